/*
 * Gson target for one entry in a subscription's post list. Neither field has a setter, so both
 * change only through parsing.
 */
package mobile.en.com.models.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One post of a subscription as listed: its subject and date.
 */
public class Post {

    @Expose
    @SerializedName("mlpSubject")
    private String mlpSubject;
    @Expose
    @SerializedName("date")
    private String date;

    public Post() {
    }

    public String getMlpSubject() {
        return mlpSubject;
    }

    public String getDate() {
        return date;
    }
}
