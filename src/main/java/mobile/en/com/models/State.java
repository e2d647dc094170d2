/*
 * Gson model for one US state, with no setters.
 */
package mobile.en.com.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One US state as listed in the bundled us_states.json asset: its name and postal abbreviation.
 */
public class State {

    /**
     * Null when the entry has no "name" key.
     */
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("abbreviation")
    private String abbreviation;

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
