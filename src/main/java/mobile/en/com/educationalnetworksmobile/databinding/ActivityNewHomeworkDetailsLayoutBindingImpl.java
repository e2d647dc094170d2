/*
 * Implements the new homework-details binding by finding every view once and then turning one
 * Class value into text and visibility on those views. setClasses and invalidateAll raise bits in
 * mDirtyFlags under the object lock and request a rebind, and executeBindings later takes and
 * clears the bits. It then reads course name, class name, location and staff list from the Class
 * and writes them out. Besides the text, it hides a LinearLayout and a plain View that have no
 * public fields when the class name or the location is an empty string. Bit 0x1 marks a replaced
 * Class and bit 0x2 a full refresh, and either one makes the pass rewrite all bound views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityNewHomeworkDetailsLayoutBindingImpl extends ActivityNewHomeworkDetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the ten id-only views their slots 12 to 21; slots 0 to 11 hold the root and the
        // views looked up without an entry here.
        sViewsWithIds.put(R.id.included_error_layout, 12);
        sViewsWithIds.put(R.id.appbar_layout, 13);
        sViewsWithIds.put(R.id.toolbar_homework, 14);
        sViewsWithIds.put(R.id.toolbar_upcoming_text, 15);
        sViewsWithIds.put(R.id.rl_class_description_coontainer, 16);
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.tobview, 18);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 19);
        sViewsWithIds.put(R.id.homework_list, 20);
        sViewsWithIds.put(R.id.img_scroll_top, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * LinearLayout in slot 2 with no public field; executeBindings hides it when the class name is
     * an empty string.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Plain View in slot 4 with no public field; its visibility follows whether the location is an
     * empty string.
     */
    @NonNull
    private final android.view.View mboundView4;

    public ActivityNewHomeworkDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, covering indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNewHomeworkDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because onFieldChange watches nothing; each cast reads the slot
        // for its view, so bindings[5] becomes toolbarLocation and bindings[3] becomes
        // toolbarSection.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags of the views in slots 0 to 11, including the two field-less views, after
        // lookup.
        this.imgStaff.setTag(null);
        this.llClassContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textClassName.setTag(null);
        this.textClassTitle.setTag(null);
        this.textStaffName.setTag(null);
        this.toolbarLocation.setTag(null);
        this.toolbarSection.setTag(null);
        this.toolbarTitle.setTag(null);
        // setRootTag lets this binding be found again from the root, and invalidateAll makes the
        // first pass fill every bound view even without a setClasses call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all earlier bits, including the all-ones starting value, since bit
                // 0x2 alone forces a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 7, the Class, is the only id accepted and any other returns false; a value
        // of the wrong type throws ClassCastException at the cast.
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
        // The field is written before the dirty bit is set under the lock, so a pass triggered by
        // bit 0x1 reads this value.
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change to variable 7 before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false and never forces a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setClasses call during view writes sets a
        // new bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classesCourseName = null;
        java.util.List<mobile.en.com.models.classes.Staff> classesStaff = null;
        int textStaffNameAndroidVisibility = 0;
        java.lang.String classesLocation = null;
        mobile.en.com.models.classes.Class classes = mClasses;
        java.lang.String classesClassName = null;
        boolean isNullClassesLocation = false;
        boolean isNullClassesClassName = false;
        java.lang.String classesStaffThumbnail = null;
        int staffDataHolderAndroidVisibility = 0;
        boolean javaLangStringClassesLocationEmpty = false;
        mobile.en.com.models.classes.Staff classesStaff0 = null;
        int groupAndroidVisibility = 0;
        int javaLangStringClassesLocationEmptyViewGONEViewVISIBLE = 0;
        int javaLangStringClassesClassNameEmptyViewGONEViewVISIBLE = 0;
        int classesStaffSize = 0;
        boolean classesStaffSize0 = false;
        boolean javaLangStringClassesClassNameEmpty = false;

        // Runs when the Class changed or all bindings were invalidated; every value below is then
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null Class all four values stay null: the class-name views and the
                // location View stay VISIBLE with no text, and both staff views become GONE.
                if (classes != null) {
                    // read classes.courseName
                    classesCourseName = classes.getCourseName();
                    // read classes.staff
                    classesStaff = classes.getStaff();
                    // read classes.className
                    classesClassName = classes.getClassName();
                    // read classes.location
                    classesLocation = classes.getLocation();
                }


                // read (classes.className) != null
                isNullClassesClassName = (classesClassName) != null;
                // read (classes.location) != null
                isNullClassesLocation = (classesLocation) != null;
                // read (!(classes.className.isEmpty()))
                if(isNullClassesClassName)
                {
                    // read !(classes.className.isEmpty())
                    // read classes.className.isEmpty()
                    javaLangStringClassesClassNameEmpty = classesClassName.isEmpty();
                    // read !(classes.className.isEmpty())
                    if ((dirtyFlags & 0x3L) != 0) {
                        // A class name of "" hides both mboundView2 and textClassName; a null name
                        // skips this test, leaving both VISIBLE; the 0x20 and 0x10 bits only
                        // record the branch taken.
                        if(javaLangStringClassesClassNameEmpty)
                        {
                                dirtyFlags |= 0x20L;
                        }
                        else
                        {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                // read (classes.className.isEmpty()) ? View.GONE : View.VISIBLE
                groupAndroidVisibility = ((javaLangStringClassesClassNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read (!(classes.location.isEmpty()))
                if(isNullClassesLocation)
                {
                    // read !(classes.location.isEmpty())
                    // read classes.location.isEmpty()
                    javaLangStringClassesLocationEmpty = classesLocation.isEmpty();
                    // read !(classes.location.isEmpty())
                    if ((dirtyFlags & 0x3L) != 0) {
                        // A location of "" makes mboundView4 GONE while null leaves it VISIBLE;
                        // the 0x8 and 0x4 bits only record which branch ran.
                        if(javaLangStringClassesLocationEmpty)
                        {
                                dirtyFlags |= 0x8L;
                        }
                        else
                        {
                                dirtyFlags |= 0x4L;
                        }
                    }
                }
                // getFromList gives null when index 0 is outside the list, so an empty list yields
                // no first member and size 0 without throwing.
                if (classesStaff != null) {
                    // read classes.staff.get(0)
                    classesStaff0 = getFromList(classesStaff, 0);
                    // read classes.staff.size()
                    classesStaffSize = classesStaff.size();
                }


                // read (!(classes.location.isEmpty())) ? View.VISIBLE : View.GONE
                javaLangStringClassesLocationEmptyViewGONEViewVISIBLE = ((javaLangStringClassesLocationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (!(classes.className.isEmpty())) ? View.VISIBLE : View.GONE
                javaLangStringClassesClassNameEmptyViewGONEViewVISIBLE = ((javaLangStringClassesClassNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read ((classes.staff.size())) == (0)
                classesStaffSize0 = (classesStaffSize) == (0);
                if ((dirtyFlags & 0x3L) != 0) {
                    // Three staff members give size 3 and show staffDataHolder and textStaffName,
                    // while a null or empty list hides both; bits 0x40 and 0x80 record the branch.
                    if(classesStaffSize0)
                    {
                            dirtyFlags |= 0x40L;
                    }
                    else
                    {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (((classes.staff.size())) == (0)) ? (View.GONE) : (View.VISIBLE)
                staffDataHolderAndroidVisibility = ((classesStaffSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (((classes.staff.size())) == (0)) ? (View.GONE) : (View.VISIBLE)
                textStaffNameAndroidVisibility = ((classesStaffSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Only the first member's thumbnail is read, and null is passed on when there is no
            // first member.
            if(classesStaff0 != null) {
                // read classes.staff.get(0).thumbnail
                classesStaffThumbnail = classesStaff0.getThumbnail();
            }
        }
        // Each pass that reaches here writes every bound view, whichever of the two bits triggered
        // it.
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.imgStaff, classesStaffThumbnail);
            // mboundView2 and textClassName follow the same rule, so both are shown or hidden
            // together.
            this.mboundView2.setVisibility(groupAndroidVisibility);
            // Hiding mboundView4 leaves toolbarLocation's own visibility unchanged;
            // toolbarLocation still receives the location text below, even when it is empty.
            this.mboundView4.setVisibility(javaLangStringClassesLocationEmptyViewGONEViewVISIBLE);
            this.staffDataHolder.setVisibility(staffDataHolderAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassName, classesClassName);
            this.textClassName.setVisibility(javaLangStringClassesClassNameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassTitle, classesCourseName);
            this.textStaffName.setVisibility(textStaffNameAndroidVisibility);
            // setStaffNames gets the full staff list, possibly null, not just the first member.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setStaffNames(this.textStaffName, classesStaff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarLocation, classesLocation);
            // The class name is shown in both textClassName and toolbarSection, but only
            // textClassName has its visibility set from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSection, classesClassName);
            // The course name is written to both textClassTitle and the toolbar title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, classesCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
