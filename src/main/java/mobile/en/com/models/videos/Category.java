/*
 * Parcelable video category read by Gson, with a copy constructor and a two-string Parcel form.
 * The Parcel constructor and writeToParcel must keep name before categoryRECID, because a Parcel
 * is read by position.
 */
package mobile.en.com.models.videos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video category tag: its name and record id.
 */
public class Category implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("categoryREC_ID")
    private String categoryRECID;

    /**
     * Gson uses this constructor; both fields start null.
     */
    public Category() {
    }

    /**
     * A field-for-field copy.
     */
    public Category(Category category) {
        // Copies through the getters; category must not be null.
        this.name = category.getName();
        this.categoryRECID = category.getCategoryRECID();
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Category(Parcel in) {
        name = in.readString();
        categoryRECID = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Categories, including lists of them.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getCategoryRECID() {
        return categoryRECID;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(name);
        dest.writeString(categoryRECID);
    }
}
