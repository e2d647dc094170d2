/*
 * Wraps a term name so it can be parsed by Gson and parcelled. The only state is one string,
 * written and read by the two Parcel methods.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A school term a class runs in, as listed in the class's "terms" array.
 */
public class Term implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;

    public Term() {
    }

    /**
     * Reads the single string that writeToParcel writes.
     */
    protected Term(Parcel in) {
        name = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild Term objects and arrays from a
     * Parcel.
     */
    public static final Creator<Term> CREATOR = new Creator<Term>() {
        @Override
        public Term createFromParcel(Parcel in) {
            return new Term(in);
        }

        @Override
        public Term[] newArray(int size) {
            return new Term[size];
        }
    };

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
