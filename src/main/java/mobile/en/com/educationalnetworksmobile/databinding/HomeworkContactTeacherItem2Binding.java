/*
 * Declares the view fields and the Discussions variable for the homework_contact_teacher_item2
 * layout. It also provides the inflate and bind factories that create the binding. Subclasses
 * supply the views in constructor order and implement the setter. Every factory ends in
 * inflateInternal or bind with R.layout.homework_contact_teacher_item2, so that layout id and this
 * class must stay in step.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Discussions;

/**
 * Binding for homework_contact_teacher_item2; each view field is fixed at construction and never reassigned.
 */
public abstract class HomeworkContactTeacherItem2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the last discussion passed to setHomeworkcontactteacher and stays null until that setter
   * runs; the getter returns it unchanged.
   */
  @Bindable
  protected Discussions mHomeworkcontactteacher;

  /**
   * Callers pass the views by position, so swapping two TextView arguments would still compile but
   * bind the wrong views.
   */
  protected HomeworkContactTeacherItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentsContainer, ImageView ivArrow,
      RelativeLayout mainView, TextView textAttachments, TextView textDate, TextView textName,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainer = attachmentsContainer;
    this.ivArrow = ivArrow;
    this.mainView = mainView;
    this.textAttachments = textAttachments;
    this.textDate = textDate;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. A null discussion
   * is accepted and clears the bound texts.
   */
  public abstract void setHomeworkcontactteacher(@Nullable Discussions homeworkcontactteacher);

  @Nullable
  public Discussions getHomeworkcontactteacher() {
    return mHomeworkcontactteacher;
  }

  @NonNull
  public static HomeworkContactTeacherItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout params
    // and the new root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HomeworkContactTeacherItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkContactTeacherItem2Binding>inflateInternal(inflater, R.layout.homework_contact_teacher_item2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkContactTeacherItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HomeworkContactTeacherItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkContactTeacherItem2Binding>inflateInternal(inflater, R.layout.homework_contact_teacher_item2, null, false, component);
  }

  public static HomeworkContactTeacherItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HomeworkContactTeacherItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from any other layout gives
    // no binding of this type.
    return (HomeworkContactTeacherItem2Binding)bind(component, view, R.layout.homework_contact_teacher_item2);
  }
}
