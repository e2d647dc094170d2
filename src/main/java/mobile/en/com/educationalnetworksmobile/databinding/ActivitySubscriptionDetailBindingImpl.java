/*
 * Binds a SubscriptionDetails object to the subscription detail layout. The constructor maps the
 * views into a 10-slot array, hands them to the base fields, tags the root and calls
 * invalidateAll. setSubscriptionDetails stores the object, sets dirty bit 0x1, notifies listeners
 * and requests a rebind. executeBindings takes and clears the mask under the lock. If bit 0x1 or
 * 0x2 was set, it reads the title, description, posts and subscribed flag. It then writes the
 * title, the description and its visibility, a "Posts(n)" label and the subscribe button text.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.subscriptions.Post;

public class ActivitySubscriptionDetailBindingImpl extends ActivitySubscriptionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a bound expression are listed, at slots 5 to 9. The views written by
        // expressions take slots 1 to 4, and the root takes slot 0.
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.posts_container, 9);
    }
    /**
     * Root CoordinatorLayout, held here because the base class has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySubscriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, four expression-bound views and five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root; its tag and the tags of the four bound views are cleared next.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.posts.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        // Stores this binding on the root so a later bind on the same view can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass. It lies inside the 0x3 mask that executeBindings checks,
                // so every view is written on the first pass.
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
        // 33 is the id routed to setSubscriptionDetails; the setter reports the same id in
        // notifyPropertyChanged.
        if (33 == variableId) {
            setSubscriptionDetails((mobile.en.com.models.subscriptions.SubscriptionDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscriptionDetails(@Nullable mobile.en.com.models.subscriptions.SubscriptionDetails SubscriptionDetails) {
        this.mSubscriptionDetails = SubscriptionDetails;
        synchronized(this) {
            // 0x1 marks the variable as changed; it is one of the two bits covered by the 0x3 mask
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that the variable with id 33 changed.
        notifyPropertyChanged(33);
        // Schedules executeBindings instead of writing views now, so several changes before the
        // next pass are applied once.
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
            // Copies and clears the mask inside one lock, so a change made during the pass sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.subscriptions.SubscriptionDetails subscriptionDetails = mSubscriptionDetails;
        java.lang.String subscriptionDetailsTitle = null;
        List<Post> subscriptionDetailsPosts = null;
        int subscriptionDetailsPostsSize = 0;
        boolean subscriptionDetailsIsSubscribed = false;
        java.lang.String subscriptionDetailsDescription = null;
        java.lang.String posts0 = null;
        boolean subscriptionDetailsDescriptionIsEmpty = false;
        int textDescriptionVisibility = 0;

        // Both the 0x1 variable bit and the 0x2 invalidate bit lead here, so the values are
        // recomputed either way.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object every local keeps its default. The null posts list then gives
                // size 0, so the label reads "Posts(0)", and the null description counts as empty,
                // which hides the description.
                if (subscriptionDetails != null) {
                    // read subscriptionDetails.isSubscribed
                    subscriptionDetailsIsSubscribed = subscriptionDetails.isIsSubscribed();
                    // read subscriptionDetails.posts
                    subscriptionDetailsPosts = subscriptionDetails.getPosts();
                    // read subscriptionDetails.title
                    subscriptionDetailsTitle = subscriptionDetails.getTitle();
                    // read subscriptionDetails.description
                    subscriptionDetailsDescription = subscriptionDetails.getDescription();
                }


                // read subscriptionDetails.posts.size()
                subscriptionDetailsPostsSize = subscriptionDetailsPosts != null ? subscriptionDetailsPosts.size() : 0;


                // read TextUtils.isEmpty(subscriptionDetails.description)
                subscriptionDetailsDescriptionIsEmpty = android.text.TextUtils.isEmpty(subscriptionDetailsDescription);
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch taken in the local copy of the flags; only the local variable
                // changes, not mDirtyFlags.
                if(!subscriptionDetailsDescriptionIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("Posts(" + (subscriptionDetailsPostsSize)) + (")")
                posts0 = ("Posts(" + (subscriptionDetailsPostsSize)) + (")");
                // the description is shown only when it has text
                textDescriptionVisibility = subscriptionDetailsDescriptionIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Writes happen only under the same mask as the reads, so a pass with no dirty bit leaves
        // the views untouched. Example: three posts and an empty description give "Posts(3)" and a
        // GONE description.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posts, posts0);
            this.textDescription.setVisibility(textDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, subscriptionDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, subscriptionDetailsTitle);
            // The project helper receives the subscribed flag and decides the text of the
            // subscribe view.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setSubscriptionPrefix(this.toggleButtonSubscribe, subscriptionDetailsIsSubscribed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
