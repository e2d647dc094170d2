/*
 * Holds the views of the class list row and the Class model bound to them, and supplies static
 * factories that inflate the layout or attach to a view that is already inflated. The subclass
 * constructor passes each view in once, and the subclass's setClasses keeps mClasses current until
 * it is replaced.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
 * Binding for classes_item; each view field is fixed at construction and never reassigned.
 */
public abstract class ClassesItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final RelativeLayout staffDataHolder;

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

  /**
   * Null until setClasses runs; read back through getClasses.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * The subclass passes each view cast from its bindings array, so this parameter order must match
   * that call.
   */
  protected ClassesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgStaff, RelativeLayout staffDataHolder, TextView textLabelAssignments,
      TextView textSectionName, TextView textStaffName, TextView textTitle,
      ToggleButton toggleButtonSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStaff = imgStaff;
    this.staffDataHolder = staffDataHolder;
    this.textLabelAssignments = textLabelAssignments;
    this.textSectionName = textSectionName;
    this.textStaffName = textStaffName;
    this.textTitle = textTitle;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
  }

  /**
   * In ClassesItemBindingImpl this stores the model and schedules a rebind; the views change on
   * the next pass, not at once.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    // Returns the model last set, or null before any call.
    return mClasses;
  }

  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.classes_item and returns the binding tied to the new view.
    return ViewDataBinding.<ClassesItemBinding>inflateInternal(inflater, R.layout.classes_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no parent until the caller adds it to
    // a hierarchy.
    return ViewDataBinding.<ClassesItemBinding>inflateInternal(inflater, R.layout.classes_item, null, false, component);
  }

  public static ClassesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from classes_item.
    return (ClassesItemBinding)bind(component, view, R.layout.classes_item);
  }
}
