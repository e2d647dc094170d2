/*
 * Holds either a post list set after parsing or an error read by Gson. The two are filled by
 * different routes, so a caller looks at getError() before it trusts the list.
 */
package mobile.en.com.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.models.Error;

/**
 * What NewsHelper hands to its listener: the posts of a successful response, or the "error" object
 * of an error body parsed into this type.
 */
public class NewsData {

    private ArrayList<NewsModel> newsList;
    @Expose
    @SerializedName("error")
    private Error error;

    public NewsData() {
    }

    /**
     * Returns the stored list itself, not a copy, so a change made through it reaches this object.
     */
    public List<NewsModel> getNewsList() {
        return newsList;
    }

    public void setNewsList(ArrayList<NewsModel> newsList) {
        this.newsList = newsList;
    }

    public Error getError() {
        return error;
    }
}
