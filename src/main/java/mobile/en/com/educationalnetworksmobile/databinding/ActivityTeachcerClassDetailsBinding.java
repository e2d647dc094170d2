/*
 * Declares the typed handle for the activity_teachcer_class_details layout: public final
 * references to its views plus the bindable TeacherclassModel, which the subclass turns into view
 * content. The static inflate methods build the view tree from that layout and return its binding.
 * bind wraps a view that was already inflated from the same layout. The constructor only stores
 * the views it receives; finding them and writing to them is left to the subclass, which must pass
 * them in parameter order.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;

public abstract class ActivityTeachcerClassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RecyclerView departmentCategoryList;

  /**
   * The subclass shows this only when the model's description is non-empty, the same rule it uses
   * for rlDiscription.
   */
  @NonNull
  public final RelativeLayout homeworkContainer;

  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout rlAssignmentsHolder;

  @NonNull
  public final RelativeLayout rlClasesHolder;

  /**
   * Shares the description rule with homeworkContainer: VISIBLE for non-empty text, GONE for empty
   * or null.
   */
  @NonNull
  public final RelativeLayout rlDiscription;

  /**
   * The subclass hides this when the assignment count is null or 0. separator1 follows the same
   * rule.
   */
  @NonNull
  public final RelativeLayout rlMyHomeworkContainer;

  @NonNull
  public final RelativeLayout rlMyReviewContainer;

  /**
   * The subclass hides this when the student count is null or 0, and hides separator2 along with
   * it.
   */
  @NonNull
  public final RelativeLayout rlMyStudentContainer;

  @NonNull
  public final TableRow rowCode;

  @NonNull
  public final TableRow rowLocation;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator0;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final RelativeLayout staffDataHolder;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textAddMyclass;

  @NonNull
  public final TextView textCodeLabel;

  @NonNull
  public final TextView textColon;

  @NonNull
  public final TextView textColon2;

  @NonNull
  public final TextView textDepartment;

  /**
   * Gets the model's description as is, even when empty; in that case its container is hidden.
   */
  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescriptionLabel;

  /**
   * Gets a label built from the assignment count, e.g. 3 gives "Assignments (3)".
   */
  @NonNull
  public final TextView textHomeworkAssignment;

  @NonNull
  public final TextView textLocationLabel;

  @NonNull
  public final TextView textStaffName;

  @NonNull
  public final TextView textTermName;

  /**
   * Shows the model's course name, or no text when the model or the name is null.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView viewMore;

  @Bindable
  protected TeacherclassModel mTeacherclassdetails;

  /**
   * The parameter order must match the casts in the subclass constructor one for one. Many
   * parameters share a type, so a swap would still compile but wire the wrong view. The subclass
   * passes 0 for _localFieldCount.
   */
  protected ActivityTeachcerClassDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RelativeLayout cardView,
      RelativeLayout contentFrame, RecyclerView departmentCategoryList,
      RelativeLayout homeworkContainer, CircleImageView imgStaff, LinearLayout llFilesHolder,
      LinearLayout llSubmit, LinearLayout rlAssignmentsHolder, RelativeLayout rlClasesHolder,
      RelativeLayout rlDiscription, RelativeLayout rlMyHomeworkContainer,
      RelativeLayout rlMyReviewContainer, RelativeLayout rlMyStudentContainer, TableRow rowCode,
      TableRow rowLocation, View separator, View separator0, View separator1, View separator2,
      View separator3, RelativeLayout staffDataHolder, TableLayout tableLayout,
      TextView textAddMyclass, TextView textCodeLabel, TextView textColon, TextView textColon2,
      TextView textDepartment, TextView textDescription, TextView textDescriptionLabel,
      TextView textHomeworkAssignment, TextView textLocationLabel, TextView textStaffName,
      TextView textTermName, TextView textTitle, Toolbar toolbar, TextView toolbarTitle,
      TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.departmentCategoryList = departmentCategoryList;
    this.homeworkContainer = homeworkContainer;
    this.imgStaff = imgStaff;
    this.llFilesHolder = llFilesHolder;
    this.llSubmit = llSubmit;
    this.rlAssignmentsHolder = rlAssignmentsHolder;
    this.rlClasesHolder = rlClasesHolder;
    this.rlDiscription = rlDiscription;
    this.rlMyHomeworkContainer = rlMyHomeworkContainer;
    this.rlMyReviewContainer = rlMyReviewContainer;
    this.rlMyStudentContainer = rlMyStudentContainer;
    this.rowCode = rowCode;
    this.rowLocation = rowLocation;
    this.separator = separator;
    this.separator0 = separator0;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.staffDataHolder = staffDataHolder;
    this.tableLayout = tableLayout;
    this.textAddMyclass = textAddMyclass;
    this.textCodeLabel = textCodeLabel;
    this.textColon = textColon;
    this.textColon2 = textColon2;
    this.textDepartment = textDepartment;
    this.textDescription = textDescription;
    this.textDescriptionLabel = textDescriptionLabel;
    this.textHomeworkAssignment = textHomeworkAssignment;
    this.textLocationLabel = textLocationLabel;
    this.textStaffName = textStaffName;
    this.textTermName = textTermName;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewMore = viewMore;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. The views change on the
   * next binding pass, not during this call.
   */
  public abstract void setTeacherclassdetails(@Nullable TeacherclassModel teacherclassdetails);

  @Nullable
  public TeacherclassModel getTeacherclassdetails() {
    return mTeacherclassdetails;
  }

  @NonNull
  public static ActivityTeachcerClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachcerClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachcerClassDetailsBinding>inflateInternal(inflater, R.layout.activity_teachcer_class_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeachcerClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachcerClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachcerClassDetailsBinding>inflateInternal(inflater, R.layout.activity_teachcer_class_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout. Uses the default component.
   */
  public static ActivityTeachcerClassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeachcerClassDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the shared bind lookup for this layout id is cast to this type.
    return (ActivityTeachcerClassDetailsBinding)bind(component, view, R.layout.activity_teachcer_class_details);
  }
}
