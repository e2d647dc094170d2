/*
 * Carries one department-groups result. The list is filled through its setter, and the error is
 * mapped from JSON.
 */
package mobile.en.com.models.department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What DepartmentsHelper hands to its listener: the department groups of a successful response,
 * or the "error" object of an error body parsed into this type.
 */
public class DepartmentsData {

    /**
     * Has no Gson annotations, so setDepartmentsList is the shown way to fill it. It stays null on
     * an error result.
     */
    private ArrayList<DepartmentWrapper> departmentsList;

    @Expose
    @SerializedName("error")
    private Error error;

    public ArrayList<DepartmentWrapper> getDepartmentsList() {
        return departmentsList;
    }

    public void setDepartmentsList(ArrayList<DepartmentWrapper> departmentsList) {
        this.departmentsList = departmentsList;
    }

    public Error getError() {
        return error;
    }
}
