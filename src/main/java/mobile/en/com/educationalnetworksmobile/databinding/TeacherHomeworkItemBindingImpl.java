/*
 * Holds one Homework and a two-bit dirty mask that the setter, invalidateAll and executeBindings
 * share, each touching it under the binding's lock. The constructor maps the row into 15 slots: 0
 * is the root, 1 to 7 are the views written by expressions, and 8 to 14 are views found only by
 * id. It hands these to the parent in its parameter order, then forces a first pass.
 * executeBindings reads every Homework property once, derives the link texts, the count labels and
 * the link visibilities, and writes all seven views in one block.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Binds a Homework to the teacher's homework row: due and assigned dates, description, the first
 * two links (a missing link hides its view) and the submission and pending-review counts. The
 * adapter opens a link from the text shown here, and sets the colours, the pending row's visibility
 * and the attachments strip itself.
 */
public class TeacherHomeworkItemBindingImpl extends TeacherHomeworkItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 14 hold views no expression writes to. They are mapped only so the parent's
        // fields are non-null.
        sViewsWithIds.put(R.id.ll_icons, 8);
        sViewsWithIds.put(R.id.ll_pencil, 9);
        sViewsWithIds.put(R.id.img_delete, 10);
        sViewsWithIds.put(R.id.rl_attachments_holder, 11);
        sViewsWithIds.put(R.id.attachment_count, 12);
        sViewsWithIds.put(R.id.attachments_container_homework, 13);
        sViewsWithIds.put(R.id.view_line, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeacherHomeworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 15-slot array: root at 0, slots 1 to 7 from the layout's expression tags, slots 8 to
        // 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TeacherHomeworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order crosses near the end: txtPending comes from slot 7 and txtSubmission from
        // slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings relied on; only the views written by expressions
        // carried them.
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textHomeworkAssinedDate.setTag(null);
        this.textHomeworkDescription.setTag(null);
        this.textHomeworkLinkOne.setTag(null);
        this.textHomeworkLinkTwo.setTag(null);
        this.txtPending.setTag(null);
        this.txtSubmission.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, because the pass it schedules writes to seven of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a rebind with no new model; it passes the 0x3 mask just as 0x1 does.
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
        // Only this id maps to setTeacherhomework. Other ids return false, so the caller knows
        // that this row lacks the variable.
        if (35 == variableId) {
            setTeacherhomework((mobile.en.com.models.classes.Homework) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherhomework(@Nullable mobile.en.com.models.classes.Homework Teacherhomework) {
        this.mTeacherhomework = Teacherhomework;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no model field is observed and this
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A snapshot taken under the lock. A setter call during the pass sets a bit again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        mobile.en.com.models.classes.Homework teacherhomework = mTeacherhomework;
        java.lang.String teacherhomeworkDue = null;
        java.lang.String teacherhomeworkLastModified = null;
        java.lang.String teacherhomeworkDescription = null;
        java.util.List<java.lang.String> teacherhomeworkLinks = null;
        // Stays 0 when there is no model or no link list, which hides both link views.
        int teacherhomeworkLinksSize = 0;
        java.lang.String teacherhomeworkLinks0 = null;
        java.lang.String teacherhomeworkLinks1 = null;
        // Example: with 1 link, view one is VISIBLE and view two is GONE; with 3 links both are
        // VISIBLE and the third link is never shown.
        int textHomeworkLinkOneVisibility = 0;
        int textHomeworkLinkTwoVisibility = 0;
        java.lang.String teacherhomeworkNoOfSubmissions = null;
        // Plain string concatenation: a count of "4" gives "Submissions (4)", and a null model or
        // null count gives "Submissions (null)".
        java.lang.String txtSubmissionText = null;
        java.lang.String teacherhomeworkReviewPendingCount = null;
        // Same shape as the submissions label; a null count shows as "Pending review (null)".
        java.lang.String txtPendingText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All properties are read in one place, so each getter runs once per pass even
                // though some values feed several views.
                if (teacherhomework != null) {
                    // read teacherhomework.due
                    teacherhomeworkDue = teacherhomework.getDue();
                    // read teacherhomework.lastModified
                    teacherhomeworkLastModified = teacherhomework.getLastModified();
                    // read teacherhomework.description
                    teacherhomeworkDescription = teacherhomework.getDescription();
                    // read teacherhomework.links
                    teacherhomeworkLinks = teacherhomework.getLinks();
                    // read teacherhomework.noOfSubmissions
                    teacherhomeworkNoOfSubmissions = teacherhomework.getNoOfSubmissions();
                    // read teacherhomework.reviewPendingCount
                    teacherhomeworkReviewPendingCount = teacherhomework.getReviewPendingCount();
                }


                // A null link list counts as empty, so both link views are hidden.
                if (teacherhomeworkLinks != null) {
                    // read teacherhomework.links.size()
                    teacherhomeworkLinksSize = teacherhomeworkLinks.size();
                    // read getFromList(teacherhomework.links, 0)
                    teacherhomeworkLinks0 = getFromList(teacherhomeworkLinks, 0);
                    // read getFromList(teacherhomework.links, 1)
                    teacherhomeworkLinks1 = getFromList(teacherhomeworkLinks, 1);
                }

                // read "Submissions (" + teacherhomework.noOfSubmissions + ")"
                txtSubmissionText = (("Submissions (") + (teacherhomeworkNoOfSubmissions)) + (")");
                // read "Pending review (" + teacherhomework.reviewPendingCount + ")"
                txtPendingText = (("Pending review (") + (teacherhomeworkReviewPendingCount)) + (")");
                // read teacherhomework.links.size() > 0 ? View.VISIBLE : View.GONE
                textHomeworkLinkOneVisibility = ((teacherhomeworkLinksSize) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read teacherhomework.links.size() > 1 ? View.VISIBLE : View.GONE
                textHomeworkLinkTwoVisibility = ((teacherhomeworkLinksSize) > (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same mask as above: every view is rewritten on each pass, even if only one property
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The date and description helpers receive the raw strings, which may be null when no
            // model is set.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDueDateInHomeworks(this.textDate, teacherhomeworkDue);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setAssignedDateInHomeworks(this.textHomeworkAssinedDate, teacherhomeworkLastModified);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setHomeworkDescription(this.textHomeworkDescription, teacherhomeworkDescription);
            // getFromList returns null for an index past the end of the list, so a one-link list
            // gives a null second link instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkLinkOne, teacherhomeworkLinks0);
            this.textHomeworkLinkOne.setVisibility(textHomeworkLinkOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkLinkTwo, teacherhomeworkLinks1);
            this.textHomeworkLinkTwo.setVisibility(textHomeworkLinkTwoVisibility);
            // The adapter opens links from the text written here, so a link view's text must stay
            // the raw URL string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPending, txtPendingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubmission, txtSubmissionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherhomework
        flag 1 (0x2L): null
    flag mapping end*/
}
