/*
 * Exposes typed, non-null references to the views of the event_details_holder layout and one
 * bindable EventDetails value. Callers get an instance through inflate or bind, which pass that
 * layout id to ViewDataBinding or DataBindingUtil and cast the result to this type. New data is
 * pushed with setEvents, which is abstract here, and getEvents reads back the last value stored.
 * The fields hold views of mixed kinds, including a ShimmerFrameLayout for the image area and
 * plain Views for the two separators and the progress bar layout.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.EventDetails;

public abstract class EventDetailsHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final RecyclerView llImagesHolder;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final View progressBarLayout;

  @NonNull
  public final RelativeLayout rlEventsHolder;

  /**
   * Typed as the shimmer library's frame layout, so callers can use its own methods on it without
   * a cast.
   */
  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final RelativeLayout rlSubEventHolder;

  @NonNull
  public final RelativeLayout rlTimeHolder;

  @NonNull
  public final RelativeLayout rlWeblinkHolder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final WebView webview;

  /**
   * Last EventDetails passed to setEvents. It is null until one is set, and the subclass reads it
   * on each refresh.
   */
  @Bindable
  protected EventDetails mEvents;

  /**
   * Just stores each resolved view. The argument order must match the order in which the subclass
   * passes its bindings slots.
   */
  protected EventDetailsHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNews, LinearLayout llFilesHolder, RecyclerView llImagesHolder,
      LinearLayout llPlaceholder, View progressBarLayout, RelativeLayout rlEventsHolder,
      ShimmerFrameLayout rlImageHolder, RelativeLayout rlSubEventHolder, RelativeLayout rlTimeHolder,
      RelativeLayout rlWeblinkHolder, NestedScrollView scrollView, TextView textAttachments,
      TextView textDate, TextView textLink, TextView textLocation, TextView textSummary,
      TextView textTitle, View viewSeparator1, View viewSeparator2, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNews = imgNews;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.llPlaceholder = llPlaceholder;
    this.progressBarLayout = progressBarLayout;
    this.rlEventsHolder = rlEventsHolder;
    this.rlImageHolder = rlImageHolder;
    this.rlSubEventHolder = rlSubEventHolder;
    this.rlTimeHolder = rlTimeHolder;
    this.rlWeblinkHolder = rlWeblinkHolder;
    this.scrollView = scrollView;
    this.textAttachments = textAttachments;
    this.textDate = textDate;
    this.textLink = textLink;
    this.textLocation = textLocation;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.webview = webview;
  }

  /**
   * The subclass implements this. It stores the value and schedules the views to refresh.
   */
  public abstract void setEvents(@Nullable EventDetails events);

  @Nullable
  public EventDetails getEvents() {
    return mEvents;
  }

  /**
   * Inflates event_details_holder with the default component. root gives layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static EventDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventDetailsHolderBinding>inflateInternal(inflater, R.layout.event_details_holder, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and no attach, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static EventDetailsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventDetailsHolderBinding>inflateInternal(inflater, R.layout.event_details_holder, null, false, component);
  }

  /**
   * Expects a view that was inflated from event_details_holder, since the lookup is keyed by that
   * layout id.
   */
  public static EventDetailsHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDetailsHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventDetailsHolderBinding)bind(component, view, R.layout.event_details_holder);
  }
}
