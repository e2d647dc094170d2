/*
 * Turns a list of department groups into one flat list of rows for a RecyclerView, with each group
 * followed by its departments in order. mRows is the only source for positions and view types.
 * mExpandedGroups records which groups currently have their departments inserted after them, and
 * toggleGroup keeps the two in step. A tap on a one-page department asks DepartmentDetailsHelper
 * for its details with this adapter as the callback. onDepartmentDetailsResponseReceived then
 * opens the first page using the record id and title saved at tap time.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.databinding.DepartmentsItemBinding;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsDetailsActivity;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.department.DepartmentDetailsData;
import mobile.en.com.models.department.DepartmentWrapper;

/**
 * Expandable list of department groups. Each DepartmentWrapper is a departments_item row with its
 * title; tapping it shows or hides its departments underneath. A group starts expanded only when
 * the wrapper says so (isInitiallyExpanded). Tapping a department opens it the way the
 * sub-departments list does: a one-page department goes straight to its page, a department with
 * several pages opens the department details screen.
 */
public class DepartmentsAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived {

    /**
     * View type codes, chosen from the class of each entry in mRows.
     */
    private static final int VIEW_GROUP = 0;
    private static final int VIEW_DEPARTMENT = 1;

    private final List<DepartmentWrapper> mDepartmentGroups;
    // What is on screen, in order: each group followed by its departments while it is expanded.
    private final List<Object> mRows = new ArrayList<>();
    /**
     * Compares groups by identity, so two wrappers that are equal by equals still expand and
     * collapse on their own.
     */
    private final Set<DepartmentWrapper> mExpandedGroups = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Activity mContext;
    private final RelativeLayout mEmptyView;
    private final Toolbar mToolbar;
    private final LayoutInflater mLayoutInflater;
    /**
     * The title given to the constructor; unlike toolbarTitle, it never changes.
     */
    private final String currentTitle;
    // Title for the page opened from a one-page department; set on each such tap.
    private String toolbarTitle;
    // Record id of the one-page department last tapped, read when its page details arrive.
    private String clickedRowRecordId = "";

    public DepartmentsAdapterNew(List<DepartmentWrapper> departmentGroups, Activity context, RelativeLayout emptyView, Toolbar toolbar, String title) {
        mDepartmentGroups = departmentGroups;
        mContext = context;
        mEmptyView = emptyView;
        mToolbar = toolbar;
        toolbarTitle = title;
        currentTitle = title;
        mLayoutInflater = LayoutInflater.from(context);
        // Builds the first rows: every group, followed at once by its departments when it starts
        // expanded. A null group list gives no rows.
        if (departmentGroups != null) {
            for (DepartmentWrapper group : departmentGroups) {
                mRows.add(group);
                if (group.isInitiallyExpanded()) {
                    mExpandedGroups.add(group);
                    mRows.addAll(departmentsOf(group));
                }
            }
        }
    }

    private static List<Department> departmentsOf(DepartmentWrapper group) {
        // A group with a null child list behaves as one with no departments, so it expands to
        // nothing.
        return group.getChildItemList() != null ? group.getChildItemList() : Collections.<Department>emptyList();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything in mRows that is not a group is a Department.
        return mRows.get(position) instanceof DepartmentWrapper ? VIEW_GROUP : VIEW_DEPARTMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_GROUP) {
            return new GroupViewHolder(DepartmentsItemBinding.inflate(mLayoutInflater, parent, false));
        }
        return new DepartmentViewHolder(mLayoutInflater.inflate(R.layout.department_name_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupHolder = (GroupViewHolder) holder;
            DepartmentWrapper group = (DepartmentWrapper) mRows.get(position);
            groupHolder.mBinding.setDepartment(group);
            groupHolder.mBinding.executePendingBindings();
            // The arrow points down while the group's departments are shown.
            groupHolder.mBinding.imgArrow.setRotation(mExpandedGroups.contains(group) ? 90f : 0f);
        } else {
            DepartmentViewHolder departmentHolder = (DepartmentViewHolder) holder;
            departmentHolder.department = (Department) mRows.get(position);
            departmentHolder.textName.setText(departmentHolder.department.getName());
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    /**
     * Collapsing removes the rows right after the group, counted from its current child list, so
     * that list must not change size while the group is open. Example: a group at position 2 with
     * 3 departments clears rows 3 to 5 and reports 3 removed at 3; expanding inserts them back at
     * 3.
     */
    private void toggleGroup(int position) {
        DepartmentWrapper group = (DepartmentWrapper) mRows.get(position);
        List<Department> departments = departmentsOf(group);
        // remove returns true only if the group was open, which selects collapse over expand.
        if (mExpandedGroups.remove(group)) {
            mRows.subList(position + 1, position + 1 + departments.size()).clear();
            notifyItemRangeRemoved(position + 1, departments.size());
        } else {
            mExpandedGroups.add(group);
            mRows.addAll(position + 1, departments);
            notifyItemRangeInserted(position + 1, departments.size());
        }
        // Rebinds the group row so its arrow turns to match the new state.
        notifyItemChanged(position);
    }

    @Override
    public void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetailsData) {
        try {
            // The department's only page is opened straight away; an error, a null or an empty
            // list throws here and nothing opens.
            DepartmentDetailsAdapter.navigateToSublevel(departmentDetailsData.getDepartmentDetailsList().get(0), mToolbar, clickedRowRecordId, mContext, false, false, "", "departments/", null, R.id.content_frame, false, toolbarTitle, currentTitle, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A failed page request leaves the user on the list.
    @Override
    public void onFailure() {
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        private final DepartmentsItemBinding mBinding;

        GroupViewHolder(DepartmentsItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // The row's current place in mRows, which shifts as groups above it open or close.
                // It is NO_POSITION during a pending layout change, and the tap is then ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    toggleGroup(position);
                }
            });
        }
    }

    class DepartmentViewHolder extends RecyclerView.ViewHolder {
        private final TextView textName;
        private Department department;

        DepartmentViewHolder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.text_department_name);
            itemView.setOnClickListener(v -> {
                // Saved for every department tap, but read only when one-page details come back.
                clickedRowRecordId = department.getRECID();
                // One page fetches that page's details; more than one page opens the details
                // screen; zero or fewer pages does nothing.
                if (department.getNumPages() == 1) {
                    toolbarTitle = department.getName();
                    // The helper reports back to this adapter through
                    // onDepartmentDetailsResponseReceived or onFailure.
                    new DepartmentDetailsHelper(mContext).getDepartments(DepartmentsAdapterNew.this, mEmptyView, itemView, department.getRECID(), "d", true, null, true);
                } else if (department.getNumPages() > 0) {
                    Intent intent = new Intent(mContext, DepartmentsDetailsActivity.class);
                    // The tapped department is passed whole under "department".
                    intent.putExtra("department", department);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
