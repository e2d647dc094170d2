/*
 * Carries either the list of posts or the error object parsed from an error body. Callers check
 * error first.
 */
package mobile.en.com.models.bulletin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What BulletinBoardHelper hands to its listener: the posts of a successful response, or the
 * "error" object of an error body parsed into this type.
 */
public class BulletinBoardData {

    /**
     * It has no JSON annotation and is filled through setBulletinList, so it stays null when only
     * an error was parsed.
     */
    private ArrayList<BulletinBoard> bulletinList;
    @Expose
    @SerializedName("error")
    private Error error;

    public BulletinBoardData() {
    }

    public ArrayList<BulletinBoard> getBulletinList() {
        return bulletinList;
    }

    public void setBulletinList(ArrayList<BulletinBoard> bulletinList) {
        this.bulletinList = bulletinList;
    }

    public Error getError() {
        return error;
    }
}
