/*
 * Holds a department's name and record id, read from JSON by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the two strings
 * in the same order.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A department a class belongs to, as listed in the class's "departments" array.
 */
public class Department implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Record id under the JSON key "REC_ID", kept as a string.
     */
    @Expose
    @SerializedName("REC_ID")
    private String rECID;

    public Department() {
    }

    /**
     * Reads name, then rECID, matching writeToParcel. Reading them in the other order would swap
     * the two values on the receiving side.
     */
    protected Department(Parcel in) {
        name = in.readString();
        rECID = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR so the system can rebuild Department objects
     * and arrays from a Parcel.
     */
    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Department(in);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };

    public String getName() {
        return name;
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
        dest.writeString(name);
        dest.writeString(rECID);
    }
}
