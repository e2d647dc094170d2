package mobile.en.com.datastore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import mobile.en.com.educationalnetworksmobile.utils.FontStyle;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;

/**
 * Collection of the shared preferences used by this app.
 */
public class EdunetPreferences {

  private final String PREFS_NAME = "EdunetPrefsFile";
  private final String WEBSITE_ID = "website_id";
   private final String URL = "url";
  private final String NAME = "name";
  private final String DISPLAY_NAME = "display_name";
  private final String DISPLAY_NAME_SHORT = "display_name_short";
  private final String DISPLAY_NAME_MEDIUM = "display_name_medium";
  private final String DISPLAY_NAME_LONG = "display_name_long";
  private final String VERSION_CODE = "versioncode";
  private final String PHONE = "phone";
  private final String ADDRESS = "address";
  private final String LAT= "lat";
  private final String LON = "lon";
  private final String CITY = "city";
  private final String STATE = "state";
  private final String ZIP = "zip";
  private final String BACKGROUND = "background";
  private final String IS_SCHOOL_CODE_VERIFIED = "is_school_code_verified";
  private final String IS_COACH_MARKS_SHOWN = "is_coach_marks_shown";
  private final String IS_STAFF_TOOLTIP_SHOWN = "is_staff_tooltip_shown";
  private final String IS_APPTOUR_SHOWN = "is_apptour_shown";
  private final String USER_SELECTED_SCHOOL_INDEX = "user_selected_school_index";
    private final String USER_SELECTED_SCHOOL_ID = "user_selected_school_id";
  private final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
  private final String TOKEN = "token";
  private final String SCHOOL_MODEL = "school_model";
  private final String FAILED_HOSTS = "failed_hosts";
  private final String NOTIFICATION_REQUEST_MAP = "notification_request_map";
  private final String USER_PROFILE_MAP = "user_profile_map";
  private final String SHARED_PREFERENCE_DATA_UPDATED = "shared_preference_data_updated";
  private final String LAST_TIMESTAMP_UPDATED = "last_timestamp_updated";
  private final String MUTE_UNMUTE_VIDEO = "mute_unmute_video";
    private final String UUID = "uuid";
    private final String STAFF_FAVORITES = "staff_favorites";
    private final String EVENTS_ADDED_TO_CALENDAR = "events_added_to_calendar";
  private final String DISPLAY_NOTIFICATION_ICON = "displayNotificationIcon";
  private final String DISPLAY_LOGIN_ICON = "displayLoginIcon";
  private final String PREF_HIGH_QUALITY = "pref_high_quality";
  /**
   * This is the only static key. It holds a FontStyle constant name.
   */
  private static final String FONT_STYLE = "FONT_STYLE";
  private final String LOCK_ENABLE = "lock_enable";
  private final String REMEMBERED_USER = "remembered_user";
  private final String LOGGED_USER = "logged_user";
  private final String BIOMETRIC = "biometric";
  private final String SECURE_LINK_KEYWORDS = "secureLinkKeywords";
    private final String SCHOOLS_FAVORITES = "schoolsFavorites";


    /**
     * The key is the literal "X-prop-version", not a lowercase form like most of the other keys.
     */
    private final String X_Prop = "X-prop-version";
    private final String CHECK_URL = "CHECK_URL";

  private final String isDashBoard_Showcase = "dashboardShowcase";
  private final String isSettings_Showcase = "settingsShowcase";
  private final String isMyClasses_Showcase = "classDetailsShowcase";

  private final String isUploadOptional = "isUploadOptional";
  private final String isEvents_Showcase = "eventsShowcase";
  private final String isNotification_Showcase = "notificationShowcase";
  private final String isProfile_Showcase = "profileShowcase";
  private final String isFavorites_Showcase = "favoritesShowcase";
  private  final String loadToolMenuPosition="loadToolmenuPosition";
  private final String isToolLoaded = "isToolLoaded";
  private final String islockenabled = "islockenabled";


  private final String encrypteddata ="encrypteddata";
  private final String encryptedIV= "encryptedIV";



  /**
   * The singleton keeps the Context it was first built with for the life of the process, so
   * callers should pass an application context rather than an Activity.
   */
  @SuppressLint("StaticFieldLeak")
  private static EdunetPreferences sInstance;

  private final Context context;
  private final SharedPreferences sharedPreferences;

  /**
   * Constructor
   *
   * @param context Application context.
   */
  private EdunetPreferences(Context context) {
    this.context = context;
    // MODE_PRIVATE keeps the file readable only by this app. Every getter and setter below reads
    // and writes this one file, "EdunetPrefsFile".
    sharedPreferences=context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  /**
   * Get a reference to the EdunetPreferences object.
   *
   * @param context       The application context.
   * @return EdunetPreferences object.
   */
  public static EdunetPreferences getInstance(Context context) {
    // The first caller decides the Context. Later calls ignore their argument, even if it is null.
    if (sInstance == null) {
      // This returns null only while no instance exists yet. After the first successful call, a
      // null context still gets the existing instance.
      if(context ==null)
        return  null;
      else
        sInstance = new EdunetPreferences(context);
    }
    return sInstance;
  }

  public boolean getIsToolLoaded() {
    // This defaults to true when nothing has been stored, so a fresh install reports the tool as
    // loaded.
    return sharedPreferences.getBoolean(isToolLoaded, true);
  }

  public void setIsToolLoaded(boolean isToolLoaded) {

    // Every setter uses commit(), which writes to disk synchronously on the calling thread before
    // returning. Switching to apply() would make writes asynchronous, and a reader that runs right
    // after could then depend on the in-memory copy only.
    sharedPreferences.edit().putBoolean(this.isToolLoaded, isToolLoaded).commit();
  }

  public int getLoadedToolMenuPosition() {
    // 1000 is the value returned when no position has been stored. Callers can tell "never set"
    // apart from a real menu position only by comparing against it.
    return sharedPreferences.getInt(loadToolMenuPosition,1000);
  }

  public void setLoadMenuPosition(int loadMenuPosition) {
    sharedPreferences.edit().putInt(this.loadToolMenuPosition,loadMenuPosition).commit();

  }

  public boolean getIsFavorites_Showcase() {
    // All the showcase flags default to true, so each showcase counts as pending until its setter
    // stores false.
    return sharedPreferences.getBoolean(isFavorites_Showcase,true);
  }

  public void setIsFavorites_Showcase(boolean favorites_Showcase) {
    sharedPreferences.edit().putBoolean(this.isFavorites_Showcase, favorites_Showcase).commit();

  }

  public boolean getIsNotification_Showcase() {
    return sharedPreferences.getBoolean(isNotification_Showcase,true);
  }

  public void setIsNotification_Showcase(boolean notification_Showcase) {
    sharedPreferences.edit().putBoolean(this.isNotification_Showcase, notification_Showcase).commit();
  }

  public boolean getIsProfile_Showcase() {
    return sharedPreferences.getBoolean(isProfile_Showcase,true);
  }

  public void setIsProfile_Showcase(boolean profile_Showcase) {
    sharedPreferences.edit().putBoolean(this.isProfile_Showcase, profile_Showcase).commit();
  }

  public boolean getisUploadOptional() {
    // This defaults to true when the key is absent.
    return sharedPreferences.getBoolean(isUploadOptional,true);
  }

  public void setisUploadOptional(boolean uploadOptional) {
    sharedPreferences.edit().putBoolean(this.isUploadOptional, uploadOptional).commit();
  }

  public boolean getIsDashBoard_Showcase() {
    return sharedPreferences.getBoolean(isDashBoard_Showcase,true);
  }

  public void setIsDashBoard_Showcase(boolean isDashBoard_Showcase) {
    sharedPreferences.edit().putBoolean(this.isDashBoard_Showcase, isDashBoard_Showcase).commit();
  }

  public boolean getIsSettings_Showcase() {
    return sharedPreferences.getBoolean(isSettings_Showcase,true);
  }

  public void setIsSettings_Showcase(boolean isSettings_Showcase) {
    sharedPreferences.edit().putBoolean(this.isSettings_Showcase, isSettings_Showcase).commit();
  }

  public boolean getIsClassDetails_Showcase() {
    return sharedPreferences.getBoolean(isMyClasses_Showcase,true);
  }

  public void setIsClassDetails_Showcase(boolean isClassDetails_Showcase) {
    sharedPreferences.edit().putBoolean(this.isMyClasses_Showcase, isClassDetails_Showcase).commit();

  }

  public boolean getIsEvents_Showcase() {
    return sharedPreferences.getBoolean(isEvents_Showcase,true);
  }

  public void setIsEvents_Showcase(boolean isEvents_Showcase) {
    sharedPreferences.edit().putBoolean(this.isEvents_Showcase, isEvents_Showcase).commit();
  }

  /**
   * Get website id of the current school.
   *
   * @return          The current website id.
   */
  public String getWebsiteID() {
    // This returns "" when no school has been stored or after clearAllSchoolData.
    return sharedPreferences.getString(WEBSITE_ID, "");
  }

  /**
   * Set the website id for the current school.
   *
   * @param websiteID The current website id.
   */
  public void setWebsiteID(String websiteID) {
    sharedPreferences.edit().putString(WEBSITE_ID,websiteID).commit();
  }


    /**
     * Get the secure link keywords of the current school.
     *
     * @return          The current secure link keywords.
     */
    public String getsecureLinkKeywords() {
        // This returns "" when unset or after clearAllSchoolData.
        return sharedPreferences.getString(SECURE_LINK_KEYWORDS, "");
    }

    /**
     * Set the secure link keywords for the current school.
     *
     * @param secureLinkKeywords The current secure link keywords.
     */
    public void setsecureLinkKeywords(String  secureLinkKeywords) {
        sharedPreferences.edit().putString(SECURE_LINK_KEYWORDS, secureLinkKeywords).commit();
    }


  /**
   * Get the version code of the current school.
   *
   * @return          The current school version code.
   */
  public String getVERSIONCODE() {
    return sharedPreferences.getString(VERSION_CODE, "");
  }

  /**
   * Set the version code for the current school.
   *
   * @param versioncode The current school version code.
   */
  public void setVERSIONCODE(String  versioncode) {
    sharedPreferences.edit().putString(VERSION_CODE,versioncode).commit();
  }

    /**
     * Get the URL of the current school.
     *
     * @return          The current school URL.
     */
    public String getURL() {
        return sharedPreferences.getString(URL, "");
    }

    /**
     * Set the URL for the current school.
     *
     * @param path The current school URL.
     */
    public void setURL(String  path) {
        sharedPreferences.edit().putString(URL,path).commit();
    }


    /**
     * Get the check URL of the current school.
     *
     * @return          The current check URL.
     */
    public String getCheckURL() {
        // This defaults to "". clearAllSchoolData does not reset this key.
        return sharedPreferences.getString(CHECK_URL, "");
    }

    /**
     * Set the check URL for the current school.
     *
     * @param path The current check URL.
     */
    public void setCheckURL(String  path) {
        sharedPreferences.edit().putString(CHECK_URL,path).commit();
    }


    /**
     * Get the X-Prop App Version of the current school.
     *
     * @return          The current X-Prop App Version
     */
    public String getXProp() {
        // This returns "" when unset or after clearAllSchoolData.
        return sharedPreferences.getString(X_Prop, "");
    }

    /**
     * Set the X Prop option for the current school.
     *
     * @param option The current App Version.
     */
    public void setXProp(String  option) {
        sharedPreferences.edit().putString(X_Prop,option).commit();
    }


  /**
   * Get the name of the current school.
   *
   * @return          The current school name.
   */
  public String getName() {
    return sharedPreferences.getString(NAME, "");
  }

  /**
   * Set the name for the current school.
   *
   * @param name The current school name.
   */
  public void setName(String name) {
    sharedPreferences.edit().putString(NAME,name).commit();
  }

  /**
   * Get the displayName of the current school.
   *
   * @return          The current school displayName.
   */
  public String getDisplayName() {
    return sharedPreferences.getString(DISPLAY_NAME, "");
  }

  /**
   * Set the display name for the current school.
   *
   * @param displayName The current school display name.
   */
  public void setDisplayName(String displayName) {
    sharedPreferences.edit().putString(DISPLAY_NAME,displayName).commit();
  }


  /**
   * Get the displayNameshort of the current school.
   *
   * @return          The current school displaynameshort.
   */
  public String getDisplayNameShort() {
    // This reads its own DISPLAY_NAME_SHORT key.
    return sharedPreferences.getString(DISPLAY_NAME_SHORT, "");
  }

  /**
   * Set the display name short for the current school.
   *
   * @param displayNameShort The current school display name short.
   */
  public void setDisplayNameShort(String displayNameShort) {
    // This writes to DISPLAY_NAME_SHORT, which only getDisplayNameShort reads.
    sharedPreferences.edit().putString(DISPLAY_NAME_SHORT,displayNameShort).commit();
  }


  /**
   * Get the displayName medium of the current school.
   *
   * @return          The current school displayNamemedium.
   */
  public String getDisplayNameMedium() {
    // This reads its own DISPLAY_NAME_MEDIUM key.
    return sharedPreferences.getString(DISPLAY_NAME_MEDIUM, "");
  }

  /**
   * Set the display name medium for the current school.
   *
   * @param displayNameMedium The current school display name medium.
   */
  public void setDisplayNameMedium(String displayNameMedium) {
    // This writes DISPLAY_NAME_MEDIUM, which only getDisplayNameMedium reads.
    sharedPreferences.edit().putString(DISPLAY_NAME_MEDIUM,displayNameMedium).commit();
  }


  public void setFavoritesStaffMap(String favoritesStaffMap) {
    sharedPreferences.edit().putString(STAFF_FAVORITES, favoritesStaffMap).commit();

  }

  public String getFavoritesStaff() {
    // This returns null, not "", when the key was never written. Callers must check for null
    // before parsing.
    return sharedPreferences.getString(STAFF_FAVORITES, null);
  }

  public void setEventsAddedToCalendar(String eventsList) {
    sharedPreferences.edit().putString(EVENTS_ADDED_TO_CALENDAR, eventsList).commit();
  }

  public String getEventsAddedToCalendar() {
    // This returns null when no events list has been stored.
    return sharedPreferences.getString(EVENTS_ADDED_TO_CALENDAR, null);
  }

  /**
   * Get the display name long of the current school.
   *
   * @return          The current school displayNamelong
   */
  public String getDisplayNameLong() {
    // This reads its own DISPLAY_NAME_LONG key.
    return sharedPreferences.getString(DISPLAY_NAME_LONG, "");
  }

  /**
   * Set the display name long for the current school.
   *
   * @param displayNameLong The current school display name long.
   */
  public void setDisplayNameLong(String displayNameLong) {
    // This writes DISPLAY_NAME_LONG, which only getDisplayNameLong reads.
    sharedPreferences.edit().putString(DISPLAY_NAME_LONG,displayNameLong).commit();
  }

  /**
   * Get the phone of the current school.
   *
   * @return          The current school phone.
   */
  public String getPhone() {
    return sharedPreferences.getString(PHONE, "");
  }

  /**
   * Set the phone for the current school.
   *
   * @param phone The current school phone.
   */
  public void setPhone(String phone) {
    sharedPreferences.edit().putString(PHONE,phone).commit();
  }


  /**
   * Get the lat of the current school.
   *
   * @return          The current school latitude.
   */
  public String getLat() {
    return sharedPreferences.getString(LAT, "");
  }

  /**
   * Set the lat for the current school.
   *
   * @param lat The current school lat.
   */
  public void setLat(String lat) {
    sharedPreferences.edit().putString(LAT,lat).commit();

  }

  /**
   * Get the lon of the current school.
   *
   * @return          The current school lon.
   */
  public String getLon() {
    return sharedPreferences.getString(LON, "");
  }

  /**
   * Set the lon for the current school.
   * @param lon the current school lon
   */
  public void setLon(String lon) {
    sharedPreferences.edit().putString(LON,lon).commit();
  }

  /**
   * Get the address of the current school.
   *@return          The current school address.
   */
  public String getAddress() {
    return sharedPreferences.getString(ADDRESS, "");
  }

  /**
   * Set the address for the current school.
   * @param address the current school address
   */
  public void setAddress(String address) {
    sharedPreferences.edit().putString(ADDRESS,address).commit();
  }

  /**
   * Get the city of the current school.
   *@return          The current school city.
   */
  public String getCity() {
    return sharedPreferences.getString(CITY, "");
  }

  /**
   * Set the city for the current school.
   * @param city the current school city
   */
  public void setCity(String city) {
    sharedPreferences.edit().putString(CITY,city).commit();
  }


  /**
   * Get the state of the current school.
   *@return          The current school state.
   */
  public String getState() {
    return sharedPreferences.getString(STATE, "");
  }

  /**
   * Set the state for the current school.
   * @param state the current school state
   */

  public void setState(String state) {
    sharedPreferences.edit().putString(STATE,state).commit();
  }

  /**
   * Get the zip of the current school.
   *@return          The current school zip.
   */
  public String getZip() {
    return sharedPreferences.getString(ZIP, "");
  }

  /**
   * Set the zip for the current school.
   * @param zip the current school zip
   */
  public void setZip(String zip) {
    sharedPreferences.edit().putString(ZIP,zip).commit();
  }

  /**
   * Get the background of the current school.
   *@return          The current school background.
   */
  public String getBackground() {
    return sharedPreferences.getString(BACKGROUND, "");
  }

  /**
   * Set the background for the current school.
   * @param background the current school background
   */
  public void setBackground(String background) {
    sharedPreferences.edit().putString(BACKGROUND, background).commit();
  }

  /**
   * See if the current school code has been verified.
   *
   * @return True if the school code has been verified, false otherwise.
   */
  public Boolean getIsSchoolCodeVerified() {
    // The primitive read is boxed, so the result is never null. The setter unboxes its argument,
    // and passing null there throws NullPointerException.
    return sharedPreferences.getBoolean(IS_SCHOOL_CODE_VERIFIED, false);
  }

  /**
   * Set the verification status for the current school code.
   *
   * @param isSchoolCodeVerified The current school code verification status.
   */
  public void setIsSchoolCodeVerified(Boolean isSchoolCodeVerified) {
    // The Boolean is auto-unboxed for putBoolean, so a null argument throws before anything is
    // written.
    sharedPreferences.edit().putBoolean(IS_SCHOOL_CODE_VERIFIED, isSchoolCodeVerified).commit();
  }

  /**
   * Get is coachmarks shown
   *
   * @return          The value is stored in saved prefs.
   */
  public Boolean IsCoachMarksShown() {
    return sharedPreferences.getBoolean(IS_COACH_MARKS_SHOWN, false);
  }

  /**
   * Set whether the coach marks are shown.
   *
   * @param isCoachMarksShown The value is stored in saved prefs.
   */

  public void setIsCoachMarksShown(Boolean isCoachMarksShown) {

    // A null argument throws NullPointerException on unboxing, as with the other Boolean setters.
    sharedPreferences.edit().putBoolean(IS_COACH_MARKS_SHOWN, isCoachMarksShown).commit();
  }

  /**
   * Is staff tooltip shown.
   *
   * @return True if the staff tooltip is shown, false otherwise.
   */
  public Boolean isStaffToolTipShown() {
    return sharedPreferences.getBoolean(IS_STAFF_TOOLTIP_SHOWN, false);
  }

  /**
   * Set staff tooltip is shown.
   *
   * @param isStaffTooTipShown True if the staff tooltip is shown, false otherwise.
   */
  public void setIsStaffToolTipShown(Boolean isStaffTooTipShown) {
    sharedPreferences.edit().putBoolean(IS_STAFF_TOOLTIP_SHOWN, isStaffTooTipShown).commit();
  }

  /**
   * Is app tour shown.
   *
   * @return True if the app tour is shown, false otherwise.
   */
  public Boolean IsAppTourShown() {
    return sharedPreferences.getBoolean(IS_APPTOUR_SHOWN, false);
  }

  /**
   * Set app tour is shown.
   *
   * @param IsAppTourShown True if the app tour is shown, false otherwise.
   */
  public void setAppTourShown(Boolean IsAppTourShown) {
    sharedPreferences.edit().putBoolean(IS_APPTOUR_SHOWN, IsAppTourShown).commit();
  }


  /**
   * See if the shared preference data was updated.
   *
   * @return True if the shared preference data was updated.
   */
  public Boolean isSharedPreferenceDataUpToDate() {
    return sharedPreferences.getBoolean(SHARED_PREFERENCE_DATA_UPDATED, false);
  }

  /**
   * Set if shared preference data was updated.
   *
   * @param isDataUpToDate True if data was updated.
   */
  public void setIsSharedPreferenceDataUpToDate(Boolean isDataUpToDate) {
    sharedPreferences.edit().putBoolean(SHARED_PREFERENCE_DATA_UPDATED, isDataUpToDate).commit();
  }


  /**
   * Get the index value of the last selected school from the school chooser.
   *
   * @return The last selected school index in the chooser.
   */
  public int getUserSelectedSchoolIndex() {
    // The default of 0 means "no selection stored" reads the same as choosing the first school.
    return sharedPreferences.getInt(USER_SELECTED_SCHOOL_INDEX, 0);
  }

  /**
   * Set the selected school index from the school chooser.
   *
   * @param userSelectedSchoolIndex The last selected school index in the chooser.
   */
  public void setUserSelectedSchoolIndex(int userSelectedSchoolIndex) {
    sharedPreferences.edit().putInt(USER_SELECTED_SCHOOL_INDEX, userSelectedSchoolIndex).commit();
  }

  /**
   * Gets the user selected school ID.
   *
   * @return the user selected school ID
   */
  public String getUserSelectedSchoolId() {
    return sharedPreferences.getString(USER_SELECTED_SCHOOL_ID, "");
  }

  /**
   * Sets the user selected school ID.
   *
   * @param userSelectedSchoolId The last selected school ID in the chooser.
   */
  public void setUserSelectedSchoolId(String userSelectedSchoolId) {
    sharedPreferences.edit().putString(USER_SELECTED_SCHOOL_ID, userSelectedSchoolId).commit();
  }

  /**
   * See if the device token has been sent to the server.
   *
   * @return True if the token was sent, false otherwise.
   */
  public Boolean isTokenSentToServer() {
    // This only reads the flag. No setter for SENT_TOKEN_TO_SERVER appears in this class, so it
    // stays false unless something else writes that key.
    return sharedPreferences.getBoolean(SENT_TOKEN_TO_SERVER, false);
  }

  /**
   * Set the device token.
   *
   * @param token The device token.
   */
  public void setToken(String token) {
    sharedPreferences.edit().putString(TOKEN, token).commit();
  }

  /**
   * Get the device token.
   *
   * @return The device token.
   */
  public String getToken() {
    // The token defaults to null, unlike most string values here, which default to "".
    return sharedPreferences.getString(TOKEN, null);
  }
  public void setNotificationRequestMap(String requestMapAsString) {
    sharedPreferences.edit().putString(NOTIFICATION_REQUEST_MAP,requestMapAsString).commit();
  }

  public String getNotificationRequestMap() {
    // This returns null when no map has been stored.
    return sharedPreferences.getString(NOTIFICATION_REQUEST_MAP, null);
  }
  public String getUserProfileMap() {
    String userProfileMapAsString = sharedPreferences.getString(USER_PROFILE_MAP, null);
    // Both null and "" count as no profile, and the method returns null instead of decoding.
    if(!TextUtils.isEmpty(userProfileMapAsString)) {
      // The stored value is Base64 text written by setUserProfileMap. A value written under this
      // key by any other path would be decoded as if it were Base64.
      return StringUtils.getBase64DecodedString(userProfileMapAsString);
    }
    return null;
  }

  public void setUserProfileMap(String userProfileMapAsString) {
    // The value is Base64-encoded before storing, so getUserProfileMap must be the only reader of
    // this key. Reading USER_PROFILE_MAP directly returns the encoded form.
    userProfileMapAsString =  StringUtils.getBase64EncodedString(userProfileMapAsString);
    sharedPreferences.edit().putString(USER_PROFILE_MAP,userProfileMapAsString).commit();
  }

  public void setUUID(String uuid) {
    sharedPreferences.edit().putString(UUID, uuid).commit();
  }


  public String getUUID() {
    // This returns "" until setUUID stores a value.
    return sharedPreferences.getString(UUID, "");
  }

  public FontStyle getFontStyle() {
    // The stored string must match a FontStyle constant name exactly. Enum.valueOf throws
    // IllegalArgumentException for any other non-null text, and Medium is used only when the key
    // is absent.
    return FontStyle.valueOf(sharedPreferences.getString(FONT_STYLE, FontStyle.Medium.name()));
  }

  public void setFontStyle(FontStyle fontStyle) {
    // The enum constant's name is stored rather than its ordinal, so reordering FontStyle
    // constants keeps saved choices valid. Renaming a constant does not.
    sharedPreferences.edit().putString(FONT_STYLE, fontStyle.name()).commit();
  }

    public void setSchoolModel(String json) {
        sharedPreferences.edit().putString(SCHOOL_MODEL, json).commit();
    }


    public void setEncrypteddata(String data) {
        sharedPreferences.edit().putString(encrypteddata, data).commit();
    }
    public void setEncryptedIV(String iv) {
        sharedPreferences.edit().putString(encryptedIV, iv).commit();
    }

    public String getSchoolModel() {
         // This returns null if the model was never written and "" after clearAllSchoolData.
         return sharedPreferences.getString(SCHOOL_MODEL, null);

    }

  public void setFailedPushHostsList(String json) {
    sharedPreferences.edit().putString(FAILED_HOSTS, json).commit();
  }

  public String getFailedHostsList() {
    // This returns null when no list has been stored.
    return sharedPreferences.getString(FAILED_HOSTS, null);

  }

  public void setLastTimeStampUpdated(String lastTimeStampUpdated) {
    sharedPreferences.edit().putString(LAST_TIMESTAMP_UPDATED, lastTimeStampUpdated).commit();
  }

  public String getLastTimeStampUpdated() {
    // This returns null when no timestamp has been stored.
    return sharedPreferences.getString(LAST_TIMESTAMP_UPDATED, null);
  }

  /**
   * See if the video is muted or not
   *
   * @return          The value is stored in saved prefs.
   */
  public Boolean getVideoVolumeFlag() {
    // This defaults to false when no value has been stored.
    return sharedPreferences.getBoolean(MUTE_UNMUTE_VIDEO, false);
  }

  /**
   * Set the video volume flag.
   *
   * @param isMuted The value is stored in saved prefs.
   */

  public void setVideoVolumeFlag(Boolean isMuted) {

    sharedPreferences.edit().putBoolean(MUTE_UNMUTE_VIDEO, isMuted).commit();
  }


  /**
   * See if the display notification icon has to show or not
   *
   * @return          The value is whether should display notification icon.
   */
  public Boolean getdisplayNotificationIconFlag() {
    // This defaults to false, so the icon is off until the flag is stored.
    return sharedPreferences.getBoolean(DISPLAY_NOTIFICATION_ICON, false);
  }

  /**
   * Set the display notification icon flag.
   *
   * @param shouldDisplayNotificationIcon True if the notification icon should be displayed.
   */

  public void setdisplayNotificationIconFlag(Boolean shouldDisplayNotificationIcon) {

    sharedPreferences.edit().putBoolean(DISPLAY_NOTIFICATION_ICON, shouldDisplayNotificationIcon).commit();
  }


  /**
   * See if the display login icon has to show or not
   *
   * @return          The value is whether should display login icon.
   */
  public Boolean getdisplayLoginIconFlag() {
    // This defaults to false when the key is absent.
    return sharedPreferences.getBoolean(DISPLAY_LOGIN_ICON, false);
  }

  /**
   * Set the display login icon flag.
   *
   * @param shouldDisplayLoginIcon True if the login icon should be displayed.
   */

  public void setdisplayLoginIconFlag(Boolean shouldDisplayLoginIcon) {

    sharedPreferences.edit().putBoolean(DISPLAY_LOGIN_ICON, shouldDisplayLoginIcon).commit();
  }




  /**
   * Set whether the user has opted to download high resolution images.
   *
   * @param value True to download high quality images.
   */
  public void setPrefHighQuality(Context mContext, boolean value) {
    sharedPreferences.edit().putBoolean(PREF_HIGH_QUALITY, value).commit();
  }


  /**
   * is the option to download high quality images set or not.
   * @return true if we should download high quality images when possible.
   *
   * if set to false we dont download higy quality images.
   */
  public boolean getPrefHighQuality(Context mContext) {
    return sharedPreferences.getBoolean(PREF_HIGH_QUALITY, false);
  }

  /**
   * Clear out the data for the current school.
   */
  public void clearAllSchoolData() {
    setIsSchoolCodeVerified(false);
    setWebsiteID("");
    setURL("");
    setName("");
    setPhone("");
    setAddress("");
    setCity("");
    setState("");
    setZip("");
    setBackground("");
    // The school model is reset to "", not removed, so getSchoolModel returns "" after a clear and
    // null only when it was never written.
    setSchoolModel("");
    setXProp("");
    setVERSIONCODE("");
    setsecureLinkKeywords("");
  }


  /**
   * Get the last used login ID of the current school.
   *
   * @return          The current remembered user.
   */
  public String getremeberedUser() {
    // This returns null, not "", when no user has been remembered.
    return sharedPreferences.getString(REMEMBERED_USER, null);
  }

  public void setloggedUser(String data) {
    sharedPreferences.edit().putString(LOGGED_USER,data).commit();
  }
  public void setbiometricsuccess(String data) {
    sharedPreferences.edit().putString(BIOMETRIC,data).commit();
  }
  public String getbiometricsuccess() {
    // This returns null when nothing has been stored under the biometric key.
    return sharedPreferences.getString(BIOMETRIC, null);
  }

  /**
   * Set the last used login ID of the current school.
   *
   * @param Username The remembered user.
   */
  public void setremeberedUser(String Username) {
    sharedPreferences.edit().putString(REMEMBERED_USER,Username).commit();
  }

  /**
   * Get the logged in user.
   *
   * @return          The current logged user.
   */
  public String getloggedUser() {
    // This returns null when no logged user has been stored.
    return sharedPreferences.getString(LOGGED_USER, null);
  }
  public String getlockedenabled() {
    // The lock setting is stored as a String, so it returns null when unset.
    return sharedPreferences.getString(LOCK_ENABLE, null);
  }

  public void setlockedenabled(String lockenable) {
    sharedPreferences.edit().putString(LOCK_ENABLE,lockenable).commit();
  }

  /**
   * This reads Settings.Secure.ANDROID_ID on every call. It does not write the UUID key, so
   * getUUID stays unchanged unless setUUID is called with the result.
   */
  public String createAndReturnUUID()  {
    return Settings.Secure.getString(context.getContentResolver(),
            Settings.Secure.ANDROID_ID);
  }

  public String getEncrypteddata() {
    // This returns null until setEncrypteddata stores a value. The IV is kept under a separate
    // key.
    return sharedPreferences.getString(encrypteddata,null);
   }

    public String getEncryptedIV() {
        // This returns null until setEncryptedIV stores a value.
        return sharedPreferences.getString(encryptedIV,null);
    }

}
