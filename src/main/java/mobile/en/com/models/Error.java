/*
 * Gson target for the error object the server returns in place of data.
 */
package mobile.en.com.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The error object the portal sends in place of data: a numeric code as text (e.g. "3007") and a
 * message to show.
 */
public class Error {

    /**
     * A string, so it must be compared as text, not as a number.
     */
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
