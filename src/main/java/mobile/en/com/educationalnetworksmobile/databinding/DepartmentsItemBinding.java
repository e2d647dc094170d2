/*
 * Declares the views of the departments list row and holds the DepartmentWrapper bound to it. The
 * five view fields are set once by the constructor. mDepartment keeps what the abstract
 * setDepartment last stored, and getDepartment returns it as is. The inflate overloads all reach
 * inflateInternal with R.layout.departments_item, and the bind overloads reach
 * ViewDataBinding.bind with that same id. The default component is used when none is passed.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.department.DepartmentWrapper;

public abstract class DepartmentsItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected DepartmentWrapper mDepartment;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views are
   * stored as given, with no null check.
   */
  protected DepartmentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.rlContentHolder = rlContentHolder;
    this.separator = separator;
    this.textTitle = textTitle;
  }

  /**
   * DepartmentsItemBindingImpl stores the wrapper here and schedules the pass that writes the
   * title view.
   */
  public abstract void setDepartment(@Nullable DepartmentWrapper department);

  @Nullable
  public DepartmentWrapper getDepartment() {
    return mDepartment;
  }

  @NonNull
  public static DepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepartmentsItemBinding>inflateInternal(inflater, R.layout.departments_item, root, attachToRoot, component);
  }

  @NonNull
  public static DepartmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root is attached nowhere and gets no layout params from
    // a parent.
    return ViewDataBinding.<DepartmentsItemBinding>inflateInternal(inflater, R.layout.departments_item, null, false, component);
  }

  public static DepartmentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from departments_item.
    return (DepartmentsItemBinding)bind(component, view, R.layout.departments_item);
  }
}
