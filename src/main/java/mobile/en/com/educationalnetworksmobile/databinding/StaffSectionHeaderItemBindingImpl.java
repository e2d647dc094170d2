/*
 * Sets a section header's title from the department of its Item. setSection and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and copies the department into textSectionTitle. A null item clears the title. The root
 * LinearLayout and the title are the only mapped views, and neither one depends on anything but
 * the item.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows the department of a staff section row as the section title.
 */
public class StaffSectionHeaderItemBindingImpl extends StaffSectionHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table stays empty: both views carry expressions or are the root, so none needs an id
        // lookup.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StaffSectionHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StaffSectionHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root has no public field, so it is kept here only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSectionTitle.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first rebind writes the title, as null, even before setSection
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask (0x2 & 0x3 = 2), so assigning it is enough to
                // force a full refresh.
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
        // Only variable id 28 is accepted. Other ids return false. A value that is not an Item
        // throws ClassCastException.
        if (28 == variableId) {
            setSection((mobile.en.com.models.staff.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable mobile.en.com.models.staff.Item Section) {
        // Stored outside the lock. The rebind pass reads it into a local once.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing the department inside the same Item is not
        // shown until setSection is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed together, so a setSection that arrives during the pass
            // triggers a further rebind.
            mDirtyFlags = 0;
        }
        java.lang.String sectionDepartment = null;
        mobile.en.com.models.staff.Item section = mSection;

        // Either bit leads to the same refresh, whether it is 0x1 from setSection or 0x2 from
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null section the title text is cleared.
                if (section != null) {
                    // read section.department
                    sectionDepartment = section.getDepartment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null department passes null, and that empties the text view rather than keeping
            // the old title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSectionTitle, sectionDepartment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
