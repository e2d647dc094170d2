/*
 * Fills the row's text views from a VideosModel. setVideo records the model and a dirty bit, and
 * the framework later calls executeBindings, which snapshots and clears the bits under the lock
 * and then writes the views. The constructor maps the inflated hierarchy into an eight-slot array,
 * hands the slots to the base fields, and requests the first pass through invalidateAll. The views
 * in slots 5 to 7 are looked up but never written here.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows a video's title, duration, posted date and description in the videos list; an empty
 * description hides its view. The thumbnail is not bound: the adapter sizes its box and then
 * loads it.
 */
public class VideosItemWhitethemeBindingImpl extends VideosItemWhitethemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id. Their slots, 5 to 7, follow the root
        // (0) and the four bound text views (1 to 4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_holder, 5);
        sViewsWithIds.put(R.id.imgview_item, 6);
        sViewsWithIds.put(R.id.ll_tags_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideosItemWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root, four bound text views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideosItemWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: 1 is the title, 2 the duration, 3 the date and 4 the
        // description. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding markers on the mapped views are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textDuration.setTag(null);
        this.textVideoTitle.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask that executeBindings
                // tests, so every view is written even when no video is set.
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
        // 39 is the same id that setVideo announces through notifyPropertyChanged. Any other id is
        // refused and reported as false.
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
            // The OR keeps any pending invalidate-all bit. The rebind is posted, so several sets
            // before the next frame run as one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setVideo that arrives mid-pass sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.videos.VideosModel video = mVideo;
        java.lang.String videoDate = null;
        java.lang.String textDateResourcesGetStringVideoDate = null;
        java.lang.String videoDescription = null;
        int textDescriptionAndroidVisibility = 0;
        java.lang.String videoDuration = null;
        java.lang.String videoTitle = null;
        boolean androidTextUtilsIsEmptyVideoDescription = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no video, all four strings stay null, so the views are written with nulls
                // and the description is hidden.
                if (video != null) {
                    // read video.date
                    videoDate = video.getDate();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.duration
                    videoDuration = video.getDuration();
                }


                // read @string/posted(video.date)
                textDateResourcesGetStringVideoDate = textDate.getResources().getString(R.string.posted, videoDate);
                // read android.text.TextUtils.isEmpty(video.description)
                androidTextUtilsIsEmptyVideoDescription = android.text.TextUtils.isEmpty(videoDescription);


                // read android.text.TextUtils.isEmpty(video.description) ? View.GONE : View.VISIBLE
                textDescriptionAndroidVisibility = androidTextUtilsIsEmptyVideoDescription ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textDate, textDateResourcesGetStringVideoDate);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textDescription, videoDescription);
            // A null or empty description gives GONE and one such as Field trip gives VISIBLE; the
            // text is written either way.
            this.textDescription.setVisibility(textDescriptionAndroidVisibility);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDuration, videoDuration);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textVideoTitle, videoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
