/*
 * Fills a class-details screen from a Class model. The constructor locates the layout's views in a
 * slot array, hands most of them to the superclass, keeps the two count labels itself and marks
 * everything dirty. setClassesDetails stores the model, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, derives texts and
 * visibilities from the model, and writes them into the views. Bit 0x2 means a full invalidation,
 * and only that bit also sets the attachments label from a string resource.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class ActivityClassDetailsLayoutBindingImpl extends ActivityClassDetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array. Slots 0 to 14 are the views whose tags
        // the constructor clears, and the 31 ids here take slots 15 to 45, so the array needs 46
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_title, 17);
        sViewsWithIds.put(R.id.card_view, 18);
        sViewsWithIds.put(R.id.rl_line_design, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.rl_clases_holder, 21);
        sViewsWithIds.put(R.id.ll_class_holder, 22);
        sViewsWithIds.put(R.id.text_add_myclass, 23);
        sViewsWithIds.put(R.id.table_layout, 24);
        sViewsWithIds.put(R.id.text_code_label, 25);
        sViewsWithIds.put(R.id.text_colon, 26);
        sViewsWithIds.put(R.id.text_code_name, 27);
        sViewsWithIds.put(R.id.text_location_label, 28);
        sViewsWithIds.put(R.id.text_colon_2, 29);
        sViewsWithIds.put(R.id.text_location_name, 30);
        sViewsWithIds.put(R.id.separator, 31);
        sViewsWithIds.put(R.id.view_more, 32);
        sViewsWithIds.put(R.id.ll_files_holder, 33);
        sViewsWithIds.put(R.id.separator_2, 34);
        sViewsWithIds.put(R.id.rl_assignments_holder, 35);
        sViewsWithIds.put(R.id.rl_attachments_holder, 36);
        sViewsWithIds.put(R.id.attachments_container_homework, 37);
        sViewsWithIds.put(R.id.img_arrow1, 38);
        sViewsWithIds.put(R.id.separator_3, 39);
        sViewsWithIds.put(R.id.text_homework_heading, 40);
        sViewsWithIds.put(R.id.img_arrow, 41);
        sViewsWithIds.put(R.id.content_frame, 42);
        sViewsWithIds.put(R.id.department_category_list, 43);
        sViewsWithIds.put(R.id.card_subscribe_button, 44);
        sViewsWithIds.put(R.id.toggle_button_subscribe, 45);
    }
    /**
     * Both count labels are held here rather than in the superclass, and executeBindings fills
     * each with a "(n)" text.
     */
    @NonNull
    private final android.widget.TextView textAssignmentsCount;
    @NonNull
    private final android.widget.TextView textFilesCount;

    public ActivityClassDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the highest slot, 45, plus one. Adding or removing a view in the map means
        // changing this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityClassDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts must follow the superclass parameter order exactly: a shifted slot
        // either throws ClassCastException or wires a field to the wrong view of the same type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TableRow) bindings[6]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TableLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ToggleButton) bindings[45]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[32]
            );
        // Each view in slots 0 to 14 receives a value in executeBindings or is the root container,
        // and its tag is reset to null once it has been located.
        this.imgStaff.setTag(null);
        this.llDescription.setTag(null);
        this.textFilesCount = (android.widget.TextView) bindings[11];
        this.textFilesCount.setTag(null);
        this.textAssignmentsCount = (android.widget.TextView) bindings[13];
        this.textAssignmentsCount.setTag(null);
        this.rlAssignmentsContentHolder.setTag(null);
        this.rlClassDetails.setTag(null);
        this.rowCode.setTag(null);
        this.rowLocation.setTag(null);
        this.separator4.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textAttachments.setTag(null);
        this.textDescription.setTag(null);
        this.textDescriptionLabel.setTag(null);
        this.textStaffName.setTag(null);
        this.textTitle.setTag(null);
        // Links the root view to this binding object so a later lookup on the same view returns
        // it.
        setRootTag(root);
        // Sets bit 0x2, which lies inside both the 0x3 and 0x2 masks, so the first executeBindings
        // pass runs every write block even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the starting all-ones value, leaving
                // only the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is taken, the same id passed to notifyPropertyChanged in
        // setClassesDetails. Any other id returns false so the caller knows the value was not
        // used.
        if (8 == variableId) {
            setClassesDetails((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassesDetails(@Nullable mobile.en.com.models.classes.Class ClassesDetails) {
        // The field is written before the lock and the dirty bit after it. requestRebind schedules
        // executeBindings instead of running it at once, so several quick set calls can share one
        // pass.
        this.mClassesDetails = ClassesDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes made inside the Class object show up only
        // after setClassesDetails is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing the flags under the lock means a setter that fires during
        // binding sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = null;
        java.lang.String courseName = null;
        java.lang.Integer numAssignments = null;
        int textDescriptionVISIBLEViewGONE = 0;
        int textDescriptionLabelVISIBLEViewGONE = 0;
        mobile.en.com.models.classes.Class classesDetails = mClassesDetails;
        java.lang.String imgStaffPicassoErrorDrtImgTransformationsTransformationsImgStaffCLASSINSTANCEGetThumbnail = null;
        java.lang.String textAssignmentsCountAndroidStringAssignmentsAssignments = null;
        boolean textDescriptionEMPTYTRUE = false;
        java.util.List<mobile.en.com.models.classes.Staff> staff = null;
        boolean integerHOMEWORKCounts0 = false;
        boolean staffSIZE = false;
        int staffVISIBLEViewGONE = 0;
        int separator4VISIBLEViewGONE = 0;
        int rlAssignmentsContentHolderVISIBLEViewGONE = 0;
        mobile.en.com.models.classes.Files files = null;
        java.lang.String textFilesCount = "";
        int staffSize = 0;
        int homeWorkCount = 0;
        int filesSize = 0;
        mobile.en.com.models.classes.Staff staffValue = null;
        java.util.List<java.lang.String> numFiles = null;
        boolean textDescriptionTRUEFALSE = false;

        // Runs for a new model (0x1) or a full invalidation (0x2). With a null model every getter
        // is skipped and the defaults apply: description labels GONE, assignments holder and
        // separator GONE, staff views GONE, files text "(0)".
        if ((dirtyFlags & 0x3L) != 0) {



                // All five values come from one model snapshot, the local copy taken above, so a
                // model set during this pass does not mix with the old one.
                if (classesDetails != null) {
                    // read classes.description
                    description = classesDetails.getDescription();
                    // read classes.courseName
                    courseName = classesDetails.getCourseName();
                    // read classes.numAssignments
                    numAssignments = classesDetails.getNumAssignments();
                    // read classes.staff
                    staff = classesDetails.getStaff();
                    // read classes.files
                    files = classesDetails.getFiles();
                }


                // read classes.description.EMPTY
                textDescriptionEMPTYTRUE = TextUtils.isEmpty(description);
                // read classes.numAssignments==null ? 0 : classes.numAssignments
                homeWorkCount = androidx.databinding.ViewDataBinding.safeUnbox(numAssignments);
                // read classes.numAssignments.intValue() == 0
                integerHOMEWORKCounts0 = homeWorkCount == 0;
                // read "(" + classes.numAssignments + ")"
                textAssignmentsCountAndroidStringAssignmentsAssignments = "(" + numAssignments + ")";
                // Only the first staff entry feeds the image. For an empty list, staffSize is 0,
                // so the staff views are GONE, and getFromList returns null for the out-of-range
                // index, so the thumbnail stays null.
                if(staff != null) {
                    // read classes.staff.size()
                    staffSize = staff.size();
                    // read classes.staff.size() > 0
                    staffSIZE = staffSize > 0;
                    // read getFromList(classes.staff, 0)
                    staffValue = getFromList(staff, 0);
                }
                // The file count needs both the Files object and its inner list to be non-null,
                // otherwise it stays 0 and shows "(0)".
                if(files != null) {
                    // read classes.files.files
                    numFiles = files.getFiles();
                }


                // read classes.description.EMPTY ? View.GONE : View.VISIBLE
                textDescriptionVISIBLEViewGONE = textDescriptionEMPTYTRUE ? android.view.View.GONE : android.view.View.VISIBLE;
                // read classes.description.EMPTY ? View.GONE : View.VISIBLE
                textDescriptionLabelVISIBLEViewGONE = textDescriptionEMPTYTRUE ? android.view.View.GONE : android.view.View.VISIBLE;
                // read classes.numAssignments==null ? true : classes.numAssignments.intValue() == 0
                textDescriptionTRUEFALSE = integerHOMEWORKCounts0;
                if(staffValue != null) {
                    // read classes.staff.get(0).Thumbnail
                    imgStaffPicassoErrorDrtImgTransformationsTransformationsImgStaffCLASSINSTANCEGetThumbnail = staffValue.getThumbnail();
                }
                if(numFiles != null) {
                    // read classes.files.files.size()
                    filesSize = numFiles.size();
                }
                // These bits record which branch each condition took: 0x10 or 0x20 for an empty or
                // non-empty description, 0x8 or 0x4 for zero or non-zero assignments, and 0x80 or
                // 0x40 for staff present or absent. They change only the local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(textDescriptionEMPTYTRUE) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(textDescriptionTRUEFALSE) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(staffSIZE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (classes.numAssignments!=null)&&(classes.numAssignments != 0) ? View.VISIBLE : View.GONE
                rlAssignmentsContentHolderVISIBLEViewGONE = textDescriptionTRUEFALSE ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (classes.numAssignments!=null)&&(classes.numAssignments != 0) ? View.VISIBLE : View.GONE
                separator4VISIBLEViewGONE = textDescriptionTRUEFALSE ? android.view.View.GONE : android.view.View.VISIBLE;
                // read classes.staff.size() > 0 ? View.VISIBLE : View.GONE
                staffVISIBLEViewGONE = staffSIZE ? android.view.View.VISIBLE : android.view.View.GONE;
                // read "(" + (classes.files.files != null ? classes.files.files.size() : 0) + ")"
                textFilesCount = "(" + filesSize + ")";
            }
        // Every value is derived before any view is touched. rowCode and rowLocation receive the
        // whole model, which may be null, and the helper methods decide what to show.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.profileUrl(this.imgStaff, imgStaffPicassoErrorDrtImgTransformationsTransformationsImgStaffCLASSINSTANCEGetThumbnail);
            this.llDescription.setVisibility(textDescriptionVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFilesCount, textFilesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAssignmentsCount, textAssignmentsCountAndroidStringAssignmentsAssignments);
            this.rlAssignmentsContentHolder.setVisibility(rlAssignmentsContentHolderVISIBLEViewGONE);
            DataBindingUtils.setCodeText(this.rowCode, classesDetails);
            DataBindingUtils.setLocationText(this.rowLocation, classesDetails);
            this.separator4.setVisibility(separator4VISIBLEViewGONE);
            this.staffDataHolder.setVisibility(staffVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, description);
            // llDescription, textDescription and textDescriptionLabel all follow the same rule:
            // GONE when the description is null or empty.
            this.textDescription.setVisibility(textDescriptionLabelVISIBLEViewGONE);
            this.textDescriptionLabel.setVisibility(textDescriptionVISIBLEViewGONE);
            this.textStaffName.setVisibility(staffVISIBLEViewGONE);
            DataBindingUtils.setStaffNames(this.textStaffName, staff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, courseName);
        }
        // Bit 0x2 is set only by invalidateAll, so the attachments label is written on the first
        // pass and after a full invalidation, not when just the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAttachments, textAttachments.getResources().getString(R.string.attachments));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
