/*
 * A Gson-mapped, Serializable data holder for one dashboard entry. Its fields cover several kinds
 * of content: links and dates, social media, album and photo counts, video data, alert text, event
 * timing, and person and verification details, and any given entry fills only some of them. Gson
 * fills an instance through the no-arg constructor, using each field's @SerializedName key. The
 * copy constructor builds a separate instance, turning most null strings into "" and rebuilding
 * the params, events and categories lists element by element. A few getters also return "" instead
 * of null, so callers can use those values without null checks.
 */
package mobile.en.com.models.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.photoalbum.AlbumCover;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideoInfo;

public class DashboardItem implements Serializable{

    /**
     * Stored as received, possibly null; getLink turns null into "", and the copy constructor
     * relies on that.
     */
    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("dateStr")
    private String dateStr;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * The JSON key is the upper-case REC_ID, mapped to the camel-case field; renaming the field
     * does not change the wire name.
     */
    @Expose
    @SerializedName("REC_ID")
    private String recId;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * A primitive flag, so a response without hasMoreInfo leaves it false rather than null.
     */
    @Expose
    @SerializedName("hasMoreInfo")
    private boolean hasMoreInfo;

    @Expose
    @SerializedName("module")
    private String module;

    @Expose
    @SerializedName("socialMediaID")
    private String socialMediaID;

    @Expose
    @SerializedName("socialMediaName")
    private String socialMediaName;

    @Expose
    @SerializedName("hasHTMLContent")
    private boolean hasHTMLContent;

    @Expose
    @SerializedName("summary")
    private String summary;

    @Expose
    @SerializedName("webViewURL")
    private String webViewURL;

    @Expose
    @SerializedName("shortURL")
    private String shortURL;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("api_link")
    private String apiLink;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("albumName")
    private String albumName;

    @Expose
    @SerializedName("albumDesc")
    private String albumDesc;

    @Expose
    @SerializedName("videoLink")
    private String videoLink;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("featured")
    private String featured;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("mediaUrl")
    private String mediaUrl;

    @Expose
    @SerializedName("mediaType")
    private String mediaType;

    @Expose
    @SerializedName("feedPageUrl")
    private String feedPageUrl;

    /**
     * The JSON key is createdDate while the field and its accessors use createDate.
     */
    @Expose
    @SerializedName("createdDate")
    private String createDate;

    @Expose
    @SerializedName("updatedDate")
    private String updatedDate;

    @Expose
    @SerializedName("alertHeader")
    private String alertHeader;

    @Expose
    @SerializedName("alertFooter")
    private String alertFooter;

    @Expose
    @SerializedName("alertBody")
    private String alertBody;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("verificationCode")
    private String verificationCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("fName")
    private String fname;

    @Expose
    @SerializedName("lName")
    private String lname;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("profileImageURL")
    private String profileImageURL;

    /**
     * Kept as a String because it is read from JSON as text, unlike isStudent, which is a
     * primitive boolean.
     */
    @Expose
    @SerializedName("isParent")
    private String isParent;

    @Expose
    @SerializedName("personREC_ID")
    private String personRECID;

    @Expose
    @SerializedName("isStudent")
    private boolean isStudent;

    @Expose
    @SerializedName("studentGradYear")
    private String studentGradYear;

    @Expose
    @SerializedName("albumCover")
    private AlbumCover albumCover;

    /**
     * Boxed so that a missing numSubAlbums stays null and can be told apart from an explicit 0;
     * numPhotos below works the same way.
     */
    @Expose
    @SerializedName("numSubAlbums")
    private Integer numSubAlbums;

    @Expose
    @SerializedName("numPhotos")
    private Integer numPhotos;

    @Expose
    @SerializedName("albumREC_ID")
    private String albumRECID;


    @Expose
    @SerializedName("categories")
    private List<Category> categories;

    /**
     * Starts as an empty list, so a response without params still gives a non-null list from
     * getParams. The copy constructor also appends to this same initial list.
     */
    @Expose
    @SerializedName("params")
    private List<Param> params = new ArrayList<Param>();

    @Expose
    @SerializedName("events")
    private ArrayList<Event> events;

    /**
     * Read from the imageType key; it stays 0 when the key is absent because Gson runs the no-arg
     * constructor, which keeps this initializer.
     */
    @Expose
    @SerializedName("imageType")
    private int type = 0;

    /**
     * Boxed, so it has three states: true, false and null (not sent). The copy constructor keeps
     * null as null.
     */
    @Expose
    @SerializedName("albumIsFolder")
    private Boolean albumIsFolder;

    /**
     * Stored as a primitive but exposed through Boolean getters and setters, so the getter's
     * result is never null.
     */
    @Expose
    @SerializedName("isMultiDayEvent")
    private boolean isMultiDayEvent;

    @Expose
    @SerializedName("isFirstDayOfMultiDayEvent")
    private boolean isFirstDayOfMultiDayEvent;

    @Expose
    @SerializedName("isAllDayEvent")
    private boolean isAllDayEvent;

    @Expose
    @SerializedName("time_from")
    private String timeFrom;

    @Expose
    @SerializedName("isLastDayOfMultiDayEvent")
    private boolean isLastDayOfMultiDayEvent;

    @Expose
    @SerializedName("time_to")
    private String timeTo;

    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo imagesInfo;

    @Expose
    @SerializedName("videoInfo")
    private VideoInfo videoInfo;

    /**
     * Mapped from summaryLines; despite the JSON name it holds a boolean, not a line count.
     */
    @Expose
    @SerializedName("summaryLines")
    private boolean summaryMultiLine;

    /**
     * Defaults to true, so an entry whose JSON has no separatorVisibility key keeps its separator
     * shown.
     */
    @Expose
    @SerializedName("separatorVisibility")
    private boolean separatorVisible = true;

    @Expose
    @SerializedName("showAlertIcon")
    private boolean showAlertIcon;


    /**
     * Gson uses this constructor when it deserializes, which is why the field initializers for
     * params, type and separatorVisible take effect.
     */
    public DashboardItem() {

    }

    /***
     * copy constructor
     *
     */
    public DashboardItem(DashboardItem obj) {
        // Most string fields in the copy become "" when the source holds null; for example, a
        // source with title null gives a copy whose getTitle and field both hold "". link and
        // title are already non-null here, because their getters substitute "".
        link = obj.getLink() == null ? "" : obj.getLink();
        title = obj.getTitle() == null ? "" : obj.getTitle();
        date = obj.getDate() == null ? "" : obj.getDate();
        dateStr = obj.getDateStr() == null ? "" : obj.getDateStr();
        recId = obj.getRecId() == null ? "" : obj.getRecId();
        thumbnail = obj.getThumbnail() == null ? "" : obj.getThumbnail();
        // The boolean result is boxed and then unboxed straight back into the primitive field, so
        // this is a plain value copy.
        hasMoreInfo = new Boolean(obj.isHasMoreInfo());
        description = obj.getDescription() == null ? "" : obj.getDescription();
        module = obj.getModule() == null ? "" : obj.getModule();
        socialMediaID = obj.getSocialMediaID() == null ? "" : obj.getSocialMediaID();
        socialMediaName = obj.getSocialMediaName() == null ? "" : obj.getSocialMediaName();
        // Each Param is rebuilt through Param's constructor that takes a Param and added to the
        // list made by the field initializer. If the source params are null, the copy ends up with
        // an empty list, not null.
        if (obj.getParams() != null) {
            for (int i = 0; i < obj.getParams().size(); i++) {
                params.add(new Param(obj.getParams().get(i)));
            }
        }
        hasHTMLContent = new Boolean(obj.isHasHTMLContent());
        summary = obj.getSummary() == null ? "" : obj.getSummary();
        webViewURL = obj.getWebViewURL() == null ? "" : obj.getWebViewURL();
        shortURL = obj.getShortURL() == null ? "" : obj.getShortURL();
        // Unlike params, events is only created when the source has a list, so a null source list
        // leaves the copy's events null.
        if (obj.getEvents() != null) {
            events = new ArrayList<Event>();
            for (int i = 0; i < obj.getEvents().size(); i++) {
                events.add(new Event(obj.getEvents().get(i)));
            }
        }
        time = obj.getTime() == null ? "" : obj.getTime();
        location = obj.getLocation() == null ? "" : obj.getLocation();
        apiLink = obj.getApiLink() == null ? "" : obj.getApiLink();
        url = obj.getUrl() == null ? "" : obj.getUrl();
        name = obj.getName() == null ? "" : obj.getName();
        image = obj.getImage() == null ? "" : obj.getImage();
        // A new ImagesInfo is built from the source's, so the copy does not hold the same
        // ImagesInfo object; null stays null.
        imagesInfo = obj.getImagesInfo() == null ? null : new ImagesInfo(obj.getImagesInfo());
        // The reference is assigned directly, so the copy and the source point to the same
        // VideoInfo object, and a change made through one is visible through the other.
        videoInfo = obj.getVideoInfo();
        personRECID = obj.getPersonRECID() == null ? "" : obj.getPersonRECID();
        message = obj.getMessage() == null ? "" : obj.getMessage();
        albumName = obj.getAlbumName() == null ? "" : obj.getAlbumName();
        // The three-state value is preserved: null stays null, and otherwise a Boolean with the
        // same value is stored. The two Integer counts below follow the same rule.
        albumIsFolder = obj.getAlbumIsFolder() == null ? null : new Boolean(obj.getAlbumIsFolder().booleanValue());
        albumCover = obj.getAlbumCover() == null ? null : new AlbumCover(obj.getAlbumCover());
        numSubAlbums = obj.getNumSubAlbums() == null ? null : new Integer(obj.getNumSubAlbums().intValue());
        numPhotos = obj.getNumPhotos() == null ? null : new Integer(obj.getNumPhotos().intValue());
        albumRECID = obj.getAlbumRECID() == null ? "" : obj.getAlbumRECID();
        albumDesc = obj.getAlbumDesc() == null ? "" : obj.getAlbumDesc();
        videoLink = obj.getVideoLink() == null ? "" : obj.getVideoLink();
        duration = obj.getDuration() == null ? "" : obj.getDuration();
        featured = obj.getFeatured() == null ? "" : obj.getFeatured();
        id = obj.getId() == null ? "" : obj.getId();
        mediaType = obj.getMediaType() == null ? "" : obj.getMediaType();
        mediaUrl = obj.getMediaUrl() == null ? "" : obj.getMediaUrl();
        feedPageUrl = obj.getFeedPageUrl() == null ? "" : obj.getFeedPageUrl();
        createDate = obj.getCreateDate() == null ? "" : obj.getCreateDate();
        updatedDate = obj.getUpdatedDate() == null ? "" : obj.getUpdatedDate();
        alertHeader = obj.getAlertHeader() == null ? "" : obj.getAlertHeader();
        alertFooter = obj.getAlertFooter() == null ? "" : obj.getAlertFooter();
        alertBody = obj.getAlertBody() == null ? "" : obj.getAlertBody();
        // Same pattern as events: a new list of new Category objects, or null when the source has
        // none.
        if (obj.getCategories() != null) {
            categories = new ArrayList<Category>();
            for (int i = 0; i < obj.getCategories().size(); i++) {
                categories.add(new Category(obj.getCategories().get(i)));
            }
        }
        // Boxes and unboxes the int, so this is a direct value copy; a source that was never given
        // an imageType yields 0.
        type = new Integer(obj.getType());
        summaryMultiLine = new Boolean(obj.isSummaryMultiLine());
        separatorVisible = new Boolean(obj.isSeparatorVisible());
        // getIsAllDayEvent boxes a primitive field, so calling booleanValue on it cannot hit null
        // here; the same holds for the last-day and multi-day flags below.
        isAllDayEvent = new Boolean(obj.getIsAllDayEvent().booleanValue());
        // Copied as is, without the "" substitution, so a null timeFrom or timeTo stays null in
        // the copy.
        timeFrom = obj.getTimeFrom();
        isLastDayOfMultiDayEvent = new Boolean(obj.getIsLastDayOfMultiDayEvent().booleanValue());
        timeTo = obj.getTimeTo();
        isMultiDayEvent = new Boolean(obj.getIsMultiDayEvent().booleanValue());
        // The Boolean result is auto-unboxed into the primitive field; it cannot be null, since
        // its getter boxes a primitive.
        isFirstDayOfMultiDayEvent = obj.getIsFirstDayOfMultiDayEvent();
        showAlertIcon = new Boolean(obj.isShowAlertIcon());
        username = obj.getUsername() == null ? "" : obj.getUsername();
        fname = obj.getFname() == null ? "" : obj.getFname();
        lname = obj.getLname() == null ? "" : obj.getLname();
        verificationCode = obj.getVerificationCode() == null ? "" : obj.getVerificationCode();
        message = obj.getMessage() != null ? obj.getMessage() : "";
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns "" for a null link; other plain getters such as getDate return the raw field, null
     * included.
     */
    public String getLink() {

        return link == null ? "" : this.link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getTitle() {

        return title == null ? "" : this.title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public boolean isHasMoreInfo() {
        return hasMoreInfo;
    }

    public void setHasMoreInfo(boolean hasMoreInfo) {
        this.hasMoreInfo = hasMoreInfo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getApiLink() {
        return apiLink;
    }

    public void setApiLink(String apiLink) {
        this.apiLink = apiLink;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPersonRECID() {
        return personRECID;
    }

    public void setPersonRECID(String personRECID) {
        this.personRECID = personRECID;
    }

    /**
     * Returns "" when message is null, so callers of getMessage never receive null.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    /**
     * Like getMessage, this maps a null summary to "".
     */
    public String getSummary() {
        return summary == null ? "" : summary;
    }

    public void setAlbumIsFolder(Boolean albumIsFolder) {
        this.albumIsFolder = albumIsFolder;
    }

    /**
     * Boxes the primitive field, so the result is never null even if the key was absent; the
     * absent case reads as false.
     */
    public Boolean getIsMultiDayEvent() {
        return isMultiDayEvent;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setIsMultiDayEvent(Boolean multiDayEvent) {
        isMultiDayEvent = multiDayEvent;
    }

    public Boolean getAlbumIsFolder() {
        return albumIsFolder;
    }

    public void setAlbumCover(AlbumCover albumCover) {
        this.albumCover = albumCover;
    }

    public AlbumCover getAlbumCover() {
        return albumCover;
    }

    public Integer getNumSubAlbums() {
        return numSubAlbums;
    }

    public void setNumSubAlbums(Integer numSubAlbums) {
        this.numSubAlbums = numSubAlbums;
    }

    public void setNumPhotos(Integer numPhotos) {
        this.numPhotos = numPhotos;
    }

    public Integer getNumPhotos() {
        return numPhotos;
    }

    public void setAlbumRECID(String albumRECID) {
        this.albumRECID = albumRECID;
    }

    public String getAlbumDesc() {
        return albumDesc;
    }

    public void setAlbumDesc(String albumDesc) {
        this.albumDesc = albumDesc;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this item's params.
     */
    public List<Param> getParams() {
        return params;
    }

    /**
     * Accepts null, after which getParams returns null; the copy constructor checks for that case
     * before iterating.
     */
    public void setParams(List<Param> params) {
        this.params = params;
    }

    public ArrayList<Event> getEvents() {
        return events;
    }

    /**
     * Replaces the list that getEvents returns; the list is stored by reference, not copied.
     */
    public void setItems(ArrayList<Event> items) {
        this.events = items;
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

    /**
     * Returns the value read from the imageType key, or 0 when it was never set.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSummaryMultiLine() {
        return summaryMultiLine;
    }

    public void setSummaryMultiLine(boolean summaryMultiLine) {
        this.summaryMultiLine = summaryMultiLine;
    }

    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }

    /**
     * Maps a null albumRECID to "", matching getMessage and getSummary.
     */
    public String getAlbumRECID() {
        return albumRECID == null ? "" : albumRECID;
    }

    public void setImagesInfo(ImagesInfo imagesInfo) {
        this.imagesInfo = imagesInfo;
    }

    public boolean isSeparatorVisible() {
        return separatorVisible;
    }

    public void setSeparatorVisible(boolean seperatorVisible) {
        this.separatorVisible = seperatorVisible;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * The first-day, all-day and last-day flags and the timeFrom and timeTo strings have no
     * setters in this class. They are filled by Gson or by the copy constructor.
     */
    public Boolean getIsFirstDayOfMultiDayEvent() {
        return isFirstDayOfMultiDayEvent;
    }

    public Boolean getIsAllDayEvent() {
        return isAllDayEvent;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public Boolean getIsLastDayOfMultiDayEvent() {
        return isLastDayOfMultiDayEvent;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getFeedPageUrl() {
        return feedPageUrl;
    }

    public void setFeedPageUrl(String feedPageUrl) {
        this.feedPageUrl = feedPageUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getSocialMediaName() {
        return socialMediaName;
    }

    public void setSocialMediaName(String socialMediaName) {
        this.socialMediaName = socialMediaName;
    }

    public String getSocialMediaID() {
        return socialMediaID;
    }

    public void setSocialMediaID(String socialMediaID) {
        this.socialMediaID = socialMediaID;
    }

    public String getAlertHeader() {
        return alertHeader;
    }

    public void setAlertHeader(String alertHeader) {
        this.alertHeader = alertHeader;
    }

    public String getAlertBody() {
        return alertBody;
    }

    public void setAlertBody(String alertBody) {
        this.alertBody = alertBody;
    }

    public String getAlertFooter() {
        return alertFooter;
    }

    public void setAlertFooter(String alertFooter) {
        this.alertFooter = alertFooter;
    }

    public boolean isShowAlertIcon() {
        return showAlertIcon;
    }

    public void setShowAlertIcon(boolean showAlertIcon) {
        this.showAlertIcon = showAlertIcon;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the primitive isStudent field, so an absent isStudent key reads as false.
     */
    public boolean isStudent() {
        return isStudent;
    }

    public void setStudent(boolean student) {
        isStudent = student;
    }

    public String getStudentGradYear() {
        return studentGradYear;
    }

    public void setStudentGradYear(String studentGradYear) {
        this.studentGradYear = studentGradYear;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * Returns the raw string from the isParent key, which may be null if the key was not sent.
     */
    public String getIsParent() {
        return isParent;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }
}
