/*
 * Parcelable holder for one student record id, filled by Gson and passed between components. The
 * Parcel holds just that one string, so writing and reading are a single matching step.
 */
package mobile.en.com.models.teacherhomeworkmodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student who made a submission under review ("user" of a ReviewHomeworkModel).
 */
public class User implements Parcelable {

    @Expose
    @SerializedName("REC_ID")
    private String REC_ID;

    public User() {
    }

    protected User(Parcel in) {
        // readString returns null when null was written, so a missing id stays missing.
        REC_ID = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getREC_ID() {
        return REC_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(REC_ID);
    }
}
