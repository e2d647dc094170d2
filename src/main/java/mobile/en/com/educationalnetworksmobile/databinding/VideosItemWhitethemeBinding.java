/*
 * Declares the typed binding for the videos_item_whitetheme row: one final field per view with an
 * id, the bindable video, and static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the generated subclass
 * fills the fields and reacts to setVideo.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

/**
 * Binding for videos_item_whitetheme; each view field is fixed at construction and never reassigned.
 */
public abstract class VideosItemWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final PredicateLayout llTagsContainer;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textVideoTitle;

  @NonNull
  public final FrameLayout videoHolder;

  /**
   * Written only by the subclass's setVideo, which also schedules the rebind; getVideo returns it
   * unchanged and gives null before the first set.
   */
  @Bindable
  protected VideosModel mVideo;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the view arguments arrive
   * already looked up by the subclass and are stored as given.
   */
  protected VideosItemWhitethemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgviewItem, PredicateLayout llTagsContainer, TextView textDate,
      TextView textDescription, TextView textDuration, TextView textVideoTitle,
      FrameLayout videoHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgviewItem = imgviewItem;
    this.llTagsContainer = llTagsContainer;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textVideoTitle = textVideoTitle;
    this.videoHolder = videoHolder;
  }

  /**
   * Implementations store the model and mark it dirty; the views change on the next binding pass,
   * not during this call.
   */
  public abstract void setVideo(@Nullable VideosModel video);

  @Nullable
  public VideosModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static VideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered globally with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideosItemWhitethemeBinding>inflateInternal(inflater, R.layout.videos_item_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static VideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideosItemWhitethemeBinding>inflateInternal(inflater, R.layout.videos_item_whitetheme, null, false, component);
  }

  public static VideosItemWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VideosItemWhitethemeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a videos_item_whitetheme layout, since bind picks the binding class
    // by layout id and the result is cast to this type.
    return (VideosItemWhitethemeBinding)bind(component, view, R.layout.videos_item_whitetheme);
  }
}
