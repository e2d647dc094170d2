/*
 * Keeps the add_homework_class_item views in step with a TeacherclassModel. The class name fills
 * the title and hides it when it is empty. The course name fills both the checkbox label and the
 * homework text. Calling setTeachersclasses or invalidateAll only raises bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, then
 * writes to the views once whichever bit was set. The constructor ends with invalidateAll, so the
 * first pass binds whatever model is present, including null.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class AddHomeworkClassItemBindingImpl extends AddHomeworkClassItemBinding  {

    /**
     * This layout has no included layouts, so the value is always null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the array that
        // mapBindings fills. Slots 0 to 3 are taken by the root and the three expression-bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 4);
        sViewsWithIds.put(R.id.rl_homework_content_holder, 5);
        sViewsWithIds.put(R.id.rl_homework_switch_holder, 6);
        sViewsWithIds.put(R.id.switch_homework, 7);
        sViewsWithIds.put(R.id.iv_homework, 8);
        sViewsWithIds.put(R.id.rl_date, 9);
        sViewsWithIds.put(R.id.text_due_date, 10);
        sViewsWithIds.put(R.id.et_date, 11);
        sViewsWithIds.put(R.id.btn_calender, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddHomeworkClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 14: the root, three bound views and the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddHomeworkClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Each cast takes the slot
        // for its view; for example, slot 3 is textTitle and slot 1 is textViewHomework.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that let mapBindings find the bound views. setRootTag then links the
        // root view back to this binding.
        this.checkboxMeat.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textViewHomework.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any earlier bits are replaced by the
                // full-rebind bit, which executeBindings treats the same as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass clears the flags, and again after any
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id for teachersclasses. Any other id is ignored and reported with
        // false.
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
        // The field is written before the flag is raised, so the next pass reads the new model.
        // notifyPropertyChanged informs listeners on this binding about id 36.
        this.mTeachersclasses = Teachersclasses;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setter call made during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teachersclassesCourseName = null;
        // The model is read once into a local, so every view in this pass gets its values from the
        // same object.
        mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel teachersclasses = mTeachersclasses;
        boolean teachersclassesClassNameIsEmpty = false;
        java.lang.String teachersclassesClassName = null;

        int teachersclassesClassNameIsEmptyViewGONEViewVISIBLE = 0;

        // The mask 0x3 covers both the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both names stay null.
                if (teachersclasses != null) {
                    // read teachersclasses.className
                    teachersclassesClassName = teachersclasses.getClassName();
                    // read teachersclasses.courseName
                    teachersclassesCourseName = teachersclasses.getCourseName();
                }


                // A null class name counts as not empty, so the title stays visible with no text.
                // For example, a className of "" gives isEmpty true and View.GONE, while "Grade 5"
                // gives View.VISIBLE.
                if (teachersclassesClassName != null) {
                    // read teachersclasses.className.isEmpty()
                    teachersclassesClassNameIsEmpty = teachersclassesClassName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(teachersclassesClassNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read teachersclasses.className.isEmpty() ? View.GONE : View.VISIBLE
                teachersclassesClassNameIsEmptyViewGONEViewVISIBLE = ((teachersclassesClassNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

        // The course name goes to both checkboxMeat and textViewHomework, so the two views always
        // show the same text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxMeat, teachersclassesCourseName);
            this.textTitle.setVisibility(teachersclassesClassNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, teachersclassesClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHomework, teachersclassesCourseName);
        }
    }
    // 0x1: teachersclasses changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
