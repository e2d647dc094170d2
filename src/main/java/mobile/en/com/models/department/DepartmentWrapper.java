/*
 * Models a group of departments for Gson and for an expandable list. The same departments list
 * serves as the parsed data and as the list's children. The setter can replace it after parsing.
 */
package mobile.en.com.models.department;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A titled group of departments, one element of the departments list response. As a parent item
 * of an expandable list, its departments are the children.
 */
public class DepartmentWrapper implements ParentListItem {

    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Null when the key is missing. getChildItemList then returns null as well.
     */
    @Expose
    @SerializedName("departments")
    private List<Department> departments = null;

    public String getTitle() {
        return title;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    /**
     * Replaces the reference itself, so the expandable list sees the new list through
     * getChildItemList.
     */
    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    @Override
    public List<Department> getChildItemList() {
        // Returns the same list object as getDepartments, so the children are exactly the
        // departments parsed or set.
        return departments;
    }

    /**
     * Groups start collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
