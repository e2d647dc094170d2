/*
 * Shows a Homework in a list row by passing its due date, last-modified date and description to
 * formatting helpers for three text views. setHomework sets a dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock, reads the three strings once and hands them to
 * the helpers. The strings are null when no homework is set. The constructor finds the views once
 * from a thirteen-slot array.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class NewHomeworkItemBindingImpl extends NewHomeworkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions go to slots 4 through 12. Slots 0 to 3 are the root and the
        // three bound text views, which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.homework_container, 5);
        sViewsWithIds.put(R.id.text_due_date_title, 6);
        sViewsWithIds.put(R.id.attachments_container_homework, 7);
        sViewsWithIds.put(R.id.user_attachment_count, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.btn_status, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.btn_homework, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewHomeworkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, matching indexes 0 to 12 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewHomeworkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // The root layout in slot 0 is kept here because the base class has no field for it. Its
        // cardView field is slot 4, a different view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the three bound text views had their tags used only for lookup in
        // mapBindings, so the tags are reset.
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textHomeworkAssinedDate.setTag(null);
        this.textHomeworkDescription.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs all three helpers, with null values if no
        // homework has been set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15: homework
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
            // Bit 0x1 marks the homework as changed before requestRebind schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Copying then zeroing the bits under the lock keeps a change made during binding from
            // being lost; it triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeworkDue = null;
        java.lang.String homeworkDescription = null;
        java.lang.String homeworkLastModified = null;
        mobile.en.com.models.classes.Homework homework = mHomework;

        // Runs when either the homework changed or all was invalidated. With a null homework the
        // three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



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

            // Each helper writes only its own view, so the three calls can run in any order.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDueDateInNewHomeworks(this.textDate, homeworkDue);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setAssignedDateInHomeworks(this.textHomeworkAssinedDate, homeworkLastModified);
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
