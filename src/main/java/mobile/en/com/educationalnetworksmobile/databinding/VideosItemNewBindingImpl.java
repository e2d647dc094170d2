/*
 * Fills the new-style video list item from a VideosModel. The thumbnail goes into the image, a
 * "posted" date string, the description, the duration and the title go into text views, and the
 * description is hidden when empty. Setting a video or invalidating only raises bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * instance lock and, when either is set, recomputes every value from the current video.
 * DataBindingUtils helpers do the image loading and text assignment.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class VideosItemNewBindingImpl extends VideosItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id are mapped to fixed slots 6 to 13, after the root and the
        // five tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_video_item_holder, 6);
        sViewsWithIds.put(R.id.rl_videos_holder, 7);
        sViewsWithIds.put(R.id.video_holder, 8);
        sViewsWithIds.put(R.id.img_play_button, 9);
        sViewsWithIds.put(R.id.view_separator, 10);
        sViewsWithIds.put(R.id.video_details_container, 11);
        sViewsWithIds.put(R.id.ll_tags_container, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VideosItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VideosItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match the base constructor's parameter order; for example, slot 9 is the
        // play button and slot 1 the thumbnail image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared only on the root and on the five views that receive values; id-mapped
        // views are left as they are.
        this.imgviewItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textDuration.setTag(null);
        this.textVideoTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with a null video, so the date string is still formatted with a null
        // date and the description starts hidden.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the video unchanged.
        if (39 == variableId) {
            setVideo((mobile.en.com.models.videos.VideosModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideo(@Nullable mobile.en.com.models.videos.VideosModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending 0x2 full invalidation instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding are told that this id changed, then requestRebind
        // schedules the refresh rather than running it here.
        notifyPropertyChanged(39);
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
            // Reading and zeroing the flags in one locked step means a setVideo call made during
            // binding starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.videos.VideosModel video = mVideo;
        java.lang.String videoDate = null;
        java.lang.String textDateResourcesGetStringVideoDate = null;
        java.lang.String videoDescription = null;
        java.lang.String videoThumbnail = null;
        int textDescriptionAndroidVisibility = 0;
        java.lang.String videoDuration = null;
        java.lang.String videoTitle = null;
        boolean androidTextUtilsIsEmptyVideoDescription = false;

        // Either bit 0x1 or 0x2 triggers a full recompute; with no video set, every field read
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (video != null) {
                    // read video.date
                    videoDate = video.getDate();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.duration
                    videoDuration = video.getDuration();
                    // read video.thumbnail
                    videoThumbnail = video.getThumbnail();
                }


                // read textDate.getResources().getString(R.string.posted, video.date)
                textDateResourcesGetStringVideoDate = textDate.getResources().getString(R.string.posted, videoDate);


                // read android.text.TextUtils.isEmpty(video.description)
                androidTextUtilsIsEmptyVideoDescription = android.text.TextUtils.isEmpty(videoDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextUtilsIsEmptyVideoDescription) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.text.TextUtils.isEmpty(video.description) ? View.GONE : View.VISIBLE
                textDescriptionAndroidVisibility = androidTextUtilsIsEmptyVideoDescription ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadThumbnailImage(this.imgviewItem, videoThumbnail);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textDate, textDateResourcesGetStringVideoDate);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textDescription, videoDescription);
            this.textDescription.setVisibility(textDescriptionAndroidVisibility);
            // Duration and title go through setDecodedString, while date and description use
            // setText.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDuration, videoDuration);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textVideoTitle, videoTitle);
        }
    }
    // dirty flag: 0x1L = video changed, 0x2L = invalidate all
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
