/*
 * Connects the video player layout to a VideosModel. The constructor finds fifteen views, eleven
 * by view id and four by layout tags, and hands them to the ActivityVideoPlayerBinding
 * constructor. setVideo stores the model, sets a dirty bit and asks for a rebind. executeBindings
 * later copies the video's title, date and description into three TextViews. mVideo and
 * mDirtyFlags carry state from the setters to the binding pass, and only mDirtyFlags is guarded by
 * synchronized(this).
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 14 of the bindings array. Slots 0 to 3 hold the root and the
        // three text views, which mapBindings finds by their layout tags instead.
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
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.ll_tags_container, 14);
    }

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: four tagged views plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. Each cast's slot must match the superclass
        // parameter it fills, for example slot 2 is the date text and slot 3 the description.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.VideoView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the texts even before a video is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Dropping a pending 0x1 does no harm, because
                // executeBindings treats bits 0x1 and 0x2 the same.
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
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that the video property changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setVideo that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDescription = null;
        java.lang.String videoDate = null;
        mobile.en.com.models.videos.VideosModel video = mVideo;
        java.lang.String videoTitle = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, after setVideo they
        // include 0x1, and either value runs this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no video, all three strings stay null and are still pushed to the views
                // below.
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
        // No observable fields are registered, so no field change ever forces a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
