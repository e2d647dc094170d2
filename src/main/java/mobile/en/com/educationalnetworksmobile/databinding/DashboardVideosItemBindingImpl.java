/*
 * Copies a DashboardItem's thumbnail, duration and title into the video item views through
 * DataBindingUtils helpers, putting the title on two text views. setDashboard and invalidateAll
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings takes and
 * clears those bits and pushes all four values when either bit is set. The constructor leaves a
 * full invalidation pending, so the views are filled on the first pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class DashboardVideosItemBindingImpl extends DashboardVideosItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are not listed; the constructor reads them as rlVideosContainer,
        // imgThumbnail, textTitle, textDuration and textVideoTitle and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_holder, 5);
        sViewsWithIds.put(R.id.rl_module_type, 6);
        sViewsWithIds.put(R.id.text_module_type, 7);
        sViewsWithIds.put(R.id.rl_videos_holder, 8);
        sViewsWithIds.put(R.id.video_holder, 9);
        sViewsWithIds.put(R.id.img_play_button, 10);
        sViewsWithIds.put(R.id.view_separator, 11);
        sViewsWithIds.put(R.id.rl_play_icon_holder, 12);
        sViewsWithIds.put(R.id.img_play, 13);
        sViewsWithIds.put(R.id.img_clickable_area, 14);
        sViewsWithIds.put(R.id.separator, 15);
    }

    public DashboardVideosItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects sixteen slots, indexed 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DashboardVideosItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: cardHolder comes from
        // slot 5, rlVideosContainer from slot 0, and imgThumbnail from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.imgThumbnail.setTag(null);
        this.rlVideosContainer.setTag(null);
        this.textDuration.setTag(null);
        this.textTitle.setTag(null);
        this.textVideoTitle.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 so the first pass runs even if no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-refresh bit, under the lock
                // executeBindings also takes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout accepts id 9, not the 10 used by the spotlight bindings; other ids return
        // false and change nothing.
        if (9 == variableId) {
            setDashboard((mobile.en.com.models.dashboard.DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; bit 0x1 and property 9 are marked, and the views change only on the
     * scheduled pass.
     */
    public void setDashboard(@Nullable mobile.en.com.models.dashboard.DashboardItem Dashboard) {
        this.mDashboard = Dashboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dashboard
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together lets a setter that runs mid-pass cause a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dashboardDuration = null;
        java.lang.String dashboardTitle = null;
        java.lang.String dashboardThumbnail = null;
        mobile.en.com.models.dashboard.DashboardItem dashboard = mDashboard;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null and are still passed to the helpers
                // below.
                if (dashboard != null) {
                    // read dashboard.duration
                    dashboardDuration = dashboard.getDuration();
                    // read dashboard.title
                    dashboardTitle = dashboard.getTitle();
                    // read dashboard.thumbnail
                    dashboardThumbnail = dashboard.getThumbnail();
                }
        }

        // The same title string goes to both textTitle and textVideoTitle; all four calls run
        // together or not at all, depending on bits 0x1 and 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.loadThumbnailImage(this.imgThumbnail, dashboardThumbnail);
            DataBindingUtils.setDecodedString(this.textDuration, dashboardDuration);
            DataBindingUtils.setDecodedString(this.textTitle, dashboardTitle);
            DataBindingUtils.setDecodedString(this.textVideoTitle, dashboardTitle);
        }
    }
}
