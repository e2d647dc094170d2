/*
 * Gives the subscription detail screen one typed object for its nine views with ids and a bindable
 * SubscriptionDetails variable. The static inflate and bind methods resolve to ViewDataBinding
 * calls for R.layout.activity_subscription_detail, using the default binding component when none
 * is given. A subclass receives the views through the protected constructor and implements
 * setSubscriptionDetails, which is where the values reach the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.subscriptions.SubscriptionDetails;

public abstract class ActivitySubscriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Shows the post count text that the implementation builds from the posts list.
   */
  @NonNull
  public final TextView posts;

  @NonNull
  public final LinearLayout postsContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared as a TextView, not a toggle widget; the implementation sets its text through a helper
   * from the subscribed flag.
   */
  @NonNull
  public final TextView toggleButtonSubscribe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Backing store for the bindable variable, shared by the getter and the subclass setter.
   */
  @Bindable
  protected SubscriptionDetails mSubscriptionDetails;

  /**
   * The subclass must pass the views in exactly this parameter order, because it passes them
   * positionally.
   */
  protected ActivitySubscriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView posts, LinearLayout postsContainer,
      View separator, TextView textDescription, TextView textTitle, TextView toggleButtonSubscribe,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.posts = posts;
    this.postsContainer = postsContainer;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and schedule a rebind when the variable
   * changes.
   */
  public abstract void setSubscriptionDetails(@Nullable SubscriptionDetails subscriptionDetails);

  @Nullable
  public SubscriptionDetails getSubscriptionDetails() {
    return mSubscriptionDetails;
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_subscription_detail, parent, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    return ViewDataBinding.<ActivitySubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, null, false, bindingComponent);
  }

  /**
   * A non-null root lends layout parameters to the inflated root even when attachToRoot is false.
   */
  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_subscription_detail, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<ActivitySubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps views already inflated from this layout rather than inflating new ones.
   */
  @NonNull
  public static ActivitySubscriptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionDetailBinding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // The cast holds only when the view came from R.layout.activity_subscription_detail.
    return (ActivitySubscriptionDetailBinding)bind(bindingComponent, view, R.layout.activity_subscription_detail);
  }
}
