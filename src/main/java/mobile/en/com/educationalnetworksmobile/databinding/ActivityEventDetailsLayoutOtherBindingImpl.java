/*
 * Binds an EventDetails object to the event-details layout's views. mapBindings collects 23 views,
 * the constructor passes most of them to the superclass, and invalidateAll schedules the first
 * pass. setEvents or setVariable stores the object, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings later copies and clears those bits
 * under the lock, derives texts and visibility values from the event's strings, and writes them to
 * the title, date, time, conjugator, location and summary views. No observable fields are tracked,
 * so only setEvents, setVariable and invalidateAll cause a rebind.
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

public class ActivityEventDetailsLayoutOtherBindingImpl extends ActivityEventDetailsLayoutOtherBinding  {

    /**
     * Null because no included layout gets its own binding object here; included_error_layout is
     * reached as a plain View through its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 9 to 22 are filled from these ids, and
     * slots 0 to 8 are filled from the views whose tags the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 9);
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.toolbar_events, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.rl_events_holder, 14);
        sViewsWithIds.put(R.id.view_separator_1, 15);
        sViewsWithIds.put(R.id.rl_sub_event_holder, 16);
        sViewsWithIds.put(R.id.rl_time_holder, 17);
        sViewsWithIds.put(R.id.view_separator_2, 18);
        sViewsWithIds.put(R.id.rl_image_holder, 19);
        sViewsWithIds.put(R.id.img_news, 20);
        sViewsWithIds.put(R.id.ll_images_holder, 21);
        sViewsWithIds.put(R.id.ll_files_holder, 22);
    }
    /**
     * Root CoordinatorLayout in slot 0; it is held only so its tag can be cleared, and no data
     * reaches it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * LinearLayout in slot 1; like the root, only its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * 23 is the size of the bindings array, one slot for each index from 0 to 22, so it has to
     * grow if a higher view index is added.
     */
    public ActivityEventDetailsLayoutOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, in its parameter order. A
     * wrong index here casts the wrong view or throws ClassCastException. The 0 is the local field
     * count, which matches onFieldChange never tracking a field.
     */
    private ActivityEventDetailsLayoutOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each data-bound view, once that
        // view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textConjugator.setTag(null);
        this.textDate.setTag(null);
        this.textLocation.setTag(null);
        this.textSummary.setTag(null);
        this.textTimeFrom.setTag(null);
        this.textTimeTo.setTag(null);
        this.textTitle.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty, so the first pass fills every view even before setEvents is
        // called. With no event set, all strings stay null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. 0x2 alone is enough because every branch
        // in executeBindings tests the mask 0x3, which covers 0x1 and 0x2. Every read or write of
        // mDirtyFlags happens under synchronized(this).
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
        // Copies and zeroes the flags in one locked step. A setEvents call made while views are
        // being written then sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventsDateFrom = null;
        int eventsDescVISIBLEGONE = 0;
        int textConjugatorVISIBLEGONE = 0;
        java.lang.String eventsDesc = null;
        java.lang.String eventsLocation = null;
        java.lang.String locationLocationavailable = null;
        boolean eventsDescEmpty = false;
        java.lang.String eventsTimeFrom = null;
        boolean eventsTimeToEmpty = false;
        boolean eventsLocationEmpty = false;
        int timeToVISIBLEGONE = 0;
        boolean eventsDescNotEmpty = false;
        java.lang.String eventsTitle = null;
        boolean locationLocationNotEmpty = false;
        EventDetails events = mEvents;
        java.lang.String eventsTimeTo = null;
        boolean eventsTimeToNotEmpty = false;
        boolean eventsTimeFromEmpty = false;
        boolean timeFromOrTimeToEmpty = false;

        // Either bit of 0x3 means the event or the whole binding changed, and every derived value
        // is recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event every string stays null, and TextUtils.isEmpty treats null as
                // empty. The summary, the end time and the conjugator then become GONE, and the
                // location shows the fallback text.
                if (events != null) {
                    // read events.dateFrom
                    eventsDateFrom = events.getDateFrom();
                    // read events.title
                    eventsTitle = events.getTitle();
                    // read events.timeFrom
                    eventsTimeFrom = events.getTimeFrom();
                    // read events.desc
                    eventsDesc = events.getDesc();
                    // read events.timeTo
                    eventsTimeTo = events.getTimeTo();
                    // read events.location
                    eventsLocation = events.getLocation();
                }


                // read TextUtils.isEmpty(events.timeFrom)
                eventsTimeFromEmpty = TextUtils.isEmpty(eventsTimeFrom);
                // read TextUtils.isEmpty(events.desc)
                eventsDescEmpty = TextUtils.isEmpty(eventsDesc);
                // read TextUtils.isEmpty(events.timeTo)
                eventsTimeToEmpty = TextUtils.isEmpty(eventsTimeTo);
                // read TextUtils.isEmpty(events.location)
                eventsLocationEmpty = TextUtils.isEmpty(eventsLocation);
                // Bits 0x4 through 0x800 record, in the local copy only, which side each condition
                // took. They are never stored back into mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(eventsTimeFromEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read !TextUtils.isEmpty(events.desc)
                eventsDescNotEmpty = !eventsDescEmpty;
                // read !TextUtils.isEmpty(events.timeTo)
                eventsTimeToNotEmpty = !eventsTimeToEmpty;
                // read !TextUtils.isEmpty(events.location)
                locationLocationNotEmpty = !eventsLocationEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsDescNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsTimeToNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(locationLocationNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read !TextUtils.isEmpty(events.desc) ? View.VISIBLE : View.GONE
                eventsDescVISIBLEGONE = ((eventsDescNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(events.timeTo) ? View.VISIBLE : View.GONE
                timeToVISIBLEGONE = ((eventsTimeToNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: timeFrom is set but timeTo is null. timeFromOrTimeToEmpty is then true, so
        // textConjugator and textTimeTo are GONE while textTimeFrom still receives the start time.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !TextUtils.isEmpty(events.location) ? events.location : "Location not available"
                locationLocationavailable = ((locationLocationNotEmpty) ? (eventsLocation) : ("Location not available"));
                // the conjugator is hidden when either time is missing
                timeFromOrTimeToEmpty = ((eventsTimeFromEmpty) || (eventsTimeToEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(timeFromOrTimeToEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // This mapping is reversed from the other visibility values: here GONE is chosen
                // when the condition is true.
                textConjugatorVISIBLEGONE = ((timeFromOrTimeToEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only inside this check. Date and times pass through the app's
        // DataBindingUtils helpers, and location and summary use the stock
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textConjugator.setVisibility(textConjugatorVISIBLEGONE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setEventDateinDetails(this.textDate, eventsDateFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, locationLocationavailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, eventsDesc);
            this.textSummary.setVisibility(eventsDescVISIBLEGONE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedSchedulesDate(this.textTimeFrom, eventsTimeFrom);
            this.textTimeTo.setVisibility(timeToVISIBLEGONE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedSchedulesDate(this.textTimeTo, eventsTimeTo);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textTitle, eventsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
