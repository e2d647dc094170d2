/*
 * Holds typed references to the views of the videos_item_other layout and to the DashboardItem it
 * represents. Besides thumbnail and text views, the layout carries an ExoPlayer PlayerView, a
 * CircularProgressView, a volume indicator image and a module type label. Static inflate and bind
 * factories create an instance from the layout or from a view already inflated from it. A caller
 * then passes the item to setDashboard, which a subclass implements.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.dashboard.DashboardItem;

public abstract class VideosItemOtherBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardHolder;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayButton;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final PredicateLayout llTagsContainer;

  /**
   * ExoPlayer PlayerView inside the item; exposed as a field so callers can reach it directly.
   */
  @NonNull
  public final PlayerView player;

  /**
   * Progress view from the CircularProgressView library; exposed as a field so callers can reach
   * it directly.
   */
  @NonNull
  public final CircularProgressView progressBar1;

  @NonNull
  public final RelativeLayout rlModuleType;

  @NonNull
  public final RelativeLayout rlPlayIconHolder;

  @NonNull
  public final RelativeLayout rlVideosContainer;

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
  public final TextView textModuleType;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVideoTitle;

  @NonNull
  public final FrameLayout videoHolder;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ImageView volumeIndicator;

  /**
   * Item last given to setDashboard, possibly null; getDashboard returns it unchanged.
   */
  @Bindable
  protected DashboardItem mDashboard;

  /**
   * Views arrive in alphabetical order of their field names; many share a type such as
   * RelativeLayout or TextView, so a subclass that swaps two would compile but bind the wrong
   * view.
   */
  protected VideosItemOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardHolder, RelativeLayout contentHolder, ImageView imgPlay,
      ImageView imgPlayButton, ImageView imgviewItem, PredicateLayout llTagsContainer,
      PlayerView player, CircularProgressView progressBar1, RelativeLayout rlModuleType,
      RelativeLayout rlPlayIconHolder, RelativeLayout rlVideosContainer,
      RelativeLayout rlVideosHolder, View separator, TextView textDate, TextView textDescription,
      TextView textDuration, TextView textModuleType, TextView textTitle, TextView textVideoTitle,
      FrameLayout videoHolder, View viewSeparator, ImageView volumeIndicator) {
    // The local field count goes unchanged to the base class, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.contentHolder = contentHolder;
    this.imgPlay = imgPlay;
    this.imgPlayButton = imgPlayButton;
    this.imgviewItem = imgviewItem;
    this.llTagsContainer = llTagsContainer;
    this.player = player;
    this.progressBar1 = progressBar1;
    this.rlModuleType = rlModuleType;
    this.rlPlayIconHolder = rlPlayIconHolder;
    this.rlVideosContainer = rlVideosContainer;
    this.rlVideosHolder = rlVideosHolder;
    this.separator = separator;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textModuleType = textModuleType;
    this.textTitle = textTitle;
    this.textVideoTitle = textVideoTitle;
    this.videoHolder = videoHolder;
    this.viewSeparator = viewSeparator;
    this.volumeIndicator = volumeIndicator;
  }

  /**
   * Abstract here, so how the item reaches the views is decided by the subclass.
   */
  public abstract void setDashboard(@Nullable DashboardItem dashboard);

  @Nullable
  public DashboardItem getDashboard() {
    return mDashboard;
  }

  @NonNull
  public static VideosItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<VideosItemOtherBinding>inflateInternal(inflater, R.layout.videos_item_other, root, attachToRoot, component);
  }

  @NonNull
  public static VideosItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root view detached and without layout params from a
    // parent.
    return ViewDataBinding.<VideosItemOtherBinding>inflateInternal(inflater, R.layout.videos_item_other, null, false, component);
  }

  public static VideosItemOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosItemOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // selects which binding to build for the view.
    return (VideosItemOtherBinding)bind(component, view, R.layout.videos_item_other);
  }
}
