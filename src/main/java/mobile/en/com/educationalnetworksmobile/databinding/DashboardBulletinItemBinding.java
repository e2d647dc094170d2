/*
 * Holds the views of the dashboard_bulletin_item layout together with two bindable values, a
 * DashboardItem and a size string, which a concrete subclass turns into view content. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal, while bind wraps a
 * view that is already inflated. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the component overloads. Callers push data in through
 * the abstract setters and read it back through the plain getters here.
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

public abstract class DashboardBulletinItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBulletinHolder;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected DashboardItem mDashboardItem;

  @Bindable
  protected String mSize;

  protected DashboardBulletinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBulletinHolder, TextView textDescription, TextView textTitle,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBulletinHolder = rlBulletinHolder;
    this.textDescription = textDescription;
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
  public static DashboardBulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout params shape the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardBulletinItemBinding>inflateInternal(inflater, R.layout.dashboard_bulletin_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardBulletinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<DashboardBulletinItemBinding>inflateInternal(inflater, R.layout.dashboard_bulletin_item, null, false, component);
  }

  public static DashboardBulletinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardBulletinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the cast to dashboard_bulletin_item, so the view passed in should come
    // from that layout.
    return (DashboardBulletinItemBinding)bind(component, view, R.layout.dashboard_bulletin_item);
  }
}
