/*
 * Holds the title view of the white-theme staff section header and the Item that feeds it, and
 * provides the ways to get such a binding. Its shape matches StaffSectionHeaderItemBinding, but
 * every inflate and bind uses R.layout.staff_section_header_item_whitetheme. The forms without a
 * component pass DataBindingUtil.getDefaultComponent().
 * StaffSectionHeaderItemWhitethemeBindingImpl implements setSection, which fills mSection for
 * getSection.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

/**
 * Binding for staff_section_header_item_whitetheme; each view field is fixed at construction and never reassigned.
 */
public abstract class StaffSectionHeaderItemWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textSectionTitle;

  /**
   * Last item given to setSection, and null until then. The Impl's executeBindings reads it.
   */
  @Bindable
  protected Item mSection;

  /**
   * Only stores the located title view. The binding component, root and field count go to
   * ViewDataBinding.
   */
  protected StaffSectionHeaderItemWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSectionTitle = textSectionTitle;
  }

  /**
   * The Impl stores the item and schedules a rebind instead of writing the view at once.
   */
  public abstract void setSection(@Nullable Item section);

  @Nullable
  public Item getSection() {
    return mSection;
  }

  @NonNull
  public static StaffSectionHeaderItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static StaffSectionHeaderItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is the white-theme one, and it is the only difference from the plain
    // header's inflate.
    return ViewDataBinding.<StaffSectionHeaderItemWhitethemeBinding>inflateInternal(inflater, R.layout.staff_section_header_item_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static StaffSectionHeaderItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static StaffSectionHeaderItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header is left detached for the caller to add.
    return ViewDataBinding.<StaffSectionHeaderItemWhitethemeBinding>inflateInternal(inflater, R.layout.staff_section_header_item_whitetheme, null, false, component);
  }

  public static StaffSectionHeaderItemWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static StaffSectionHeaderItemWhitethemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from staff_section_header_item_whitetheme. A view from the
    // plain header layout would give that other binding type.
    return (StaffSectionHeaderItemWhitethemeBinding)bind(component, view, R.layout.staff_section_header_item_whitetheme);
  }
}
