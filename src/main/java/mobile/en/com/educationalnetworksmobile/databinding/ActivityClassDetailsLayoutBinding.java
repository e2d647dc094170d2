/*
 * Holds typed references to every id-bearing view of activity_class_details_layout and one
 * bindable Class value. A caller gets an instance in one of two ways: inflate builds the view tree
 * from that layout, and bind wraps a view already inflated from it. Both paths end in
 * ViewDataBinding helpers that receive the layout id. The constructor receives each view once and
 * stores it in a final field, so the references stay fixed for the life of the binding. The Class
 * value is read through getClassesDetails and written only through the abstract setter that a
 * concrete subclass supplies.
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
import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Binding for activity_class_details_layout; each view field is fixed at construction and never reassigned.
 */
public abstract class ActivityClassDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final CardView cardSubscribeButton;

  /**
   * Declared as RelativeLayout although named cardView, so code reading this field gets
   * RelativeLayout methods and no CardView ones.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RecyclerView departmentCategoryList;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final LinearLayout llClassHolder;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final RelativeLayout rlAssignmentsContentHolder;

  @NonNull
  public final RelativeLayout rlAssignmentsHolder;

  @NonNull
  public final RelativeLayout rlAttachmentsHolder;

  @NonNull
  public final RelativeLayout rlClasesHolder;

  @NonNull
  public final RelativeLayout rlClassDetails;

  @NonNull
  public final RelativeLayout rlLineDesign;

  @NonNull
  public final TableRow rowCode;

  @NonNull
  public final TableRow rowLocation;

  /**
   * separator through separator4 are all plain View, so they can be told apart only by field name
   * and constructor position.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final RelativeLayout staffDataHolder;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textAddMyclass;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textCodeLabel;

  @NonNull
  public final TextView textCodeName;

  @NonNull
  public final TextView textColon;

  @NonNull
  public final TextView textColon2;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescriptionLabel;

  @NonNull
  public final TextView textHomeworkHeading;

  @NonNull
  public final TextView textLocationLabel;

  @NonNull
  public final TextView textLocationName;

  @NonNull
  public final TextView textStaffName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ToggleButton toggleButtonSubscribe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView viewMore;

  @Bindable
  protected mobile.en.com.models.classes.Class mClassesDetails;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * exactly this order. Many neighbours share a type: four separators are View, and long runs are
   * TextView or RelativeLayout. A swap would therefore still compile but wire the wrong view to a
   * field.
   */
  protected ActivityClassDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView attachmentsContainerHomework,
      CardView cardSubscribeButton, RelativeLayout cardView, RelativeLayout contentFrame,
      RecyclerView departmentCategoryList, ImageView imgArrow, ImageView imgArrow1,
      CircleImageView imgStaff, LinearLayout llClassHolder, LinearLayout llDescription,
      LinearLayout llFilesHolder, RelativeLayout rlAssignmentsContentHolder,
      RelativeLayout rlAssignmentsHolder, RelativeLayout rlAttachmentsHolder,
      RelativeLayout rlClasesHolder, RelativeLayout rlClassDetails, RelativeLayout rlLineDesign,
      TableRow rowCode, TableRow rowLocation, View separator, View separator2, View separator3,
      View separator4, RelativeLayout staffDataHolder, TableLayout tableLayout,
      TextView textAddMyclass, TextView textAttachments, TextView textCodeLabel,
      TextView textCodeName, TextView textColon, TextView textColon2, TextView textDescription,
      TextView textDescriptionLabel, TextView textHomeworkHeading, TextView textLocationLabel,
      TextView textLocationName, TextView textStaffName, TextView textTitle,
      ToggleButton toggleButtonSubscribe, Toolbar toolbar, TextView toolbarTitle, View viewLine,
      TextView viewMore) {
    // Java requires super to run first; it records the binding component, the root view and the
    // local field count before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.cardSubscribeButton = cardSubscribeButton;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.departmentCategoryList = departmentCategoryList;
    this.imgArrow = imgArrow;
    this.imgArrow1 = imgArrow1;
    this.imgStaff = imgStaff;
    this.llClassHolder = llClassHolder;
    this.llDescription = llDescription;
    this.llFilesHolder = llFilesHolder;
    this.rlAssignmentsContentHolder = rlAssignmentsContentHolder;
    this.rlAssignmentsHolder = rlAssignmentsHolder;
    this.rlAttachmentsHolder = rlAttachmentsHolder;
    this.rlClasesHolder = rlClasesHolder;
    this.rlClassDetails = rlClassDetails;
    this.rlLineDesign = rlLineDesign;
    this.rowCode = rowCode;
    this.rowLocation = rowLocation;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.staffDataHolder = staffDataHolder;
    this.tableLayout = tableLayout;
    this.textAddMyclass = textAddMyclass;
    this.textAttachments = textAttachments;
    this.textCodeLabel = textCodeLabel;
    this.textCodeName = textCodeName;
    this.textColon = textColon;
    this.textColon2 = textColon2;
    this.textDescription = textDescription;
    this.textDescriptionLabel = textDescriptionLabel;
    this.textHomeworkHeading = textHomeworkHeading;
    this.textLocationLabel = textLocationLabel;
    this.textLocationName = textLocationName;
    this.textStaffName = textStaffName;
    this.textTitle = textTitle;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewLine = viewLine;
    this.viewMore = viewMore;
  }

  public abstract void setClassesDetails(@Nullable mobile.en.com.models.classes.Class classesDetails);

  @Nullable
  public mobile.en.com.models.classes.Class getClassesDetails() {
    // Returns the last value stored in mClassesDetails, or null if none has been stored.
    return mClassesDetails;
  }

  @NonNull
  public static ActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so every
    // inflate path shares one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_class_details_layout against root. When
    // attachToRoot is false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivityClassDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_class_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent case, again routed through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the tree detached and without parent layout
    // parameters; the caller places getRoot() where it is needed.
    return ViewDataBinding.<ActivityClassDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_class_details_layout, null, false, component);
  }

  public static ActivityClassDetailsLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityClassDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast narrows the
    // returned ViewDataBinding to this type.
    return (ActivityClassDetailsLayoutBinding)bind(component, view, R.layout.activity_class_details_layout);
  }
}
