/*
 * A bell schedule that Gson parses and that screens pass to each other as a Parcelable. Its
 * periods are parcelled as a typed list of Item, so every period is written and read through
 * Item's own parcel code in the order that list keeps.
 */
package mobile.en.com.models.bellschedules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One bell schedule: its title, description and the periods (items) it is made of.
 */
public class Schedule implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("items")
    private List<Item> items;

    public Schedule() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Schedule(Parcel in) {
        title = in.readString();
        description = in.readString();
        // Rebuilds each period through Item.CREATOR; a list that was written as null comes back as
        // null, not as an empty list.
        items = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<Item> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(title);
        dest.writeString(description);
        // Writes each period with its own writeToParcel, so Item's field order decides the layout.
        dest.writeTypedList(items);
    }
}
