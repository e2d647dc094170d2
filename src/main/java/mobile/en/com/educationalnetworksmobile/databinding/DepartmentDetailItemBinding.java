/*
 * Declares the views of the department detail row layout and holds the DepartmentDetail bound to
 * it. The seven view fields are set once by the constructor. mDepartmentItem holds what the
 * abstract setDepartmentItem last stored, and its getter returns it as is. The static inflate
 * overloads all reach inflateInternal with R.layout.department_detail_item, and the bind overloads
 * reach ViewDataBinding.bind with that same id. The default component is used when none is given.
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
import mobile.en.com.models.department.DepartmentDetail;

public abstract class DepartmentDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected DepartmentDetail mDepartmentItem;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views are
   * stored as given, with no null check.
   */
  protected DepartmentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator,
      View separator1, TextView textCount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.rlContentHolder = rlContentHolder;
    this.separator = separator;
    this.separator1 = separator1;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  /**
   * DepartmentDetailItemBindingImpl stores the item here and schedules the pass that writes the
   * title view.
   */
  public abstract void setDepartmentItem(@Nullable DepartmentDetail departmentItem);

  @Nullable
  public DepartmentDetail getDepartmentItem() {
    return mDepartmentItem;
  }

  @NonNull
  public static DepartmentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepartmentDetailItemBinding>inflateInternal(inflater, R.layout.department_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static DepartmentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root is attached nowhere and gets no layout params from
    // a parent.
    return ViewDataBinding.<DepartmentDetailItemBinding>inflateInternal(inflater, R.layout.department_detail_item, null, false, component);
  }

  public static DepartmentDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from department_detail_item.
    return (DepartmentDetailItemBinding)bind(component, view, R.layout.department_detail_item);
  }
}
