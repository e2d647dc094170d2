/*
 * Declares the view references and the news model slot for the white-theme small-image news
 * layout, plus static helpers that inflate that layout or bind a view already inflated from it.
 * The constructor receives each view from a subclass that has already looked them up, so every
 * field is set once and never reassigned. Callers set the model through setNews, which a subclass
 * implements to schedule the view update, and read it back with getNews.
 */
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

public abstract class LayoutSmallSizeImageWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView imgNewsThumbnail;

  @NonNull
  public final ImageView imgShare;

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

  protected LayoutSmallSizeImageWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardView, TextView dateView, ImageView imgNewsThumbnail,
      ImageView imgShare, ShimmerFrameLayout rlImageHolder, RelativeLayout rlModuleType,
      RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder,
      RelativeLayout rlShareLayoutHolder, View separator, View separatorTop, TextView textDate,
      TextView textModuleType, TextView textSummary, TextView textTitle) {
    // _localFieldCount tells the base class how many observable fields it watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateView = dateView;
    this.imgNewsThumbnail = imgNewsThumbnail;
    this.imgShare = imgShare;
    this.rlImageHolder = rlImageHolder;
    this.rlModuleType = rlModuleType;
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
   * The subclass stores the model, sets a dirty bit and requests a rebind; a null model is
   * accepted.
   */
  public abstract void setNews(@Nullable NewsModel news);

  @Nullable
  public NewsModel getNews() {
    // Returns whatever setNews last stored, or null before the first call.
    return mNews;
  }

  @NonNull
  public static LayoutSmallSizeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallSizeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutSmallSizeImageWhitethemeBinding>inflateInternal(inflater, R.layout.layout_small_size_image_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmallSizeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallSizeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view gets no parent layout parameters and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutSmallSizeImageWhitethemeBinding>inflateInternal(inflater, R.layout.layout_small_size_image_whitetheme, null, false, component);
  }

  public static LayoutSmallSizeImageWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmallSizeImageWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast holds only for a view
    // inflated from layout_small_size_image_whitetheme.
    return (LayoutSmallSizeImageWhitethemeBinding)bind(component, view, R.layout.layout_small_size_image_whitetheme);
  }
}
