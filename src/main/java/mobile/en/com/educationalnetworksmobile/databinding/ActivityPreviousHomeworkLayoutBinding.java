/*
 * Declares the typed view fields and a bindable Class variable for the previous homework layout,
 * plus the static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * bind with R.layout.activity_previous_homework_layout. A subclass supplies setClasses.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so setClasses comes from a subclass. Each view field is assigned once in the
 * constructor.
 */
public abstract class ActivityPreviousHomeworkLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeworkList;
    @NonNull
    public final android.widget.ImageView imgScrollTop;
    @NonNull
    public final android.view.View includedErrorLayout;
    @NonNull
    public final android.widget.RelativeLayout llClassContainer;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarHomework;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @Bindable
    protected mobile.en.com.models.classes.Class mClasses;

    /**
     * Takes views that the subclass has already found, in a fixed parameter order.
     * _localFieldCount counts the observable fields the subclass watches.
     */
    protected ActivityPreviousHomeworkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.recyclerview.widget.RecyclerView homeworkList
        , android.widget.ImageView imgScrollTop
        , android.view.View includedErrorLayout
        , android.widget.RelativeLayout llClassContainer
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbarHomework
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.homeworkList = homeworkList;
        this.imgScrollTop = imgScrollTop;
        this.includedErrorLayout = includedErrorLayout;
        this.llClassContainer = llClassContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarHomework = toolbarHomework;
        this.toolbarTitle = toolbarTitle;
    }
    public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class Class);
    @Nullable
    public mobile.en.com.models.classes.Class getClasses() {
        return mClasses;
    }
    @NonNull
    public static ActivityPreviousHomeworkLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviousHomeworkLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding as this type.
        return androidx.databinding.ViewDataBinding.<ActivityPreviousHomeworkLayoutBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.activity_previous_homework_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPreviousHomeworkLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviousHomeworkLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with no parent and no attaching.
        return androidx.databinding.ViewDataBinding.<ActivityPreviousHomeworkLayoutBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.activity_previous_homework_layout, null, false, component);
    }
    @NonNull
    public static ActivityPreviousHomeworkLayoutBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviousHomeworkLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the library pick the binding for this layout, and the cast holds only
        // for a view from activity_previous_homework_layout.
        return (ActivityPreviousHomeworkLayoutBinding)bind(component, view, mobile.en.com.educationalnetworksmobile.R.layout.activity_previous_homework_layout);
    }
}
