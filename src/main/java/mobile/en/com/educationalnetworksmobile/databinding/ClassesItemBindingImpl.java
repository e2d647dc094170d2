/*
 * Fills a class list row from a Class model: course title, section name, a staff block with the
 * first staff member's photo and all staff names, a homework count label, and the checked state of
 * the subscribe toggle. setClasses or setVariable with id 7 stores the model and marks dirty bit
 * 0x1, and invalidateAll marks 0x2. executeBindings takes a snapshot of the bits and clears them
 * under the lock, then reads the model once. Each visibility comes from that one read: a zero or
 * missing count, an empty section name or an empty staff list hides the matching view.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Binds a Class model to a class list row: course title, section name, first staff photo and the
 * staff names, the homework count and the subscribe state of the toggle.
 */
public class ClassesItemBindingImpl extends ClassesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views: all eight slots of the bindings array are found by mapBindings
        // without an id table.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ClassesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 toggle, 2 title, 3 section, 4 staff holder, 5 photo, 6 staff
        // names, 7 homework label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClassesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ToggleButton) bindings[1]
            );
        this.imgStaff.setTag(null);
        // The root is held only in this class, not in the base binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textLabelAssignments.setTag(null);
        this.textSectionName.setTag(null);
        this.textStaffName.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        setRootTag(root);
        // The first pass runs with no class: all texts are null except the homework label "null
        // Homeworks", which is hidden because the count unboxes to 0; the staff views are hidden
        // and the toggle is unchecked.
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
        // Id 7 is the only accepted variable; other ids return false, and a non-Class value for id
        // 7 throws ClassCastException.
        if (7 == variableId) {
            setClasses((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClasses(@Nullable mobile.en.com.models.classes.Class Classes) {
        // Stored before the dirty bit is set, so the pass that sees the bit reads the new model.
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setClasses call made during this pass re-marks the bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classesCourseName = null;
        java.lang.Integer classesNumAssignments = null;
        int classesNumAssignmentsInt = 0;
        java.lang.String textLabelAssignmentsText = null;
        int textLabelAssignmentsVisibility = 0;
        boolean classesIsSubscribed = false;
        java.lang.String classesClassName = null;
        boolean classesClassNameIsEmpty = false;
        int textSectionNameVisibility = 0;
        java.util.List<mobile.en.com.models.classes.Staff> classesStaff = null;
        int classesStaffSize = 0;
        mobile.en.com.models.classes.Staff classesStaffFirst = null;
        java.lang.String classesStaffFirstThumbnail = null;
        int classesStaffVisibility = 0;
        mobile.en.com.models.classes.Class classes = mClasses;

        // Example: numAssignments 5 gives "5 Homeworks", shown; 0 gives "0 Homeworks", hidden;
        // null gives "null Homeworks" through string concatenation, also hidden because safeUnbox
        // turns null into 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null class every read keeps its default: null strings, null staff, a null
                // count and isSubscribed false.
                if (classes != null) {
                    // read classes.courseName
                    classesCourseName = classes.getCourseName();
                    // read classes.numAssignments
                    classesNumAssignments = classes.getNumAssignments();
                    // read classes.className
                    classesClassName = classes.getClassName();
                    // read classes.staff
                    classesStaff = classes.getStaff();
                    // read classes.isSubscribed
                    classesIsSubscribed = classes.isSubscribed();
                }


                // read classes.numAssignments + " Homeworks"
                textLabelAssignmentsText = (classesNumAssignments) + (" Homeworks");
                // read safeUnbox(classes.numAssignments)
                classesNumAssignmentsInt = androidx.databinding.ViewDataBinding.safeUnbox(classesNumAssignments);
                // A null className counts as not empty, so the section view stays visible with
                // empty text; only "" hides it.
                if (classesClassName != null) {
                    // read classes.className.isEmpty()
                    classesClassNameIsEmpty = classesClassName.isEmpty();
                }
                // A null staff list leaves size 0 and no first member, so the staff holder and
                // names are hidden and the photo gets a null thumbnail.
                if (classesStaff != null) {
                    // read classes.staff.size()
                    classesStaffSize = classesStaff.size();
                    // read getFromList(classes.staff, 0)
                    classesStaffFirst = getFromList(classesStaff, 0);
                }
            // Also skipped when the list is not empty but its first element is null; the thumbnail
            // then stays null.
            if (classesStaffFirst != null) {
                // read getFromList(classes.staff, 0).thumbnail
                classesStaffFirstThumbnail = classesStaffFirst.getThumbnail();
            }

                // read classes.numAssignments == 0 ? View.GONE : View.VISIBLE
                textLabelAssignmentsVisibility = (classesNumAssignmentsInt == 0) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read classes.className.isEmpty() ? View.GONE : View.VISIBLE
                textSectionNameVisibility = classesClassNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read classes.staff.size() == 0 ? View.GONE : View.VISIBLE
                classesStaffVisibility = (classesStaffSize == 0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Text is written even to views that are hidden, so values bound earlier do not remain.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the first staff member's thumbnail is loaded, even when the class has several.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.imgStaff, classesStaffFirstThumbnail);
            // The staff holder and the staff names share one visibility value, so they always show
            // or hide together.
            this.staffDataHolder.setVisibility(classesStaffVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabelAssignments, textLabelAssignmentsText);
            this.textLabelAssignments.setVisibility(textLabelAssignmentsVisibility);
            this.textSectionName.setVisibility(textSectionNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSectionName, classesClassName);
            this.textStaffName.setVisibility(classesStaffVisibility);
            // Gets the whole staff list, null included, while the photo uses only its first entry.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setStaffNamesMyClasses(this.textStaffName, classesStaff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, classesCourseName);
            // The adapter's change listener only acts on presses, so setting the state here sends
            // no subscribe request.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButtonSubscribe, classesIsSubscribed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classes
        flag 1 (0x2L): null
    flag mapping end*/
}
