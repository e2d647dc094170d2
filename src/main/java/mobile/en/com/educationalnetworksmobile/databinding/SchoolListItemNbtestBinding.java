/*
 * Declares the views of one school list row (title, address, checkbox, arrow and holder layouts)
 * and the school variable for the school_list_item_nbtest layout, plus static inflate and bind
 * methods. inflate either uses a parent and an attach flag or returns a detached root, supplies
 * the default DataBindingComponent when none is given, and always goes through inflateInternal
 * with this layout id. bind wraps a view that is already inflated. A subclass fills the view
 * fields through the constructor and implements setSchool.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.schoolverification.SchoolModel;

public abstract class SchoolListItemNbtestBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout listItemContainer;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the SchoolModel last set; getSchool returns it as is, possibly null.
   */
  @Bindable
  protected SchoolModel mSchool;

  /**
   * Each view is stored once, in a final field, in parameter order.
   */
  protected SchoolListItemNbtestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, CheckBox checkbox, ImageView imgArrow,
      RelativeLayout listItemContainer, RelativeLayout rlHolder, TextView textAddress,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.imgArrow = imgArrow;
    this.listItemContainer = listItemContainer;
    this.rlHolder = rlHolder;
    this.textAddress = textAddress;
    this.textTitle = textTitle;
  }

  /**
   * Has no body here. The annotation allows a null school, so an implementation must handle a null
   * value.
   */
  public abstract void setSchool(@Nullable SchoolModel school);

  @Nullable
  public SchoolModel getSchool() {
    return mSchool;
  }

  @NonNull
  public static SchoolListItemNbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers do not need to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolListItemNbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.school_list_item_nbtest and returns its binding as this
    // type.
    return ViewDataBinding.<SchoolListItemNbtestBinding>inflateInternal(inflater, R.layout.school_list_item_nbtest, parent, attachToParent, component);
  }

  @NonNull
  public static SchoolListItemNbtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolListItemNbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root is returned detached.
    return ViewDataBinding.<SchoolListItemNbtestBinding>inflateInternal(inflater, R.layout.school_list_item_nbtest, null, false, component);
  }

  public static SchoolListItemNbtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolListItemNbtestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from school_list_item_nbtest.
    return (SchoolListItemNbtestBinding)bind(component, view, R.layout.school_list_item_nbtest);
  }
}
