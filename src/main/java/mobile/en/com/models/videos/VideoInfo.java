/*
 * Parcelable pair of video dimensions, read by Gson and passed between components.
 */
package mobile.en.com.models.videos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The size of a video in pixels; boxed so a missing size stays null.
 */
public class VideoInfo implements Parcelable {

    @Expose
    @SerializedName("width")
    private Integer width;
    @Expose
    @SerializedName("height")
    private Integer height;

    public VideoInfo() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected VideoInfo(Parcel in) {
        // readValue is paired with writeValue so that a null width or height survives; it reads
        // the type tag writeValue put first.
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    /**
     * May return null; unboxing it to int without a check throws NullPointerException.
     */
    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeValue(width);
        // Height goes second, matching the Parcel constructor's order.
        dest.writeValue(height);
    }
}
