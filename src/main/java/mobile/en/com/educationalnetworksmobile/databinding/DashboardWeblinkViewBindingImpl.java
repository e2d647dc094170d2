/*
 * Fills the title and description text views of the dashboard web-link layout from a
 * DashboardItem, and hides the description when the item has no message. setDashboardItem and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits, reads the message and title once, and pushes
 * them to the views. setSize only stores its argument, so changing the size alone never schedules
 * a binding pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class DashboardWeblinkViewBindingImpl extends DashboardWeblinkViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.separator_top, 3);
        sViewsWithIds.put(R.id.rl_container, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    public DashboardWeblinkViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashboardWeblinkViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent constructor's order, slot 0 becomes rlBulletinHolder (the root),
        // slot 2 textDescription and slot 1 textTitle; the 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These three views were located outside the id table, and their tags are cleared once
        // mapBindings has used them.
        this.rlBulletinHolder.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests 0x5, so it forces the same
                // work as a changed item.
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
        // Ids 10 and 29 route to the item and size setters; a value of the wrong type for either
        // throws ClassCastException, and any other id returns false.
        if (10 == variableId) {
            setDashboardItem((mobile.en.com.models.dashboard.DashboardItem) variable);
        }
        else if (29 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardItem(@Nullable mobile.en.com.models.dashboard.DashboardItem DashboardItem) {
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 10 matches the id setVariable accepts for this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        // No dirty bit, notification or rebind happens here; the value reaches only the field
        // getSize reads, and the 0x2 size bit is outside the 0x5 masks below.
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means a setter running during this pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int dashboardItemMessageEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dashboardItemMessage = null;
        boolean dashboardItemMessageEmpty = false;
        mobile.en.com.models.dashboard.DashboardItem dashboardItem = mDashboardItem;
        java.lang.String dashboardItemTitle = null;

        // The mask 0x5 combines the item bit 0x1 and the refresh bit 0x4, so a pending 0x2 alone
        // does no work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the message and title stay null.
                if (dashboardItem != null) {
                    // read dashboardItem.message
                    dashboardItemMessage = dashboardItem.getMessage();
                    // read dashboardItem.title
                    dashboardItemTitle = dashboardItem.getTitle();
                }


                // read TextUtils.isEmpty(dashboardItem.message)
                dashboardItemMessageEmpty = android.text.TextUtils.isEmpty(dashboardItemMessage);
            if((dirtyFlags & 0x5L) != 0) {
                if(dashboardItemMessageEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(dashboardItem.message) ? View.GONE : View.VISIBLE
                dashboardItemMessageEmptyViewGONEViewVISIBLE = ((dashboardItemMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description gets the plain TextViewBindingAdapter.setText while the title goes
            // through the DataBindingUtils helper; both receive null when the item is null.
            this.textDescription.setVisibility(dashboardItemMessageEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, dashboardItemMessage);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textTitle, dashboardItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): size
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(dashboardItem.message) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(dashboardItem.message) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
