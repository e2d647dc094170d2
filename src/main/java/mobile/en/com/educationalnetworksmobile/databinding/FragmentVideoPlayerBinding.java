/*
 * Declares the typed handle for the fragment_video_player layout. It exposes eleven views as final
 * fields, including a VideoView, a ProgressBar and a PredicateLayout, and holds one VideosModel as
 * the bound variable. The static inflate and bind factories pass the layout resource to
 * ViewDataBinding and return the concrete subclass. That subclass implements setVideo to store the
 * model and schedule a rebind. Only the title, date and description views are filled from the
 * model, and the rest are exposed for callers to drive directly.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is also the layout root, taken from slot 0.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PredicateLayout llTagsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The binding never writes this view, so callers must fill it themselves.
   */
  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout videoHolder;

  @NonNull
  public final VideoView videoView;

  /**
   * Last VideosModel given to setVideo, and null until one is set. getVideo returns it unchanged.
   */
  @Bindable
  protected VideosModel mVideo;

  /**
   * Takes views the subclass has already located. The parameter order must match the order in
   * which the subclass passes its slots.
   */
  protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, PredicateLayout llTagsContainer, ProgressBar progressBar,
      RelativeLayout rlContainer, TextView textCategory, TextView textDate,
      TextView textDescription, RelativeLayout textLayout, TextView textTitle,
      LinearLayout videoHolder, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.llTagsContainer = llTagsContainer;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.textCategory = textCategory;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textLayout = textLayout;
    this.textTitle = textTitle;
    this.videoHolder = videoHolder;
    this.videoView = videoView;
  }

  public abstract void setVideo(@Nullable VideosModel video);

  @Nullable
  public VideosModel getVideo() {
    return mVideo;
  }

  /**
   * The overloads without a component argument substitute DataBindingUtil.getDefaultComponent()
   * and delegate to the deprecated variants.
   */
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_video_player under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view. The cast assumes the view came from fragment_video_player.
    return (FragmentVideoPlayerBinding)bind(component, view, R.layout.fragment_video_player);
  }
}
