/*
 * Holds the views of the dashboard_events_new layout, mostly text views for date, description,
 * location, time and title plus two separators, along with a bindable events Item and size string.
 * A subclass implements the setters and decides which Item values reach which views. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal, while bind wraps an
 * already inflated view. Component-less overloads pass DataBindingUtil.getDefaultComponent()
 * along.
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

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.Item;

public abstract class DashboardEventsNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEventsHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected Item mEvents;

  @Bindable
  protected String mSize;

  protected DashboardEventsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEventsHolder, View separator, TextView textDate, TextView textDescription,
      TextView textLocation, TextView textTime, TextView textTitle, View viewSeparator) {
    // The local field count goes to ViewDataBinding, and the view references are taken as given,
    // with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEventsHolder = rlEventsHolder;
    this.separator = separator;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textLocation = textLocation;
    this.textTime = textTime;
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
  public static DashboardEventsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null its layout params shape the view, and attachToRoot controls whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEventsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardEventsNewBinding>inflateInternal(inflater, R.layout.dashboard_events_new, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardEventsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEventsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view unattached, so the caller has
    // to add it to a container.
    return ViewDataBinding.<DashboardEventsNewBinding>inflateInternal(inflater, R.layout.dashboard_events_new, null, false, component);
  }

  public static DashboardEventsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardEventsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dashboard_events_new, the layout id passed here.
    return (DashboardEventsNewBinding)bind(component, view, R.layout.dashboard_events_new);
  }
}
