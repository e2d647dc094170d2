/*
 * Implements the class-details binding: it finds the layout's views, fills the parent's view
 * fields, and copies values from a Class model into those views. The constructor lets mapBindings
 * fill a 52-slot array from the static id-to-slot table and casts each slot into the parent
 * constructor. It then keeps four extra views privately, clears the tags on the bound views and
 * calls invalidateAll. setClassesDetails and invalidateAll only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, reads the
 * model once, derives texts and visibilities, and writes them to the views; mDirtyFlags starts
 * with every bit set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

/**
 * Only the classesDetails variable is handled, and no fields of the model are observed, so the
 * views refresh only when the model is set again or all bindings are invalidated.
 */
public class NewActivityClassDetailsLayoutBindingImpl extends NewActivityClassDetailsLayoutBinding  {

    /**
     * Null because the layout contributes no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 through 51 of the bindings array. Slots 0 through 15 are not in
     * this table; they hold the views that executeBindings writes to, and the constructor clears
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 16);
        sViewsWithIds.put(R.id.collapsing_toolbar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.rv_stafflist, 19);
        sViewsWithIds.put(R.id.header_view, 20);
        sViewsWithIds.put(R.id.ll_header, 21);
        sViewsWithIds.put(R.id.ll_assignment_holder, 22);
        sViewsWithIds.put(R.id.tv_homework_title, 23);
        sViewsWithIds.put(R.id.ll_class_holder, 24);
        sViewsWithIds.put(R.id.text_icon_add_myclass, 25);
        sViewsWithIds.put(R.id.text_add_myclass, 26);
        sViewsWithIds.put(R.id.card_view, 27);
        sViewsWithIds.put(R.id.rl_clases_holder, 28);
        sViewsWithIds.put(R.id.table_layout, 29);
        sViewsWithIds.put(R.id.text_code_label, 30);
        sViewsWithIds.put(R.id.text_colon, 31);
        sViewsWithIds.put(R.id.text_code_name, 32);
        sViewsWithIds.put(R.id.text_location_label, 33);
        sViewsWithIds.put(R.id.text_colon_2, 34);
        sViewsWithIds.put(R.id.text_location_name, 35);
        sViewsWithIds.put(R.id.separator, 36);
        sViewsWithIds.put(R.id.content_frame, 37);
        sViewsWithIds.put(R.id.text_department_label, 38);
        sViewsWithIds.put(R.id.department_category_list, 39);
        sViewsWithIds.put(R.id.view_more, 40);
        sViewsWithIds.put(R.id.ll_files_holder, 41);
        sViewsWithIds.put(R.id.separator_2, 42);
        sViewsWithIds.put(R.id.rl_assignments_holder, 43);
        sViewsWithIds.put(R.id.attachents, 44);
        sViewsWithIds.put(R.id.attachments_container_homework, 45);
        sViewsWithIds.put(R.id.user_attachment_count, 46);
        sViewsWithIds.put(R.id.separator_3, 47);
        sViewsWithIds.put(R.id.text_homework_heading, 48);
        sViewsWithIds.put(R.id.img_arrow, 49);
        sViewsWithIds.put(R.id.card_subscribe_button, 50);
        sViewsWithIds.put(R.id.toggle_button_subscribe, 51);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * Slot 14, which shows the assignment count wrapped in parentheses and has no public field in
     * the parent.
     */
    @NonNull
    private final android.widget.TextView assignmentCountView;
    /**
     * Slot 2, hidden when the class name is an empty string.
     */
    @NonNull
    private final android.widget.LinearLayout classHolderView;
    /**
     * Slot 4, hidden when the location is an empty string.
     */
    @NonNull
    private final android.view.View separatorView;

    /**
     * 52 is the slot count, one more than the highest slot 51, so every index used by the casts
     * below exists in the array.
     */
    public NewActivityClassDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast passes one slot to the parent constructor parameter at the same position; for
     * example, slot 16 becomes appbarLayout and slot 40 becomes viewMore. Passing 0 local fields
     * matches onFieldChange never reporting a change.
     */
    private NewActivityClassDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[15]
            , (android.widget.TableLayout) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ToggleButton) bindings[51]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the tags on slots 0 to 15 now that mapBindings has located them; the constructor
        // does this for all sixteen.
        this.llDescription.setTag(null);
        // Slot 0 is the layout root, cast to a CoordinatorLayout.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.assignmentCountView = (android.widget.TextView) bindings[14];
        this.assignmentCountView.setTag(null);
        this.classHolderView = (android.widget.LinearLayout) bindings[2];
        this.classHolderView.setTag(null);
        this.separatorView = (android.view.View) bindings[4];
        this.separatorView.setTag(null);
        this.rlAssignmentsContentHolder.setTag(null);
        this.rlAttachmentsHolder.setTag(null);
        this.rowCode.setTag(null);
        this.rowLocation.setTag(null);
        this.separator4.setTag(null);
        this.textDescription.setTag(null);
        this.textDescriptionLabel.setTag(null);
        this.toolbarLocation.setTag(null);
        this.toolbarSection.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvCompleted.setTag(null);
        // Stores this binding on the root view once the views are mapped.
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass, so the views receive values
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value and any 0x1 bit.
                // Either bit passes the 0x3 test in executeBindings, so the result is the same
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked because the setters and executeBindings change mDirtyFlags under the
        // same lock; any nonzero bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 8 is the one this binding notifies for classesDetails; any other id is ignored
     * and reported as false. A non-Class value for id 8 fails the cast with ClassCastException,
     * while null passes and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The model is stored before the dirty bit is raised and the rebind is requested, so the
        // pass that bit triggers reads this value.
        this.mClassesDetails = ClassesDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 8 changed; the view update itself comes
        // from the rebind requested next.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs while this pass is
        // writing views therefore sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classesDetailsLocation = null;
        java.util.List<java.lang.String> filesList = null;
        java.lang.Integer classesDetailsNumAssignments = null;
        java.lang.String classesDetailsDescription = null;
        java.lang.String classesDetailsCourseName = null;
        // The model is read once into a local, so every value below comes from the same object
        // even if the setter runs meanwhile.
        mobile.en.com.models.classes.Class classesDetails = mClassesDetails;
        java.lang.String classesDetailsClassName = null;
        int filesCount = 0;
        boolean classesDetailsLocationIsEmpty = false;
        boolean classesDetailsDescriptionIsEmpty = false;
        boolean numAssignmentsIsZero = false;
        mobile.en.com.models.classes.Files classesDetailsFiles = null;
        java.lang.String numAssignmentsInParentheses = null;
        java.lang.String numAssignmentsText = null;
        int descriptionVisibility = 0;
        int assignmentsContentVisibility = 0;
        int attachmentsVisibility = 0;
        boolean filesIsEmpty = false;
        boolean classesDetailsClassNameIsEmpty = false;
        int locationVisibility = 0;
        int classNameVisibility = 0;

        // Bit 0x1 comes from setClassesDetails and bit 0x2 from invalidateAll; either one
        // recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every field read is skipped, so the strings, the count and the
                // files stay null, and the checks below turn these into defaults.
                if (classesDetails != null) {
                    // read classesDetails.location
                    classesDetailsLocation = classesDetails.getLocation();
                    // read classesDetails.description
                    classesDetailsDescription = classesDetails.getDescription();
                    // read classesDetails.course_name
                    classesDetailsCourseName = classesDetails.getCourseName();
                    // read classesDetails.class_name
                    classesDetailsClassName = classesDetails.getClassName();
                    // read classesDetails.numAssignments
                    classesDetailsNumAssignments = classesDetails.getNumAssignments();
                    // read classesDetails.files
                    classesDetailsFiles = classesDetails.getFiles();
                }

                // A null location leaves the empty flag false, so the location separator stays
                // visible; only an empty string hides it. For example, "" gives GONE, while null
                // or "Room 5" gives VISIBLE.
                if (classesDetailsLocation != null) {
                    // read classesDetails.location.isEmpty()
                    classesDetailsLocationIsEmpty = classesDetailsLocation.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(classesDetailsLocationIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(classesDetails.description)
                classesDetailsDescriptionIsEmpty = android.text.TextUtils.isEmpty(classesDetailsDescription);

                // read safeUnbox(classesDetails.numAssignments) == 0
                numAssignmentsIsZero = ViewDataBinding.safeUnbox(classesDetailsNumAssignments) == 0;

                // read ("(" + classesDetails.numAssignments) + (")")
                numAssignmentsInParentheses = ("(" + classesDetailsNumAssignments) + (")");
                // read ("" + classesDetails.numAssignments)
                numAssignmentsText = "" + classesDetailsNumAssignments;

                // As with the location, only an empty class name hides the class holder; null
                // keeps it visible.
                if (classesDetailsClassName != null) {
                    // read classesDetails.class_name.isEmpty()
                    classesDetailsClassNameIsEmpty = classesDetailsClassName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(classesDetailsClassNameIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // A null Files object, or a null model, leaves filesList null, which the count
                // below treats as zero files.
                if (classesDetailsFiles != null) {
                    // read classesDetails.files.getFiles()
                    filesList = classesDetailsFiles.getFiles();
                }

                // read (classesDetails.location.isEmpty()) ? (View.GONE) : (View.VISIBLE)
                locationVisibility = ((classesDetailsLocationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(classesDetailsDescriptionIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(numAssignmentsIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (filesList != null) ? (filesList.size()) : (0)
                filesCount = ((filesList != null) ? (filesList.size()) : (0));

                // read TextUtils.isEmpty(classesDetails.description) ? View.GONE : View.VISIBLE
                descriptionVisibility = classesDetailsDescriptionIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                // Attachments show only when the list has at least one entry. For example, a list
                // of two files gives count 2, not empty, so VISIBLE; a null or empty list gives
                // GONE.
                filesIsEmpty = filesCount == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(filesIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (classesDetails.class_name.isEmpty()) ? (View.GONE) : (View.VISIBLE)
                classNameVisibility = ((classesDetailsClassNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read (numAssignmentsIsZero) ? (View.GONE) : (View.VISIBLE)
                assignmentsContentVisibility = ((numAssignmentsIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read (filesIsEmpty) ? (View.GONE) : (View.VISIBLE)
                attachmentsVisibility = ((filesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view write sits inside the same 0x3 test, so a pass with neither bit set leaves
        // the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The description views are hidden through TextUtils.isEmpty, which counts both null
            // and "" as empty, unlike the location and class-name checks. llDescription,
            // textDescription and textDescriptionLabel all share this one visibility.
            this.llDescription.setVisibility(descriptionVisibility);
            // The count is concatenated into text; for example, 3 becomes "(3)" here and "3" in
            // tvCompleted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignmentCountView, numAssignmentsInParentheses);
            this.classHolderView.setVisibility(classNameVisibility);
            this.separatorView.setVisibility(locationVisibility);
            // safeUnbox turns a null count into 0, so a missing count hides the assignments
            // content just as 0 does, while a count of 3 shows it.
            this.rlAssignmentsContentHolder.setVisibility(assignmentsContentVisibility);
            this.rlAttachmentsHolder.setVisibility(attachmentsVisibility);
            // Both helpers receive the whole model, which may be null, rather than single fields.
            DataBindingUtils.setCodeText(this.rowCode, classesDetails);
            DataBindingUtils.setLocationText(this.rowLocation, classesDetails);
            // separator4 shares the assignments visibility, so it is shown and hidden together with
            // the assignments content.
            this.separator4.setVisibility(assignmentsContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, classesDetailsDescription);
            this.textDescription.setVisibility(descriptionVisibility);
            this.textDescriptionLabel.setVisibility(descriptionVisibility);
            // The toolbar texts are set from the raw strings without the emptiness checks used for
            // visibility, so an empty location or class name yields empty text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarLocation, classesDetailsLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSection, classesDetailsClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, classesDetailsCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleted, numAssignmentsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
