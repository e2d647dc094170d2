/*
 * Binds an Event to the section header. setData stores the event, marks it dirty and requests a
 * rebind. executeBindings later pushes the event's date into the date, day and month text views
 * and its count into the events-count view through DataBindingUtils. A long of dirty bits, shared
 * under the instance lock, links the setter to the bind pass: bit 0x1 means the variable changed
 * and 0x2 means everything must refresh.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.events.Event;

public class EventsSectionHeaderItemBindingImpl extends EventsSectionHeaderItemBinding  {

    /**
     * Both tables are null because all five views are found by their binding tags rather than by
     * id, so mapBindings fills slots 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1L so hasPendingBindings reports work even before the constructor's invalidateAll
     * replaces it with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public EventsSectionHeaderItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventsSectionHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags used to locate views during mapBindings are cleared once the views are
        // captured.
        this.rlSectionHolder.setTag(null);
        this.textDate.setTag(null);
        this.textDay.setTag(null);
        this.textMonth.setTag(null);
        this.textNumOfEvents.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the still-null data state.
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
        // Accepts only id 11, the same id setData reports to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setData((Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Event Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setData that arrives during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataEventsCount = 0;
        java.lang.String dataDate = null;
        Event data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null event, the setters below receive a null date and a count of 0.
                if (data != null) {
                    // read data.eventsCount
                    dataEventsCount = data.getEventsCount();
                    // read data.date
                    dataDate = data.getDate();
                }
        }
        // Either the variable bit or the invalidate-all bit is enough to push values, and all four
        // views are rewritten each time.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.setDate(this.textDate, dataDate);
            DataBindingUtils.setDay(this.textDay, dataDate);
            DataBindingUtils.setMonth(this.textMonth, dataDate);
            DataBindingUtils.setEventsCount(this.textNumOfEvents, dataEventsCount);
        }
    }
}
