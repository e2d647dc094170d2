/*
 * Gson target for one class entry on the student's dashboard, with public fields and matching
 * getters. It reuses the class-screen models Department, Files, Staff and Term for its nested
 * data, so the JSON here must have the same shape those types expect. The Staff imported here is
 * the classes model, not the staff directory Staff.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.classes.Department;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.classes.Term;

/**
 * One of the signed-in student's classes on the user dashboard. It carries the fields of a class
 * (the dashboard builds a Class from them) plus the count of new assignments.
 */
public class UsersClasses {

    @SerializedName("courseName")
    @Expose
    public String courseName;
    @SerializedName("className")
    @Expose
    public String className;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("location")
    @Expose
    public String location;
    /**
     * Primitive ints, so a missing count gives 0, unlike the boxed counts in TeacherclassModel.
     */
    @SerializedName("numAssignments")
    @Expose
    public int numAssignments;
    @SerializedName("numNewAssignments")
    @Expose
    public int numNewAssignments;
    /**
     * These lists stay null when their keys are missing.
     */
    @SerializedName("departments")
    @Expose
    public List<Department> departments;
    @SerializedName("terms")
    @Expose
    public List<Term> terms;
    @SerializedName("staff")
    @Expose
    public List<Staff> staff;
    /**
     * False when the key is missing.
     */
    @SerializedName("subscribed")
    @Expose
    public boolean subscribed;
    @SerializedName("REC_ID")
    @Expose
    public String rECID;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * A single Files object, not a list.
     */
    @SerializedName("files")
    @Expose
    public Files files;
    /**
     * Kept as given; null when absent.
     */
    @SerializedName("webViewURL")
    @Expose
    public String webViewURL;

    public String getCourseName() {
        return courseName;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public int getNumAssignments() {
        return numAssignments;
    }

    public int getNumNewAssignments() {
        return numNewAssignments;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public List<Term> getTerms() {
        return terms;
    }

    public List<Staff> getStaff() {
        return staff;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public String getrECID() {
        return rECID;
    }

    public String getDescription() {
        return description;
    }

    public Files getFiles() {
        return files;
    }

    public String getWebViewURL() {
        return webViewURL;
    }
}
