/*
 * Binds an Event to the sticky events row. Calls to setData and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies the title, location and
 * description into their TextViews and hands the whole event to DataBindingUtils.setDuration for
 * the time. The constructor must build the bindings array with mapBindings before the superclass
 * receives the views, and it ends with invalidateAll so the first frame is bound.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows an event's title, time, location and description in the events list row.
 */
public class EventsItemStickyBindingImpl extends EventsItemStickyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array. Slot 0 is
     * the root and slots 1 to 4 hold the bound TextViews, so these ids start at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 5);
        sViewsWithIds.put(R.id.ll_events_holder, 6);
        sViewsWithIds.put(R.id.rl_image_holder, 7);
        sViewsWithIds.put(R.id.img_event, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
        sViewsWithIds.put(R.id.img_share, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }

    /**
     * The 12 is the size of the bindings array and must cover the highest index used, 11 for the
     * separator.
     */
    public EventsItemStickyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventsItemStickyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter at that position expects, so this
        // order must match that constructor exactly. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlEventsHolder.setTag(null);
        this.textDescription.setTag(null);
        this.textLocation.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds every view even if setData is never called; with no
        // event the three texts are set to null.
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
        if (11 == variableId) {
            setData((mobile.en.com.models.events.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable mobile.en.com.models.events.Event Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending bit. For example, 0x2 from construction combined with 0x1 gives
            // 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setData arriving while the views
        // below are written sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataLocation = null;
        java.lang.String dataDescription = null;
        mobile.en.com.models.events.Event data = mData;

        // Either bit, 0x1 for a new event or 0x2 for invalidate all, triggers the same work, since
        // every bound value comes from the one event.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.location
                    dataLocation = data.getLocation();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, dataLocation);
            // Receives the whole event rather than a string read from it, and is called with data
            // even when it is null.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDuration(this.textTime, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
