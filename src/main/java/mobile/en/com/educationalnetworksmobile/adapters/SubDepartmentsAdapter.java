/*
 * Shows sub-departments as data-bound rows and opens the chosen one when a row is tapped. The row
 * click listener in the view holder records the row's RECID and title, then picks a route by page
 * count. With exactly one page, it starts a DepartmentDetailsHelper request that reports back to
 * this adapter. onDepartmentDetailsResponseReceived then hands the first detail entry, together
 * with the stored id and titles, to DepartmentDetailsAdapter.navigateToSublevel. With more than
 * one page, it starts DepartmentsDetailsActivity directly.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsDetailsActivity;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentDetailsData;

/**
 * This is a Adapter for Sub Departments.
 */

public class SubDepartmentsAdapter extends RecyclerView.Adapter<SubDepartmentsAdapter.DepartmentViewHolder> implements DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived {

    private final List<Department> mDepartments;
    private LayoutInflater mLayoutInflater;
    /**
     * Written on every row tap and read only in the details callback, so the navigation uses the
     * id of the most recently tapped row.
     */
    private String clickedRowRecordId = "";
    private Toolbar mToolbar;
    /**
     * Starts as the constructor title and is replaced by the tapped department's name on the
     * single-page route. currentTitle keeps the constructor title, and both are passed to the
     * navigation.
     */
    private String toolbarTitle;
    private String currentTitle;

    private DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived mOnDepartmentDetailsResponseReceived;

    Activity mContext;

    private RelativeLayout mEmptyView;

    public SubDepartmentsAdapter(List<Department> departments, Activity context, RelativeLayout emptyView, Toolbar toolbar, String mToolbarTitle) {
        mDepartments = departments;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mToolbar = toolbar;
        toolbarTitle = mToolbarTitle;
        currentTitle=mToolbarTitle;
        mEmptyView = emptyView;
        // The adapter is its own details callback; the field lets the holder's click listener pass
        // it to the helper.
        mOnDepartmentDetailsResponseReceived = this;
    }

    @Override
    public DepartmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.sub_departments_item, parent, false);
        return new DepartmentViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(DepartmentViewHolder holder, int position) {
        holder.department = mDepartments.get(position);
        // BR.departmentItem must match the variable declared in the
        // sub_departments_item layout or the row shows no data.
        holder.mBinding.setVariable(BR.departmentItem, holder.department);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        if (mDepartments != null) {
            return mDepartments.size();
        }
        return 0;
    }

    @Override
    public void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetailsData) {
        try {
            // Only the first detail entry is used. An empty or null list throws inside the try and
            // is only logged, so nothing opens.
            DepartmentDetailsAdapter.navigateToSublevel(departmentDetailsData.getDepartmentDetailsList().get(0), mToolbar, clickedRowRecordId, mContext, false, false, "", "departments/", null, R.id.content_frame, false, toolbarTitle, currentTitle, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure() {
    }


    // ViewHolder for a department row
    public class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public Department department;
        private final ViewDataBinding mBinding;

        public DepartmentViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    clickedRowRecordId = department.getRECID();
                    // A single page opens directly; several pages open the details screen
                    if (department.getNumPages() == 1) {
                        toolbarTitle = department.getName();

                        // The helper gets this adapter as its callback, plus the empty view and
                        // the tapped row's root view.
                        new DepartmentDetailsHelper(mContext).getDepartments(mOnDepartmentDetailsResponseReceived, mEmptyView, mBinding.getRoot(), department.getRECID(), "d", true, null, true);
                    } else if (department.getNumPages() > 0) {
                        // A page count of zero or less matches neither branch, so the tap does
                        // nothing.
                        Intent intent = new Intent(mContext, DepartmentsDetailsActivity.class);
                        intent.putExtra("department", department);
                        mContext.startActivity(intent);
                    }

                }
            });

        }
    }

    /**
     * Empties and refills the list passed to the constructor, so the caller's list changes too,
     * then redraws every row.
     */
    public void setList(List<Department> departmentList) {
        mDepartments.clear();
        mDepartments.addAll(departmentList);
        notifyDataSetChanged();
    }
}
