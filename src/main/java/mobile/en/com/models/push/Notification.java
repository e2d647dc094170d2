/*
 * Gson fills the annotated fields. type is not in the JSON and only setType sets it. The
 * Parcelable code writes and reads the six fields, type included, in one order. A notification
 * passed between screens that way keeps the layout chosen for it. A new field needs a matching
 * write and read at the same position, or every later value lands in the wrong field.
 */
package mobile.en.com.models.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

/**
 * One push notification as listed and as fetched in full: message, link, date (yyyy-MM-dd
 * HH:mm:ss.S) and image. type (the image layout, or 0 for no image) is worked out on the device
 * and chooses the row layout.
 */
public class Notification implements Parcelable {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * Kept as the raw text, for example "2020-01-31 14:05:00.0". Any conversion to a date happens
     * outside this class.
     */
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Null when the key is absent. writeParcelable and readParcelable carry that null unchanged.
     */
    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo imagesInfo;
    /**
     * Starts at 0, the no-image layout, and it has no JSON key.
     */
    private int type;

    public Notification() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Notification(Parcel in) {
        message = in.readString();
        link = in.readString();
        date = in.readString();
        image = in.readString();
        // The ImagesInfo class loader lets the parcel rebuild the nested object's class.
        imagesInfo = in.readParcelable(ImagesInfo.class.getClassLoader());
        type = in.readInt();
    }

    /**
     * Android finds the unparceling code through this public static field, so its name must stay
     * CREATOR.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(message);
        dest.writeString(link);
        dest.writeString(date);
        dest.writeString(image);
        dest.writeParcelable(imagesInfo, flags);
        dest.writeInt(type);
    }
}
