/*
 * Read-only Gson model of one dashboard module. Every field comes from JSON through its key, and
 * only getters follow. Lists and strings stay null when their keys are missing.
 */
package mobile.en.com.models.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.schoolverification.Param;

/**
 * One module entry of the dashboard response: the module's name and title, its request params,
 * the social account it comes from (for feed modules) and its items.
 */
public class Dashboard {

    @Expose
    @SerializedName("module")
    private String module;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * With socialMediaName and profileImageURL, null whenever the module's JSON leaves these keys
     * out.
     */
    @Expose
    @SerializedName("socialMediaID")
    private String socialMediaID;

    @Expose
    @SerializedName("socialMediaName")
    private String socialMediaName;

    @Expose
    @SerializedName("profileImageURL")
    private String profileImageURL;

    /**
     * Param comes from the schoolverification package. The list is kept as sent.
     */
    @Expose
    @SerializedName("params")
    private List<Param> params;

    /**
     * Null when the key is missing. Check it before iterating the items.
     */
    @Expose
    @SerializedName("items")
    private List<DashboardItem> items;

    public String getModule() {
        return module;
    }

    public String getTitle() {
        return title;
    }

    public String getSocialMediaID() {
        return socialMediaID;
    }

    public String getSocialMediaName() {
        return socialMediaName;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public List<Param> getParams() {
        return params;
    }

    public List<DashboardItem> getItems() {
        return items;
    }
}
