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
 * Base binding for layout_no_image. The fields are fixed at construction and the news value is
 * read through getNews.
 */
public abstract class LayoutNoImageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final RelativeLayout rlModuleType;
    @NonNull
    public final RelativeLayout rlNewsHolder;
    @NonNull
    public final RelativeLayout rlNewsItemHolder;
    @NonNull
    public final RelativeLayout rlShareLayoutHolder;
    @NonNull
    public final View separator;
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
     * The subclass passes views in exactly this parameter order. Reordering the parameters breaks
     * the casts in the Impl constructor.
     */
    protected LayoutNoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout cardView, ImageView imgShare, RelativeLayout rlModuleType,
        RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder,
        RelativeLayout rlShareLayoutHolder, View separator, TextView textDate,
        TextView textModuleType, TextView textSummary, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgShare = imgShare;
        this.rlModuleType = rlModuleType;
        this.rlNewsHolder = rlNewsHolder;
        this.rlNewsItemHolder = rlNewsItemHolder;
        this.rlShareLayoutHolder = rlShareLayoutHolder;
        this.separator = separator;
        this.textDate = textDate;
        this.textModuleType = textModuleType;
        this.textSummary = textSummary;
        this.textTitle = textTitle;
    }
    /**
     * The Impl implements this to store the value, mark it dirty and schedule a rebind. Null is
     * allowed.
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
    public static LayoutNoImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // This overload supplies the process-wide default component, so callers need not pass one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static LayoutNoImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The result is cast to this type. The layout id must name a layout whose generated
        // binding is this class, or the cast fails.
        return (LayoutNoImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_image, parent, attachToParent, component);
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
    public static LayoutNoImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static LayoutNoImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attach is false here, so layout params from a parent are not
        // applied. The caller adds the view itself.
        return (LayoutNoImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_image, null, false, component);
    }

    /**
     * Binds the incoming View to the binding layout and returns an instance of
     * the {@link LayoutNoImageBinding} for accessing the widgets
     * in the layout.
     *
     * The view is assumed to have already been inflated from the binding layout file.
     *
     * @param view The view to bind an instance of the binding layout to.
     * @return An instance of a binding class for the binding layout.
     */
    @Nullable
    public static LayoutNoImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Nullable
    @Deprecated
    public static LayoutNoImageBinding bind(@NonNull View view, @Nullable Object component) {
        // This is declared nullable: the binding returned for a view not inflated from this layout
        // may be null.
        return (LayoutNoImageBinding)bind(component, view, R.layout.layout_no_image);
    }
}
