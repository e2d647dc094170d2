/*
 * Holds app-wide configuration values and the mutable static fields through which screens pass
 * state to each other. Request settings, theme values, school lists, dashboard items, and event,
 * photo album and class data all live here as plain statics with no synchronization, so each value
 * is whatever the last writer stored. They keep their values for the life of the process unless a
 * screen overwrites them, so a reader must not assume another screen has already set one.
 */
package mobile.en.com.educationalnetworksmobile.constants;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BuildConfig;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.dashboard.DashboardItem;
import mobile.en.com.models.events.EventsModel;
import mobile.en.com.models.photoalbum.Photo;
import mobile.en.com.models.schoolverification.SchoolModel;

/**
 * App-wide values and the state screens share through static fields.
 */
public class Constants {

    // ---- Requests ----

    /**
     * Host of the school in use, without scheme or path ("school.example"). Set whenever a school
     * is chosen; every school API call goes to https://URL_DOMAIN/m/.
     */
    public static String URL_DOMAIN = "";
    /**
     * The User-Agent is USER_AGENT + "_" + VERSION followed by the branded website id.
     */
    public static String USER_AGENT = "EdunetMobile";
    /**
     * The app's version name up to its first "-", set at start.
     */
    public static String VERSION = "";
    /**
     * Set at start from the brandedWebsiteID string when that string is not empty.
     */
    public static String BRANDED_WEBSITE_ID = "";
    /**
     * The app's latest version name. Screens keep covid-related items only while it is the
     * version they name; nothing changes it at run time, so it is this build's version name.
     */
    public static String mLatestVersionName = BuildConfig.VERSION_NAME;
    /**
     * The error code a homework list answers with when it has no records.
     */
    public static final String NO_RECORD_FOUND = "4001";

    public static class ModuleTitles {
        public static final String BULLETIN = "Bulletin Board";
    }

    // ---- Theme ----

    /**
     * Theme number, 0 (default) to 21; 20 is the dark theme.
     */
    public static int CURRENT_THEME = 0;
    /**
     * The primary colour of the current theme, as "#RRGGBB".
     */
    public static String colorcode = "#004196";
    public static int CURRENT_FONT_STYLE = 0;

    // ---- Schools ----

    private static ArrayList<SchoolModel> mSchoolsList;
    /**
     * Public and separate from mSchoolsList, which is reachable only through its getter and
     * setter; nothing here keeps the two lists in step.
     */
    public static ArrayList<SchoolModel> schoolModelList;
    public static SchoolModel mSchoolModelClasses;
    /**
     * The state picked in the school search, as "Name (CODE)".
     */
    public static String str_state = "";

    /**
     * Returns the stored list itself, so a caller that modifies it changes the shared copy. It is
     * null until setmSchoolsList is called.
     */
    public static ArrayList<SchoolModel> getmSchoolsList() {
        return mSchoolsList;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public static void setmSchoolsList(ArrayList<SchoolModel> schoolsList) {
        mSchoolsList = schoolsList;
    }

    // ---- Dashboard ----

    public static ArrayList<DashboardItem> fbdashboarditem = new ArrayList<>();
    /**
     * The social feed lists start empty rather than null, so screens can iterate them before any
     * load.
     */
    public static ArrayList<DashboardItem> twitterdashboarditem = new ArrayList<>();
    public static ArrayList<DashboardItem> instadashboarditem = new ArrayList<>();
    /**
     * The alert flags start false, as do all boolean fields below that have no initializer.
     */
    public static boolean HAS_ALERT;
    public static boolean SHOWPOP;
    public static boolean ALERTCANCELED;
    /**
     * "NoData" when the widget's last load gave no rows, "Data" otherwise.
     */
    public static String widgetDataState = "Data";

    // ---- Events ----

    public static List<EventsModel> mEventModelList = new ArrayList<>();
    /**
     * Not tied to mEventModelList here, so the flag and the list can disagree if only one of them
     * is updated.
     */
    public static boolean isEventsDataLoaded;

    // ---- Images and photo albums ----

    public static boolean isImageLoaded;
    public static String strimageURL = "";
    public static ArrayList<Photo> images_c = new ArrayList<>();
    /**
     * -1 marks no selection, the same convention as homeworkmodelPosition; other values are meant
     * to index images_c.
     */
    public static int selectedPosition_c = -1;
    public static String albumName_c = "";
    public static boolean INSIDE_PHOTO_ALBUM;

    // ---- Classes and homework ----

    public static mobile.en.com.models.classes.Class classmodel;
    /**
     * Null until a screen assigns it, like classmodel above.
     */
    public static Homework homeworkmodel;
    /**
     * Position of the homework to open once the list has loaded, -1 for none.
     */
    public static int homeworkmodelPosition = -1;
    /**
     * "Camera" or "Camcorder": which capture the last attachment pick started.
     */
    public static String SELCTED_INTENT_NAME = "";
    public static String AUDIO_FILE_NAME = "";
    public static boolean isClassModelSubscribed;
    public static boolean isClassModuleExist;
    public static boolean isClassesLoaded;
    public static boolean isClassesToLogin;
    public static boolean isFromClassesNavigate;
    public static boolean isFromMyClasses;
    public static boolean isFromMyClassesBack;
    public static boolean classshow;

    // ---- Screen state ----

    public static boolean isAlertDialogVisible;
    public static boolean isLoadedActivity;
    public static boolean onConfigCalled;
    public static boolean isFromAppTour;
    public static boolean isAddedSchools;
    public static boolean isStateInputFragmentVisible;
    public static boolean isSchollLoaded;
    public static boolean isFavoritesChecked;
    public static boolean isDashboard;
    public static boolean isUserProfileClicked;
    public static boolean isNotificationRecieved;
    public static boolean FromUserDashboard;
    public static boolean BiometricSuccess;
}
