/*
 * Implements the collapsible white-theme event binding, which has no expressions of its own; its
 * work is forwarding to the included details holder binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to detailsHolder after handling the
 * local dirty flags. A change reported by that child sets bit 0x1 here. setEvents only stores the
 * event: it neither marks anything dirty nor requests a rebind, so setting events alone refreshes
 * no views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.EventDetails;

public class ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl extends ActivityEventDetailsLayoutCollapsibleWhitethemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots. Slot 1, the coordinator layout, holds the include, and its binding is created
        // from the event_details_holder layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"event_details_holder"},
            new int[] {3},
            new int[] {R.layout.event_details_holder});
        // Views with ids map to their slots; slots 0, 1 and 3 come from tags and the include
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 2);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.rl_image_holder, 6);
        sViewsWithIds.put(R.id.img_news, 7);
        sViewsWithIds.put(R.id.toolbar_events, 8);
        sViewsWithIds.put(R.id.rl_date_holder, 9);
        sViewsWithIds.put(R.id.add_to_calendar, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the included detailsHolder, watched as field 0 in onFieldChange. Slot 0
        // is the root view, which becomes rlEvents.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (mobile.en.com.educationalnetworksmobile.databinding.EventDetailsHolderBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlEvents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x1 is reserved for changes reported by
                // detailsHolder.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views refresh on the next pass along with this
        // binding.
        detailsHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has unbound changes.
        if (detailsHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the events variable id; any other id is reported as not set.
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
        // No dirty bit, no notification and no rebind request follow, so the views do not change
        // from this call.
        this.mEvents = Events;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        detailsHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding registered in the constructor.
            case 0 :
                return onChangeDetailsHolder((mobile.en.com.educationalnetworksmobile.databinding.EventDetailsHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsHolder(mobile.en.com.educationalnetworksmobile.databinding.EventDetailsHolderBinding DetailsHolder, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty; any other property change from the child
            // returns false and is ignored here.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared, and the only work is running the included binding's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailsHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
