/*
 * Gson target for the whole dashboard response. Each field maps one top-level JSON key and stays
 * null when that key is absent, so which fields are filled depends on the kind of user.
 * HOMEWORK_ASSIGNMENTS is a single object holding three lists, not a list itself.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user dashboard response. Students get CLASSES, HOMEWORK_ASSIGNMENTS, HOME_USER_TEACHERS
 * and HOMEWORK_MESSAGES; other users get unVerfiedStudents, CLASSES,
 * teacherHomeworkAssignments, homeworkSubmissions and HOMEWORK_MESSAGES.
 */
public class UserDashboardData {

    @SerializedName("userInfo")
    @Expose
    public UserInfo userInfo;
    @SerializedName("CLASSES")
    @Expose
    public List<UsersClasses> CLASSES;
    /**
     * An object, not an array: its lists are split by review state.
     */
    @SerializedName("HOMEWORK_ASSIGNMENTS")
    @Expose
    public UserHomeworkAssignment HOMEWORK_ASSIGNMENTS;
    @SerializedName("HOME_USER_TEACHERS")
    @Expose
    public List<UsersTeacher> HOME_USER_TEACHERS;
    @SerializedName("HOMEWORK_MESSAGES")
    @Expose
    public List<HomeworkMessages> HOMEWORK_MESSAGES;
    /**
     * The field name and key keep the JSON's spelling; changing the serialized name breaks the
     * mapping.
     */
    @SerializedName("unVerfiedStudents")
    @Expose
    public List<UnVerfiedStudents> unVerfiedStudents;
    @SerializedName("teacherHomeworkAssignments")
    @Expose
    public List<TeacherHomeworkAssignment> teacherHomeworkAssignments;
    @SerializedName("homeworkSubmissions")
    @Expose
    public List<HomeworkSubmissions> homeworkSubmissions;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public List<UsersClasses> getCLASSES() {
        return CLASSES;
    }

    public UserHomeworkAssignment getHOMEWORK_ASSIGNMENTS() {
        return HOMEWORK_ASSIGNMENTS;
    }

    public List<UsersTeacher> getHOME_USER_TEACHERS() {
        return HOME_USER_TEACHERS;
    }

    public List<HomeworkMessages> getHOMEWORK_MESSAGES() {
        return HOMEWORK_MESSAGES;
    }

    public List<UnVerfiedStudents> getUnVerfiedStudents() {
        return unVerfiedStudents;
    }

    public List<TeacherHomeworkAssignment> getTeacherHomeworkAssignments() {
        return teacherHomeworkAssignments;
    }

    public List<HomeworkSubmissions> getHomeworkSubmissions() {
        return homeworkSubmissions;
    }
}
