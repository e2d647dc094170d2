/*
 * Gson maps the JSON key "isUploadOptional" to one boolean. It travels through a parcel as one
 * byte, so the JSON form and the parcel form carry the same single flag.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublicAccounts implements Parcelable {

    /**
     * A primitive, so a missing key reads as false, meaning the upload is not optional.
     */
    @SerializedName("isUploadOptional")
    @Expose
    private boolean uploadOptional;

    /**
     * Reads back the one byte that writeToParcel writes. 1 gives true and 0 gives false.
     */
    protected PublicAccounts(Parcel in) {
        uploadOptional = in.readByte() != 0;
    }

    public static final Creator<PublicAccounts> CREATOR = new Creator<PublicAccounts>() {
        @Override
        public PublicAccounts createFromParcel(Parcel in) {
            return new PublicAccounts(in);
        }

        @Override
        public PublicAccounts[] newArray(int size) {
            return new PublicAccounts[size];
        }
    };

    public boolean isUploadOptional() {
        return uploadOptional;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (uploadOptional ? 1 : 0));
    }
}
