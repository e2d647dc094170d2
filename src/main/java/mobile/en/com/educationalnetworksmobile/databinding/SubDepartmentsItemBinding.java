/*
 * Holds the views of a sub-department list row and the Department shown in it, and provides the
 * ways to get such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.sub_departments_item. bind wraps a view that was already inflated from that layout. The
 * forms without a component use DataBindingUtil.getDefaultComponent().
 * SubDepartmentsItemBindingImpl implements setDepartmentItem, storing into mDepartmentItem for
 * getDepartmentItem.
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
import mobile.en.com.models.department.Department;

/**
 * Binding for sub_departments_item; each view field is fixed at construction and never reassigned.
 */
public abstract class SubDepartmentsItemBinding extends ViewDataBinding {
  /**
   * Despite its name, this is a RelativeLayout. It is slot 0 in the Impl, so it is the row's root.
   */
  @NonNull
  public final RelativeLayout cardView;

  /**
   * Slot 3 in the Impl. It is found by id and has no expression, so rebinds never change it.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textTitle;

  /**
   * Department last passed to setDepartmentItem, and null before that. The Impl reads only its
   * name.
   */
  @Bindable
  protected Department mDepartmentItem;

  /**
   * Receives the five views the caller has already located. Nothing here binds data to them.
   */
  protected SubDepartmentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The Impl stores the department, marks it dirty and requests a rebind.
   */
  public abstract void setDepartmentItem(@Nullable Department departmentItem);

  @Nullable
  public Department getDepartmentItem() {
    return mDepartmentItem;
  }

  @NonNull
  public static SubDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SubDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubDepartmentsItemBinding>inflateInternal(inflater, R.layout.sub_departments_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SubDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row comes back detached.
    return ViewDataBinding.<SubDepartmentsItemBinding>inflateInternal(inflater, R.layout.sub_departments_item, null, false, component);
  }

  public static SubDepartmentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SubDepartmentsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view from sub_departments_item. The layout id selects the binding class.
    return (SubDepartmentsItemBinding)bind(component, view, R.layout.sub_departments_item);
  }
}
