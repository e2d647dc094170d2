/*
 * Declares the views of the news_item_layout layout as public final fields, keeps the bindable
 * news model, and provides static factories that inflate that layout or attach to an existing
 * view. Every overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * resource, using the default component when none is passed, while setNews is left to a subclass.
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
import mobile.en.com.models.news.NewsModel;

public abstract class NewsItemLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setNews; getNews returns it as last stored, and it may be null.
   */
  @Bindable
  protected NewsModel mNews;

  public final RelativeLayout cardView;

  public final ImageView imgNewsThumbnail;

  public final RelativeLayout rlDateHolder;

  public final RelativeLayout rlNewsHolder;

  public final RelativeLayout rlNewsItemHolder;

  public final View separator;

  public final TextView textDate;

  public final TextView textSummary;

  public final TextView textTitle;

  /**
   * Views are stored in parameter order, so callers must pass them in exactly this sequence.
   */
  protected NewsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgNewsThumbnail, RelativeLayout rlDateHolder,
      RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder, View separator,
      TextView textDate, TextView textSummary, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgNewsThumbnail = imgNewsThumbnail;
    this.rlDateHolder = rlDateHolder;
    this.rlNewsHolder = rlNewsHolder;
    this.rlNewsItemHolder = rlNewsItemHolder;
    this.separator = separator;
    this.textDate = textDate;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  public abstract void setNews(@Nullable NewsModel news);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemLayoutBinding>inflateInternal(inflater, R.layout.news_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemLayoutBinding>inflateInternal(inflater, R.layout.news_item_layout, null, false, component);
  }

  @NonNull
  public static NewsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemLayoutBinding)bind(component, view, R.layout.news_item_layout);
  }
}
