/*
 * Lists the customer's staff members through data binding and opens a staff detail screen on tap.
 * Each row's binding receives the UsersTeacher at its position through the
 * userdashboardteacherlist variable. The click copies that teacher's fields into a staff Item
 * passed to the detail screen as a Parcelable.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userdashboard.UsersTeacher;

/**
 * the class that handles the list of all the staffs for this customer
 */

public class UserDashboardTeacherlistAdapter extends RecyclerView.Adapter<UserDashboardTeacherlistAdapter.UserDashboardTeacherlistViewHolder> {
    private final List<UsersTeacher> mList;
    Context mContext;
    private final LayoutInflater mLayoutInflater;

    public UserDashboardTeacherlistAdapter(Context context, List<UsersTeacher> list) {
        this.mList = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates through DataBindingUtil so the holder can keep the generated binding and set
        // layout variables on it.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.teacher_list_item,
                viewGroup,
                false
        );
        return new UserDashboardTeacherlistViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(UserDashboardTeacherlistViewHolder holder, int position) {
        final UsersTeacher itemsData = mList.get(position);
        // Without executePendingBindings the layout picks up the new value on the next frame
        // rather than right away.
        holder.mBinding.setVariable(BR.userdashboardteacherlist, itemsData);
        holder.itemView.setOnClickListener(view -> {
            Item itemsModel = new Item();
            itemsModel.setThumbnail(mList.get(position).getThumbnail());
            // The record id is converted with String.valueOf, e.g. 17 becomes "17".
            itemsModel.setRecordId(String.valueOf(mList.get(position).getREC_ID()));
            itemsModel.setLink(mList.get(position).getLink());
            itemsModel.setImage(mList.get(position).getImage());
            itemsModel.setTitle(mList.get(position).getName());
            Intent intent = new Intent(mContext, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen receives the Item under the key staff_details.
            bundle.putParcelable("staff_details", itemsModel);
            intent.putExtras(bundle);
            mContext.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }

    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public UsersTeacher itemModel;

        public UserDashboardTeacherlistViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());

            mBinding = viewDataBinding;
            View view = viewDataBinding.getRoot();

        }

        /**
         * Binds and flushes at once, unlike onBindViewHolder, which only sets the variable.
         */
        public void bindItem(Object obj) {
            mBinding.setVariable(BR.userdashboardteacherlist, obj);
            mBinding.executePendingBindings();
        }
    }

}
