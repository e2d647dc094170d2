/*
 * Shows a Subscription's title, auto-subscribe marker and subscribed state in the subscription
 * row. setSubscriptions or invalidateAll marks mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, reads three values from the Subscription when it
 * is non-null, and applies them to three views. The constructor finds six views, clears their
 * lookup tags and invalidates, so the row is drawn once even with no Subscription.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.subscriptions.Subscription;

public class MySubscriptionItemBindingImpl extends MySubscriptionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 4 and 5 are found by id. The root and the three bound text views fill slots 0 to 3 from
   * their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_class_content_holder, 4);
    sViewsWithIds.put(R.id.separator, 5);
  }

  /**
   * 0x1 marks a new Subscription and 0x2 a full invalidate. Starting at -1 reports pending work
   * until the constructor resets the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public MySubscriptionItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MySubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] is textAutoSubscribe and bindings[1] is textTitle. The order must match the
    // abstract constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.cardView.setTag(null);
    this.textAutoSubscribe.setTag(null);
    this.textTitle.setTag(null);
    this.toggleButtonSubscribe.setTag(null);
    setRootTag(root);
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
    // Only id 34 is handled; any other id returns false.
    if (34 == variableId) {
      setSubscriptions((Subscription) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscriptions(@Nullable Subscription Subscriptions) {
    this.mSubscriptions = Subscriptions;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change at once, but the views update only when the requested rebind
    // runs.
    notifyPropertyChanged(34);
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
      // Takes a snapshot and clears the flags under the lock, so a set during this pass schedules
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subscriptionsTitle = null;
    boolean subscriptionsIsAutoSubscribed = false;
    mobile.en.com.models.subscriptions.Subscription subscriptions = mSubscriptions;
    boolean subscriptionsIsSubscribed = false;
    int textAutoSubscribeViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null Subscription leaves the title null and both booleans false.
        if (subscriptions != null) {
          // read subscriptions.title
          subscriptionsTitle = subscriptions.getTitle();
          // read subscriptions.isAutoSubscribed
          subscriptionsIsAutoSubscribed = subscriptions.isIsAutoSubscribed();
          // read subscriptions.isSubscribed
          subscriptionsIsSubscribed = subscriptions.isIsSubscribed();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(subscriptionsIsAutoSubscribed) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read subscriptions.isAutoSubscribed ? VISIBLE : GONE
        textAutoSubscribeViewGONEViewVISIBLE = ((subscriptionsIsAutoSubscribed) ? (View.VISIBLE) : (View.GONE));
    }
    // isAutoSubscribed true makes textAutoSubscribe VISIBLE, and false, including a null
    // Subscription, makes it GONE. isSubscribed is passed to
    // DataBindingUtils.setSubscriptionPrefix together with the toggle view.
    if ((dirtyFlags & 0x3L) != 0) {

      this.textAutoSubscribe.setVisibility(textAutoSubscribeViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, subscriptionsTitle);
      mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setSubscriptionPrefix(this.toggleButtonSubscribe, subscriptionsIsSubscribed);
    }
  }
}
