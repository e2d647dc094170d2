/*
 * Fills a class list item from a bound classes Class model: the course title, class name,
 * assignment count, first staff member's picture, staff names and subscription toggle. setClasses
 * stores the model and marks bit 0x1, while invalidateAll sets 0x2. executeBindings treats either
 * bit the same way through the 0x3 mask, so any pass recomputes and sets every bound view. The
 * class name is hidden only when it is an empty string. The assignments label is hidden when the
 * count is zero or null, and the staff views when the staff list is empty or null.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.classes.Staff;

public class MyClassesItemBindingImpl extends MyClassesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.rl_class_content_holder, 10);
        sViewsWithIds.put(R.id.table_layout, 11);
        sViewsWithIds.put(R.id.row_homeworks, 12);
        sViewsWithIds.put(R.id.text_homeworks_label, 13);
        sViewsWithIds.put(R.id.text_colon, 14);
        sViewsWithIds.put(R.id.row_submissions, 15);
        sViewsWithIds.put(R.id.text_submissions_label, 16);
        sViewsWithIds.put(R.id.text_colon_2, 17);
        sViewsWithIds.put(R.id.text_submissions_value, 18);
        sViewsWithIds.put(R.id.image_arrow_right, 19);
        sViewsWithIds.put(R.id.separator, 20);
    }
    // variables;
    private long mDirtyFlags = -1L;

    public MyClassesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots cover every mapped view of the layout, and the private constructor casts
        // each one into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MyClassesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[19]
            , (ImageView) bindings[9]
            , (CircleImageView) bindings[2]
            , (RelativeLayout) bindings[10]
            , (TableRow) bindings[12]
            , (TableRow) bindings[15]
            , (View) bindings[20]
            , (RelativeLayout) bindings[1]
            , (TableLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (ToggleButton) bindings[8]
            );
        this.cardView.setTag(null);
        this.imgStaff.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textClassName.setTag(null);
        this.textHomeworksValue.setTag(null);
        this.textLabelAssignments.setTag(null);
        this.textStaffName.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2, which still passes the single 0x3 check, so
                // every view is rebound.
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
        // 7 matches the id that setClasses passes to notifyPropertyChanged. Any other id returns
        // false without changing anything.
        if (7 == variableId) {
            setClasses((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClasses(@Nullable mobile.en.com.models.classes.Class Classes) {
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changing values inside the Class object does not refresh the
        // item until setClasses is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer classesNumAssignments = null;
        int classesNumAssignmentsInt = 0;
        String classesNumAssignmentsString = null;
        int classesNumAssignmentsVisibility = 0;
        String classesCourseName = null;
        String classesClassName = null;
        boolean classesClassNameIsEmpty = false;
        int classesClassNameVisibility = 0;
        int classesStaffSize = 0;
        int classesStaffVisibility = 0;
        String classesStaffFirstThumbnail = null;
        boolean classesIsSubscribed = false;
        // Read once, after the bits are cleared. A setClasses call arriving later sets a new bit
        // and causes a further pass.
        mobile.en.com.models.classes.Class classes = mClasses;
        Staff classesStaffFirst = null;
        List<Staff> classesStaff = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (classes != null) {
                    // read classes.courseName
                    classesCourseName = classes.getCourseName();
                    // read classes.numAssignments
                    classesNumAssignments = classes.getNumAssignments();
                    // read classes.staff
                    classesStaff = classes.getStaff();
                    // read classes.className
                    classesClassName = classes.getClassName();
                    // read classes.isSubscribed
                    classesIsSubscribed = classes.isSubscribed();
                }

            // safeUnbox turns a null count into 0, so a missing count hides the assignments label
            // just as a count of zero does.
            classesNumAssignmentsInt = ViewDataBinding.safeUnbox(classesNumAssignments);
            // read "" + classes.numAssignments
            classesNumAssignmentsString = "" + classesNumAssignments;

                // A null staff list leaves the size at 0 and the first member null, so the staff
                // views are hidden and profileUrl receives null.
                if (classesStaff != null) {
                    // read classes.staff.size()
                    classesStaffSize = classesStaff.size();
                    // read getFromList(classes.staff, 0)
                    classesStaffFirst = getFromList(classesStaff, 0);
                }

                // A null name skips this check and leaves isEmpty false, so the name view stays
                // VISIBLE; only an empty string makes it GONE.
                if (classesClassName != null) {
                    // read classes.className.isEmpty()
                    classesClassNameIsEmpty = classesClassName.isEmpty();
                }

                // read classes.className.isEmpty() ? View.GONE : View.VISIBLE
                classesClassNameVisibility = classesClassNameIsEmpty ? View.GONE : View.VISIBLE;

            if (classesStaffFirst != null) {
                // read getFromList(classes.staff, 0).thumbnail
                classesStaffFirstThumbnail = classesStaffFirst.getThumbnail();
            }

                // read classes.numAssignments == 0 ? View.GONE : View.VISIBLE
                classesNumAssignmentsVisibility = (classesNumAssignmentsInt == 0) ? View.GONE : View.VISIBLE;
                // read classes.staff.size() == 0 ? View.GONE : View.VISIBLE
                classesStaffVisibility = (classesStaffSize == 0) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.profileUrl(this.imgStaff, classesStaffFirstThumbnail);
            // staffDataHolder and textStaffName share one visibility value, so they always hide or
            // show together.
            this.staffDataHolder.setVisibility(classesStaffVisibility);
            this.textClassName.setVisibility(classesClassNameVisibility);
            TextViewBindingAdapter.setText(this.textClassName, classesClassName);
            TextViewBindingAdapter.setText(this.textHomeworksValue, classesNumAssignmentsString);
            this.textLabelAssignments.setVisibility(classesNumAssignmentsVisibility);
            DataBindingUtils.setAssignmentsCount(this.textLabelAssignments, classesNumAssignmentsString);
            this.textStaffName.setVisibility(classesStaffVisibility);
            DataBindingUtils.setStaffNamesMyClasses(this.textStaffName, classesStaff);
            TextViewBindingAdapter.setText(this.textTitle, classesCourseName);
            // The toggle follows isSubscribed and is unchecked whenever classes is null.
            CompoundButtonBindingAdapter.setChecked(this.toggleButtonSubscribe, classesIsSubscribed);
        }
    }
}
