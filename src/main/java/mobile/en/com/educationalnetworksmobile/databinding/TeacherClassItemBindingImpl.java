/*
 * Connects one TeacherclassModel to an inflated class row. setTeachersclasses stores the model,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings later takes a snapshot of the dirty
 * bits and clears them under the binding's lock, reads the course and class names, and writes them
 * to the two text views. The constructor maps the row into a four-slot array and ends with
 * invalidateAll, so a first pass runs even before any model is set. The dirty field is shared by
 * the setter, invalidateAll and executeBindings, so every access to it locks on the binding.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows a teacher's class in the classes list: the course name and, under it, the class name; an
 * empty class name hides its view, as in the add-homework class list.
 */
public class TeacherClassItemBindingImpl extends TeacherClassItemBinding {

    /**
     * Always null: the row includes no other layouts, so mapBindings has nothing to resolve here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, not by a binding expression. Each is stored at the slot index
        // given with it.
        sViewsWithIds = new android.util.SparseIntArray();
        // text_add_homework lands in slot 3. The private constructor hands that slot to the parent
        // as its first TextView.
        sViewsWithIds.put(R.id.text_add_homework, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeacherClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array. Slot 0 is the root LinearLayout,
        // slots 1 and 2 are the two views with expressions, and slot 3 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeacherClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means this binding observes no model fields; only the setter
        // and invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.mboundView0.setTag(null);
        this.textCourseName.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Must come last: a rebind writes to textCourseName and textTitle, which are assigned only
        // once super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them. 0x2 alone still passes
                // executeBindings' 0x3 mask, so a full pass runs whether or not a model has been
                // set.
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
        // Accepts only the id that setTeachersclasses also notifies. Any other id returns false,
        // so the caller learns that this row has no such variable.
        if (36 == variableId) {
            setTeachersclasses((mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeachersclasses(@Nullable mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel Teachersclasses) {
        this.mTeachersclasses = Teachersclasses;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells the listeners of this binding that the variable changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a setter call that arrives after this point
            // sets them again and leads to one more pass.
            mDirtyFlags = 0;
        }
        java.lang.String teachersclassesCourseName = null;
        mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel teachersclasses = mTeachersclasses;
        boolean teachersclassesClassNameIsEmpty = false;
        java.lang.String teachersclassesClassName = null;
        int teachersclassesClassNameIsEmptyViewGONEViewVISIBLE = 0;

        // 0x3 covers both bits, so a new model and invalidateAll lead to the same full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, both names stay null, and the views below are cleared rather than
                // left with the previous row's text.
                if (teachersclasses != null) {
                    // read teachersclasses.className
                    teachersclassesClassName = teachersclasses.getClassName();
                    // read teachersclasses.courseName
                    teachersclassesCourseName = teachersclasses.getCourseName();
                }


                // A null class name counts as not empty, so the view stays VISIBLE with no text;
                // only "" hides it.
                if (teachersclassesClassName != null) {
                    // read teachersclasses.className.isEmpty()
                    teachersclassesClassNameIsEmpty = teachersclassesClassName.isEmpty();
                }


                // read teachersclasses.className.isEmpty() ? View.GONE : View.VISIBLE
                teachersclassesClassNameIsEmptyViewGONEViewVISIBLE = ((teachersclassesClassNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCourseName, teachersclassesCourseName);
            // Example: className "" gives GONE; "Grade 5A" gives VISIBLE with that text.
            this.textTitle.setVisibility(teachersclassesClassNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, teachersclassesClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teachersclasses
        flag 1 (0x2L): null
    flag mapping end*/
}
