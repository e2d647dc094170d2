/*
 * Gives typed access to the views of the bulletin_details_screen_holder layout, from the outer
 * scroll view through the title, contact, image list and file sections. It also keeps the
 * BulletinBoardDetails those views display. inflate builds the tree and bind attaches to one
 * already built, both through ViewDataBinding with this layout's resource id. After creation, a
 * caller passes a model to setBulletinDetails and the concrete binding refreshes the views on its
 * next pass. The view references never change afterwards.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bulletin.BulletinBoardDetails;

public abstract class BulletinDetailsScreenHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBulletinHolder;

  @NonNull
  public final LinearLayout llContactHolder;

  @NonNull
  public final LinearLayout llFilesHolder;

  /**
   * This is a RecyclerView despite its ll prefix, so items appear in it only through an adapter.
   */
  @NonNull
  public final RecyclerView llImagesHolder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textBulletinDescription;

  @NonNull
  public final TextView textBulletinTitle;

  @NonNull
  public final TextView textContactEmail;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactPhone;

  @NonNull
  public final LinearLayout tvContactContainer;

  /**
   * Null until setBulletinDetails runs. getBulletinDetails returns it as stored.
   */
  @Bindable
  protected BulletinBoardDetails mBulletinDetails;

  /**
   * All twelve views arrive already located. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected BulletinDetailsScreenHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBulletinHolder, LinearLayout llContactHolder,
      LinearLayout llFilesHolder, RecyclerView llImagesHolder, NestedScrollView scrollView,
      TextView textAttachments, TextView textBulletinDescription, TextView textBulletinTitle,
      TextView textContactEmail, TextView textContactName, TextView textContactPhone,
      LinearLayout tvContactContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBulletinHolder = llBulletinHolder;
    this.llContactHolder = llContactHolder;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.scrollView = scrollView;
    this.textAttachments = textAttachments;
    this.textBulletinDescription = textBulletinDescription;
    this.textBulletinTitle = textBulletinTitle;
    this.textContactEmail = textContactEmail;
    this.textContactName = textContactName;
    this.textContactPhone = textContactPhone;
    this.tvContactContainer = tvContactContainer;
  }

  /**
   * Implementations record the model and schedule a rebind. Null is an accepted argument.
   */
  public abstract void setBulletinDetails(@Nullable BulletinBoardDetails bulletinDetails);

  @Nullable
  public BulletinBoardDetails getBulletinDetails() {
    return mBulletinDetails;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow LayoutInflater.inflate.
   */
  @NonNull
  public static BulletinDetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that passes the layout resource to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static BulletinDetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BulletinDetailsScreenHolderBinding>inflateInternal(inflater, R.layout.bulletin_details_screen_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is returned detached and no parent layout params are
   * applied.
   */
  @NonNull
  public static BulletinDetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletinDetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BulletinDetailsScreenHolderBinding>inflateInternal(inflater, R.layout.bulletin_details_screen_holder, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from bulletin_details_screen_holder rather than
   * building a new one.
   */
  public static BulletinDetailsScreenHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view belongs to this layout.
   */
  @Deprecated
  public static BulletinDetailsScreenHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BulletinDetailsScreenHolderBinding)bind(component, view, R.layout.bulletin_details_screen_holder);
  }
}
