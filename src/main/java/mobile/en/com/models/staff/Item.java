/*
 * Holds one staff directory row as Gson-mapped fields plus four fields set on the device, and
 * carries it between Android components as a Parcelable. Gson builds rows through the no-argument
 * constructor. The two-argument constructor builds a header row, and the copy constructor takes
 * every field so the copy can be changed apart from its source. writeToParcel and the Parcel
 * constructor must keep the same field order and types, because a Parcel is read back by position.
 */
package mobile.en.com.models.staff;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the staff directory: either a staff member, or a section header carrying only the
 * department name (section true). department, favorite and favoriteHeader are filled on the
 * device: the staff list copies its group title into department, and a saved favourite moves
 * under the "My Teachers" department while favoriteHeader keeps the department it was saved
 * from. Favourites are stored with Gson, so those fields travel with them.
 */
public class Item implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("isThumbnailRound")
    private boolean isThumbnailRound;
    @Expose
    @SerializedName("REC_ID")
    private String recordId;
    @Expose
    @SerializedName("link")
    private String link;

    /**
     * Not filled from JSON; set after parsing. For a header row this is the only text the row
     * carries.
     */
    private String department;
    /**
     * The shown code sets this only through the two-argument, copy and Parcel constructors; there
     * is no setter.
     */
    private boolean section;
    private boolean favorite;
    /**
     * May be null on a row that was never saved; writeString and readString carry null through the
     * Parcel unchanged.
     */
    private String favoriteHeader;

    /**
     * Gson uses this constructor, so every field starts null or false until parsing fills it.
     */
    public Item() {
    }

    /**
     * A section header row for the given department.
     */
    public Item(String department, boolean section) {
        // title, position, email and the other staff fields stay null, so callers tell a header
        // row apart through isSection.
        this.department = department;
        this.section = section;
    }

    /**
     * A copy of another row, field for field.
     */
    public Item(Item item) {
        // item must not be null; its private fields can be read directly because it is the same
        // class.
        this.title = item.title;
        this.position = item.position;
        this.email = item.email;
        this.thumbnail = item.thumbnail;
        this.image = item.image;
        this.isThumbnailRound = item.isThumbnailRound;
        this.recordId = item.recordId;
        this.link = item.link;
        this.department = item.department;
        this.section = item.section;
        this.favorite = item.favorite;
        this.favoriteHeader = item.favoriteHeader;
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Item(Parcel in) {
        title = in.readString();
        position = in.readString();
        email = in.readString();
        thumbnail = in.readString();
        image = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        isThumbnailRound = in.readByte() != 0;
        recordId = in.readString();
        link = in.readString();
        department = in.readString();
        section = in.readByte() != 0;
        favorite = in.readByte() != 0;
        favoriteHeader = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Items from a Parcel, including lists
     * and arrays of Items.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            // Returns an array of nulls; the framework fills the slots.
            return new Item[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsThumbnailRound(boolean isThumbnailRound) {
        this.isThumbnailRound = isThumbnailRound;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public boolean isSection() {
        return section;
    }

    /**
     * Gson reads fields, not getters, so this getter's name does not affect the stored JSON.
     */
    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getFavoriteHeader() {
        return favoriteHeader;
    }

    public void setFavoriteHeader(String favoriteHeader) {
        this.favoriteHeader = favoriteHeader;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(title);
        // Inserting a field here needs the same insertion in the Parcel constructor, or every
        // later field reads shifted data.
        dest.writeString(position);
        dest.writeString(email);
        dest.writeString(thumbnail);
        dest.writeString(image);
        dest.writeByte((byte) (isThumbnailRound ? 1 : 0));
        dest.writeString(recordId);
        dest.writeString(link);
        dest.writeString(department);
        dest.writeByte((byte) (section ? 1 : 0));
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeString(favoriteHeader);
    }
}
