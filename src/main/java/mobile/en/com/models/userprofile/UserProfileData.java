/*
 * Holds the user's profile and session token, or a parsed error. userProfile and token have
 * setters so they can be filled after parsing; error is read-only.
 */
package mobile.en.com.models.userprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.Error;

/**
 * A signed-in user of one school: the profile the login returned and the session token from its
 * "x-auth" response header, or the "error" object of an error body parsed into this type. Utils
 * keeps one per school domain, written with Gson into the keystore-encrypted blob and read back
 * the same way, so every field here is part of that stored JSON.
 */
public class UserProfileData {

    @Expose
    @SerializedName("userProfile")
    private UserProfile userProfile;
    /**
     * Renaming this serialized name changes the stored JSON key, so a blob saved under the old key
     * reads back with a null token.
     */
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("error")
    private Error error;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Error getError() {
        return error;
    }
}
