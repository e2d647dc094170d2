/*
 * Binds one SubAlbum to a white-theme photo album card. The album name goes to one text view, and
 * the album container and photo-count text are each passed, together with the album, to
 * DataBindingUtils helpers. The constructor maps the inflated views into an array, hands them to
 * the base class and calls invalidateAll, so the first executeBindings pass always runs.
 * setPhotoalbum and invalidateAll record pending work as bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings then copies and clears those bits and updates the
 * views only when bit 0x1 or 0x2 is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.photoalbum.SubAlbum;

public class PhotoAlbumItemWhitethemeBindingImpl extends PhotoAlbumItemWhitethemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 3 have no
     * entry here, so mapBindings fills them from the binding tags on those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_photo_item_holder, 4);
        sViewsWithIds.put(R.id.ll_photo_album_content_holder, 5);
        sViewsWithIds.put(R.id.album_container, 6);
        sViewsWithIds.put(R.id.ll_sub_parent_1, 7);
        sViewsWithIds.put(R.id.img_thumb_1, 8);
        sViewsWithIds.put(R.id.separator_vertical_1, 9);
        sViewsWithIds.put(R.id.img_thumb_2, 10);
        sViewsWithIds.put(R.id.separator_horizontal, 11);
        sViewsWithIds.put(R.id.ll_sub_parent_2, 12);
        sViewsWithIds.put(R.id.img_thumb_3, 13);
        sViewsWithIds.put(R.id.separator_vertical_2, 14);
        sViewsWithIds.put(R.id.img_thumb_4, 15);
    }

    public PhotoAlbumItemWhitethemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, covering slots 0 through 15, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PhotoAlbumItemWhitethemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // always returns false. Each cast takes a view from its slot; for example, slot 6 becomes
        // the CardView and slot 0, the root, becomes the RelativeLayout holder.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            , (View) bindings[11]
            , (View) bindings[9]
            , (View) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers the layout put on these views, now that
        // they are mapped to fields.
        this.llAlbumContainer.setTag(null);
        this.rlPhotoAlbumHolder.setTag(null);
        this.txtAlbumName.setTag(null);
        this.txtAlbumPhotoCount.setTag(null);
        // Ties the root view to this binding so that a later lookup of the view's binding returns
        // this object.
        setRootTag(root);
        // Sets the dirty bits so that the first rebind fills every view even if no album is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with 0x2,
                // which still passes the 0x3 test in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: id of the "photoalbum" binding variable
        if (23 == variableId) {
            setPhotoalbum((SubAlbum) variable);
        }
        else {
            // Any other variable id returns false, telling the caller that this layout does not
            // use it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoalbum(@Nullable SubAlbum photoalbum) {
        // The album is stored before the flag is raised, so the rebind that follows sees the new
        // value.
        this.mPhotoalbum = photoalbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 23 that setVariable checks.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together under the lock means a setter called during a
        // bind leaves fresh bits that trigger another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String photoalbumAlbumName = null;
        SubAlbum photoalbum = mPhotoalbum;
        LinearLayout llAlbumContainer = this.llAlbumContainer;

        // 0x3 covers both the album bit and the invalidate-all bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null album the name stays null, and the helpers below still run with the
                // null album.
                if (photoalbum != null) {
                    // read photoalbum.albumName
                    photoalbumAlbumName = photoalbum.getAlbumName();
                }
        }
        // Same mask as above; this test only gates the view updates.
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole album is passed, not one field of it, so the helper decides what to read
            // from it and how to handle null.
            DataBindingUtils.loadphotoAlbumThumbnail(llAlbumContainer, photoalbum);
            DataBindingUtils.setDecodedString(this.txtAlbumName, photoalbumAlbumName);
            DataBindingUtils.setPhotosCount(this.txtAlbumPhotoCount, photoalbum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoalbum
        flag 1 (0x2L): null
    flag mapping end*/
}
