/*
 * Gson-only model of a submission with getters and no setters. Unlike the Files, Discussions and
 * Staff it contains, it does not implement Parcelable, so it cannot be parcelled as a whole.
 * Nested objects and lists stay null when their keys are missing.
 */
package mobile.en.com.models.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One homework submission of the signed-in student, with the assignment it answers, the
 * submitted files and the conversation with the teacher about it.
 */
public class SubmittedHomeworks {

    /**
     * Record id under "vREC_ID". The getter keeps the lower-case v: getvREC_ID.
     */
    @Expose
    @SerializedName("vREC_ID")
    private String vREC_ID;
    @Expose
    @SerializedName("className")
    private String className;
    /**
     * Kept as the server's string, and nothing here parses it. It may repeat
     * homeworkAssignment.due.
     */
    @Expose
    @SerializedName("assignmentDueDate")
    private String assignmentDueDate;
    /**
     * Like assignmentDueDate, kept unparsed as a string.
     */
    @Expose
    @SerializedName("submissionDate")
    private String submissionDate;
    @Expose
    @SerializedName("submissionText")
    private String submissionText;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Review state shown to the student, for example "Not Reviewed", "Review in Process" or
     * "Review completed".
     */
    @Expose
    @SerializedName("vStatus")
    private String vstatus;
    /**
     * A primitive, so a missing key reads as false.
     */
    @Expose
    @SerializedName("isTeacherCommented")
    private boolean isTeacherCommented;
    /**
     * The files the student submitted, apart from homeworkAssignment.files, which holds the
     * teacher's attachments.
     */
    @Expose
    @SerializedName("files")
    private Files files;
    /**
     * Null, not empty, when the body has no "discussions" key.
     */
    @Expose
    @SerializedName("discussions")
    private List<Discussions> discussions;
    /**
     * Null when the key is missing. Each entry is parsed into a Staff object.
     */
    @Expose
    @SerializedName("staff")
    private List<Staff> staff;
    /**
     * Null when the key is missing. Guard it before reading due, description, files or links.
     */
    @Expose
    @SerializedName("homeworkAssignment")
    private HomeworkAssignment homeworkAssignment;

    public String getvREC_ID() {
        return vREC_ID;
    }

    public String getClassName() {
        return className;
    }

    public String getAssignmentDueDate() {
        return assignmentDueDate;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public String getSubmissionText() {
        return submissionText;
    }

    public String getDescription() {
        return description;
    }

    public String getVstatus() {
        return vstatus;
    }

    public boolean isTeacherCommented() {
        return isTeacherCommented;
    }

    public Files getFiles() {
        return files;
    }

    public List<Discussions> getDiscussions() {
        return discussions;
    }

    public List<Staff> getStaff() {
        return staff;
    }

    public HomeworkAssignment getHomeworkAssignment() {
        return homeworkAssignment;
    }

    /**
     * The assignment the submission answers, as the teacher set it.
     */
    public static class HomeworkAssignment {

        @Expose
        @SerializedName("description")
        private String description;
        /**
         * Kept as the server's string, with no parsing here.
         */
        @Expose
        @SerializedName("due")
        private String due;
        @Expose
        @SerializedName("files")
        private Files files;
        /**
         * Plain link strings, kept apart from the attached files. Null when the key is missing.
         */
        @Expose
        @SerializedName("links")
        private List<String> links;

        public String getDescription() {
            return description;
        }

        public String getDue() {
            return due;
        }

        public Files getFiles() {
            return files;
        }

        public List<String> getLinks() {
            return links;
        }
    }
}
