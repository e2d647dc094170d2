/*
 * Declares the binding for the collapsible white-theme event details screen. It holds final
 * references to the screen's views, a nested EventDetailsHolderBinding for the included details
 * layout, and a bindable events field. The static inflate and bind helpers all resolve to the same
 * layout resource, and the short forms pass the default binding component. A subclass supplies
 * setEvents and the actual binding work.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.EventDetails;

public abstract class ActivityEventDetailsLayoutCollapsibleWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCalendar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A child binding for an included layout, not a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final EventDetailsHolderBinding detailsHolder;

  @NonNull
  public final ImageView imgNews;

  /**
   * Typed as a plain View, so its content is not bound through this class.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final RelativeLayout rlDateHolder;

  @NonNull
  public final RelativeLayout rlEvents;

  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final Toolbar toolbarEvents;

  /**
   * Written by the subclass's setEvents and returned by getEvents; null until set.
   */
  @Bindable
  protected EventDetails mEvents;

  protected ActivityEventDetailsLayoutCollapsibleWhitethemeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button addToCalendar, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbar, EventDetailsHolderBinding detailsHolder,
      ImageView imgNews, View includedErrorLayout, RelativeLayout rlDateHolder,
      RelativeLayout rlEvents, ShimmerFrameLayout rlImageHolder, Toolbar toolbarEvents) {
    // _localFieldCount is how many observable fields the subclass tracks; it fixes the size of its
    // listener table.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendar = addToCalendar;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.detailsHolder = detailsHolder;
    // Registers the included binding as contained, so rebind requests from it are routed through
    // this parent binding.
    setContainedBinding(this.detailsHolder);
    this.imgNews = imgNews;
    this.includedErrorLayout = includedErrorLayout;
    this.rlDateHolder = rlDateHolder;
    this.rlEvents = rlEvents;
    this.rlImageHolder = rlImageHolder;
    this.toolbarEvents = toolbarEvents;
  }

  public abstract void setEvents(@Nullable EventDetails events);

  @Nullable
  public EventDetails getEvents() {
    return mEvents;
  }

  @NonNull
  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ActivityEventDetailsLayoutCollapsibleWhitethemeBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_collapsible_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<ActivityEventDetailsLayoutCollapsibleWhitethemeBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_collapsible_whitetheme, null, false, component);
  }

  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from this same layout
    // resource.
    return (ActivityEventDetailsLayoutCollapsibleWhitethemeBinding)bind(component, view, R.layout.activity_event_details_layout_collapsible_whitetheme);
  }
}
