/*
 * Gson model for a bulletin post's contact, with no setters. Any of its fields can be null.
 */
package mobile.en.com.models.bulletin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The contact person of a bulletin board post.
 */
public class Contact {

    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Null when the contact has no email key.
     */
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;

    public Contact() {
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
