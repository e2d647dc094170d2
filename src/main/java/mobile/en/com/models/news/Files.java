/*
 * Gson alone fills these fields from the keys named beside them. There are getters but no setters,
 * so a parsed instance keeps what the server sent. images and imagesInfo are two separate lists.
 * Nothing here ties the image at one index to the size details at the same index, so a caller that
 * pairs them depends on the server sending both in the same order.
 */
package mobile.en.com.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.ImagesInfo;

/**
 * Attachments of a news post, bulletin post, event or dashboard homework: document names, image
 * names, the server folder they sit in, and the size details of each image. Callers join path and
 * a name to build the download URL.
 */
public class Files {

    /**
     * Null, not empty, when the response has no "files" key.
     */
    @Expose
    @SerializedName("files")
    private List<String> files;
    @Expose
    @SerializedName("images")
    private List<String> images;
    /**
     * Null when the response has no "path" key. Every name in files and images is joined to this
     * one folder.
     */
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("imagesInfo")
    private List<ImagesInfo> imagesInfo;

    public Files() {
    }

    public List<String> getFiles() {
        return files;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPath() {
        return path;
    }

    public List<ImagesInfo> getImagesInfo() {
        return imagesInfo;
    }
}
