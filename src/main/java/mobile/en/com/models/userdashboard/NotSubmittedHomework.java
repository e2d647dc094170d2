/*
 * Gson model for a homework item listed as not submitted. The top-level class, course and
 * discussion fields come straight from the JSON, and the homeworkAssignment key is parsed into the
 * nested homeworkAssignment type with the assignment text, flags, links, files and due value.
 * Nothing is computed: getters and setters read and write the public fields directly. Any key
 * absent from the JSON leaves its field null, or false for the booleans. Files here is the
 * news-package type, not the classes-package Files used by ReviewHomeworkModel.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.news.Files;

public class NotSubmittedHomework {
    @SerializedName("classREC_ID")
    @Expose
    public String classREC_ID;
    @SerializedName("courseName")
    @Expose
    public String courseName;
    /**
     * The field and the nested type share the name homeworkAssignment. The getter and setter write
     * the type as NotSubmittedHomework.homeworkAssignment to make the reference to the class
     * explicit.
     */
    @SerializedName("homeworkAssignment")
    @Expose
    public homeworkAssignment homeworkAssignment;
    /**
     * Kept as a string from the JSON, independent of the length of the discussion list.
     */
    @SerializedName("discussionCount")
    @Expose
    public String discussionCount;
    @SerializedName("vREC_ID")
    @Expose
    public String vREC_ID;
    /**
     * The Java name is discussion but the JSON key is discussions. Renaming the field leaves
     * parsing unchanged, while changing the SerializedName value changes which key is read.
     */
    @SerializedName("discussions")
    @Expose
    public List<Discussions> discussion;
    @SerializedName("className")
    @Expose
    public String className;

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

    public NotSubmittedHomework.homeworkAssignment getHomeworkAssignment() {
        return homeworkAssignment;
    }

    public void setHomeworkAssignment(NotSubmittedHomework.homeworkAssignment homeworkAssignment) {
        this.homeworkAssignment = homeworkAssignment;
    }

    public String getDiscussionCount() {
        return discussionCount;
    }

    public void setDiscussionCount(String discussionCount) {
        this.discussionCount = discussionCount;
    }

    public String getvREC_ID() {
        return vREC_ID;
    }

    public void setvREC_ID(String vREC_ID) {
        this.vREC_ID = vREC_ID;
    }

    /**
     * Returns null when the JSON had no discussions key, because there is no empty-list fallback
     * as in ReviewHomeworkModel.getDiscussions.
     */
    public List<Discussions> getDiscussion() {
        return discussion;
    }

    public void setDiscussion(List<Discussions> discussion) {
        this.discussion = discussion;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Inner class tied to its NotSubmittedHomework instance, mirroring the assignment object
     * nested in the JSON.
     */
    public class homeworkAssignment {

        @SerializedName("REC_ID")
        @Expose
        public String REC_ID;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("lastModified")
        @Expose
        public String lastModified;
        /**
         * Both flags are false when their keys are missing, so an absent isDigitalSubmitAllowed
         * reads the same as an explicit false.
         */
        @SerializedName("hasHTMLContent")
        @Expose
        public boolean hasHTMLContent;
        @SerializedName("isDigitalSubmitAllowed")
        @Expose
        public boolean isDigitalSubmitAllowed;
        @SerializedName("links")
        @Expose
        public List<String> links;
        @SerializedName("files")
        @Expose
        public Files files;
        /**
         * due and lastModified are unparsed strings, and no date handling happens in this class.
         */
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

        /**
         * The getter and setter drop the "is" prefix of the field name, while the field and its
         * JSON key keep it.
         */
        public boolean isDigitalSubmitAllowed() {
            return isDigitalSubmitAllowed;
        }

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


    }
}
