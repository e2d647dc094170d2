/*
 * Declares the binding type for the email-staff layout. It exposes the app bar, content frame,
 * staff holder views, title, designation, "to" text and toolbar as final fields, along with a
 * staff Item variable. The abstract setStaff stores that variable, and getStaff returns the stored
 * value. The static inflate and bind overloads follow the same pattern as the other bindings: the
 * ones without a component pass DataBindingUtil's default to the deprecated forms that do the
 * work.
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

public abstract class ActivityEmailStaffBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout llStaffDetailsHolder;

  @NonNull
  public final RelativeLayout rlStaffHolder;

  /**
   * textDesignation and textTitle share one declaration, and both are assigned in the constructor.
   */
  @NonNull
  public final TextView textDesignation,textTitle;

  @NonNull
  public final TextView textTo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected Item mStaff;

  /**
   * textTitle comes right after textDesignation in the parameter list, so a subclass must pass its
   * views in that same order or the two fields swap.
   */
  protected ActivityEmailStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RelativeLayout contentFrame, LinearLayout llStaffDetailsHolder,
      RelativeLayout rlStaffHolder, TextView textDesignation, TextView textTitle, TextView textTo, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.llStaffDetailsHolder = llStaffDetailsHolder;
    this.rlStaffHolder = rlStaffHolder;
    this.textDesignation = textDesignation;
      this.textTitle = textTitle;
    this.textTo = textTo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Each subclass decides whether storing the item also refreshes the views.
   */
  public abstract void setStaff(@Nullable Item item);

  @Nullable
  public Item getStaff() {
    // Returns null until setStaff has stored an item.
    return mStaff;
  }

  @NonNull
  public static ActivityEmailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailStaffBinding>inflateInternal(inflater, R.layout.activity_email_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent, so the caller must attach it.
    return ViewDataBinding.<ActivityEmailStaffBinding>inflateInternal(inflater, R.layout.activity_email_staff, null, false, component);
  }

  public static ActivityEmailStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_email_staff for the lookup by layout id to build this
    // binding type.
    return (ActivityEmailStaffBinding)bind(component, view, R.layout.activity_email_staff);
  }
}
