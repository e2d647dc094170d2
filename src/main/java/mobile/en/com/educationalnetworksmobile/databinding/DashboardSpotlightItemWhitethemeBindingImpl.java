/*
 * Binds a DashboardItem onto the white-theme spotlight card by toggling only the image view, which
 * is VISIBLE when the item's image string is non-empty and GONE otherwise. Unlike
 * DashboardSpotlightItemBindingImpl, it resolves textDescription by id and never sets its
 * visibility. Setters and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears those bits, then updates the image
 * visibility.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class DashboardSpotlightItemWhitethemeBindingImpl extends DashboardSpotlightItemWhitethemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // text_description has slot 7 here, so only slots 0 and 1 lie outside this table; they
        // become cardView and imgSpotlight, the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_news_item_holder, 2);
        sViewsWithIds.put(R.id.rl_news_holder, 3);
        sViewsWithIds.put(R.id.text_name, 4);
        sViewsWithIds.put(R.id.rl_title_holder, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_description, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }

    public DashboardSpotlightItemWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine slots, indexed 0 to 8, for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardSpotlightItemWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: rlNewsHolder comes from slot 3,
        // rlNewsItemHolder from slot 2, textDescription from slot 7 and textName from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.cardView.setTag(null);
        this.imgSpotlight.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 so the first pass sets the image visibility even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the single full-refresh bit, under the same lock
                // executeBindings uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 maps to setDashboardItem; other ids return false and change nothing.
        if (10 == variableId) {
            setDashboardItem((mobile.en.com.models.dashboard.DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; the views update only when the scheduled executeBindings pass consumes bit
     * 0x1.
     */
    public void setDashboardItem(@Nullable mobile.en.com.models.dashboard.DashboardItem DashboardItem) {
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that runs mid-pass triggers another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dashboardItemImage = null;
        boolean dashboardItemDescriptionEmptyDashboardItemImageIsEmpty = false;
        int imgSpotlightVisibile = 0;
        mobile.en.com.models.dashboard.DashboardItem dashboardItem = mDashboardItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the image string null; TextUtils.isEmpty(null) is true, so
                // the boolean is false and the image becomes GONE.
                if (dashboardItem != null) {
                    // read dashboardItem.image
                    dashboardItemImage = dashboardItem.getImage();
                }

                // read !TextUtils.isEmpty(dashboardItem.image)
                dashboardItemDescriptionEmptyDashboardItemImageIsEmpty = !android.text.TextUtils.isEmpty(dashboardItemImage);
            // The chosen branch is recorded as 0x8 or 0x4 in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardItemDescriptionEmptyDashboardItemImageIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !TextUtils.isEmpty(dashboardItem.image) ? View.VISIBLE : View.GONE
                imgSpotlightVisibile = ((dashboardItemDescriptionEmptyDashboardItemImageIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The image visibility is applied only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgSpotlight.setVisibility(imgSpotlightVisibile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(dashboardItem.image) ? View.VISIBLE : View.GONE == GONE
        flag 3 (0x8L): !TextUtils.isEmpty(dashboardItem.image) ? View.VISIBLE : View.GONE == VISIBLE
    flag mapping end*/
}
