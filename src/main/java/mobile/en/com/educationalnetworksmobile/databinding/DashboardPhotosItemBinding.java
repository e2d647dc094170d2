/*
 * Holds typed references to the views of the dashboard_photos_item layout and to the DashboardItem
 * bound to it. It also offers static inflate and bind entry points that create a binding for that
 * layout or attach one to an existing view. The constructor only stores the view references a
 * subclass passes in. Subclasses implement setDashboard, which stores the item that getDashboard
 * returns and schedules the view updates. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand the layout
 * resource to the framework.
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

public abstract class DashboardPhotosItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardview;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imgClickableArea;
    @NonNull
    public final ImageView imgGradientArea;
    @NonNull
    public final RelativeLayout rlModuleType;
    @NonNull
    public final RelativeLayout rlPhotosCountHolder;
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
    @NonNull
    public final View viewVerticalSeparator;
    @Bindable
    protected DashboardItem mDashboard;

    protected DashboardPhotosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardview, ImageView image, ImageView imgClickableArea,
        ImageView imgGradientArea, RelativeLayout rlModuleType, RelativeLayout rlPhotosCountHolder,
        RelativeLayout rlPhotosHolder, View separator, TextView textAlbumCount, TextView textAlbumTitle,
        TextView textCount, TextView textModuleType, TextView textPhotosCount, View viewVerticalSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.image = image;
        this.imgClickableArea = imgClickableArea;
        this.imgGradientArea = imgGradientArea;
        this.rlModuleType = rlModuleType;
        this.rlPhotosCountHolder = rlPhotosCountHolder;
        this.rlPhotosHolder = rlPhotosHolder;
        this.separator = separator;
        this.textAlbumCount = textAlbumCount;
        this.textAlbumTitle = textAlbumTitle;
        this.textCount = textCount;
        this.textModuleType = textModuleType;
        this.textPhotosCount = textPhotosCount;
        this.viewVerticalSeparator = viewVerticalSeparator;
    }

    /**
     * Implementations must store the item and request a rebind so that the views pick up the new
     * values. A null item is accepted.
     */
    public abstract void setDashboard(@Nullable DashboardItem dashboard);

    @Nullable
    public DashboardItem getDashboard() {
        return mDashboard;
    }

    @NonNull
    public static DashboardPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent so callers need not pass one. With
        // attachToRoot false, the root only lends layout parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dashboard_photos_item and returns the binding created
        // for it, typed as this class.
        return ViewDataBinding.<DashboardPhotosItemBinding>inflateInternal(inflater, R.layout.dashboard_photos_item, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached to one.
        return ViewDataBinding.<DashboardPhotosItemBinding>inflateInternal(inflater, R.layout.dashboard_photos_item, null, false, component);
    }

    public static DashboardPhotosItemBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardPhotosItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding lookup treats the view as a dashboard_photos_item
        // root; the result is cast to this type.
        return (DashboardPhotosItemBinding)bind(component, view, R.layout.dashboard_photos_item);
    }
}
