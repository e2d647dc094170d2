/*
 * Fills the bindings for the activity_video_player_other layout. It locates sixteen views, twelve
 * through their view ids and four through layout tags, and passes them to
 * ActivityVideoPlayerOtherBinding. setVideo records the model and sets a dirty bit.
 * executeBindings then clears the flags under a lock and writes the video's title, date and
 * description into their TextViews through DataBindingUtils.setDecodedString. Both dirty bits in
 * mDirtyFlags trigger the same work.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class ActivityVideoPlayerOtherBindingImpl extends ActivityVideoPlayerOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 15 come from these ids. Slot 0 is the root CoordinatorLayout, and slots 1 to
        // 3 are the title, date and description texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_video, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.content_frame, 7);
        sViewsWithIds.put(R.id.video_holder, 8);
        sViewsWithIds.put(R.id.text_layout, 9);
        sViewsWithIds.put(R.id.text_category, 10);
        sViewsWithIds.put(R.id.rl_container, 11);
        sViewsWithIds.put(R.id.video_view, 12);
        sViewsWithIds.put(R.id.progress_bar1, 13);
        sViewsWithIds.put(R.id.ll_tags_container, 14);
        sViewsWithIds.put(R.id.scroll_view_description_container, 15);
    }

    public ActivityVideoPlayerOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: four tagged views plus twelve by id. This count must grow if another id
        // is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is cast to PlayerView and slot 13 to the circular progress view, so the layout
        // must declare those widget types for the casts to succeed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[14]
            , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[12]
            );
        // Only the four tagged views need their binding tags removed.
        this.container.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the texts are written on the first pass, even if no video is ever set.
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
            // Any set bit, whether from construction or from setVideo, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids are ignored and reported by returning false.
        boolean variableSet = true;
        // 39 is the id of the video variable
        if (39 == variableId) {
            setVideo((mobile.en.com.models.videos.VideosModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable mobile.en.com.models.videos.VideosModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            // The OR keeps a still-pending 0x2 bit. Either bit alone is enough for executeBindings
            // to act.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means changes made during the pass set new bits
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDescription = null;
        java.lang.String videoDate = null;
        mobile.en.com.models.videos.VideosModel video = mVideo;
        java.lang.String videoTitle = null;

        // For example, the flags are 0x1 after setVideo. 0x1 & 0x3 is 1, so the getters run and
        // the three texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null video leaves each string null, and those nulls still reach
                // setDecodedString.
                if (video != null) {
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.date
                    videoDate = video.getDate();
                    // read video.title
                    videoTitle = video.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.setDecodedString(this.textDate, videoDate);
            DataBindingUtils.setDecodedString(this.textDescription, videoDescription);
            DataBindingUtils.setDecodedString(this.textTitle, videoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered with the superclass.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
