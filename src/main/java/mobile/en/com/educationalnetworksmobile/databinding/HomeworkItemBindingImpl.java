/*
 * Binds a Homework to the row's due date, assigned date and description. It reads getDue,
 * getLastModified and getDescription and passes each string to a DataBindingUtils helper. The
 * setter or invalidateAll sets dirty bits and requestRebind schedules a pass. executeBindings then
 * clears the bits and writes all three views whenever either bit is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Binds a Homework to the class homework row: due date, assigned (last modified) date and
 * description, formatted by DataBindingUtils. The buttons, the attachments strip and their labels
 * are set by HomeworkAdapter.
 */
public class HomeworkItemBindingImpl extends HomeworkItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six id-only views take slots 4 to 9, after the three tagged TextViews in slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_attachments_holder, 4);
        sViewsWithIds.put(R.id.tv_attachment, 5);
        sViewsWithIds.put(R.id.attachments_container_homework, 6);
        sViewsWithIds.put(R.id.btn_homework, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.btn_status, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the highest index, 9, used for btnStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnHomework is slot 7 and btnStatus 9, with the
        // view line at 8 between them.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // The root here is a LinearLayout, kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textHomeworkAssinedDate.setTag(null);
        this.textHomeworkDescription.setTag(null);
        setRootTag(root);
        // Makes the first pass run before any homework is set, so each helper receives null
        // strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable 15 is the only one handled; any other id returns false.
        if (15 == variableId) {
            setHomework((mobile.en.com.models.classes.Homework) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomework(@Nullable mobile.en.com.models.classes.Homework Homework) {
        this.mHomework = Homework;
        synchronized(this) {
            // For example, invalidateAll leaves 0x2, setHomework then makes it 0x3, and a single
            // pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 15 learn of the change before the views are rebound.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock lets a setHomework made during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeworkDue = null;
        java.lang.String homeworkDescription = null;
        java.lang.String homeworkLastModified = null;
        mobile.en.com.models.classes.Homework homework = mHomework;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null homework the three strings stay null, and each helper below is still
                // called with null.
                if (homework != null) {
                    // read homework.due
                    homeworkDue = homework.getDue();
                    // read homework.description
                    homeworkDescription = homework.getDescription();
                    // read homework.lastModified
                    homeworkLastModified = homework.getLastModified();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The due date carries its "Due Date: " label; the adapter dims it once the date has
            // passed.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDueDateInHomeworks(this.textDate, homeworkDue);
            // The assigned date shown is the lastModified value; no separate assigned field is
            // read.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setAssignedDateInHomeworks(this.textHomeworkAssinedDate, homeworkLastModified);
            // The description goes through a helper rather than TextViewBindingAdapter.setText, so
            // how it is displayed is decided there.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setHomeworkDescription(this.textHomeworkDescription, homeworkDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homework
        flag 1 (0x2L): null
    flag mapping end*/
}
