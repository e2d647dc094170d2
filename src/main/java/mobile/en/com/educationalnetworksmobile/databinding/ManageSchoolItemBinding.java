/*
 * Holds the views of the manage-school list item and its SchoolModel, with static helpers that
 * inflate manage_school_item or bind a view already inflated from it. A subclass resolves the six
 * views and passes them to the protected constructor, which keeps each in a final field. The
 * subclass also implements setSchool to push the model into the views.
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
import mobile.en.com.models.schoolverification.SchoolModel;

public abstract class ManageSchoolItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout listItemContainer;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected SchoolModel mSchool;

  protected ManageSchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgDelete, RelativeLayout listItemContainer,
      RelativeLayout rlHolder, TextView textAddress, TextView textTitle) {
    // The count of observable fields the base class watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgDelete = imgDelete;
    this.listItemContainer = listItemContainer;
    this.rlHolder = rlHolder;
    this.textAddress = textAddress;
    this.textTitle = textTitle;
  }

  /**
   * Accepts null. The shown subclass then treats the school as not mandatory, with no address and
   * no title.
   */
  public abstract void setSchool(@Nullable SchoolModel school);

  @Nullable
  public SchoolModel getSchool() {
    // Returns the last model passed to setSchool, or null before any call.
    return mSchool;
  }

  @NonNull
  public static ManageSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the item to root. With false, root supplies only layout
    // parameters.
    return ViewDataBinding.<ManageSchoolItemBinding>inflateInternal(inflater, R.layout.manage_school_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no parent layout parameters until the caller adds it.
    return ViewDataBinding.<ManageSchoolItemBinding>inflateInternal(inflater, R.layout.manage_school_item, null, false, component);
  }

  public static ManageSchoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageSchoolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast holds only for a view inflated from
    // manage_school_item.
    return (ManageSchoolItemBinding)bind(component, view, R.layout.manage_school_item);
  }
}
