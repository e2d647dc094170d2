/*
 * Maps a SubAlbum onto the photo_album_item views: the album name, the photo count, two thumbnail
 * areas, and an indicator image shown only when the album has photos or sub-albums. setPhotoalbum
 * stores the album, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock, works out the indicator's
 * visibility, then hands the whole album to the app's helpers and sets the indicator and the name.
 * Nothing inside a SubAlbum is observed, so edits to an album already set appear only after
 * another set or invalidateAll.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.photoalbum.SubAlbum;

public class PhotoAlbumItemBindingImpl extends PhotoAlbumItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 18 hold views that have an id but no expression. Slots 0 to 5 are the bound
     * views, including one at slot 5 that has no id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo_item_holder, 6);
        sViewsWithIds.put(R.id.ll_photo_album_content_holder, 7);
        sViewsWithIds.put(R.id.album_container, 8);
        sViewsWithIds.put(R.id.ll_sub_parent_1, 9);
        sViewsWithIds.put(R.id.img_thumb_1, 10);
        sViewsWithIds.put(R.id.separator_vertical_1, 11);
        sViewsWithIds.put(R.id.img_thumb_2, 12);
        sViewsWithIds.put(R.id.separator_horizontal, 13);
        sViewsWithIds.put(R.id.ll_sub_parent_2, 14);
        sViewsWithIds.put(R.id.img_thumb_3, 15);
        sViewsWithIds.put(R.id.separator_vertical_2, 16);
        sViewsWithIds.put(R.id.img_thumb_4, 17);
        sViewsWithIds.put(R.id.separator, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;

    public PhotoAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the six bound views plus the thirteen id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PhotoAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the outer holder, 1 the album container, 2 the main thumbnail, 3 the name and
        // 4 the count. Slot 5 is not passed here because no public field exists for it.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imgAlbumThumbnail.setTag(null);
        this.llAlbumContainer.setTag(null);
        // The view in slot 5 has no id, so it gets no public field and is reachable only here; its
        // visibility is the bound indicator.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlPhotoAlbumHolder.setTag(null);
        this.txtAlbumName.setTag(null);
        this.txtAlbumPhotoCount.setTag(null);
        setRootTag(root);
        // Runs the first full bind, so the views start out showing a null album.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone forces a full recompute, and it replaces the
                // starting -1.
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
        // 23 is the id for photoalbum; other ids return false so the caller knows the variable
        // does not belong to this binding.
        if (23 == variableId) {
            setPhotoalbum((SubAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoalbum(@Nullable SubAlbum photoalbum) {
        this.mPhotoalbum = photoalbum;
        synchronized(this) {
            // Set under the lock that executeBindings reads with, so an update that lands mid-bind
            // is still seen on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and nothing triggers
        // this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means bits raised during the view
            // updates below wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int displayContentVal = 0;
        java.lang.String albumName = null;
        java.lang.Integer numPhotos = null;
        boolean numPhotosViewDataBindingSafeUnboxSubAlbumNumPhotos0 = false;
        boolean numSubAlbumsViewDataBindingSafeUnboxSubAlbumNumSubAlbums0 = false;
        SubAlbum photoalbum = mPhotoalbum;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null album both values stay null, and safeUnbox turns the null count into
                // 0, so the test below is false.
                if (photoalbum != null) {
                    // read photoalbum.albumName
                    albumName = photoalbum.getAlbumName();
                    // read photoalbum.numPhotos
                    numPhotos = photoalbum.getNumPhotos();
                }
                // read photoalbum.numPhotos > 0
                numPhotosViewDataBindingSafeUnboxSubAlbumNumPhotos0 = (androidx.databinding.ViewDataBinding.safeUnbox(numPhotos)) > (0);
                if (numPhotosViewDataBindingSafeUnboxSubAlbumNumPhotos0) {
                    // Bit 0x4 marks the no-photos case, and that bit is what enables the sub-album
                    // check that follows.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
        }
        // sub-albums are only checked when the album has no photos
        if ((dirtyFlags & 0x4L) != 0) {
                // read photoalbum.numSubAlbums > 0
                numSubAlbumsViewDataBindingSafeUnboxSubAlbumNumSubAlbums0 = (androidx.databinding.ViewDataBinding.safeUnbox(photoalbum != null ? photoalbum.getNumSubAlbums() : null)) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Works as photos greater than 0 or sub-albums greater than 0. For example, 0
                // photos and 3 sub-albums gives true, and 5 photos gives true without reading the
                // sub-albums because bit 0x4 is not set. Null counts give false.
                boolean showIndicator = numPhotosViewDataBindingSafeUnboxSubAlbumNumPhotos0 ? true : numSubAlbumsViewDataBindingSafeUnboxSubAlbumNumSubAlbums0;
                if (showIndicator) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                // GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
                displayContentVal = showIndicator ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both thumbnail helpers and the count helper receive the whole album, which may be
            // null, and each decides for itself what to show.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadAlbumThumbnail(this.imgAlbumThumbnail, photoalbum);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadphotoAlbumThumbnail(this.llAlbumContainer, photoalbum);
            this.mboundView5.setVisibility(displayContentVal);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.txtAlbumName, albumName);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setPhotosCount(this.txtAlbumPhotoCount, photoalbum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
