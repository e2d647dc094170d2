/*
 * Holds the fourteen views of the dashboard_events_item_other layout, an events Item and a size
 * string. A subclass renders the Item into some of these views, and callers can reach every view
 * through the public final fields. Creation goes through the static inflate methods, which call
 * ViewDataBinding.inflateInternal with this layout id, or through bind for an existing view.
 * Component-less overloads forward DataBindingUtil.getDefaultComponent().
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
import mobile.en.com.models.events.Item;

public abstract class DashboardEventsItemOtherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSubEventsHolder;

  @NonNull
  public final RelativeLayout rlDateHolder;

  @NonNull
  public final RelativeLayout rlEventsHolder;

  @NonNull
  public final RelativeLayout rlTimeHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView textConjugator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textNoOfEvents;

  @NonNull
  public final TextView textTimeFrom;

  @NonNull
  public final TextView textTimeTo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected Item mEvents;

  @Bindable
  protected String mSize;

  protected DashboardEventsItemOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSubEventsHolder, RelativeLayout rlDateHolder,
      RelativeLayout rlEventsHolder, RelativeLayout rlTimeHolder, View separator,
      View separatorTop, TextView textConjugator, TextView textDate, TextView textMonth,
      TextView textNoOfEvents, TextView textTimeFrom, TextView textTimeTo, TextView textTitle,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubEventsHolder = llSubEventsHolder;
    this.rlDateHolder = rlDateHolder;
    this.rlEventsHolder = rlEventsHolder;
    this.rlTimeHolder = rlTimeHolder;
    this.separator = separator;
    this.separatorTop = separatorTop;
    this.textConjugator = textConjugator;
    this.textDate = textDate;
    this.textMonth = textMonth;
    this.textNoOfEvents = textNoOfEvents;
    this.textTimeFrom = textTimeFrom;
    this.textTimeTo = textTimeTo;
    this.textTitle = textTitle;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setEvents(@Nullable Item events);

  @Nullable
  public Item getEvents() {
    return mEvents;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  @NonNull
  public static DashboardEventsItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root's layout params apply to the inflated view, and attachToRoot decides whether it is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEventsItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardEventsItemOtherBinding>inflateInternal(inflater, R.layout.dashboard_events_item_other, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardEventsItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEventsItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<DashboardEventsItemOtherBinding>inflateInternal(inflater, R.layout.dashboard_events_item_other, null, false, component);
  }

  public static DashboardEventsItemOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardEventsItemOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dashboard_events_item_other.
    return (DashboardEventsItemOtherBinding)bind(component, view, R.layout.dashboard_events_item_other);
  }
}
