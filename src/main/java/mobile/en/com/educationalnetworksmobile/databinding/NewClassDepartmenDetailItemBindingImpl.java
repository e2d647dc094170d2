/*
 * Shows a DepartmentDetail in a list row by copying its title into the title text view. Setting
 * the item marks a dirty bit and asks for a rebind. executeBindings then reads and clears the bits
 * under the object's lock and writes the title. The constructor finds the row's views once,
 * through a seven-slot array filled by mapBindings.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;

public class NewClassDepartmenDetailItemBindingImpl extends NewClassDepartmenDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to fixed slots in the bindings
        // array. Slots 0 and 1 hold the root and the title view, which are found through their
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator1, 2);
        sViewsWithIds.put(R.id.rl_content_holder, 3);
        sViewsWithIds.put(R.id.text_count, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }

    public NewClassDepartmenDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slots 0 through 6, which the private constructor casts into the view
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewClassDepartmenDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tagged views had their tags used only so mapBindings could find them, so the tags
        // are reset to null here.
        this.cardView.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings writes the title even if no item is ever
        // set; in that case the title is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the current item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13: departmentItem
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
        this.mDepartmentItem = DepartmentItem;
        synchronized(this) {
            // Flag 0 (0x1) records that the item changed. requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during binding
            // then sets a fresh bit and causes another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String departmentItemTitle = null;
        mobile.en.com.models.department.DepartmentDetail departmentItem = mDepartmentItem;

        // The 0x3 mask is true when either the item changed or everything was invalidated. A null
        // item leaves the title null, so the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (departmentItem != null) {
                    // read departmentItem.title
                    departmentItemTitle = departmentItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, departmentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departmentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
