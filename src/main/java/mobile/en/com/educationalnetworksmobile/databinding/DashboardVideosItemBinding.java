/*
 * Declares the view fields and factory methods for the dashboard video item layout,
 * R.layout.dashboard_videos_item, and holds the DashboardItem that a subclass binds.
 * DashboardVideosItemBindingImpl fills the thumbnail, duration and both title views from that
 * item, and the remaining views are left for calling code to use through these fields. inflate and
 * bind resolve the layout and cast the result to this type.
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
import mobile.en.com.models.dashboard.DashboardItem;

public abstract class DashboardVideosItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardHolder;
    @NonNull
    public final ImageView imgClickableArea;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView imgPlayButton;
    /**
     * Receives the item's thumbnail through DataBindingUtils.loadThumbnailImage in the subclass.
     */
    @NonNull
    public final ImageView imgThumbnail;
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
    public final TextView textDuration;
    @NonNull
    public final TextView textModuleType;
    /**
     * textTitle and textVideoTitle are both filled with the same title value by the subclass.
     */
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textVideoTitle;
    @NonNull
    public final RelativeLayout videoHolder;
    @NonNull
    public final View viewSeparator;

    @Bindable
    protected DashboardItem mDashboard;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; each resolved view
     * is stored once in a final field.
     */
    protected DashboardVideosItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout cardHolder, ImageView imgClickableArea, ImageView imgPlay, ImageView imgPlayButton, ImageView imgThumbnail, RelativeLayout rlModuleType, RelativeLayout rlPlayIconHolder, RelativeLayout rlVideosContainer, RelativeLayout rlVideosHolder, View separator, TextView textDuration, TextView textModuleType, TextView textTitle, TextView textVideoTitle, RelativeLayout videoHolder, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHolder = cardHolder;
        this.imgClickableArea = imgClickableArea;
        this.imgPlay = imgPlay;
        this.imgPlayButton = imgPlayButton;
        this.imgThumbnail = imgThumbnail;
        this.rlModuleType = rlModuleType;
        this.rlPlayIconHolder = rlPlayIconHolder;
        this.rlVideosContainer = rlVideosContainer;
        this.rlVideosHolder = rlVideosHolder;
        this.separator = separator;
        this.textDuration = textDuration;
        this.textModuleType = textModuleType;
        this.textTitle = textTitle;
        this.textVideoTitle = textVideoTitle;
        this.videoHolder = videoHolder;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Implementations store the item, null included, and schedule a rebind instead of touching
     * views directly.
     */
    public abstract void setDashboard(@Nullable DashboardItem dashboard);

    @Nullable
    public DashboardItem getDashboard() {
        // Null until a setter has run.
        return mDashboard;
    }

    @NonNull
    public static DashboardVideosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, root supplies layout
        // parameters only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardVideosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The untyped bindingComponent goes straight to inflateInternal with this layout's
        // resource id.
        return (DashboardVideosItemBinding)ViewDataBinding.<DashboardVideosItemBinding>inflateInternal(inflater, R.layout.dashboard_videos_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DashboardVideosItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardVideosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DashboardVideosItemBinding)ViewDataBinding.<DashboardVideosItemBinding>inflateInternal(inflater, R.layout.dashboard_videos_item, null, false, bindingComponent);
    }
    public static DashboardVideosItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardVideosItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view against this layout id and casts it.
        return (DashboardVideosItemBinding)bind(bindingComponent, view, R.layout.dashboard_videos_item);
    }
}
