/*
 * Declares the binding type for the department details layout. It holds the app bar, toolbar and
 * title, a modules spinner, a swipe-refresh layout with its list, a scroll-to-top image and an
 * error view as final fields, along with a NewsDetails variable. Subclasses store the variable
 * through the abstract setNewsDetails, and getNewsDetails returns whatever was stored last. The
 * static inflate and bind overloads without a component supply DataBindingUtil's default and
 * delegate to the deprecated forms, which inflate or bind activity_department_details.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

public abstract class ActivityDepartmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CardView contentFrame;

  @NonNull
  public final RecyclerView departmentCategoryList;

  @NonNull
  public final ImageView imgScrollTop;

  /**
   * Typed as a plain View, so a caller must cast it before using any type-specific methods.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final Spinner modulesSpinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the last value passed to setNewsDetails and stays null until a subclass sets it.
   */
  @Bindable
  protected NewsDetails mNewsDetails;

  protected ActivityDepartmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CardView contentFrame,
      RecyclerView departmentCategoryList, ImageView imgScrollTop, View includedErrorLayout,
      Spinner modulesSpinner, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.departmentCategoryList = departmentCategoryList;
    this.imgScrollTop = imgScrollTop;
    this.includedErrorLayout = includedErrorLayout;
    this.modulesSpinner = modulesSpinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Each subclass decides whether setting this value also schedules any view updates.
   */
  public abstract void setNewsDetails(@Nullable NewsDetails newsDetails);

  @Nullable
  public NewsDetails getNewsDetails() {
    return mNewsDetails;
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_department_details and returns the binding created for its root. When
    // attachToRoot is true, the root is added to the given parent.
    return ViewDataBinding.<ActivityDepartmentDetailsBinding>inflateInternal(inflater, R.layout.activity_department_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached and must be added
    // by the caller.
    return ViewDataBinding.<ActivityDepartmentDetailsBinding>inflateInternal(inflater, R.layout.activity_department_details, null, false, component);
  }

  public static ActivityDepartmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_department_details.
    return (ActivityDepartmentDetailsBinding)bind(component, view, R.layout.activity_department_details);
  }
}
