/*
 * Gson writes this record to preferences as JSON and reads it back. The constructor always boxes a
 * real int for pushMode, but a record read from JSON that lacks the key gets null. That null
 * throws NullPointerException if a caller unboxes it.
 */
package mobile.en.com.models.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A push registration that has not been confirmed yet, kept as JSON in preferences until the host
 * answers: the host, the push mode (0 insert, otherwise delete), whether it went through, and the
 * website ids of a branded district registration (null for a single school).
 */
public class PushFailureModel {

    @Expose
    @SerializedName("host")
    private String host;
    /**
     * Boxed Integer. 0 means insert and any other value means delete, so 1 and 2 both mean delete.
     */
    @Expose
    @SerializedName("pushMode")
    private Integer pushMode;
    /**
     * A primitive, so a stored record that lacks the key reads back as false.
     */
    @Expose
    @SerializedName("success")
    private boolean success;
    /**
     * Null for a single school, as the constructor is given it. A caller uses it to tell the two
     * registration kinds apart.
     */
    @Expose
    @SerializedName("websiteIds")
    private String websiteIds;

    public PushFailureModel(String host, int pushMode, boolean success, String websiteIds) {
        this.host = host;
        this.pushMode = pushMode;
        this.success = success;
        this.websiteIds = websiteIds;
    }

    public String getHost() {
        return host;
    }

    public Integer getPushMode() {
        return pushMode;
    }

    public String getWebsiteIds() {
        return websiteIds;
    }
}
