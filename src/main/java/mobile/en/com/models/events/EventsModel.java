/*
 * Models a day and its events as Gson reads them, with getters only.
 */
package mobile.en.com.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of the events list: its date (yyyy-MM-dd) and the events on it.
 */
public class EventsModel {

    /**
     * Kept as the server's string, with no parsing here.
     */
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Null when the key is missing.
     */
    @Expose
    @SerializedName("events")
    private List<Event> events;

    public EventsModel() {
    }

    public String getDate() {
        return date;
    }

    public List<Event> getEvents() {
        return events;
    }
}
