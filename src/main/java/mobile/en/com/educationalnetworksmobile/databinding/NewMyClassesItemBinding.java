/*
 * Holds the views of the new_my_classes_item layout and the Class the row shows, including delete
 * icon, staff group, homework and submission table rows and two separators. Static inflate calls
 * create the view hierarchy, and bind calls wrap an existing one. Both route through
 * ViewDataBinding with R.layout.new_my_classes_item and return the concrete subclass. That
 * subclass implements setClasses, and getClasses reads the stored mClasses.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Binding for new_my_classes_item; each view field is fixed at construction and never reassigned.
 */
public abstract class NewMyClassesItemBinding extends ViewDataBinding {
  /**
   * Typed RelativeLayout, as in MyClassesItemBinding, not the CardView used by
   * NewClassesItemBinding.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final RelativeLayout rlClassContentHolder;

  /**
   * Extra compared with MyClassesItemBinding, as is separator1; code switching between the two
   * bindings must handle both.
   */
  @NonNull
  public final RelativeLayout rlStaff;

  @NonNull
  public final TableRow rowHomeworks;

  @NonNull
  public final TableRow rowSubmissions;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final RelativeLayout staffDataHolder;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textColon;

  @NonNull
  public final TextView textColon2;

  @NonNull
  public final TextView textHomeworksLabel;

  @NonNull
  public final TextView textHomeworksValue;

  @NonNull
  public final TextView textLabelAssignments;

  @NonNull
  public final TextView textStaffName;

  @NonNull
  public final TextView textSubmissionsLabel;

  @NonNull
  public final TextView textSubmissionsValue;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ToggleButton toggleButtonSubscribe;

  /**
   * Null until assigned; getClasses hands this reference back unchanged.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * The argument order must match the slots the subclass reads from its mapped view array, since
   * each view is assigned straight to its field. _localFieldCount goes to the base class.
   */
  protected NewMyClassesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imageArrowRight, ImageView imgDelete,
      CircleImageView imgStaff, RelativeLayout rlClassContentHolder, RelativeLayout rlStaff,
      TableRow rowHomeworks, TableRow rowSubmissions, View separator, View separator1,
      RelativeLayout staffDataHolder, TableLayout tableLayout, TextView textClassName,
      TextView textColon, TextView textColon2, TextView textHomeworksLabel,
      TextView textHomeworksValue, TextView textLabelAssignments, TextView textStaffName,
      TextView textSubmissionsLabel, TextView textSubmissionsValue, TextView textTitle,
      ToggleButton toggleButtonSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageArrowRight = imageArrowRight;
    this.imgDelete = imgDelete;
    this.imgStaff = imgStaff;
    this.rlClassContentHolder = rlClassContentHolder;
    this.rlStaff = rlStaff;
    this.rowHomeworks = rowHomeworks;
    this.rowSubmissions = rowSubmissions;
    this.separator = separator;
    this.separator1 = separator1;
    this.staffDataHolder = staffDataHolder;
    this.tableLayout = tableLayout;
    this.textClassName = textClassName;
    this.textColon = textColon;
    this.textColon2 = textColon2;
    this.textHomeworksLabel = textHomeworksLabel;
    this.textHomeworksValue = textHomeworksValue;
    this.textLabelAssignments = textLabelAssignments;
    this.textStaffName = textStaffName;
    this.textSubmissionsLabel = textSubmissionsLabel;
    this.textSubmissionsValue = textSubmissionsValue;
    this.textTitle = textTitle;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
  }

  /**
   * Abstract so the caller can bind a Class through this type whatever subclass inflate returned.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  /**
   * attachToRoot true puts the view into root. Otherwise root only lends its layout parameters.
   * The default component can be null.
   */
  @NonNull
  public static NewMyClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static NewMyClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and casts, so new_my_classes_item must be built as a binding layout
    // for this class.
    return ViewDataBinding.<NewMyClassesItemBinding>inflateInternal(inflater, R.layout.new_my_classes_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller adds the view and its layout parameters later.
   */
  @NonNull
  public static NewMyClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NewMyClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give the same parentless inflation as the one-argument overload.
    return ViewDataBinding.<NewMyClassesItemBinding>inflateInternal(inflater, R.layout.new_my_classes_item, null, false, component);
  }

  /**
   * For an existing root view of new_my_classes_item, which it wraps instead of inflating again.
   */
  public static NewMyClassesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static NewMyClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views whose layout is new_my_classes_item; the cast turns the base
    // ViewDataBinding into this type.
    return (NewMyClassesItemBinding)bind(component, view, R.layout.new_my_classes_item);
  }
}
