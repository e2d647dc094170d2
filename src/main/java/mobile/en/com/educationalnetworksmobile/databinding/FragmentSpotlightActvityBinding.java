/*
 * Declares the typed handle for the fragment_spotlight_actvity layout. It exposes twelve of the
 * layout's views as final fields and holds one spotlight Item as the bound variable. Instances
 * come only from the static inflate and bind factories, which pass the layout resource and a
 * binding component to ViewDataBinding and return the concrete subclass. That subclass supplies
 * setSpotlight, which records the item and schedules a rebind. Fields such as viewMore, scrollView
 * and the holder layouts are exposed for callers but are never fed from the item by the binding.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.spotlight.Item;

public abstract class FragmentSpotlightActvityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RoundedImageView imgSpotlight;

  /**
   * Typed as a plain View, so callers must cast it before using anything specific to its class.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final RelativeLayout rlImgItemHolder;

  @NonNull
  public final RelativeLayout rlMainview;

  @NonNull
  public final RelativeLayout rlSpotlightDetailsHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout spolightsSingleDayHolder;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescriptionDetailed;

  @NonNull
  public final TextView textNameDetailed;

  @NonNull
  public final TextView viewMore;

  /**
   * Last Item given to setSpotlight, and null until one is set. getSpotlight returns it as is.
   */
  @Bindable
  protected Item mSpotlight;

  /**
   * Stores views the subclass has already pulled from the inflated tree. The argument order here
   * must match the order in which the subclass passes its binding slots, or views would land in
   * the wrong fields.
   */
  protected FragmentSpotlightActvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardView, RoundedImageView imgSpotlight,
      View includedErrorLayout, RelativeLayout rlImgItemHolder, RelativeLayout rlMainview,
      RelativeLayout rlSpotlightDetailsHolder, ScrollView scrollView,
      LinearLayout spolightsSingleDayHolder, TextView textDescription,
      TextView textDescriptionDetailed, TextView textNameDetailed, TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgSpotlight = imgSpotlight;
    this.includedErrorLayout = includedErrorLayout;
    this.rlImgItemHolder = rlImgItemHolder;
    this.rlMainview = rlMainview;
    this.rlSpotlightDetailsHolder = rlSpotlightDetailsHolder;
    this.scrollView = scrollView;
    this.spolightsSingleDayHolder = spolightsSingleDayHolder;
    this.textDescription = textDescription;
    this.textDescriptionDetailed = textDescriptionDetailed;
    this.textNameDetailed = textNameDetailed;
    this.viewMore = viewMore;
  }

  public abstract void setSpotlight(@Nullable Item spotlight);

  @Nullable
  public Item getSpotlight() {
    return mSpotlight;
  }

  /**
   * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
   * delegate to the deprecated variants.
   */
  @NonNull
  public static FragmentSpotlightActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_spotlight_actvity, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSpotlightActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_spotlight_actvity under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentSpotlightActvityBinding>inflateInternal(inflater, R.layout.fragment_spotlight_actvity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpotlightActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_spotlight_actvity, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSpotlightActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a hierarchy itself.
    return ViewDataBinding.<FragmentSpotlightActvityBinding>inflateInternal(inflater, R.layout.fragment_spotlight_actvity, null, false, component);
  }

  @NonNull
  public static FragmentSpotlightActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSpotlightActvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // fragment_spotlight_actvity.
    return (FragmentSpotlightActvityBinding)bind(component, view, R.layout.fragment_spotlight_actvity);
  }
}
