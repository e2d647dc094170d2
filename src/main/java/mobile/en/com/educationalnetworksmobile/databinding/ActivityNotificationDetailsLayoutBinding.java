/*
 * Declares the typed view fields and the bindable Notification variable for the notification
 * details layout, plus the static factories that create a binding. Each inflate or bind overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_notification_details_layout. A subclass supplies setNotification and the view
 * updates.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so setNotification and the binding logic come from a subclass. Each view field is
 * assigned once by the constructor and never reassigned.
 */
public abstract class ActivityNotificationDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.ImageView imgNotification;
    @NonNull
    public final android.view.View includedErrorLayout;
    @NonNull
    public final android.widget.TextView posted;
    @NonNull
    public final android.widget.RelativeLayout rlImgHolder;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView textDate;
    @NonNull
    public final android.widget.TextView textSummary;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarNotifications;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView txtLink;
    @Bindable
    protected mobile.en.com.models.push.Notification mNotification;

    /**
     * Receives views that the subclass has already found, in this fixed parameter order.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityNotificationDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , android.widget.ImageView imgNotification
        , android.view.View includedErrorLayout
        , android.widget.TextView posted
        , android.widget.RelativeLayout rlImgHolder
        , android.widget.ScrollView scrollView
        , android.widget.TextView textDate
        , android.widget.TextView textSummary
        , androidx.appcompat.widget.Toolbar toolbarNotifications
        , android.widget.TextView toolbarTitle
        , android.widget.TextView txtLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.imgNotification = imgNotification;
        this.includedErrorLayout = includedErrorLayout;
        this.posted = posted;
        this.rlImgHolder = rlImgHolder;
        this.scrollView = scrollView;
        this.textDate = textDate;
        this.textSummary = textSummary;
        this.toolbarNotifications = toolbarNotifications;
        this.toolbarTitle = toolbarTitle;
        this.txtLink = txtLink;
    }
    public abstract void setNotification(@Nullable mobile.en.com.models.push.Notification Notification);
    @Nullable
    public mobile.en.com.models.push.Notification getNotification() {
        return mNotification;
    }
    @NonNull
    public static ActivityNotificationDetailsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationDetailsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return androidx.databinding.ViewDataBinding.<ActivityNotificationDetailsLayoutBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.activity_notification_details_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationDetailsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationDetailsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with no parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityNotificationDetailsLayoutBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.activity_notification_details_layout, null, false, component);
    }
    @NonNull
    public static ActivityNotificationDetailsLayoutBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationDetailsLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the library choose the binding for this layout, and the cast holds
        // only for a view inflated from activity_notification_details_layout.
        return (ActivityNotificationDetailsLayoutBinding)bind(component, view, mobile.en.com.educationalnetworksmobile.R.layout.activity_notification_details_layout);
    }
}
