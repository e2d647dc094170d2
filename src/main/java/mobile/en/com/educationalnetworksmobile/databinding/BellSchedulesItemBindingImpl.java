/*
 * Binds a bell schedule model to a list row, writing its title and description into two text views
 * and hiding each view whose text is null or empty. A caller sets the schedule through
 * setBellSchedule or through setVariable with id 3; either path marks a dirty bit and asks for a
 * rebind. The later executeBindings pass takes a snapshot of the bits and clears them under the
 * object's lock, then reads the model once. invalidateAll marks a separate bit so a pass runs even
 * with no schedule set, and the constructor uses it to get the first pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows a schedule's title and description; an empty value hides its view.
 */
public class BellSchedulesItemBindingImpl extends BellSchedulesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 5 of the bindings array; slots 0 to 2 hold the root card and
        // the two views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_holder, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    /**
     * mapBindings walks the root view and fills a six-slot array, which the private constructor
     * unpacks by index.
     */
    public BellSchedulesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BellSchedulesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered, so onFieldChange never has
        // anything to handle. Slot order is 0 card, 1 title, 2 description, then 3 to 5 for the
        // id-mapped views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags are cleared once the views have been captured by the superclass, so later
        // access goes through the fields.
        this.cardView.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the first pass runs with no schedule and shows
        // both text views hidden, because null text counts as empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits, but 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after each setter call until the
            // next pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is this layout's only variable; any other id returns false and leaves state
        // untouched, and a non-Schedule value with id 3 throws ClassCastException.
        if (3 == variableId) {
            setBellSchedule((mobile.en.com.models.bellschedules.Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBellSchedule(@Nullable mobile.en.com.models.bellschedules.Schedule BellSchedule) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 also reads the new schedule.
        this.mBellSchedule = BellSchedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 3 are notified before the rebind request; a null schedule is
        // accepted, and the next pass then hides both views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bellScheduleTitle = null;
        java.lang.String bellScheduleDescription = null;
        boolean textUtilsIsEmptyBellScheduleTitle = false;
        boolean textUtilsIsEmptyBellScheduleDescription = false;
        int bellScheduleTitleViewVISIBLE = 0;
        int bellScheduleDescriptionViewVISIBLE = 0;
        mobile.en.com.models.bellschedules.Schedule bellSchedule = mBellSchedule;

        // Either bit, model changed (0x1) or full invalidation (0x2), recomputes everything; no
        // narrower path exists.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null schedule leaves both strings null.
                if (bellSchedule != null) {
                    // read bellSchedule.title
                    bellScheduleTitle = bellSchedule.getTitle();
                    // read bellSchedule.description
                    bellScheduleDescription = bellSchedule.getDescription();
                }

                // read TextUtils.isEmpty(bellSchedule.title)
                textUtilsIsEmptyBellScheduleTitle = android.text.TextUtils.isEmpty(bellScheduleTitle);
                // read TextUtils.isEmpty(bellSchedule.description)
                textUtilsIsEmptyBellScheduleDescription = android.text.TextUtils.isEmpty(bellScheduleDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBellScheduleTitle) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBellScheduleDescription) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: title "Regular Day" with description "" gives the title VISIBLE and the
                // description GONE; TextUtils.isEmpty treats null the same as "".
                bellScheduleTitleViewVISIBLE = ((textUtilsIsEmptyBellScheduleTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                bellScheduleDescriptionViewVISIBLE = ((textUtilsIsEmptyBellScheduleDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text is written even to a view being hidden, so when it shows again it holds no value
        // from an earlier schedule.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, bellScheduleDescription);
            this.textDescription.setVisibility(bellScheduleDescriptionViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, bellScheduleTitle);
            this.textTitle.setVisibility(bellScheduleTitleViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bellSchedule
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(bellSchedule.title) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(bellSchedule.title) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(bellSchedule.description) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(bellSchedule.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
