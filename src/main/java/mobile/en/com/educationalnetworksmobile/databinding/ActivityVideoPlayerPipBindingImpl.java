/*
 * Binds the activity_video_player_pip layout to a VideosModel. Fifteen views are located, ten
 * through view ids and five through layout tags, and passed to ActivityVideoPlayerPipBinding.
 * setVideo stores the model and sets a dirty bit. executeBindings takes and clears the flags under
 * a lock, then writes the title, date and description into TextViews through
 * DataBindingUtils.setDecodedString.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.videos.VideosModel;

public class ActivityVideoPlayerPipBindingImpl extends ActivityVideoPlayerPipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 5 to 14. Slots 0 to 4 are the tagged views: root, title, date,
        // rlContainer and description.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar_video, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.content_frame, 8);
        sViewsWithIds.put(R.id.video_holder, 9);
        sViewsWithIds.put(R.id.text_layout, 10);
        sViewsWithIds.put(R.id.text_category, 11);
        sViewsWithIds.put(R.id.progress_bar1, 12);
        sViewsWithIds.put(R.id.ll_tags_container, 13);
        sViewsWithIds.put(R.id.scroll_view_description_container, 14);
    }

    public ActivityVideoPlayerPipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: five tagged views plus ten ids. No slot is cast to a video view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerPipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the other player bindings: here the description is slot 4
        // and rlContainer is slot 3. Casts copied from one binding to the other would therefore
        // pass the wrong views.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[13]
            , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.container.setTag(null);
        // rlContainer is tagged in this layout, so its binding tag is cleared along with those of
        // the text views.
        this.rlContainer.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Flag 0x2 forces one pass that writes the texts, null ones included, before any video
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1. This has no effect, since both bits
                // lead to the same updates.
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
        // Returns false for any id other than the video's.
        boolean variableSet = true;
        // 39 is the id of the video variable
        if (39 == variableId) {
            setVideo((VideosModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable VideosModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change so observers of the video property see it.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock keeps a concurrent setVideo bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDescription = null;
        java.lang.String videoDate = null;
        VideosModel video = mVideo;
        java.lang.String videoTitle = null;

        // Example: right after construction the flags are 0x2. 0x2 & 0x3 is 2, so this block runs
        // with video still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a video the getters are skipped, and all three strings remain null.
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

            // Same condition as above, so the views are written only when the values were just
            // read.
            DataBindingUtils.setDecodedString(this.textDate, videoDate);
            DataBindingUtils.setDecodedString(this.textDescription, videoDescription);
            DataBindingUtils.setDecodedString(this.textTitle, videoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: zero local fields were passed to the superclass, so none is observed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
