/*
 * Holds one user's profile as received in JSON, with each field bound to a JSON key through Gson
 * annotations, and lets the profile travel between Android components as a Parcelable. The Parcel
 * constructor reads the fields in the same fixed sequence that writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor. The three name getters return a
 * recapitalized display form rather than the stored text. The role flags (student, parent,
 * alumnus, teacher, other, admin) are independent booleans that no code here keeps consistent with
 * each other, and every graduation year is held as a String.
 */
package mobile.en.com.models.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

public class UserProfile implements Parcelable {
    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Kept exactly as received; the only read path, getFName, returns a recapitalized copy rather
     * than this raw value.
     */
    @Expose
    @SerializedName("fName")
    private String fName;
    @Expose
    @SerializedName("mName")
    private String mName;
    @Expose
    @SerializedName("lName")
    private String lName;
    @Expose
    @SerializedName("tel")
    private String tel;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * A JSON document without this key leaves the flag at its field default, false; the same holds
     * for the other boolean flags.
     */
    @Expose
    @SerializedName("isStudent")
    private boolean isStudent;
    /**
     * Read and written through isAdmin and setIsAdmin, whose names differ from the field and its
     * JSON key.
     */
    @Expose
    @SerializedName("isAdminUser")
    private boolean isAdminUser;
    @Expose
    @SerializedName("studentGradYear")
    private String studentGradYear;
    @Expose
    @SerializedName("studentID")
    private String studentID;
    /**
     * May stay null after parsing; getVerificationCode turns that into an empty string, but
     * writeToParcel passes the null through unchanged.
     */
    @Expose
    @SerializedName("verificationCode")
    private String verificationCode;
    @Expose
    @SerializedName("isParent")
    private boolean isParent;
    @Expose
    @SerializedName("childGradYear")
    private String childGradYear;
    @Expose
    @SerializedName("isAlumnus")
    private boolean isAlumnus;
    @Expose
    @SerializedName("isTeacher")
    private boolean isTeacher;
    @Expose
    @SerializedName("alumnusGradYear")
    private String alumnusGradYear;
    @Expose
    @SerializedName("isOther")
    private boolean isOther;
    /**
     * Bound to the JSON key REC_ID, because a Java field name here drops the underscore and the
     * capitals.
     */
    @SerializedName("REC_ID")
    @Expose
    private String rECID;
    @Expose
    @SerializedName("isStudentIDActive")

    private boolean isStudentIDActive;
    /**
     * Parsed by Gson as a nested object and parceled with writeParcelable, so ImagesInfo must
     * itself be Parcelable; it stays null when the key is absent.
     */
    @SerializedName("imagesInfo")
    @Expose
    private ImagesInfo imagesInfo = null;

    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Filled from JSON only: writeToParcel does not write it, so an instance rebuilt from a Parcel
     * holds false here.
     */
    @Expose
    @SerializedName("isThumbnailRound")
    private boolean isThumbnailRound;


    /**
     * Leaves every String and imagesInfo null and every flag false until Gson or the setters fill
     * them.
     */
    public UserProfile() {
    }


    /**
     * Reads values back in exactly the sequence writeToParcel wrote them, and the cast on each
     * read must match the kind written at that position.
     */
    protected UserProfile(Parcel in) {
        this.username = (String) in.readValue(String.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.fName = (String) in.readValue(String.class.getClassLoader());
        this.mName = (String) in.readValue(String.class.getClassLoader());
        this.lName = (String) in.readValue(String.class.getClassLoader());
        this.tel = (String) in.readValue(String.class.getClassLoader());
        this.email = (String) in.readValue(String.class.getClassLoader());
        // writeValue stored the primitive as a boxed Boolean, so readValue returns a Boolean that
        // is cast and then unboxed; it is never null because it was written from a primitive.
        this.isStudent = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.isAdminUser = (Boolean) in.readValue(boolean.class.getClassLoader());

        this.studentGradYear = (String) in.readValue(String.class.getClassLoader());
        this.studentID = (String) in.readValue(String.class.getClassLoader());
        this.verificationCode = (String) in.readValue(String.class.getClassLoader());
        this.isParent = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.childGradYear = (String) in.readValue(String.class.getClassLoader());
        this.isAlumnus = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.isTeacher = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.alumnusGradYear = (String) in.readValue(String.class.getClassLoader());
        this.isOther = (Boolean) in.readValue(boolean.class.getClassLoader());

        this.rECID = (String) in.readValue(String.class.getClassLoader());
        // Casting straight to boolean unboxes the returned Boolean in one step, with the same
        // result as the Boolean casts above.
        this.isStudentIDActive = (boolean) in.readValue(Boolean.class.getClassLoader());

        this.position = (String) in.readValue(String.class.getClassLoader());
        this.thumbnail = (String) in.readValue(String.class.getClassLoader());

        this.image = (String) in.readValue(String.class.getClassLoader());
        // Read last to match writeParcelable at the end of writeToParcel; the ImagesInfo class
        // loader lets the Parcel locate that type when rebuilding it.
        this.imagesInfo = (ImagesInfo) in.readParcelable(ImagesInfo.class.getClassLoader());

    }

    /**
     * @return The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * @return The fName
     */
    public String getFName() {
        // Null or empty yields an empty string; otherwise the first character is upper-cased and
        // the rest lower-cased, so "mARY" becomes "Mary" and "o'NEIL" becomes "O'neil".
        if (fName == null || fName.isEmpty()) return "";
        return fName.substring(0, 1).toUpperCase() +
                fName.substring(1).toLowerCase();
    }

    /**
     * @param fName The fName
     */
    public void setFName(String fName) {
        this.fName = fName;
    }

    /**
     * @return The mName
     */
    public String getMName() {
        // Same formatting as getFName: "aNN" becomes "Ann", and null or empty becomes an empty
        // string.
        if (mName == null || mName.isEmpty()) return "";
        return mName.substring(0, 1).toUpperCase() +
                mName.substring(1).toLowerCase();
    }

    /**
     * @param mName The mName
     */
    public void setMName(String mName) {
        this.mName = mName;
    }

    /**
     * @return The lName
     */
    public String getLName() {
        // Same formatting as getFName, so a stored "SMITH" is returned as "Smith".
        if (lName == null || lName.isEmpty()) return "";
        return lName.substring(0, 1).toUpperCase() +
                lName.substring(1).toLowerCase();
    }

    /**
     * @param lName The lName
     */
    public void setLName(String lName) {
        this.lName = lName;
    }

    /**
     * @return The tel
     */
    public String getTel() {
        return tel;
    }

    /**
     * @param tel The tel
     */
    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return The isStudent
     */
    public boolean isStudent() {
        return isStudent;
    }

    /**
     * @param isStudent The isStudent
     */
    public void setIsStudent(boolean isStudent) {
        this.isStudent = isStudent;
    }

    /**
     * @return The studentGradYear
     */
    public String getStudentGradYear() {
        return studentGradYear;
    }

    /**
     * @param studentGradYear The studentGradYear
     */
    public void setStudentGradYear(String studentGradYear) {
        this.studentGradYear = studentGradYear;
    }

    /**
     * @return The studentID
     */
    public String getStudentID() {
        return studentID;
    }

    /**
     * @param studentID The studentID
     */
    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    /**
     * @return The verificationCode
     */
    public String getVerificationCode() {
        // Callers always receive a non-null String, and an absent code reads as an empty string.
        if (verificationCode == null) return "";
        return verificationCode;
    }

    /**
     * @param verificationCode The verificationCode
     */
    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * @return The isParent
     */
    public boolean isParent() {
        return isParent;
    }

    /**
     * @param isParent The isParent
     */
    public void setIsParent(boolean isParent) {
        this.isParent = isParent;
    }

    /**
     * @return The childGradYear
     */
    public String getChildGradYear() {
        return childGradYear;
    }

    /**
     * @param childGradYear The childGradYear
     */
    public void setChildGradYear(String childGradYear) {
        this.childGradYear = childGradYear;
    }

    /**
     * @return The isAlumnus
     */
    public boolean isAlumnus() {
        return isAlumnus;
    }

    /**
     * @param isAlumnus The isAlumnus
     */
    public void setIsAlumnus(boolean isAlumnus) {
        this.isAlumnus = isAlumnus;
    }

    /**
     * @return The isAdmin
     */
    public boolean isAdmin() {
        // Returns the value bound to the JSON key isAdminUser.
        return isAdminUser;
    }

    /**
     * @param isAdminUser The isAdminUser
     */
    public void setIsAdmin(boolean isAdminUser) {
        this.isAdminUser = isAdminUser;
    }


    /**
     * @return The alumnusGradYear
     */
    public String getAlumnusGradYear() {
        return alumnusGradYear;
    }

    /**
     * @param alumnusGradYear The alumnusGradYear
     */
    public void setAlumnusGradYear(String alumnusGradYear) {
        this.alumnusGradYear = alumnusGradYear;
    }

    /**
     * @return The isOther
     */
    public boolean isOther() {
        return isOther;
    }

    /**
     * @param isOther The isOther
     */
    public void setIsOther(boolean isOther) {
        this.isOther = isOther;
    }

    /**
     * @return The rECID
     */
    public String getRECID() {
        return rECID;
    }

    /**
     * @param rECID The REC_ID
     */
    public void setRECID(String rECID) {
        this.rECID = rECID;
    }

    public boolean isStudentIDActive() {
        return isStudentIDActive;
    }

    public void setStudentIDActive(boolean studentIDActive) {
        isStudentIDActive = studentIDActive;
    }


    /**
     * A new field must be written here and read in the Parcel constructor at the same position;
     * any shift misaligns every later value, and a String read where a Boolean was written fails
     * its cast.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and kinds must match the Parcel constructor
        dest.writeValue(username);
        dest.writeValue(title);
        dest.writeValue(fName);
        dest.writeValue(mName);
        dest.writeValue(lName);
        dest.writeValue(tel);
        dest.writeValue(email);
        dest.writeValue(isStudent);
        dest.writeValue(isAdminUser);

        dest.writeValue(studentGradYear);
        dest.writeValue(studentID);
        dest.writeValue(verificationCode);
        dest.writeValue(isParent);
        dest.writeValue(childGradYear);
        dest.writeValue(isAlumnus);
        dest.writeValue(isTeacher);
        dest.writeValue(alumnusGradYear);
        dest.writeValue(isOther);

        dest.writeValue(rECID);
        dest.writeValue(isStudentIDActive);

        dest.writeValue(position);
        dest.writeValue(thumbnail);

        dest.writeValue(image);
        // flags is forwarded so the nested object is written in the same context; a null
        // imagesInfo is written as a null entry, which readParcelable returns as null.
        dest.writeParcelable(imagesInfo, flags);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }


    /**
     * Android finds this static field by name when unparceling; createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array whose slots are all null.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    /**
     * Zero declares that none of the parceled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
