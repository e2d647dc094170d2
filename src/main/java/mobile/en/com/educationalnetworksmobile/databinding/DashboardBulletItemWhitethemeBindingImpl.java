/*
 * Binds a DashboardItem to the white-theme bulletin row. The title goes through the app's
 * DataBindingUtils.setText, and the message goes through the standard text adapter, with the
 * description hidden when the message is null or empty. setDashboardItem or setVariable with id 10
 * marks dirty bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings takes a
 * snapshot of the bits and clears them under the lock before reading the item.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows a dashboard bulletin's title and message; an empty message hides the description. The
 * adapter aligns the description once it knows whether it spans several lines.
 */
public class DashboardBulletItemWhitethemeBindingImpl extends DashboardBulletItemWhitethemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The separators fill slots 3 and 4 of the five-slot array; slot 0 is the holder, 1 the
        // title and 2 the description.
        sViewsWithIds.put(R.id.separator_top, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    public DashboardBulletItemWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardBulletItemWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlBulletinHolder.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with no item, so the title and message are null and the description
        // is hidden.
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
        // Only id 10 is handled; other ids return false, and a non-DashboardItem value for id 10
        // throws ClassCastException.
        if (10 == variableId) {
            setDashboardItem((mobile.en.com.models.dashboard.DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardItem(@Nullable mobile.en.com.models.dashboard.DashboardItem DashboardItem) {
        // Null is allowed; the next pass then hides the description.
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter call made during this pass re-marks the bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dashboardItemMessage = null;
        java.lang.String dashboardItemTitle = null;
        boolean textDescriptionMessageIsEmptyViewGONEViewVISIBLE = false;
        int textDescriptionMessageIsEmptyViewGONEViewVISIBLE11 = 0;
        mobile.en.com.models.dashboard.DashboardItem dashboardItem = mDashboardItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Title and message are read together; a null item leaves both null.
                if (dashboardItem != null) {
                    // read dashboardItem.message
                    dashboardItemMessage = dashboardItem.getMessage();
                    // read dashboardItem.title
                    dashboardItemTitle = dashboardItem.getTitle();
                }


                // read !(dashboardItem.message.empty)
                textDescriptionMessageIsEmptyViewGONEViewVISIBLE = !android.text.TextUtils.isEmpty(dashboardItemMessage);
                // A null or empty message, including a null item, hides the description.
                textDescriptionMessageIsEmptyViewGONEViewVISIBLE11 = textDescriptionMessageIsEmptyViewGONEViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: the message "Early release" keeps the description visible, while "" hides
            // it, and the empty text is still written.
            this.textDescription.setVisibility(textDescriptionMessageIsEmptyViewGONEViewVISIBLE11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, dashboardItemMessage);
            // The title is never hidden here, whatever its value.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textTitle, dashboardItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
