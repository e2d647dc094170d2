/*
 * Holds typed references to the views of the dashboard_photos_item_whitetheme layout and the
 * DashboardItem bound to it. It exposes eleven views; unlike the plain photos item it has no
 * CardView, count holder or vertical separator field. Static inflate and bind methods create the
 * binding or attach it to an existing view. The component-free overloads pass the default
 * DataBindingComponent on to the deprecated ones, which work with
 * R.layout.dashboard_photos_item_whitetheme. A subclass implements setDashboard and fills the
 * views.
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

public abstract class DashboardPhotosItemWhitethemeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imgClickableArea;
    @NonNull
    public final ImageView imgGradientArea;
    @NonNull
    public final RelativeLayout rlModuleType;
    @NonNull
    public final RelativeLayout rlPhotosHolder;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView textAlbumCount;
    @NonNull
    public final TextView textAlbumTitle;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textModuleType;
    @NonNull
    public final TextView textPhotosCount;
    @Bindable
    protected DashboardItem mDashboard;

    protected DashboardPhotosItemWhitethemeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView image, ImageView imgClickableArea, ImageView imgGradientArea,
        RelativeLayout rlModuleType, RelativeLayout rlPhotosHolder, View separator,
        TextView textAlbumCount, TextView textAlbumTitle, TextView textCount, TextView textModuleType,
        TextView textPhotosCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imgClickableArea = imgClickableArea;
        this.imgGradientArea = imgGradientArea;
        this.rlModuleType = rlModuleType;
        this.rlPhotosHolder = rlPhotosHolder;
        this.separator = separator;
        this.textAlbumCount = textAlbumCount;
        this.textAlbumTitle = textAlbumTitle;
        this.textCount = textCount;
        this.textModuleType = textModuleType;
        this.textPhotosCount = textPhotosCount;
    }

    /**
     * Implementations store the item and schedule a rebind; passing null is allowed.
     */
    public abstract void setDashboard(@Nullable DashboardItem dashboard);

    @Nullable
    public DashboardItem getDashboard() {
        return mDashboard;
    }

    @NonNull
    public static DashboardPhotosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardPhotosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the whitetheme photos layout through the framework and returns its binding
        // typed as this class.
        return ViewDataBinding.<DashboardPhotosItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_photos_item_whitetheme, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardPhotosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardPhotosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view is neither attached nor given container layout
        // parameters.
        return ViewDataBinding.<DashboardPhotosItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_photos_item_whitetheme, null, false, component);
    }

    public static DashboardPhotosItemWhitethemeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardPhotosItemWhitethemeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passing the layout id lets the lookup treat the view as a root of this whitetheme layout
        // before the cast.
        return (DashboardPhotosItemWhitethemeBinding)bind(component, view, R.layout.dashboard_photos_item_whitetheme);
    }
}
