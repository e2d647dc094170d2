/*
 * Gson target for one department group in the staff response: its title and the Item rows under
 * it, read only through getters.
 */
package mobile.en.com.models.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One department group of the staff directory: its title and the staff members listed under it.
 */
public class Staff {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("items")
    private List<Item> items = null;

    public String getTitle() {
        return title;
    }

    public List<Item> getItems() {
        return items;
    }
}
