/*
 * Declares the typed view holder for the collapsing staff details layout: each public final field
 * is one view taken from that layout, and mStaff is the single bound Item. A subclass must supply
 * setStaff and pass every view into the constructor. Callers get an instance only through the
 * static inflate or bind methods, which hand R.layout.activity_staff_details_layout_collapsable to
 * the data binding library and return the binding it builds. The overloads without a component
 * argument fill in DataBindingUtil's default component, so the layout id is used only in the
 * overloads that take a component.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public abstract class ActivityStaffDetailsLayoutCollapsableBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView departmentCategoryList;

  @NonNull
  public final View floatHeaderView;

  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final FrameLayout mainFramelayoutTitle;

  @NonNull
  public final RelativeLayout mainImageviewPlaceholder;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the last Item passed to setStaff and is null until one is set; getStaff returns it
   * unchanged. Marking it bindable lets a change be announced to observers by property id.
   */
  @Bindable
  protected Item mStaff;

  /**
   * Stores each view exactly as given; the subclass resolves and casts them from the inflated
   * layout before calling, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityStaffDetailsLayoutCollapsableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      RecyclerView departmentCategoryList, View floatHeaderView, CircleImageView imgStaff,
      View includedErrorLayout, FrameLayout mainFramelayoutTitle,
      RelativeLayout mainImageviewPlaceholder, Toolbar mainToolbar, View separator, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.departmentCategoryList = departmentCategoryList;
    this.floatHeaderView = floatHeaderView;
    this.imgStaff = imgStaff;
    this.includedErrorLayout = includedErrorLayout;
    this.mainFramelayoutTitle = mainFramelayoutTitle;
    this.mainImageviewPlaceholder = mainImageviewPlaceholder;
    this.mainToolbar = mainToolbar;
    this.separator = separator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * In the implementation shown, this stores the item, marks it dirty, notifies observers and
   * requests a rebind; null is accepted and leaves the image unset.
   */
  public abstract void setStaff(@Nullable Item staff);

  @Nullable
  public Item getStaff() {
    return mStaff;
  }

  @NonNull
  public static ActivityStaffDetailsLayoutCollapsableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffDetailsLayoutCollapsableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityStaffDetailsLayoutCollapsableBinding>inflateInternal(inflater, R.layout.activity_staff_details_layout_collapsable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffDetailsLayoutCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffDetailsLayoutCollapsableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffDetailsLayoutCollapsableBinding>inflateInternal(inflater, R.layout.activity_staff_details_layout_collapsable, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static ActivityStaffDetailsLayoutCollapsableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffDetailsLayoutCollapsableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast down, so it must be a binding for this layout.
    return (ActivityStaffDetailsLayoutCollapsableBinding)bind(component, view, R.layout.activity_staff_details_layout_collapsable);
  }
}
