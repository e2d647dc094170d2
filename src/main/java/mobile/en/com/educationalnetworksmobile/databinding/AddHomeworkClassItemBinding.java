/*
 * Holds typed references to the views of the add_homework_class_item layout, together with the
 * TeacherclassModel those views display. A caller gets an instance from inflate, which builds a
 * new view tree, or from bind, which wraps a tree that already exists. Both paths go through
 * ViewDataBinding with this layout's resource id. The caller then passes a model to
 * setTeachersclasses, and the concrete binding writes its values into the views on its next
 * binding pass. The view fields are final, so one binding stays tied to one view tree.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;

public abstract class AddHomeworkClassItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalender;

  @NonNull
  public final CheckBox checkboxMeat;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final ImageView ivHomework;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final LinearLayout rlHomeworkContentHolder;

  @NonNull
  public final RelativeLayout rlHomeworkSwitchHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final Switch switchHomework;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewHomework;

  /**
   * Holds the current model for this row. It is null until setTeachersclasses is called, and
   * getTeachersclasses returns it exactly as stored.
   */
  @Bindable
  protected TeacherclassModel mTeachersclasses;

  /**
   * Receives every view already located, in a fixed parameter order that the subclass must match.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected AddHomeworkClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCalender, CheckBox checkboxMeat, EditText etDate, ImageView ivHomework,
      RelativeLayout mainView, RelativeLayout rlDate, LinearLayout rlHomeworkContentHolder,
      RelativeLayout rlHomeworkSwitchHolder, View separator, Switch switchHomework,
      TextView textDueDate, TextView textTitle, TextView textViewHomework) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalender = btnCalender;
    this.checkboxMeat = checkboxMeat;
    this.etDate = etDate;
    this.ivHomework = ivHomework;
    this.mainView = mainView;
    this.rlDate = rlDate;
    this.rlHomeworkContentHolder = rlHomeworkContentHolder;
    this.rlHomeworkSwitchHolder = rlHomeworkSwitchHolder;
    this.separator = separator;
    this.switchHomework = switchHomework;
    this.textDueDate = textDueDate;
    this.textTitle = textTitle;
    this.textViewHomework = textViewHomework;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind. Null is an accepted
   * argument.
   */
  public abstract void setTeachersclasses(@Nullable TeacherclassModel teachersclasses);

  @Nullable
  public TeacherclassModel getTeachersclasses() {
    return mTeachersclasses;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow LayoutInflater.inflate, so
   * when attachToRoot is true the new tree is added to root.
   */
  @NonNull
  public static AddHomeworkClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component that is passed straight to
   * inflateInternal along with the layout resource.
   */
  @Deprecated
  @NonNull
  public static AddHomeworkClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddHomeworkClassItemBinding>inflateInternal(inflater, R.layout.add_homework_class_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and no parent layout params are
   * applied.
   */
  @NonNull
  public static AddHomeworkClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddHomeworkClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddHomeworkClassItemBinding>inflateInternal(inflater, R.layout.add_homework_class_item, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of creating a new one. The view must come
   * from add_homework_class_item.
   */
  public static AddHomeworkClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding resolved for the view belongs to this layout.
   */
  @Deprecated
  public static AddHomeworkClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddHomeworkClassItemBinding)bind(component, view, R.layout.add_homework_class_item);
  }
}
