/*
 * The parcel constructor reads nothing and writeToParcel writes nothing, so the two stay matched.
 * If a field is added, both must read and write it in the same order, or the data after it in the
 * school's parcel shifts.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of SchoolModel's "pushNotificationTopics" list, parceled with the school. No caller
 * reads any of its values, so it carries none.
 */
public class PushNotificationTopic implements Parcelable {

    /**
     * Reads no bytes, matching writeToParcel, which writes none.
     */
    protected PushNotificationTopic(Parcel in) {
    }

    public static final Creator<PushNotificationTopic> CREATOR = new Creator<PushNotificationTopic>() {
        @Override
        public PushNotificationTopic createFromParcel(Parcel in) {
            return new PushNotificationTopic(in);
        }

        @Override
        public PushNotificationTopic[] newArray(int size) {
            return new PushNotificationTopic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so an entry takes no space in the parcel apart from what the list writing
     * around it records.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
