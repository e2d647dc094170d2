/*
 * Gson target for one teacher entry on the student's dashboard.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the signed-in student's teachers on the user dashboard. REC_ID is a number here; the
 * teacher list turns it into text for the staff details screen.
 */
public class UsersTeacher {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("link")
    @Expose
    public String link;
    /**
     * Declared int, so a missing key gives 0 and a non-numeric value makes Gson parsing fail.
     */
    @SerializedName("REC_ID")
    @Expose
    public int REC_ID;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLink() {
        return link;
    }

    public int getREC_ID() {
        return REC_ID;
    }
}
