/*
 * Gives direct access to the views of the new_classes_item layout and to the Class that row
 * displays. Unlike the my-classes rows, it exposes add-to-class and section-name texts and a line
 * design group, and has no delete icon or homework table. All inflate and bind overloads resolve
 * to R.layout.new_classes_item through ViewDataBinding. The returned subclass supplies setClasses,
 * which feeds mClasses for getClasses.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Binding for new_classes_item; each view field is fixed at construction and never reassigned.
 */
public abstract class NewClassesItemBinding extends ViewDataBinding {
  /**
   * A real CardView here, unlike the RelativeLayout cardView of the my-classes bindings.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final RelativeLayout rlClassContentHolder;

  @NonNull
  public final RelativeLayout rlLineDesign;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final RelativeLayout staffDataHolder;

  @NonNull
  public final TextView textAddToClass;

  @NonNull
  public final TextView textLabelAssignments;

  @NonNull
  public final TextView textSectionName;

  @NonNull
  public final TextView textStaffName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ToggleButton toggleButtonSubscribe;

  @NonNull
  public final View viewLine;

  /**
   * Stays null until assigned; getClasses exposes this exact reference.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * Views are stored in the order given, so the caller must match each argument to its slot.
   * _localFieldCount sizes the base class's tracking of observable fields.
   */
  protected NewClassesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageArrowRight, CircleImageView imgStaff,
      RelativeLayout rlClassContentHolder, RelativeLayout rlLineDesign, View separator,
      View separator1, RelativeLayout staffDataHolder, TextView textAddToClass,
      TextView textLabelAssignments, TextView textSectionName, TextView textStaffName,
      TextView textTitle, ToggleButton toggleButtonSubscribe, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageArrowRight = imageArrowRight;
    this.imgStaff = imgStaff;
    this.rlClassContentHolder = rlClassContentHolder;
    this.rlLineDesign = rlLineDesign;
    this.separator = separator;
    this.separator1 = separator1;
    this.staffDataHolder = staffDataHolder;
    this.textAddToClass = textAddToClass;
    this.textLabelAssignments = textLabelAssignments;
    this.textSectionName = textSectionName;
    this.textStaffName = textStaffName;
    this.textTitle = textTitle;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
    this.viewLine = viewLine;
  }

  /**
   * Lets callers bind a Class without naming the concrete subclass.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  @NonNull
  public static NewClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static NewClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and cast, so new_classes_item must remain a binding
    // layout for this class.
    return ViewDataBinding.<NewClassesItemBinding>inflateInternal(inflater, R.layout.new_classes_item, root, attachToRoot, component);
  }

  /**
   * Returns a detached view with no parent layout parameters.
   */
  @NonNull
  public static NewClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NewClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false reproduce the parentless inflate.
    return ViewDataBinding.<NewClassesItemBinding>inflateInternal(inflater, R.layout.new_classes_item, null, false, component);
  }

  /**
   * Reuses a view already inflated from new_classes_item rather than creating one.
   */
  public static NewClassesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static NewClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view comes from new_classes_item.
    return (NewClassesItemBinding)bind(component, view, R.layout.new_classes_item);
  }
}
