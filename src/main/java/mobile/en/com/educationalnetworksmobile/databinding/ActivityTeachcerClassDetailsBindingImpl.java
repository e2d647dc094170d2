/*
 * Turns a TeacherclassModel into the class-details screen. The course name and description go
 * straight into text views, the assignment and student counts become labels such as "Assignments
 * (3)", and the model decides whether the description, homework and student sections are shown.
 * setTeacherclassdetails stores the model and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the lock and, if either bit is set,
 * recomputes every value from the model and writes all of them. A count that is null or 0 hides
 * its section and matching separator, and an empty or null description hides both the description
 * and homework containers.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityTeachcerClassDetailsBindingImpl extends ActivityTeachcerClassDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 39 are views reached only by id. Slots 0 to 10 have no entry here and are
        // the views found by binding tags, which are exactly the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.rl_clases_holder, 15);
        sViewsWithIds.put(R.id.staff_data_holder, 16);
        sViewsWithIds.put(R.id.img_staff, 17);
        sViewsWithIds.put(R.id.text_staff_name, 18);
        sViewsWithIds.put(R.id.rl_assignments_holder, 19);
        sViewsWithIds.put(R.id.table_layout, 20);
        sViewsWithIds.put(R.id.row_code, 21);
        sViewsWithIds.put(R.id.text_code_label, 22);
        sViewsWithIds.put(R.id.text_colon, 23);
        sViewsWithIds.put(R.id.text_department, 24);
        sViewsWithIds.put(R.id.row_location, 25);
        sViewsWithIds.put(R.id.text_location_label, 26);
        sViewsWithIds.put(R.id.text_colon_2, 27);
        sViewsWithIds.put(R.id.text_term_name, 28);
        sViewsWithIds.put(R.id.ll_submit, 29);
        sViewsWithIds.put(R.id.text_add_myclass, 30);
        sViewsWithIds.put(R.id.separator, 31);
        sViewsWithIds.put(R.id.text_description_label, 32);
        sViewsWithIds.put(R.id.view_more, 33);
        sViewsWithIds.put(R.id.ll_files_holder, 34);
        sViewsWithIds.put(R.id.separator0, 35);
        sViewsWithIds.put(R.id.rl_my_review_container, 36);
        sViewsWithIds.put(R.id.separator3, 37);
        sViewsWithIds.put(R.id.content_frame, 38);
        sViewsWithIds.put(R.id.department_category_list, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This text view has no public field; it receives the student label, e.g. "Student Accounts
     * (25)".
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityTeachcerClassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 covers slots 0 to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityTeachcerClassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, slot 3 becomes
        // homeworkContainer, slot 1 textTitle and slot 9 is kept separately as mboundView9.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.RelativeLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TableRow) bindings[21]
            , (android.widget.TableRow) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[37]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TableLayout) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            );
        this.homeworkContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlDiscription.setTag(null);
        this.rlMyHomeworkContainer.setTag(null);
        this.rlMyStudentContainer.setTag(null);
        this.separator1.setTag(null);
        this.separator2.setTag(null);
        this.textDescription.setTag(null);
        this.textHomeworkAssignment.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces one pass so the visibility and text rules apply before any model arrives. With no
        // model that pass hides every conditional section.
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
        // 2 is the same id the setter passes to notifyPropertyChanged. Other ids return false, and
        // a value of the wrong type fails the cast.
        if (2 == variableId) {
            setTeacherclassdetails((mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherclassdetails(@Nullable mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel Teacherclassdetails) {
        this.mTeacherclassdetails = Teacherclassdetails;
        // Uses the lock that executeBindings uses to clear the flags, so a model set during a pass
        // stays marked for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them together. Bits set after this point belong
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Some locals change meaning during the pass. This one first holds "description is empty"
        // and then its negation.
        // teacherclassdetailsDescriptionAndTeacherclassdetailsDescriptionEmpty holds the student
        // label. teacherclassdetailsNumAssignmentsCompanionGetZero and
        // teacherclassdetailsNumStudentscompanionGetZeroStudents first hold "count is null" and
        // later "count is null or 0".
        boolean teacherclassdetailsNumStudentscompanionGetZeroStudentsNumAssignmentscompanionGetZero = false;
        java.lang.Integer teacherclassdetailsNumAssignments = null;
        boolean teacherclassdetailsNumStudentscompanionGetZeroStudents = false;
        int teacherclassdetailsNumStudentscompanionGetZeroVISIBLEGONE = 0;
        java.lang.Integer teacherclassdetailsNumStudents = null;
        int teacherclassdetailsNumAssignmentscompanionGetZeroVISIBLEGONE = 0;
        java.lang.String teacherclassdetailsCourseName = null;
        java.lang.String teacherclassdetailsStringValueOf0 = null;
        java.lang.String teacherclassdetailsDescription = null;
        java.lang.String teacherclassdetailsDescriptionAndTeacherclassdetailsDescriptionEmpty = null;
        int teacherclassdetailsDescriptionEmptyVISIBLEGONE = 0;
        // The pass reads this one reference throughout, even if the field is reassigned meanwhile.
        mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel teacherclassdetails = mTeacherclassdetails;
        boolean teacherclassdetailsNumAssignmentsCompanionGetZero = false;
        boolean teacherclassdetailsNumStudentsgetZero = false;
        boolean teacherclassdetailsNumAssignmentsgetZero = false;

        // Every value below depends only on the model, so either bit recomputes all of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four values stay null. The labels then read "Assignments
                // (null)" and "Student Accounts (null)", both null checks are true and the
                // description counts as empty, so every conditional section ends up GONE.
                if (teacherclassdetails != null) {
                    // read teacherclassdetails.courseName
                    teacherclassdetailsCourseName = teacherclassdetails.getCourseName();
                    // read teacherclassdetails.numAssignments
                    teacherclassdetailsNumAssignments = teacherclassdetails.getNumAssignments();
                    // read teacherclassdetails.numStudents
                    teacherclassdetailsNumStudents = teacherclassdetails.getNumStudents();
                    // read teacherclassdetails.description
                    teacherclassdetailsDescription = teacherclassdetails.getDescription();
                }


                // read ("Assignments (") + (teacherclassdetails.numAssignments)
                teacherclassdetailsStringValueOf0 = ("Assignments (") + (teacherclassdetailsNumAssignments);
                // read teacherclassdetails.numAssignments == null
                teacherclassdetailsNumAssignmentsCompanionGetZero = ((teacherclassdetailsNumAssignments) == (null));
                // read ("Student Accounts (") + (teacherclassdetails.numStudents)
                teacherclassdetailsDescriptionAndTeacherclassdetailsDescriptionEmpty = ("Student Accounts (") + (teacherclassdetailsNumStudents);
                // read teacherclassdetails.numStudents == null
                teacherclassdetailsNumStudentscompanionGetZeroStudents = ((teacherclassdetailsNumStudents) == (null));
                // read TextUtils.isEmpty(teacherclassdetails.description)
                teacherclassdetailsNumStudentscompanionGetZeroStudentsNumAssignmentscompanionGetZero = android.text.TextUtils.isEmpty(teacherclassdetailsDescription);
            // The bits set here and in the next blocks go only into the local copy of the flags.
            // Of them, only 0x4 and 0x400 are read later, to decide whether a count gets compared
            // with 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(teacherclassdetailsNumAssignmentsCompanionGetZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x400 marks a non-null student count, which enables the zero check further down;
                // 0x800 marks null.
                if(teacherclassdetailsNumStudentscompanionGetZeroStudents) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (("Assignments (") + (teacherclassdetails.numAssignments)) + (")")
                teacherclassdetailsStringValueOf0 = teacherclassdetailsStringValueOf0 + (")");
                // read (("Student Accounts (") + (teacherclassdetails.numStudents)) + (")")
                teacherclassdetailsDescriptionAndTeacherclassdetailsDescriptionEmpty = teacherclassdetailsDescriptionAndTeacherclassdetailsDescriptionEmpty + (")");
                // read !(TextUtils.isEmpty(teacherclassdetails.description))
                teacherclassdetailsNumStudentscompanionGetZeroStudentsNumAssignmentscompanionGetZero = !teacherclassdetailsNumStudentscompanionGetZeroStudentsNumAssignmentscompanionGetZero;
            // 0x200 marks a non-empty description and 0x100 an empty one.
            if((dirtyFlags & 0x3L) != 0) {
                if(teacherclassdetailsNumStudentscompanionGetZeroStudentsNumAssignmentscompanionGetZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: the description "Algebra basics" is non-empty, so both rlDiscription
                // and homeworkContainer become VISIBLE; "" or null makes both GONE.
                if(teacherclassdetailsNumStudentscompanionGetZeroStudentsNumAssignmentscompanionGetZero) {
                    teacherclassdetailsDescriptionEmptyVISIBLEGONE = android.view.View.VISIBLE;
                } else {
                    teacherclassdetailsDescriptionEmptyVISIBLEGONE = android.view.View.GONE;
                }
        }

        // Runs only for a non-null student count. For example, 25 gives false and 0 gives true.
        if ((dirtyFlags & 0x400L) != 0) {

                // read (teacherclassdetails.numStudents).intValue() == 0
                teacherclassdetailsNumStudentsgetZero = androidx.databinding.ViewDataBinding.safeUnbox(teacherclassdetailsNumStudents) == 0;
        }
        // Runs only for a non-null assignment count, so a null count keeps false here and is
        // handled by the null check instead.
        if((dirtyFlags & 0x4L) != 0) {

                // read (teacherclassdetails.numAssignments).intValue() == 0
                teacherclassdetailsNumAssignmentsgetZero = androidx.databinding.ViewDataBinding.safeUnbox(teacherclassdetailsNumAssignments) == 0;
        }
        // Combines the two checks, so a section is hidden when its count is null or 0. For
        // example, 0 students gives true and GONE, while 25 gives false and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read teacherclassdetails.numStudents == null ? true : (teacherclassdetails.numStudents).intValue() == 0
                teacherclassdetailsNumStudentscompanionGetZeroStudents = teacherclassdetailsNumStudentscompanionGetZeroStudents ? true : teacherclassdetailsNumStudentsgetZero;
            if((dirtyFlags & 0x3L) != 0) {
                if(teacherclassdetailsNumStudentscompanionGetZeroStudents) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if(teacherclassdetailsNumStudentscompanionGetZeroStudents) {
                    teacherclassdetailsNumStudentscompanionGetZeroVISIBLEGONE = android.view.View.GONE;
                } else {
                    teacherclassdetailsNumStudentscompanionGetZeroVISIBLEGONE = android.view.View.VISIBLE;
                }

                // read teacherclassdetails.numAssignments == null ? true : (teacherclassdetails.numAssignments).intValue() == 0
                teacherclassdetailsNumAssignmentsCompanionGetZero = teacherclassdetailsNumAssignmentsCompanionGetZero ? true : teacherclassdetailsNumAssignmentsgetZero;
            // Example: numAssignments 3 is neither null nor 0, so the result is false and the
            // section becomes VISIBLE with the label "Assignments (3)". With 0 it becomes GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(teacherclassdetailsNumAssignmentsCompanionGetZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if(teacherclassdetailsNumAssignmentsCompanionGetZero) {
                    teacherclassdetailsNumAssignmentscompanionGetZeroVISIBLEGONE = android.view.View.GONE;
                } else {
                    teacherclassdetailsNumAssignmentscompanionGetZeroVISIBLEGONE = android.view.View.VISIBLE;
                }
        }
        // All ten writes happen together whenever either bit was set. homeworkContainer and
        // rlDiscription share the description result, separator1 follows the assignment section
        // and separator2 follows the student section.
        if ((dirtyFlags & 0x3L) != 0) {

            this.homeworkContainer.setVisibility(teacherclassdetailsDescriptionEmptyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, teacherclassdetailsDescriptionAndTeacherclassdetailsDescriptionEmpty);
            this.rlDiscription.setVisibility(teacherclassdetailsDescriptionEmptyVISIBLEGONE);
            this.rlMyHomeworkContainer.setVisibility(teacherclassdetailsNumAssignmentscompanionGetZeroVISIBLEGONE);
            this.rlMyStudentContainer.setVisibility(teacherclassdetailsNumStudentscompanionGetZeroVISIBLEGONE);
            this.separator1.setVisibility(teacherclassdetailsNumAssignmentscompanionGetZeroVISIBLEGONE);
            this.separator2.setVisibility(teacherclassdetailsNumStudentscompanionGetZeroVISIBLEGONE);
            // The description is written even when empty, while its container is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, teacherclassdetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkAssignment, teacherclassdetailsStringValueOf0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, teacherclassdetailsCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherclassdetails
        flag 1 (0x2L): null
        flag 2 (0x4L): teacherclassdetails.numAssignments != null
        flag 3 (0x8L): teacherclassdetails.numAssignments == null
        flag 4 (0x10L): assignments container visible
        flag 5 (0x20L): assignments container gone
        flag 6 (0x40L): student container visible
        flag 7 (0x80L): student container gone
        flag 8 (0x100L): description empty
        flag 9 (0x200L): description not empty
        flag 10 (0x400L): teacherclassdetails.numStudents != null
        flag 11 (0x800L): teacherclassdetails.numStudents == null
    flag mapping end*/
}
