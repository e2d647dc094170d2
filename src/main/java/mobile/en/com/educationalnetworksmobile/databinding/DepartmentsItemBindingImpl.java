/*
 * Shows the title of a DepartmentWrapper in a departments list row. setDepartment stores the
 * wrapper, sets bit 0x1 under the object lock and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits. When either bit is set, it reads the title and
 * passes it to DataBindingUtils.setText. Only the title view receives data.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class DepartmentsItemBindingImpl extends DepartmentsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_content_holder, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    public DepartmentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DepartmentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent constructor's order, slot 0 becomes cardView, slot 3 imgArrow, slot
        // 2 rlContentHolder, slot 4 separator and slot 1 textTitle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // These two views were located outside the id table, and their tags are cleared once
        // mapBindings has used them.
        this.cardView.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so it forces the same
                // work as a changed wrapper.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 matches the id setDepartment reports; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (12 == variableId) {
            setDepartment((mobile.en.com.models.department.DepartmentWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartment(@Nullable mobile.en.com.models.department.DepartmentWrapper Department) {
        // A null wrapper is accepted, and the next pass then sends a null title to the view.
        this.mDepartment = Department;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means a setter running during this pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        mobile.en.com.models.department.DepartmentWrapper department = mDepartment;
        java.lang.String departmentTitle = null;

        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so the title
        // is written even if the wrapper never changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null wrapper the title stays null and is still passed on below.
                if (department != null) {
                    // read department.title
                    departmentTitle = department.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title goes through the DataBindingUtils helper rather than
            // TextViewBindingAdapter.setText.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textTitle, departmentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): department
        flag 1 (0x2L): null
    flag mapping end*/
}
