/*
 * Holds one homework submission under review. Gson fills the annotated fields from JSON by their
 * serialized names, and the class also implements Parcelable so an instance can be flattened into
 * a Parcel and rebuilt from it, for example to be placed in an Intent or Bundle. writeToParcel and
 * the protected Parcel constructor are a matched pair: they write and read all fifteen fields in
 * one fixed order that differs from declaration order. CREATOR is the hook the platform calls to
 * run that constructor. The other methods are plain accessors, and only getDiscussions substitutes
 * a value, an empty list, when its field is null.
 */
package mobile.en.com.models.teacherhomeworkmodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Staff;

public class ReviewHomeworkModel implements Parcelable {

    /**
     * Each field is filled by Gson from the JSON key named in its SerializedName; Expose matters
     * only when Gson is built to skip unannotated fields, and every field here carries it.
     */
    @SerializedName("vREC_ID")
    @Expose
    private String vREC_ID;
    @SerializedName("classREC_ID")
    @Expose
    private String classREC_ID;
    @SerializedName("REC_ID")
    @Expose
    private String REC_ID;
    @SerializedName("className")
    @Expose
    private String className;
    @SerializedName("assignmentDueDate")
    @Expose
    private String assignmentDueDate;
    @SerializedName("submissionDate")
    @Expose
    private String submissionDate;
    @SerializedName("submissionText")
    @Expose
    private String submissionText;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Files and User must be Parcelable because writeToParcel stores them with writeParcelable; a
     * null value is written as null and read back as null.
     */
    @SerializedName("files")
    @Expose
    private Files files;
    /**
     * discussions and staff stay null when the JSON lacks them; a null list written by
     * writeTypedList comes back as null from createTypedArrayList.
     */
    @SerializedName("discussions")
    @Expose
    private List<Discussions> discussions;
    @SerializedName("staff")
    @Expose
    private List<Staff> staff;
    /**
     * Kept as a separate string from the JSON, not derived from the size of discussions, so the
     * two can disagree.
     */
    @SerializedName("discussionCount")
    @Expose
    private String discussionCount;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("submissionStatus")
    @Expose
    private String submissionStatus;
    @SerializedName("assignmentREC_ID")
    @Expose
    private String assignmentREC_ID;


    /**
     * Reads in exactly the order writeToParcel wrote, because Parcel data has no keys. Adding or
     * reordering a read here without the same change there shifts every later value; for example,
     * a string would then be read where the Files entry was written.
     */
    protected ReviewHomeworkModel(Parcel in) {
        vREC_ID = in.readString();
        classREC_ID = in.readString();
        description = in.readString();
        // The class loader lets the Parcel find the concrete class when it unmarshals the nested
        // object.
        files = in.readParcelable(Files.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        // The element CREATORs rebuild each list item and must match the types passed to
        // writeTypedList.
        discussions = in.createTypedArrayList(Discussions.CREATOR);
        staff = in.createTypedArrayList(Staff.CREATOR);
        REC_ID = in.readString();
        className = in.readString();
        assignmentDueDate = in.readString();
        submissionDate = in.readString();
        submissionText = in.readString();
        discussionCount = in.readString();
        submissionStatus = in.readString();
        assignmentREC_ID = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of the requested size filled with nulls.
     */
    public static final Creator<ReviewHomeworkModel> CREATOR = new Creator<ReviewHomeworkModel>() {
        @Override
        public ReviewHomeworkModel createFromParcel(Parcel in) {
            return new ReviewHomeworkModel(in);
        }

        @Override
        public ReviewHomeworkModel[] newArray(int size) {
            return new ReviewHomeworkModel[size];
        }
    };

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

    public String getREC_ID() {
        return REC_ID;
    }

    public void setREC_ID(String REC_ID) {
        this.REC_ID = REC_ID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAssignmentDueDate() {
        return assignmentDueDate;
    }

    public void setAssignmentDueDate(String assignmentDueDate) {
        this.assignmentDueDate = assignmentDueDate;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Files getFiles() {
        return files;
    }

    public void setFiles(Files files) {
        this.files = files;
    }

    /**
     * Returns an immutable empty list instead of null, so callers can iterate or take the size
     * without a null check but cannot add to the result. When the field is set, the stored list
     * itself is returned.
     */
    public List<Discussions> getDiscussions() {
        if (this.discussions == null)
            return Collections.emptyList();
        return discussions;
    }


    public void setDiscussions(List<Discussions> discussions) {
        this.discussions = discussions;
    }


    /**
     * Unlike getDiscussions, this returns null when staff was never set.
     */
    public List<Staff> getStaff() {
        return staff;
    }

    public void setStaff(List<Staff> staff) {
        this.staff = staff;
    }

    public String getDiscussionCount() {
        return discussionCount;
    }

    public void setDiscussionCount(String discussionCount) {
        this.discussionCount = discussionCount;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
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

    /**
     * Zero declares that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor field for field. The flags are passed on to the nested
     * Parcelable writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vREC_ID);
        dest.writeString(classREC_ID);
        dest.writeString(description);
        dest.writeParcelable(files, flags);
        dest.writeParcelable(user, flags);
        dest.writeTypedList(discussions);
        dest.writeTypedList(staff);
        dest.writeString(REC_ID);
        dest.writeString(className);
        dest.writeString(assignmentDueDate);
        dest.writeString(submissionDate);
        dest.writeString(submissionText);
        dest.writeString(discussionCount);
        dest.writeString(submissionStatus);
        dest.writeString(assignmentREC_ID);
    }
}
