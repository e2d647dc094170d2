/*
 * Exposes typed, non-null references to the views of the events_item_sticky layout and one
 * bindable Event value held in mData. Instances come from inflate or bind, which pass the
 * events_item_sticky layout id to ViewDataBinding or DataBindingUtil and cast the returned binding
 * to this type. setData is abstract, so pushing an Event into the views is left to a subclass,
 * while getData only returns the last stored value. Among the fields, rlImageHolder is a
 * ShimmerFrameLayout and separator is a plain View.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.Event;

public abstract class EventsItemStickyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llEventsHolder;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlEventsHolder;

  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Last Event given to setData; it is null until one is set.
   */
  @Bindable
  protected Event mData;

  /**
   * Only assigns the views it receives, in parameter order; each one arrives already resolved from
   * the inflated tree.
   */
  protected EventsItemStickyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgEvent, ImageView imgShare, LinearLayout llEventsHolder,
      RelativeLayout rlContainer, RelativeLayout rlEventsHolder,
      ShimmerFrameLayout rlImageHolder, View separator, TextView textDescription,
      TextView textLocation, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgEvent = imgEvent;
    this.imgShare = imgShare;
    this.llEventsHolder = llEventsHolder;
    this.rlContainer = rlContainer;
    this.rlEventsHolder = rlEventsHolder;
    this.rlImageHolder = rlImageHolder;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textLocation = textLocation;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  /**
   * Abstract, so a subclass decides how a new Event reaches the views and when they refresh.
   */
  public abstract void setData(@Nullable Event data);

  @Nullable
  public Event getData() {
    return mData;
  }

  /**
   * Uses the default component. root supplies layout parameters and is the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static EventsItemStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventsItemStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventsItemStickyBinding>inflateInternal(inflater, R.layout.events_item_sticky, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so no parent layout parameters are applied to the root
   * view.
   */
  @NonNull
  public static EventsItemStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventsItemStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventsItemStickyBinding>inflateInternal(inflater, R.layout.events_item_sticky, null, false, component);
  }

  /**
   * Wraps a view already inflated from events_item_sticky, since the lookup is keyed by that
   * layout id.
   */
  public static EventsItemStickyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsItemStickyBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventsItemStickyBinding)bind(component, view, R.layout.events_item_sticky);
  }
}
