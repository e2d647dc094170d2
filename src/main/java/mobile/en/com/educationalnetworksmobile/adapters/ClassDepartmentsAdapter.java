/*
 * Shows department names as text rows. On a tap, it replaces the content frame with a
 * ClassesFragment for the tapped department and adds the change to the back stack. Each tap passes
 * the department's record id and name along with mCurrentScreenTitle, which setCurrentScreenTitle
 * can change after construction. The constructor title itself is used only as the screen name in
 * the analytics hit.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassesFragment;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.department.Department;

/**
 * Lists the departments that hold classes. Tapping one opens ClassesFragment for that department
 * in the activity's content frame; back returns to this list and ClassesFragment puts back the
 * current screen title.
 */
public class ClassDepartmentsAdapter extends RecyclerView.Adapter<ClassDepartmentsAdapter.DepartmentViewHolder> {

    private final List<Department> mDepartments;
    private final Activity mContext;
    private final String mToolbarTitle;
    private final LayoutInflater mLayoutInflater;
    // Title of the screen showing this list; starts as the title given to the constructor.
    private String mCurrentScreenTitle;

    public ClassDepartmentsAdapter(List<Department> departments, Activity context, String toolbarTitle) {
        mDepartments = departments;
        mContext = context;
        mToolbarTitle = toolbarTitle;
        mCurrentScreenTitle = toolbarTitle;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Read when a row is tapped, not when rows are bound, so a new title applies to the next tap
     * without a refresh.
     */
    public void setCurrentScreenTitle(String currentScreenTitle) {
        mCurrentScreenTitle = currentScreenTitle;
    }

    @NonNull
    @Override
    public DepartmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DepartmentViewHolder(mLayoutInflater.inflate(R.layout.department_name_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentViewHolder holder, int position) {
        // Stored on the holder so the listener, set once in the constructor, opens the department
        // this row currently shows.
        holder.department = mDepartments.get(position);
        holder.textName.setText(holder.department.getName());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as no rows.
        return mDepartments != null ? mDepartments.size() : 0;
    }

    class DepartmentViewHolder extends RecyclerView.ViewHolder {
        private final TextView textName;
        private Department department;

        DepartmentViewHolder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.text_department_name);
            itemView.setOnClickListener(v -> {
                // The analytics hit uses the constructor title, while the fragment below gets the
                // department name as its own title.
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", mToolbarTitle, department.getName());
                ClassesFragment classesFragment = new ClassesFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_departments", true);
                // The department's record id goes in as "rec_id"; is_from_departments is always
                // true from this list.
                bundle.putString("rec_id", department.getRECID());
                bundle.putString("actionbar_title", department.getName());
                // The title handed on is whatever mCurrentScreenTitle holds at the moment of the
                // tap.
                bundle.putString("current_screen_title", mCurrentScreenTitle);
                // The transaction below needs mContext to be a FragmentActivity, or the tap throws
                // ClassCastException.
                classesFragment.setArguments(bundle);
                ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.content_frame, classesFragment)
                        .addToBackStack(null)
                        .commit();
            });
        }
    }
}
