/*
 * Fills a grid card from one staff Item. The portrait goes through DataBindingUtils.profileUrl,
 * the favourite image through DataBindingUtils.loadProfile, and the name and position into
 * textTitle and textDesignation. setStaff and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object's lock and writes all five
 * views together. The constructor wires the mapped views into the base fields and ends with a full
 * invalidation.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows a staff member's picture, name and position in the grid card; an empty name or position hides its
 * view. The favourite star gets the checked or unchecked picture from the staff item.
 */
public class StaffItemDesignWhiteBindingImpl extends StaffItemDesignWhiteBinding {

    /**
     * Null since the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views placed after slots 0 to 4, which hold the root and the four bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_holder, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }

    public StaffItemDesignWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, portrait, checkbox, title, designation, card holder and separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StaffItemDesignWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: no observable fields are tracked. Each cast requires the layout to keep
        // these view types at these slots; checkbox sits in slot 2 and the portrait in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.checkbox.setTag(null);
        this.imgStaff.setTag(null);
        this.rlStaffHolder.setTag(null);
        this.textDesignation.setTag(null);
        this.textTitle.setTag(null);
        // Records this binding on the root so later lookups reuse it.
        setRootTag(root);
        // Replaces the all-bits start value with 0x2, so the first pass still writes every view
        // even without setStaff.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 alone passes executeBindings' 0x3 mask, so assignment is enough.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers, so pending work flagged on another thread is visible.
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
        if (31 == variableId) {
            setStaff((mobile.en.com.models.staff.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaff(@Nullable mobile.en.com.models.staff.Item Staff) {
        // The field is written before the flag, so the queued pass reads the new item.
        // requestRebind defers the work, merging several quick calls into one executeBindings.
        this.mStaff = Staff;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock first means a setStaff during the view
        // writes sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String staffPosition = null;
        boolean androidTextUtilsIsEmptyStaffPosition = false;
        java.lang.String staffImage = null;
        java.lang.String staffTitle = null;
        boolean androidTextUtilsIsEmptyStaffTitle = false;
        int AndroidTextUtilsIsEmptyStaffPositionVarVISIBLEViewGONE = 0;
        mobile.en.com.models.staff.Item staff = mStaff;
        int AndroidTextUtilsIsEmptyStaffTitleVarVISIBLEViewGONE = 0;

        // Runs only when the item changed (0x1) or a full refresh was asked (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all strings stay null. isEmpty treats null like "", so a title
                // "Smith" shows VISIBLE, while "" or no item gives GONE.
                if (staff != null) {
                    // read staff.position
                    staffPosition = staff.getPosition();
                    // read staff.title
                    staffTitle = staff.getTitle();
                    // read staff.image
                    staffImage = staff.getImage();
                }

                // read android.text.TextUtils.isEmpty(staff.position)
                androidTextUtilsIsEmptyStaffPosition = android.text.TextUtils.isEmpty(staffPosition);
                // read android.text.TextUtils.isEmpty(staff.title)
                androidTextUtilsIsEmptyStaffTitle = android.text.TextUtils.isEmpty(staffTitle);

                // read (!android.text.TextUtils.isEmpty(staff.position)) ? View.VISIBLE : View.GONE
                AndroidTextUtilsIsEmptyStaffPositionVarVISIBLEViewGONE = ((androidTextUtilsIsEmptyStaffPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (!android.text.TextUtils.isEmpty(staff.title)) ? View.VISIBLE : View.GONE
                AndroidTextUtilsIsEmptyStaffTitleVarVISIBLEViewGONE = ((androidTextUtilsIsEmptyStaffTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // loadProfile gets the whole item, null included, rather than a string. Text and
        // visibility are written together, so a reused card never keeps the previous item's
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            // The star only picks its picture here; the adapter keeps the view invisible.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadProfile(this.checkbox, staff);
            // Receives null when there is no item or no image.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.imgStaff, staffImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesignation, staffPosition);
            this.textDesignation.setVisibility(AndroidTextUtilsIsEmptyStaffPositionVarVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, staffTitle);
            this.textTitle.setVisibility(AndroidTextUtilsIsEmptyStaffTitleVarVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
    flag mapping end*/
}
