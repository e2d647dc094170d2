/*
 * Gson fills the fields from the key named beside each one. The flags and counts are boxed types,
 * so a key left out reads as null, not false or 0. albumIsFolder decides which cover field is
 * meaningful.
 */
package mobile.en.com.models.photoalbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One album in an album list. An album that is a folder holds sub-albums and shows up to four
 * folder covers; any other album shows its album cover and holds photos.
 */
public class SubAlbum {

    @Expose
    @SerializedName("albumName")
    private String albumName;
    @Expose
    @SerializedName("albumREC_ID")
    private String albumRECID;
    /**
     * Boxed, so a missing key gives null. Unboxing that null, as in if (getAlbumIsFolder()),
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("albumIsFolder")
    private Boolean albumIsFolder;
    /**
     * Null when the key is absent. Unboxing a null count throws NullPointerException.
     */
    @Expose
    @SerializedName("numPhotos")
    private Integer numPhotos;
    @Expose
    @SerializedName("numSubAlbums")
    private Integer numSubAlbums;
    @Expose
    @SerializedName("albumCover")
    private AlbumCover albumCover;
    /**
     * Holds up to four covers for a folder album, per the class comment. Nothing here caps the
     * list's length, so a caller that shows four slots has to stop at four itself.
     */
    @Expose
    @SerializedName("folderCover")
    private List<AlbumCover> folderCover;

    public SubAlbum() {
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumRECID() {
        return albumRECID;
    }

    public Boolean getAlbumIsFolder() {
        return albumIsFolder;
    }

    public Integer getNumPhotos() {
        return numPhotos;
    }

    public Integer getNumSubAlbums() {
        return numSubAlbums;
    }

    public AlbumCover getAlbumCover() {
        return albumCover;
    }

    public List<AlbumCover> getFolderCover() {
        return folderCover;
    }
}
