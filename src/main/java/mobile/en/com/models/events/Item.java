/*
 * Models a dashboard event row as read by Gson. Five strings with getters only, each null when its
 * key is missing.
 */
package mobile.en.com.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One event row of a dashboard events card.
 */
public class Item {

    /**
     * Date and time arrive as separate strings, and neither is parsed here.
     */
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("location")
    private String location;
    /**
     * Read from "description", unlike EventDetails, which uses "desc".
     */
    @Expose
    @SerializedName("description")
    private String description;

    public Item() {
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }
}
