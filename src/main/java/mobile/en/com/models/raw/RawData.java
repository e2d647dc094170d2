/*
 * Gson parses an error body into this type only for its "error" key. Every other key in the body
 * is ignored.
 */
package mobile.en.com.models.raw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.Error;

/**
 * The error body of a call whose success carries no data (log out, sign up, change or forgot
 * password, profile update): only its "error" object.
 */
public class RawData {

    @Expose
    @SerializedName("error")
    private Error error;

    public RawData() {
    }

    public Error getError() {
        return error;
    }
}
