/*
 * Binds one DashboardItem's title and description into a video row. Every other view in the row,
 * including the player, the progress view and the tags container, is mapped only so the parent
 * holds non-null references. The setter, invalidateAll and executeBindings share a two-bit dirty
 * mask under the binding's lock. The constructor fills 22 slots, hands them to the parent and
 * forces a first pass. Each pass reads the title and description once and writes both through
 * DataBindingUtils.setDecodedString.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows the video title and description of a dashboard item, decoded as the dashboard rows do.
 */
public class VideosItemOtherBindingImpl extends VideosItemOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 21 are views found by id only; no expression writes to them.
        sViewsWithIds.put(R.id.content_holder, 3);
        sViewsWithIds.put(R.id.card_holder, 4);
        sViewsWithIds.put(R.id.rl_module_type, 5);
        sViewsWithIds.put(R.id.text_module_type, 6);
        sViewsWithIds.put(R.id.rl_videos_holder, 7);
        sViewsWithIds.put(R.id.video_holder, 8);
        sViewsWithIds.put(R.id.player, 9);
        sViewsWithIds.put(R.id.imgview_item, 10);
        sViewsWithIds.put(R.id.img_play_button, 11);
        sViewsWithIds.put(R.id.progress_bar1, 12);
        sViewsWithIds.put(R.id.volume_indicator, 13);
        sViewsWithIds.put(R.id.text_title, 14);
        sViewsWithIds.put(R.id.view_separator, 15);
        sViewsWithIds.put(R.id.text_duration, 16);
        sViewsWithIds.put(R.id.rl_play_icon_holder, 17);
        sViewsWithIds.put(R.id.img_play, 18);
        sViewsWithIds.put(R.id.ll_tags_container, 19);
        sViewsWithIds.put(R.id.text_date, 20);
        sViewsWithIds.put(R.id.separator, 21);
    }

    public VideosItemOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, the two text views with expressions at 1 and 2, and the id-only
        // views after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VideosItemOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other rows, no separate root field is kept here; slot 0 goes to the parent
        // with the rest. The order must match the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[19]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
            , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[13]
            );
        this.rlVideosContainer.setTag(null);
        // Only the root and the two expression views carried lookup tags, so only they are
        // cleared.
        this.textDescription.setTag(null);
        this.textVideoTitle.setTag(null);
        setRootTag(root);
        // Runs after the super call has assigned the view fields that the scheduled pass writes
        // to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes executeBindings' 0x3 mask, so the first pass runs without a dashboard
                // item.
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
        // Only this id maps to setDashboard; other ids return false.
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
        this.mDashboard = Dashboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter call during the pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String dashboardDescription = null;
        mobile.en.com.models.dashboard.DashboardItem dashboard = mDashboard;
        java.lang.String dashboardTitle = null;

        // Either bit leads to the full recompute.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no item, both strings stay null and reach the helper as null.
                if (dashboard != null) {
                    // read dashboard.description
                    dashboardDescription = dashboard.getDescription();
                    // read dashboard.title
                    dashboardTitle = dashboard.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts go through the same helper with the raw strings, so any change to
            // setDecodedString affects the title and description alike.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDescription, dashboardDescription);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textVideoTitle, dashboardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboard
        flag 1 (0x2L): null
    flag mapping end*/
}
