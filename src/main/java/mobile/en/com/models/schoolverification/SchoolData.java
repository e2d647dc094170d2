/*
 * Gson fills either the school list from "school_list" or the error from "error". setSchoolList
 * lets a caller replace the list after parsing.
 */
package mobile.en.com.models.schoolverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wraps a school search result: the schools on success, or the error object parsed from an error
 * body.
 */
public class SchoolData {

    @SerializedName("school_list")
    @Expose
    private ArrayList<SchoolModel> schoolList;
    /**
     * Named in full so it cannot be taken for java.lang.Error, which every file can see without an
     * import.
     */
    @SerializedName("error")
    @Expose
    private mobile.en.com.models.Error error;

    public ArrayList<SchoolModel> getSchoolList() {
        return schoolList;
    }

    public void setSchoolList(ArrayList<SchoolModel> schoolList) {
        this.schoolList = schoolList;
    }

    public mobile.en.com.models.Error getError() {
        return error;
    }
}
