/*
 * Gson fills the two fields from the keys held in the constants, and the key getters hand out
 * those same constants. Because one string names both the JSON field and the request parameter,
 * renaming a constant changes both at once. For example, a Param with id "5" goes into a request
 * as "id" → "5". The Parcelable code writes and reads id first, then categoryRecordId.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One request parameter of a home-screen module or dashboard entry. Callers put it in their
 * request map under its own JSON key name, so the key names below are both the JSON names and the
 * request parameter names.
 */
public class Param implements Parcelable {

    private static final String KEY_ID = "id";
    private static final String KEY_CATEGORY_RECORD_ID = "categoryREC_ID";

    @SerializedName(KEY_ID)
    @Expose
    private String id;
    @SerializedName(KEY_CATEGORY_RECORD_ID)
    @Expose
    private String categoryRecordId;

    /**
     * Copy constructor.
     */
    public Param(Param param) {
        // Copies the two strings by reference. A null param throws NullPointerException here.
        this.id = param.getId();
        this.categoryRecordId = param.getCategoryRecordId();
    }

    /**
     * Reads in the order writeToParcel writes: id, then categoryRecordId.
     */
    protected Param(Parcel in) {
        id = in.readString();
        categoryRecordId = in.readString();
    }

    public static final Creator<Param> CREATOR = new Creator<Param>() {
        @Override
        public Param createFromParcel(Parcel in) {
            return new Param(in);
        }

        @Override
        public Param[] newArray(int size) {
            return new Param[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCategoryRecordId() {
        return categoryRecordId;
    }

    /**
     * Returns the constant, not the value. Callers use it as the request map key next to getId().
     */
    public String getSerialisedKeyNameofId() {
        return KEY_ID;
    }

    public String getSerialisedKeyNameofCategoryRecordId() {
        return KEY_CATEGORY_RECORD_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(categoryRecordId);
    }
}
