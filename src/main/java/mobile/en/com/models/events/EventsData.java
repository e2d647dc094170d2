/*
 * Carries one events result. The day list comes through its setter, and the error comes from the
 * "error" key.
 */
package mobile.en.com.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What EventsHelper hands to its listener: the days of a successful response, or the "error"
 * object of an error body parsed into this type.
 */
public class EventsData {

    /**
     * Has no Gson annotations, so setEventsList is the shown way to fill it. It stays null on an
     * error result.
     */
    private ArrayList<EventsModel> eventsList;
    @Expose
    @SerializedName("error")
    private Error error;

    public EventsData() {
    }

    public ArrayList<EventsModel> getEventsList() {
        return eventsList;
    }

    public void setEventsList(ArrayList<EventsModel> eventsList) {
        this.eventsList = eventsList;
    }

    public Error getError() {
        return error;
    }
}
