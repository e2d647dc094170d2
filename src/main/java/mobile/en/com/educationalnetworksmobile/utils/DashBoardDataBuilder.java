package mobile.en.com.educationalnetworksmobile.utils;

import mobile.en.com.models.dashboard.DashboardData;

/**
 * Process-wide holder of the last loaded school dashboard. Switching schools drops it with
 * makeNullInstance, so the next dashboard screen loads afresh.
 */
public class DashBoardDataBuilder {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static DashBoardDataBuilder dashBoardDataBuilder = new DashBoardDataBuilder();

    private DashboardData dashBoardData;

    private DashBoardDataBuilder() {
    }

    public static DashBoardDataBuilder getInstance() {
        return dashBoardDataBuilder;
    }

    /**
     * Swaps in a fresh, empty holder. A caller that kept the old holder still sees its data.
     */
    public static DashBoardDataBuilder makeNullInstance() {
        dashBoardDataBuilder = new DashBoardDataBuilder();
        return dashBoardDataBuilder;
    }

    public DashboardData getDashBoardData() {
        return dashBoardData;
    }

    public void setDashBoardData(DashboardData dashBoardData) {
        this.dashBoardData = dashBoardData;
    }
}
