/*
 * Gson target for the user block of the dashboard response, with public fields mirrored by
 * getters.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user at the top of the user dashboard. isStudent picks the student layout of the
 * dashboard; message and verificationCode are shown when not empty.
 */
public class UserInfo {

    @SerializedName("fName")
    @Expose
    public String fName;
    @SerializedName("lName")
    @Expose
    public String lName;
    @SerializedName("email")
    @Expose
    public String email;
    /**
     * Null when the key is absent, so a check for empty text must also allow for null.
     */
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("verificationCode")
    @Expose
    public String verificationCode;
    /**
     * Primitive, so a missing key gives false.
     */
    @SerializedName("isStudent")
    @Expose
    public boolean isStudent;

    public String getfName() {
        return fName;
    }

    public String getlName() {
        return lName;
    }

    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public boolean getIsStudent() {
        return isStudent;
    }
}
