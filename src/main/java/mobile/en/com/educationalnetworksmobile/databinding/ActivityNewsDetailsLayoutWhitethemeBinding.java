/*
 * Declares the typed view handles and the bound NewsDetails slot for the white-theme news detail
 * layout. Static inflate and bind entry points return the concrete binding for that layout. A
 * subclass maps the layout's views, passes them through the protected constructor, and implements
 * setNewsDetails. Besides the text views, it exposes a WebView, a RecyclerView, a
 * ShimmerFrameLayout, holder layouts, a toolbar and progress views that callers can reach
 * directly.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

public abstract class ActivityNewsDetailsLayoutWhitethemeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final ImageView imgNews;
    @NonNull
    public final View includedErrorLayout;
    @NonNull
    public final LinearLayout llFilesHolder;
    /**
     * Typed as a RecyclerView, so its rows come from an adapter the caller sets rather than from
     * added children.
     */
    @NonNull
    public final RecyclerView llImagesHolder;
    @NonNull
    public final LinearLayout llPlaceholder;
    @NonNull
    public final LinearLayout newsDetailHolder;
    /**
     * Both progress references are plain Views, so only View methods such as setVisibility work
     * without a cast.
     */
    @NonNull
    public final View progressBar;
    @NonNull
    public final View progressBarLayout;
    @NonNull
    public final RelativeLayout rlBottomBar;
    /**
     * Typed as a ShimmerFrameLayout, so the image area can run that library's shimmer effect.
     */
    @NonNull
    public final ShimmerFrameLayout rlImageHolder;
    @NonNull
    public final RelativeLayout rlWeblinkHolder;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textAttachments;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textSource;
    @NonNull
    public final TextView textStory;
    @NonNull
    public final TextView textSummary;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Toolbar toolbarNews;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView txtLink;
    /**
     * A WebView whose content the caller loads; this class loads nothing into it.
     */
    @NonNull
    public final WebView webview;
    @Bindable
    protected NewsDetails mNewsDetails;

    /**
     * Each view argument becomes a final field set once here, in the order the subclass casts it
     * from its bindings array. _localFieldCount sizes the parent's observable-field tracking.
     */
    protected ActivityNewsDetailsLayoutWhitethemeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, ImageView imgNews, View includedErrorLayout, LinearLayout llFilesHolder, RecyclerView llImagesHolder, LinearLayout llPlaceholder, LinearLayout newsDetailHolder, View progressBar, View progressBarLayout, RelativeLayout rlBottomBar, ShimmerFrameLayout rlImageHolder, RelativeLayout rlWeblinkHolder, ScrollView scrollView, TextView textAttachments, TextView textDate, TextView textSource, TextView textStory, TextView textSummary, TextView textTitle, Toolbar toolbarNews, TextView toolbarTitle, TextView txtLink, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.imgNews = imgNews;
        this.includedErrorLayout = includedErrorLayout;
        this.llFilesHolder = llFilesHolder;
        this.llImagesHolder = llImagesHolder;
        this.llPlaceholder = llPlaceholder;
        this.newsDetailHolder = newsDetailHolder;
        this.progressBar = progressBar;
        this.progressBarLayout = progressBarLayout;
        this.rlBottomBar = rlBottomBar;
        this.rlImageHolder = rlImageHolder;
        this.rlWeblinkHolder = rlWeblinkHolder;
        this.scrollView = scrollView;
        this.textAttachments = textAttachments;
        this.textDate = textDate;
        this.textSource = textSource;
        this.textStory = textStory;
        this.textSummary = textSummary;
        this.textTitle = textTitle;
        this.toolbarNews = toolbarNews;
        this.toolbarTitle = toolbarTitle;
        this.txtLink = txtLink;
        this.webview = webview;
    }

    /**
     * Implemented by the subclass, which decides whether setting the object also triggers a
     * rebind.
     */
    public abstract void setNewsDetails(@Nullable NewsDetails newsDetails);

    @Nullable
    public NewsDetails getNewsDetails() {
        return mNewsDetails;
    }

    /**
     * Uses the default component. With attachToRoot true, the new tree is added to root.
     */
    @NonNull
    public static ActivityNewsDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_news_details_layout_whitetheme and returns the binding
        // created for it.
        return (ActivityNewsDetailsLayoutWhitethemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_details_layout_whitetheme, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewsDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the new tree is not attached anywhere.
        return (ActivityNewsDetailsLayoutWhitethemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_details_layout_whitetheme, null, false, bindingComponent);
    }

    /**
     * Binds an existing view tree from this layout instead of inflating a new one.
     */
    public static ActivityNewsDetailsLayoutWhitethemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsDetailsLayoutWhitethemeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class for the view, and the result is
        // cast to this type.
        return (ActivityNewsDetailsLayoutWhitethemeBinding) bind(bindingComponent, view, R.layout.activity_news_details_layout_whitetheme);
    }
}
