/*
 * Declares the typed view handles and the bound NewsDetails slot for the collapsible white-theme
 * news detail layout. Static inflate and bind entry points return the concrete binding for that
 * layout. A subclass supplies the mapped views through the protected constructor and implements
 * setNewsDetails. Callers use inflate to create a new view tree, or bind when a view from this
 * layout already exists.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

public abstract class ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * This is the binding of an included layout rather than a plain view, and the constructor
     * registers it as contained.
     */
    @NonNull
    public final DetailsScreenHolderBinding detailsHolder;
    @NonNull
    public final ImageView imgNews;
    @NonNull
    public final View includedErrorLayout;
    @NonNull
    public final View progressBar;
    @NonNull
    public final RelativeLayout rlBottomBar;
    @NonNull
    public final Toolbar toolbarNews;
    @Bindable
    protected NewsDetails mNewsDetails;

    /**
     * _localFieldCount tells the parent how many observable slots to track. The view arguments
     * arrive in the order in which the subclass casts them from its bindings array.
     */
    protected ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbar, DetailsScreenHolderBinding detailsHolder, ImageView imgNews, View includedErrorLayout, View progressBar, RelativeLayout rlBottomBar, Toolbar toolbarNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.detailsHolder = detailsHolder;
        // Marks the included binding as contained in this one, so its rebind requests are handled
        // through this binding rather than on their own.
        setContainedBinding(this.detailsHolder);
        this.imgNews = imgNews;
        this.includedErrorLayout = includedErrorLayout;
        this.progressBar = progressBar;
        this.rlBottomBar = rlBottomBar;
        this.toolbarNews = toolbarNews;
    }

    public abstract void setNewsDetails(@Nullable NewsDetails newsDetails);

    @Nullable
    public NewsDetails getNewsDetails() {
        return mNewsDetails;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
     * root.
     */
    @NonNull
    public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and returns the binding created for it. The cast
        // fails if that binding is not of this type.
        return (ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_details_layout_collapsible_whitetheme, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so no parent layout params apply and the tree is not attached
        // anywhere.
        return (ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_details_layout_collapsible_whitetheme, null, false, bindingComponent);
    }

    /**
     * Binds a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class for the view, and the result is
        // cast to this type.
        return (ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding) bind(bindingComponent, view, R.layout.activity_news_details_layout_collapsible_whitetheme);
    }
}
