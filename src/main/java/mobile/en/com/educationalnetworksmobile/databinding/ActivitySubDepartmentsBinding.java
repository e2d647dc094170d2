/*
 * Holds typed references to the views of the sub-departments layout: an AppBarLayout, a Toolbar
 * with its title TextView, a CardView, a RecyclerView, an ImageView, a Spinner and a plain View.
 * It declares no bindable variable, so it carries no data and only exposes views for the caller to
 * fill. Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_sub_departments to the data binding library. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class ActivitySubDepartmentsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CardView contentFrame;

  @NonNull
  public final RecyclerView departmentCategoryList;

  @NonNull
  public final ImageView imgScrollTop;

  /**
   * Typed only as View, so callers who need the children of this view must look them up or cast it
   * themselves.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final Spinner modulesSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the views exactly as resolved by the subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivitySubDepartmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CardView contentFrame,
      RecyclerView departmentCategoryList, ImageView imgScrollTop, View includedErrorLayout,
      Spinner modulesSpinner, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.departmentCategoryList = departmentCategoryList;
    this.imgScrollTop = imgScrollTop;
    this.includedErrorLayout = includedErrorLayout;
    this.modulesSpinner = modulesSpinner;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivitySubDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<ActivitySubDepartmentsBinding>inflateInternal(inflater, R.layout.activity_sub_departments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubDepartmentsBinding>inflateInternal(inflater, R.layout.activity_sub_departments, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivitySubDepartmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubDepartmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubDepartmentsBinding)bind(component, view, R.layout.activity_sub_departments);
  }
}
