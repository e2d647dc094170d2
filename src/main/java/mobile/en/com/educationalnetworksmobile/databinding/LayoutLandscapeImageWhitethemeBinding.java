/*
 * Gives typed access to the views of the layout_landscape_image_whitetheme news card and holds the
 * NewsModel that fills them. Callers get an instance through one of the inflate or bind methods,
 * which all use that same layout resource. They then pass a model to setNews, which the concrete
 * subclass implements. It records the model in mNews and schedules a rebind that writes the
 * model's date and summary state into the views. The overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class LayoutLandscapeImageWhitethemeBinding extends ViewDataBinding {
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
   * Keeps each view reference handed in by the subclass, which takes them from the mapped bindings
   * array. The superclass call records the component, the root view and how many local fields are
   * observed.
   */
  protected LayoutLandscapeImageWhitethemeBinding(Object _bindingComponent, View _root,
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
   * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted; the
   * bindings then read neither a summary nor a date.
   */
  public abstract void setNews(@Nullable NewsModel news);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static LayoutLandscapeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through the library helper and returns its binding. Unless
   * attachToRoot is true, root only supplies layout parameters and the returned root view is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static LayoutLandscapeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLandscapeImageWhitethemeBinding>inflateInternal(inflater, R.layout.layout_landscape_image_whitetheme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static LayoutLandscapeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLandscapeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLandscapeImageWhitethemeBinding>inflateInternal(inflater, R.layout.layout_landscape_image_whitetheme, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static LayoutLandscapeImageWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for view against this layout's id. The cast assumes the view came
   * from this layout.
   */
  @Deprecated
  public static LayoutLandscapeImageWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLandscapeImageWhitethemeBinding)bind(component, view, R.layout.layout_landscape_image_whitetheme);
  }
}
