/*
 * Gson fills date and items from the response. The parcel code writes the date and then the typed
 * list of Items, and the Parcel constructor reads them back in that order. Each Item writes its
 * own fields through its own parcel code. A period passed between screens keeps its people along
 * with their section flags.
 */
package mobile.en.com.models.spotlight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One period of a spotlight page: its date text and the people spotlighted in it.
 */
public class SpotlightItem implements Parcelable {

    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("items")
    private List<Item> items;

    public SpotlightItem() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected SpotlightItem(Parcel in) {
        date = in.readString();
        // Rebuilds each Item through Item.CREATOR. A list written as null comes back as null, not
        // as an empty list.
        items = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<SpotlightItem> CREATOR = new Creator<SpotlightItem>() {
        @Override
        public SpotlightItem createFromParcel(Parcel in) {
            return new SpotlightItem(in);
        }

        @Override
        public SpotlightItem[] newArray(int size) {
            return new SpotlightItem[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(date);
        // Writes each Item through its own writeToParcel. It is the counterpart of
        // createTypedArrayList in the Parcel constructor, and it also carries a null list.
        dest.writeTypedList(items);
    }
}
