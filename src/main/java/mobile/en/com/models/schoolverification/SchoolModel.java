/*
 * Describes one school website and how the app shows it: names at several lengths, contact and
 * address data, push topics, home-screen entries, theme and account settings, and several boolean
 * flags. Gson fills it through the SerializedName keys, and the Parcelable pair lets it pass
 * between Android components. The Parcel constructor reads exactly the sequence writeToParcel
 * writes, so both must change together. A school can also hold a nested list of other SchoolModel
 * objects. getHomescreenItems filters its stored list in place before returning it, depending on
 * the version name held in Constants.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.models.AdditionalAddress;

public class SchoolModel implements Parcelable {

    /**
     * Travels first in the Parcel, but the long constructor leaves it at 0.
     */
    @SerializedName("version")
    @Expose
    private long version;

    @SerializedName("websiteID")
    @Expose
    private String websiteID;

    @SerializedName("WWWSiteURL")
    @Expose
    private String wwwSiteURL;
    @SerializedName("websiteName")
    @Expose
    private String websiteName;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("displayNameShort")
    @Expose
    private String displayNameShort;
    @SerializedName("displayNameMedium")
    @Expose
    private String displayNameMedium;
    @SerializedName("displayNameLong")
    @Expose
    private String displayNameLong;
    /**
     * Has no SerializedName, so Gson matches the JSON key by the field name itself.
     */
    @Expose
    private String schoolPhone;
    @SerializedName("schoolAddress")
    @Expose
    private SchoolAddress schoolAddress;
    @SerializedName("additionalAddresses")
    @Expose
    private List<AdditionalAddress> additionalAddresses = null;
    @SerializedName("pushNotificationTopics")
    @Expose
    private List<PushNotificationTopic> pushNotificationTopics = null;
    /**
     * Starts as an empty list, but the Parcel constructor and setters can replace it;
     * getHomescreenItems removes entries from whatever list is held here.
     */
    @SerializedName("homescreen_items")
    @Expose
    private List<HomescreenItem> homescreenItems = new ArrayList<>();
    /**
     * Never written to the Parcel, so a copy rebuilt by CREATOR always starts with this empty
     * list, whatever the sender held.
     */
    @SerializedName("school_list")
    @Expose
    private ArrayList<SchoolModel> schoolList = new ArrayList<>();
    @SerializedName("themeStyle")
    @Expose
    private ThemeStyle themeStyle;
    @SerializedName("publicAccounts")
    @Expose
    private PublicAccounts publicAccounts;
    /**
     * Not set by either constructor's argument list; it stays false until setSelected, Gson or the
     * Parcel supplies it.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("mandatory")
    @Expose
    private boolean mandatory;
    @SerializedName("displayNotificationIcon")
    @Expose
    private boolean displayNotificationIcon;
    @SerializedName("displayLoginButton")
    @Expose
    private boolean displayLoginButton;
    @SerializedName("secureLinkKeywords")
    @Expose
    private String secureLinkKeywords;
    /**
     * Has no Gson annotations and no constructor argument; it is filled through setUniqueID or
     * restored from the Parcel.
     */
    private String uniqueID;


    /**
     * Used when fields are filled afterwards, for example by Gson or the setters; the list fields
     * keep their initial values.
     */
    public SchoolModel() {

    }

    /**
     * Mirrors writeToParcel step for step: version, the strings, the address, the three typed
     * lists, then flags and nested objects interleaved. Each boolean comes back from a single
     * byte, where any nonzero byte means true. A new field must go in at the same position on both
     * sides, or every later read is shifted.
     */
    protected SchoolModel(Parcel in) {
        version = in.readLong();
        websiteID = in.readString();
        wwwSiteURL = in.readString();
        websiteName = in.readString();
        displayName = in.readString();
        displayNameShort = in.readString();
        displayNameMedium = in.readString();
        displayNameLong = in.readString();
        schoolPhone = in.readString();
        schoolAddress = in.readParcelable(SchoolAddress.class.getClassLoader());
        additionalAddresses = in.createTypedArrayList(AdditionalAddress.CREATOR);
        pushNotificationTopics = in.createTypedArrayList(PushNotificationTopic.CREATOR);
        homescreenItems = in.createTypedArrayList(HomescreenItem.CREATOR);
        mandatory = in.readByte() != 0;
        themeStyle = in.readParcelable(ThemeStyle.class.getClassLoader());
        publicAccounts = in.readParcelable(PublicAccounts.class.getClassLoader());
        selected = in.readByte() !=0;
        uniqueID= in.readString();
        displayNotificationIcon = in.readByte()  != 0;
        displayLoginButton = in.readByte()  != 0;
        secureLinkKeywords = in.readString();

    }

    public static final Creator<SchoolModel> CREATOR = new Creator<SchoolModel>() {
        @Override
        public SchoolModel createFromParcel(Parcel in) {
            return new SchoolModel(in);
        }

        @Override
        public SchoolModel[] newArray(int size) {
            return new SchoolModel[size];
        }
    };

    /**
     * Sets the server-facing fields in one call. version, selected, uniqueID and schoolList keep
     * their defaults: 0, false, null and an empty list. The modules argument becomes
     * homescreenItems, and addlSchoolInfo becomes additionalAddresses.
     */
    public SchoolModel(String websiteid, String wwwSiteURL, String websiteName, String displayName, String displayNameShort, String displayNameMedium, String displayNameLong, String schoolPhone, SchoolAddress schoolAddress, boolean mandatory, List<PushNotificationTopic> pushNotificationTopics, List<AdditionalAddress> addlSchoolInfo, List<HomescreenItem> modules, ThemeStyle themeStyle, PublicAccounts publicAccounts, boolean displayNotificationIcon, String secureLinkKeywords, boolean displayLoginButton) {
        this.websiteID = websiteid;
        this.wwwSiteURL = wwwSiteURL;
        this.websiteName = websiteName;
        this.displayName = displayName;
        this.displayNameShort = displayNameShort;
        this.displayNameMedium = displayNameMedium;
        this.displayNameLong = displayNameLong;
        this.schoolPhone = schoolPhone;
        this.schoolAddress = schoolAddress;
        this.additionalAddresses = addlSchoolInfo;
        this.homescreenItems = modules;
        this.mandatory = mandatory;
        this.pushNotificationTopics = pushNotificationTopics;
        this.themeStyle = themeStyle;
        this.publicAccounts = publicAccounts;
        this.displayNotificationIcon = displayNotificationIcon;
        this.displayLoginButton = displayLoginButton;
        this.secureLinkKeywords = secureLinkKeywords;
    }

    public ArrayList<SchoolModel> getSchoolList() {
        return schoolList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it show through getSchoolList.
     */
    public void setSchoolList(ArrayList<SchoolModel>schoolModelList) {
        this.schoolList = schoolModelList;
    }

    public String getWebsiteID() {
        return websiteID;
    }

    public void setWebsiteID(String websiteID) {
        this.websiteID = websiteID;
    }

    public String getWWWSiteURL() {
        return wwwSiteURL;
    }

    public void setWWWSiteURL(String wwwSiteURL) {
        this.wwwSiteURL = wwwSiteURL;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }


    public boolean getdisplayNotificationIcon() {
        return displayNotificationIcon;
    }

    public void setdisplayNotificationIcon(boolean displayNotificationIcon) {
        this.displayNotificationIcon = displayNotificationIcon;
    }
    /**
     * Reads and writes the displayLoginButton field, which Gson maps from the displayLoginButton
     * key.
     */
    public boolean getdisplayLoginIcon() {
        return displayLoginButton;
    }

    public void setdisplayLoginIcon(boolean displayLoginButton) {
        this.displayLoginButton = displayLoginButton;

    }

    public String getSchoolPhone() {
        return schoolPhone;
    }

    public void setSchoolPhone(String schoolPhone) {
        this.schoolPhone = schoolPhone;
    }

    public SchoolAddress getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(SchoolAddress schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    /**
     * Removes every item whose trimmed, lower-cased title contains covid, corona or covic, and
     * uses the iterator so removal does not break the loop. The removal changes the stored list,
     * so later calls find nothing more to drop. For example, the titles Lunch Menu and COVID
     * Updates leave only Lunch Menu.
     */
    public List<HomescreenItem> getHomescreenItems() {
         Log.e("enter","covide");
        try {
            // The whole filter is skipped when the version name equals this one value, ignoring
            // case, so that build sees the full list.
            if(!Constants.mLatestVersionName.equalsIgnoreCase("3.0.5.050721-iamschool")) {
                Iterator<HomescreenItem> homescreenItemIterator = homescreenItems.iterator();

                while (homescreenItemIterator.hasNext()) {
                    HomescreenItem homescreenItem = homescreenItemIterator.next();
                        // getTitle gives an empty string for a null title; that contains none of
                        // the words, so the item is kept.
                        if(homescreenItem.getTitle().trim().toLowerCase().contains("covid") || homescreenItem.getTitle().trim().toLowerCase().contains("corona") || homescreenItem.getTitle().trim().toLowerCase().contains("covic")) {
                            homescreenItemIterator.remove();
                            Log.e("enter","covid_true");
                        }
                }
            }
        }catch (Exception e){
            // Any exception, for example from a null list, a null version name or a list that
            // rejects removal, is printed and ends the filtering; the list is then returned as it
            // stands, which is null if it was null.
            e.printStackTrace();
        }
        return homescreenItems;
    }

    /**
     * Replaces the list; the next getHomescreenItems call filters the new one in place.
     */
    public void setHomescreenItems(List<HomescreenItem> modules) {
        this.homescreenItems = modules;
        
    }

    public List<PushNotificationTopic> getPushNotificationTopics() {
        return pushNotificationTopics;
    }

    public void setPushNotificationTopics(List<PushNotificationTopic> pushNotificationTopics) {
        this.pushNotificationTopics = pushNotificationTopics;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
    public String getsecureLinkKeywords() {
        return secureLinkKeywords;
    }

    public void setsecureLinkKeywords(String secureLinkKeywords) {
        this.secureLinkKeywords = secureLinkKeywords;
    }


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDisplayNameShort() {
        return displayNameShort;
    }

    public void setDisplayNameShort(String displayNameShort) {
        this.displayNameShort = displayNameShort;
    }

    public String getDisplayNameMedium() {
        return displayNameMedium;
    }

    public void setDisplayNameMedium(String displayNameMedium) {
        this.displayNameMedium = displayNameMedium;
    }

    public String getDisplayNameLong() {
        return displayNameLong;
    }

    public void setDisplayNameLong(String displayNameLong) {
        this.displayNameLong = displayNameLong;
    }

    public List<AdditionalAddress> getAdditionalAddresses() {
        return additionalAddresses;
    }

    public void setAdditionalAddresses(List<AdditionalAddress> additionalAddresses) {
        this.additionalAddresses = additionalAddresses;
    }

    public ThemeStyle getThemeStyle() {
        return themeStyle;
    }

    public void setThemeStyle(ThemeStyle themeStyle) {
        this.themeStyle = themeStyle;
    }

    public PublicAccounts getPublicAccounts() {
        return publicAccounts;
    }

    public void setPublicAccounts(PublicAccounts publicAccounts) {
        this.publicAccounts = publicAccounts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them, and leaves
     * schoolList out. Each boolean goes out as one byte, 1 for true and 0 for false. The flags
     * argument i is passed on to the nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(version);
        parcel.writeString(websiteID);
        parcel.writeString(wwwSiteURL);
        parcel.writeString(websiteName);
        parcel.writeString(displayName);
        parcel.writeString(displayNameShort);
        parcel.writeString(displayNameMedium);
        parcel.writeString(displayNameLong);
        parcel.writeString(schoolPhone);
        parcel.writeParcelable(schoolAddress,i);
        parcel.writeTypedList(additionalAddresses);
        parcel.writeTypedList(pushNotificationTopics);
        parcel.writeTypedList(homescreenItems);
        // mandatory sits between the typed lists and themeStyle, not with the other flags, because
        // the reader expects it at this position.
        parcel.writeByte((byte) (mandatory ? 1 : 0));
        parcel.writeParcelable(themeStyle,i);
        parcel.writeParcelable(publicAccounts,i);
        parcel.writeByte((byte) (selected ? 1 : 0));
        // uniqueID goes between the selected byte and the displayNotificationIcon byte, matching
        // the read order.
        parcel.writeString(uniqueID);
        parcel.writeByte((byte) (displayNotificationIcon ? 1 : 0));
        parcel.writeByte((byte) (displayLoginButton ? 1 : 0));
        parcel.writeString(secureLinkKeywords);


    }
}
