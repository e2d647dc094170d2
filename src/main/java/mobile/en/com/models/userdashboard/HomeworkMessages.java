/*
 * Gson target for one dashboard conversation entry, built from three static nested types that Gson
 * fills from the staff, user and messages objects. The nested types are static, so Gson can create
 * them without an outer instance. Fields are public and also have getters, so callers may use
 * either.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The latest message of one homework conversation on the user dashboard: the teacher (staff),
 * the student (user), the message itself and the submission it belongs to (vREC_ID).
 */
public class HomeworkMessages {

    @SerializedName("vREC_ID")
    @Expose
    public String vREC_ID;
    /**
     * Null when the key is missing, so image can only be read after checking the object.
     */
    @SerializedName("staff")
    @Expose
    public Staff staff;
    @SerializedName("user")
    @Expose
    public User user;
    @SerializedName("messages")
    @Expose
    public Messages messages;

    public String getvREC_ID() {
        return vREC_ID;
    }

    public Staff getStaff() {
        return staff;
    }

    public User getUser() {
        return user;
    }

    public Messages getMessages() {
        return messages;
    }

    /**
     * The teacher in the conversation; image is a path on the school's domain.
     */
    public static class Staff {

        @SerializedName("image")
        @Expose
        public String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * Name parts of the student; each is null when its key is absent, so a name built from them
     * needs null checks.
     */
    public static class User {

        @SerializedName("fName")
        @Expose
        public String fName;
        @SerializedName("mName")
        @Expose
        public String mName;
        @SerializedName("lName")
        @Expose
        public String lName;

        public String getfName() {
            return fName;
        }

        public String getmName() {
            return mName;
        }

        public String getlName() {
            return lName;
        }
    }

    /**
     * dlText is the message text; creationDate has the form "yyyy-MM-dd HH:mm:ss.S".
     */
    public static class Messages {

        @SerializedName("dlText")
        @Expose
        public String dlText;
        /**
         * Kept as text exactly as sent; any date parsing is up to the caller.
         */
        @SerializedName("creationDate")
        @Expose
        public String creationDate;

        public String getDlText() {
            return dlText;
        }

        public String getCreationDate() {
            return creationDate;
        }
    }
}
