/*
 * Gson fills the six address strings from the keys named beside each one. The parcel code writes
 * and reads them in the order lat, lon, address, city, state, ZIP. The public constructor takes
 * the same six values in that same order. All of them are Strings, so a swapped argument compiles
 * and runs while quietly putting a value into the wrong field.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolAddress implements Parcelable {

    /**
     * Coordinates stay as text. Nothing here parses or checks them, so a caller that needs numbers
     * must convert them and handle null or bad text.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("schoolAddress1")
    @Expose
    private String schoolAddress1;
    @SerializedName("schoolCity")
    @Expose
    private String schoolCity;
    @SerializedName("schoolState")
    @Expose
    private String schoolState;
    @SerializedName("schoolZIP")
    @Expose
    private String schoolZIP;

    /**
     * Six String parameters. The order is lat, lon, address, city, state, ZIP, and passing them in
     * any other order still compiles.
     */
    public SchoolAddress(String lat, String lon, String schoolAddress1, String schoolCity, String schoolState, String schoolZIP) {
        this.lat = lat;
        this.lon = lon;
        this.schoolAddress1 = schoolAddress1;
        this.schoolCity = schoolCity;
        this.schoolState = schoolState;
        this.schoolZIP = schoolZIP;
    }

    /**
     * Reads the six strings in the exact order writeToParcel writes them. A null written as a
     * string comes back as null.
     */
    protected SchoolAddress(Parcel in) {
        lat = in.readString();
        lon = in.readString();
        schoolAddress1 = in.readString();
        schoolCity = in.readString();
        schoolState = in.readString();
        schoolZIP = in.readString();
    }

    /**
     * Android finds the unparceling code through this public static field, so it must stay named
     * CREATOR.
     */
    public static final Creator<SchoolAddress> CREATOR = new Creator<SchoolAddress>() {
        @Override
        public SchoolAddress createFromParcel(Parcel in) {
            return new SchoolAddress(in);
        }

        @Override
        public SchoolAddress[] newArray(int size) {
            return new SchoolAddress[size];
        }
    };

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getSchoolAddress1() {
        return schoolAddress1;
    }

    public String getSchoolCity() {
        return schoolCity;
    }

    public String getSchoolState() {
        return schoolState;
    }

    public String getSchoolZIP() {
        return schoolZIP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lat);
        parcel.writeString(lon);
        parcel.writeString(schoolAddress1);
        parcel.writeString(schoolCity);
        parcel.writeString(schoolState);
        parcel.writeString(schoolZIP);
    }
}
