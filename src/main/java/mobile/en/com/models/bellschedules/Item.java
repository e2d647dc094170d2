/*
 * One bell period that Gson parses from JSON and that can also travel in a parcel. Its three
 * strings are written and read in the same fixed order, and Schedule rebuilds lists of periods
 * through CREATOR.
 */
package mobile.en.com.models.bellschedules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One period of a bell schedule: its time, its description and its duration in minutes.
 */
public class Item implements Parcelable {

    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Kept as a string, so it must be parsed before any time arithmetic.
     */
    @Expose
    @SerializedName("duration")
    private String duration;

    /**
     * Empty so Gson can build the object and then set the fields.
     */
    public Item() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Item(Parcel in) {
        // A change in this order would shift every later field on read.
        time = in.readString();
        description = in.readString();
        duration = in.readString();
    }

    /**
     * Schedule passes this to createTypedArrayList to rebuild its periods.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public String getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(time);
        dest.writeString(description);
        dest.writeString(duration);
    }
}
