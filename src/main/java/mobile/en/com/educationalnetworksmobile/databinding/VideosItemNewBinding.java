/*
 * Exposes typed references to every view of the videos_item_new layout and to the VideosModel it
 * shows, with static factories that inflate that layout or wrap an existing view. A caller
 * inflates or binds once, then calls setVideo with the item to display. A subclass fills the image
 * and text views from the video, while the holders, separators and tag container get no bound
 * values and are left for callers to use directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

public abstract class VideosItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayButton;

  @NonNull
  public final ImageView imgviewItem;

  /**
   * Tag container of the custom PredicateLayout type; bound values never reach it, so any tags
   * must be added by the caller.
   */
  @NonNull
  public final PredicateLayout llTagsContainer;

  @NonNull
  public final RelativeLayout rlVideoItemHolder;

  @NonNull
  public final RelativeLayout rlVideosHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textVideoTitle;

  @NonNull
  public final RelativeLayout videoDetailsContainer;

  @NonNull
  public final RelativeLayout videoHolder;

  @NonNull
  public final View viewSeparator;

  /**
   * Current video, possibly null; the subclass reads it each time the views are refreshed, and
   * getVideo returns it unchanged.
   */
  @Bindable
  protected VideosModel mVideo;

  /**
   * Views arrive in alphabetical order of their field names; many share a type, so passing two in
   * the wrong order would compile but bind the wrong view.
   */
  protected VideosItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlayButton, ImageView imgviewItem, PredicateLayout llTagsContainer,
      RelativeLayout rlVideoItemHolder, RelativeLayout rlVideosHolder, View separator,
      TextView textDate, TextView textDescription, TextView textDuration, TextView textVideoTitle,
      RelativeLayout videoDetailsContainer, RelativeLayout videoHolder, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayButton = imgPlayButton;
    this.imgviewItem = imgviewItem;
    this.llTagsContainer = llTagsContainer;
    this.rlVideoItemHolder = rlVideoItemHolder;
    this.rlVideosHolder = rlVideosHolder;
    this.separator = separator;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textVideoTitle = textVideoTitle;
    this.videoDetailsContainer = videoDetailsContainer;
    this.videoHolder = videoHolder;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the views change on a later pass, not
   * during this call.
   */
  public abstract void setVideo(@Nullable VideosModel video);

  @Nullable
  public VideosModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static VideosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<VideosItemNewBinding>inflateInternal(inflater, R.layout.videos_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static VideosItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root view detached and without layout params from a
    // parent.
    return ViewDataBinding.<VideosItemNewBinding>inflateInternal(inflater, R.layout.videos_item_new, null, false, component);
  }

  public static VideosItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // selects which binding to build for the view.
    return (VideosItemNewBinding)bind(component, view, R.layout.videos_item_new);
  }
}
