/*
 * Declares the view handles for the bulletin board details layout and the one bound
 * BulletinBoardDetails, with static factories to inflate the layout or wrap an existing view of
 * it. Callers read the fourteen view fields directly and supply data through setBulletinDetails.
 * The Impl class implements that setter by writing the title and contact views. getBulletinDetails
 * returns the last value stored, or null before any set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bulletin.BulletinBoardDetails;

public abstract class ActivityBulletinBoardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout llBulletinHolder;

  @NonNull
  public final LinearLayout llContactHolder;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final LinearLayout llImagesHolder;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so a loading shimmer can be started or
   * stopped on this image area.
   */
  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  /**
   * The Impl's executeBindings never writes this view, the image, or the image and file holders;
   * screen code must fill those itself.
   */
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
  public final Toolbar toolbarBulletinDetails;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected BulletinBoardDetails mBulletinDetails;

  /**
   * The view parameters follow alphabetical field order, not layout order. A subclass must pass
   * each view in the matching position, or the handles will point at the wrong views.
   */
  protected ActivityBulletinBoardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView imgNews,
      LinearLayout llBulletinHolder, LinearLayout llContactHolder, LinearLayout llFilesHolder,
      LinearLayout llImagesHolder, ShimmerFrameLayout rlImageHolder,
      TextView textBulletinDescription, TextView textBulletinTitle, TextView textContactEmail,
      TextView textContactName, TextView textContactPhone, Toolbar toolbarBulletinDetails,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgNews = imgNews;
    this.llBulletinHolder = llBulletinHolder;
    this.llContactHolder = llContactHolder;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.rlImageHolder = rlImageHolder;
    this.textBulletinDescription = textBulletinDescription;
    this.textBulletinTitle = textBulletinTitle;
    this.textContactEmail = textContactEmail;
    this.textContactName = textContactName;
    this.textContactPhone = textContactPhone;
    this.toolbarBulletinDetails = toolbarBulletinDetails;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setBulletinDetails(@Nullable BulletinBoardDetails bulletinDetails);

  @Nullable
  public BulletinBoardDetails getBulletinDetails() {
    return mBulletinDetails;
  }

  @NonNull
  public static ActivityBulletinBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulletinBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBulletinBoardLayoutBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulletinBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place getRoot() into a window or
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulletinBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBulletinBoardLayoutBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_bulletin_board_layout. The cast in the next
   * overload assumes the view came from that layout.
   */
  public static ActivityBulletinBoardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulletinBoardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBulletinBoardLayoutBinding)bind(component, view, R.layout.activity_bulletin_board_layout);
  }
}
