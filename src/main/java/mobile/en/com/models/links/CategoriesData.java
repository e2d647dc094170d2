/*
 * Carries one link-categories result. The names are set through the setter, and the error is
 * mapped from JSON.
 */
package mobile.en.com.models.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What CategoriesHelper hands to its listener: the link category names of a successful response,
 * or the "error" object of an error body parsed into this type.
 */
public class CategoriesData {

    /**
     * Has no Gson annotations, so setCategoriesList is the shown way to fill it. It stays null on
     * an error result.
     */
    private ArrayList<String> categoriesList;
    @Expose
    @SerializedName("error")
    private Error error;

    public CategoriesData() {
    }

    public ArrayList<String> getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(ArrayList<String> categoriesList) {
        this.categoriesList = categoriesList;
    }

    public Error getError() {
        return error;
    }
}
