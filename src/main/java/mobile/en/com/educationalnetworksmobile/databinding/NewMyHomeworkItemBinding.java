/*
 * Declares the views of the new_my_homework_item layout as public final fields, holds the bindable
 * submission model, and offers static factories that inflate that layout or attach to an existing
 * view. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * same layout resource, using the default component when none is given.
 * NewMyHomeworkItemBindingImpl supplies setHomeworksubmission and the view lookup.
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

public abstract class NewMyHomeworkItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getHomeworksubmission returns it without causing a
   * rebind.
   */
  @Bindable
  protected SubmittedHomeworks mHomeworksubmission;

  public final RecyclerView attachmentsContainer;

  public final RecyclerView attachmentsContainerHomework;

  public final ImageView imgDelete;

  public final RelativeLayout mainView;

  public final LinearLayout rlHomeworkContentHolder;

  public final View separator;

  public final TextView textAttachments;

  public final TextView textContactTeacher;

  public final TextView textDate;

  public final TextView textDueDateTitle;

  public final TextView textHomewokTitle;

  public final TextView textHomeworkDescription;

  public final TextView textSubmissionsLabel;

  public final TextView textSubmissionsMesage;

  public final TextView textSubmitDate;

  public final TextView textSubmitDateTitle;

  public final TextView textTitle;

  public final TextView tvStatus;

  public final TextView userAttachmentCount;

  public final TextView userAttachmentHomeworkCount;

  /**
   * Each argument is stored as is in its matching field, so callers must pass the views in this
   * exact order; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected NewMyHomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentsContainer, RecyclerView attachmentsContainerHomework,
      ImageView imgDelete, RelativeLayout mainView, LinearLayout rlHomeworkContentHolder,
      View separator, TextView textAttachments, TextView textContactTeacher, TextView textDate,
      TextView textDueDateTitle, TextView textHomewokTitle, TextView textHomeworkDescription,
      TextView textSubmissionsLabel, TextView textSubmissionsMesage, TextView textSubmitDate,
      TextView textSubmitDateTitle, TextView textTitle, TextView tvStatus,
      TextView userAttachmentCount, TextView userAttachmentHomeworkCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainer = attachmentsContainer;
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.imgDelete = imgDelete;
    this.mainView = mainView;
    this.rlHomeworkContentHolder = rlHomeworkContentHolder;
    this.separator = separator;
    this.textAttachments = textAttachments;
    this.textContactTeacher = textContactTeacher;
    this.textDate = textDate;
    this.textDueDateTitle = textDueDateTitle;
    this.textHomewokTitle = textHomewokTitle;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textSubmissionsLabel = textSubmissionsLabel;
    this.textSubmissionsMesage = textSubmissionsMesage;
    this.textSubmitDate = textSubmitDate;
    this.textSubmitDateTitle = textSubmitDateTitle;
    this.textTitle = textTitle;
    this.tvStatus = tvStatus;
    this.userAttachmentCount = userAttachmentCount;
    this.userAttachmentHomeworkCount = userAttachmentHomeworkCount;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setHomeworksubmission(@Nullable SubmittedHomeworks homeworksubmission);

  @Nullable
  public SubmittedHomeworks getHomeworksubmission() {
    return mHomeworksubmission;
  }

  @NonNull
  public static NewMyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout resource must be the one this class
    // binds.
    return ViewDataBinding.<NewMyHomeworkItemBinding>inflateInternal(inflater, R.layout.new_my_homework_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewMyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMyHomeworkItemBinding>inflateInternal(inflater, R.layout.new_my_homework_item, null, false, component);
  }

  @NonNull
  public static NewMyHomeworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMyHomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewMyHomeworkItemBinding)bind(component, view, R.layout.new_my_homework_item);
  }
}
