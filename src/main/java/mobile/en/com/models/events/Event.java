/*
 * A data model for a single calendar event, parsed from JSON through the Gson annotations and
 * passed between Android components as a Parcelable. The same class also stands for list rows that
 * are not real events: date section headers, year headers and a progress row, built by the smaller
 * constructors and told apart by the display flags. The copy constructor builds a separate
 * instance for editing. writeToParcel and the Parcel constructor must agree on field order,
 * because a Parcel holds no field names.
 */
package mobile.en.com.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

public class Event implements Parcelable
{
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("title")
    private String title;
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
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("isAllDayEvent")
    private boolean isAllDayEvent;
    @Expose
    @SerializedName("isRecurringgEvent")
    private boolean isRecurringgEvent;
    @Expose
    @SerializedName("isMultiDayEvent")
    private boolean isMultiDayEvent;
    @Expose
    @SerializedName("isFirstDayOfMultiDayEvent")
    private boolean isFirstDayOfMultiDayEvent;
    @Expose
    @SerializedName("isLastDayOfMultiDayEvent")
    private boolean isLastDayOfMultiDayEvent;
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo image;
    @Expose
    @SerializedName("hasHTMLContent")
    private boolean hasHTMLContent;
    @Expose
    @SerializedName("webViewURL")
    private String webViewURL;
    @Expose
    @SerializedName("shortURL")
    private String shortURL;


    /**
     *
     * For display purpose
     */
    private Boolean isAnimated = false;
    private boolean isSection = false;
    /**
     * Shared by both header and progress rows: the adapter position of the first row in the group
     * this row belongs to.
     */
    private int sectionFirstPosition;
    private boolean isProgress = false;
    /**
     * The number of events under a section header; event objects leave it at 0 unless it is set.
     */
    private int eventsCount;
    private boolean isYearHeader;

    /**
     * Gson can use this constructor to create the object before it fills the annotated fields.
     */
    public Event()
    {
    }

    /**
     *
     * @param date date
     * @param isSection indicates if this item used is section
     * @param firstPosition position
     * @param eventsCount eventCount
     */
    public Event(String date, boolean isSection, int firstPosition, int eventsCount)
    {
        // Builds a header row: only the date and the display fields are set, so every JSON field
        // stays null or false.
        this.date = date;
        this.isSection = isSection;
        this.sectionFirstPosition = firstPosition;
        this.eventsCount = eventsCount;
    }

    /**
     *
     * @param date date
     * @param isSection indicates if this item used is section
     * @param firstPosition position
     * @param eventsCount eventCount
     * @param isYearHeader bool of isYearHeader
     */

    public Event(String date, boolean isSection, int firstPosition, int eventsCount, boolean isYearHeader)
    {
        // Same as the four-argument header constructor, and also sets isYearHeader, which the
        // other one leaves false.
        this.date = date;
        this.isSection = isSection;
        this.sectionFirstPosition = firstPosition;
        this.eventsCount = eventsCount;
        this.isYearHeader = isYearHeader;
    }

    public Event(boolean isProgress, int firstPosition)
    {
        // A progress row carries only this flag and a position; date and the other fields stay
        // null.
        this.isProgress = isProgress;
        this.sectionFirstPosition = firstPosition;
    }

    public Event(Event eventToCopy)
    {
        // Strings are copied by reference, which is harmless because they are immutable. dateFrom,
        // dateTo and webViewURL are read through their getters, so a null value in the source
        // becomes "" in the copy.
        this.date = eventToCopy.getDate();
        this.title = eventToCopy.getTitle();
        this.dateFrom = eventToCopy.getDateFrom();
        this.dateTo = eventToCopy.getDateTo();
        this.timeFrom = eventToCopy.getTimeFrom();
        this.timeTo = eventToCopy.getTimeTo();
        this.description = eventToCopy.getDescription();
        // The Boolean wrapper is unboxed straight back into the primitive field, so the result is
        // a plain value copy.
        this.isAllDayEvent = new Boolean(eventToCopy.getIsAllDayEvent());
        this.isRecurringgEvent = new Boolean(eventToCopy.getIsRecurringgEvent());
        this.isMultiDayEvent = new Boolean(eventToCopy.getIsMultiDayEvent());
        this.isFirstDayOfMultiDayEvent = new Boolean(eventToCopy.getIsFirstDayOfMultiDayEvent());
        this.isLastDayOfMultiDayEvent = new Boolean(eventToCopy.getIsLastDayOfMultiDayEvent());
        this.rECID = eventToCopy.getRECID();
        this.location = eventToCopy.getLocation();
        this.thumbnail = eventToCopy.getThumbnail();
        // The copy gets its own ImagesInfo, built by that class's copy constructor, instead of
        // sharing the source's object; a null image stays null.
        this.image = (eventToCopy.getImage() == null ? null : new ImagesInfo(eventToCopy.getImage()));
        this.hasHTMLContent = new Boolean(eventToCopy.isHasHTMLContent());
        this.webViewURL = eventToCopy.getWebViewURL() == null ? "" : eventToCopy.getWebViewURL();
        this.shortURL = eventToCopy.getShortURL();
        this.isAnimated = new Boolean(eventToCopy.isAnimated());
        this.isSection = new Boolean(eventToCopy.isSection());
        this.isProgress = new Boolean(eventToCopy.isProgress());
        this.sectionFirstPosition = new Integer(eventToCopy.getSectionFirstPosition());
        this.eventsCount = new Integer(eventToCopy.getEventsCount());
        this.isYearHeader = new Boolean(eventToCopy.isYearHeader());
    }

    /** Parcel part */
    protected Event(Parcel in)
    {
        // Reads must follow writeToParcel's order exactly. Swapping or skipping one read shifts
        // every later value and misreads a string as a byte or an int.
        date = in.readString();
        title = in.readString();
        dateFrom = in.readString();
        dateTo = in.readString();
        timeFrom = in.readString();
        timeTo = in.readString();
        description = in.readString();
        // Each boolean is stored as one byte, and any nonzero byte reads as true.
        isAllDayEvent = in.readByte() != 0;
        isRecurringgEvent = in.readByte() != 0;
        isMultiDayEvent = in.readByte() != 0;
        isFirstDayOfMultiDayEvent = in.readByte() != 0;
        isLastDayOfMultiDayEvent = in.readByte() != 0;
        rECID = in.readString();
        location = in.readString();
        thumbnail = in.readString();
        // Uses ImagesInfo's class loader so the nested Parcelable can be resolved; a null written
        // by writeParcelable is read back as null.
        image = (ImagesInfo) in.readParcelable(ImagesInfo.class.getClassLoader());
        hasHTMLContent = in.readByte() != 0;
        webViewURL = in.readString();
        shortURL = in.readString();
        // isAnimated is not in the parcel, so an unparcelled event keeps its field initializer
        // value of false.
        isSection = in.readByte() != 0;
        isProgress = in.readByte() != 0;
        sectionFirstPosition = in.readInt();
        // Here the order is sectionFirstPosition, isYearHeader, eventsCount. It is interleaved
        // rather than grouped by type, and it must match the writer.
        isYearHeader = in.readByte() != 0;
        eventsCount = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR and uses it to rebuild Events and
     * arrays of Events from a Parcel.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>()
    {
        @Override
        public Event createFromParcel(Parcel in)
        {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size)
        {
            return new Event[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order defines the parcel layout read by Event(Parcel): 7 strings, 5 flag
        // bytes, 3 strings, the image, 1 byte, 2 strings, 2 bytes, an int, a byte and an int.
        dest.writeString(date);
        dest.writeString(title);
        dest.writeString(dateFrom);
        dest.writeString(dateTo);
        dest.writeString(timeFrom);
        dest.writeString(timeTo);
        dest.writeString(description);
        dest.writeByte((byte) (isAllDayEvent ? 1 : 0));
        dest.writeByte((byte) (isRecurringgEvent ? 1 : 0));
        dest.writeByte((byte) (isMultiDayEvent ? 1 : 0));
        dest.writeByte((byte) (isFirstDayOfMultiDayEvent ? 1 : 0));
        dest.writeByte((byte) (isLastDayOfMultiDayEvent ? 1 : 0));
        dest.writeString(rECID);
        dest.writeString(location);
        dest.writeString(thumbnail);
        // Flags are 0; a null image is written as a null marker and comes back as null.
        dest.writeParcelable(image, 0);
        dest.writeByte((byte) (hasHTMLContent ? 1 : 0));
        dest.writeString(webViewURL);
        dest.writeString(shortURL);
        dest.writeByte((byte) (isSection ? 1 : 0));
        dest.writeByte((byte) (isProgress ? 1 : 0));
        dest.writeInt(sectionFirstPosition);
        dest.writeByte((byte) (isYearHeader ? 1 : 0));
        dest.writeInt(eventsCount);
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDateFrom()
    {
        // A missing date_from comes back as "" instead of null, so callers can use string methods
        // on it without a null check.
        return dateFrom == null ? "" : dateFrom;
    }

    public void setDateFrom(String dateFrom)
    {
        this.dateFrom = dateFrom;
    }

    public String getDateTo()
    {
        return dateTo == null ? "" : dateTo;
    }

    public void setDateTo(String dateTo)
    {
        this.dateTo = dateTo;
    }

    public String getTimeFrom()
    {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom)
    {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo()
    {
        return timeTo;
    }

    public void setTimeTo(String timeTo)
    {
        this.timeTo = timeTo;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Boolean getIsAllDayEvent()
    {
        // The primitive is autoboxed, so this never returns null.
        return isAllDayEvent;
    }

    public void setIsAllDayEvent(Boolean isAllDayEvent)
    {
        // The argument is unboxed into a primitive field, so a null argument throws a
        // NullPointerException; the same applies to the other Boolean setters of primitive fields.
        this.isAllDayEvent = isAllDayEvent;
    }

    public Boolean getIsRecurringgEvent()
    {
        return isRecurringgEvent;
    }

    public void setIsRecurringgEvent(Boolean isRecurringgEvent)
    {
        this.isRecurringgEvent = isRecurringgEvent;
    }

    public Boolean getIsMultiDayEvent()
    {
        return isMultiDayEvent;
    }

    public void setIsMultiDayEvent(Boolean isMultiDayEvent)
    {
        this.isMultiDayEvent = isMultiDayEvent;
    }

    public Boolean getIsFirstDayOfMultiDayEvent()
    {
        return isFirstDayOfMultiDayEvent;
    }

    public void setIsFirstDayOfMultiDayEvent(Boolean isFirstDayOfMultiDayEvent)
    {
        this.isFirstDayOfMultiDayEvent = isFirstDayOfMultiDayEvent;
    }

    public Boolean getIsLastDayOfMultiDayEvent()
    {
        return isLastDayOfMultiDayEvent;
    }

    public void setIsLastDayOfMultiDayEvent(Boolean isLastDayOfMultiDayEvent)
    {
        this.isLastDayOfMultiDayEvent = isLastDayOfMultiDayEvent;
    }

    public String getRECID()
    {
        return rECID;
    }

    public void setRECID(String rECID)
    {
        this.rECID = rECID;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public String getThumbnail()
    {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail)
    {
        this.thumbnail = thumbnail;
    }

    public boolean isProgress()
    {
        return isProgress;
    }

    public void setProgress(boolean progress)
    {
        isProgress = progress;
    }

    public boolean isSection()
    {
        return isSection;
    }

    public int getEventsCount()
    {
        return eventsCount;
    }

    public void setEventsCount(int eventsCount)
    {
        this.eventsCount = eventsCount;
    }

    /**
     * Unlike the other flags, this is a boxed field, so it returns null after setIsAnimated(null).
     */
    public Boolean isAnimated()
    {
        return isAnimated;
    }

    public void setIsAnimated(Boolean isAnimated)
    {
        this.isAnimated = isAnimated;
    }

    public void setSectionFirstPosition(int sectionFirstPosition)
    {
        this.sectionFirstPosition = sectionFirstPosition;
    }

    public int getSectionFirstPosition()
    {
        return sectionFirstPosition;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public boolean isYearHeader()
    {
        return isYearHeader;
    }

    public void setYearHeader(boolean yearHeader)
    {
        isYearHeader = yearHeader;
    }

    public ImagesInfo getImage()
    {
        return image;
    }

    public void setImage(ImagesInfo image)
    {
        this.image = image;
    }

    public boolean isHasHTMLContent()
    {
        return hasHTMLContent;
    }

    public void setHasHTMLContent(boolean hasHTMLContent)
    {
        this.hasHTMLContent = hasHTMLContent;
    }

    public String getWebViewURL()
    {
        // Returns "" when no webViewURL was received, which also makes the copy constructor's null
        // check give the same result.
        return webViewURL == null ? "" : webViewURL;
    }

    public void setWebViewURL(String webViewURL)
    {
        this.webViewURL = webViewURL;
    }

    public String getShortURL()
    {
        return shortURL;
    }

    public void setShortURL(String shortURL)
    {
        this.shortURL = shortURL;
    }
}
