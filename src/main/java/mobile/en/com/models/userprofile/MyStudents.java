/*
 * Gson target for one student in the teacher's student list. The fields are private with getters
 * only, so they are set only by parsing.
 */
package mobile.en.com.models.userprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A student account linked to the signed-in teacher or one of the teacher's classes. An
 * unverified student can be verified from the list.
 */
public class MyStudents {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Held as text, not a number, and passed on as sent.
     */
    @Expose
    @SerializedName("gradyear")
    private String gradyear;
    @Expose
    @SerializedName("subscribed")
    private boolean subscribed;
    /**
     * Primitive, so a missing key gives false and the student reads as unverified.
     */
    @Expose
    @SerializedName("verified")
    private boolean verified;
    @Expose
    @SerializedName("REC_ID")
    private String recID;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getGradyear() {
        return gradyear;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isVerified() {
        return verified;
    }

    public String getRecID() {
        return recID;
    }
}
