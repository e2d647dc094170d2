/*
 * Holds one link exactly as Gson reads it: each field takes the JSON key named in its
 * @SerializedName, and a key the response leaves out stays null. There are getters but no setters,
 * so a parsed link never changes afterwards.
 */
package mobile.en.com.models.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One web link: its title, description and url.
 */
public class LinksModel {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("url")
    private String url;

    public LinksModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
