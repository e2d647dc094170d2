/*
 * Gives the subscription post detail screen one typed object for its eleven views with ids and a
 * bindable PostDetails variable. Callers obtain it through the static inflate and bind methods,
 * which go to ViewDataBinding with R.layout.activity_subscription_post_detail. They fall back to
 * DataBindingUtil.getDefaultComponent() when no binding component is passed. A subclass supplies
 * the views through the protected constructor and implements setPostDetails to decide how a new
 * PostDetails reaches them.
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
import mobile.en.com.models.subscriptions.PostDetails;

public abstract class ActivitySubscriptionPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView date;

  /**
   * Image view placed inside the shimmer container rlImageHolder.
   */
  @NonNull
  public final ImageView imgNews;

  /**
   * Container into which file entries can be added at run time.
   */
  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final LinearLayout llImagesHolder;

  /**
   * A ShimmerFrameLayout despite its rl prefix; code using it must treat it as that type, not as a
   * RelativeLayout.
   */
  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Backing store for the bindable variable; getPostDetails reads it and the subclass setter
   * assigns it.
   */
  @Bindable
  protected PostDetails mPostDetails;

  /**
   * The view arguments are positional, so the subclass must supply them in this exact order.
   */
  protected ActivitySubscriptionPostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView date, ImageView imgNews,
      LinearLayout llFilesHolder, LinearLayout llImagesHolder, ShimmerFrameLayout rlImageHolder,
      TextView textAuthor, TextView textDescription, TextView textTitle, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.date = date;
    this.imgNews = imgNews;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.rlImageHolder = rlImageHolder;
    this.textAuthor = textAuthor;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the subclass controls whether assigning the variable schedules a rebind.
   */
  public abstract void setPostDetails(@Nullable PostDetails postDetails);

  @Nullable
  public PostDetails getPostDetails() {
    return mPostDetails;
  }

  /**
   * No parent is involved, so the root is returned detached and the caller attaches it.
   */
  @NonNull
  public static ActivitySubscriptionPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_subscription_post_detail, parent, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Null root with attachToRoot false: the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySubscriptionPostDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_post_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySubscriptionPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root supplies layout parameters even when
    // not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_subscription_post_detail, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<ActivitySubscriptionPostDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_post_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps views already inflated from this layout and creates no new views.
   */
  @NonNull
  public static ActivitySubscriptionPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionPostDetailBinding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // The cast holds only for a view inflated from R.layout.activity_subscription_post_detail.
    return (ActivitySubscriptionPostDetailBinding)bind(bindingComponent, view, R.layout.activity_subscription_post_detail);
  }
}
