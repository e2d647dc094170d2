/*
 * Implements the homework-details binding by locating each view once and then turning the single
 * Class value into text and visibility on those views. setClasses and invalidateAll set bits in
 * mDirtyFlags under the object lock and ask the framework for a rebind, and the framework later
 * calls executeBindings, which takes and clears those bits. It then reads the course name, class
 * name and staff list from the Class and writes the results to the views. Bit 0x1 means the Class
 * was replaced and bit 0x2 means everything must be refreshed, so a pass with either bit set
 * rewrites all bound views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityHomeworkDetailsLayoutBindingImpl extends ActivityHomeworkDetailsLayoutBinding {

    /**
     * No included layouts are mapped, so the included error layout is reached only as a plain View
     * found by its id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array, slots 8 to 16; slots 0 to 7 hold
        // the root and the views that the constructor looks up without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 8);
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar_homework, 10);
        sViewsWithIds.put(R.id.toolbar_upcoming_text, 11);
        sViewsWithIds.put(R.id.rl_class_description_coontainer, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 14);
        sViewsWithIds.put(R.id.homework_list, 15);
        sViewsWithIds.put(R.id.img_scroll_top, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityHomeworkDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one slot for each index from 0 to 16 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeworkDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which watches nothing; each cast takes
        // the slot recorded for that view, so bindings[9] is the view with id appbar_layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of the views in slots 0 to 7 once lookup has found them.
        this.imgStaff.setTag(null);
        this.llClassContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textClassName.setTag(null);
        this.textClassTitle.setTag(null);
        this.textStaffName.setTag(null);
        this.toolbarTitle.setTag(null);
        // setRootTag stores this binding on the root so it can be found again from that view;
        // invalidateAll then ensures the first pass fills every bound view even if setClasses is
        // never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any earlier bits, including the all-ones starting
        // value, because bit 0x2 alone already forces every view to be rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7, the Class, is accepted, and any other id returns false; a value of
        // another type makes the cast throw ClassCastException.
        boolean variableSet = true;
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
        // The value is stored before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 also reads this value.
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of variable 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setClasses call made while views are
        // being written sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classesCourseName = null;
        java.util.List<mobile.en.com.models.classes.Staff> classesStaff = null;
        mobile.en.com.models.classes.Class classes = mClasses;
        java.lang.String classesClassName = null;
        java.lang.String classesStaffThumbnail = null;
        int staffDataHolderAndroidVisibility = 0;
        boolean isNullClassesClassName = false;
        boolean javaLangStringClassesClassNameEmpty = false;
        int textStaffNameAndroidVisibility = 0;
        mobile.en.com.models.classes.Staff classesStaff0 = null;
        int javaLangStringClassesClassNameEmptyViewGONEViewVISIBLE = 0;
        int classesStaffSize = 0;
        boolean classesStaffSize0 = false;

        // Entered when the Class changed (0x1) or all bindings were invalidated (0x2); both cases
        // recompute every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Class the three values stay null, so the class name view stays
                // VISIBLE with no text and both staff views become GONE.
                if (classes != null) {
                    // read classes.courseName
                    classesCourseName = classes.getCourseName();
                    // read classes.className
                    classesClassName = classes.getClassName();
                    // read classes.staff
                    classesStaff = classes.getStaff();
                }


                // read (classes.className) != null
                isNullClassesClassName = (classesClassName) != null;
                // read (!(classes.className.isEmpty()))
                if(isNullClassesClassName)
                {
                    // read !(classes.className.isEmpty())
                    // read classes.className.isEmpty()
                    javaLangStringClassesClassNameEmpty = classesClassName.isEmpty();
                    // read !(classes.className.isEmpty())
                    if ((dirtyFlags & 0x3L) != 0) {
                        // For a class name of "" isEmpty is true and textClassName becomes GONE,
                        // while a null name skips this test and leaves it VISIBLE; the bits set
                        // here only record the branch, and the writes below test the 0x3 bits.
                        if(javaLangStringClassesClassNameEmpty)
                        {
                                dirtyFlags |= 0x8L;
                        }
                        else
                        {
                                dirtyFlags |= 0x4L;
                        }
                    }
                }


                // read (!(classes.className.isEmpty())) ? View.VISIBLE : View.GONE
                javaLangStringClassesClassNameEmptyViewGONEViewVISIBLE = ((javaLangStringClassesClassNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // getFromList returns null for an index outside the list, so an empty staff list
                // gives no first member and a size of 0 instead of throwing.
                if (classesStaff != null) {
                    // read classes.staff.get(0)
                    classesStaff0 = getFromList(classesStaff, 0);
                    // read classes.staff.size()
                    classesStaffSize = classesStaff.size();
                }

                // read ((classes.staff.size())) == (0)
                classesStaffSize0 = (classesStaffSize) == (0);
                if ((dirtyFlags & 0x3L) != 0) {
                    // A staff list of two members gives size 2, making staffDataHolder and
                    // textStaffName VISIBLE, while a missing or empty list hides both.
                    if(classesStaffSize0)
                    {
                            dirtyFlags |= 0x10L;
                    }
                    else
                    {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (((classes.staff.size())) == (0)) ? (View.GONE) : (View.VISIBLE)
                staffDataHolderAndroidVisibility = ((classesStaffSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (((classes.staff.size())) == (0)) ? (View.GONE) : (View.VISIBLE)
                textStaffNameAndroidVisibility = ((classesStaffSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Only the first staff member's thumbnail is used, and when there is no first member
            // null is passed on.
            if(classesStaff0 != null) {
                // read classes.staff.get(0).thumbnail
                classesStaffThumbnail = classesStaff0.getThumbnail();
            }
        }
        // Every bound view is written on each pass that reaches here, whichever of the two bits
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.imgStaff, classesStaffThumbnail);
            this.staffDataHolder.setVisibility(staffDataHolderAndroidVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassName, classesClassName);
            this.textClassName.setVisibility(javaLangStringClassesClassNameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassTitle, classesCourseName);
            this.textStaffName.setVisibility(textStaffNameAndroidVisibility);
            // setStaffNames receives the whole staff list, which may be null, not only the first
            // member.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setStaffNames(this.textStaffName, classesStaff);
            // The course name feeds both textClassTitle and the toolbar title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, classesCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
