/*
 * Gives the submitted-homework detail screen one typed object for its views, with a final field
 * for each view that has an id plus a bindable SubmittedHomeworks variable. Callers get an
 * instance through one of the static inflate or bind methods. Each of these ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.activity_submitted_homework_details, and uses DataBindingUtil.getDefaultComponent()
 * when no binding component is passed. A concrete subclass supplies every view through the
 * protected constructor and implements the abstract setter, so the fields are fixed once
 * construction ends.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.SubmittedHomeworks;

public abstract class ActivitySubmittedHomeworkDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView homeworkAttachments;

  @NonNull
  public final RelativeLayout homeworkContainer;

  @NonNull
  public final RelativeLayout homeworkLinkContainer;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final RelativeLayout rlAttachmentsHolder;

  @NonNull
  public final RelativeLayout rlClasesHolder;

  /**
   * In the implementation this field is filled from slot 0 of the bindings array, which holds the
   * layout's root view rather than a view found by id.
   */
  @NonNull
  public final RelativeLayout rlClassDetails;

  /**
   * Typed as a plain View because only generic View methods are needed on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout staffDataHolder;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDueDateTitle;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView textHomeworkLinkOne;

  @NonNull
  public final TextView textHomeworkLinkTwo;

  @NonNull
  public final TextView textStaffName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView viewMore;

  /**
   * Backing store for the bindable variable: getHomeworkdetails reads it and the subclass setter
   * writes it.
   */
  @Bindable
  protected SubmittedHomeworks mHomeworkdetails;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 0. The view arguments must match the declared parameter order exactly, because the
   * subclass passes them positionally from its bindings array.
   */
  protected ActivitySubmittedHomeworkDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView attachmentsContainerHomework,
      RelativeLayout cardView, TextView homeworkAttachments, RelativeLayout homeworkContainer,
      RelativeLayout homeworkLinkContainer, ImageView imgArrow1, CircleImageView imgStaff,
      RelativeLayout rlAttachmentsHolder, RelativeLayout rlClasesHolder,
      RelativeLayout rlClassDetails, View separator, RelativeLayout staffDataHolder,
      TextView textDate, TextView textDueDateTitle, TextView textHomeworkDescription,
      TextView textHomeworkLinkOne, TextView textHomeworkLinkTwo, TextView textStaffName,
      TextView textTitle, Toolbar toolbar, TextView toolbarTitle, TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.cardView = cardView;
    this.homeworkAttachments = homeworkAttachments;
    this.homeworkContainer = homeworkContainer;
    this.homeworkLinkContainer = homeworkLinkContainer;
    this.imgArrow1 = imgArrow1;
    this.imgStaff = imgStaff;
    this.rlAttachmentsHolder = rlAttachmentsHolder;
    this.rlClasesHolder = rlClasesHolder;
    this.rlClassDetails = rlClassDetails;
    this.separator = separator;
    this.staffDataHolder = staffDataHolder;
    this.textDate = textDate;
    this.textDueDateTitle = textDueDateTitle;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textHomeworkLinkOne = textHomeworkLinkOne;
    this.textHomeworkLinkTwo = textHomeworkLinkTwo;
    this.textStaffName = textStaffName;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewMore = viewMore;
  }

  /**
   * Abstract so the subclass decides what assigning the variable does; the implementation shown
   * stores the reference only.
   */
  public abstract void setHomeworkdetails(@Nullable SubmittedHomeworks homeworkdetails);

  @Nullable
  public SubmittedHomeworks getHomeworkdetails() {
    return mHomeworkdetails;
  }

  /**
   * Inflates with no parent, so the root view is left detached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivitySubmittedHomeworkDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_submitted_homework_details, parent, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubmittedHomeworkDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
    // Passing null and false means the caller must add getRoot() to a hierarchy itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivitySubmittedHomeworkDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_homework_details, null, false, bindingComponent);
  }

  /**
   * A non-null root supplies layout parameters for the inflated root even when attachToRoot is
   * false.
   */
  @NonNull
  public static ActivitySubmittedHomeworkDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_submitted_homework_details, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubmittedHomeworkDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @NonNull Object bindingComponent) {
    return ViewDataBinding.<ActivitySubmittedHomeworkDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_homework_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this for a view already inflated from this layout; it wraps the existing views instead of
   * creating new ones.
   */
  @NonNull
  public static ActivitySubmittedHomeworkDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubmittedHomeworkDetailsBinding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // The cast to this type holds only when the view was inflated from
    // R.layout.activity_submitted_homework_details.
    return (ActivitySubmittedHomeworkDetailsBinding)bind(bindingComponent, view, R.layout.activity_submitted_homework_details);
  }
}
