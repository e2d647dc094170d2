/*
 * Carries one class-list result. The list comes in only through setClassList, while the error
 * field is mapped from the JSON "error" key.
 */
package mobile.en.com.models.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * What ClassesHelper and MyClassesHelper hand to their listeners: the class list of a successful
 * response, or the "error" object of an error body parsed into this type.
 */
public class ClassData {

    /**
     * Carries no Gson annotations, unlike error. setClassList is the only shown way to fill it, so
     * it stays null on an error result.
     */
    private ArrayList<Class> classList;

    @Expose
    @SerializedName("error")
    private Error error;

    public ArrayList<Class> getClassList() {
        return classList;
    }

    public void setClassList(ArrayList<Class> classList) {
        this.classList = classList;
    }

    public Error getError() {
        return error;
    }
}
