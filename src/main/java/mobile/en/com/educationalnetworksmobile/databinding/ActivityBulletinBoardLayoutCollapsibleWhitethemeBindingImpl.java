/*
 * Data binding implementation for the collapsible bulletin layout. mapBindings walks the inflated
 * view tree into nine slots, including the included details holder at slot 3, and the constructor
 * hands those views to the base binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all delegate to the included holder, and onFieldChange marks this binding dirty
 * when the holder reports a whole-binding change. Setting bulletinDetails only stores the value.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Binds nothing itself: the bulletin is shown by the included details holder, which the caller sets
 * separately. Bit 0x1 means the holder changed and 0x4 means invalidate all.
 */
public class ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl extends ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The layout included at slot 1, bulletin_details_screen_holder, lands
        // at slot 3, which the constructor casts to BulletinDetailsScreenHolderBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"bulletin_details_screen_holder"},
            new int[] {3},
            new int[] {R.layout.bulletin_details_screen_holder});
        // Maps view ids to slots so mapBindings can place views that are known only by id. Slots 0
        // and 1, the root and the coordinator, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.img_news, 6);
        sViewsWithIds.put(R.id.toolbar_bulletin_details, 7);
        sViewsWithIds.put(R.id.rl_date_holder, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included holder, watched as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (mobile.en.com.educationalnetworksmobile.databinding.BulletinDetailsScreenHolderBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        // The binding tags that located these views are cleared now that the views are held in
        // fields.
        this.mboundView1.setTag(null);
        this.rlBulletinFullscreen.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included holder keeps its own dirty flags, so it is invalidated explicitly;
        // otherwise it would keep its old values.
        detailsHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included holder counts as pending here, since this binding's pass is
        // what runs it.
        if (detailsHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id under which this layout declares bulletinDetails, the same id the other
        // bulletin binding accepts. Any other id returns false, so the caller knows the value was
        // not taken.
        if (5 == variableId) {
            setBulletinDetails((mobile.en.com.models.bulletin.BulletinBoardDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulletinDetails(@Nullable mobile.en.com.models.bulletin.BulletinBoardDetails BulletinDetails) {
        // Only stored. No dirty bit is set and no rebind is requested, so the value is visible
        // only through getBulletinDetails.
        this.mBulletinDetails = BulletinDetails;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that LiveData observed by the included layout follows the same lifecycle.
        detailsHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsHolder((mobile.en.com.educationalnetworksmobile.databinding.BulletinDetailsScreenHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsHolder(mobile.en.com.educationalnetworksmobile.databinding.BulletinDetailsScreenHolderBinding DetailsHolder, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework this change needs a rebind; any other field id is
            // ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the holder runs, so changes that arrive during the pass schedule a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the holder's pending bindings as part of this pass.
        executeBindingsOn(detailsHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsHolder
        flag 1 (0x2L): bulletinDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
