/*
 * Gson fills the annotated fields from an album response. Only the location, caption and thumbnail
 * location have getters, so the id and the size details are not read outside this class.
 */
package mobile.en.com.models.photoalbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import mobile.en.com.models.ImagesInfo;

/**
 * One photo of an album: its location, caption, record id, thumbnail location and image size
 * details. Serializable because the album's photo list goes to the slideshow as a Serializable.
 */
public class Photo implements Serializable {

    @Expose
    @SerializedName("photoLocation")
    private String photoLocation;
    @Expose
    @SerializedName("photoCaption")
    private String photoCaption;
    @Expose
    @SerializedName("photoREC_ID")
    private String photoRECID;
    @Expose
    @SerializedName("thumbnailLocation")
    private String thumbnailLocation;
    /**
     * Java serialization writes this field too. If it holds a non-null ImagesInfo that is not
     * Serializable, serializing the photo throws NotSerializableException.
     */
    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo imagesInfo;

    /**
     * No serialVersionUID is declared, so Java derives one from the shape of the class. Adding or
     * removing a field changes it.
     */
    public Photo() {
    }

    public String getPhotoLocation() {
        return photoLocation;
    }

    public String getPhotoCaption() {
        return photoCaption;
    }

    public String getThumbnailLocation() {
        return thumbnailLocation;
    }
}
