/*
 * Models an event for Gson. Most fields have getters only, while date has only a setter. Strings
 * stay null when their keys are missing.
 */
package mobile.en.com.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.Error;
import mobile.en.com.models.news.Files;

/**
 * An event in full, or the "error" object of an error body parsed into this type. date is filled
 * on the device from the listed event.
 */
public class EventDetails {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Start date and start and end times, kept as the server's strings and not parsed here.
     */
    @Expose
    @SerializedName("date_from")
    private String dateFrom;
    @Expose
    @SerializedName("time_from")
    private String timeFrom;
    @Expose
    @SerializedName("time_to")
    private String timeTo;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("desc")
    private String desc;
    /**
     * With externalContent, kept as sent. Nothing here says which one a caller should show.
     */
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("externalContent")
    private String externalContent;
    /**
     * This is Files from the news package, a different type from
     * mobile.en.com.models.classes.Files.
     */
    @Expose
    @SerializedName("files")
    private Files files;
    @Expose
    @SerializedName("error")
    private Error error;

    /**
     * No-arg constructor that Gson can use when reading a body.
     */
    public EventDetails() {
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public String getLocation() {
        return location;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getExternalContent() {
        return externalContent;
    }

    public Files getFiles() {
        return files;
    }

    public Error getError() {
        return error;
    }
}
