/*
 * Holds one dashboard item, either as Gson parses it or as a widget row assembled in code. The
 * annotated fields come from the JSON, while headerurl, items and event are filled afterwards
 * through setters. Dates and times stay as the strings the server sends, and the event flags are
 * boxed Booleans, so a key that is missing reads back as null rather than false. Getters return
 * the stored references unchanged, with no defaults or conversion.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.photoalbum.AlbumCover;
import mobile.en.com.models.schoolverification.Param;

/**
 * Two uses: an item of a dashboard module as parsed from api/dashboard.jsp (same JSON names as
 * models.dashboard.DashboardItem and, for the event times, models.events.Event), and one row of
 * the home-screen widget, which WidgetService fills from those items with the module, the school
 * URL (headerurl) and, for events, the event's own fields.
 */
public class WidgetListData {

    @Expose
    @SerializedName("module")
    private String module;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * The server's record id, read from the REC_ID key.
     */
    @Expose
    @SerializedName("REC_ID")
    private String recId;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("summary")
    private String summary;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Nested image details from the "imagesInfo" object; null when the item carries none.
     */
    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo imagesInfo;

    @Expose
    @SerializedName("albumName")
    private String albumName;

    /**
     * Boxed so a missing count stays null; unboxing it into an int while it is null throws a
     * NullPointerException.
     */
    @Expose
    @SerializedName("numPhotos")
    private Integer numPhotos;

    @Expose
    @SerializedName("albumCover")
    private AlbumCover albumCover;

    /**
     * Id of the album the item belongs to, kept apart from the item's own REC_ID.
     */
    @Expose
    @SerializedName("albumREC_ID")
    private String albumRECID;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("videoLink")
    private String videoLink;

    /**
     * Primitive, so an absent key leaves it false.
     */
    @Expose
    @SerializedName("hasHTMLContent")
    private boolean hasHTMLContent;

    @Expose
    @SerializedName("webViewURL")
    private String webViewURL;

    @Expose
    @SerializedName("shortURL")
    private String shortURL;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("location")
    private String location;

    /**
     * Events parsed from the item's "events" array, distinct from the single event set in code.
     */
    @Expose
    @SerializedName("events")
    private List<Event> events;

    @Expose
    @SerializedName("params")
    private List<Param> params;

    /**
     * Kept as raw strings; nothing in this class parses or checks their format.
     */
    @Expose
    @SerializedName("date_from")
    private String dateFrom;

    @Expose
    @SerializedName("date_to")
    private String dateTo;

    @Expose
    @SerializedName("time_from")
    private String timeFrom;

    @Expose
    @SerializedName("time_to")
    private String timeTo;

    /**
     * This flag and the three below are boxed, so true, false and missing are three separate
     * states.
     */
    @Expose
    @SerializedName("isAllDayEvent")
    private Boolean isAllDayEvent;

    @Expose
    @SerializedName("isMultiDayEvent")
    private Boolean isMultiDayEvent;

    @Expose
    @SerializedName("isFirstDayOfMultiDayEvent")
    private Boolean isFirstDayOfMultiDayEvent;

    @Expose
    @SerializedName("isLastDayOfMultiDayEvent")
    private Boolean isLastDayOfMultiDayEvent;

    /**
     * The school URL the row was loaded from; set by the widget, not in the JSON.
     */
    private String headerurl;

    /**
     * For an event row: all events of its date, and the event itself. Set by the widget.
     */
    private List<Event> items;
    /**
     * The single event this row shows, stored by setEvents.
     */
    private Event event;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public void setImagesInfo(ImagesInfo imagesInfo) {
        this.imagesInfo = imagesInfo;
    }

    public String getAlbumName() {
        return albumName;
    }

    public Integer getNumPhotos() {
        return numPhotos;
    }

    public AlbumCover getAlbumCover() {
        return albumCover;
    }

    public String getAlbumRECID() {
        return albumRECID;
    }

    public String getMessage() {
        return message;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public boolean isHasHTMLContent() {
        return hasHTMLContent;
    }

    public void setHasHTMLContent(boolean hasHTMLContent) {
        this.hasHTMLContent = hasHTMLContent;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public void setWebViewURL(String webViewURL) {
        this.webViewURL = webViewURL;
    }

    public String getShortURL() {
        return shortURL;
    }

    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<Event> getEvents() {
        return events;
    }

    public List<Param> getParams() {
        return params;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    /**
     * May return null; Boolean.TRUE.equals(...) avoids an unboxing NullPointerException.
     */
    public Boolean getIsAllDayEvent() {
        return isAllDayEvent;
    }

    /**
     * The setter's name differs from the getter's, but both use the same isAllDayEvent field.
     */
    public void setAllDayEvent(Boolean isAllDayEvent) {
        this.isAllDayEvent = isAllDayEvent;
    }

    public Boolean getIsMultiDayEvent() {
        return isMultiDayEvent;
    }

    public void setIsMultiDayEvent(Boolean isMultiDayEvent) {
        this.isMultiDayEvent = isMultiDayEvent;
    }

    public Boolean getIsFirstDayOfMultiDayEvent() {
        return isFirstDayOfMultiDayEvent;
    }

    public void setFirstDayOfMultiDayEvent(Boolean isFirstDayOfMultiDayEvent) {
        this.isFirstDayOfMultiDayEvent = isFirstDayOfMultiDayEvent;
    }

    public Boolean getIsLastDayOfMultiDayEvent() {
        return isLastDayOfMultiDayEvent;
    }

    public void setLastDayOfMultiDayEvent(Boolean isLastDayOfMultiDayEvent) {
        this.isLastDayOfMultiDayEvent = isLastDayOfMultiDayEvent;
    }

    /**
     * Returns the URL stored by setheaderurl, or null when it was never set.
     */
    public String getheaderurl() {
        return headerurl;
    }

    public void setheaderurl(String headerurl) {
        this.headerurl = headerurl;
    }

    /**
     * Stores the caller's list reference as it is; later changes to that list show through here.
     */
    public void setItems(List<Event> items) {
        this.items = items;
    }

    /**
     * Despite its name, this sets the single event field; the parsed events list is left as it is.
     */
    public void setEvents(Event event) {
        this.event = event;
    }
}
