/*
 * Binds an events item's date, time, title, location and description onto five text views of the
 * events layout. The constructor maps the layout's views into an index array, passes them to the
 * parent binding constructor, clears their tags and calls invalidateAll. setEvents and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind. The data
 * binding framework later runs executeBindings, which takes and clears those bits and pushes text
 * to the views only when the events bit or the invalidate bit is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class DashboardEventsNewBindingImpl extends DashboardEventsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are looked up by id and given fixed
        // slots; here the two separators take slots 6 and 7, after the root and the five text
        // views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_separator, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    public DashboardEventsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 5 come from tagged views and 6 to 7 from
        // sViewsWithIds. Adding a mapped view means raising this count and the casts below
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DashboardEventsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange can always
        // return false. Each cast must line up with the parent constructor's parameter order, or
        // the wrong view lands in a field or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the binding markers the layout used to locate these views, so
        // the views end up with null tags.
        this.rlEventsHolder.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textLocation.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        // setRootTag records this binding on the root view so that a later bind on the same view
        // can find it. invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and replaces any pending bits rather than being
                // OR-ed in. executeBindings tests the mask 0x5 (bits 0x1 and 0x4), so this bit
                // causes the same refresh as a new events item.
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
        // Variable ids are matched by number: 14 goes to setEvents and 29 to setSize. Any other id
        // returns false so the caller learns that this layout has no such variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setEvents((mobile.en.com.models.events.Item) variable);
        }
        else if (29 == variableId) {
            setSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable mobile.en.com.models.events.Item Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 14, that setVariable accepts for events, so observers of this binding
        // hear of the change. requestRebind then schedules executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable String Size) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so a call here
        // alone changes no view.
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventsDate = null;
        java.lang.String eventsTime = null;
        java.lang.String eventsTitle = null;
        java.lang.String eventsLocation = null;
        java.lang.String eventsDescription = null;
        mobile.en.com.models.events.Item events = mEvents;

        // Runs when bit 0x1 (events changed) or bit 0x4 (invalidate) is set. With a null events
        // object all five strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (events != null) {
                    // read events.date
                    eventsDate = events.getDate();
                    // read events.time
                    eventsTime = events.getTime();
                    // read events.title
                    eventsTitle = events.getTitle();
                    // read events.location
                    eventsLocation = events.getLocation();
                    // read events.description
                    eventsDescription = events.getDescription();
                }
        }
        // Null strings go straight to TextViewBindingAdapter.setText, so after setEvents(null) the
        // date, time, title, location and description views all show no text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, eventsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, eventsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, eventsLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, eventsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, eventsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): size
        flag 2 (0x4L): null
    flag mapping end*/
}
