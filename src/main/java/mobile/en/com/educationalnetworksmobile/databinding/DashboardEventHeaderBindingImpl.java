/*
 * Shows a DashboardItem's title in the event header by passing it to DataBindingUtils.setText. Bit
 * 0x1 is raised when the item changes and 0x4 when everything is invalidated. executeBindings
 * swaps the flags out under the lock and rebinds the title when either bit is set. setSize only
 * stores its string and requests no rebind.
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

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.dashboard.DashboardItem;

public class DashboardEventHeaderBindingImpl extends DashboardEventHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator is matched by id into slot 2, since no expression in the layout refers to
        // it.
        sViewsWithIds.put(R.id.view_separator, 2);
    }
    /**
     * All bits start set, so pending bindings are reported even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public DashboardEventHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root holder at 0, title at 1, separator at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardEventHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // Drops the tags that located the holder and title once both are stored in fields.
        this.rlBulletinHolder.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only the full-refresh bit, which the
                // 0x5 mask in executeBindings accepts.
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
        // Returns false for any id other than 10 and 29, so the caller learns the variable does
        // not belong to this layout.
        if (10 == variableId) {
            setDashboardItem((DashboardItem) variable);
        }
        else if (29 == variableId) {
            setSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardItem(@Nullable DashboardItem DashboardItem) {
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 10, the same id setVariable maps to the item.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSize(@Nullable String Size) {
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this callback always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String dashboardItemTitle = null;
        mobile.en.com.models.dashboard.DashboardItem dashboardItem = mDashboardItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the title null, and that null is still handed to
                // DataBindingUtils.setText.
                if (dashboardItem != null) {
                    // read dashboardItem.title
                    dashboardItemTitle = dashboardItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for bits 0x1 or 0x4; for example, flags equal to 0x4 after invalidateAll
            // give 0x4 & 0x5 = 0x4, which is nonzero, so the title is rebound.
            DataBindingUtils.setText(this.textTitle, dashboardItemTitle);
        }
    }
}
