/*
 * A Gson-parsed address that can also travel between screens as a Parcelable. Its three strings
 * are written to and read from the parcel in one fixed order, so adding a field means changing
 * both writeToParcel and the Parcel constructor in the same place.
 */
package mobile.en.com.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An extra address of a school (beyond its main school address), shown as a row of the school
 * details list; lat and lon place it on the map. SchoolModel reads its list through the
 * schoolverification subclass of the same name, so a school's addresses can be handed to the
 * address list as they are.
 */
public class AdditionalAddress implements Parcelable {

    @Expose
    @SerializedName("address")
    private String address;
    /**
     * Coordinates arrive as strings and must be parsed to numbers before use on a map; they are
     * null when the key is missing.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;

    /**
     * Left empty so Gson and subclasses can create an instance before the fields are filled.
     */
    public AdditionalAddress() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected AdditionalAddress(Parcel in) {
        address = in.readString();
        lat = in.readString();
        lon = in.readString();
    }

    /**
     * The Parcelable framework looks up this static field by name to rebuild instances and arrays
     * from a parcel.
     */
    public static final Creator<AdditionalAddress> CREATOR = new Creator<AdditionalAddress>() {
        @Override
        public AdditionalAddress createFromParcel(Parcel in) {
            return new AdditionalAddress(in);
        }

        @Override
        public AdditionalAddress[] newArray(int size) {
            return new AdditionalAddress[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    /**
     * Zero, because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(address);
        dest.writeString(lat);
        dest.writeString(lon);
    }
}
