/*
 * Models one discussion message that Gson fills from JSON and that travels between components as a
 * Parcelable. Three strings and a nested Files object are written and read in one fixed order.
 * Only getters are public, so a message is read-only once parsed or unparcelled.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message in the conversation between a student and a teacher about a homework submission.
 * The sender's own messages carry the name "me".
 */
public class Discussions implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Left null when the message has no attachments. A null written by writeParcelable comes back
     * as null from readParcelable.
     */
    @Expose
    @SerializedName("files")
    private Files files;

    public Discussions() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected Discussions(Parcel in) {
        name = in.readString();
        message = in.readString();
        date = in.readString();
        // Passes Files' class loader so the Parcel can find the Files CREATOR while unmarshalling
        // the nested object.
        files = in.readParcelable(Files.class.getClassLoader());
    }

    public static final Creator<Discussions> CREATOR = new Creator<Discussions>() {
        @Override
        public Discussions createFromParcel(Parcel in) {
            return new Discussions(in);
        }

        @Override
        public Discussions[] newArray(int size) {
            return new Discussions[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public Files getFiles() {
        return files;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(message);
        dest.writeString(date);
        // Hands the caller's flags on to the nested Files, so it is written under the same
        // parcelling context.
        dest.writeParcelable(files, flags);
    }
}
