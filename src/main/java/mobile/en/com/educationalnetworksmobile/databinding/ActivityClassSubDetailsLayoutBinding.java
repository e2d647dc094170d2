/*
 * Declares the binding type for the class sub-details layout. It exposes the app bar, content
 * frame, toolbar and toolbar title as final fields, and offers static factories that inflate
 * activity_class_sub_details_layout or bind to a view that already exists. The overloads that take
 * no component pass DataBindingUtil's default component on to their deprecated counterparts, which
 * do the actual work. No bindable variable is declared.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class ActivityClassSubDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The view fields are assigned once here, and _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected ActivityClassSubDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RelativeLayout contentFrame, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityClassSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassSubDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_class_sub_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a container.
    return ViewDataBinding.<ActivityClassSubDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_class_sub_details_layout, null, false, component);
  }

  public static ActivityClassSubDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassSubDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view belongs to, so the view passed
    // in must be the root of that layout.
    return (ActivityClassSubDetailsLayoutBinding)bind(component, view, R.layout.activity_class_sub_details_layout);
  }
}
