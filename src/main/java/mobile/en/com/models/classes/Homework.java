/*
 * Holds one homework assignment parsed from JSON by Gson and passed between Android components as
 * a Parcelable. Counts such as submissions, pending reviews and discussions are kept as strings
 * exactly as received, and nothing here parses them. The Parcel constructor and writeToParcel
 * process the same twelve fields in the same order, and CREATOR exposes that constructor to
 * Android. Only the parcel constructor is declared.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Homework implements Parcelable {

    @Expose
    @SerializedName("due")
    private String due;
    @Expose
    @SerializedName("last_modified")
    private String lastModified;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("files")
    private Files files;
    /**
     * Two getter/setter pairs, getRECID/setRECID and getrECID/setrECID, read and write this same
     * field.
     */
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    @Expose
    @SerializedName("vREC_ID")
    private String vREC_ID;
    @Expose
    @SerializedName("noOfSubmissions")
    private String noOfSubmissions;
    @Expose
    @SerializedName("reviewPendingCount")
    private String reviewPendingCount;
    @Expose
    @SerializedName("vStatus")
    private String vStatus;
    @Expose
    @SerializedName("discussionCount")
    private String discussionCount;
    @Expose
    @SerializedName("isDigitalSubmitAllowed")
    private boolean isDigitalSubmitAllowed;
    @Expose
    @SerializedName("links")
    private List<String> links = null;

    /**
     * Reads in the same order as writeToParcel. The order in both places must stay identical,
     * because Parcel values are matched by position, not by name.
     */
    protected Homework(Parcel in) {
        due = in.readString();
        lastModified = in.readString();
        description = in.readString();
        files = in.readParcelable(Files.class.getClassLoader());
        rECID = in.readString();
        vREC_ID = in.readString();
        noOfSubmissions = in.readString();
        reviewPendingCount = in.readString();
        vStatus = in.readString();
        discussionCount = in.readString();
        isDigitalSubmitAllowed = in.readByte() != 0;
        // createStringArrayList returns null when writeStringList wrote a null list. After
        // unparcelling, links can therefore be null until getLinks is called.
        links = in.createStringArrayList();
    }


    public String getDue() {
        return due;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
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

    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
    }

    public String getvREC_ID() {
        return vREC_ID;
    }

    public void setvREC_ID(String vREC_ID) {
        this.vREC_ID = vREC_ID;
    }

    public boolean isDigitalSubmitAllowed() {
        return isDigitalSubmitAllowed;
    }

    public void setDigitalSubmitAllowed(boolean digitalSubmitAllowed) {
        isDigitalSubmitAllowed = digitalSubmitAllowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(due);
        dest.writeString(lastModified);
        dest.writeString(description);
        dest.writeParcelable(files, flags);
        dest.writeString(rECID);
        dest.writeString(vREC_ID);
        dest.writeString(noOfSubmissions);
        dest.writeString(reviewPendingCount);
        dest.writeString(vStatus);
        dest.writeString(discussionCount);
        // Stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte((byte) (isDigitalSubmitAllowed ? 1 : 0));
        dest.writeStringList(links);
    }

    /**
     * Lets Android rebuild a Homework from a Parcel. newArray returns an array of nulls of the
     * given size.
     */
    public static final Creator<Homework> CREATOR = new Creator<Homework>() {
        @Override
        public Homework createFromParcel(Parcel in) {
            return new Homework(in);
        }

        @Override
        public Homework[] newArray(int size) {
            return new Homework[size];
        }
    };

    public String getNoOfSubmissions() {
        return noOfSubmissions;
    }

    public void setNoOfSubmissions(String noOfSubmissions) {
        this.noOfSubmissions = noOfSubmissions;
    }

    /**
     * Creates and stores an empty list when links is null, so callers always get a non-null list,
     * and items they add to it stay in this object. A later setLinks(null) brings back the null
     * case until the next call here.
     */
    public List<String> getLinks() {
        if (links == null) {
            links = new ArrayList<>();
        }
        return links;
    }

    public void setLinks(List<String> links) {
        this.links = links;
    }

    public String getrECID() {
        return rECID;
    }

    public void setrECID(String rECID) {
        this.rECID = rECID;
    }

    public String getvStatus() {
        return vStatus;
    }

    public void setvStatus(String vStatus) {
        this.vStatus = vStatus;
    }

    public String getReviewPendingCount() {
        return reviewPendingCount;
    }

    public void setReviewPendingCount(String reviewPendingCount) {
        this.reviewPendingCount = reviewPendingCount;
    }

    public String getDiscussionCount() {
        return discussionCount;
    }

    public void setDiscussionCount(String discussionCount) {
        this.discussionCount = discussionCount;
    }

}
