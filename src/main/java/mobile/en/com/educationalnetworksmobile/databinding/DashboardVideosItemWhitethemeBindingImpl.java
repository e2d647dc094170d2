/*
 * Keeps the description and title text views of a dashboard video item in step with a bound
 * DashboardItem. setDashboard, or setVariable with id 9, stores the item, sets a dirty bit and
 * asks for a rebind. Later, executeBindings takes and clears those bits under the object lock.
 * When a relevant bit is set, it reads the item's description and title once and passes each to
 * DataBindingUtils.setDecodedString. mDirtyFlags is the state shared between the setters and the
 * binding pass, and both touch it only inside synchronized(this).
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class DashboardVideosItemWhitethemeBindingImpl extends DashboardVideosItemWhitethemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_holder, 3);
        sViewsWithIds.put(R.id.card_holder, 4);
        sViewsWithIds.put(R.id.rl_module_type, 5);
        sViewsWithIds.put(R.id.text_module_type, 6);
        sViewsWithIds.put(R.id.rl_videos_holder, 7);
        sViewsWithIds.put(R.id.video_holder, 8);
        sViewsWithIds.put(R.id.fl_video_holder, 9);
        sViewsWithIds.put(R.id.img_thumbnail, 10);
        sViewsWithIds.put(R.id.img_play_button, 11);
        sViewsWithIds.put(R.id.text_title, 12);
        sViewsWithIds.put(R.id.view_separator, 13);
        sViewsWithIds.put(R.id.text_duration, 14);
        sViewsWithIds.put(R.id.rl_play_icon_holder, 15);
        sViewsWithIds.put(R.id.img_play, 16);
        sViewsWithIds.put(R.id.img_clickable_area, 17);
        sViewsWithIds.put(R.id.scroll_view_description_container, 18);
        sViewsWithIds.put(R.id.separator, 19);
    }

    public DashboardVideosItemWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 20 must cover the highest slot in sViewsWithIds, 19, plus slot 0; adding a view
    // with a higher slot without raising it would overrun the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DashboardVideosItemWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot by index, and the order must match the parent constructor's
        // parameters; a wrong index fails the cast or hands the wrong view to a field. The leading
        // 0 is the number of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ScrollView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[13]
            );
        // These three views were located outside the id table, and their tags are cleared once
        // mapBindings has used them.
        this.rlVideosContainer.setTag(null);
        this.textDescription.setTag(null);
        this.textVideoTitle.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then swaps the all-ones
        // starting flags for 0x2 so the first pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than or-ed because 0x2 is the full-refresh bit and
                // executeBindings tests 0x3, so any other pending bit is covered anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a bit from a setter or invalidateAll has not yet been consumed by
        // executeBindings.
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
        // Id 9 is the same id setDashboard reports to notifyPropertyChanged; a value of another
        // type for it throws ClassCastException, and any other id returns false so the caller
        // knows this layout has no such variable.
        if (9 == variableId) {
            setDashboard((mobile.en.com.models.dashboard.DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboard(@Nullable mobile.en.com.models.dashboard.DashboardItem Dashboard) {
        // A null item is accepted; the next pass then sends null strings to both text views.
        this.mDashboard = Dashboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
        // Bits are copied and reset in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dashboardVideoDescription = null;
        mobile.en.com.models.dashboard.DashboardItem dashboard = mDashboard;
        java.lang.String dashboardVideoTitle = null;

        // Example: after only setDashboard, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero; after
        // invalidateAll it is 0x2, also nonzero; only 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and are still passed on below.
                if (dashboard != null) {
                    // read dashboard.description
                    dashboardVideoDescription = dashboard.getDescription();
                    // read dashboard.title
                    dashboardVideoTitle = dashboard.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both strings go through the DataBindingUtils helper rather than a plain setText.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDescription, dashboardVideoDescription);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textVideoTitle, dashboardVideoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboard
        flag 1 (0x2L): null
    flag mapping end*/
}
