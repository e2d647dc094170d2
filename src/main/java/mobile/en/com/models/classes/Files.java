/*
 * Groups the attachments of one item: document names, image names, their shared folder path and
 * per-image details. Gson fills it from JSON and Parcelable carries it between components. Every
 * list may be null, and the Parcel methods keep a null list null across the round trip. The Parcel
 * constructor and writeToParcel must stay in the same order.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.ImagesInfo;

/**
 * Attachments of a class, homework, submission or discussion entry: document names, image names,
 * the server folder they sit in, and the size details of each image. Callers join path and a name
 * to build the download URL.
 */
public class Files implements Parcelable {

    /**
     * Initialized to null, so a body without this key leaves the list null, not empty. Callers
     * must check before iterating.
     */
    @Expose
    @SerializedName("files")
    private List<String> files = null;
    @Expose
    @SerializedName("images")
    private List<String> images = null;
    @Expose
    @SerializedName("path")
    private String path;
    /**
     * A separate list from images, built from ImagesInfo objects rather than strings.
     */
    @Expose
    @SerializedName("imagesInfo")
    private List<ImagesInfo> imagesInfo = null;

    public Files() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Files(Parcel in) {
        // createStringArrayList returns null when writeStringList was given null, so a missing
        // list stays null.
        files = in.createStringArrayList();
        images = in.createStringArrayList();
        path = in.readString();
        // Rebuilds each element with ImagesInfo.CREATOR, which needs ImagesInfo to be Parcelable.
        // A null list written by writeTypedList reads back as null.
        imagesInfo = in.createTypedArrayList(ImagesInfo.CREATOR);
    }

    public static final Creator<Files> CREATOR = new Creator<Files>() {
        @Override
        public Files createFromParcel(Parcel in) {
            return new Files(in);
        }

        @Override
        public Files[] newArray(int size) {
            return new Files[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeStringList(files);
        dest.writeStringList(images);
        dest.writeString(path);
        dest.writeTypedList(imagesInfo);
    }
}
