/*
 * Groups the dashboard result. The module list and count have setters to fill after a fetch, and
 * error is read-only and comes from JSON.
 */
package mobile.en.com.models.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dashboard as the screen gets it: the module list from a successful response with the
 * new-notification count from its X-Push header, or the error object parsed from an error body.
 * The count stays null when the header was absent or not a number.
 */
public class DashboardData {

    @Expose
    @SerializedName("dashboard_list")
    private List<Dashboard> dashboardList;

    /**
     * An Integer rather than an int, so null can mean no count. An int would read as zero and show
     * as a real count of none.
     */
    @Expose
    @SerializedName("newNotificationsCount")
    private Integer newNotificationsCount;

    /**
     * The full name marks this as the app's Error model, not java.lang.Error, which every file
     * sees without an import.
     */
    @Expose
    @SerializedName("error")
    private mobile.en.com.models.Error error;

    public List<Dashboard> getDashboardList() {
        return dashboardList;
    }

    public void setDashboardList(List<Dashboard> dashboardList) {
        this.dashboardList = dashboardList;
    }

    public Integer getNewNotificationsCount() {
        return newNotificationsCount;
    }

    public void setNewNotificationsCount(Integer newNotificationsCount) {
        this.newNotificationsCount = newNotificationsCount;
    }

    public mobile.en.com.models.Error getError() {
        return error;
    }
}
