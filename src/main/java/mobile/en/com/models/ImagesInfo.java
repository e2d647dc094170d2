/*
 * Gson- and parcel-backed holder for one image's path, pixel size and cache data. The nullable
 * boxed fields go through the parcel as typed values, so a null size or time survives the round
 * trip. The copy constructor gives an independent instance whose scaled width and height can be
 * set without changing the original.
 */
package mobile.en.com.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Size and cache details of one server image: its path (absolute, or relative to the school
 * domain), its width and height in pixels, and its modified time and byte size, which callers join
 * into the Glide cache signature. Width and height are boxed so a missing size stays null; callers
 * write scaled sizes back through the setters. Parcelable for screens that pass it on,
 * Serializable because photo lists travel as Serializable.
 */
public class ImagesInfo implements Parcelable, Serializable {

    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("width")
    private Integer width;
    @Expose
    @SerializedName("height")
    private Integer height;
    @Expose
    @SerializedName("modified")
    private Long modified;
    @Expose
    @SerializedName("size")
    private Long size;

    public ImagesInfo() {
    }

    /**
     * A field-for-field copy, so a copied model can rescale its image without touching the
     * source.
     */
    public ImagesInfo(ImagesInfo imagesInfo) {
        // Dereferences the argument, so passing null throws a NullPointerException.
        this.path = imagesInfo.getPath();
        this.width = imagesInfo.getWidth();
        this.height = imagesInfo.getHeight();
        this.modified = imagesInfo.getModified();
        this.size = imagesInfo.getSize();
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected ImagesInfo(Parcel in) {
        path = in.readString();
        // readValue restores a written null as null, whereas readInt would have given 0.
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read back as a Long to match the boxed value written by writeValue.
        modified = (Long) in.readValue(Long.class.getClassLoader());
        size = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<ImagesInfo> CREATOR = new Creator<ImagesInfo>() {
        @Override
        public ImagesInfo createFromParcel(Parcel in) {
            return new ImagesInfo(in);
        }

        @Override
        public ImagesInfo[] newArray(int size) {
            return new ImagesInfo[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * Null when the server sent no modified time, so callers that build a cache key must handle
     * null.
     */
    public Long getModified() {
        return modified;
    }

    public Long getSize() {
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(path);
        // writeValue stores a type tag with the value, which lets null and boxed values read back
        // as the same type.
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(modified);
        dest.writeValue(size);
    }
}
