/*
 * Holds the views of one staff row in list mode, and the staff Item shown in it, and provides the
 * ways to get such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.staff_item_list_mode. bind instead attaches to a view that was already inflated from
 * that layout. The forms without a component pass DataBindingUtil.getDefaultComponent().
 * StaffItemListModeBindingImpl supplies setStaff, which stores the item in mStaff, the field that
 * getStaff reads back.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

/**
 * Binding for staff_item_list_mode; each view field is fixed at construction and never reassigned.
 */
public abstract class StaffItemListModeBinding extends ViewDataBinding {
  /**
   * Slot 2 in the Impl's mapping array. The Impl binds it through DataBindingUtils.loadProfile
   * with the whole staff item, not just one string.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CardView contentHolder;

  @NonNull
  public final ImageView imgStaff;

  /**
   * Root of the row: it is slot 0 in the Impl's array, and it is the view that setRootTag marks.
   */
  @NonNull
  public final RelativeLayout rlStaffHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textTitle;

  /**
   * Last item passed to setStaff, and null until the first call. getStaff and the Impl's
   * executeBindings read it.
   */
  @Bindable
  protected Item mStaff;

  /**
   * The caller passes views it has already located in the inflated layout, and this constructor
   * only stores them. The local field count goes to ViewDataBinding unchanged, and the Impl passes
   * 0.
   */
  protected StaffItemListModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, CardView contentHolder, ImageView imgStaff, RelativeLayout rlStaffHolder,
      View separator, TextView textDesignation, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentHolder = contentHolder;
    this.imgStaff = imgStaff;
    this.rlStaffHolder = rlStaffHolder;
    this.separator = separator;
    this.textDesignation = textDesignation;
    this.textTitle = textTitle;
  }

  /**
   * The Impl does not touch the views here. It stores the item, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setStaff(@Nullable Item staff);

  @Nullable
  public Item getStaff() {
    return mStaff;
  }

  @NonNull
  public static StaffItemListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static StaffItemListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaffItemListModeBinding>inflateInternal(inflater, R.layout.staff_item_list_mode, root, attachToRoot, component);
  }

  @NonNull
  public static StaffItemListModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static StaffItemListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is not added to any container here.
    // The caller must add it.
    return ViewDataBinding.<StaffItemListModeBinding>inflateInternal(inflater, R.layout.staff_item_list_mode, null, false, component);
  }

  public static StaffItemListModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static StaffItemListModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for this view. The cast is valid
    // only for a view inflated from staff_item_list_mode.
    return (StaffItemListModeBinding)bind(component, view, R.layout.staff_item_list_mode);
  }
}
