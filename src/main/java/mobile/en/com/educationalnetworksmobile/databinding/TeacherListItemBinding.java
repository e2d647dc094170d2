/*
 * Holds typed references to the two views of the teacher list item layout and to the UsersTeacher
 * it displays. It also supplies static factories that either inflate that layout or attach to a
 * view already inflated from it. A caller gets an instance through inflate or bind, then passes a
 * teacher to setUserdashboardteacherlist, and a subclass copies the values into the views.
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

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.userdashboard.UsersTeacher;

public abstract class TeacherListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final TextView textTitle;

  /**
   * Last teacher given to the setter, possibly null; the getter returns it unchanged and the
   * subclass rereads it each time the views are refreshed.
   */
  @Bindable
  protected UsersTeacher mUserdashboardteacherlist;

  /**
   * Views arrive in alphabetical order of their field names, so a subclass must pass each located
   * view at its matching position.
   */
  protected TeacherListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfile, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfile = civProfile;
    this.textTitle = textTitle;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the views change on a later pass, not
   * during this call.
   */
  public abstract void setUserdashboardteacherlist(@Nullable UsersTeacher userdashboardteacherlist);

  @Nullable
  public UsersTeacher getUserdashboardteacherlist() {
    return mUserdashboardteacherlist;
  }

  @NonNull
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherListItemBinding>inflateInternal(inflater, R.layout.teacher_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view comes back detached and without layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherListItemBinding>inflateInternal(inflater, R.layout.teacher_list_item, null, false, component);
  }

  public static TeacherListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // selects which binding to build for the view.
    return (TeacherListItemBinding)bind(component, view, R.layout.teacher_list_item);
  }
}
