/*
 * Carries one department-pages result. The list is filled through its setter, and the error comes
 * from the JSON "error" key.
 */
package mobile.en.com.models.department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What DepartmentDetailsHelper hands to its listener: the pages of a successful response, or the
 * "error" object of an error body parsed into this type.
 */
public class DepartmentDetailsData {

    /**
     * Has no Gson annotations, so setDepartmentDetailsList is the shown way to fill it. It stays
     * null on an error result.
     */
    private ArrayList<DepartmentDetail> departmentDetailsList;

    @Expose
    @SerializedName("error")
    private Error error;

    public ArrayList<DepartmentDetail> getDepartmentDetailsList() {
        return departmentDetailsList;
    }

    public void setDepartmentDetailsList(ArrayList<DepartmentDetail> departmentDetailsList) {
        this.departmentDetailsList = departmentDetailsList;
    }

    public Error getError() {
        return error;
    }
}
