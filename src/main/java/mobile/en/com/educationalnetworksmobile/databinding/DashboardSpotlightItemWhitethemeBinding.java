/*
 * Declares the view fields and factory methods for the white-theme spotlight card layout,
 * R.layout.dashboard_spotlight_item_whitetheme, and leaves the binding of a DashboardItem to a
 * subclass. inflate and bind resolve that layout and cast the result to this type. The constructor
 * stores each already resolved view once in a final field.
 * DashboardSpotlightItemWhitethemeBindingImpl supplies setDashboardItem and the logic that reacts
 * to the item.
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

public abstract class DashboardSpotlightItemWhitethemeBinding extends ViewDataBinding {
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

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already resolved from the layout.
     */
    protected DashboardSpotlightItemWhitethemeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout cardView, CircleImageView imgSpotlight, RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder, RelativeLayout rlTitleHolder, View separator, TextView textDescription, TextView textName, TextView textTitle) {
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
     * Implementations store the item, null included, and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setDashboardItem(@Nullable DashboardItem dashboardItem);

    @Nullable
    public DashboardItem getDashboardItem() {
        // Returns null until a setter has run.
        return mDashboardItem;
    }

    @NonNull
    public static DashboardSpotlightItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, LayoutInflater uses
        // root only for layout parameters and does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardSpotlightItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The bindingComponent is passed through untyped to inflateInternal along with this
        // layout's resource id.
        return (DashboardSpotlightItemWhitethemeBinding)ViewDataBinding.<DashboardSpotlightItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_spotlight_item_whitetheme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DashboardSpotlightItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardSpotlightItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DashboardSpotlightItemWhitethemeBinding)ViewDataBinding.<DashboardSpotlightItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_spotlight_item_whitetheme, null, false, bindingComponent);
    }
    public static DashboardSpotlightItemWhitethemeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component; it expects a view
        // from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardSpotlightItemWhitethemeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view against this layout id and casts it to this type.
        return (DashboardSpotlightItemWhitethemeBinding)bind(bindingComponent, view, R.layout.dashboard_spotlight_item_whitetheme);
    }
}
