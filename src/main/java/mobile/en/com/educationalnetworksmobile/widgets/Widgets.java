/*
 * Gson target for one dashboard module as the widget reads it. The module name selects how its
 * items are shown, and params holds the request parameters for that module.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.schoolverification.Param;

/**
 * One module entry of the dashboard response (api/dashboard.jsp) as the home-screen widget reads
 * it: the module's name, its request params and its items. Same JSON names as
 * models.dashboard.Dashboard.
 */
public class Widgets {

    @Expose
    @SerializedName("module")
    private String module;

    @Expose
    @SerializedName("params")
    private List<Param> params;

    /**
     * Each element is a WidgetListData row; null when the module sends no items array.
     */
    @Expose
    @SerializedName("items")
    private List<WidgetListData> items;

    public String getModule() {
        return module;
    }

    public List<Param> getParams() {
        return params;
    }

    public List<WidgetListData> getItems() {
        return items;
    }
}
