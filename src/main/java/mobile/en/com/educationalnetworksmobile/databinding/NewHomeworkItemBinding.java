/*
 * Holds typed handles to the views of the new_homework_item layout and the bindable Homework
 * variable. It also offers static factories that inflate that layout or bind an already inflated
 * view. A subclass passes the found views into the protected constructor and implements
 * setHomework. The factories go through the data binding library, which builds the concrete
 * binding for the layout and returns it as this type.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class NewHomeworkItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final TextView btnHomework;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout homeworkContainer;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDueDateTitle;

  @NonNull
  public final TextView textHomeworkAssinedDate;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView userAttachmentCount;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @Bindable
  protected Homework mHomework;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Each view argument is
   * stored as-is in its final field.
   */
  protected NewHomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentsContainerHomework, TextView btnHomework, TextView btnStatus,
      RelativeLayout cardView, RelativeLayout homeworkContainer, TextView textDate,
      TextView textDueDateTitle, TextView textHomeworkAssinedDate, TextView textHomeworkDescription,
      TextView userAttachmentCount, View view, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.btnHomework = btnHomework;
    this.btnStatus = btnStatus;
    this.cardView = cardView;
    this.homeworkContainer = homeworkContainer;
    this.textDate = textDate;
    this.textDueDateTitle = textDueDateTitle;
    this.textHomeworkAssinedDate = textHomeworkAssinedDate;
    this.textHomeworkDescription = textHomeworkDescription;
    this.userAttachmentCount = userAttachmentCount;
    this.view = view;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, rather than
   * updating views at once.
   */
  public abstract void setHomework(@Nullable Homework homework);

  @Nullable
  public Homework getHomework() {
    // Returns null until setHomework has been called with a value.
    return mHomework;
  }

  @NonNull
  public static NewHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.new_homework_item and binds it. With attachToRoot true, the new view is
    // also added to root.
    return ViewDataBinding.<NewHomeworkItemBinding>inflateInternal(inflater, R.layout.new_homework_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without layout params from any
    // container and is not attached.
    return ViewDataBinding.<NewHomeworkItemBinding>inflateInternal(inflater, R.layout.new_homework_item, null, false, component);
  }

  public static NewHomeworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from new_homework_item, since the lookup is
    // made with that layout id.
    return (NewHomeworkItemBinding)bind(component, view, R.layout.new_homework_item);
  }
}
