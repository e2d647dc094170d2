/*
 * Holds typed references to the views of the dashboard_spotlight_item layout and the DashboardItem
 * bound to it. The views are a round CircleImageView, three RelativeLayout holders plus a card
 * container, a separator, and name, title and description text views. The constructor only stores
 * the views a subclass passes. setDashboardItem is left to a subclass, and the static inflate and
 * bind methods create the binding for this layout or attach it to an existing view.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.dashboard.DashboardItem;

public abstract class DashboardSpotlightItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final CircleImageView imgSpotlight;
    @NonNull
    public final RelativeLayout rlNewsHolder;
    @NonNull
    public final RelativeLayout rlNewsItemHolder;
    @NonNull
    public final RelativeLayout rlTitleHolder;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected DashboardItem mDashboardItem;

    protected DashboardSpotlightItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout cardView, CircleImageView imgSpotlight,
        RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder, RelativeLayout rlTitleHolder,
        View separator, TextView textDescription, TextView textName, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgSpotlight = imgSpotlight;
        this.rlNewsHolder = rlNewsHolder;
        this.rlNewsItemHolder = rlNewsItemHolder;
        this.rlTitleHolder = rlTitleHolder;
        this.separator = separator;
        this.textDescription = textDescription;
        this.textName = textName;
        this.textTitle = textTitle;
    }

    /**
     * Implementations store the item and schedule the view updates; null is allowed.
     */
    public abstract void setDashboardItem(@Nullable DashboardItem dashboardItem);

    @Nullable
    public DashboardItem getDashboardItem() {
        return mDashboardItem;
    }

    @NonNull
    public static DashboardSpotlightItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent. With attachToRoot false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardSpotlightItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands R.layout.dashboard_spotlight_item to the framework, which inflates it and returns
        // the binding typed as this class.
        return ViewDataBinding.<DashboardSpotlightItemBinding>inflateInternal(inflater, R.layout.dashboard_spotlight_item, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardSpotlightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardSpotlightItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is not attached and gets no container layout parameters.
        return ViewDataBinding.<DashboardSpotlightItemBinding>inflateInternal(inflater, R.layout.dashboard_spotlight_item, null, false, component);
    }

    public static DashboardSpotlightItemBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from the spotlight layout instead of
        // inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardSpotlightItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the framework treat the view as a spotlight item root before the
        // result is cast.
        return (DashboardSpotlightItemBinding)bind(component, view, R.layout.dashboard_spotlight_item);
    }
}
