/*
 * Binds one SubAlbum to a photo card: the cover image, the album name and two photo-count texts.
 * setPhotoalbum stores the album and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * copies and clears these bits under the lock and, if either is set, reads the cover and name and
 * pushes them to the views. During that pass it sets local bit 0x4 or 0x8 to record whether the
 * cover has a thumbnail path. It reads the full photo location only when there is no thumbnail, so
 * the image loader gets the thumbnail if present and the photo otherwise.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.photoalbum.AlbumCover;
import mobile.en.com.models.photoalbum.SubAlbum;

public class PhotosItemNewBindingImpl extends PhotosItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without binding expressions are listed here. Slots 0 to 4 (root, image, title
        // and the two count texts) are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.rl_photos_holder, 5);
        sViewsWithIds.put(R.id.rl_module_type, 6);
        sViewsWithIds.put(R.id.text_module_type, 7);
        sViewsWithIds.put(R.id.cardview, 8);
        sViewsWithIds.put(R.id.img_gradient_area, 9);
        sViewsWithIds.put(R.id.text_album_count, 10);
        sViewsWithIds.put(R.id.view_vertical_separator, 11);
        sViewsWithIds.put(R.id.rl_photos_count_holder, 12);
        sViewsWithIds.put(R.id.img_clickable_area, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PhotosItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexes 0 to 13; the highest index is the clickable image area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PhotosItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot. The root at slot 0 is kept separately in
        // mboundView0 below, because the base class has no field for it.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[11]
            );
        this.image.setTag(null);
        // Kept so that the root can have its tag cleared like the other bound views.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAlbumTitle.setTag(null);
        this.textCount.setTag(null);
        this.textPhotosCount.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass binds even if no album is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them; 0x2 alone still passes the
                // 0x3 test.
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
            // The cast throws ClassCastException if an object of another type is passed under id
            // 23.
            setPhotoalbum((SubAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoalbum(@Nullable SubAlbum photoalbum) {
        // The field is written outside the lock; executeBindings acts on the flag set under the
        // lock.
        this.mPhotoalbum = photoalbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable-field changes arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setter called during this pass leaves new bits
            // that cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String photoalbumAlbumCoverThumbnailLocation = null;
        String photoalbumAlbumCoverPhotoLocation = null;
        AlbumCover photoalbumAlbumCover = null;
        SubAlbum photoalbum = mPhotoalbum;
        String photoalbumAlbumName = null;
        // Starts false, so a null album or a null cover leads to the photo-location branch.
        boolean hasThumbnail = false;
        ImageView image = this.image;

        // 0x3 means either the album changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null album leaves the cover and name null. The title is then set to null, and
                // the count helpers receive the null album.
                if (photoalbum != null) {
                    // read photoalbum.albumCover
                    photoalbumAlbumCover = photoalbum.getAlbumCover();
                    // read photoalbum.albumName
                    photoalbumAlbumName = photoalbum.getAlbumName();
                }


                // TextUtils.isEmpty treats null and "" the same way, so a missing cover and an
                // empty thumbnail path both give hasThumbnail false.
                if (photoalbumAlbumCover != null) {
                    // read photoalbum.albumCover.thumbnailLocation
                    photoalbumAlbumCoverThumbnailLocation = photoalbumAlbumCover.getThumbnailLocation();
                }


                // read !TextUtils.isEmpty(photoalbum.albumCover.thumbnailLocation)
                hasThumbnail = !TextUtils.isEmpty(photoalbumAlbumCoverThumbnailLocation);
            // This repeats the enclosing test, so one of the two branch bits is always set here.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasThumbnail) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        // Example: a thumbnailLocation of "" gives hasThumbnail false, so 0x4 is
                        // set and the next block reads photoLocation. A non-empty path sets 0x8
                        // instead, and photoLocation stays null.
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {


                // The cover can still be null here, when the album has none; photoLocation then
                // stays null and the loader receives null.
                if (photoalbumAlbumCover != null) {
                    // read photoalbum.albumCover.photoLocation
                    photoalbumAlbumCoverPhotoLocation = photoalbumAlbumCover.getPhotoLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the thumbnail when it is non-empty; otherwise uses the photo location read
            // above.
            DataBindingUtils.loadPhotosImageNew(image, hasThumbnail ? photoalbumAlbumCoverThumbnailLocation : photoalbumAlbumCoverPhotoLocation);
            TextViewBindingAdapter.setText(this.textAlbumTitle, photoalbumAlbumName);
            // Both count helpers receive the whole album, so each one decides what to read from
            // it.
            DataBindingUtils.setDepartmentDetailsPhotosCount(this.textCount, photoalbum);
            DataBindingUtils.setDepartmentDetailsPhotosCountText(this.textPhotosCount, photoalbum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoalbum
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(photoalbum.albumCover.thumbnailLocation)
        flag 3 (0x8L): !TextUtils.isEmpty(photoalbum.albumCover.thumbnailLocation)
    flag mapping end*/
}
