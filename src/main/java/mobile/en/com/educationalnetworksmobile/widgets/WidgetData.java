/*
 * Gson maps the dashboard_list array into Widgets modules; when the key is absent the list stays
 * null, so callers must null-check before iterating.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dashboard as the widget gets it: the module list from a successful response. Same JSON
 * name as models.dashboard.DashboardData.
 */
public class WidgetData {

    @Expose
    @SerializedName("dashboard_list")
    private List<Widgets> dashboardList;

    public List<Widgets> getDashboardList() {
        return dashboardList;
    }

    public void setDashboardList(List<Widgets> dashboardList) {
        this.dashboardList = dashboardList;
    }
}
