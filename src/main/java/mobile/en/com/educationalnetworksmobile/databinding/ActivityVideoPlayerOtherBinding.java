/*
 * Declares the views and the bound video for the activity_video_player_other layout, whose player
 * is a PlayerView with a circular progress view and a ScrollView around the description.
 * Subclasses receive every view reference through the constructor and supply setVideo. The static
 * inflate and bind methods create or attach a binding for R.layout.activity_video_player_other.
 * The overloads without a component fall back to DataBindingUtil's default component.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.videos.VideosModel;

public abstract class ActivityVideoPlayerOtherBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final mobile.en.com.educationalnetworksmobile.utils.PredicateLayout llTagsContainer;
    @NonNull
    public final com.github.rahatarmanahmed.cpv.CircularProgressView progressBar1;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.ScrollView scrollViewDescriptionContainer;
    @NonNull
    public final android.widget.TextView textCategory;
    @NonNull
    public final android.widget.TextView textDate;
    @NonNull
    public final android.widget.TextView textDescription;
    @NonNull
    public final android.widget.RelativeLayout textLayout;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarVideo;
    @NonNull
    public final android.widget.LinearLayout videoHolder;
    /**
     * The playback view for this layout is an ExoPlayer PlayerView rather than a platform
     * VideoView.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView videoView;
    @Bindable
    protected VideosModel mVideo;

    /**
     * Each argument is stored once in a final field. _localFieldCount is the number of observable
     * fields the subclass tracks, and it is passed straight to ViewDataBinding.
     */
    protected ActivityVideoPlayerOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout container
        , android.widget.FrameLayout contentFrame
        , mobile.en.com.educationalnetworksmobile.utils.PredicateLayout llTagsContainer
        , com.github.rahatarmanahmed.cpv.CircularProgressView progressBar1
        , android.widget.RelativeLayout rlContainer
        , android.widget.ScrollView scrollViewDescriptionContainer
        , android.widget.TextView textCategory
        , android.widget.TextView textDate
        , android.widget.TextView textDescription
        , android.widget.RelativeLayout textLayout
        , android.widget.TextView textTitle
        , android.widget.TextView toolbarTitle
        , androidx.appcompat.widget.Toolbar toolbarVideo
        , android.widget.LinearLayout videoHolder
        , com.google.android.exoplayer2.ui.PlayerView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.container = container;
        this.contentFrame = contentFrame;
        this.llTagsContainer = llTagsContainer;
        this.progressBar1 = progressBar1;
        this.rlContainer = rlContainer;
        this.scrollViewDescriptionContainer = scrollViewDescriptionContainer;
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

    /**
     * ActivityVideoPlayerOtherBindingImpl stores the model, marks it dirty and requests a rebind.
     * The text views change only on the next binding pass.
     */
    public abstract void setVideo(@Nullable mobile.en.com.models.videos.VideosModel Video);
    @Nullable
    public mobile.en.com.models.videos.VideosModel getVideo() {
        return mVideo;
    }

    @NonNull
    public static ActivityVideoPlayerOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayerOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding as this type. component may
        // be null.
        return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerOtherBinding>inflateInternal(inflater, R.layout.activity_video_player_other, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoPlayerOtherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayerOtherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerOtherBinding>inflateInternal(inflater, R.layout.activity_video_player_other, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityVideoPlayerOtherBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayerOtherBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view comes from activity_video_player_other. bind is given that
        // layout id so it selects the matching binding class.
        return (ActivityVideoPlayerOtherBinding)bind(component, view, R.layout.activity_video_player_other);
    }
}
