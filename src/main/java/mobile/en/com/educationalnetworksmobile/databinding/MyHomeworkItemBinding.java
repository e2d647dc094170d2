/*
 * Declares the view handles and the single bindable submission for the my_homework_item row
 * layout. It also provides static factories that either inflate that layout or attach to a view
 * that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.my_homework_item, and the overloads without a component pass DataBindingUtil's default
 * component. The constructor only stores views that a subclass has already looked up. Storing a
 * submission and refreshing the views is left to the subclass through setHomeworksubmission.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.SubmittedHomeworks;

/**
 * Abstract so that a subclass supplies setHomeworksubmission and the bind step. Callers hold this
 * type and reach the row's views through the public final fields, which are annotated non-null.
 */
public abstract class MyHomeworkItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsContainer;

  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout rlHomeworkContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textContactTeacher;

  @NonNull
  public final TextView textHomewokTitle;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView textSubmissionsLabel;

  @NonNull
  public final TextView textSubmissionsMesage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * The submission currently shown. It is null until the setter runs, and it is protected so the
   * subclass setter can write it and its bind step can read it.
   */
  @Bindable
  protected SubmittedHomeworks mHomeworksubmission;

  /**
   * Stores the views in the order they are passed. _localFieldCount is handed on to
   * ViewDataBinding, and the subclass passes 0 because it observes no fields.
   */
  protected MyHomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentsContainer, RecyclerView attachmentsContainerHomework,
      ImageView imgDelete, RelativeLayout mainView, LinearLayout rlHomeworkContentHolder,
      View separator, TextView textAttachments, TextView textContactTeacher,
      TextView textHomewokTitle, TextView textHomeworkDescription, TextView textSubmissionsLabel,
      TextView textSubmissionsMesage, TextView textTitle, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainer = attachmentsContainer;
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.imgDelete = imgDelete;
    this.mainView = mainView;
    this.rlHomeworkContentHolder = rlHomeworkContentHolder;
    this.separator = separator;
    this.textAttachments = textAttachments;
    this.textContactTeacher = textContactTeacher;
    this.textHomewokTitle = textHomewokTitle;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textSubmissionsLabel = textSubmissionsLabel;
    this.textSubmissionsMesage = textSubmissionsMesage;
    this.textTitle = textTitle;
    this.tvStatus = tvStatus;
  }

  public abstract void setHomeworksubmission(@Nullable SubmittedHomeworks homeworksubmission);

  @Nullable
  public SubmittedHomeworks getHomeworksubmission() {
    return mHomeworksubmission;
  }

  @NonNull
  public static MyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyHomeworkItemBinding>inflateInternal(inflater, R.layout.my_homework_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyHomeworkItemBinding>inflateInternal(inflater, R.layout.my_homework_item, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from my_homework_item. The cast assumes the
   * view came from that layout.
   */
  public static MyHomeworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyHomeworkItemBinding)bind(component, view, R.layout.my_homework_item);
  }
}
