/*
 * Holds a teacher's class as Gson-mapped data and carries it, with two fields set on the device,
 * between Android components as a Parcelable. The nested Department, Term and DepartmentDetail
 * lists are written with writeTypedList and read with createTypedArrayList, so each of those types
 * must be Parcelable and expose a CREATOR. writeToParcel and the Parcel constructor form one
 * sequence that must stay in the same order. Only numAssignments, dueDate and ischecked have
 * setters; every other field comes from Gson or a Parcel.
 */
package mobile.en.com.models.teacherhomeworkmodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.classes.Department;
import mobile.en.com.models.classes.Term;
import mobile.en.com.models.department.DepartmentDetail;

/**
 * A class the signed-in teacher teaches. dueDate and ischecked are not from the server: the
 * add-homework class list sets them when the teacher picks the class and its due date.
 */
public class TeacherclassModel implements Parcelable {

    @Expose
    @SerializedName("courseName")
    private String courseName;
    @Expose
    @SerializedName("className")
    private String className;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Boxed Integer, so a missing count stays null rather than 0; unboxing it without a null check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("numAssignments")
    private Integer numAssignments;
    @Expose
    @SerializedName("numStudents")
    private Integer numStudents;
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    /**
     * The null initialiser is the default anyway; Gson replaces it when the key is present.
     */
    @Expose
    @SerializedName("departments")
    private List<Department> departments = null;
    @Expose
    @SerializedName("terms")
    private List<Term> terms = null;
    @Expose
    @SerializedName("items")
    private List<DepartmentDetail> items = null;

    /**
     * Not mapped to JSON; null until setDueDate is called, and a null value passes through the
     * Parcel as null.
     */
    private String dueDate;
    /**
     * False after parsing and false by default; only setIschecked or a Parcel changes it.
     */
    private boolean ischecked;

    /**
     * Reads fields in the order writeToParcel writes them. The two counts travel with
     * readValue/writeValue so that a null count stays null.
     */
    protected TeacherclassModel(Parcel in) {
        courseName = in.readString();
        className = in.readString();
        description = in.readString();
        // readValue reads the type tag that writeValue put first, so it can return null where
        // readInt could not.
        numAssignments = (Integer) in.readValue(Integer.class.getClassLoader());
        numStudents = (Integer) in.readValue(Integer.class.getClassLoader());
        rECID = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a null list
        // survives the round trip.
        departments = in.createTypedArrayList(Department.CREATOR);
        terms = in.createTypedArrayList(Term.CREATOR);
        items = in.createTypedArrayList(DepartmentDetail.CREATOR);
        dueDate = in.readString();
        // One byte for the boolean: 1 is true, 0 is false.
        ischecked = in.readByte() != 0;
    }

    public static final Creator<TeacherclassModel> CREATOR = new Creator<TeacherclassModel>() {
        @Override
        public TeacherclassModel createFromParcel(Parcel in) {
            return new TeacherclassModel(in);
        }

        @Override
        public TeacherclassModel[] newArray(int size) {
            return new TeacherclassModel[size];
        }
    };

    public String getCourseName() {
        return courseName;
    }

    public String getClassName() {
        return className;
    }

    public String getDescription() {
        return description;
    }

    public Integer getNumAssignments() {
        return numAssignments;
    }

    public void setNumAssignments(Integer numAssignments) {
        this.numAssignments = numAssignments;
    }

    public Integer getNumStudents() {
        return numStudents;
    }

    public String getRECID() {
        return rECID;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public List<Term> getTerms() {
        return terms;
    }

    public List<DepartmentDetail> getItems() {
        return items;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(courseName);
        dest.writeString(className);
        dest.writeString(description);
        // writeValue accepts null; writeInt on a null Integer would throw while unboxing.
        dest.writeValue(numAssignments);
        dest.writeValue(numStudents);
        dest.writeString(rECID);
        // Each element is written through its own writeToParcel, in list order.
        dest.writeTypedList(departments);
        dest.writeTypedList(terms);
        dest.writeTypedList(items);
        dest.writeString(dueDate);
        dest.writeByte((byte) (ischecked ? 1 : 0));
    }
}
