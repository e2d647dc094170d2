/*
 * Holds the cover photo of a photo album as read from JSON: its locations, caption, record id and
 * image info. Apart from the annotations, the only way to create one is the copy constructor,
 * which duplicates an existing cover.
 */
package mobile.en.com.models.photoalbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

public class AlbumCover {

    @Expose
    @SerializedName("photoLocation")
    private String photoLocation;
    @Expose
    @SerializedName("photoCaption")
    private String photoCaption;
    /**
     * Filled from the JSON key "photoREC_ID"; the field name itself plays no part in the mapping.
     */
    @Expose
    @SerializedName("photoREC_ID")
    private String photoRECID;
    @Expose
    @SerializedName("thumbnailLocation")
    private String thumbnailLocation;
    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo imagesInfo;

    /**
     * The only declared constructor, so code can build an AlbumCover only by copying one that
     * already exists. The strings are shared, since they are immutable.
     */
    public AlbumCover(AlbumCover albumCoverCopy) {
        this.photoLocation = albumCoverCopy.getPhotoLocation();
        this.photoCaption = albumCoverCopy.getPhotoCaption();
        this.photoRECID = albumCoverCopy.getPhotoRECID();
        this.thumbnailLocation = albumCoverCopy.getThumbnailLocation();
        // A null imagesInfo stays null; otherwise the copy gets its own ImagesInfo from that
        // class's copy constructor instead of sharing the source's object.
        this.imagesInfo = albumCoverCopy.getImagesInfo() == null ? null : new ImagesInfo(albumCoverCopy.getImagesInfo());
    }

    public String getPhotoLocation() {
        return photoLocation;
    }

    public void setPhotoLocation(String photoLocation) {
        this.photoLocation = photoLocation;
    }

    public String getPhotoCaption() {
        return photoCaption;
    }

    public void setPhotoCaption(String photoCaption) {
        this.photoCaption = photoCaption;
    }

    public String getPhotoRECID() {
        return photoRECID;
    }

    public void setPhotoRECID(String photoRECID) {
        this.photoRECID = photoRECID;
    }

    public String getThumbnailLocation() {
        return thumbnailLocation;
    }

    public void setThumbnailLocation(String thumbnailLocation) {
        this.thumbnailLocation = thumbnailLocation;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public void setImagesInfo(ImagesInfo imagesInfo) {
        this.imagesInfo = imagesInfo;
    }
}
