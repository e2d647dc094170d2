/*
 * Fills the white-theme event-details layout from an EventDetails object: title, description,
 * location and web link. mapBindings collects 29 views, the constructor passes them to the
 * abstract binding, and invalidateAll schedules a first pass. setEvents sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the event's title, desc, location and url, derives
 * the visibility values and the location fallback, and writes them to four text views. Date,
 * attachments, images, web view and calendar button are only held here and never written.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.EventDetails;

public class ActivityEventDetailsLayoutWhitethemeBindingImpl extends ActivityEventDetailsLayoutWhitethemeBinding  {

    /**
     * Null because no included layout gets its own binding object; included_error_layout is
     * reached as a plain View through its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 28 are filled from these ids, and slots 0 to 5 from the views whose tags the
     * constructor clears. text_date is found only by id, and this binding never writes a date to
     * it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 6);
        sViewsWithIds.put(R.id.included_error_layout, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar_events, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.ll_share, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.rl_events_holder, 14);
        sViewsWithIds.put(R.id.ll_files_holder, 15);
        sViewsWithIds.put(R.id.rl_sub_event_holder, 16);
        sViewsWithIds.put(R.id.rl_time_holder, 17);
        sViewsWithIds.put(R.id.text_date, 18);
        sViewsWithIds.put(R.id.text_attachments, 19);
        sViewsWithIds.put(R.id.view_separator_1, 20);
        sViewsWithIds.put(R.id.view_separator_2, 21);
        sViewsWithIds.put(R.id.ll_images_holder, 22);
        sViewsWithIds.put(R.id.ll_placeholder, 23);
        sViewsWithIds.put(R.id.webview, 24);
        sViewsWithIds.put(R.id.rl_image_holder, 25);
        sViewsWithIds.put(R.id.img_news, 26);
        sViewsWithIds.put(R.id.rl_date_holder, 27);
        sViewsWithIds.put(R.id.add_to_calendar, 28);
    }
    /**
     * Root CoordinatorLayout in slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * 29 is the size of the bindings array, one slot for each index from 0 to 28.
     */
    public ActivityEventDetailsLayoutWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the superclass's parameter order. A wrong index casts the wrong view or
     * throws ClassCastException. The 0 local field count matches onFieldChange tracking nothing.
     */
    private ActivityEventDetailsLayoutWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.webkit.WebView) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each tagged view.
        this.mboundView0.setTag(null);
        // rlWeblinkHolder sits in a tagged slot, but executeBindings never writes to it; only its
        // tag is cleared here.
        this.rlWeblinkHolder.setTag(null);
        this.textLink.setTag(null);
        this.textLocation.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass writes every bound view even with no event,
        // leaving the strings null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which is enough because each check in
                // executeBindings uses the mask 0x3. Every access to mDirtyFlags is under
                // synchronized(this).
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
        if (14 == variableId) {
            setEvents((EventDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable EventDetails Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags in one locked step, so a setEvents call made during the pass
        // schedules a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventsTitle = null;
        java.lang.String eventsDesc = null;
        boolean eventsDescNotEmpty = false;
        java.lang.String eventsUrl = null;
        boolean eventsLocationNotEmpty = false;
        java.lang.String location1LocationavailableEventsLocation = null;
        int eventsDescVISIBLEGONE = 0;
        int eventsUrlVISIBLEGONE = 0;
        java.lang.String eventsLocation = null;
        boolean eventsUrlNotEmpty = false;
        EventDetails events = mEvents;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event, title, desc, location and url all stay null. The summary and
                // link become GONE, title and link receive null text, and the location shows the
                // fallback.
                if (events != null) {
                    // read events.title
                    eventsTitle = events.getTitle();
                    // read events.desc
                    eventsDesc = events.getDesc();
                    // read events.location
                    eventsLocation = events.getLocation();
                    // read events.url
                    eventsUrl = events.getUrl();
                }


                // read !TextUtils.isEmpty(events.desc)
                eventsDescNotEmpty = !TextUtils.isEmpty(eventsDesc);
                // read !TextUtils.isEmpty(events.location)
                eventsLocationNotEmpty = !TextUtils.isEmpty(eventsLocation);
                // read !TextUtils.isEmpty(events.url)
                eventsUrlNotEmpty = !TextUtils.isEmpty(eventsUrl);
            // Bits 0x4 to 0x80 only note, in the local copy, which side each condition took; they
            // are not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsDescNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsLocationNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsUrlNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !TextUtils.isEmpty(events.desc) ? View.VISIBLE : View.GONE
                eventsDescVISIBLEGONE = ((eventsDescNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(events.url) ? View.VISIBLE : View.GONE
                eventsUrlVISIBLEGONE = ((eventsUrlNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a location of "" or null gives the literal "Location not available", while any
        // non-empty value, even a single space, is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !TextUtils.isEmpty(events.location) ? events.location : "Location not available"
                location1LocationavailableEventsLocation = ((eventsLocationNotEmpty) ? (eventsLocation) : ("Location not available"));
        }
        // textLink receives the raw url string as plain text, and its visibility follows whether
        // the url is empty. The title goes through the app's DataBindingUtils.setText helper.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLink, eventsUrl);
            this.textLink.setVisibility(eventsUrlVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, location1LocationavailableEventsLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, eventsDesc);
            this.textSummary.setVisibility(eventsDescVISIBLEGONE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textTitle, eventsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
