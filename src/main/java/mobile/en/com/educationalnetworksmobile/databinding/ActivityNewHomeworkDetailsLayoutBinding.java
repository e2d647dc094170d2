/*
 * Holds typed references to the views of the activity_new_homework_details_layout layout and one
 * bindable Class value, and provides static factories that inflate that layout or attach to an
 * already inflated tree of it. Each factory passes this layout's resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type.
 * Compared with the other homework-details binding it adds the tobview, toolbarLocation and
 * toolbarSection fields; setClasses is left to the subclass, and getClasses returns the stored
 * field.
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

public abstract class ActivityNewHomeworkDetailsLayoutBinding extends ViewDataBinding {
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

  /**
   * Of the three added views, only toolbarLocation and toolbarSection receive text from the Class;
   * tobview is only held as a reference.
   */
  @NonNull
  public final View tobview;

  @NonNull
  public final Toolbar toolbarHomework;

  @NonNull
  public final TextView toolbarLocation;

  @NonNull
  public final TextView toolbarSection;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarUpcomingText;

  /**
   * Null until setClasses stores a value and announces the change under the variable's binding id.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * Views arrive already located and are assigned in parameter order; the many TextView parameters
   * make it easy to swap two without a compile error, which would bind the wrong view to a field.
   */
  protected ActivityNewHomeworkDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView homeworkList,
      ImageView imgScrollTop, CircleImageView imgStaff, View includedErrorLayout,
      RelativeLayout llClassContainer, RelativeLayout rlClassDescriptionCoontainer, View separator,
      RelativeLayout staffDataHolder, SwipeRefreshLayout swipeRefreshLayout,
      TextView textClassName, TextView textClassTitle, TextView textStaffName, View tobview,
      Toolbar toolbarHomework, TextView toolbarLocation, TextView toolbarSection,
      TextView toolbarTitle, TextView toolbarUpcomingText) {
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
    this.tobview = tobview;
    this.toolbarHomework = toolbarHomework;
    this.toolbarLocation = toolbarLocation;
    this.toolbarSection = toolbarSection;
    this.toolbarTitle = toolbarTitle;
    this.toolbarUpcomingText = toolbarUpcomingText;
  }

  /**
   * The subclass stores the value, flags the binding dirty and schedules a rebind; null is
   * allowed.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  /**
   * Supplies the default binding component, and with attachToRoot true the inflated tree is added
   * to root.
   */
  @NonNull
  public static ActivityNewHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewHomeworkDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_new_homework_details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityNewHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewHomeworkDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_new_homework_details_layout, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of creating views, passing the layout
   * id so the framework picks the matching binding.
   */
  public static ActivityNewHomeworkDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewHomeworkDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewHomeworkDetailsLayoutBinding)bind(component, view, R.layout.activity_new_homework_details_layout);
  }
}
