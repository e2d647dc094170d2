/*
 * Result holder for a staff request: a list of Staff groups set after parsing, or an error read by
 * Gson.
 */
package mobile.en.com.models.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What StaffHelper and StaffFavouriteHelper hand to their listeners: the staff groups of a
 * successful response, or the "error" object of an error body parsed into this type.
 */
public class StaffData {

    /**
     * Has no JSON mapping; it is filled through setStaffList and stays null until then.
     */
    private ArrayList<Staff> staffList;

    @Expose
    @SerializedName("error")
    private Error error;

    public ArrayList<Staff> getStaffList() {
        return staffList;
    }

    public void setStaffList(ArrayList<Staff> staffList) {
        this.staffList = staffList;
    }

    public Error getError() {
        return error;
    }
}
