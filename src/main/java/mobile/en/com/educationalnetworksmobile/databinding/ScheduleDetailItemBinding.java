/*
 * Declares the views and the BellSchedule variable for one row of the schedule_detail_item layout,
 * with static inflate and bind methods that create the binding. The inflate overloads take either
 * a parent and an attach flag or no parent, optionally supplying the default DataBindingComponent,
 * and all reach inflateInternal with this layout id. bind wraps a view that is already inflated.
 * The subclass passes the views to the constructor and implements setBellSchedule, where updates
 * are scheduled.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bellschedules.Item;

public abstract class ScheduleDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout llTimeDescriptionContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textTime;

  /**
   * Holds the schedule Item last passed to setBellSchedule; getBellSchedule returns it as is,
   * possibly null.
   */
  @Bindable
  protected Item mBellSchedule;

  /**
   * The views are stored in parameter order. In the shown subclass, cardView is the root view,
   * taken from slot 0.
   */
  protected ScheduleDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, LinearLayout llTimeDescriptionContainer, View separator,
      TextView textDescription, TextView textDuration, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llTimeDescriptionContainer = llTimeDescriptionContainer;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textTime = textTime;
  }

  /**
   * The shown implementation stores the item, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setBellSchedule(@Nullable Item bellSchedule);

  @Nullable
  public Item getBellSchedule() {
    return mBellSchedule;
  }

  @NonNull
  public static ScheduleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil, so callers do not need to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ScheduleDetailItemBinding>inflateInternal(inflater, R.layout.schedule_detail_item, parent, attachToParent, component);
  }

  @NonNull
  public static ScheduleDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached.
    return ViewDataBinding.<ScheduleDetailItemBinding>inflateInternal(inflater, R.layout.schedule_detail_item, null, false, component);
  }

  public static ScheduleDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from schedule_detail_item.
    return (ScheduleDetailItemBinding)bind(component, view, R.layout.schedule_detail_item);
  }
}
