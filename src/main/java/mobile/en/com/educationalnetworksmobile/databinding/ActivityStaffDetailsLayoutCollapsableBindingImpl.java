/*
 * Implements the staff details binding. It resolves the layout's views into an array once, passes
 * them to the parent constructor, and keeps a dirty-flag word that records what must be redrawn.
 * setStaff and invalidateAll only set bits and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. If the staff bit or the full-refresh bit is set, it
 * passes the staff image string to DataBindingUtils.profileUrl for imgStaff. No other view here
 * receives data, and onFieldChange reports no observed fields.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class ActivityStaffDetailsLayoutCollapsableBindingImpl extends ActivityStaffDetailsLayoutCollapsableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because
        // those views are found by tag, so the array needs 14 slots for indices 0 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.float_header_view, 3);
        sViewsWithIds.put(R.id.included_error_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.main_imageview_placeholder, 9);
        sViewsWithIds.put(R.id.main_framelayout_title, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.department_category_list, 12);
        sViewsWithIds.put(R.id.main_toolbar, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityStaffDetailsLayoutCollapsableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills the 14-slot array, using
        // sViewsWithIds for the id-based slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStaffDetailsLayoutCollapsableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside Item is observed, so only setStaff or invalidateAll
        // can cause a redraw.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the tag-located views in slots 0 to 2 now that they have been
        // captured.
        this.imgStaff.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass always runs; with no staff set, profileUrl
        // receives imgStaff with a null image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just bit
                // 0x2; the 0x3 mask in executeBindings still matches it, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether staff or full refresh, counts as work not yet applied to
            // the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the property id this binding uses for staff; any other id returns false so the
        // caller knows nothing was set here, and a non-Item value throws ClassCastException from
        // the cast.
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
            // OR keeps a pending full refresh set by invalidateAll from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the new item before the rebind is scheduled, and the views update
        // only on the later pass.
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
            // Reading and zeroing the flags under one lock means a setStaff arriving mid-pass sets
            // a fresh bit and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String staffImage = null;
        // mStaff is read once, so the whole pass works on one item even if setStaff runs
        // concurrently.
        mobile.en.com.models.staff.Item staff = mStaff;

        // Either 0x1 (staff) or 0x2 (full refresh) triggers the read; a null staff leaves
        // staffImage null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (staff != null) {
                    // read Staff.image
                    staffImage = staff.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // null is still passed on here, so the adapter always sees the current item's image,
            // including none.
            DataBindingUtils.profileUrl(this.imgStaff, staffImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
    flag mapping end*/
}
