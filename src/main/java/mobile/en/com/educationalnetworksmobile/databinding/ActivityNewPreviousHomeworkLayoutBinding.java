/*
 * Exposes the views of activity_new_previous_homework_layout as typed final fields, plus one
 * bindable Class variable, on top of AndroidX ViewDataBinding. Each static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views, passes them to the constructor here and implements setClasses. This
 * type only stores those references and hands them out.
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

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Abstract holder whose fields are fixed at construction, so every reference stays the same for
 * the life of the binding.
 */
public abstract class ActivityNewPreviousHomeworkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView homeworkList;

  @NonNull
  public final ImageView imgScrollTop;

  /**
   * Typed as a plain View, so code that needs views inside the included error layout must look
   * them up itself.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final RelativeLayout llClassContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View tobview;

  @NonNull
  public final Toolbar toolbarHomework;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarUpcomingText;

  /**
   * Written only by the subclass's setClasses. getClasses returns whatever was last stored there,
   * which may be null.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * Only stores the views the subclass found. _localFieldCount tells the base class how many
   * observable fields it tracks, and the shown subclass passes 0.
   */
  protected ActivityNewPreviousHomeworkLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView homeworkList,
      ImageView imgScrollTop, View includedErrorLayout, RelativeLayout llClassContainer,
      SwipeRefreshLayout swipeRefreshLayout, View tobview, Toolbar toolbarHomework,
      TextView toolbarTitle, TextView toolbarUpcomingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.homeworkList = homeworkList;
    this.imgScrollTop = imgScrollTop;
    this.includedErrorLayout = includedErrorLayout;
    this.llClassContainer = llClassContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tobview = tobview;
    this.toolbarHomework = toolbarHomework;
    this.toolbarTitle = toolbarTitle;
    this.toolbarUpcomingText = toolbarUpcomingText;
  }

  /**
   * Abstract so the subclass decides whether storing the variable also marks dirty flags and
   * schedules a rebind.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    // Returns the stored reference as is. It is null until setClasses is called with a non-null
    // value.
    return mClasses;
  }

  @NonNull
  public static ActivityNewPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id under root. When attachToRoot is false, the caller
    // must add the returned root view to a parent itself.
    return (ActivityNewPreviousHomeworkLayoutBinding)ViewDataBinding.<ActivityNewPreviousHomeworkLayoutBinding>inflateInternal(inflater, R.layout.activity_new_previous_homework_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated detached and no parent
    // layout params are applied.
    return (ActivityNewPreviousHomeworkLayoutBinding)ViewDataBinding.<ActivityNewPreviousHomeworkLayoutBinding>inflateInternal(inflater, R.layout.activity_new_previous_homework_layout, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as one set through setContentView, rather than
   * inflating a new one.
   */
  public static ActivityNewPreviousHomeworkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNewPreviousHomeworkLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind with this layout id. The cast only succeeds
    // if the view came from this layout.
    return (ActivityNewPreviousHomeworkLayoutBinding)bind(component, view, R.layout.activity_new_previous_homework_layout);
  }
}
