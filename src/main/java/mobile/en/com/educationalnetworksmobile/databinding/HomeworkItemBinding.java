/*
 * Declares the views of the homework_item layout and the Homework variable, plus the inflate and
 * bind factories that create the binding from R.layout.homework_item. Subclasses hand in the nine
 * views by position and implement setHomework. The buttons, attachment views and divider are
 * public fields, so code outside the binding can set them up.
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

/**
 * Binding for homework_item; each view field is fixed at construction and never reassigned.
 */
public abstract class HomeworkItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final TextView btnHomework;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final RelativeLayout rlAttachmentsHolder;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHomeworkAssinedDate;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView tvAttachment;

  /**
   * A plain View, so only generic View calls such as visibility apply to it.
   */
  @NonNull
  public final View viewLine;

  /**
   * The last homework stored by the subclass setter, or null before any set; getHomework returns
   * it as is.
   */
  @Bindable
  protected Homework mHomework;

  /**
   * TextView parameters appear side by side in two runs, so the subclass's argument order must
   * match this list exactly or views get swapped silently.
   */
  protected HomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentsContainerHomework, TextView btnHomework, TextView btnStatus,
      RelativeLayout rlAttachmentsHolder, TextView textDate, TextView textHomeworkAssinedDate,
      TextView textHomeworkDescription, TextView tvAttachment, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.btnHomework = btnHomework;
    this.btnStatus = btnStatus;
    this.rlAttachmentsHolder = rlAttachmentsHolder;
    this.textDate = textDate;
    this.textHomeworkAssinedDate = textHomeworkAssinedDate;
    this.textHomeworkDescription = textHomeworkDescription;
    this.tvAttachment = tvAttachment;
    this.viewLine = viewLine;
  }

  /**
   * Implementations record the value and request a rebind rather than writing the views directly.
   */
  public abstract void setHomework(@Nullable Homework homework);

  @Nullable
  public Homework getHomework() {
    return mHomework;
  }

  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkItemBinding>inflateInternal(inflater, R.layout.homework_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and its XML layout params are
    // not applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkItemBinding>inflateInternal(inflater, R.layout.homework_item, null, false, component);
  }

  public static HomeworkItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from homework_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view came from this layout.
    return (HomeworkItemBinding)bind(component, view, R.layout.homework_item);
  }
}
