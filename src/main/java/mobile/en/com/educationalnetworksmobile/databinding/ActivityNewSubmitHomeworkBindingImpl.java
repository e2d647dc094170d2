/*
 * Binds the submit homework screen. It maps a 43-slot array of found views onto the base class
 * fields and four private views, then fills six views from the Class variable. setClasses stores
 * the value, sets bit 0x1, notifies observers of property 7 and requests a rebind. executeBindings
 * takes a copy of the flags and clears them. It then reads className, location and the first staff
 * member's name and thumbnail with null checks, and sets a profile image, two visibilities and
 * three texts. invalidateAll and setClasses each set a bit inside 0x3, so either one makes
 * executeBindings rewrite all six views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityNewSubmitHomeworkBindingImpl extends ActivityNewSubmitHomeworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 42 are found by id. Slots 0 to 6 are not listed; the constructor reaches
        // those directly and clears their tags.
        sViewsWithIds.put(R.id.rl_form_view, 7);
        sViewsWithIds.put(R.id.ll_details, 8);
        sViewsWithIds.put(R.id.text_date, 9);
        sViewsWithIds.put(R.id.text_homework_description, 10);
        sViewsWithIds.put(R.id.text_homework_link_one, 11);
        sViewsWithIds.put(R.id.text_homework_link_two, 12);
        sViewsWithIds.put(R.id.view_more, 13);
        sViewsWithIds.put(R.id.attachments_container, 14);
        sViewsWithIds.put(R.id.user_attachment_count, 15);
        sViewsWithIds.put(R.id.ll_view, 16);
        sViewsWithIds.put(R.id.ll_main, 17);
        sViewsWithIds.put(R.id.verify, 18);
        sViewsWithIds.put(R.id.verify_message_code, 19);
        sViewsWithIds.put(R.id.ll_attachment, 20);
        sViewsWithIds.put(R.id.tv_attachfile, 21);
        sViewsWithIds.put(R.id.ll_video, 22);
        sViewsWithIds.put(R.id.ll_audio, 23);
        sViewsWithIds.put(R.id.list_attachements, 24);
        sViewsWithIds.put(R.id.cd_add_files, 25);
        sViewsWithIds.put(R.id.event_title, 26);
        sViewsWithIds.put(R.id.tv_file_count, 27);
        sViewsWithIds.put(R.id.list_audio, 28);
        sViewsWithIds.put(R.id.text_input_edittext_msg, 29);
        sViewsWithIds.put(R.id.ll_submit, 30);
        sViewsWithIds.put(R.id.rl_submitted_view, 31);
        sViewsWithIds.put(R.id.ll_top, 32);
        sViewsWithIds.put(R.id.title, 33);
        sViewsWithIds.put(R.id.message, 34);
        sViewsWithIds.put(R.id.verify_message_code_dark, 35);
        sViewsWithIds.put(R.id.card_view, 36);
        sViewsWithIds.put(R.id.ll_staff_holder, 37);
        sViewsWithIds.put(R.id.ll_contact_teacher, 38);
        sViewsWithIds.put(R.id.appbar_layout, 39);
        sViewsWithIds.put(R.id.toolbar_homework, 40);
        sViewsWithIds.put(R.id.toolbar_title, 41);
        sViewsWithIds.put(R.id.text_section_name, 42);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ActivityNewSubmitHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length, one slot for each index from 0 to 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityNewSubmitHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds and the parameter order of the superclass
        // constructor. For example, R.id.appbar_layout maps to 39, which becomes the first view
        // argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            );
        // The four views kept only here are the root, the CircleImageView, a LinearLayout and a
        // View. executeBindings writes to three of them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // The three text views that executeBindings fills also have their inflation tags cleared.
        this.textTitle.setTag(null);
        this.toolbarLocation.setTag(null);
        this.toolbarSection.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get the null-variable state even before
        // setClasses is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, which the mapping below calls null. It lies inside the 0x3 mask, so
                // the next pass rewrites every bound view.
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
        // 7 is routed to setClasses, the same id passed to notifyPropertyChanged. Any other id
        // returns false.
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
        // Stores the value, marks bit 0x1, tells observers of property 7 on this binding, then
        // schedules executeBindings. A null argument is accepted and later clears all six views.
        this.mClasses = Classes;
        synchronized(this) {
            // The flags are changed under the same lock executeBindings uses to read and clear
            // them.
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
        // Takes a copy of the flags and clears them under the lock. A setClasses that runs during
        // this pass then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mClasses once, so every view in this pass is filled from the same object.
        mobile.en.com.models.classes.Class classes = mClasses;
        java.lang.String classesClassName = null;
        java.lang.String classesLocation = null;
        mobile.en.com.models.classes.Staff classesStaffFirst2 = null;
        java.util.List<mobile.en.com.models.classes.Staff> classesStaff = null;
        int classesClassNameEmpty = 0;
        java.lang.String classesStaffFirst2Name = null;
        java.lang.String classesStaffFirst2Thumbnail = null;
        int classesLocationEmpty = 0;
        // Both default to false, so a null className or location counts as not empty and leaves
        // its view VISIBLE.
        boolean classesClassNameEmpty1 = false;
        boolean classesLocationEmpty1 = false;

        // 0x3 covers bit 0 (classes) and bit 1 (invalidateAll). No other bits are ever set before
        // this check.
        if ((dirtyFlags & 0x3L) != 0) {



                // When classes is null, staff, className and location all stay null, and so do the
                // values derived from them.
                if (classes != null) {
                    // read classes.staff
                    classesStaff = classes.getStaff();
                    // read classes.className
                    classesClassName = classes.getClassName();
                    // read classes.location
                    classesLocation = classes.getLocation();
                }
                // getFromList returns null for an empty list instead of throwing. With no staff,
                // both the name and the thumbnail stay null.
                if (classesStaff != null) {
                    // read classes.staff[0]
                    classesStaffFirst2 = getFromList(classesStaff, 0);
                }
                // Example: className "" gives true, so mboundView3 becomes GONE. "Math" or null
                // gives false, so it stays VISIBLE.
                if(classesClassName != null) {
                    // read classes.className.isEmpty()
                    classesClassNameEmpty1 = classesClassName.isEmpty();
                }
            // Records in the local copy which branch each visibility takes. The visibility value
            // itself is computed after the staff reads.
            if((dirtyFlags & 0x3L) != 0) {
                if(classesClassNameEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Location follows the same rule. An empty string hides mboundView5, while null or
                // any non-empty string shows it.
                if(classesLocation != null) {
                    // read classes.location.isEmpty()
                    classesLocationEmpty1 = classesLocation.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(classesLocationEmpty1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Both values stay null when there is no first staff member, so the title text and
                // the profile image get null.
                if (classesStaffFirst2 != null) {
                    // read classes.staff[0].name
                    classesStaffFirst2Name = classesStaffFirst2.getName();
                    // read classes.staff[0].thumbnail
                    classesStaffFirst2Thumbnail = classesStaffFirst2.getThumbnail();
                }


            // read classes.className.isEmpty() ? View.GONE : View.VISIBLE
            classesClassNameEmpty = ((classesClassNameEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read classes.location.isEmpty() ? View.GONE : View.VISIBLE
            classesLocationEmpty = ((classesLocationEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every write in this block runs on each pass that has a 0x3 bit set, even when only one
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The app's own adapter receives the thumbnail, which may be null, together with the
            // CircleImageView.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.mboundView1, classesStaffFirst2Thumbnail);
            // Shows or hides the LinearLayout according to whether className is empty.
            this.mboundView3.setVisibility(classesClassNameEmpty);
            this.mboundView5.setVisibility(classesLocationEmpty);
            // The library adapter skips setText when the new text equals the current one, so
            // unchanged names cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, classesStaffFirst2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarLocation, classesLocation);
            // toolbarSection shows className, the same value that controls mboundView3's
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSection, classesClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classes
        flag 1 (0x2L): null
    flag mapping end*/
}
