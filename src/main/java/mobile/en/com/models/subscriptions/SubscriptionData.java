/*
 * Holds the result of a subscriptions request: a list set after parsing, or an error read by Gson.
 */
package mobile.en.com.models.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What MySubscriptionsHelper hands to its listener: the subscriptions of a successful response, or
 * the "error" object of an error body parsed into this type.
 */
public class SubscriptionData {

    private ArrayList<Subscription> subscriptionList;
    @Expose
    @SerializedName("error")
    private Error error;

    public SubscriptionData() {
    }

    public ArrayList<Subscription> getSubscriptionList() {
        return subscriptionList;
    }

    public void setSubscriptionList(ArrayList<Subscription> subscriptionList) {
        this.subscriptionList = subscriptionList;
    }
}
