/*
 * Gives typed access to the views of the layout_landscape_image_with_padding news card and holds
 * the NewsModel bound to it. Compared with the white-theme variant, it exposes no dateView,
 * separatorTop or tvHeight fields. Instances come from the inflate and bind methods, which all
 * target the same layout resource. A model is then supplied through setNews; the subclass stores
 * it in mNews and schedules the rebind that updates the date and summary views.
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

public abstract class LayoutLandscapeImageWithPaddingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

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
   * Keeps the view references the subclass pulls from its mapped bindings array. The superclass
   * call receives the component, the root and the observed local field count.
   */
  protected LayoutLandscapeImageWithPaddingBinding(Object _bindingComponent, View _root,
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
   * The subclass records the model, flags it dirty and requests a rebind. Null is allowed and
   * leaves the summary and date unread.
   */
  public abstract void setNews(@Nullable NewsModel news);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static LayoutLandscapeImageWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed padding layout resource through the library helper. When attachToRoot is
   * false, root contributes only layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutLandscapeImageWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLandscapeImageWithPaddingBinding>inflateInternal(inflater, R.layout.layout_landscape_image_with_padding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters yet.
   */
  @NonNull
  public static LayoutLandscapeImageWithPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLandscapeImageWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLandscapeImageWithPaddingBinding>inflateInternal(inflater, R.layout.layout_landscape_image_with_padding, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static LayoutLandscapeImageWithPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for the view against this layout's id. The cast relies on the
   * view having come from this layout.
   */
  @Deprecated
  public static LayoutLandscapeImageWithPaddingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLandscapeImageWithPaddingBinding)bind(component, view, R.layout.layout_landscape_image_with_padding);
  }
}
