/*
 * Binds one staff Item onto the email-staff screen. setStaff stores the item, sets dirty bit 0x1
 * and schedules a rebind, while invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings takes and clears the dirty flags under the lock, then reads position, title and
 * image from the item. It pushes the image to the circular avatar and the two strings to their
 * text views, hiding each text view whose string is null or empty. The constructor maps the
 * inflated hierarchy into an 11-slot array and ends with invalidateAll, so the first binding pass
 * always runs.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.staff.Item;

public class ActivityEmailStaffBindingImpl extends ActivityEmailStaffBinding {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array. Slots 0 to 3 (root, avatar,
        // designation and title) are not listed because they carry bound expressions, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_staff_holder, 7);
        sViewsWithIds.put(R.id.text_to, 8);
        sViewsWithIds.put(R.id.ll_staff_details_holder, 9);
        sViewsWithIds.put(R.id.content_frame, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

    public ActivityEmailStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot array size, one more than the highest slot index 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEmailStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are passed, so onFieldChange has nothing to track. The casts
        // must follow the superclass constructor's parameter order; slots 0 and 1 are kept in this
        // class instead.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textDesignation.setTag(null);
        this.textTitle.setTag(null);
        // Links the root view to this binding so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the views are filled even if setStaff is never called. With
        // staff still null, both text views end up hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the staff bit 0x1; the 0x3 mask in
                // executeBindings accepts either one.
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
        // 31 is the staff variable id. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (31 == variableId) {
            setStaff((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaff(@Nullable Item Staff) {
        this.mStaff = Staff;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 31 are notified before the rebind is requested; the views update
        // on the scheduled pass, not inside this call.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setStaff that arrives during binding sets
            // a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int staffPositionVisibility = 0;
        java.lang.String staffPosition = null;
        java.lang.String staffTitle = null;
        mobile.en.com.models.staff.Item staff = mStaff;
        java.lang.String staffImage = null;
        int staffTitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null staff leaves all three strings null. The emptiness checks treat null as
                // empty, so both texts are hidden and profileUrl receives a null image.
                if (staff != null) {
                    // read staff.position
                    staffPosition = staff.getPosition();
                    // read staff.title
                    staffTitle = staff.getTitle();
                    // read staff.image
                    staffImage = staff.getImage();
                }


                // read !TextUtils.isEmpty(staff.position)
                boolean staffPositionJavaLangStringNull = !TextUtils.isEmpty(staffPosition);
                // read !TextUtils.isEmpty(staff.title)
                boolean staffTitleJavaLangStringNull = !TextUtils.isEmpty(staffTitle);
            // Bits 0x10 to 0x20 and 0x4 to 0x8 record which branch each visibility choice took;
            // they are set only on the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(staffPositionJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(staffTitleJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(staff.position) ? View.GONE : View.VISIBLE
                staffPositionVisibility = (staffPositionJavaLangStringNull) ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(staff.title) ? View.GONE : View.VISIBLE
                staffTitleVisibility = (staffTitleJavaLangStringNull) ? View.VISIBLE : View.GONE;
        }
        // Example: position "" and title "Math" give designation GONE with empty text, and title
        // VISIBLE showing "Math".
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.profileUrl(this.mboundView1, staffImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesignation, staffPosition);
            this.textDesignation.setVisibility(staffPositionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, staffTitle);
            this.textTitle.setVisibility(staffTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
