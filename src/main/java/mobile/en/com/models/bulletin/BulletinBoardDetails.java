/*
 * Gson target for one post's detail response. The attachments and contact are nested objects, and
 * each is null when its key is absent.
 */
package mobile.en.com.models.bulletin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.Error;
import mobile.en.com.models.news.Files;

/**
 * A bulletin board post in full: title, message, attachments and the contact person, or the
 * "error" object of an error body parsed into this type.
 */
public class BulletinBoardDetails {

    /**
     * The post's record id, read from the REC_ID key.
     */
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Uses the news Files model, so attachments are parsed in the same shape as news attachments.
     */
    @Expose
    @SerializedName("files")
    private Files files;
    @Expose
    @SerializedName("contact")
    private Contact contact;
    @Expose
    @SerializedName("error")
    private Error error;

    public BulletinBoardDetails() {
    }

    public String getRECID() {
        return rECID;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Files getFiles() {
        return files;
    }

    public Contact getContact() {
        return contact;
    }
}
