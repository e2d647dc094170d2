/*
 * Models one page entry that Gson fills, parcels between components and can also be edited on the
 * device. Unlike most models here, every field has a setter, so a screen can build or change an
 * entry itself. Eight strings and one int pass through the Parcel in one fixed order that both
 * Parcel methods share. Any field added must take the same position in the constructor and in
 * writeToParcel.
 */
package mobile.en.com.models.department;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a department's, a staff member's or a class's pages list. module names the screen
 * the entry opens ("page", "links", "calendar", "classes", "staff", "video", "album",
 * "spotlight", "department", "contact", ...); url is the page to show in a web view; the record
 * ids say whose content the opened screen lists.
 */
public class DepartmentDetail implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("module")
    private String module;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * Record id under "REC_ID". The other record ids follow, each under its own key.
     */
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    /**
     * The getter and setter keep the lower-case u: getuREC_ID and setuREC_ID.
     */
    @Expose
    @SerializedName("uREC_ID")
    private String uREC_ID;
    @Expose
    @SerializedName("courseREC_ID")
    private String courseREC_ID;
    @Expose
    @SerializedName("classREC_ID")
    private String classREC_ID;
    @Expose
    @SerializedName("categoryREC_ID")
    private String categoryREC_ID;
    /**
     * A primitive, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("numAlbums")
    private int numAlbums;

    /**
     * Lets a screen create an empty entry and fill it through the setters.
     */
    public DepartmentDetail() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected DepartmentDetail(Parcel in) {
        // Reads the eight strings first, in the order writeToParcel writes them. A mismatch would
        // shift every later value into the wrong field.
        title = in.readString();
        module = in.readString();
        url = in.readString();
        rECID = in.readString();
        uREC_ID = in.readString();
        courseREC_ID = in.readString();
        classREC_ID = in.readString();
        categoryREC_ID = in.readString();
        // The int is read last. Reading it before the strings would misread the Parcel bytes.
        numAlbums = in.readInt();
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild DepartmentDetail objects and
     * arrays.
     */
    public static final Creator<DepartmentDetail> CREATOR = new Creator<DepartmentDetail>() {
        @Override
        public DepartmentDetail createFromParcel(Parcel in) {
            return new DepartmentDetail(in);
        }

        @Override
        public DepartmentDetail[] newArray(int size) {
            return new DepartmentDetail[size];
        }
    };

    public String getTitle() {
        return title;
    }

    /**
     * Every setter stores its argument as given, with no checks, so null or empty values are kept.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
    }

    public String getuREC_ID() {
        return uREC_ID;
    }

    public void setuREC_ID(String uREC_ID) {
        this.uREC_ID = uREC_ID;
    }

    public String getCourseREC_ID() {
        return courseREC_ID;
    }

    public void setCourseREC_ID(String courseREC_ID) {
        this.courseREC_ID = courseREC_ID;
    }

    public String getClassREC_ID() {
        return classREC_ID;
    }

    public void setClassREC_ID(String classREC_ID) {
        this.classREC_ID = classREC_ID;
    }

    public String getCategoryREC_ID() {
        return categoryREC_ID;
    }

    public void setCategoryREC_ID(String categoryREC_ID) {
        this.categoryREC_ID = categoryREC_ID;
    }

    public int getNumAlbums() {
        return numAlbums;
    }

    public void setNumAlbums(int numAlbums) {
        this.numAlbums = numAlbums;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(title);
        dest.writeString(module);
        dest.writeString(url);
        dest.writeString(rECID);
        dest.writeString(uREC_ID);
        dest.writeString(courseREC_ID);
        dest.writeString(classREC_ID);
        dest.writeString(categoryREC_ID);
        dest.writeInt(numAlbums);
    }
}
