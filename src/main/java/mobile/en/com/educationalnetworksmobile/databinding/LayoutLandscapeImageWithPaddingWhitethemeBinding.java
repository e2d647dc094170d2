/*
 * Gives typed access to the views of the layout_landscape_image_with_padding_whitetheme news card
 * and holds its NewsModel. It carries the same view set as the white-theme landscape binding,
 * including dateView, separatorTop and tvHeight. All inflate and bind entry points target this one
 * layout resource, and the no-component overloads fall back to DataBindingUtil's default
 * component. After creation, setNews passes the model to the concrete subclass, which stores it in
 * mNews and schedules a rebind of the bound views.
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

public abstract class LayoutLandscapeImageWithPaddingWhitethemeBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvHeight;

  @Bindable
  protected NewsModel mNews;

  /**
   * Assigns each view reference supplied by the subclass from its mapped bindings. The superclass
   * receives the component, the root view and the count of observed local fields.
   */
  protected LayoutLandscapeImageWithPaddingWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardView, TextView dateView,
      ImageView imgNewsThumbnail, ImageView imgShare, ShimmerFrameLayout rlImageHolder,
      RelativeLayout rlModuleType, RelativeLayout rlNewsHolder,
      RelativeLayout rlNewsItemHolder, RelativeLayout rlShareLayoutHolder, View separator,
      View separatorTop, TextView textDate, TextView textModuleType, TextView textSummary,
      TextView textTitle, TextView tvHeight) {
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
    this.tvHeight = tvHeight;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind. A
   * null model is accepted.
   */
  public abstract void setNews(@Nullable NewsModel news);

  /**
   * Returns whatever setNews last stored, or null before any call.
   */
  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  /**
   * Inflates this layout under root with the default component; it is attached only if
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the padded white-theme layout resource via the library helper. With attachToRoot
   * false, root supplies only layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLandscapeImageWithPaddingWhitethemeBinding>inflateInternal(inflater, R.layout.layout_landscape_image_with_padding_whitetheme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view without container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLandscapeImageWithPaddingWhitethemeBinding>inflateInternal(inflater, R.layout.layout_landscape_image_with_padding_whitetheme, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for the view against this layout's id. The cast assumes the view
   * was inflated from this layout.
   */
  @Deprecated
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLandscapeImageWithPaddingWhitethemeBinding)bind(component, view, R.layout.layout_landscape_image_with_padding_whitetheme);
  }
}
