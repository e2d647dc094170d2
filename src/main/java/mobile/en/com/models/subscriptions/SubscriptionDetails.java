/*
 * Gson target for a single subscription's detail view, including the Post entries listed under it.
 */
package mobile.en.com.models.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A subscription in full: title, description, whether the user is subscribed, and its posts.
 */
public class SubscriptionDetails {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Primitive, so a missing key gives false.
     */
    @Expose
    @SerializedName("isSubscribed")
    private boolean isSubscribed;
    /**
     * Null when the key is absent; otherwise each element is a Post built by Gson.
     */
    @Expose
    @SerializedName("posts")
    private List<Post> posts;

    public SubscriptionDetails() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIsSubscribed() {
        return isSubscribed;
    }

    public List<Post> getPosts() {
        return posts;
    }
}
