/*
 * A person row gets name, description, image and id from Gson, and its date is set later through
 * setDate. A header row is built with the two-argument constructor and carries only date and
 * section. The parcel code writes all seven fields in one order, section included. That is how a
 * header row stays a header after it crosses a parcel. A new field must be written and read at the
 * same position.
 */
package mobile.en.com.models.spotlight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

/**
 * One spotlighted person, or a section header row carrying only the period's date (section true).
 * date is filled on the device from the period the person is listed under.
 */
public class Item implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo imagesInfo;
    @Expose
    @SerializedName("personREC_ID")
    private String personRECID;
    /**
     * Has a JSON key, but it is filled on the device from the period. setDate writes over whatever
     * Gson read.
     */
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Not in the JSON, so a person row parsed by Gson always has false. Only the two-argument
     * constructor can set it.
     */
    private boolean section;

    public Item() {
    }

    /**
     * A section header row for the given date.
     */
    public Item(String date, boolean section) {
        // Name, description, image and id stay null, so a header row has nothing to show but its
        // date.
        this.date = date;
        this.section = section;
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Item(Parcel in) {
        // Reads in the order writeToParcel writes: name, description, image, imagesInfo, id, date,
        // section.
        name = in.readString();
        description = in.readString();
        image = in.readString();
        // The ImagesInfo class loader lets the parcel rebuild the nested object. A header row's
        // null image comes back as null.
        imagesInfo = in.readParcelable(ImagesInfo.class.getClassLoader());
        personRECID = in.readString();
        date = in.readString();
        // One byte: 1 reads as true, so a header row stays a header row.
        section = in.readByte() != 0;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public void setImagesInfo(ImagesInfo imagesInfo) {
        this.imagesInfo = imagesInfo;
    }

    public void setPersonRECID(String personRECID) {
        this.personRECID = personRECID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Decides whether a row is drawn as a period header or as a person.
     */
    public boolean isSection() {
        return section;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeParcelable(imagesInfo, flags);
        dest.writeString(personRECID);
        dest.writeString(date);
        dest.writeByte((byte) (section ? 1 : 0));
    }
}
