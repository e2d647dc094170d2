/*
 * Models a staff member that Gson fills from JSON and that travels as a Parcelable. Six strings
 * and one boolean are written and read in a fixed order, with the boolean carried as a single
 * byte. Only getters are public, so the values are fixed once parsed or unparcelled.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A teacher or staff member attached to a class, homework or submission ("staff" arrays).
 */
public class Staff implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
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
    /**
     * A primitive, so it reads false when the JSON omits the key.
     */
    @Expose
    @SerializedName("isThumbnailRound")
    private boolean isThumbnailRound;
    /**
     * Record id under "REC_ID", kept as a string like the other models' ids.
     */
    @Expose
    @SerializedName("REC_ID")
    private String rECID;

    public Staff() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Staff(Parcel in) {
        name = in.readString();
        position = in.readString();
        email = in.readString();
        thumbnail = in.readString();
        image = in.readString();
        // The flag travels as one byte, which writeToParcel writes as 1 or 0. Any nonzero byte
        // reads as true.
        isThumbnailRound = in.readByte() != 0;
        rECID = in.readString();
    }

    public static final Creator<Staff> CREATOR = new Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel in) {
            return new Staff(in);
        }

        @Override
        public Staff[] newArray(int size) {
            return new Staff[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getEmail() {
        return email;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getImage() {
        return image;
    }

    public boolean isThumbnailRound() {
        return isThumbnailRound;
    }

    public String getRECID() {
        return rECID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(name);
        dest.writeString(position);
        dest.writeString(email);
        dest.writeString(thumbnail);
        dest.writeString(image);
        dest.writeByte((byte) (isThumbnailRound ? 1 : 0));
        dest.writeString(rECID);
    }
}
