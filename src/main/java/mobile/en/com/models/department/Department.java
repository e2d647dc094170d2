/*
 * Models one department entry for Gson and Parcelable. Two strings and an int are written and read
 * in the same order, and only getters are public.
 */
package mobile.en.com.models.department;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One department inside a department group of the departments list. numPages tells the list
 * whether a tap opens the single page directly (1) or the department's pages screen (more).
 */
public class Department implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    /**
     * A primitive, so a missing key reads as 0, which is neither the single-page case nor the
     * many-pages case.
     */
    @Expose
    @SerializedName("numPages")
    private int numPages;

    public Department() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Department(Parcel in) {
        name = in.readString();
        rECID = in.readString();
        // The int comes last in both directions, matching writeDepartment's order in
        // writeToParcel.
        numPages = in.readInt();
    }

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

    public int getNumPages() {
        return numPages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(rECID);
        dest.writeInt(numPages);
    }
}
