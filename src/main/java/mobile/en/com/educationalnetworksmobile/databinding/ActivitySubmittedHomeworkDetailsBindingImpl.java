/*
 * Builds the submitted-homework binding from an inflated view tree. A static table maps each view
 * id to a slot, and mapBindings fills a 23-slot array from the tree. The private constructor then
 * passes those slots to the base class's view fields. The homework variable arrives through
 * setVariable or its setter and is kept in the inherited field. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty mask guarded by this. No expression here writes to a view,
 * so a rebind only clears the mask.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivitySubmittedHomeworkDetailsBindingImpl extends ActivitySubmittedHomeworkDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds no included layouts, so sIncludes stays null and mapBindings resolves only plain
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array, using indexes 1 through 22. Slot 0
        // is kept for the root view, which the constructor casts to rlClassDetails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.rl_clases_holder, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.staff_data_holder, 7);
        sViewsWithIds.put(R.id.img_staff, 8);
        sViewsWithIds.put(R.id.text_staff_name, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.homework_container, 11);
        sViewsWithIds.put(R.id.text_due_date_title, 12);
        sViewsWithIds.put(R.id.text_date, 13);
        sViewsWithIds.put(R.id.text_homework_description, 14);
        sViewsWithIds.put(R.id.view_more, 15);
        sViewsWithIds.put(R.id.homework_link_container, 16);
        sViewsWithIds.put(R.id.text_homework_link_one, 17);
        sViewsWithIds.put(R.id.text_homework_link_two, 18);
        sViewsWithIds.put(R.id.rl_attachments_holder, 19);
        sViewsWithIds.put(R.id.homework_attachments, 20);
        sViewsWithIds.put(R.id.img_arrow1, 21);
        sViewsWithIds.put(R.id.attachments_container_homework, 22);
    }

    public ActivitySubmittedHomeworkDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is the root at slot 0 plus the 22 mapped views. Adding an id to the table
        // without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySubmittedHomeworkDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // attachmentsContainerHomework is the second view argument but is read from slot 22. The 0
        // registers no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.rlClassDetails.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it
        // instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first pass; with nothing bound, that pass just resets the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it makes hasPendingBindings return true until
                // executeBindings clears it.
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
        // 17 is the variable id routed to the homework setter; any other id returns false to mean
        // the variable was not accepted.
        if (17 == variableId) {
            setHomeworkdetails((mobile.en.com.models.classes.SubmittedHomeworks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeworkdetails(@Nullable mobile.en.com.models.classes.SubmittedHomeworks Homeworkdetails) {
        // Only assigns the field that getHomeworkdetails returns.
        this.mHomeworkdetails = Homeworkdetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change callback applies to this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so all three see the
            // mask consistently across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
