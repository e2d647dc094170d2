/*
 * Gson fills every field from the key named beside it. Only summary and story have setters, so
 * they are the only values a caller can replace after parsing. All the other fields keep what the
 * response held. A key the response leaves out stays null. That includes "files", so callers check
 * getFiles() before they read attachments from it.
 */
package mobile.en.com.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.Error;

/**
 * A news post in full, or the "error" object of an error body parsed into this type. The post date
 * is read as getDate() by one layout and getNewsDate() by another; both return the "date" value.
 */
public class NewsDetails {

    /**
     * Kept as text as sent, so ids are matched as strings and never as numbers.
     */
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("summary")
    private String summary;
    @Expose
    @SerializedName("story")
    private String story;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("externalContent")
    private String externalContent;
    /**
     * Null when the post has no "files" object.
     */
    @Expose
    @SerializedName("files")
    private Files files;
    /**
     * An error body that carries only "error" leaves every post field above null, so this is the
     * field to check first.
     */
    @Expose
    @SerializedName("error")
    private Error error;

    public NewsDetails() {
    }

    public String getRECID() {
        return rECID;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public String getSource() {
        return source;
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

    /**
     * Reads the same field as getDate(), so the two can never return different values.
     */
    public String getNewsDate() {
        return date;
    }
}
