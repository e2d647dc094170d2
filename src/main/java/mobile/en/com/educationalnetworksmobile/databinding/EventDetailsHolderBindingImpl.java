/*
 * Binds an EventDetails value to the event details screen through two dirty bits. setEvents sets
 * 0x1 and invalidateAll sets 0x2, and either one schedules executeBindings. That pass copies and
 * clears the flags under the lock, reads title, location, desc and url, and writes them to
 * textTitle, textLocation, textSummary and textLink. Summary and link are hidden when their string
 * is null or empty. Location is never hidden; it falls back to a fixed sentence instead.
 * mapBindings resolves the views once into a 20-slot array whose indices feed the base
 * constructor.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.events.EventDetails;

public class EventDetailsHolderBindingImpl extends EventDetailsHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 19 are views found by id. Slots 0 to 5 hold the root and the views that carry
        // expressions, whose tags the constructor clears.
        sViewsWithIds.put(R.id.progress_bar_layout, 6);
        sViewsWithIds.put(R.id.rl_events_holder, 7);
        sViewsWithIds.put(R.id.rl_image_holder, 8);
        sViewsWithIds.put(R.id.img_news, 9);
        sViewsWithIds.put(R.id.view_separator_1, 10);
        sViewsWithIds.put(R.id.rl_sub_event_holder, 11);
        sViewsWithIds.put(R.id.rl_time_holder, 12);
        sViewsWithIds.put(R.id.text_date, 13);
        sViewsWithIds.put(R.id.view_separator_2, 14);
        sViewsWithIds.put(R.id.text_attachments, 15);
        sViewsWithIds.put(R.id.ll_images_holder, 16);
        sViewsWithIds.put(R.id.ll_placeholder, 17);
        sViewsWithIds.put(R.id.webview, 18);
        sViewsWithIds.put(R.id.ll_files_holder, 19);
    }

    public EventDetailsHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must stay one above the largest slot index, here 19 for llFilesHolder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EventDetailsHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slicing: bindings[13] is textDate. It is found only by id, so this
        // binding never writes data into it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[17]
            , (View) bindings[6]
            , (RelativeLayout) bindings[7]
            , (ShimmerFrameLayout) bindings[8]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[5]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[10]
            , (View) bindings[14]
            , (WebView) bindings[18]
            );
        this.rlWeblinkHolder.setTag(null);
        this.scrollView.setTag(null);
        this.textLink.setTag(null);
        this.textLocation.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all ones and replaces them with 0x2, so the
        // first pass fills every bound view.
        invalidateAll();
    }

    /**
     * Overwrites any pending 0x1 with 0x2. executeBindings treats both bits the same under mask
     * 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 14; other ids return false. A value that is not an EventDetails
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setEvents((EventDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then marks bit 0x1, notifies listeners of property 14 and schedules
     * a pass. Null is allowed: on the next pass every text is null and location shows the
     * fallback.
     */
    @Override
    public void setEvents(@Nullable EventDetails Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * No fields are observed, so edits made inside an EventDetails object only show after
     * setEvents or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a bit set by a concurrent setter survives for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String eventsTitle = null;
        String eventsLocation = null;
        String eventsDesc = null;
        String eventsUrl = null;
        int eventsDescIsEmptyViewGONEViewVISIBLE = 0;
        EventDetails events = mEvents;
        int eventsUrlIsEmptyViewGONEViewVISIBLE = 0;
        String eventsLocationText = null;

        // With events null, all four strings stay null and every emptiness test is true. Summary
        // and link go GONE, and location gets the fallback text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (events != null) {
                // read events.title
                eventsTitle = events.getTitle();
                // read events.location
                eventsLocation = events.getLocation();
                // read events.desc
                eventsDesc = events.getDesc();
                // read events.url
                eventsUrl = events.getUrl();
            }


            // read TextUtils.isEmpty(events.location)
            boolean eventsLocationIsEmpty = TextUtils.isEmpty(eventsLocation);
            // read TextUtils.isEmpty(events.desc)
            boolean eventsDescIsEmpty = TextUtils.isEmpty(eventsDesc);
            // read TextUtils.isEmpty(events.url)
            boolean eventsUrlIsEmpty = TextUtils.isEmpty(eventsUrl);
        if((dirtyFlags & 0x3L) != 0) {
            if(eventsLocationIsEmpty) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(eventsDescIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(eventsUrlIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


                // read !TextUtils.isEmpty(events.location)
                boolean eventsLocationIsNotEmpty = !eventsLocationIsEmpty;
                // read TextUtils.isEmpty(events.desc) ? View.GONE : View.VISIBLE
                eventsDescIsEmptyViewGONEViewVISIBLE = ((eventsDescIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(events.url) ? View.GONE : View.VISIBLE
                eventsUrlIsEmptyViewGONEViewVISIBLE = ((eventsUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));

                // read !TextUtils.isEmpty(events.location) ? events.location : fallback text
                eventsLocationText = ((eventsLocationIsNotEmpty) ? (eventsLocation) : ("Location not available"));
        }

        // Example: location "Hall B" is shown as is, location "" shows "Location not available",
        // and desc "" hides textSummary. The title goes through an app helper instead of plain
        // setText, and textLocation has no visibility rule here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textLink, eventsUrl);
            this.textLink.setVisibility(eventsUrlIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textLocation, eventsLocationText);
            TextViewBindingAdapter.setText(this.textSummary, eventsDesc);
            this.textSummary.setVisibility(eventsDescIsEmptyViewGONEViewVISIBLE);
            DataBindingUtils.setText(this.textTitle, eventsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
