/*
 * Declares the views and bindable values of the dashboard web-link layout and the static ways to
 * get a binding for it. The six view fields are filled once by the constructor from the subclass's
 * casts. mDashboardItem and mSize hold whatever the abstract setters last stored, and the plain
 * getters read them back. Every inflate overload ends in inflateInternal with
 * R.layout.dashboard_weblink_view, and every bind overload ends in ViewDataBinding.bind with that
 * same layout id.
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

public abstract class DashboardWeblinkViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBulletinHolder;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected DashboardItem mDashboardItem;

  /**
   * Written by setSize and returned unchanged by getSize, null included.
   */
  @Bindable
  protected String mSize;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views are
   * stored as given, with no null check.
   */
  protected DashboardWeblinkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBulletinHolder, RelativeLayout rlContainer, View separator,
      View separatorTop, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBulletinHolder = rlBulletinHolder;
    this.rlContainer = rlContainer;
    this.separator = separator;
    this.separatorTop = separatorTop;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  /**
   * Implementations decide how a new item reaches the views; the getter below only returns the
   * stored value.
   */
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
  public static DashboardWeblinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardWeblinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardWeblinkViewBinding>inflateInternal(inflater, R.layout.dashboard_weblink_view, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardWeblinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardWeblinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached nowhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<DashboardWeblinkViewBinding>inflateInternal(inflater, R.layout.dashboard_weblink_view, null, false, component);
  }

  public static DashboardWeblinkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardWeblinkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dashboard_weblink_view.
    return (DashboardWeblinkViewBinding)bind(component, view, R.layout.dashboard_weblink_view);
  }
}
