/*
 * Fills the bulletin item views from a DashboardItem: the title goes through
 * DataBindingUtils.setText, the message through TextViewBindingAdapter.setText, and the
 * description view is hidden when the message is empty. Setters record change bits in mDirtyFlags
 * under the instance lock and then request a rebind. executeBindings later takes and clears those
 * bits in one locked step, and it updates the views only if bit 0x1 or 0x4 was set. setSize stores
 * its value without marking anything dirty, so on its own it never causes a view update.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.dashboard.DashboardItem;

public class DashboardBulletinItemBindingImpl extends DashboardBulletinItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_separator has no binding expression and is found by its id, landing in slot 3 of
        // the bindings array, which the private constructor passes on as viewSeparator.
        sViewsWithIds.put(R.id.view_separator, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation; the constructor then
     * narrows it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DashboardBulletinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array size: slots 0 to 3 hold the root layout, title, description
        // and separator, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardBulletinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // Clears the tags that were used to locate these three views, now that they are held in
        // fields.
        this.rlBulletinHolder.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings treats it like the item bit 0x1,
                // because both fall inside its 0x5 mask.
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
        // Any id other than the two handled here leaves variableSet false, telling the caller this
        // layout has no such variable.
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
        // Uses the same id 10 that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSize(@Nullable String Size) {
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so this callback never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dashboardItemMessage = null;
        java.lang.String dashboardItemTitle = null;
        boolean textDescriptionMessageIsEmptyViewGONEViewVISIBLE = false;
        int textDescriptionMessageIsEmptyViewGONEViewVISIBLE11 = 0;
        mobile.en.com.models.dashboard.DashboardItem dashboardItem = mDashboardItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, both strings stay null but are still passed to the views
                // below, and the description ends up hidden.
                if (dashboardItem != null) {
                    // read dashboardItem.message
                    dashboardItemMessage = dashboardItem.getMessage();
                    // read dashboardItem.title
                    dashboardItemTitle = dashboardItem.getTitle();
                }


                // read !(dashboardItem.message.empty)
                textDescriptionMessageIsEmptyViewGONEViewVISIBLE = !TextUtils.isEmpty(dashboardItemMessage);
            if((dirtyFlags & 0x5L) != 0) {
                if(textDescriptionMessageIsEmptyViewGONEViewVISIBLE) {
                        // These 0x10 and 0x8 bits only mark the chosen branch in the local copy;
                        // mDirtyFlags is left untouched.
                        dirtyFlags |= 0x10L;
                        textDescriptionMessageIsEmptyViewGONEViewVISIBLE11 = 0;
                }
                else {
                        dirtyFlags |= 0x8L;
                        textDescriptionMessageIsEmptyViewGONEViewVISIBLE11 = 8;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility and both texts come from the same item snapshot taken above, so they
            // cannot disagree within one pass.
            this.textDescription.setVisibility(textDescriptionMessageIsEmptyViewGONEViewVISIBLE11);
            TextViewBindingAdapter.setText(this.textDescription, dashboardItemMessage);
            DataBindingUtils.setText(this.textTitle, dashboardItemTitle);
        }
    }
}
