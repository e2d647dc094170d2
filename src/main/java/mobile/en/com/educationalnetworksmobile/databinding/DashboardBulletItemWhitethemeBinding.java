/*
 * Holds the views of the white-theme dashboard bulletin row and the DashboardItem bound to them,
 * and supplies static factories that inflate the layout or attach to an existing view. The
 * subclass passes the views in once through the constructor and implements setDashboardItem, which
 * keeps mDashboardItem current.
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

/**
 * Binding for dashboard_bullet_item_whitetheme; each view field is fixed at construction and never reassigned.
 */
public abstract class DashboardBulletItemWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBulletinHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setDashboardItem runs; read back through getDashboardItem.
   */
  @Bindable
  protected DashboardItem mDashboardItem;

  /**
   * The parameter order must match the subclass's casts of its bindings array: holder, bottom
   * separator, top separator, description, title.
   */
  protected DashboardBulletItemWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBulletinHolder, View separator, View separatorTop,
      TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBulletinHolder = rlBulletinHolder;
    this.separator = separator;
    this.separatorTop = separatorTop;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  /**
   * The implementation stores the item and schedules a rebind rather than updating the views at
   * once.
   */
  public abstract void setDashboardItem(@Nullable DashboardItem dashboardItem);

  @Nullable
  public DashboardItem getDashboardItem() {
    return mDashboardItem;
  }

  @NonNull
  public static DashboardBulletItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DashboardBulletItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dashboard_bullet_item_whitetheme and returns the binding tied to the new
    // view.
    return ViewDataBinding.<DashboardBulletItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_bullet_item_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardBulletItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DashboardBulletItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return ViewDataBinding.<DashboardBulletItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_bullet_item_whitetheme, null, false, component);
  }

  public static DashboardBulletItemWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DashboardBulletItemWhitethemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from this layout.
    return (DashboardBulletItemWhitethemeBinding)bind(component, view, R.layout.dashboard_bullet_item_whitetheme);
  }
}
