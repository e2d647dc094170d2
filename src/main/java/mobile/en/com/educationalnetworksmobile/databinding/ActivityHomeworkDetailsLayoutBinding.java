/*
 * Holds typed references to the views of the activity_homework_details_layout layout and one
 * bindable Class value, and offers static factories that either inflate that layout or attach to a
 * view tree already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, and the result is cast to this type.
 * Callers hand the Class to setClasses, whose body lives in the subclass and schedules the view
 * updates, while getClasses only reads the stored field back.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class ActivityHomeworkDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView homeworkList;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final RelativeLayout llClassContainer;

  @NonNull
  public final RelativeLayout rlClassDescriptionCoontainer;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout staffDataHolder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textClassTitle;

  @NonNull
  public final TextView textStaffName;

  @NonNull
  public final Toolbar toolbarHomework;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarUpcomingText;

  /**
   * Stays null until setClasses runs; the subclass writes it and then raises a property-change
   * notification for it, so observers of the binding learn of the new value.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * Receives views the subclass has already located, in this fixed parameter order; swapping two
   * arguments of the same type, such as two RelativeLayouts or two TextViews, would still compile
   * but wire the wrong view to a field.
   */
  protected ActivityHomeworkDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView homeworkList,
      ImageView imgScrollTop, CircleImageView imgStaff, View includedErrorLayout,
      RelativeLayout llClassContainer, RelativeLayout rlClassDescriptionCoontainer, View separator,
      RelativeLayout staffDataHolder, SwipeRefreshLayout swipeRefreshLayout,
      TextView textClassName, TextView textClassTitle, TextView textStaffName,
      Toolbar toolbarHomework, TextView toolbarTitle, TextView toolbarUpcomingText) {
    // The local field count tells the base class how many observable fields it must watch for
    // change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.homeworkList = homeworkList;
    this.imgScrollTop = imgScrollTop;
    this.imgStaff = imgStaff;
    this.includedErrorLayout = includedErrorLayout;
    this.llClassContainer = llClassContainer;
    this.rlClassDescriptionCoontainer = rlClassDescriptionCoontainer;
    this.separator = separator;
    this.staffDataHolder = staffDataHolder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textClassName = textClassName;
    this.textClassTitle = textClassTitle;
    this.textStaffName = textStaffName;
    this.toolbarHomework = toolbarHomework;
    this.toolbarTitle = toolbarTitle;
    this.toolbarUpcomingText = toolbarUpcomingText;
  }

  /**
   * Left to the subclass, which stores the value, marks the binding dirty and requests a rebind; a
   * null argument is accepted.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by this layout's resource id and passes the component straight through to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_homework_details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_homework_details_layout, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere instead of inflating a new one, passing this layout's id
   * so the framework can select the matching binding.
   */
  public static ActivityHomeworkDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeworkDetailsLayoutBinding)bind(component, view, R.layout.activity_homework_details_layout);
  }
}
