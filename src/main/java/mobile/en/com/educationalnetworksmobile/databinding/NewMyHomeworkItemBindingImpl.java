/*
 * Fills one homework submission row from a SubmittedHomeworks model. setHomeworksubmission stores
 * the model and sets a dirty bit, requestRebind schedules executeBindings, and that pass reads the
 * due date, status, nested assignment, class name, submission date and text. It then writes the
 * description, submission date, message and its visibility, a combined title and a status label.
 * The dirty-flag long, guarded by the object's lock, is the only state the setter, invalidateAll
 * and the binding pass share. View slots from mapBindings must match the indexes the private
 * constructor casts.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.SubmittedHomeworks;

public class NewMyHomeworkItemBindingImpl extends NewMyHomeworkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 6 to 19 are id-mapped slots; slots 0 to 5 hold the root and the five views
        // written in executeBindings, and the constructor's casts use the same numbers.
        sViewsWithIds.put(R.id.rl_homework_content_holder, 6);
        sViewsWithIds.put(R.id.text_due_date_title, 7);
        sViewsWithIds.put(R.id.text_date, 8);
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.text_homewok_title, 10);
        sViewsWithIds.put(R.id.attachments_container_homework, 11);
        sViewsWithIds.put(R.id.user_attachment_homework_count, 12);
        sViewsWithIds.put(R.id.text_submit_date_title, 13);
        sViewsWithIds.put(R.id.text_submit_date, 14);
        sViewsWithIds.put(R.id.text_attachments, 15);
        sViewsWithIds.put(R.id.attachments_container, 16);
        sViewsWithIds.put(R.id.user_attachment_count, 17);
        sViewsWithIds.put(R.id.text_contact_teacher, 18);
        sViewsWithIds.put(R.id.separator, 19);
    }

    public NewMyHomeworkItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 to 5 plus the fourteen id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NewMyHomeworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root and the five views written in executeBindings have their tags cleared
        // here.
        this.mainView.setTag(null);
        this.textHomeworkDescription.setTag(null);
        this.textSubmissionsLabel.setTag(null);
        this.textSubmissionsMesage.setTag(null);
        this.textTitle.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with no submission set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; the 0x3 mask later treats either bit the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (18 == variableId) {
            setHomeworksubmission((mobile.en.com.models.classes.SubmittedHomeworks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeworksubmission(@Nullable mobile.en.com.models.classes.SubmittedHomeworks Homeworksubmission) {
        this.mHomeworksubmission = Homeworksubmission;
        synchronized(this) {
            // Bit 0x1 marks the submission as changed before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step so setter calls made meanwhile set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        mobile.en.com.models.classes.SubmittedHomeworks homeworksubmission = mHomeworksubmission;
        String status = null;
        String description = null;
        String submissionDate = null;
        String submissionText = null;
        int submissionTextVisibility = 0;
        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String assignmentDueDate = null;
            String vstatus = null;
            SubmittedHomeworks.HomeworkAssignment homeworkAssignment = null;
            String className = null;
            if (homeworksubmission != null) {
                assignmentDueDate = homeworksubmission.getAssignmentDueDate();
                // All six values stay null when no submission is set.
                vstatus = homeworksubmission.getVstatus();
                homeworkAssignment = homeworksubmission.getHomeworkAssignment();
                className = homeworksubmission.getClassName();
                submissionDate = homeworksubmission.getSubmissionDate();
                submissionText = homeworksubmission.getSubmissionText();
            }
            // unreviewed submissions show "Delete" instead of their status
            status = !"Not Reviewed".equals(vstatus) ? vstatus : "Delete";
            // A missing nested assignment yields a null description.
            description = homeworkAssignment != null ? homeworkAssignment.getDescription() : null;
            // A null text counts as not empty, so the message view stays visible; only an empty
            // string hides it.
            boolean submissionTextEmpty = submissionText != null && submissionText.isEmpty();
            submissionTextVisibility = submissionTextEmpty ? View.GONE : View.VISIBLE;
            // Plain concatenation: class "Math" and due date "Friday" give "Math- Friday"; a null
            // part is concatenated as the string "null".
            title = className + "- " + assignmentDueDate;
        }

        // Runs whenever either bit is set, so a null submission also rewrites every bound view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkDescription, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubmissionsLabel, submissionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubmissionsMesage, submissionText);
            this.textSubmissionsMesage.setVisibility(submissionTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
            // status holds vstatus as is, including null, apart from the one value swapped above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
