/*
 * Gson target for one unverified student in the dashboard response, with public fields mirrored by
 * getters.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A student of the signed-in teacher whose account still waits for the teacher's approval.
 */
public class UnVerfiedStudents {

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
     * Kept as a String, unlike the numeric REC_ID of UsersTeacher.
     */
    @SerializedName("REC_ID")
    @Expose
    public String REC_ID;

    public String getfName() {
        return fName;
    }

    public String getlName() {
        return lName;
    }

    public String getEmail() {
        return email;
    }

    public String getREC_ID() {
        return REC_ID;
    }
}
