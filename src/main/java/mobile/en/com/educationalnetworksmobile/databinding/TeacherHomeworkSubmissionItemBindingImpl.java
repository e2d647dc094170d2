/*
 * Holds one ReviewHomeworkModel and a two-bit dirty mask that the setter, invalidateAll and
 * executeBindings share, each access locked on the binding. The constructor maps six slots and
 * passes them to the parent: 0 is the root, 1 and 2 are the date and message views, and 3 to 5 are
 * views found only by id. It then forces a first pass. Each pass reads the submission date and
 * text once and writes the date, the message and the message's visibility together.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows one student submission in the teacher's review list: the submission date and the student's
 * message; an empty message hides its view. The review spinner, the message button and the
 * attachments are set by the adapter.
 */
public class TeacherHomeworkSubmissionItemBindingImpl extends TeacherHomeworkSubmissionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are views no expression writes to.
        sViewsWithIds.put(R.id.attachments_container_homework, 3);
        sViewsWithIds.put(R.id.spinner_student_graduation, 4);
        sViewsWithIds.put(R.id.btn_message, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeacherHomeworkSubmissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, two expression views, three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeacherHomeworkSubmissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order, so slots 3, 5 and 4 map to the attachments list, the
        // button and the spinner.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the two views that expressions write to.
        this.textSubmissionDate.setTag(null);
        this.textSubmissionMessage.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the pass it schedules writes to
        // textSubmissionDate and textSubmissionMessage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass runs even with no model.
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
        // Only this id is accepted; any other id returns false.
        if (25 == variableId) {
            setReviewhomework((mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewhomework(@Nullable mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel Reviewhomework) {
        this.mReviewhomework = Reviewhomework;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared inside the lock; a later setter call starts a fresh pass.
            mDirtyFlags = 0;
        }
        mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel reviewhomework = mReviewhomework;
        java.lang.String reviewhomeworkSubmissionDate = null;
        java.lang.String reviewhomeworkSubmissionText = null;
        // Unlike the class row, TextUtils.isEmpty is true for both null and "", so a null message
        // hides the view too.
        boolean androidTextUtilsIsEmptyReviewhomeworkSubmissionText = false;
        int textSubmissionMessageVisibility = 0;

        // Either dirty bit leads to the full recompute below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, both strings stay null, and the message view ends up GONE.
                if (reviewhomework != null) {
                    // read reviewhomework.submissionDate
                    reviewhomeworkSubmissionDate = reviewhomework.getSubmissionDate();
                    // read reviewhomework.submissionText
                    reviewhomeworkSubmissionText = reviewhomework.getSubmissionText();
                }


                // read android.text.TextUtils.isEmpty(reviewhomework.submissionText)
                androidTextUtilsIsEmptyReviewhomeworkSubmissionText = android.text.TextUtils.isEmpty(reviewhomeworkSubmissionText);
                // read android.text.TextUtils.isEmpty(reviewhomework.submissionText) ? View.GONE : View.VISIBLE
                textSubmissionMessageVisibility = androidTextUtilsIsEmptyReviewhomeworkSubmissionText ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The helper receives the raw date string, which may be null.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setSubmitDateInHomeworks(this.textSubmissionDate, reviewhomeworkSubmissionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubmissionMessage, reviewhomeworkSubmissionText);
            // Example: submission text "See attached" gives VISIBLE; null or "" gives GONE.
            this.textSubmissionMessage.setVisibility(textSubmissionMessageVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewhomework
        flag 1 (0x2L): null
    flag mapping end*/
}
