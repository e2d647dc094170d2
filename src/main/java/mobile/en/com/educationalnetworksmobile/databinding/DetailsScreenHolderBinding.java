/*
 * Exposes typed, non-null references to the views of the details_screen_holder layout together
 * with one bindable NewsDetails value, so callers reach views through fields instead of looking
 * them up by id. The static inflate and bind methods all end in ViewDataBinding or
 * DataBindingUtil, which build the binding for that layout and return it cast to this type. New
 * data is pushed through setNewsDetails, which is abstract here, while getNewsDetails only reads
 * back the last value stored in mNewsDetails.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

public abstract class DetailsScreenHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final RecyclerView llImagesHolder;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final View progressBarLayout;

  @NonNull
  public final RelativeLayout rlWeblinkHolder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textStory;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final WebView webview;

  /**
   * Last NewsDetails passed to setNewsDetails. It is null until one is set, and the subclass reads
   * it each time it refreshes the views.
   */
  @Bindable
  protected NewsDetails mNewsDetails;

  /**
   * Only stores the views it is given; callers pass every view already resolved from the inflated
   * tree, in this parameter order.
   */
  protected DetailsScreenHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentHolder, LinearLayout llFilesHolder, RecyclerView llImagesHolder,
      LinearLayout llPlaceholder, View progressBarLayout, RelativeLayout rlWeblinkHolder,
      NestedScrollView scrollView, TextView textAttachments, TextView textDate, TextView textSource,
      TextView textStory, TextView textSummary, TextView textTitle, TextView txtLink,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHolder = contentHolder;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.llPlaceholder = llPlaceholder;
    this.progressBarLayout = progressBarLayout;
    this.rlWeblinkHolder = rlWeblinkHolder;
    this.scrollView = scrollView;
    this.textAttachments = textAttachments;
    this.textDate = textDate;
    this.textSource = textSource;
    this.textStory = textStory;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.txtLink = txtLink;
    this.webview = webview;
  }

  /**
   * The subclass implements this. It records the value and schedules the views to refresh.
   */
  public abstract void setNewsDetails(@Nullable NewsDetails newsDetails);

  @Nullable
  public NewsDetails getNewsDetails() {
    return mNewsDetails;
  }

  /**
   * Inflates details_screen_holder with the default component. root supplies layout parameters and
   * becomes the parent of the new view only when attachToRoot is true.
   */
  @NonNull
  public static DetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenHolderBinding>inflateInternal(inflater, R.layout.details_screen_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the returned root view is detached and gets no
   * parent layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static DetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenHolderBinding>inflateInternal(inflater, R.layout.details_screen_holder, null, false, component);
  }

  /**
   * Expects a view that was inflated from details_screen_holder, since the lookup is keyed by that
   * layout id.
   */
  public static DetailsScreenHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsScreenHolderBinding)bind(component, view, R.layout.details_screen_holder);
  }
}
