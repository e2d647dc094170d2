/*
 * Fills the homework row's text views from a SubmittedHomeworks value, batching updates into one
 * pass with a dirty-bit scheme. Setting the submission or calling invalidateAll stores a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads every needed field from the submission in one null-guarded block, and writes
 * the results to six views. The constructor looks up fourteen views, clears their lookup tags,
 * links the binding to its root and invalidates, so the first pass draws the row even before a
 * submission is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.SubmittedHomeworks;

public class MyHomeworkItemBindingImpl extends MyHomeworkItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the fourteen-entry array built by mapBindings. Slots 0 to 5 hold
   * the root and the expression-bound text views, which are found by tag; slots 6 to 13 hold the
   * views found only by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_homework_content_holder, 6);
    sViewsWithIds.put(R.id.img_delete, 7);
    sViewsWithIds.put(R.id.text_homewok_title, 8);
    sViewsWithIds.put(R.id.attachments_container_homework, 9);
    sViewsWithIds.put(R.id.text_attachments, 10);
    sViewsWithIds.put(R.id.attachments_container, 11);
    sViewsWithIds.put(R.id.text_contact_teacher, 12);
    sViewsWithIds.put(R.id.separator, 13);
  }

  /**
   * Bit 0x1 marks a new submission and 0x2 marks a full invalidate. Starting at -1 makes
   * hasPendingBindings report true until the constructor's invalidateAll replaces the value with
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public MyHomeworkItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes 14 because the highest slot used in sViewsWithIds is 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MyHomeworkItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the abstract constructor's parameter order: bindings[11] is
    // attachmentsContainer, bindings[0] is the root mainView, bindings[1] is
    // textHomeworkDescription, and so on.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags that mapBindings used to find the root and the five expression-bound text
    // views.
    this.mainView.setTag(null);
    this.textHomeworkDescription.setTag(null);
    this.textSubmissionsLabel.setTag(null);
    this.textSubmissionsMesage.setTag(null);
    this.textTitle.setTag(null);
    this.tvStatus.setTag(null);
    // Stores this binding on the root view so that bind(view) on the same view can find it again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of ORing them in. 0x2 alone still passes the 0x3 mask, so
      // every bound view is rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means a rebind has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 18 is handled. Any other id returns false, which tells the caller the
    // variable does not belong to this layout.
    if (18 == variableId) {
      setHomeworksubmission((SubmittedHomeworks) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeworksubmission(@Nullable SubmittedHomeworks Homeworksubmission) {
    // The field is written outside the lock; the lock guards only the flag word that
    // executeBindings also reads and clears.
    this.mHomeworksubmission = Homeworksubmission;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified at once, but requestRebind only schedules executeBindings. Several
    // sets before the next pass therefore produce a single update.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, since the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a set that arrives during this pass sets a
    // fresh bit and triggers another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String homeworksubmissionClassName = null;
    java.lang.String homeworksubmissionVstatus = null;
    boolean homeworksubmissionSubmissionTextEmpty = false;
    boolean homeworksubmissionVstatusEqualsDate1NotReviewed = false;
    mobile.en.com.models.classes.SubmittedHomeworks.HomeworkAssignment homeworksubmissionHomeworkAssignment = null;
    java.lang.String homeworksubmissionHomeworkAssignmentDescription = null;
    java.lang.String homeworksubmissionAssignmentDueDate = null;
    mobile.en.com.models.classes.SubmittedHomeworks homeworksubmission = mHomeworksubmission;
    java.lang.String homeworksubmissionClassNameDate1 = null;
    java.lang.String homeworksubmissionSubmissionDate = null;
    java.lang.String homeworksubmissionVstatusEqualsDate1 = null;
    java.lang.String homeworksubmissionSubmissionText = null;

    // Either bit means the submission or the whole view changed. With a null submission every read
    // is skipped, and all values stay null or false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (homeworksubmission != null) {
          // read homeworksubmission.assignmentDueDate
          homeworksubmissionAssignmentDueDate = homeworksubmission.getAssignmentDueDate();
          // read homeworksubmission.vstatus
          homeworksubmissionVstatus = homeworksubmission.getVstatus();
          // read homeworksubmission.HomeworkAssignment
          homeworksubmissionHomeworkAssignment = homeworksubmission.getHomeworkAssignment();
          // read homeworksubmission.className
          homeworksubmissionClassName = homeworksubmission.getClassName();
          // read homeworksubmission.submissionDate
          homeworksubmissionSubmissionDate = homeworksubmission.getSubmissionDate();
          // read homeworksubmission.submissionText
          homeworksubmissionSubmissionText = homeworksubmission.getSubmissionText();
        }


        // read homeworksubmission.vstatus != "Not Reviewed"
        homeworksubmissionVstatusEqualsDate1NotReviewed = !"Not Reviewed".equals(homeworksubmissionVstatus);
        // read (homeworksubmission.className) + ("- ")
        homeworksubmissionClassNameDate1 = (homeworksubmissionClassName) + ("- ");
      if((dirtyFlags & 0x3L) != 0) {
        if(homeworksubmissionVstatusEqualsDate1NotReviewed) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }



        // The description is read only when the nested HomeworkAssignment exists; otherwise the
        // description view receives null.
        if (homeworksubmissionHomeworkAssignment != null) {
          // read homeworksubmission.HomeworkAssignment.description
          homeworksubmissionHomeworkAssignmentDescription = homeworksubmissionHomeworkAssignment.getDescription();
        }


        // A null submission text leaves the empty flag false, so the message stays visible. Only a
        // non-null empty string hides it.
        if (homeworksubmissionSubmissionText != null) {
          // read homeworksubmission.submissionText.empty
          homeworksubmissionSubmissionTextEmpty = homeworksubmissionSubmissionText.isEmpty();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(homeworksubmissionSubmissionTextEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read ((homeworksubmission.className) + ("- ")) + (homeworksubmission.assignmentDueDate)
        homeworksubmissionClassNameDate1 = (homeworksubmissionClassNameDate1) + (homeworksubmissionAssignmentDueDate);
    }

        java.lang.String tvStatusJavaLangStringDelete = null;

        // The status shows vstatus unless it equals "Not Reviewed", in which case it shows
        // "Delete". For example, "Graded" stays "Graded" and "Not Reviewed" becomes "Delete". A
        // null vstatus is not equal to "Not Reviewed", so the status receives null and shows empty
        // text.
        if (((dirtyFlags & 0x3L) != 0) && ((dirtyFlags & 0x3L) != 0)) {

                if((dirtyFlags & 0x3L) != 0) {
                        if(homeworksubmissionVstatusEqualsDate1NotReviewed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }


                // read homeworksubmission.vstatus != "Not Reviewed" ? homeworksubmission.vstatus : "Delete"
                homeworksubmissionVstatusEqualsDate1 = (homeworksubmissionVstatusEqualsDate1NotReviewed) ? (homeworksubmissionVstatus) : ("Delete");
        }
        if (((dirtyFlags & 0x3L) != 0)) {

                    // read homeworksubmission.vstatus != "Not Reviewed" ? homeworksubmission.vstatus : "Delete"
                    tvStatusJavaLangStringDelete = (homeworksubmissionVstatusEqualsDate1);
        }
    // All six writes share one 0x3 check. The attachment lists, the delete icon and the homework
    // title view are not set here.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkDescription, homeworksubmissionHomeworkAssignmentDescription);
      // The submissions label shows the submission date.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubmissionsLabel, homeworksubmissionSubmissionDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubmissionsMesage, homeworksubmissionSubmissionText);
      // 8 and 0 are View.GONE and View.VISIBLE. A submission text of "" gives GONE, and "Looks
      // good" gives VISIBLE.
      this.textSubmissionsMesage.setVisibility(((homeworksubmissionSubmissionTextEmpty) ? (8) : (0)));
      // The title is className + "- " + assignmentDueDate built by string concatenation. For
      // example, "Math" and "Fri" give "Math- Fri", and a null submission gives "null- null".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, homeworksubmissionClassNameDate1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusJavaLangStringDelete);
    }
  }
}
