/*
 * Declares the typed view references and the model slot for the class-details screen layout, along
 * with the static factories that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the new_activity_class_details_layout resource, and each
 * bind overload ends in ViewDataBinding.bind with the same resource. The forms without a component
 * supply DataBindingUtil's default one. The concrete subclass in this document locates the views
 * and hands them to the constructor. It also implements setClassesDetails, which stores the model
 * in mClassesDetails and schedules a pass that writes its values into the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Class;

/**
 * Abstract because setting the model and running the bindings are left to the subclass; callers
 * keep this type and reach the views through its public final fields.
 */
public abstract class NewActivityClassDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference read from a
   * field stays the same for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView attachents;

  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final CardView cardSubscribeButton;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RecyclerView departmentCategoryList;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llAssignmentHolder;

  @NonNull
  public final LinearLayout llClassHolder;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlAssignmentsContentHolder;

  @NonNull
  public final RelativeLayout rlAssignmentsHolder;

  @NonNull
  public final RelativeLayout rlAttachmentsHolder;

  @NonNull
  public final RelativeLayout rlClasesHolder;

  @NonNull
  public final TableRow rowCode;

  @NonNull
  public final TableRow rowLocation;

  @NonNull
  public final RecyclerView rvStafflist;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textAddMyclass;

  @NonNull
  public final TextView textCodeLabel;

  @NonNull
  public final TextView textCodeName;

  @NonNull
  public final TextView textColon;

  @NonNull
  public final TextView textColon2;

  @NonNull
  public final TextView textDepartmentLabel;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescriptionLabel;

  @NonNull
  public final TextView textHomeworkHeading;

  @NonNull
  public final ImageView textIconAddMyclass;

  @NonNull
  public final TextView textLocationLabel;

  @NonNull
  public final TextView textLocationName;

  @NonNull
  public final ToggleButton toggleButtonSubscribe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarLocation;

  @NonNull
  public final TextView toolbarSection;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView userAttachmentCount;

  @NonNull
  public final TextView viewMore;

  /**
   * Holds the current model; only the subclass setter writes it, while getClassesDetails and the
   * subclass binding pass (through a local copy) read it. It is null until a model is set, and a
   * null model leaves the bound text views with null text.
   */
  @Bindable
  protected Class mClassesDetails;

  /**
   * Receives every view already found and cast by the subclass, in a fixed order that must match
   * the order of casts in the subclass constructor. Many parameters share a type, so swapping two
   * of them would still compile but wire the wrong view. _localFieldCount goes to ViewDataBinding,
   * and the subclass passes 0.
   */
  protected NewActivityClassDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView attachents,
      RecyclerView attachmentsContainerHomework, CardView cardSubscribeButton, RelativeLayout cardView,
      CollapsingToolbarLayout collapsingToolbar, RelativeLayout contentFrame,
      RecyclerView departmentCategoryList, View headerView, ImageView imgArrow,
      LinearLayout llAssignmentHolder, LinearLayout llClassHolder, LinearLayout llDescription,
      LinearLayout llFilesHolder, LinearLayout llHeader, RelativeLayout rlAssignmentsContentHolder,
      RelativeLayout rlAssignmentsHolder, RelativeLayout rlAttachmentsHolder,
      RelativeLayout rlClasesHolder, TableRow rowCode, TableRow rowLocation,
      RecyclerView rvStafflist, View separator, View separator2, View separator3, View separator4,
      TableLayout tableLayout, TextView textAddMyclass, TextView textCodeLabel,
      TextView textCodeName, TextView textColon, TextView textColon2, TextView textDepartmentLabel,
      TextView textDescription, TextView textDescriptionLabel, TextView textHomeworkHeading,
      ImageView textIconAddMyclass, TextView textLocationLabel, TextView textLocationName,
      ToggleButton toggleButtonSubscribe, Toolbar toolbar, TextView toolbarLocation,
      TextView toolbarSection, TextView toolbarTitle, TextView tvCompleted, TextView tvHomeworkTitle,
      TextView userAttachmentCount, TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.attachents = attachents;
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.cardSubscribeButton = cardSubscribeButton;
    this.cardView = cardView;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.departmentCategoryList = departmentCategoryList;
    this.headerView = headerView;
    this.imgArrow = imgArrow;
    this.llAssignmentHolder = llAssignmentHolder;
    this.llClassHolder = llClassHolder;
    this.llDescription = llDescription;
    this.llFilesHolder = llFilesHolder;
    this.llHeader = llHeader;
    this.rlAssignmentsContentHolder = rlAssignmentsContentHolder;
    this.rlAssignmentsHolder = rlAssignmentsHolder;
    this.rlAttachmentsHolder = rlAttachmentsHolder;
    this.rlClasesHolder = rlClasesHolder;
    this.rowCode = rowCode;
    this.rowLocation = rowLocation;
    this.rvStafflist = rvStafflist;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.tableLayout = tableLayout;
    this.textAddMyclass = textAddMyclass;
    this.textCodeLabel = textCodeLabel;
    this.textCodeName = textCodeName;
    this.textColon = textColon;
    this.textColon2 = textColon2;
    this.textDepartmentLabel = textDepartmentLabel;
    this.textDescription = textDescription;
    this.textDescriptionLabel = textDescriptionLabel;
    this.textHomeworkHeading = textHomeworkHeading;
    this.textIconAddMyclass = textIconAddMyclass;
    this.textLocationLabel = textLocationLabel;
    this.textLocationName = textLocationName;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
    this.toolbar = toolbar;
    this.toolbarLocation = toolbarLocation;
    this.toolbarSection = toolbarSection;
    this.toolbarTitle = toolbarTitle;
    this.tvCompleted = tvCompleted;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.userAttachmentCount = userAttachmentCount;
    this.viewMore = viewMore;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the binding dirty, notifies
   * property id 8 and requests a rebind; the view contents change when that binding pass runs.
   */
  public abstract void setClassesDetails(@Nullable Class classesDetails);

  /**
   * Returns whatever was last set, including null, without triggering any binding work.
   */
  @Nullable
  public Class getClassesDetails() {
    return mClassesDetails;
  }

  /**
   * Inflates the layout with the default binding component. When attachToRoot is true the inflated
   * views are added to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static NewActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which XML is inflated; inflateInternal returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<NewActivityClassDetailsLayoutBinding>inflateInternal(inflater, R.layout.new_activity_class_details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root is not attached and its XML layout parameters
   * have no parent to be resolved against; the caller attaches the returned root view itself.
   */
  @NonNull
  public static NewActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the parentless inflation that the two-argument
    // overload promises.
    return ViewDataBinding.<NewActivityClassDetailsLayoutBinding>inflateInternal(inflater, R.layout.new_activity_class_details_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view passed
   * must be the root of new_activity_class_details_layout.
   */
  public static NewActivityClassDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewActivityClassDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it can build the binding for this layout, and
    // the result is cast down to this abstract type.
    return (NewActivityClassDetailsLayoutBinding)bind(component, view, R.layout.new_activity_class_details_layout);
  }
}
