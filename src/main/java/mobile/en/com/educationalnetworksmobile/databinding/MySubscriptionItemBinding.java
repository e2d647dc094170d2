/*
 * Exposes the views of the my_subscription_item row together with a bindable Subscription. Static
 * factories either inflate that layout or attach to a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default, and all of them reach
 * ViewDataBinding.inflateInternal or bind with R.layout.my_subscription_item. A subclass finds the
 * views, passes them in, and implements setSubscriptions to store the value and update the row.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.subscriptions.Subscription;

public abstract class MySubscriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout rlClassContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAutoSubscribe;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView toggleButtonSubscribe;

  /**
   * Null until setSubscriptions runs; the subclass bind step reads it.
   */
  @Bindable
  protected Subscription mSubscriptions;

  /**
   * Stores the six views unchanged; the view lookup happens in the subclass.
   */
  protected MySubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, RelativeLayout rlClassContentHolder, View separator,
      TextView textAutoSubscribe, TextView textTitle, TextView toggleButtonSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rlClassContentHolder = rlClassContentHolder;
    this.separator = separator;
    this.textAutoSubscribe = textAutoSubscribe;
    this.textTitle = textTitle;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
  }

  public abstract void setSubscriptions(@Nullable Subscription subscriptions);

  @Nullable
  public Subscription getSubscriptions() {
    return mSubscriptions;
  }

  @NonNull
  public static MySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MySubscriptionItemBinding>inflateInternal(inflater, R.layout.my_subscription_item, root, attachToRoot, component);
  }

  @NonNull
  public static MySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MySubscriptionItemBinding>inflateInternal(inflater, R.layout.my_subscription_item, null, false, component);
  }

  /**
   * Wraps an existing my_subscription_item view. The cast assumes the view came from that layout.
   */
  public static MySubscriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MySubscriptionItemBinding)bind(component, view, R.layout.my_subscription_item);
  }
}
