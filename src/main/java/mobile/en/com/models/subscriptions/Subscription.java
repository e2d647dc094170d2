/*
 * Gson target for one entry of the user's subscription list, read-only after parsing.
 */
package mobile.en.com.models.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subscription of the signed-in user.
 */
public class Subscription {

    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Primitive boolean, so a missing key reads as false, not null.
     */
    @Expose
    @SerializedName("isAutoSubscribed")
    private boolean isAutoSubscribed;
    /**
     * Same rule: false when the key is absent.
     */
    @Expose
    @SerializedName("isSubscribed")
    private boolean isSubscribed;

    public Subscription() {
    }

    public String getRECID() {
        return rECID;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIsAutoSubscribed() {
        return isAutoSubscribed;
    }

    public boolean isIsSubscribed() {
        return isSubscribed;
    }
}
