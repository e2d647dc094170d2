/*
 * Abstract data binding class for activity_bulletin_board_layout_whitetheme. It holds a final
 * reference to each view with an id, plus the bulletinDetails variable, and leaves the binding
 * work to the implementation. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id, using the default DataBindingComponent when none
 * is given. Each returns the implementation class mapped to that layout. Callers hand over data
 * through setBulletinDetails, which the implementation turns into a rebind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bulletin.BulletinBoardDetails;

/**
 * Binding for activity_bulletin_board_layout_whitetheme; each view field is fixed at construction and never reassigned.
 */
public abstract class ActivityBulletinBoardLayoutWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout bulletinHolder;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout llBulletinHolder;

  @NonNull
  public final LinearLayout llContactHolder;

  @NonNull
  public final LinearLayout llFilesHolder;

  /**
   * A RecyclerView, unlike the other ll fields, which are LinearLayouts.
   */
  @NonNull
  public final RecyclerView llImagesHolder;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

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
  public final Toolbar toolbarBulletinDetails;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout tvContactContainer;

  @Bindable
  protected BulletinBoardDetails mBulletinDetails;

  /**
   * _localFieldCount is the number of observable fields the implementation watches. The whitetheme
   * implementation passes 0 because it observes nothing.
   */
  protected ActivityBulletinBoardLayoutWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CoordinatorLayout bulletinHolder,
      ImageView imgNews, LinearLayout llBulletinHolder, LinearLayout llContactHolder,
      LinearLayout llFilesHolder, RecyclerView llImagesHolder, View progressBar,
      ShimmerFrameLayout rlImageHolder, NestedScrollView scrollView, TextView textAttachments,
      TextView textBulletinDescription, TextView textBulletinTitle, TextView textContactEmail,
      TextView textContactName, TextView textContactPhone, Toolbar toolbarBulletinDetails,
      TextView toolbarTitle, LinearLayout tvContactContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bulletinHolder = bulletinHolder;
    this.imgNews = imgNews;
    this.llBulletinHolder = llBulletinHolder;
    this.llContactHolder = llContactHolder;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.progressBar = progressBar;
    this.rlImageHolder = rlImageHolder;
    this.scrollView = scrollView;
    this.textAttachments = textAttachments;
    this.textBulletinDescription = textBulletinDescription;
    this.textBulletinTitle = textBulletinTitle;
    this.textContactEmail = textContactEmail;
    this.textContactName = textContactName;
    this.textContactPhone = textContactPhone;
    this.toolbarBulletinDetails = toolbarBulletinDetails;
    this.toolbarTitle = toolbarTitle;
    this.tvContactContainer = tvContactContainer;
  }

  /**
   * The implementation stores the value and schedules a rebind. Passing null clears the title and
   * hides every contact row and the contact block.
   */
  public abstract void setBulletinDetails(@Nullable BulletinBoardDetails bulletinDetails);

  @Nullable
  public BulletinBoardDetails getBulletinDetails() {
    // Returns the last value set, or null before any set.
    return mBulletinDetails;
  }

  @NonNull
  public static ActivityBulletinBoardLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless the app
    // installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBulletinBoardLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityBulletinBoardLayoutWhitethemeBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_layout_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulletinBoardLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityBulletinBoardLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and must be
    // added or set as content by the caller.
    return ViewDataBinding.<ActivityBulletinBoardLayoutWhitethemeBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_layout_whitetheme, null, false, component);
  }

  public static ActivityBulletinBoardLayoutWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBulletinBoardLayoutWhitethemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id; the object returned is the implementation class.
    return (ActivityBulletinBoardLayoutWhitethemeBinding)bind(component, view, R.layout.activity_bulletin_board_layout_whitetheme);
  }
}
