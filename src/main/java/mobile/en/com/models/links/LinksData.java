/*
 * Carries one links result. The list comes through its setter, and the error comes from the
 * "error" key.
 */
package mobile.en.com.models.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What LinksHelper hands to its listener: the links of a successful response, or the "error"
 * object of an error body parsed into this type.
 */
public class LinksData {

    /**
     * Has no Gson annotations, so setLinksList is the shown way to fill it. It stays null on an
     * error result.
     */
    private ArrayList<LinksModel> linksList;
    @Expose
    @SerializedName("error")
    private Error error;

    public LinksData() {
    }

    public ArrayList<LinksModel> getLinksList() {
        return linksList;
    }

    public void setLinksList(ArrayList<LinksModel> linksList) {
        this.linksList = linksList;
    }

    public Error getError() {
        return error;
    }
}
