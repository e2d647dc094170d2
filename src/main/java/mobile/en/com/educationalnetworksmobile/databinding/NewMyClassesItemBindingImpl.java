/*
 * Fills one class card from a Class model. setClasses stores the model and sets a dirty bit,
 * requestRebind schedules executeBindings, and that pass reads the course name, class name,
 * assignment count, staff list and subscription flag. It then writes text, visibility, the first
 * staff thumbnail and the toggle state onto the views. The views come from one mapBindings pass,
 * and its slot numbers must line up with the indexes the private constructor casts. The dirty-flag
 * long is the only state shared by the setter, invalidateAll and the binding pass, and it is read
 * and written under the object's lock.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.classes.Staff;

public class NewMyClassesItemBindingImpl extends NewMyClassesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for views located by resource id; each number is an index into the array
        // mapBindings fills, and the private constructor casts exactly these indexes, so changing
        // one means changing the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.rl_class_content_holder, 10);
        sViewsWithIds.put(R.id.staff_data_holder, 11);
        sViewsWithIds.put(R.id.separator1, 12);
        sViewsWithIds.put(R.id.table_layout, 13);
        sViewsWithIds.put(R.id.row_homeworks, 14);
        sViewsWithIds.put(R.id.text_homeworks_label, 15);
        sViewsWithIds.put(R.id.text_colon, 16);
        sViewsWithIds.put(R.id.row_submissions, 17);
        sViewsWithIds.put(R.id.text_submissions_label, 18);
        sViewsWithIds.put(R.id.text_colon_2, 19);
        sViewsWithIds.put(R.id.text_submissions_value, 20);
        sViewsWithIds.put(R.id.image_arrow_right, 21);
        sViewsWithIds.put(R.id.separator, 22);
    }

    public NewMyClassesItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slots 0 to 8 plus the fourteen id-mapped slots 9 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NewMyClassesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TableRow) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ToggleButton) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views carry no
        // leftover tag.
        this.cardView.setTag(null);
        this.imgStaff.setTag(null);
        this.rlStaff.setTag(null);
        this.textClassName.setTag(null);
        this.textHomeworksValue.setTag(null);
        this.textLabelAssignments.setTag(null);
        this.textStaffName.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds every view, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending variable bit, which does no harm
                // because executeBindings tests both bits with the same 0x3 mask.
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
        // Only this id is accepted; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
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
        this.mClasses = Classes;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; listeners of the same id are notified before
            // requestRebind schedules executeBindings.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter call during binding sets a fresh
            // bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        mobile.en.com.models.classes.Class classes = mClasses;
        String courseName = null;
        String className = null;
        List<Staff> staff = null;
        String assignmentCount = null;
        int classNameVisibility = 0;
        int labelAssignmentVisibility = 0;
        int staffNameVisibility = 0;
        int staffVisibility = 0;
        boolean subscribed = false;
        String staffThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {
            Integer numAssignments = null;
            if (classes != null) {
                courseName = classes.getCourseName();
                numAssignments = classes.getNumAssignments();
                className = classes.getClassName();
                staff = classes.getStaff();
                subscribed = classes.isSubscribed();
            }
            // safeUnbox turns a null count into 0, so a missing model or count hides the
            // assignments label.
            int assignments = ViewDataBinding.safeUnbox(numAssignments);
            assignmentCount = "" + numAssignments;
            // A null class name counts as not empty and keeps the view visible; only an empty
            // string hides it.
            boolean classNameEmpty = className != null && className.isEmpty();
            int staffCount = 0;
            Staff firstStaff = null;
            if (staff != null) {
                staffCount = staff.size();
                // getFromList yields null for an empty list, so staffThumbnail becomes null and
                // profileUrl receives null.
                firstStaff = getFromList(staff, 0);
            }
            classNameVisibility = classNameEmpty ? View.GONE : View.VISIBLE;
            staffThumbnail = firstStaff != null ? firstStaff.getThumbnail() : null;
            // For example, 3 assignments and 2 staff make the label, staff name and staff holder
            // VISIBLE with count text "3"; a null staff list leaves staffCount at 0 and hides both
            // staff views.
            labelAssignmentVisibility = assignments == 0 ? View.GONE : View.VISIBLE;
            staffNameVisibility = staffCount == 0 ? View.GONE : View.VISIBLE;
            staffVisibility = staffCount == 0 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass where either bit is set, so a null model still rewrites every
            // view with its empty values.
            DataBindingUtils.profileUrl(this.imgStaff, staffThumbnail);
            this.rlStaff.setVisibility(staffVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassName, className);
            this.textClassName.setVisibility(classNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworksValue, assignmentCount);
            // This helper receives the whole model rather than a derived value, and may receive
            // null.
            DataBindingUtils.setNumberassigment(this.textLabelAssignments, classes);
            this.textLabelAssignments.setVisibility(labelAssignmentVisibility);
            this.textStaffName.setVisibility(staffNameVisibility);
            DataBindingUtils.setStaffNamesMyNewClasses(this.textStaffName, staff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, courseName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButtonSubscribe, subscribed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
