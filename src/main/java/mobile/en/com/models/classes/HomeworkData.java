/*
 * Carries one homework-list result. The list is filled only through setHomeworkList, while the
 * error comes from the JSON "error" key.
 */
package mobile.en.com.models.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What HomeworkHelper and TeacherHomeworkHelper hand to their listeners: the homework list of a
 * successful response, or the "error" object of an error body parsed into this type.
 */
public class HomeworkData {

    /**
     * Has no Gson annotations, so only setHomeworkList fills it in the shown code. It stays null
     * on an error result.
     */
    private ArrayList<Homework> homeworkList;

    @Expose
    @SerializedName("error")
    private Error error;

    public ArrayList<Homework> getHomeworkList() {
        return homeworkList;
    }

    public void setHomeworkList(ArrayList<Homework> homeworkList) {
        this.homeworkList = homeworkList;
    }

    public Error getError() {
        return error;
    }
}
