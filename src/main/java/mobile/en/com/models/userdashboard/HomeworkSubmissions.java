/*
 * Gson model for one homework submission entry. The annotated public fields are filled from the
 * JSON keys named in SerializedName, and the object under the user key becomes a nested Users
 * instance. Fields are public and also have getters and setters, so both routes touch the same
 * value. Nothing is validated or converted, so dates and status stay raw strings.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeworkSubmissions {
    @SerializedName("vREC_ID")
    @Expose
    public String vREC_ID;
    @SerializedName("classREC_ID")
    @Expose
    public String classREC_ID;
    @SerializedName("submissionDate")
    @Expose
    public String submissionDate;
    @SerializedName("submissionText")
    @Expose
    public String submissionText;
    @SerializedName("submissionStatus")
    @Expose
    public String submissionStatus;
    @SerializedName("assignmentREC_ID")
    @Expose
    public String assignmentREC_ID;
    /**
     * Stays null when the JSON has no user key, so callers must check before reading names from
     * it.
     */
    @SerializedName("user")
    @Expose
    public Users user;


    public String getvREC_ID() {
        return vREC_ID;
    }

    public void setvREC_ID(String vREC_ID) {
        this.vREC_ID = vREC_ID;
    }

    public String getClassREC_ID() {
        return classREC_ID;
    }

    public void setClassREC_ID(String classREC_ID) {
        this.classREC_ID = classREC_ID;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public String getSubmissionText() {
        return submissionText;
    }

    public void setSubmissionText(String submissionText) {
        this.submissionText = submissionText;
    }

    public String getSubmissionStatus() {
        return submissionStatus;
    }

    public void setSubmissionStatus(String submissionStatus) {
        this.submissionStatus = submissionStatus;
    }

    public String getAssignmentREC_ID() {
        return assignmentREC_ID;
    }

    public void setAssignmentREC_ID(String assignmentREC_ID) {
        this.assignmentREC_ID = assignmentREC_ID;
    }

    public Users getUser() {
        return user;
    }

    public void setUser(Users user) {
        this.user = user;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing HomeworkSubmissions. It
     * holds the first name, last name and REC_ID found in the nested user object.
     */
    public class Users {

        @SerializedName("fName")
        @Expose
        public String fName;
        @SerializedName("lName")
        @Expose
        public String lName;
        @SerializedName("REC_ID")
        @Expose
        public String REC_ID;

        public String getfName() {
            return fName;
        }

        public void setfName(String fName) {
            this.fName = fName;
        }

        public String getlName() {
            return lName;
        }

        public void setlName(String lName) {
            this.lName = lName;
        }

        public String getREC_ID() {
            return REC_ID;
        }

        public void setREC_ID(String REC_ID) {
            this.REC_ID = REC_ID;
        }
    }
}
