/*
 * Declares the binding for the alternate event details layout. It holds final references to the
 * toolbar, image area and scroll container, to holders for files, images, time and sub-events, to
 * text views for title, date, times, location and summary, and to a bindable events field. It has
 * no binding logic of its own; a subclass implements setEvents. The static inflate and bind
 * helpers all resolve to the activity_event_details_layout_other resource, and the short forms use
 * the default binding component.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.EventDetails;

public abstract class ActivityEventDetailsLayoutOtherBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgNews;

  /**
   * Typed as a plain View, so whatever the error layout contains is not reached through typed
   * fields here.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final LinearLayout llImagesHolder;

  @NonNull
  public final RelativeLayout rlEventsHolder;

  /**
   * Typed as a ShimmerFrameLayout, not a RelativeLayout, so shimmer calls can be made on it
   * directly.
   */
  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final RelativeLayout rlSubEventHolder;

  @NonNull
  public final RelativeLayout rlTimeHolder;

  @NonNull
  public final ScrollView scrollView;

  /**
   * textConjugator sits between textTimeFrom and textTimeTo in this layout's time row, held in
   * rlTimeHolder.
   */
  @NonNull
  public final TextView textConjugator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTimeFrom;

  @NonNull
  public final TextView textTimeTo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbarEvents;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  /**
   * Written by the subclass's setEvents and returned by getEvents; stays null until set.
   */
  @Bindable
  protected EventDetails mEvents;

  /**
   * Arguments must arrive in this exact order. A subclass passes them from its slot array, so
   * reordering the parameters requires a matching change there.
   */
  protected ActivityEventDetailsLayoutOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView imgNews,
      View includedErrorLayout, LinearLayout llFilesHolder, LinearLayout llImagesHolder,
      RelativeLayout rlEventsHolder, ShimmerFrameLayout rlImageHolder,
      RelativeLayout rlSubEventHolder, RelativeLayout rlTimeHolder, ScrollView scrollView,
      TextView textConjugator, TextView textDate, TextView textLocation, TextView textSummary,
      TextView textTimeFrom, TextView textTimeTo, TextView textTitle, Toolbar toolbarEvents,
      TextView toolbarTitle, View viewSeparator1, View viewSeparator2) {
    // _localFieldCount sets how many observable fields the subclass can register listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgNews = imgNews;
    this.includedErrorLayout = includedErrorLayout;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.rlEventsHolder = rlEventsHolder;
    this.rlImageHolder = rlImageHolder;
    this.rlSubEventHolder = rlSubEventHolder;
    this.rlTimeHolder = rlTimeHolder;
    this.scrollView = scrollView;
    this.textConjugator = textConjugator;
    this.textDate = textDate;
    this.textLocation = textLocation;
    this.textSummary = textSummary;
    this.textTimeFrom = textTimeFrom;
    this.textTimeTo = textTimeTo;
    this.textTitle = textTitle;
    this.toolbarEvents = toolbarEvents;
    this.toolbarTitle = toolbarTitle;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  public abstract void setEvents(@Nullable EventDetails events);

  /**
   * May return null when no event has been set.
   */
  @Nullable
  public EventDetails getEvents() {
    return mEvents;
  }

  @NonNull
  public static ActivityEventDetailsLayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsLayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ActivityEventDetailsLayoutOtherBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_other, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailsLayoutOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and default component, routed through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsLayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityEventDetailsLayoutOtherBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_other, null, false, component);
  }

  public static ActivityEventDetailsLayoutOtherBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailsLayoutOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_event_details_layout_other; a view from
    // another layout will not yield this binding type.
    return (ActivityEventDetailsLayoutOtherBinding)bind(component, view, R.layout.activity_event_details_layout_other);
  }
}
