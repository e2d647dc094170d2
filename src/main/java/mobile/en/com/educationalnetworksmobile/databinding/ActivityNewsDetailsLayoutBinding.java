/*
 * Exposes the views of activity_news_details_layout as typed final fields, plus one bindable
 * NewsDetails variable, on top of AndroidX ViewDataBinding. A concrete subclass finds the views,
 * passes them to the constructor and implements setNewsDetails. Each static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

/**
 * Abstract holder whose view references are fixed at construction and never reassigned.
 */
public abstract class ActivityNewsDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgNews;

  /**
   * Typed as a plain View, so code that needs views inside the included error layout must look
   * them up itself.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final LinearLayout llFilesHolder;

  /**
   * Typed as a RecyclerView rather than a LinearLayout, so items are shown only through an
   * adapter.
   */
  @NonNull
  public final RecyclerView llImagesHolder;

  @NonNull
  public final RelativeLayout rlDateHolder;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, held here under an rl name.
   */
  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStory;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbarNews;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtLink;

  /**
   * Written only by the subclass's setNewsDetails. getNewsDetails returns the last stored value,
   * which may be null.
   */
  @Bindable
  protected NewsDetails mNewsDetails;

  /**
   * Only stores the views the subclass found. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityNewsDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView imgNews,
      View includedErrorLayout, LinearLayout llFilesHolder, RecyclerView llImagesHolder,
      RelativeLayout rlDateHolder, ShimmerFrameLayout rlImageHolder, ScrollView scrollView,
      TextView textDate, TextView textStory, TextView textSummary, TextView textTitle,
      Toolbar toolbarNews, TextView toolbarTitle, TextView txtLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgNews = imgNews;
    this.includedErrorLayout = includedErrorLayout;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.rlDateHolder = rlDateHolder;
    this.rlImageHolder = rlImageHolder;
    this.scrollView = scrollView;
    this.textDate = textDate;
    this.textStory = textStory;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.toolbarNews = toolbarNews;
    this.toolbarTitle = toolbarTitle;
    this.txtLink = txtLink;
  }

  /**
   * Abstract so the subclass decides whether storing the value also marks dirty flags and
   * schedules a rebind.
   */
  public abstract void setNewsDetails(@Nullable NewsDetails newsDetails);

  @Nullable
  public NewsDetails getNewsDetails() {
    // Returns the stored reference unchanged. It is null until a non-null value is set.
    return mNewsDetails;
  }

  @NonNull
  public static ActivityNewsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id under root. When attachToRoot is false, the caller must add the
    // returned root view to a parent.
    return (ActivityNewsDetailsLayoutBinding)ViewDataBinding.<ActivityNewsDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_news_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied to the
    // root.
    return (ActivityNewsDetailsLayoutBinding)ViewDataBinding.<ActivityNewsDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_news_details_layout, null, false, component);
  }

  public static ActivityNewsDetailsLayoutBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNewsDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind with this layout id. The cast only succeeds
    // if the view came from this layout.
    return (ActivityNewsDetailsLayoutBinding)bind(component, view, R.layout.activity_news_details_layout);
  }
}
