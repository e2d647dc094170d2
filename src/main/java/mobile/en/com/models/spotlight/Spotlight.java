/*
 * Gson fills the type, the groups and the error from the keys named beside them. Gson builds this
 * class through its no-argument constructor, so the list initializer runs before the groups are
 * read in. A response without "spotlightItems" therefore leaves the empty list in place, where it
 * would otherwise be null.
 */
package mobile.en.com.models.spotlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.models.Error;

/**
 * A spotlight page: its period type (daily, weekly, monthly, yearly or indefinite) and one group
 * per period, or the "error" object of an error body parsed into this type. The group list starts
 * empty, so a response without groups reads as an empty list.
 */
public class Spotlight {

    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Starts as an empty ArrayList. When the key is present, Gson replaces it with the parsed
     * list.
     */
    @Expose
    @SerializedName("spotlightItems")
    private List<SpotlightItem> spotlightItems = new ArrayList<>();
    @Expose
    @SerializedName("error")
    private Error error;

    public Spotlight() {
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it change this page.
     */
    public List<SpotlightItem> getSpotlightItems() {
        return spotlightItems;
    }

    public Error getError() {
        return error;
    }
}
