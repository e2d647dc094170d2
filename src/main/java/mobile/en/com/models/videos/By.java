/*
 * Holds a name and a userREC_ID value taken from JSON through Gson annotations, and passes both
 * between Android components as a Parcelable, writing and reading the two strings in one matching
 * sequence.
 */
package mobile.en.com.models.videos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class By implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("userREC_ID")
    @Expose
    private String userRECID;

    /**
     * Reads name first and userRECID second, matching writeToParcel; swapping either side would
     * swap the two values.
     */
    protected By(Parcel in) {
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.userRECID = (String) in.readValue(String.class.getClassLoader());
    }

    public By() {
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The userRECID
     */
    public String getUserRECID() {
        return userRECID;
    }

    /**
     * @param userRECID The userREC_ID
     */
    public void setUserRECID(String userRECID) {
        this.userRECID = userRECID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue accepts null, so either field may be absent and still round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(userRECID);
    }

    /**
     * createFromParcel delegates to the protected constructor, while newArray returns an empty
     * array of the requested size.
     */
    public static final Creator<By> CREATOR = new Creator<By>() {
        @Override
        public By createFromParcel(Parcel in) {
            return new By(in);
        }

        @Override
        public By[] newArray(int size) {
            return new By[size];
        }
    };
}
