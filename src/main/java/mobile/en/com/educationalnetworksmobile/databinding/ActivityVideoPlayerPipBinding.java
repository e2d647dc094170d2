/*
 * Declares the views and bound video for the activity_video_player_pip layout, which, unlike the
 * other player bindings here, has no video view field. Subclasses receive every view through the
 * constructor and implement setVideo. The static inflate and bind methods create or attach a
 * binding for R.layout.activity_video_player_pip. The shorter overloads pass DataBindingUtil's
 * default component.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.videos.VideosModel;

public abstract class ActivityVideoPlayerPipBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final mobile.en.com.educationalnetworksmobile.utils.PredicateLayout llTagsContainer;
    /**
     * Typed as the external library's circular progress view rather than a platform ProgressBar.
     */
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
    @Bindable
    protected VideosModel mVideo;

    /**
     * The subclass casts the views and passes them in this order. _localFieldCount is forwarded to
     * ViewDataBinding as the number of observed fields.
     */
    protected ActivityVideoPlayerPipBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    }

    /**
     * ActivityVideoPlayerPipBindingImpl stores the model, marks a dirty bit and requests a rebind.
     * The TextViews change only on the next binding pass.
     */
    public abstract void setVideo(@Nullable VideosModel Video);
    @Nullable
    public VideosModel getVideo() {
        return mVideo;
    }

    @NonNull
    public static ActivityVideoPlayerPipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayerPipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_video_player_pip and returns its binding as this type.
        return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerPipBinding>inflateInternal(inflater, R.layout.activity_video_player_pip, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoPlayerPipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayerPipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerPipBinding>inflateInternal(inflater, R.layout.activity_video_player_pip, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityVideoPlayerPipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayerPipBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding class is built, so the view must come from
        // activity_video_player_pip.
        return (ActivityVideoPlayerPipBinding)bind(component, view, R.layout.activity_video_player_pip);
    }
}
