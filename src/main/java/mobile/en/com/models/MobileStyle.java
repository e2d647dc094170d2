/*
 * Gson model holding only the school's background value, set through the constructor.
 */
package mobile.en.com.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The school's app style: the background value saved in preferences with the selected school.
 */
public class MobileStyle {

    @Expose
    @SerializedName("background")
    private String background;

    /**
     * The only way to set background, because the class has no setter.
     */
    public MobileStyle(String background) {
        this.background = background;
    }
}
