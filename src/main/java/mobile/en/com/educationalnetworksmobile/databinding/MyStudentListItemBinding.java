/*
 * Holds the view handles and the bindable MyStudents entry for the my_student_list_item row.
 * Static factories either inflate that layout or attach to an existing view. Overloads without a
 * component pass DataBindingUtil's default one, and all of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.my_student_list_item. A subclass looks up
 * the views, passes them to the constructor, and implements setStudentlist to store the entry and
 * refresh the text views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.userprofile.MyStudents;

public abstract class MyStudentListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout rlHomeworkContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubmissionsLabel;

  @NonNull
  public final TextView textVerify;

  @NonNull
  public final TextView txtGredYear;

  @NonNull
  public final TextView txtSubcribed;

  /**
   * Null until setStudentlist runs; the subclass bind step reads it.
   */
  @Bindable
  protected MyStudents mStudentlist;

  /**
   * Only stores the views in the order given. _localFieldCount is handed to ViewDataBinding.
   */
  protected MyStudentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainView, LinearLayout rlHomeworkContentHolder, View separator,
      TextView textName, TextView textSubmissionsLabel, TextView textVerify, TextView txtGredYear,
      TextView txtSubcribed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.rlHomeworkContentHolder = rlHomeworkContentHolder;
    this.separator = separator;
    this.textName = textName;
    this.textSubmissionsLabel = textSubmissionsLabel;
    this.textVerify = textVerify;
    this.txtGredYear = txtGredYear;
    this.txtSubcribed = txtSubcribed;
  }

  public abstract void setStudentlist(@Nullable MyStudents studentlist);

  @Nullable
  public MyStudents getStudentlist() {
    return mStudentlist;
  }

  @NonNull
  public static MyStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyStudentListItemBinding>inflateInternal(inflater, R.layout.my_student_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyStudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyStudentListItemBinding>inflateInternal(inflater, R.layout.my_student_list_item, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from my_student_list_item. The cast assumes the view
   * came from that layout.
   */
  public static MyStudentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyStudentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyStudentListItemBinding)bind(component, view, R.layout.my_student_list_item);
  }
}
