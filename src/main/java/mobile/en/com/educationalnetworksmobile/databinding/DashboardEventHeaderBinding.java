/*
 * Holds the views of the dashboard_event_header layout (a holder, a title and a separator) plus a
 * bindable DashboardItem and size string for a subclass to render. The static inflate methods
 * create the layout through ViewDataBinding.inflateInternal, and bind wraps a view inflated
 * earlier. Overloads without a component forward DataBindingUtil.getDefaultComponent().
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
import mobile.en.com.models.dashboard.DashboardItem;

public abstract class DashboardEventHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBulletinHolder;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected DashboardItem mDashboardItem;

  @Bindable
  protected String mSize;

  protected DashboardEventHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBulletinHolder, TextView textTitle,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBulletinHolder = rlBulletinHolder;
    this.textTitle = textTitle;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setDashboardItem(@Nullable DashboardItem dashboardItem);

  @Nullable
  public DashboardItem getDashboardItem() {
    return mDashboardItem;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  @NonNull
  public static DashboardEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root's layout params are applied to the new view, and attachToRoot chooses whether it is
    // added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardEventHeaderBinding>inflateInternal(inflater, R.layout.dashboard_event_header, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent, so a list adapter or container has to attach it.
    return ViewDataBinding.<DashboardEventHeaderBinding>inflateInternal(inflater, R.layout.dashboard_event_header, null, false, component);
  }

  public static DashboardEventHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardEventHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The dashboard_event_header id makes the cast valid only for a view built from that layout.
    return (DashboardEventHeaderBinding)bind(component, view, R.layout.dashboard_event_header);
  }
}
