/*
 * Base type for one spotlight list row. It exposes the card, circular image, two holder layouts,
 * separator and two text views as public final fields, plus the bindable Item spotlight. The
 * static inflate overloads build it from R.layout.spotlight_item_new, and the bind overloads
 * attach it to an existing view. A subclass supplies setSpotlight, through which a caller hands
 * over the Item to display.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.spotlight.Item;

public abstract class SpotlightItemNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CircleImageView imgSpotlight;

  @NonNull
  public final RelativeLayout rlNewsHolder;

  @NonNull
  public final RelativeLayout rlNewsItemHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  /**
   * Written by the setSpotlight implementation; getSpotlight returns it directly, and it is null
   * before any set.
   */
  @Bindable
  protected Item mSpotlight;

  /**
   * The argument order must match the subclass's casts of the bindings array. Swapping two
   * RelativeLayout arguments would still compile but would point the fields at the wrong views.
   */
  protected SpotlightItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, CircleImageView imgSpotlight, RelativeLayout rlNewsHolder,
      RelativeLayout rlNewsItemHolder, View separator, TextView textDescription,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgSpotlight = imgSpotlight;
    this.rlNewsHolder = rlNewsHolder;
    this.rlNewsItemHolder = rlNewsItemHolder;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  public abstract void setSpotlight(@Nullable Item spotlight);

  @Nullable
  public Item getSpotlight() {
    return mSpotlight;
  }

  @NonNull
  public static SpotlightItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotlightItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout under root; attachToRoot controls whether the view is added to root,
    // as with LayoutInflater.
    return ViewDataBinding.<SpotlightItemNewBinding>inflateInternal(inflater, R.layout.spotlight_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static SpotlightItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotlightItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached: no parent, not attached.
    return ViewDataBinding.<SpotlightItemNewBinding>inflateInternal(inflater, R.layout.spotlight_item_new, null, false, component);
  }

  public static SpotlightItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotlightItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the spotlight row layout, and casts the result to this type.
    return (SpotlightItemNewBinding)bind(component, view, R.layout.spotlight_item_new);
  }
}
