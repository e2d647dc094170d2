/*
 * Pairs a calendar entry's uri with the event it came from. Both fields carry @Expose, so the pair
 * can be written to JSON and read back.
 */
package mobile.en.com.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An event the user added to the device calendar: the calendar entry's uri and the event itself.
 * The list is kept as JSON in preferences.
 */
public class EventCalendar {

    @Expose
    @SerializedName("uri")
    private String uri;
    @Expose
    @SerializedName("event")
    private Event event;

    /**
     * The only constructor takes arguments, so Gson creates instances while reading without
     * calling it.
     */
    public EventCalendar(String uri, Event event) {
        this.uri = uri;
        this.event = event;
    }

    public String getUri() {
        return uri;
    }

    public Event getEvent() {
        return event;
    }
}
