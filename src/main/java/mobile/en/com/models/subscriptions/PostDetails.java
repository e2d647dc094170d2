/*
 * Gson target for one full subscription post, with its author list reusing the By type from the
 * video models. All fields are read-only after parsing.
 */
package mobile.en.com.models.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.videos.By;

/**
 * A subscription post in full: subject, text, date and the editors who wrote it.
 */
public class PostDetails {

    @Expose
    @SerializedName("mlpSubject")
    private String mlpSubject;
    @Expose
    @SerializedName("mlpText")
    private String mlpText;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("editors")
    private List<By> editors;

    public PostDetails() {
    }

    public String getMlpSubject() {
        return mlpSubject;
    }

    public String getMlpText() {
        return mlpText;
    }

    public String getDate() {
        return date;
    }

    public List<By> getEditors() {
        return editors;
    }
}
