/*
 * Maps the eight views of the contact-teacher list item into fields but binds no data to them.
 * setHomeworksubmission only stores the model, and executeBindings only clears the dirty bits. As
 * a result, the views keep whatever the layout or outside code gives them. The constructor and
 * invalidateAll still request a rebind, which amounts to clearing those bits.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.SubmittedHomeworks;

public class MyContactTeacherListItemBindingImpl extends MyContactTeacherListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_homework_content_holder, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_submissions_label, 3);
        sViewsWithIds.put(R.id.text_submissions_mesage, 4);
        sViewsWithIds.put(R.id.text_label_assignments, 5);
        sViewsWithIds.put(R.id.text_contact_teacher, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    // variables;
    private long mDirtyFlags = -1L;

    public MyContactTeacherListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven id-mapped views, and each slot is cast into its
        // field in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyContactTeacherListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2; since executeBindings ignores the bits' values, this
                // only makes hasPendingBindings true until the next pass.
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
        // 18 is the only variable id this binding accepts; every other id returns false.
        if (18 == variableId) {
            setHomeworksubmission((SubmittedHomeworks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeworksubmission(@Nullable SubmittedHomeworks Homeworksubmission) {
        // Sets no dirty bit, sends no property notification and requests no rebind.
        // getHomeworksubmission returns the new value, but nothing on screen changes.
        this.mHomeworksubmission = Homeworksubmission;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits makes hasPendingBindings report false after a pass; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
