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
import mobile.en.com.models.news.NewsModel;

/**
 * Base binding for layout_no_image_whitetheme. It adds a date view, a second module-type holder
 * and a top separator to the plain no-image set.
 */
public abstract class LayoutNoImageWhitethemeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final RelativeLayout rlModuleType;
    @NonNull
    public final RelativeLayout rlModuleType1;
    @NonNull
    public final RelativeLayout rlNewsHolder;
    @NonNull
    public final RelativeLayout rlNewsItemHolder;
    @NonNull
    public final RelativeLayout rlShareLayoutHolder;
    @NonNull
    public final View separator;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textModuleType;
    @NonNull
    public final TextView textSummary;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected NewsModel mNews;
    /**
     * The parameter order here fixes how the Impl must order its casts. The fields rlModuleType
     * and rlModuleType1 are separate views and must not be swapped.
     */
    protected LayoutNoImageWhitethemeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout cardView, TextView dateView, ImageView imgShare,
        RelativeLayout rlModuleType, RelativeLayout rlModuleType1, RelativeLayout rlNewsHolder,
        RelativeLayout rlNewsItemHolder, RelativeLayout rlShareLayoutHolder, View separator,
        View separatorTop, TextView textDate, TextView textModuleType, TextView textSummary,
        TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.dateView = dateView;
        this.imgShare = imgShare;
        this.rlModuleType = rlModuleType;
        this.rlModuleType1 = rlModuleType1;
        this.rlNewsHolder = rlNewsHolder;
        this.rlNewsItemHolder = rlNewsItemHolder;
        this.rlShareLayoutHolder = rlShareLayoutHolder;
        this.separator = separator;
        this.separatorTop = separatorTop;
        this.textDate = textDate;
        this.textModuleType = textModuleType;
        this.textSummary = textSummary;
        this.textTitle = textTitle;
    }
    /**
     * Subclasses store the value and request a rebind. A null value clears the bound data.
     */
    public abstract void setNews(@Nullable NewsModel news);
    @Nullable
    public NewsModel getNews() {
        return mNews;
    }


    /**
     * Inflates the view contained in the binding for a new view hierarchy.
     *
     * @param inflater The LayoutInflater used to inflate the binding for a new view hierarchy.
     * @param parent   Optional view to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     * @return The ViewBinding for a new hierarchy.
     */
    @NonNull
    public static LayoutNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // This delegates using DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static LayoutNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // This inflates R.layout.layout_no_image_whitetheme. The cast holds only while that layout
        // maps to this binding class.
        return (LayoutNoImageWhitethemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_image_whitetheme, parent, attachToParent, component);
    }

    /**
     * Inflates the view contained in the binding for a new view hierarchy as
     * it will be added to the hierarchy by the caller.
     *
     * @param inflater The LayoutInflater used to inflate the binding for a new view
     *                 hierarchy.
     * @return The ViewBinding for a new hierarchy.
     */
    @NonNull
    public static LayoutNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static LayoutNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated with no parent and is not attached. Adding it to a hierarchy is
        // left to the caller.
        return (LayoutNoImageWhitethemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_image_whitetheme, null, false, component);
    }

    /**
     * Binds the incoming View to the binding layout and returns an instance of
     * the {@link LayoutNoImageWhitethemeBinding} for accessing the widgets
     * in the layout.
     *
     * The view is assumed to have already been inflated from the binding layout file.
     *
     * @param view The view to bind an instance of the binding layout to.
     * @return An instance of a binding class for the binding layout.
     */
    @Nullable
    public static LayoutNoImageWhitethemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Nullable
    @Deprecated
    public static LayoutNoImageWhitethemeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in must come from layout_no_image_whitetheme, since the binding is
        // looked up by that layout id.
        return (LayoutNoImageWhitethemeBinding)bind(component, view, R.layout.layout_no_image_whitetheme);
    }
}
