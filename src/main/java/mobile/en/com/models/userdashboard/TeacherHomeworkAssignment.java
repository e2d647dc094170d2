/*
 * Gson model pairing a course name and class id with one nested assignment. The homeworkAssignment
 * key is parsed into the inner type, which holds the description, flags, class id, record id,
 * links, files, lastModified and due values. Accessors only read or write the public fields, and
 * missing keys leave Java's defaults of null or false. Unlike ReviewHomeworkModel it is not
 * Parcelable.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.news.Files;

public class TeacherHomeworkAssignment {

    @SerializedName("courseName")
    @Expose
    public String courseName;
    @SerializedName("homeworkAssignment")
    @Expose
    public homeworkAssignment homeworkAssignment;
    /**
     * The outer classREC_ID and the one inside homeworkAssignment come from different JSON levels,
     * and nothing here keeps them equal.
     */
    @SerializedName("classREC_ID")
    @Expose
    public String classREC_ID;


    public String getClassREC_ID() {
        return classREC_ID;
    }

    public void setClassREC_ID(String classREC_ID) {
        this.classREC_ID = classREC_ID;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public TeacherHomeworkAssignment.homeworkAssignment getHomeworkAssignment() {
        return homeworkAssignment;
    }

    public void setHomeworkAssignment(TeacherHomeworkAssignment.homeworkAssignment homeworkAssignment) {
        this.homeworkAssignment = homeworkAssignment;
    }

    /**
     * Same fields as NotSubmittedHomework.homeworkAssignment plus classREC_ID, but it is a
     * separate type, so instances cannot be assigned between the two.
     */
    public class homeworkAssignment {

        @SerializedName("description")
        @Expose
        public String description;
        /**
         * Defaults to false when the key is absent, as does isDigitalSubmitAllowed.
         */
        @SerializedName("hasHTMLContent")
        @Expose
        public boolean hasHTMLContent;
        @SerializedName("isDigitalSubmitAllowed")
        @Expose
        public boolean isDigitalSubmitAllowed;
        @SerializedName("classREC_ID")
        @Expose
        public String classREC_ID;
        @SerializedName("REC_ID")
        @Expose
        public String REC_ID;
        @SerializedName("links")
        @Expose
        public List<String> links;
        /**
         * Uses the news-package Files, the same type as NotSubmittedHomework and not the one
         * ReviewHomeworkModel uses.
         */
        @SerializedName("files")
        @Expose
        public Files files;
        @SerializedName("lastModified")
        @Expose
        public String lastModified;
        @SerializedName("due")
        @Expose
        public String due;

        public String getREC_ID() {
            return REC_ID;
        }

        public void setREC_ID(String REC_ID) {
            this.REC_ID = REC_ID;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLastModified() {
            return lastModified;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
        }

        public boolean isHasHTMLContent() {
            return hasHTMLContent;
        }

        public void setHasHTMLContent(boolean hasHTMLContent) {
            this.hasHTMLContent = hasHTMLContent;
        }

        public boolean isDigitalSubmitAllowed() {
            return isDigitalSubmitAllowed;
        }

        /**
         * The setter name drops the "is" prefix, while the field and its JSON key keep it.
         */
        public void setDigitalSubmitAllowed(boolean digitalSubmitAllowed) {
            isDigitalSubmitAllowed = digitalSubmitAllowed;
        }

        public List<String> getLinks() {
            return links;
        }

        public void setLinks(List<String> links) {
            this.links = links;
        }

        public Files getFiles() {
            return files;
        }

        public void setFiles(Files files) {
            this.files = files;
        }

        public String getDue() {
            return due;
        }

        public void setDue(String due) {
            this.due = due;
        }

        /**
         * Returns the class id from inside the assignment object, not the outer
         * TeacherHomeworkAssignment value.
         */
        public String getClassREC_ID() {
            return classREC_ID;
        }

        public void setClassREC_ID(String classREC_ID) {
            this.classREC_ID = classREC_ID;
        }


    }
}
