/*
 * Binds a DashboardItem onto the spotlight card layout by toggling only the visibility of two
 * views: the image is shown when the item's image string is non-empty, and the description when
 * its description is non-empty; otherwise each is GONE. The constructor collects the views with
 * mapBindings, clears tags and calls invalidateAll, so the first pass always runs.
 * setDashboardItem and invalidateAll record work in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and applies both
 * visibilities, so the views lag behind a setter until that pass runs.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class DashboardSpotlightItemBindingImpl extends DashboardSpotlightItemBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array; slots 0 to 2 are not listed, and
        // the constructor reads them as cardView, imgSpotlight and textDescription and clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_news_item_holder, 3);
        sViewsWithIds.put(R.id.rl_news_holder, 4);
        sViewsWithIds.put(R.id.text_name, 5);
        sViewsWithIds.put(R.id.rl_title_holder, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }

    /**
     * Collects the layout's views into nine slots, indexed 0 to 8, and passes them to the private
     * constructor.
     */
    public DashboardSpotlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardSpotlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; the casts follow the
        // superclass parameter order, not slot order, so for example rlNewsHolder comes from slot
        // 4 and rlNewsItemHolder from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.cardView.setTag(null);
        this.imgSpotlight.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // Narrows the flags to 0x2 so the first executeBindings pass applies visibilities even if
        // no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-refresh bit; the lock matches the one executeBindings uses to swap the
                // flags out.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted and routed to setDashboardItem; any other id changes nothing and
        // returns false, telling the caller the variable is not part of this layout.
        if (10 == variableId) {
            setDashboardItem((mobile.en.com.models.dashboard.DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, sets bit 0x1, notifies observers of property 10 with the same id setVariable
     * uses, and schedules a rebind.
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
        // Always false because no observable fields are registered, so field changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dashboardItemImage = null;
        java.lang.String dashboardItemDescription = null;
        boolean dashboardItemImageNotEmpty = false;
        boolean dashboardItemDescriptionNotEmpty = false;
        int imgSpotlightVisibility = 0;
        int textDescriptionVisibility = 0;
        mobile.en.com.models.dashboard.DashboardItem dashboardItem = mDashboardItem;

        // Mask 0x3 covers an item change (0x1) and a full invalidation (0x2); either one
        // recomputes both visibilities.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null and TextUtils.isEmpty(null) is true, so
                // both views become GONE; an item with image "a.png" and a null description gives
                // an image that is VISIBLE and a description that is GONE.
                if (dashboardItem != null) {
                    // read dashboardItem.image
                    dashboardItemImage = dashboardItem.getImage();
                    // read dashboardItem.description
                    dashboardItemDescription = dashboardItem.getDescription();
                }

                // read !TextUtils.isEmpty(dashboardItem.image)
                dashboardItemImageNotEmpty = !android.text.TextUtils.isEmpty(dashboardItemImage);
                // read !TextUtils.isEmpty(dashboardItem.description)
                dashboardItemDescriptionNotEmpty = !android.text.TextUtils.isEmpty(dashboardItemDescription);
            // Records the chosen branch in the local copy of the flags only, 0x8 or 0x4 for the
            // image and 0x20 or 0x10 for the description; mDirtyFlags is not written again in this
            // pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardItemImageNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardItemDescriptionNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !TextUtils.isEmpty(dashboardItem.image) ? View.VISIBLE : View.GONE
                imgSpotlightVisibility = ((dashboardItemImageNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(dashboardItem.description) ? View.VISIBLE : View.GONE
                textDescriptionVisibility = ((dashboardItemDescriptionNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are touched only when a relevant bit was set, and both visibilities are applied
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgSpotlight.setVisibility(imgSpotlightVisibility);
            this.textDescription.setVisibility(textDescriptionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(dashboardItem.image) ? View.VISIBLE : View.GONE == GONE
        flag 3 (0x8L): !TextUtils.isEmpty(dashboardItem.image) ? View.VISIBLE : View.GONE == VISIBLE
        flag 4 (0x10L): !TextUtils.isEmpty(dashboardItem.description) ? View.VISIBLE : View.GONE == GONE
        flag 5 (0x20L): !TextUtils.isEmpty(dashboardItem.description) ? View.VISIBLE : View.GONE == VISIBLE
    flag mapping end*/
}
