/*
 * Exposes the views of the video player layout as final fields and holds the VideosModel variable
 * that a subclass binds into them through setVideo. Instances come from the static inflate
 * methods, which build the tree from R.layout.activity_video_player, or from bind, which wraps a
 * tree that is already inflated. The overloads that take no component pass DataBindingUtil's
 * default component and forward to the overloads that take one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PredicateLayout llTagsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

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
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarVideo;

  @NonNull
  public final LinearLayout videoHolder;

  /**
   * These fields are plain references. This class sets no content, visibility or listener on any
   * of them itself.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Holds the last model passed to setVideo and is null until then.
   */
  @Bindable
  protected VideosModel mVideo;

  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout container, FrameLayout contentFrame,
      PredicateLayout llTagsContainer, ProgressBar progressBar, RelativeLayout rlContainer,
      TextView textCategory, TextView textDate, TextView textDescription, RelativeLayout textLayout,
      TextView textTitle, TextView toolbarTitle, Toolbar toolbarVideo, LinearLayout videoHolder,
      VideoView videoView) {
    // Only records the views passed in. _localFieldCount, the number of observable fields to
    // watch, goes up to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.contentFrame = contentFrame;
    this.llTagsContainer = llTagsContainer;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.textCategory = textCategory;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textLayout = textLayout;
    this.textTitle = textTitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarVideo = toolbarVideo;
    this.videoHolder = videoHolder;
    this.videoView = videoView;
  }

  public abstract void setVideo(@Nullable VideosModel video);

  @Nullable
  public VideosModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view. With true, the tree is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument one below are the only callers of inflateInternal. The
    // other inflate overloads add the default component and forward to them.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    // For a tree that is already inflated; the view is expected to be the root of
    // activity_video_player.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
