/*
 * Holds the views of the links list item layout and the LinksModel slot, and offers static helpers
 * that inflate links_item or bind an existing view to it. A subclass looks up the six views and
 * passes them to the constructor, which stores each in a final field. setLink is left for that
 * subclass to implement.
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

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.links.LinksModel;

public abstract class LinksItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected LinksModel mLink;

  protected LinksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator,
      TextView textSummary, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.rlContentHolder = rlContentHolder;
    this.separator = separator;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  /**
   * The implementation decides whether storing the link also schedules a view update.
   */
  public abstract void setLink(@Nullable LinksModel link);

  @Nullable
  public LinksModel getLink() {
    // Null until setLink is first called.
    return mLink;
  }

  @NonNull
  public static LinksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<LinksItemBinding>inflateInternal(inflater, R.layout.links_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<LinksItemBinding>inflateInternal(inflater, R.layout.links_item, null, false, component);
  }

  public static LinksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinksItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from links_item.
    return (LinksItemBinding)bind(component, view, R.layout.links_item);
  }
}
