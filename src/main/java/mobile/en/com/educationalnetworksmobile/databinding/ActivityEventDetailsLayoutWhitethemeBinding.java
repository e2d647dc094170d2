/*
 * Declares the binding type for the white-theme event-details layout. It holds one public final
 * field for each view that outside code can reach, a protected EventDetails slot that the concrete
 * subclass fills and reads, and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_event_details_layout_whitetheme,
 * and the data binding runtime returns the concrete subclass for that layout. Callers supply data
 * through setEvents, which the subclass implements, and read it back through getEvents.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.EventDetails;

/**
 * Abstract so the logic that moves data into views lives in the subclass. The view fields here are
 * assigned once in the constructor and never change.
 */
public abstract class ActivityEventDetailsLayoutWhitethemeBinding extends ViewDataBinding {
    @NonNull
    public final Button addToCalendar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final ImageView imgNews;
    @NonNull
    public final View includedErrorLayout;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llFilesHolder;
    /**
     * Typed as a RecyclerView, so code that fills it has to give it an adapter and layout manager
     * rather than add child views.
     */
    @NonNull
    public final RecyclerView llImagesHolder;
    @NonNull
    public final LinearLayout llPlaceholder;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final View progressBarLayout;
    @NonNull
    public final RelativeLayout rlDateHolder;
    @NonNull
    public final RelativeLayout rlEventsHolder;
    @NonNull
    public final ShimmerFrameLayout rlImageHolder;
    @NonNull
    public final RelativeLayout rlSubEventHolder;
    @NonNull
    public final RelativeLayout rlTimeHolder;
    @NonNull
    public final RelativeLayout rlWeblinkHolder;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textAttachments;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textLink;
    @NonNull
    public final TextView textLocation;
    @NonNull
    public final TextView textSummary;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarEvents;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final View viewSeparator1;
    @NonNull
    public final View viewSeparator2;
    @NonNull
    public final WebView webview;
    @Bindable
    protected EventDetails mEvents;

    /**
     * Receives each view already cast by the subclass, in this exact parameter order. Swapping two
     * parameters of the same type, such as the RelativeLayout holders, would compile but store the
     * wrong view. _localFieldCount sizes the superclass's table of observed fields.
     */
    protected ActivityEventDetailsLayoutWhitethemeBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, Button addToCalendar,
                                                          com.google.android.material.appbar.AppBarLayout appbarLayout,
                                                          ImageView imgNews, View includedErrorLayout,
                                                          ImageView ivShare, LinearLayout llFilesHolder,
                                                          RecyclerView llImagesHolder, LinearLayout llPlaceholder,
                                                          LinearLayout llShare, View progressBarLayout,
                                                          RelativeLayout rlDateHolder, RelativeLayout rlEventsHolder,
                                                          ShimmerFrameLayout rlImageHolder,
                                                          RelativeLayout rlSubEventHolder,
                                                          RelativeLayout rlTimeHolder,
                                                          RelativeLayout rlWeblinkHolder,
                                                          ScrollView scrollView, TextView textAttachments,
                                                          TextView textDate,
                                                          TextView textLink, TextView textLocation,
                                                          TextView textSummary, TextView textTitle,
                                                          Toolbar toolbarEvents, TextView toolbarTitle,
                                                          View viewSeparator1, View viewSeparator2,
                                                          WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCalendar = addToCalendar;
        this.appbarLayout = appbarLayout;
        this.imgNews = imgNews;
        this.includedErrorLayout = includedErrorLayout;
        this.ivShare = ivShare;
        this.llFilesHolder = llFilesHolder;
        this.llImagesHolder = llImagesHolder;
        this.llPlaceholder = llPlaceholder;
        this.llShare = llShare;
        this.progressBarLayout = progressBarLayout;
        this.rlDateHolder = rlDateHolder;
        this.rlEventsHolder = rlEventsHolder;
        this.rlImageHolder = rlImageHolder;
        this.rlSubEventHolder = rlSubEventHolder;
        this.rlTimeHolder = rlTimeHolder;
        this.rlWeblinkHolder = rlWeblinkHolder;
        this.scrollView = scrollView;
        this.textAttachments = textAttachments;
        this.textDate = textDate;
        this.textLink = textLink;
        this.textLocation = textLocation;
        this.textSummary = textSummary;
        this.textTitle = textTitle;
        this.toolbarEvents = toolbarEvents;
        this.toolbarTitle = toolbarTitle;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator2 = viewSeparator2;
        this.webview = webview;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setEvents(@Nullable EventDetails events);

    /**
     * Returns the last value given to setEvents, or null if none has been set.
     */
    @Nullable
    public EventDetails getEvents() {
        return mEvents;
    }

    @NonNull
    public static ActivityEventDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEventDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityEventDetailsLayoutWhitethemeBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_whitetheme, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEventDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEventDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot to inflateInternal.
        return androidx.databinding.ViewDataBinding.<ActivityEventDetailsLayoutWhitethemeBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_whitetheme, null, false, component);
    }

    /**
     * For a view that is already inflated from this layout, such as one an activity set as its
     * content itself; it uses the default component.
     */
    public static ActivityEventDetailsLayoutWhitethemeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEventDetailsLayoutWhitethemeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
        return (ActivityEventDetailsLayoutWhitethemeBinding)bind(component, view, R.layout.activity_event_details_layout_whitetheme);
    }
}
