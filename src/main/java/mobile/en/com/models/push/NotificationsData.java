/*
 * Holds either the list set after parsing or the error read by Gson. A caller checks getError()
 * first, because each field is filled by a different route.
 */
package mobile.en.com.models.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What NotificationsHelper hands to its listener: the notifications of a successful response, or
 * the "error" object of an error body parsed into this type.
 */
public class NotificationsData {

    private ArrayList<Notification> notifications;
    @Expose
    @SerializedName("error")
    private Error error;

    public NotificationsData() {
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller land in this
     * object.
     */
    public ArrayList<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<Notification> notifications) {
        this.notifications = notifications;
    }

    public Error getError() {
        return error;
    }
}
