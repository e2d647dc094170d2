/*
 * Holds one home-screen entry made of a title, a module string and a list of Param values. Gson
 * fills it from the JSON keys, or CREATOR rebuilds it from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same order (title, then module, then params) so that the restored
 * object matches the one written.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomescreenItem  implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("module")
    @Expose
    private String module;
    @SerializedName("params")
    @Expose
    private List<Param> params = new ArrayList<Param>();

    public HomescreenItem(String title, String module, List<Param> params) {
        this.title = title;
        this.module = module;
        this.params = params;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    protected HomescreenItem(Parcel in) {
        title = in.readString();
        module = in.readString();
        params = in.createTypedArrayList(Param.CREATOR);
    }

    public static final Creator<HomescreenItem> CREATOR = new Creator<HomescreenItem>() {
        @Override
        public HomescreenItem createFromParcel(Parcel in) {
            return new HomescreenItem(in);
        }

        @Override
        public HomescreenItem[] newArray(int size) {
            return new HomescreenItem[size];
        }
    };

    public String getTitle() {
        // Returns an empty string instead of null, so callers such as the title filter in
        // SchoolModel can trim and search it without a null check.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public List<Param> getParams() {
        return params;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(module);
        parcel.writeTypedList(params);
    }
}
