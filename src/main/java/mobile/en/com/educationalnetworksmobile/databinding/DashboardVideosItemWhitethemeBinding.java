/*
 * Declares the view fields and factory methods for the white-theme video item layout,
 * R.layout.dashboard_videos_item_whitetheme, and holds the DashboardItem that a subclass binds.
 * Compared with DashboardVideosItemBinding, it adds a content holder, a FrameLayout video holder,
 * a ScrollView description container and a description text view. The constructor stores each
 * resolved view in a final field. inflate and bind resolve this layout and cast the result, and
 * setDashboard is left abstract for the subclass to implement.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.dashboard.DashboardItem;

public abstract class DashboardVideosItemWhitethemeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardHolder;
    /**
     * Present in this layout only, not in DashboardVideosItemBinding.
     */
    @NonNull
    public final RelativeLayout contentHolder;
    /**
     * FrameLayout that holds video content; unlike the other holders, it is not a RelativeLayout.
     */
    @NonNull
    public final FrameLayout flVideoHolder;
    @NonNull
    public final ImageView imgClickableArea;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView imgPlayButton;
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
    /**
     * ScrollView around the description, so long description text can scroll within the card.
     */
    @NonNull
    public final ScrollView scrollViewDescriptionContainer;
    @NonNull
    public final View separator;
    /**
     * Description text inside scrollViewDescriptionContainer; no binding in this class writes to
     * it.
     */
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
    public final RelativeLayout videoHolder;
    @NonNull
    public final View viewSeparator;

    @Bindable
    protected DashboardItem mDashboard;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the twenty views
     * arrive already resolved, in this parameter order, and each is kept in a final field.
     */
    protected DashboardVideosItemWhitethemeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout cardHolder, RelativeLayout contentHolder, FrameLayout flVideoHolder, ImageView imgClickableArea, ImageView imgPlay, ImageView imgPlayButton, ImageView imgThumbnail, RelativeLayout rlModuleType, RelativeLayout rlPlayIconHolder, RelativeLayout rlVideosContainer, RelativeLayout rlVideosHolder, ScrollView scrollViewDescriptionContainer, View separator, TextView textDescription, TextView textDuration, TextView textModuleType, TextView textTitle, TextView textVideoTitle, RelativeLayout videoHolder, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHolder = cardHolder;
        this.contentHolder = contentHolder;
        this.flVideoHolder = flVideoHolder;
        this.imgClickableArea = imgClickableArea;
        this.imgPlay = imgPlay;
        this.imgPlayButton = imgPlayButton;
        this.imgThumbnail = imgThumbnail;
        this.rlModuleType = rlModuleType;
        this.rlPlayIconHolder = rlPlayIconHolder;
        this.rlVideosContainer = rlVideosContainer;
        this.rlVideosHolder = rlVideosHolder;
        this.scrollViewDescriptionContainer = scrollViewDescriptionContainer;
        this.separator = separator;
        this.textDescription = textDescription;
        this.textDuration = textDuration;
        this.textModuleType = textModuleType;
        this.textTitle = textTitle;
        this.textVideoTitle = textVideoTitle;
        this.videoHolder = videoHolder;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Implementations store the item, null included, and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setDashboard(@Nullable DashboardItem dashboard);

    @Nullable
    public DashboardItem getDashboard() {
        // Returns null until a setter has run.
        return mDashboard;
    }

    @NonNull
    public static DashboardVideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, LayoutInflater uses
        // root for layout parameters only and does not attach the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardVideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The untyped bindingComponent goes to inflateInternal together with this layout's
        // resource id, and the result is cast to this type.
        return (DashboardVideosItemWhitethemeBinding)ViewDataBinding.<DashboardVideosItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_videos_item_whitetheme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DashboardVideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and detached, so the caller must add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardVideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DashboardVideosItemWhitethemeBinding)ViewDataBinding.<DashboardVideosItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_videos_item_whitetheme, null, false, bindingComponent);
    }
    public static DashboardVideosItemWhitethemeBinding bind(@NonNull View view) {
        // Wraps an already inflated view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardVideosItemWhitethemeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view against this layout id and casts it to this type.
        return (DashboardVideosItemWhitethemeBinding)bind(bindingComponent, view, R.layout.dashboard_videos_item_whitetheme);
    }
}
