/*
 * Declares the view handles for the bell-schedule details layout and the one bound Schedule. It
 * also provides static factories that either inflate that layout or wrap a view already built from
 * it. Callers get an instance from inflate or bind, use the view fields directly, and supply data
 * through setSchedule, which the concrete Impl class implements. getSchedule returns the last
 * value stored, or null before any set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bellschedules.Schedule;

public abstract class ActivityBellSchedulesDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final LinearLayout llBulletinHolder;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final TextView textScheduleDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbarBellSchedulesDetails;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected Schedule mSchedule;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * must be the view already mapped from the inflated layout, passed in this exact parameter
   * order, or the named handles will point at the wrong views.
   */
  protected ActivityBellSchedulesDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView imgScrollTop,
      LinearLayout llBulletinHolder, RecyclerView scheduleList, TextView textScheduleDescription,
      TextView textTitle, Toolbar toolbarBellSchedulesDetails, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgScrollTop = imgScrollTop;
    this.llBulletinHolder = llBulletinHolder;
    this.scheduleList = scheduleList;
    this.textScheduleDescription = textScheduleDescription;
    this.textTitle = textTitle;
    this.toolbarBellSchedulesDetails = toolbarBellSchedulesDetails;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setSchedule(@Nullable Schedule schedule);

  @Nullable
  public Schedule getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static ActivityBellSchedulesDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; passing a component explicitly goes through
    // the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBellSchedulesDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBellSchedulesDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_bell_schedules_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBellSchedulesDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so nothing is attached. The caller must
    // add getRoot() to a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBellSchedulesDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBellSchedulesDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_bell_schedules_details_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_bell_schedules_details_layout instead of
   * inflating a new one; the cast in the overload below relies on that.
   */
  public static ActivityBellSchedulesDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBellSchedulesDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBellSchedulesDetailsLayoutBinding)bind(component, view, R.layout.activity_bell_schedules_details_layout);
  }
}
