/*
 * Base type for the staff row layout. Public final fields give direct access to its seven views,
 * including the circular profile image and the title and designation texts, and mStaff holds the
 * bindable staff Item. The static inflate overloads create it from R.layout.staff_item, and the
 * bind overloads attach it to an already inflated view. setStaff is left abstract for a subclass
 * to implement.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public abstract class StaffItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final LinearLayout llStaffHolder;

  @NonNull
  public final RelativeLayout rlStaffHolder;

  @NonNull
  public final RelativeLayout rlStaffItemHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textTitle;

  /**
   * This Item is the staff model from mobile.en.com.models.staff, not the spotlight type of the
   * same simple name. getStaff returns the field as is, null until set.
   */
  @Bindable
  protected Item mStaff;

  /**
   * Views arrive in a fixed order and are assigned once, so the argument order must match whatever
   * builds this from the bindings array.
   */
  protected StaffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfile, LinearLayout llStaffHolder, RelativeLayout rlStaffHolder,
      RelativeLayout rlStaffItemHolder, View separator, TextView textDesignation,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfile = civProfile;
    this.llStaffHolder = llStaffHolder;
    this.rlStaffHolder = rlStaffHolder;
    this.rlStaffItemHolder = rlStaffItemHolder;
    this.separator = separator;
    this.textDesignation = textDesignation;
    this.textTitle = textTitle;
  }

  public abstract void setStaff(@Nullable Item staff);

  @Nullable
  public Item getStaff() {
    return mStaff;
  }

  @NonNull
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the staff layout with root as parent; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<StaffItemBinding>inflateInternal(inflater, R.layout.staff_item, root, attachToRoot, component);
  }

  @NonNull
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<StaffItemBinding>inflateInternal(inflater, R.layout.staff_item, null, false, component);
  }

  public static StaffItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaffItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated staff row view, and casts the result to this type.
    return (StaffItemBinding)bind(component, view, R.layout.staff_item);
  }
}
