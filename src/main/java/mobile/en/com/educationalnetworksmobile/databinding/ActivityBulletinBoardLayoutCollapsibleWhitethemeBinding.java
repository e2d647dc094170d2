/*
 * Declares the view handles for the collapsible white-theme bulletin details layout and its bound
 * BulletinBoardDetails, with static factories to inflate the layout or wrap an existing view of
 * it. The details area is a nested BulletinDetailsScreenHolderBinding rather than loose views, and
 * the constructor links that nested binding to this one. setBulletinDetails is abstract and left
 * to a subclass; getBulletinDetails returns the last value stored.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bulletin.BulletinBoardDetails;

public abstract class ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding of an included layout; the views inside it are reached through this field rather than
   * as fields of this class.
   */
  @NonNull
  public final BulletinDetailsScreenHolderBinding detailsHolder;

  @NonNull
  public final ImageView imgNews;

  /**
   * Declared as a plain View, so callers get only View methods such as setVisibility unless they
   * cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout rlBulletinFullscreen;

  @NonNull
  public final RelativeLayout rlDateHolder;

  @NonNull
  public final Toolbar toolbarBulletinDetails;

  @Bindable
  protected BulletinBoardDetails mBulletinDetails;

  /**
   * Views arrive in alphabetical field order. A subclass must pass each one, including the nested
   * binding, in the matching position.
   */
  protected ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbar, BulletinDetailsScreenHolderBinding detailsHolder,
      ImageView imgNews, View progressBar, RelativeLayout rlBulletinFullscreen,
      RelativeLayout rlDateHolder, Toolbar toolbarBulletinDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.detailsHolder = detailsHolder;
    // Registers detailsHolder with this binding as its container. The call reads the field, so it
    // has to come after the assignment above.
    setContainedBinding(this.detailsHolder);
    this.imgNews = imgNews;
    this.progressBar = progressBar;
    this.rlBulletinFullscreen = rlBulletinFullscreen;
    this.rlDateHolder = rlDateHolder;
    this.toolbarBulletinDetails = toolbarBulletinDetails;
  }

  public abstract void setBulletinDetails(@Nullable BulletinBoardDetails bulletinDetails);

  @Nullable
  public BulletinBoardDetails getBulletinDetails() {
    return mBulletinDetails;
  }

  @NonNull
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_layout_collapsible_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_layout_collapsible_whitetheme, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bulletin_board_layout_collapsible_whitetheme; the
   * cast in the next overload assumes that layout.
   */
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding)bind(component, view, R.layout.activity_bulletin_board_layout_collapsible_whitetheme);
  }
}
