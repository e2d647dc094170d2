/*
 * Holds one class record parsed from JSON by Gson, where each field's annotation names its JSON
 * key, and carries it between Android components through a Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a Parcel is read back by
 * position, not by name. CREATOR is the entry point Android uses to call that constructor. Getters
 * and setters read and replace the fields directly, and the lists are stored by reference.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.department.DepartmentDetail;

public class Class implements Parcelable {

    @Expose
    @SerializedName("courseName")
    private String courseName;
    @Expose
    @SerializedName("className")
    private String className;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("numAssignments")
    private int numAssignments;
    /**
     * The list fields start as null and stay null when the JSON has no such key, so callers of
     * their getters must handle null.
     */
    @Expose
    @SerializedName("departments")
    private List<Department> departments = null;
    @Expose
    @SerializedName("terms")
    private List<Term> terms = null;
    @Expose
    @SerializedName("staff")
    private List<Staff> staff = null;
    @Expose
    @SerializedName("items")
    private List<DepartmentDetail> items = null;
    @Expose
    @SerializedName("subscribed")
    private boolean subscribed;
    /**
     * The JSON key REC_ID maps to this field, and its getter and setter use the RECID spelling.
     */
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("files")
    private Files files;
    @Expose
    @SerializedName("hasHTMLContent")
    private boolean hasHTMLContent;
    @Expose
    @SerializedName("webViewURL")
    private String webViewURL;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later read onto the wrong
     * data. Each list is rebuilt through its element type's CREATOR, and a list that was written
     * as null comes back null.
     */
    protected Class(Parcel in) {
        courseName = in.readString();
        className = in.readString();
        code = in.readString();
        location = in.readString();
        numAssignments = in.readInt();
        departments = in.createTypedArrayList(Department.CREATOR);
        terms = in.createTypedArrayList(Term.CREATOR);
        staff = in.createTypedArrayList(Staff.CREATOR);
        items = in.createTypedArrayList(DepartmentDetail.CREATOR);
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        subscribed = in.readByte() != 0;
        rECID = in.readString();
        description = in.readString();
        // Files is read with its own class loader so that the nested Parcelable type can be
        // resolved. A null written by writeParcelable reads back as null.
        files = in.readParcelable(Files.class.getClassLoader());
        hasHTMLContent = in.readByte() != 0;
        webViewURL = in.readString();
    }

    public Class(String courseName, String className, String code, String location, int numAssignments, List<Department> departments, List<Term> terms, List<Staff> staff, List<DepartmentDetail> items, boolean subscribed, String rECID, String description, Files files, boolean hasHTMLContent, String webViewURL) {
        super();
        this.courseName = courseName;
        this.className = className;
        this.code = code;
        this.location = location;
        this.numAssignments = numAssignments;
        this.departments = departments;
        this.terms = terms;
        this.staff = staff;
        this.items = items;
        this.subscribed = subscribed;
        this.rECID = rECID;
        this.description = description;
        this.files = files;
        this.hasHTMLContent = hasHTMLContent;
        this.webViewURL = webViewURL;
    }

    /**
     * Android calls this to rebuild instances from a Parcel, for example from an Intent extra.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<Class> CREATOR = new Creator<Class>() {
        @Override
        public Class createFromParcel(Parcel in) {
            return new Class(in);
        }

        @Override
        public Class[] newArray(int size) {
            return new Class[size];
        }
    };

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Boxes the primitive count, so the result is never null. The setter unboxes its argument, so
     * passing null throws NullPointerException.
     */
    public Integer getNumAssignments() {
        return numAssignments;
    }

    public void setNumAssignments(Integer numAssignments) {
        this.numAssignments = numAssignments;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    public List<Term> getTerms() {
        return terms;
    }

    public void setTerms(List<Term> terms) {
        this.terms = terms;
    }

    public List<Staff> getStaff() {
        return staff;
    }

    public void setStaff(List<Staff> staff) {
        this.staff = staff;
    }

    public List<DepartmentDetail> getItems() {
        return items;
    }

    public void setItems(List<DepartmentDetail> items) {
        this.items = items;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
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

    public boolean isHasHTMLContent() {
        return hasHTMLContent;
    }

    public void setHasHTMLContent(boolean hasHTMLContent) {
        this.hasHTMLContent = hasHTMLContent;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public void setWebViewURL(String webViewURL) {
        this.webViewURL = webViewURL;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseName);
        dest.writeString(className);
        dest.writeString(code);
        dest.writeString(location);
        dest.writeInt(numAssignments);
        // Each typed list is written as its size followed by each element's own writeToParcel
        // output. A null list is written as -1, so the reader restores null rather than an empty
        // list.
        dest.writeTypedList(departments);
        dest.writeTypedList(terms);
        dest.writeTypedList(staff);
        dest.writeTypedList(items);
        dest.writeByte((byte) (subscribed ? 1 : 0));
        dest.writeString(rECID);
        dest.writeString(description);
        dest.writeParcelable(files, flags);
        dest.writeByte((byte) (hasHTMLContent ? 1 : 0));
        dest.writeString(webViewURL);
    }
}
