/*
 * Shows an Item's date in the header's title view. setSection and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and writes the date into textSectionTitle, or null when no section is set. The
 * separator is found by id only and is never updated.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.spotlight.Item;

public class SpotlightHeaderItemNewBindingImpl extends SpotlightHeaderItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The separator has no binding expression, so it is looked up by id and placed in slot 2
        // of the three-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 2);
    }

    public SpotlightHeaderItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpotlightHeaderItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root holder, slot 2 the separator and slot 1 the title text, matching the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.rlSectionHolder.setTag(null);
        this.textSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit 0x1 or 0x2 makes executeBindings rewrite the title, since it tests
                // the mask 0x3.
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
        // Only variable id 28 is handled; any other id returns false without changing state.
        if (28 == variableId) {
            setSection((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable Item Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The section is stored before the bit is set, so the rebind requested next reads the new
        // value.
        notifyPropertyChanged(28);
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
            // Taking and clearing the bits under the lock keeps a concurrent setSection from being
            // lost: its bit lands after the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sectionDate = null;
        Item section = mSection;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null section leaves sectionDate null, so the title is set from null.
                if (section != null) {
                    // read section.date
                    sectionDate = section.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title view receives Item.getDate(), not a name field.
            TextViewBindingAdapter.setText(this.textSectionTitle, sectionDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
