/*
 * The parcel constructor reads nothing and writeToParcel writes nothing. If a field is added, both
 * must handle it at the same position, or the school's later parcel fields are misread.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SchoolModel's "themeStyle" object, parceled with the school. No caller reads any of its
 * values, so it carries none.
 */
public class ThemeStyle implements Parcelable {

    /**
     * Reads no bytes, matching writeToParcel, which writes none.
     */
    protected ThemeStyle(Parcel in) {
    }

    public static final Creator<ThemeStyle> CREATOR = new Creator<ThemeStyle>() {
        @Override
        public ThemeStyle createFromParcel(Parcel in) {
            return new ThemeStyle(in);
        }

        @Override
        public ThemeStyle[] newArray(int size) {
            return new ThemeStyle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
