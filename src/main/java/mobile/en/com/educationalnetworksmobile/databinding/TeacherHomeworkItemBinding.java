/*
 * Declares the typed views of teacher_homework_item and its Homework variable, and gives adapters
 * the static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.teacher_homework_item, which returns the
 * concrete subclass; callers never construct this type directly. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the
 * component explicitly.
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
import mobile.en.com.models.classes.Homework;

/**
 * Binding for teacher_homework_item; each view field is fixed at construction and never reassigned.
 */
public abstract class TeacherHomeworkItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 12 of the mapped views. No binding expression writes to it.
   */
  @NonNull
  public final TextView attachmentCount;

  /**
   * Slot 13. This binding never writes to it; the adapter fills the attachments list.
   */
  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  /**
   * Slots 8 to 11 (icons, pencil, delete, attachments holder) are found by id only, and the row's
   * binding never touches them.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llPencil;

  @NonNull
  public final RelativeLayout rlAttachmentsHolder;

  /**
   * Receives Homework.getDue() through DataBindingUtils.setDueDateInHomeworks.
   */
  @NonNull
  public final TextView textDate;

  /**
   * Receives Homework.getLastModified(), not a separate assigned field, through
   * setAssignedDateInHomeworks.
   */
  @NonNull
  public final TextView textHomeworkAssinedDate;

  @NonNull
  public final TextView textHomeworkDescription;

  /**
   * Shows links.get(0) when the list has at least one entry; otherwise it is GONE.
   */
  @NonNull
  public final TextView textHomeworkLinkOne;

  /**
   * Shows links.get(1) only when the list has two or more entries.
   */
  @NonNull
  public final TextView textHomeworkLinkTwo;

  /**
   * Text "Pending review (n)" built from getReviewPendingCount().
   */
  @NonNull
  public final TextView txtPending;

  /**
   * Text "Submissions (n)" built from getNoOfSubmissions().
   */
  @NonNull
  public final TextView txtSubmission;

  @NonNull
  public final View viewLine;

  /**
   * Null until setTeacherhomework is called. The getter returns it as is.
   */
  @Bindable
  protected Homework mTeacherhomework;

  /**
   * The parameter order must match the casts in the concrete constructor. Since most arguments are
   * TextViews, swapping two of them compiles and runs but shows data in the wrong view.
   */
  protected TeacherHomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachmentCount, RecyclerView attachmentsContainerHomework, ImageView imgDelete,
      LinearLayout llIcons, LinearLayout llPencil, RelativeLayout rlAttachmentsHolder,
      TextView textDate, TextView textHomeworkAssinedDate, TextView textHomeworkDescription,
      TextView textHomeworkLinkOne, TextView textHomeworkLinkTwo, TextView txtPending,
      TextView txtSubmission, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCount = attachmentCount;
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.imgDelete = imgDelete;
    this.llIcons = llIcons;
    this.llPencil = llPencil;
    this.rlAttachmentsHolder = rlAttachmentsHolder;
    this.textDate = textDate;
    this.textHomeworkAssinedDate = textHomeworkAssinedDate;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textHomeworkLinkOne = textHomeworkLinkOne;
    this.textHomeworkLinkTwo = textHomeworkLinkTwo;
    this.txtPending = txtPending;
    this.txtSubmission = txtSubmission;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than writing to
   * the views at once.
   */
  public abstract void setTeacherhomework(@Nullable Homework teacherhomework);

  @Nullable
  public Homework getTeacherhomework() {
    return mTeacherhomework;
  }

  @NonNull
  public static TeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so bindings created here use the app-wide DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root at once; the adapter normally passes
    // false.
    return ViewDataBinding.<TeacherHomeworkItemBinding>inflateInternal(inflater, R.layout.teacher_homework_item, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<TeacherHomeworkItemBinding>inflateInternal(inflater, R.layout.teacher_homework_item, null, false, component);
  }

  /**
   * Expects a view already inflated from teacher_homework_item.
   */
  public static TeacherHomeworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TeacherHomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeacherHomeworkItemBinding)bind(component, view, R.layout.teacher_homework_item);
  }
}
