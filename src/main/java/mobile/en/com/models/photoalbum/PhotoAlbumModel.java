/*
 * Gson fills whichever keys the body holds, and the rest stay null. A caller tells an album of
 * photos from a list of sub-albums by which list is non-null, after checking the error first.
 */
package mobile.en.com.models.photoalbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.Error;

/**
 * A photo album response: the album name with its photos, or the list of its sub-albums, or the
 * "error" object of an error body parsed into this type.
 */
public class PhotoAlbumModel {

    @Expose
    @SerializedName("albumName")
    private String albumName;
    /**
     * Null, not empty, when the body lists sub-albums instead.
     */
    @Expose
    @SerializedName("photos")
    private List<Photo> photos;
    /**
     * Null when the body is an album of photos.
     */
    @Expose
    @SerializedName("subAlbums")
    private List<SubAlbum> subAlbums;
    @Expose
    @SerializedName("error")
    private Error error;

    public PhotoAlbumModel() {
    }

    public String getAlbumName() {
        return albumName;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<SubAlbum> getSubAlbums() {
        return subAlbums;
    }

    public Error getError() {
        return error;
    }
}
