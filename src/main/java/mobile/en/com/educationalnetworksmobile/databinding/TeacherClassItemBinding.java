/*
 * Holds the three text views of a teacher class row and the TeacherclassModel shown in it, and
 * provides the ways to get such a binding. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.teacher_class_item. bind wraps a view that was
 * already inflated from that layout. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). setTeachersclasses is left to a subclass, and
 * getTeachersclasses returns mTeachersclasses.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;

/**
 * Binding for teacher_class_item; each view field is fixed at construction and never reassigned.
 */
public abstract class TeacherClassItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAddHomework;

  @NonNull
  public final TextView textCourseName;

  @NonNull
  public final TextView textTitle;

  /**
   * Model last given to setTeachersclasses, and null until then. A subclass is expected to assign
   * it.
   */
  @Bindable
  protected TeacherclassModel mTeachersclasses;

  /**
   * Only stores the three located text views. The component, root and field count go to
   * ViewDataBinding.
   */
  protected TeacherClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAddHomework, TextView textCourseName, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAddHomework = textAddHomework;
    this.textCourseName = textCourseName;
    this.textTitle = textTitle;
  }

  /**
   * Abstract, so the way the model reaches the views is defined by the subclass.
   */
  public abstract void setTeachersclasses(@Nullable TeacherclassModel teachersclasses);

  @Nullable
  public TeacherclassModel getTeachersclasses() {
    return mTeachersclasses;
  }

  @NonNull
  public static TeacherClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TeacherClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherClassItemBinding>inflateInternal(inflater, R.layout.teacher_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TeacherClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row unattached.
    return ViewDataBinding.<TeacherClassItemBinding>inflateInternal(inflater, R.layout.teacher_class_item, null, false, component);
  }

  public static TeacherClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TeacherClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from teacher_class_item. The layout id picks the
    // binding class.
    return (TeacherClassItemBinding)bind(component, view, R.layout.teacher_class_item);
  }
}
