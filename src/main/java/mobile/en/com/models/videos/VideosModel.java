/*
 * Maps one entry of the videos JSON into an object that Android can pass between components as a
 * Parcelable. Gson builds it through the no-argument constructor and fills the annotated fields by
 * their serialized names. The Parcel constructor and writeToParcel must handle the ten fields in
 * the same order and with matching read and write calls, or each value after the first mismatch
 * lands in the wrong field.
 */
package mobile.en.com.models.videos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.ImagesInfo;

/**
 * One video: its link, title, date, duration, thumbnail, featured flag text, description, category
 * tags, thumbnail size and video size.
 */
public class VideosModel implements Parcelable {

    @Expose
    @SerializedName("videoLink")
    private String videoLink;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * Kept as text, as it arrives in the JSON, and written to the parcel as a String.
     */
    @Expose
    @SerializedName("featured")
    private String featured;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("categories")
    private List<Category> categories;
    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo imagesInfo;
    @Expose
    @SerializedName("videoInfo")
    private VideoInfo videoInfo;

    /**
     * Used by Gson, which then sets the annotated fields directly by reflection.
     */
    public VideosModel() {
    }

    /**
     * Leaves imagesInfo and videoInfo null, so getImagesInfo and getVideoInfo return null for
     * objects built here.
     */
    public VideosModel(String videoLink, String title, String date, String duration, String thumbnail, String featured, String description, List<Category> categories) {
        this.videoLink = videoLink;
        this.title = title;
        this.date = date;
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.featured = featured;
        this.description = description;
        this.categories = categories;
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected VideosModel(Parcel in) {
        // readString gives back null wherever writeString wrote null, so fields missing from the
        // JSON stay null after a round trip.
        videoLink = in.readString();
        title = in.readString();
        date = in.readString();
        duration = in.readString();
        thumbnail = in.readString();
        featured = in.readString();
        description = in.readString();
        // Pairs with writeTypedList, which writes no class name for the elements, so every element
        // must be a Category read back through Category.CREATOR; a null list is read back as null.
        categories = in.createTypedArrayList(Category.CREATOR);
        // The class loader is needed to find the concrete Parcelable class named in the parcel; a
        // null written by writeParcelable reads back as null.
        imagesInfo = in.readParcelable(ImagesInfo.class.getClassLoader());
        videoInfo = in.readParcelable(VideoInfo.class.getClassLoader());
    }

    /**
     * Android finds this field by name when it unparcels the object, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<VideosModel> CREATOR = new Creator<VideosModel>() {
        @Override
        public VideosModel createFromParcel(Parcel in) {
            return new VideosModel(in);
        }

        @Override
        public VideosModel[] newArray(int size) {
            return new VideosModel[size];
        }
    };

    public String getVideoLink() {
        return videoLink;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDescription() {
        return description;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(videoLink);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(duration);
        dest.writeString(thumbnail);
        dest.writeString(featured);
        dest.writeString(description);
        dest.writeTypedList(categories);
        dest.writeParcelable(imagesInfo, flags);
        dest.writeParcelable(videoInfo, flags);
    }
}
