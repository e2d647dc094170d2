/*
 * Exposes the views of the user profile layout as final fields, together with the UserProfile
 * variable whose values are shown in them. The static inflate methods build the view tree from
 * R.layout.activity_user_profile and return an instance. The bind methods wrap a tree that is
 * already inflated. The overloads that take no component argument pass DataBindingUtil's default
 * component and forward to the overloads that take one. Subclasses store the profile through
 * setUserProfileData and decide how its values reach the views. getUserProfileData only reads back
 * the last value stored.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.userprofile.UserProfile;

/**
 * Abstract, so the concrete binding supplies setUserProfileData and the update logic; callers get
 * instances only from inflate or bind.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this with the profile's alumnusGradYear.
   */
  @NonNull
  public final TextView alumnusGraduationYear;

  @NonNull
  public final TextView alumnusGraduationYearLabel;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The concrete binding fills this with the profile's studentGradYear.
   */
  @NonNull
  public final TextView graduationYear;

  @NonNull
  public final TextView graduationYearLabel;

  @NonNull
  public final CircleImageView imgUserPic;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final RelativeLayout rlAlumnusInfoHolder;

  @NonNull
  public final RelativeLayout rlImageHolder;

  @NonNull
  public final RelativeLayout rlOtherInfoHolder;

  @NonNull
  public final RelativeLayout rlParentInfoHolder;

  /**
   * The student, parent, alumnus and other holders are each switched between VISIBLE and GONE from
   * the matching role flag of the profile, so any of them may be hidden while still present in the
   * tree.
   */
  @NonNull
  public final RelativeLayout rlStudentInfoHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  /**
   * The concrete binding fills this with the profile's childGradYear, not studentGradYear.
   */
  @NonNull
  public final TextView studentGraduationYear;

  @NonNull
  public final TextView studentGraduationYearLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textAlumnusLabel;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textId;

  /**
   * Hidden together with textId whenever the profile's student id is null or empty.
   */
  @NonNull
  public final TextView textIdLabel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOtherLabel;

  @NonNull
  public final TextView textParentLabel;

  @NonNull
  public final TextView textRolesLabel;

  @NonNull
  public final TextView textStudentLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the last profile passed to setUserProfileData and is null until then. null may be set
   * again later; the binding then shows empty texts and hides the role holders.
   */
  @Bindable
  protected UserProfile mUserProfileData;

  /**
   * Only stores the view references it is given. _localFieldCount is the number of observable
   * fields the subclass watches, and the concrete binding passes 0 here.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alumnusGraduationYear, TextView alumnusGraduationYearLabel, AppBarLayout appbarLayout,
      TextView graduationYear, TextView graduationYearLabel, CircleImageView imgUserPic,
      LinearLayout llToolbarContainer, RelativeLayout rlAlumnusInfoHolder, RelativeLayout rlImageHolder,
      RelativeLayout rlOtherInfoHolder, RelativeLayout rlParentInfoHolder,
      RelativeLayout rlStudentInfoHolder, ScrollView scrollView, View separator1, View separator2,
      View separator3, View separator4, View separator5, TextView studentGraduationYear,
      TextView studentGraduationYearLabel, SwipeRefreshLayout swipeRefreshLayout,
      TextView textAlumnusLabel, TextView textDesignation, TextView textEmail, TextView textId,
      TextView textIdLabel, TextView textName, TextView textOtherLabel, TextView textParentLabel,
      TextView textRolesLabel, TextView textStudentLabel, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alumnusGraduationYear = alumnusGraduationYear;
    this.alumnusGraduationYearLabel = alumnusGraduationYearLabel;
    this.appbarLayout = appbarLayout;
    this.graduationYear = graduationYear;
    this.graduationYearLabel = graduationYearLabel;
    this.imgUserPic = imgUserPic;
    this.llToolbarContainer = llToolbarContainer;
    this.rlAlumnusInfoHolder = rlAlumnusInfoHolder;
    this.rlImageHolder = rlImageHolder;
    this.rlOtherInfoHolder = rlOtherInfoHolder;
    this.rlParentInfoHolder = rlParentInfoHolder;
    this.rlStudentInfoHolder = rlStudentInfoHolder;
    this.scrollView = scrollView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.studentGraduationYear = studentGraduationYear;
    this.studentGraduationYearLabel = studentGraduationYearLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textAlumnusLabel = textAlumnusLabel;
    this.textDesignation = textDesignation;
    this.textEmail = textEmail;
    this.textId = textId;
    this.textIdLabel = textIdLabel;
    this.textName = textName;
    this.textOtherLabel = textOtherLabel;
    this.textParentLabel = textParentLabel;
    this.textRolesLabel = textRolesLabel;
    this.textStudentLabel = textStudentLabel;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setUserProfileData(@Nullable UserProfile userProfileData);

  @Nullable
  public UserProfile getUserProfileData() {
    return mUserProfileData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself. With true, the tree is added to root during inflation.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and mapping of the views to fields happen together in this call. Each inflate
    // overload ends in one of the two inflateInternal calls.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    // Wraps a layout that is already inflated, for example by setContentView. The view is expected
    // to be the root of activity_user_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
