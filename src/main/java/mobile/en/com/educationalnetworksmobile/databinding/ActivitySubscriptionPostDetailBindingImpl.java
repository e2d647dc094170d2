/*
 * Fills the post-detail screen from a PostDetails model. setPostDetails stores the model, sets
 * dirty bit 0x1 and asks for a rebind. Later, executeBindings reads the flags under the lock,
 * clears them, and copies the model's date, text, subject and author into their views. The
 * constructor finds all twelve views once and then calls invalidateAll, so the first binding pass
 * runs even before a model is set. With a null model the title and description get null text, the
 * date helper gets a null string and the author helper gets a null model.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class ActivitySubscriptionPostDetailBindingImpl extends ActivitySubscriptionPostDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 are views reached by id. Slots 0 to 4 have no entry here and are the views
        // mapBindings finds by their binding tags, which is why the constructor clears the tags on
        // exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.rl_image_holder, 8);
        sViewsWithIds.put(R.id.img_news, 9);
        sViewsWithIds.put(R.id.ll_images_holder, 10);
        sViewsWithIds.put(R.id.ll_files_holder, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySubscriptionPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 that the casts
        // below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which always returns false. The cast
        // order must follow the parent constructor's parameter order, since several arguments
        // share a type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used during lookup are cleared. The root then gets its own tag from setRootTag
        // so the view can be mapped back to this binding.
        this.date.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAuthor.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces one full pass. Without it the views keep their layout values until a model is
        // set.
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
        if (24 == variableId) {
            setPostDetails((mobile.en.com.models.subscriptions.PostDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostDetails(@Nullable mobile.en.com.models.subscriptions.PostDetails PostDetails) {
        this.mPostDetails = PostDetails;
        // Uses the same lock that executeBindings uses to read and clear the flags. A change made
        // while a pass is running therefore leaves its bit set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one step. Bits set after this belong to
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postDetailsDate = null;
        java.lang.String postDetailsMlpText = null;
        mobile.en.com.models.subscriptions.PostDetails postDetails = mPostDetails;
        java.lang.String postDetailsMlpSubject = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (postDetails != null) {
                    // read postDetails.date
                    postDetailsDate = postDetails.getDate();
                    // read postDetails.mlpText
                    postDetailsMlpText = postDetails.getMlpText();
                    // read postDetails.mlpSubject
                    postDetailsMlpSubject = postDetails.getMlpSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.setPostDetailsDate(this.date, postDetailsDate);
            // Gets the whole model, possibly null, read from the field at this moment rather than
            // from the local copy.
            DataBindingUtils.setAuthorText(this.textAuthor, mPostDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, postDetailsMlpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, postDetailsMlpSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
