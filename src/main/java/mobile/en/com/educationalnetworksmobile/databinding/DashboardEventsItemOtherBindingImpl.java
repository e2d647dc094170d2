/*
 * Binds an events Item to the dashboard_events_item_other layout, but only textMonth gets content:
 * the Item's date string is passed to DataBindingUtils.setMonthInFullFormat. setEvents raises bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings clears the flags
 * under the lock and writes the month when either bit was present. The other thirteen views are
 * only looked up and handed to the superclass fields, and setSize merely stores its argument.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.events.Item;

public class DashboardEventsItemOtherBindingImpl extends DashboardEventsItemOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The twelve views located by id take slots 2 to 13; slots 0 and 1 are left for the root
        // holder and textMonth, the views the layout marks for binding.
        sViewsWithIds.put(R.id.rl_date_holder, 2);
        sViewsWithIds.put(R.id.text_date, 3);
        sViewsWithIds.put(R.id.text_no_of_events, 4);
        sViewsWithIds.put(R.id.ll_sub_events_holder, 5);
        sViewsWithIds.put(R.id.rl_time_holder, 6);
        sViewsWithIds.put(R.id.text_time_from, 7);
        sViewsWithIds.put(R.id.text_conjugator, 8);
        sViewsWithIds.put(R.id.text_time_to, 9);
        sViewsWithIds.put(R.id.view_separator, 10);
        sViewsWithIds.put(R.id.text_title, 11);
        sViewsWithIds.put(R.id.separator_top, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }
    /**
     * Every bit set, so the binding counts as dirty from the start, before invalidateAll narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DashboardEventsItemOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 and 1 for the tagged views plus the twelve id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DashboardEventsItemOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (View) bindings[13]
            , (View) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (View) bindings[10]
            );
        // Only the two tagged views have their tags cleared; id-mapped views keep theirs.
        this.rlEventsHolder.setTag(null);
        this.textMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Item changes use id 14 here, not 10; any id other than 14 or 29 returns false.
        if (14 == variableId) {
            setEvents((Item) variable);
        }
        else if (29 == variableId) {
            setSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable Item Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under 14, matching the id setVariable accepts for events.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setSize(@Nullable String Size) {
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps bits set by a concurrent setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String eventsDate = null;
        mobile.en.com.models.events.Item events = mEvents;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null Item leaves eventsDate null, which is still passed on to
                // setMonthInFullFormat.
                if (events != null) {
                    // read events.date
                    eventsDate = events.getDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when bit 0x1 or 0x4 is set, so both setEvents and invalidateAll refresh the
            // month.
            DataBindingUtils.setMonthInFullFormat(this.textMonth, eventsDate);
        }
    }
}
