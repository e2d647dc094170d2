/*
 * Lists unverified students by name and email, and lets a teacher open a verification screen for
 * one of them. Each row's approve text starts VerifyUserActivity with the student's record id and
 * full name.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.VerifyUserActivity;
import mobile.en.com.models.userdashboard.UnVerfiedStudents;

public class UnVerifiedStudentsAdapter extends RecyclerView.Adapter<UnVerifiedStudentsAdapter.UserDashboardTeacherlistViewHolder> {
    Context mContext;
    List<UnVerfiedStudents> mList;

    public UnVerifiedStudentsAdapter(Context mContext, List<UnVerfiedStudents> list) {
        this.mList = list;
        this.mContext = mContext;
    }

    @Override
    public UnVerifiedStudentsAdapter.UserDashboardTeacherlistViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.unverified_student_list_item, viewGroup, false);
        return new UnVerifiedStudentsAdapter.UserDashboardTeacherlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UnVerifiedStudentsAdapter.UserDashboardTeacherlistViewHolder holder, int position) {
        UnVerfiedStudents itemsData = mList.get(position);
        // Full name is first and last name joined by one space, e.g. Ann and Lee give Ann Lee.
        holder.name.setText(mList.get(position).getfName() + " " + mList.get(position).getlName());
        holder.description.setText(mList.get(position).getEmail());
        // The listener captures the item and position from this bind; the record id comes from the
        // captured item, while the name is read from the list again at click time.
        holder.text_approve.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, VerifyUserActivity.class);
            intent.putExtra("uREC_ID", itemsData.getREC_ID());
            intent.putExtra("NAME", mList.get(position).getfName() + " " + mList.get(position).getlName());
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the title, description and approve views once per row.
     */
    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder {
        TextView name, description;
        TextView text_approve;

        public UserDashboardTeacherlistViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.text_title);
            description = v.findViewById(R.id.text_description);
            text_approve = v.findViewById(R.id.text_approve);


        }
    }
}
