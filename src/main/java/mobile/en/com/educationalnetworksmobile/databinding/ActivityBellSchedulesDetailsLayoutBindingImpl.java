/*
 * Binds a Schedule to the bell-schedule details layout. The constructor maps the layout's views
 * into the base fields once. Each later rebind copies the schedule's title and description into
 * two text views and hides either one whose text is empty. setSchedule and invalidateAll set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and writes the views only when bit 0x1 or 0x2 is set. Only the schedule variable is
 * accepted.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bellschedules.Schedule;

public class ActivityBellSchedulesDetailsLayoutBindingImpl extends ActivityBellSchedulesDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 3 to 8 come from these
        // ids. Slots 0 to 2 (root, title, description) are not listed here and are located without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar_bell_schedules_details, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.ll_bulletin_holder, 6);
        sViewsWithIds.put(R.id.schedule_list, 7);
        sViewsWithIds.put(R.id.img_scroll_top, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityBellSchedulesDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slots 0 to 8, one for each view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBellSchedulesDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the two bound text views carried layout tags used during mapping; setting
        // them to null afterwards removes that marker.
        this.mboundView0.setTag(null);
        this.textScheduleDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2. The first executeBindings pass therefore
        // writes the views even if setSchedule is never called, and with a null schedule both text
        // views end up hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This loses nothing,
                // because executeBindings tests 0x1 and 0x2 together through the 0x3 mask.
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
        // Returns false for any id other than 26, so generic callers can tell the variable is not
        // part of this layout. For id 26, a value that is not a Schedule throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 26 is the binding variable id of "schedule"
        if (26 == variableId) {
            setSchedule((Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable Schedule schedule) {
        // The value is stored before the dirty bit and the rebind request, so the pass that
        // request schedules reads the new schedule.
        this.mSchedule = schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so nothing inside a Schedule is
        // observed. Changing fields of a held Schedule shows only after another setSchedule or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setSchedule that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Schedule schedule = mSchedule;
        java.lang.String description = null;
        java.lang.String title = null;
        int textScheduleDescriptionViewVISIBLE = 0;
        int textTitleViewVISIBLE = 0;
        boolean textUtilsIsEmptyTextScheduleDescription = false;
        boolean textUtilsIsEmptyTextTitle = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (schedule != null) {
                    description = schedule.getDescription();
                    title = schedule.getTitle();
                }

                // each text view is hidden when its value is empty
                textUtilsIsEmptyTextScheduleDescription = (TextUtils.isEmpty(description));
                textUtilsIsEmptyTextTitle = (TextUtils.isEmpty(title));
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyTextScheduleDescription) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyTextTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: a title "Regular Day" with a null description gives textTitle VISIBLE
                // showing that text and textScheduleDescription GONE. A null schedule leaves both
                // strings null, so both views are GONE.
                textScheduleDescriptionViewVISIBLE = (textUtilsIsEmptyTextScheduleDescription) ? (View.GONE) : (View.VISIBLE);
                textTitleViewVISIBLE = (textUtilsIsEmptyTextTitle) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are both rewritten on every pass, so a hidden view gets null
            // text rather than keeping text from an earlier schedule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textScheduleDescription, description);
            this.textScheduleDescription.setVisibility(textScheduleDescriptionViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
            this.textTitle.setVisibility(textTitleViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
