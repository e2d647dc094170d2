/*
 * Lists homework discussion messages, each with the staff photo, the user's name, the message text
 * and a date, and opens the discussion screen on tap. One inflater is created in the constructor
 * and reused for every row. Each bind reads the HomeworkMessages at that position and wraps the
 * fields that may be missing in exception handlers.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.models.userdashboard.HomeworkMessages;

public class UserDashboardMessagesAdapter extends RecyclerView.Adapter<UserDashboardMessagesAdapter.UserDashboardTeacherlistViewHolder> {
    private final List<HomeworkMessages> mList;
    private final LayoutInflater mLayoutInflater;
    Context mContext;

    public UserDashboardMessagesAdapter(Context context, List<HomeworkMessages> list) {
        this.mList = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = mLayoutInflater.inflate(R.layout.teacher_message_list_item, viewGroup, false);
        return new UserDashboardTeacherlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserDashboardTeacherlistViewHolder holder, int i) {
        final HomeworkMessages model = mList.get(i);
        // The photo URL is Constants.URL_DOMAIN followed by the staff image path; a missing staff
        // object throws NullPointerException before Glide starts, and the placeholder is set
        // directly instead.
        try {
            Glide.with(mContext)
                    .load(Constants.URL_DOMAIN + model.getStaff().getImage())
                    .placeholder(R.drawable.ic_staff_placeholder)
                    .into(holder.iv_profile);
        } catch (NullPointerException e) {
            holder.iv_profile.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_staff_placeholder));
        }
        // Name is first, middle and last name joined by single spaces; if the user is missing, the
        // exception is ignored and the name view keeps its previous text.
        try {
            holder.name.setText(model.getUser().getfName() + " " + model.getUser().getmName() + " " + model.getUser().getlName());
        } catch (NullPointerException npe) {
        }

        holder.description.setText(model.getMessages().getDlText());
        try {
            // Parses the creation date with pattern yyyy-MM-dd HH:mm:ss.S and passes the default
            // zone's description for both zone arguments; on a ParseException the date view keeps
            // its previous text.
            String date = DateUtils.smartDate("yyyy-MM-dd HH:mm:ss.S", model.getMessages().getCreationDate(), TimeZone.getDefault().toString(), TimeZone.getDefault().toString());
            holder.date.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The tap opens HomeworkContactTeacherActivty titled Discussion for this message's
        // vREC_ID, with FROM set to an empty string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeworkContactTeacherActivty.class);
                intent.putExtra("title", "Discussion");
                intent.putExtra("vREC_ID", model.getvREC_ID());
                intent.putExtra("FROM", "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Position as view type keeps each holder tied to one position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView date;
        TextView description;
        ImageView iv_profile;

        public UserDashboardTeacherlistViewHolder(View v) {
            super(v);
            iv_profile = v.findViewById(R.id.civ_profile);
            name = v.findViewById(R.id.text_title);
            description = v.findViewById(R.id.text_description);
            date = v.findViewById(R.id.text_date);
        }
    }


}
