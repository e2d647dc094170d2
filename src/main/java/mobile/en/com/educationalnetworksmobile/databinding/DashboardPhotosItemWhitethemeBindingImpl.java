/*
 * Fills the whitetheme photos dashboard card from a DashboardItem: the cover image, the decoded
 * album name, the photo count text and its visibility, and a count label from a helper. The
 * constructor maps twelve slots — 0 is the root, 1 to 4 the bound views found by tag, 5 to 11
 * views found by id — clears the bound views' tags and starts a full pass. setDashboard and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings then
 * takes the bits, reads the item null-safely and writes every bound view together.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class DashboardPhotosItemWhitethemeBindingImpl extends DashboardPhotosItemWhitethemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 5 to 11, after the root at 0 and the bound views at 1 to 4.
        sViewsWithIds.put(R.id.rl_photos_holder, 5);
        sViewsWithIds.put(R.id.rl_module_type, 6);
        sViewsWithIds.put(R.id.text_module_type, 7);
        sViewsWithIds.put(R.id.img_gradient_area, 8);
        sViewsWithIds.put(R.id.text_album_count, 9);
        sViewsWithIds.put(R.id.img_clickable_area, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DashboardPhotosItemWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one; it must grow if another view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DashboardPhotosItemWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order; for example, slot 1 becomes image
        // and slot 10 becomes imgClickableArea. A mismatch would fail the cast or wire the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.image.setTag(null);
        // The root RelativeLayout has no field in the parent, so it is kept here and only has its
        // tag cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAlbumTitle.setTag(null);
        this.textCount.setTag(null);
        this.textPhotosCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask that executeBindings
                // tests, so it refreshes every bound view just as a new item does.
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
        // Only variable id 9 is handled, the same id setDashboard notifies with; anything else
        // returns false.
        if (9 == variableId) {
            setDashboard((mobile.en.com.models.dashboard.DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboard(@Nullable mobile.en.com.models.dashboard.DashboardItem Dashboard) {
        this.mDashboard = Dashboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with id 9 before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock lets a setter that runs during this
        // pass set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dashboardAlbumCoverPhotoLocation = null;
        java.lang.Integer dashboardNumPhotos = null;
        boolean dashboardNumPhotosIntAndroidxDatabindingViewDataBindingSafeUnboxDashboardNumPhotos0 = false;
        java.lang.String dashboardAlbumName = null;
        mobile.en.com.models.photoalbum.AlbumCover dashboardAlbumCover = null;
        java.lang.String stringValueOfDashboardNumPhotos = null;
        mobile.en.com.models.dashboard.DashboardItem dashboard = mDashboard;
        int textCountAndroidVisibilityDashboardNumPhotosIntAndroidxDatabindingViewDataBindingSafeUnboxDashboardNumPhotos08 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item skips every getter, leaving the cover, count and name null.
                if (dashboard != null) {
                    // read dashboard.albumCover
                    dashboardAlbumCover = dashboard.getAlbumCover();
                    // read dashboard.numPhotos
                    dashboardNumPhotos = dashboard.getNumPhotos();
                    // read dashboard.albumName
                    dashboardAlbumName = dashboard.getAlbumName();
                }


                // With no cover the photo location stays null. A null count turns into the text
                // "null", while a count of 7 gives "7".
                if (dashboardAlbumCover != null) {
                    // read dashboard.albumCover.photoLocation
                    dashboardAlbumCoverPhotoLocation = dashboardAlbumCover.getPhotoLocation();
                }
                // read ("") + (dashboard.numPhotos)
                stringValueOfDashboardNumPhotos = ("") + (dashboardNumPhotos);
            // read androidx.databinding.ViewDataBinding.safeUnbox(dashboard.numPhotos) != 0
            dashboardNumPhotosIntAndroidxDatabindingViewDataBindingSafeUnboxDashboardNumPhotos0 = androidx.databinding.ViewDataBinding.safeUnbox(dashboardNumPhotos) != 0;
            // safeUnbox maps a null count to 0, so both null and 0 make textCount GONE and any
            // other count makes it VISIBLE. Bit 0x8 or 0x4 records the branch only in the local
            // flag copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardNumPhotosIntAndroidxDatabindingViewDataBindingSafeUnboxDashboardNumPhotos0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dashboard.numPhotos) != 0 ? View.VISIBLE : View.GONE
                textCountAndroidVisibilityDashboardNumPhotosIntAndroidxDatabindingViewDataBindingSafeUnboxDashboardNumPhotos08 = (dashboardNumPhotosIntAndroidxDatabindingViewDataBindingSafeUnboxDashboardNumPhotos0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Every bound view is written from this pass's values, so one item change updates the
        // image, title, count text, count visibility and count label at once.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.loadDashboardPhotosImage(this.image, dashboardAlbumCoverPhotoLocation);
            DataBindingUtils.setDecodedString(this.textAlbumTitle, dashboardAlbumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, stringValueOfDashboardNumPhotos);
            this.textCount.setVisibility(textCountAndroidVisibilityDashboardNumPhotosIntAndroidxDatabindingViewDataBindingSafeUnboxDashboardNumPhotos08);
            // The helper receives the possibly-null Integer and decides how a missing count is
            // shown.
            DataBindingUtils.setDashboardPhotosCount(this.textPhotosCount, dashboardNumPhotos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboard
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(dashboard.numPhotos) == 0
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(dashboard.numPhotos) != 0
    flag mapping end*/
}
