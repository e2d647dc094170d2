/*
 * Gson target for the bell schedules call, holding either the schedule list or an error.
 */
package mobile.en.com.models.bellschedules;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.Error;

/**
 * Bell schedules response: the school's schedules, or the "error" object of an error body parsed
 * into this type.
 */
public class BellSchedules {

    @Expose
    @SerializedName("schedules")
    private List<Schedule> schedules;
    /**
     * Set when the body is an error response; schedules is then typically null.
     */
    @Expose
    @SerializedName("error")
    private Error error;

    public BellSchedules() {
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public Error getError() {
        return error;
    }
}
