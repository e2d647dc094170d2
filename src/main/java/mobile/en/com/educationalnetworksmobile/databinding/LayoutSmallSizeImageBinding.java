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

import com.facebook.shimmer.ShimmerFrameLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsModel;

/**
 * Base binding for layout_small_size_image. It holds a thumbnail ImageView inside a
 * ShimmerFrameLayout holder along with the text views.
 */
public abstract class LayoutSmallSizeImageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final ImageView imgNewsThumbnail;
    @NonNull
    public final ImageView imgShare;
    /**
     * The image holder is a ShimmerFrameLayout, not a RelativeLayout. The Impl must cast its slot
     * to that type.
     */
    @NonNull
    public final ShimmerFrameLayout rlImageHolder;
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
     * Generated Impl constructors pass views positionally in this order. Changing it needs a
     * matching change there.
     */
    protected LayoutSmallSizeImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout cardView, ImageView imgNewsThumbnail,
        ImageView imgShare, ShimmerFrameLayout rlImageHolder, RelativeLayout rlModuleType,
        RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder,
        RelativeLayout rlShareLayoutHolder, View separator, TextView textDate,
        TextView textModuleType, TextView textSummary, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgNewsThumbnail = imgNewsThumbnail;
        this.imgShare = imgShare;
        this.rlImageHolder = rlImageHolder;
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
     * This stores the news item for binding. Null is accepted and results in empty or hidden bound
     * views.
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
    public static LayoutSmallSizeImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // This uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static LayoutSmallSizeImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast is valid only for R.layout.layout_small_size_image inflated through data
        // binding.
        return (LayoutSmallSizeImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_small_size_image, parent, attachToParent, component);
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
    public static LayoutSmallSizeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static LayoutSmallSizeImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach set to false, the caller is responsible for adding the
        // root view.
        return (LayoutSmallSizeImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_small_size_image, null, false, component);
    }

    /**
     * Binds the incoming View to the binding layout and returns an instance of
     * the {@link LayoutSmallSizeImageBinding} for accessing the widgets
     * in the layout.
     *
     * The view is assumed to have already been inflated from the binding layout file.
     *
     * @param view The view to bind an instance of the binding layout to.
     * @return An instance of a binding class for the binding layout.
     */
    @Nullable
    public static LayoutSmallSizeImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Nullable
    @Deprecated
    public static LayoutSmallSizeImageBinding bind(@NonNull View view, @Nullable Object component) {
        // This may return null, as the annotation says, when the view was not produced from this
        // layout.
        return (LayoutSmallSizeImageBinding)bind(component, view, R.layout.layout_small_size_image);
    }
}
