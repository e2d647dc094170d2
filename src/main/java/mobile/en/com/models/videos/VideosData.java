/*
 * Holds one outcome of a videos request, either a list of videos or a parsed error; both start
 * null and only the list has a setter.
 */
package mobile.en.com.models.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What VideoHelper hands to its listener: the videos of a successful response, or the "error"
 * object of an error body parsed into this type.
 */
public class VideosData {

    private ArrayList<VideosModel> videosList;
    @Expose
    @SerializedName("error")
    private Error error;

    public VideosData() {
    }

    public ArrayList<VideosModel> getVideosList() {
        return videosList;
    }

    public void setVideosList(ArrayList<VideosModel> videosList) {
        this.videosList = videosList;
    }

    public Error getError() {
        return error;
    }
}
