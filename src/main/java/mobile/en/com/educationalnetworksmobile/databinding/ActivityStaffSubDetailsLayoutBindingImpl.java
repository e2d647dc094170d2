/*
 * Implements the staff sub-details binding: views are resolved once into an 11-slot array, and a
 * dirty-flag word tells executeBindings when to refresh. When the staff bit or the full-refresh
 * bit is pending, a pass reads position, title and image from the current Item. It sends the image
 * to DataBindingUtils.profileUrl for the circular image and writes position and title into their
 * text views. It then hides each text view whose string is null or empty. setStaff and
 * invalidateAll only set bits and request a rebind; the views change only inside executeBindings.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class ActivityStaffSubDetailsLayoutBindingImpl extends ActivityStaffSubDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-based slots start at 4 because slots 0 to 3 (root, circular image, title and
        // designation views) are located by tag.
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_staff_holder, 7);
        sViewsWithIds.put(R.id.ll_staff_details_holder, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.content_frame, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The circular image is kept private rather than exposed as a public field, and only
     * executeBindings writes to it.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

    public ActivityStaffSubDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10: four tag-located views plus the seven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStaffSubDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means changes inside Item are not observed; a new Item must be passed
        // to setStaff for the views to update.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags on the tag-located views are cleared once captured, leaving them free for other
        // uses.
        this.textDesignation.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass; with no staff yet both strings are null, so both text views start
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the full-refresh bit, which the
                // 0x3 mask still matches.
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
        // Only property id 31 is handled; other ids return false and change nothing.
        if (31 == variableId) {
            setStaff((mobile.en.com.models.staff.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStaff(@Nullable mobile.en.com.models.staff.Item Staff) {
        this.mStaff = Staff;
        synchronized(this) {
            // OR preserves a pending full refresh set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new item first; the views change only on the later pass that
        // requestRebind schedules.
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
        synchronized(this) {
            // Reading and clearing together under the lock means a setStaff made during the pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String staffPosition = null;
        boolean androidTextUtilsIsEmptyStaffPosition = false;
        java.lang.String staffImage = null;
        java.lang.String staffTitle = null;
        boolean androidTextUtilsIsEmptyStaffTitle = false;
        int AndroidTextUtilsIsEmptyStaffPositionVarVISIBLEViewGONE = 0;
        // One read of mStaff keeps position, title and image from the same item.
        mobile.en.com.models.staff.Item staff = mStaff;
        int AndroidTextUtilsIsEmptyStaffTitleVarVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Item all three strings stay null, so profileUrl gets null and both
                // text views end up GONE.
                if (staff != null) {
                    // read Staff.position
                    staffPosition = staff.getPosition();
                    // read Staff.title
                    staffTitle = staff.getTitle();
                    // read Staff.image
                    staffImage = staff.getImage();
                }


                // read android.text.TextUtils.isEmpty(Staff.position)
                androidTextUtilsIsEmptyStaffPosition = android.text.TextUtils.isEmpty(staffPosition);
                // read android.text.TextUtils.isEmpty(Staff.title)
                androidTextUtilsIsEmptyStaffTitle = android.text.TextUtils.isEmpty(staffTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextUtilsIsEmptyStaffPosition) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextUtilsIsEmptyStaffTitle) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (!android.text.TextUtils.isEmpty(Staff.position)) ? View.VISIBLE : View.GONE
                AndroidTextUtilsIsEmptyStaffPositionVarVISIBLEViewGONE = ((androidTextUtilsIsEmptyStaffPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (!android.text.TextUtils.isEmpty(Staff.title)) ? View.VISIBLE : View.GONE
                AndroidTextUtilsIsEmptyStaffTitleVarVISIBLEViewGONE = ((androidTextUtilsIsEmptyStaffTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.profileUrl(this.mboundView1, staffImage);
            // Text is written even when the view will be hidden, so old text never lingers behind
            // a GONE view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesignation, staffPosition);
            // Example: position "" makes androidTextUtilsIsEmptyStaffPosition true, so
            // textDesignation gets View.GONE; position "Librarian" gives View.VISIBLE.
            this.textDesignation.setVisibility(AndroidTextUtilsIsEmptyStaffPositionVarVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, staffTitle);
            // Title follows the same rule: null or "" gives View.GONE, any non-empty string gives
            // View.VISIBLE.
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
