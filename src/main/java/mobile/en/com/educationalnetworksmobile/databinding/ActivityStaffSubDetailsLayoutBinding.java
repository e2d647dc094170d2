/*
 * Declares the typed view holder for the staff sub-details layout: public fields for the app bar,
 * toolbar, title text, holder layouts, separator, content frame and two text views, plus one
 * bindable Item. A subclass supplies setStaff and the resolved views. Static inflate and bind
 * methods hand R.layout.activity_staff_sub_details_layout to the data binding library, and the
 * overloads without a component fill in the default one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public abstract class ActivityStaffSubDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout llStaffDetailsHolder;

  @NonNull
  public final RelativeLayout rlStaffHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Last Item given to setStaff, or null before any is set; getStaff returns it as stored.
   */
  @Bindable
  protected Item mStaff;

  /**
   * Takes every view already resolved and cast by the subclass and keeps the references for the
   * lifetime of the binding.
   */
  protected ActivityStaffSubDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RelativeLayout contentFrame,
      LinearLayout llStaffDetailsHolder, RelativeLayout rlStaffHolder, View separator,
      TextView textDesignation, TextView textTitle, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.llStaffDetailsHolder = llStaffDetailsHolder;
    this.rlStaffHolder = rlStaffHolder;
    this.separator = separator;
    this.textDesignation = textDesignation;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The shown implementation stores the item, sets its dirty bit, notifies observers and requests
   * a rebind; null hides both text views on the next pass.
   */
  public abstract void setStaff(@Nullable Item staff);

  @Nullable
  public Item getStaff() {
    return mStaff;
  }

  @NonNull
  public static ActivityStaffSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen together in inflateInternal, which returns the binding
    // for this layout id.
    return ViewDataBinding.<ActivityStaffSubDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_staff_sub_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffSubDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_staff_sub_details_layout, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating a new one.
   */
  public static ActivityStaffSubDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffSubDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStaffSubDetailsLayoutBinding)bind(component, view, R.layout.activity_staff_sub_details_layout);
  }
}
