/*
 * Declares the typed view references and the model slot for one department row layout, with
 * factories that inflate or bind new_class_departmen_detail_item. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, with the shorter
 * forms supplying DataBindingUtil's default component. setDepartmentItem is abstract, so a
 * concrete subclass must store the model and refresh the views.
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

/**
 * Callers hold this abstract type and reach the seven row views through its final fields.
 */
public abstract class NewClassDepartmenDetailItemBinding extends ViewDataBinding {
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

  /**
   * The current department model, null until set; getDepartmentItem returns it unchanged.
   */
  @Bindable
  protected DepartmentDetail mDepartmentItem;

  /**
   * The parameter order must match the order in which a subclass supplies its views. Several
   * parameters share a type, such as the two separators, so a swap would still compile but wire
   * the wrong view.
   */
  protected NewClassDepartmenDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardView, ImageView imgArrow,
      RelativeLayout rlContentHolder, View separator, View separator1, TextView textCount,
      TextView textTitle) {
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
   * Abstract, so storing the model and any view refresh depend on the subclass implementation.
   */
  public abstract void setDepartmentItem(@Nullable DepartmentDetail departmentItem);

  @Nullable
  public DepartmentDetail getDepartmentItem() {
    return mDepartmentItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row view
   * itself.
   */
  @NonNull
  public static NewClassDepartmenDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewClassDepartmenDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewClassDepartmenDetailItemBinding>inflateInternal(inflater, R.layout.new_class_departmen_detail_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's XML layout parameters are not resolved against one.
   */
  @NonNull
  public static NewClassDepartmenDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewClassDepartmenDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewClassDepartmenDetailItemBinding>inflateInternal(inflater, R.layout.new_class_departmen_detail_item, null, false, component);
  }

  /**
   * The view must be the root of a row inflated from this layout.
   */
  public static NewClassDepartmenDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewClassDepartmenDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewClassDepartmenDetailItemBinding)bind(component, view, R.layout.new_class_departmen_detail_item);
  }
}
