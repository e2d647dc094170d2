/*
 * Shows the title of a DepartmentDetail in the department detail row. setDepartmentItem stores the
 * item, sets bit 0x1 under the object lock and requests a rebind, and invalidateAll sets bit 0x2
 * the same way. executeBindings takes and clears the bits. When either bit is set, it reads the
 * title and hands it to TextViewBindingAdapter.setText. Only the title view receives data in this
 * class.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class DepartmentDetailItemBindingImpl extends DepartmentDetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.separator1, 2);
        sViewsWithIds.put(R.id.rl_content_holder, 3);
        sViewsWithIds.put(R.id.text_count, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }

    public DepartmentDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DepartmentDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent constructor's order, slot 0 becomes cardView, slot 1 textTitle and
        // slot 4 textCount; the 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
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
                // work as a changed item.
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
        // Id 13 matches the id setDepartmentItem reports; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (13 == variableId) {
            setDepartmentItem((mobile.en.com.models.department.DepartmentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartmentItem(@Nullable mobile.en.com.models.department.DepartmentDetail DepartmentItem) {
        // A null item is accepted, and the next pass then passes a null title to the view.
        this.mDepartmentItem = DepartmentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        mobile.en.com.models.department.DepartmentDetail departmentItem = mDepartmentItem;
        java.lang.String departmentItemTitle = null;

        // Example: after only setDepartmentItem, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, while
        // 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (departmentItem != null) {
                    // read departmentItem.title
                    departmentItemTitle = departmentItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title, from a null item or from getTitle, is passed through to the adapter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, departmentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departmentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
