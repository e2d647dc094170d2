/*
 * Binds a VideosModel to the player screen. setVideo stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later passes the model's title, date and description through
 * DataBindingUtils.setDecodedString into three text views. A dirty-bit long guarded by the
 * instance lock ties the setter to the bind pass, with 0x2 standing for a full refresh. The video,
 * progress, category and tag views are left untouched.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding  {

    /**
     * Slots 4 to 10 hold views found by id. Slots 0 to 3 hold the tagged root and the three text
     * views that carry expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_holder, 4);
        sViewsWithIds.put(R.id.text_layout, 5);
        sViewsWithIds.put(R.id.text_category, 6);
        sViewsWithIds.put(R.id.rl_container, 7);
        sViewsWithIds.put(R.id.video_view, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.ll_tags_container, 10);
    }

    /**
     * Starts at -1L so pending work is reported before the constructor's invalidateAll narrows it
     * to 0x2L.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: four tagged views plus seven id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order. For example, the root contentFrame is slot 0,
        // textTitle is slot 1 and videoView is slot 8.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (PredicateLayout) bindings[10]
            , (ProgressBar) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (VideoView) bindings[8]
            );
        // Only the four tagged views need their lookup tags cleared. The id-mapped views were
        // found without tags.
        this.contentFrame.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind, which passes null strings for all three text views.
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
        // Accepts only id 39, the id setVideo reports to notifyPropertyChanged. Any other id
        // returns false.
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
        // Flags are read and reset atomically under the lock, so a setVideo made mid-pass leaves a
        // new bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTitle = null;
        VideosModel video = mVideo;
        java.lang.String videoDate = null;
        java.lang.String videoDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all three setDecodedString calls receive null.
                if (video != null) {
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.date
                    videoDate = video.getDate();
                    // read video.title
                    videoTitle = video.getTitle();
                }
        }
        // Either dirty bit rewrites all three text views together, so a new model never leaves
        // stale text in one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.setDecodedString(this.textDate, videoDate);
            DataBindingUtils.setDecodedString(this.textDescription, videoDescription);
            DataBindingUtils.setDecodedString(this.textTitle, videoTitle);
        }
    }
}
