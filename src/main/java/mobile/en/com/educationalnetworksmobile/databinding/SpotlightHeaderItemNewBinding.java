/*
 * Base type for the spotlight section header layout. It holds the holder, separator and title
 * views in public final fields, plus the bindable Item section. Its static inflate overloads
 * create an instance from R.layout.spotlight_header_item_new, and its bind overloads attach one to
 * an already inflated view. A subclass supplies setSection, which stores the Item that getSection
 * returns.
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

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.spotlight.Item;

public abstract class SpotlightHeaderItemNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSectionHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textSectionTitle;

  /**
   * Written by the setSection implementation and returned as is by getSection; it stays null until
   * a section is set.
   */
  @Bindable
  protected Item mSection;

  /**
   * Each view is assigned once here and never reassigned.
   */
  protected SpotlightHeaderItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSectionHolder, View separator, TextView textSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSectionHolder = rlSectionHolder;
    this.separator = separator;
    this.textSectionTitle = textSectionTitle;
  }

  public abstract void setSection(@Nullable Item section);

  @Nullable
  public Item getSection() {
    return mSection;
  }

  @NonNull
  public static SpotlightHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add DataBindingUtil's default component and delegate to
    // the deprecated ones, which do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotlightHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout with root as parent; attachToRoot decides, as with
    // LayoutInflater, whether the new view is added to root.
    return ViewDataBinding.<SpotlightHeaderItemNewBinding>inflateInternal(inflater, R.layout.spotlight_header_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static SpotlightHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotlightHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached from any
    // hierarchy.
    return ViewDataBinding.<SpotlightHeaderItemNewBinding>inflateInternal(inflater, R.layout.spotlight_header_item_new, null, false, component);
  }

  public static SpotlightHeaderItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotlightHeaderItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds the header layout, and casts the result to this type.
    return (SpotlightHeaderItemNewBinding)bind(component, view, R.layout.spotlight_header_item_new);
  }
}
