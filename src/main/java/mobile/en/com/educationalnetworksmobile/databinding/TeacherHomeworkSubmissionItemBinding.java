/*
 * Declares the typed views of teacher_homework_submission_item and its ReviewHomeworkModel
 * variable. It also gives the static inflate and bind entry points that build the concrete binding
 * through ViewDataBinding.inflateInternal or bind, using
 * R.layout.teacher_homework_submission_item. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component
 * explicitly.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;

/**
 * Binding for teacher_homework_submission_item; each view field is fixed at construction and never reassigned.
 */
public abstract class TeacherHomeworkSubmissionItemBinding extends ViewDataBinding {
  /**
   * Slot 3, found by id only. The adapter fills it; this binding never writes to it.
   */
  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  /**
   * A TextView found by id in slot 5; click handling is left to the adapter.
   */
  @NonNull
  public final TextView btnMessage;

  /**
   * Slot 4. No expression sets its items or selection.
   */
  @NonNull
  public final AppCompatSpinner spinnerStudentGraduation;

  /**
   * Receives getSubmissionDate() through DataBindingUtils.setSubmitDateInHomeworks.
   */
  @NonNull
  public final TextView textSubmissionDate;

  /**
   * Receives getSubmissionText() and is GONE when that text is null or empty.
   */
  @NonNull
  public final TextView textSubmissionMessage;

  /**
   * Null until setReviewhomework is called.
   */
  @Bindable
  protected ReviewHomeworkModel mReviewhomework;

  /**
   * Argument order must match the concrete constructor's casts; the two TextViews could be swapped
   * without any error.
   */
  protected TeacherHomeworkSubmissionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentsContainerHomework, TextView btnMessage,
      AppCompatSpinner spinnerStudentGraduation, TextView textSubmissionDate,
      TextView textSubmissionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.btnMessage = btnMessage;
    this.spinnerStudentGraduation = spinnerStudentGraduation;
    this.textSubmissionDate = textSubmissionDate;
    this.textSubmissionMessage = textSubmissionMessage;
  }

  /**
   * Implementations mark the model dirty and schedule a rebind; the views change on the next pass.
   */
  public abstract void setReviewhomework(@Nullable ReviewHomeworkModel reviewhomework);

  @Nullable
  public ReviewHomeworkModel getReviewhomework() {
    return mReviewhomework;
  }

  @NonNull
  public static TeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root immediately only when attachToRoot is true.
    return ViewDataBinding.<TeacherHomeworkSubmissionItemBinding>inflateInternal(inflater, R.layout.teacher_homework_submission_item, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row's layout parameters are not resolved against a container.
    return ViewDataBinding.<TeacherHomeworkSubmissionItemBinding>inflateInternal(inflater, R.layout.teacher_homework_submission_item, null, false, component);
  }

  public static TeacherHomeworkSubmissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TeacherHomeworkSubmissionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from teacher_homework_submission_item.
    return (TeacherHomeworkSubmissionItemBinding)bind(component, view, R.layout.teacher_homework_submission_item);
  }
}
