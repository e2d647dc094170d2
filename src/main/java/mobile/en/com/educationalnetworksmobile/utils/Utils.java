/*
 * Static helpers shared across the app's screens. Most methods keep small maps and lists as Gson
 * JSON strings in EdunetPreferences: they read the whole value, change one key and write it all
 * back. User profiles follow the same pattern but pass through the Android keystore, where
 * saveValueInKeystore encrypts the JSON with AES-GCM and stores the ciphertext and IV in
 * preferences, and getkeystorevalue reverses it. Other methods fill a shared error layout and wire
 * its clicks and swipe-to-refresh to the fragment currently in content_frame, size and load images
 * through Glide into shimmer placeholders, and choose display names, icons, theme values and
 * keyboard states. Many methods read or write static state in Constants, in NavigationActivity and
 * in this class's public fields, so their effects are visible to every screen.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.bellschedules.BellSchedulesListFragment;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDepartmentsFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassesFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.DashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsFragment;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsStickyFragment;
import mobile.en.com.educationalnetworksmobile.modules.links.LinksFragment;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsFragment;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationsFragment;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragment;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragmentNew;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightListFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.dashboard.DashboardData;
import mobile.en.com.models.events.EventCalendar;
import mobile.en.com.models.push.PushFailureModel;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideosModel;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Every member is static, so its fields hold process-wide state that any caller can read or change
 * at any time.
 */
public class Utils {

    /**
     * These public static flags and strings are shared by every caller for the life of the
     * process; none of them is reset by this class.
     */
    public static boolean isProgressLoading = true;
    /**
     * Written and returned by isDarkTheme; it keeps its previous value when the system reports an
     * undefined night mode.
     */
    private static boolean isDarkMode = false;
    public static DashboardData dbData;
    public static boolean isNotificationRecieved = false;
    public static boolean isAPIError = false;
    public static boolean isLinksLoaded = false;
    public static boolean fromlinksFragment = false;
    public static boolean isGridView = false;
    public static String mangeSchoolTitle;
    public static String mangeSchooldesc;
    public static boolean fromSignUp = false;

    public static boolean isDialogPrmopt = false;

    public static boolean isLoginIcon = false;
    public static boolean isNotificationIcon = false;
    /**
     * When non-null, downloadAndSetImage uses this path in place of the image's own path for every
     * relative URL, so one stored banner path overrides every relative image that method loads.
     */
    public static String bannerImagePath;

    /**
     * Each title string pairs with the desc string of the same suffix below, for example titleHome
     * with descHome.
     */
    public static String titleHome = "VIEW DASHBOARD ITEM";
    public static String titleNotification = "NOTIFICATIONS";
    public static String titleSettings = "MY SCHOOL";
    public static String titleContact = "LOCATION";
    public static String titleSlide = "SIDE MENU";
    public static String titleProfile = "MY ACCOUNT";
    public static String titleAddSchool = "ADD A SCHOOL";
    public static String titleDelSchool = "DELETE SCHOOL";


    /**
     * The leading and trailing spaces and the embedded line breaks are part of each text as
     * written.
     */
    public static String descHome = " Check out latest added News, Events, \n Photos, Videos and other school information ";
    public static String descNotifications = " Allows to keep a check \n on all latest updates ";
    public static String descSettings = " Click to add your school here \n to get all the information ";
    public static String descContact = " You can get in touch with your school now. \n Get the school address, phone number. ";
    public static String descSlide = " Click the Menu to explore more \n information about the school ";
    public static String descProfile = " Use your Login credentials or create an account \n to access all the features in the app ";
    public static String descAddSchool = " You can add up to 5 schools here. ";
    public static String descDelSchool = " Click here to delete a school. ";

    /**
     * @return return the list of staff favorites
     */
    public static HashMap<String, List<Item>> getStaffFavorites(Context context) {
        HashMap<String, List<Item>> favorites = null;
        String savedList = EdunetPreferences.getInstance(context).getFavoritesStaff();
        if (!TextUtils.isEmpty(savedList)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson
            // builds Item objects inside the lists instead of generic maps; the other readers in
            // this class rely on the same idea.
            favorites = gson.fromJson(savedList,
                    new TypeToken<HashMap<String, List<Item>>>() {
                    }.getType());
        } else {
            favorites = new HashMap<>();
        }
        return favorites;
    }

    /**
     * This method is to add the event to calendar
     */
    public static void addToEventCalendar(Context context, EventCalendar eventCalendar) {
        List<EventCalendar> events = Utils.getEventsInCalendar(context);
        events.add(eventCalendar);
        Gson gson = new Gson();
        String jsonList = gson.toJson(events);
        EdunetPreferences.getInstance(context).setEventsAddedToCalendar(jsonList);
    }

    /**
     * @return return the list of events added to calendar
     */
    public static ArrayList<EventCalendar> getEventsInCalendar(Context context) {
        // Starting from an empty list means a missing preference returns an empty, modifiable
        // list, which addToEventCalendar relies on when it appends.
        ArrayList<EventCalendar> events = new ArrayList<>();
        String savedList = EdunetPreferences.getInstance(context).getEventsAddedToCalendar();
        if (!TextUtils.isEmpty(savedList)) {
            Gson gson = new Gson();
            events = gson.fromJson(savedList,
                    new TypeToken<ArrayList<EventCalendar>>() {
                    }.getType());
        }
        return events;
    }

    /**
     * Profiles come from the keystore-decrypted string, not from plain preferences. If decryption
     * fails, getkeystorevalue returns null, which TextUtils.isEmpty treats as empty, so the caller
     * gets a new empty map.
     */
    public static HashMap<String, UserProfileData> getUserProfileHashMap(Context context) {
        HashMap<String, UserProfileData> userProfileMap = null;
        Gson gson = new Gson();
        // Null when no key or data exists yet or when decryption throws; the branch below turns
        // that into an empty map.
        String profile = getkeystorevalue();
        if (!TextUtils.isEmpty(profile)) {
            userProfileMap = gson.fromJson(profile,
                    new TypeToken<HashMap<String, UserProfileData>>() {
                    }.getType());
        } else {
            userProfileMap = new HashMap<>();
        }
        return userProfileMap;
    }

    /**
     * Maps a user id to a last-updated value kept as a string; empty storage gives a new empty
     * map.
     */
    public static HashMap<String, String> getLastUpdatedTimeHashMap(Context context) {
        HashMap<String, String> lastupdated = null;
        Gson gson = new Gson();
        String lastupdatedmap = EdunetPreferences.getInstance(context).getLastTimeStampUpdated();
        if (!TextUtils.isEmpty(lastupdatedmap)) {
            lastupdated = gson.fromJson(lastupdatedmap,
                    new TypeToken<HashMap<String, String>>() {
                    }.getType());
        } else {
            lastupdated = new HashMap<>();
        }
        return lastupdated;
    }

    /**
     * Read-modify-write of the whole map: put replaces any earlier value for the same userId, and
     * the full map is serialised back to the one preference.
     */
    public static void insertLastUpdatedTimeHashMapToPreferences(Context context, String userId, String
            lastupdatedvalue) {
        HashMap<String, String> lastupdatedvalueHashMap = getLastUpdatedTimeHashMap(context);
        // The getter already returns a new map for empty storage; this check also covers a stored
        // JSON null, which Gson parses to null.
        if (lastupdatedvalueHashMap == null) {
            lastupdatedvalueHashMap = new HashMap<>();
        }
        lastupdatedvalueHashMap.put(userId, lastupdatedvalue);
        Gson gson = new Gson();
        String lastupdatedMap = gson.toJson(lastupdatedvalueHashMap);
        EdunetPreferences.getInstance(context).setLastTimeStampUpdated(lastupdatedMap);
    }


    /**
     * Same read-modify-write as the last-updated map, applied to the logged-user map that
     * getLoggedHashMap reads.
     */
    public static void insertloggedHashMapToPreferences(Context context, String userId, String
            loggedvalue) {
        HashMap<String, String> loggedvalueHashMap = getLoggedHashMap(context);
        if (loggedvalueHashMap == null) {
            loggedvalueHashMap = new HashMap<>();
        }
        loggedvalueHashMap.put(userId, loggedvalue);
        Gson gson = new Gson();
        String lastupdatedMap = gson.toJson(loggedvalueHashMap);
        EdunetPreferences.getInstance(context).setloggedUser(lastupdatedMap);
    }


    /**
     * Stores the per-user value in the biometric map, replacing any earlier value for userId; the
     * other entries are carried over unchanged.
     */
    public static void insertbiometricToPreferences(Context context, String userId, String
            remembervalue) {
        HashMap<String, String> loggedvalueHashMap = getbiometricHashMap(context);
        if (loggedvalueHashMap == null) {
            loggedvalueHashMap = new HashMap<>();
        }
        loggedvalueHashMap.put(userId, remembervalue);
        Gson gson = new Gson();
        String lastupdatedMap = gson.toJson(loggedvalueHashMap);
        EdunetPreferences.getInstance(context).setbiometricsuccess(lastupdatedMap);
    }

    /**
     * Reader paired with insertbiometricToPreferences and updatebiometricHashMap; empty storage
     * gives a new empty map.
     */
    public static HashMap<String, String> getbiometricHashMap(Context context) {
        HashMap<String, String> lastupdated = null;
        Gson gson = new Gson();
        String lastupdatedmap = EdunetPreferences.getInstance(context).getbiometricsuccess();
        if (!TextUtils.isEmpty(lastupdatedmap)) {
            lastupdated = gson.fromJson(lastupdatedmap,
                    new TypeToken<HashMap<String, String>>() {
                    }.getType());
        } else {
            lastupdated = new HashMap<>();
        }
        return lastupdated;
    }


    /**
     * Reader for the lock-enabled map written by insertLockEnablePreferences and
     * updatelockedHashMap.
     */
    public static HashMap<String, String> getLockEnableHashMap(Context context) {
        HashMap<String, String> lastupdated = null;
        Gson gson = new Gson();
        String lastupdatedmap = EdunetPreferences.getInstance(context).getlockedenabled();
        if (!TextUtils.isEmpty(lastupdatedmap)) {
            lastupdated = gson.fromJson(lastupdatedmap,
                    new TypeToken<HashMap<String, String>>() {
                    }.getType());
        } else {
            lastupdated = new HashMap<>();
        }
        return lastupdated;
    }

    /**
     * Reader for the remembered-user map written by insertRemembereddataPreferences and
     * updaterememberHashMap.
     */
    public static HashMap<String, String> getRemembereddataHashMap(Context context) {
        HashMap<String, String> lastupdated = null;
        Gson gson = new Gson();
        String lastupdatedmap = EdunetPreferences.getInstance(context).getremeberedUser();
        if (!TextUtils.isEmpty(lastupdatedmap)) {
            lastupdated = gson.fromJson(lastupdatedmap,
                    new TypeToken<HashMap<String, String>>() {
                    }.getType());
        } else {
            lastupdated = new HashMap<>();
        }
        return lastupdated;
    }


    /**
     * Reader for the logged-user map written by insertloggedHashMapToPreferences and
     * updateloggedoutHashMap.
     */
    public static HashMap<String, String> getLoggedHashMap(Context context) {
        HashMap<String, String> lastupdated = null;
        Gson gson = new Gson();
        String lastupdatedmap = EdunetPreferences.getInstance(context).getloggedUser();
        if (!TextUtils.isEmpty(lastupdatedmap)) {
            lastupdated = gson.fromJson(lastupdatedmap,
                    new TypeToken<HashMap<String, String>>() {
                    }.getType());
        } else {
            lastupdated = new HashMap<>();
        }
        return lastupdated;
    }


    /**
     * Adds or replaces the remembered value for userId and writes the whole map back.
     */
    public static void insertRemembereddataPreferences(Context context, String userId, String
            lastupdatedvalue) {
        HashMap<String, String> lastupdatedvalueHashMap = getRemembereddataHashMap(context);
        if (lastupdatedvalueHashMap == null) {
            lastupdatedvalueHashMap = new HashMap<>();
        }
        lastupdatedvalueHashMap.put(userId, lastupdatedvalue);
        Gson gson = new Gson();
        String lastupdatedMap = gson.toJson(lastupdatedvalueHashMap);
        EdunetPreferences.getInstance(context).setremeberedUser(lastupdatedMap);
    }

    /**
     * Adds or replaces the lock-enabled value for userId and writes the whole map back.
     */
    public static void insertLockEnablePreferences(Context context, String userId, String
            lastupdatedvalue) {
        HashMap<String, String> lastupdatedvalueHashMap = getLockEnableHashMap(context);
        if (lastupdatedvalueHashMap == null) {
            lastupdatedvalueHashMap = new HashMap<>();
        }
        lastupdatedvalueHashMap.put(userId, lastupdatedvalue);
        Gson gson = new Gson();
        String lastupdatedMap = gson.toJson(lastupdatedvalueHashMap);
        EdunetPreferences.getInstance(context).setlockedenabled(lastupdatedMap);
    }


    /**
     * The map never goes to plain preferences: it is read through getUserProfileHashMap, which
     * decrypts the keystore-backed value, updated for userId and re-encrypted by
     * saveValueInKeystore. If decryption fails, the read gives an empty map, so this save then
     * leaves only this one entry stored.
     */
    public static void insertUserProfileHashMapToPreferences(Context context, String userId, UserProfileData userProfileData) {
        HashMap<String, UserProfileData> userProfileHashMap = getUserProfileHashMap(context);
        if (userProfileHashMap == null) {
            userProfileHashMap = new HashMap<>();
        }
        userProfileHashMap.put(userId, userProfileData);
        // saving in to keystore
        Gson gson = new Gson();

        //save in to keystore hashmap
        String userProfileMap = gson.toJson(userProfileHashMap);
        saveValueInKeystore(userProfileMap);
    }

    /**
     * Replaces the whole stored profile map with the one given; nothing is read first, so any
     * entry missing from the argument is gone after the save.
     */
    public static void updateUserProfileHashMap(Context context, HashMap<String, UserProfileData> userProfileHashMap) {
        //Saving in to the keystore
        Gson gson = new Gson();
        String userProfileMap = gson.toJson(userProfileHashMap);
        saveValueInKeystore(userProfileMap);

    }


    /**
     * Overwrites the lock-enabled map as a whole with the given map.
     */
    public static void updatelockedHashMap(Context context, HashMap<String, String> userProfileHashMap) {
        Gson gson = new Gson();
        String userProfileMap = gson.toJson(userProfileHashMap);
        EdunetPreferences.getInstance(context).setlockedenabled(userProfileMap);
    }

    /**
     * Writes through the static NavigationActivity.context rather than the argument, so that
     * static must already be set when this runs; the whole remembered-user map is replaced.
     */
    public static void updaterememberHashMap(NavigationActivity context, HashMap<String, String> userProfileHashMap) {
        Gson gson = new Gson();
        String userProfileMap = gson.toJson(userProfileHashMap);
        EdunetPreferences.getInstance(NavigationActivity.context).setremeberedUser(userProfileMap);
    }

    /**
     * Same as updaterememberHashMap but for the biometric map; it also needs
     * NavigationActivity.context to be set.
     */
    public static void updatebiometricHashMap(NavigationActivity context, HashMap<String, String> userProfileHashMap) {
        Gson gson = new Gson();
        String userProfileMap = gson.toJson(userProfileHashMap);
        EdunetPreferences.getInstance(NavigationActivity.context).setbiometricsuccess(userProfileMap);
    }

    /**
     * Replaces the whole logged-user map, again through NavigationActivity.context.
     */
    public static void updateloggedoutHashMap(NavigationActivity context, HashMap<String, String> userProfileHashMap) {
        Gson gson = new Gson();
        String userProfileMap = gson.toJson(userProfileHashMap);
        EdunetPreferences.getInstance(NavigationActivity.context).setloggedUser(userProfileMap);
    }


    /**
     * Returns null when nothing is stored, since Gson yields null for a null or empty string;
     * unlike the map getters there is no empty fallback. The cast works because Gson builds an
     * ArrayList for a List type.
     */
    public static ArrayList<SchoolModel> getSchoolsListFromPreferences(Context context) {
        Gson gson = new Gson();
        String json = EdunetPreferences.getInstance(context).getSchoolModel();
        Type type = new TypeToken<List<SchoolModel>>() {
        }.getType();
        List<SchoolModel> schoolModels = (ArrayList<SchoolModel>) gson.fromJson(json, type);
        return (ArrayList<SchoolModel>) schoolModels;
    }

    /**
     * Same parsing as the school list: null when nothing is stored, otherwise an ArrayList built
     * by Gson.
     */
    public static ArrayList<PushFailureModel> getFailedHostsFromPreferences(Context context) {

        Gson gson = new Gson();
        String json = EdunetPreferences.getInstance(context).getFailedHostsList();
        Type type = new TypeToken<List<PushFailureModel>>() {
        }.getType();
        List<PushFailureModel> hostsFaildList = gson.fromJson(json, type);
        return (ArrayList<PushFailureModel>) hostsFaildList;

    }

    /**
     * Maps userId to a device id for notification requests; repeated calls for one userId keep
     * only the newest device id.
     */
    public static void insertNotificationRequestDataToPreferences(Context context, String userId, String
            DeviceId) {
        HashMap<String, String> lastupdatedvalueHashMap = getNotificationRequestDataFromPreferences(context);
        if (lastupdatedvalueHashMap == null) {
            lastupdatedvalueHashMap = new HashMap<>();
        }
        lastupdatedvalueHashMap.put(userId, DeviceId);
        Gson gson = new Gson();
        String lastupdatedMap = gson.toJson(lastupdatedvalueHashMap);
        EdunetPreferences.getInstance(context).setNotificationRequestMap(lastupdatedMap);
    }

    /**
     * Reader for the notification request map; empty storage gives a new empty map.
     */
    public static HashMap<String, String> getNotificationRequestDataFromPreferences(Context context) {
        HashMap<String, String> deviceidMap = null;
        String notificationMap = EdunetPreferences.getInstance(context).getNotificationRequestMap();
        if (!TextUtils.isEmpty(notificationMap)) {
            Gson gson = new Gson();
            deviceidMap = gson.fromJson(notificationMap,
                    new TypeToken<HashMap<String, String>>() {
                    }.getType());
        } else {
            deviceidMap = new HashMap<>();
        }
        return deviceidMap;
    }

    /**
     * Matches only the six exact density constants listed, so a screen whose densityDpi falls
     * between buckets, for example 420, returns the default.
     */
    public static String DeviceResolution(Context context) {
        // densities without their own bucket fall back to hdpi
        String iconResolution = "hdpi";
        DisplayMetrics s = context.getResources().getDisplayMetrics();
        switch (s.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                iconResolution = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                iconResolution = "mdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                iconResolution = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                iconResolution = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                iconResolution = "xxhdpi";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                iconResolution = "xxxhdpi";
                break;
        }
        return iconResolution;
    }


    /**
     * This is used to write the staff details to the preferences
     *
     * @param context      context to access storage
     * @param itemsForAdap list fo items edited
     */
    public static void writeStaffDetails(Context context, String catagory, List<Item> itemsForAdap) {
        // Section header rows are left out, so only staff items are saved. The category's previous
        // list is replaced, not merged, and an empty input saves an empty list for that category.
        List<Item> editedList = new ArrayList<>();
        for (int i = 0; i < itemsForAdap.size(); i++) {
            if (!itemsForAdap.get(i).isSection()) {
                editedList.add(itemsForAdap.get(i));
            }
        }
        HashMap<String, List<Item>> favoritesList = getStaffFavorites(context);
        if (favoritesList == null) {
            favoritesList = new HashMap<>();
        }
        favoritesList.put(catagory, editedList);
        Gson gson = new Gson();
        String jsonList = gson.toJson(favoritesList);
        EdunetPreferences.getInstance(context).setFavoritesStaffMap(jsonList);
    }

    /**
     * Helper method to address the error view; API error or Poor internet
     *
     * @param described     message for the error view
     * @param listingLayout view with the data to be loaded
     * @param errorLayout   error view itself
     */
    public static void setErrorView(View listingLayout, View errorLayout, Context context, Drawable resourceImage, String errorLink, String described, String errorTitle, boolean hideTryAgain) {
        // The listing is hidden and the error view shown before any filling, so the switch happens
        // even if filling fails below.
        ViewUtils.hideTheViews(listingLayout);
        ViewUtils.showTheViews(errorLayout);
        DialogUtils.hideProgressDialog();
        // Any exception while filling is swallowed, for example a context that is not an Activity
        // or a layout missing one of the ids, leaving the error view visible but only partly
        // filled.
        try {
            if (context != null) {
                setOffsetforErrorView(errorLayout, (Activity) context);
            }

            // The literal LAYOUT_FOR_UPDATE in described selects the update panel; errorLink then
            // carries the address the store icon opens instead of a title.
            if (described.equalsIgnoreCase("LAYOUT_FOR_UPDATE")) {
                RelativeLayout errorview, updateview;
                errorview = (RelativeLayout) errorLayout.findViewById(R.id.rl_error_view);
                updateview = (RelativeLayout) errorLayout.findViewById(R.id.rl_updateview);
                errorview.setVisibility(View.GONE);
                updateview.setVisibility(View.VISIBLE);
                viewupdate(context, errorLayout, errorLink);
            } else {

                RelativeLayout errorview, updateview;
                errorview = (RelativeLayout) errorLayout.findViewById(R.id.rl_error_view);
                updateview = (RelativeLayout) errorLayout.findViewById(R.id.rl_updateview);
                errorview.setVisibility(View.VISIBLE);
                updateview.setVisibility(View.GONE);

                // Only this exact message, ignoring case, sends a broadcast asking the app's
                // widgets to refresh; every other error text leaves widgets alone.
                if (described.equalsIgnoreCase("Oops... Your internet connection seems off. Please try again.")) {
                    Intent intent = new Intent(context, AppWidget.class);
                    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                    // Ids of every placed instance of this app's widget, so one broadcast reaches
                    // all of them.
                    int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, AppWidget.class));
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                    context.sendBroadcast(intent);

                }

                viewError(context, errorLayout, resourceImage, errorLink, described, errorTitle, hideTryAgain);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Wires the store icon in the update panel; errorLink is read only when the icon is clicked.
     */
    private static void viewupdate(Context context, View errorLayout, String errorLink) {

        ImageView google_play;
        google_play = (ImageView) errorLayout.findViewById(R.id.iv_google_play);

        google_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String appPackageName = context.getPackageName(); // package name of the app
                // Opens errorLink with ACTION_VIEW in whatever app handles that URL; startActivity
                // throws ActivityNotFoundException if no app can.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(errorLink)));

                Log.e("APP_PATH", "PATH " + errorLink);

            }
        });

    }

    /**
     * Makes the stored school whose website id matches, ignoring case, the selected one: it sets
     * the runtime domain in Constants, stores the id and URL, then calls resetApiService after the
     * new URL is stored. If no school matches nothing changes. The list comes straight from
     * getSchoolsListFromPreferences, which is null when no schools are stored.
     */
    public static void switchToNotificationReceivedSchool(Context context, String websiteId) {
        ArrayList<SchoolModel> schoolList = getSchoolsListFromPreferences(context);


        for (int i = 0; i < schoolList.size(); i++) {
            SchoolModel schoolModel = schoolList.get(i);
            if (schoolModel.getWebsiteID().equalsIgnoreCase(websiteId)) {

                Constants.URL_DOMAIN = schoolList.get(i).getWWWSiteURL();


                EdunetPreferences.getInstance(context).setUserSelectedSchoolId(schoolList.get(i).getWebsiteID());
                EdunetPreferences.getInstance(context).setURL(schoolList.get(i).getWWWSiteURL());
                NetworkManager.getInstance(context).resetApiService();

                googleanalyticssession(context, schoolModel.getDisplayName());
                // Stops at the first match, so duplicate ids resolve to the earliest school in the
                // list.
                break;
            }
        }
    }

    /**
     * Returns the list position of the matching school, or 0 when none matches, which cannot be
     * told apart from a match at position 0.
     */
    public static int getIdForNotificationReceivedSchool(Context context, String websiteId) {
        ArrayList<SchoolModel> schoolList = getSchoolsListFromPreferences(context);
        int index = 0;
        for (int i = 0; i < schoolList.size(); i++) {
            if (schoolList.get(i).getWebsiteID().equalsIgnoreCase(websiteId)) {
                index = i;
                break;
            }
        }
        Log.d("Notification Id", "Id=" + index);
        return index;


    }

    /**
     * Case-insensitive compare against the stored selected id; that stored id is dereferenced, so
     * it must not be null.
     */
    public static boolean isNotificationReceivedFromCurrentSelectedSchool(Context context, String websiteId) {
        String selectedWebsiteId = EdunetPreferences.getInstance(context).getUserSelectedSchoolId();
        if (selectedWebsiteId.equalsIgnoreCase(websiteId)) {
            return true;
        }
        return false;
    }


    /**
     * Fills the generic error panel: errorLink is shown as the title, described picks the body
     * text and which click behaviour is wired, errorTitle labels the try-again link, and
     * hideTryAgain hides that link at the end. The image view is hidden first and not shown again
     * here, so resourceImage is set but stays hidden unless a caller shows it.
     */
    private static void viewError(Context context, View errorLayout, Drawable resourceImage, String
            errorLink, String described, String errorTitle, boolean hideTryAgain) {

        TextView error_title, error_description;
        ImageView imageView;
        LinearLayout subtitlelayout;
        TextView clickhereview;
        SwipeRefreshLayout mSwipeRefreshErrorLayout;

        error_title = (TextView) errorLayout.findViewById(R.id.text_title);
        error_description = (TextView) errorLayout.findViewById(R.id.text_sub_title);
        imageView = (ImageView) errorLayout.findViewById(R.id.img_error_image);
        subtitlelayout = (LinearLayout) errorLayout.findViewById(R.id.ll_subtitle);
        clickhereview = (TextView) errorLayout.findViewById(R.id.txt_clickhere);
        mSwipeRefreshErrorLayout = (SwipeRefreshLayout) errorLayout.findViewById(R.id.swipe_refresh_errorlayout);

        imageView.setVisibility(View.GONE);
        TextView errorTryAgainLink = (TextView) errorLayout.findViewById(R.id.text_try_again);

        if (resourceImage != null) {
            imageView.setImageDrawable(resourceImage);
        }

        errorTryAgainLink.setText(errorTitle);

        // With no title, the title view is hidden and the click-here text is set to that same
        // empty value.
        if (TextUtils.isEmpty(errorLink)) {
            ViewUtils.hideTheViews(error_title);
            clickhereview.setText(errorLink);

        } else {
            ViewUtils.showTheViews(error_title);
            error_title.setText(errorLink);

            // Only these two exact title texts, ignoring case, show the teacher prompt; any other
            // title hides it.
            if (errorLink.equalsIgnoreCase("Currently no Classes!") || errorLink.equalsIgnoreCase("Currently no assignment!")) {
                clickhereview.setVisibility(View.VISIBLE);
                String teacherText = "To add ";
                String teacherClickHere = teacherText + "Click here";

                Spannable spanString = new SpannableString(teacherClickHere);
                // Index 7 is the length of "To add ", so the link colour covers exactly "Click
                // here", characters 7 to 17 of the 17-character string.
                spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ViewUtils.getThemeColorResId(context.getTheme(), R.attr.link_color))), 7, teacherClickHere.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                clickhereview.setText(spanString, TextView.BufferType.SPANNABLE);
            } else {
                clickhereview.setVisibility(View.GONE);
            }
        }


        // Matching is by substring, so any description containing either phrase gets the larger
        // link-coloured style and the previous-homework click. The click casts to
        // NewHomeworkActivity for any context that is not a HomeworkActivity, so only those two
        // activity types should pass such text.
        if (described.contains("Click here to see past assignments") || described.contains("View old homeworks")) {
            error_description.setTextColor(ContextCompat.getColor(context, ViewUtils.getThemeColorResId(context.getTheme(), R.attr.tab_icons)));
            error_description.setPadding(0, 10, 0, 0);

            error_description.setTextSize(18);
            error_title.setTextSize(18);
            error_description.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context instanceof HomeworkActivity) {
                        ((HomeworkActivity) context).Intenttoprevioushomework();
                    } else {
                        ((NewHomeworkActivity) context).Intenttoprevioushomework();
                    }

                }
            });

        }

        // Also a substring test: any description containing add, for example one with the word
        // address, takes this branch, hides the description and shows the click-here row instead
        // of the swipe-to-refresh wiring.
        if (described.contains("add")) {
            ViewUtils.hideTheViews(error_description);
            subtitlelayout.setVisibility(View.VISIBLE);

            clickhereview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Teachers go to the add-homework screen; for any other activity the two
                    // Constants flags are set first and then the activity finishes.
                    if (context instanceof TeacherHomeworkActivity) {
                        ((TeacherHomeworkActivity) context).navigatetoaddhomework();
                    } else {
                        Constants.isFromMyClasses = true;
                        Constants.classshow = true;
                        ((Activity) context).finish();
                    }

                }
            });
        } else {
            // An empty description hides the body and wires no refresh.
            if (TextUtils.isEmpty(described)) {
                ViewUtils.hideTheViews(error_description);
            } else {
                ViewUtils.showTheViews(error_description);
                if (described.contains("Comeback Later")) {
                    error_description.setTextSize(16);
                }
                clickhereview.setVisibility(View.GONE);
                // Refresh is wired only for a non-empty description without add in it; the spinner
                // uses the theme's accent colour.
                mSwipeRefreshErrorLayout.setColorSchemeColors(ContextCompat.getColor(context, ViewUtils.getThemeColorResId(context.getTheme(), R.attr.colorAccent)));

                mSwipeRefreshErrorLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    public void onRefresh() {

                        // Offline, the spinner is simply stopped and no reload starts.
                        if (NetworkUtil.isConnectionAvailable(context)) {
                            Fragment fragment;

                                // Assumes the context is a FragmentActivity hosting content_frame;
                                // the fragment found there decides which reload method runs, and
                                // the first matching type wins.
                                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();

                                fragment = fragmentManager.findFragmentById(R.id.content_frame);

                            if (fragment instanceof NewsFragment) {
                                NewsFragment f = (NewsFragment) fragment;
                                f.makeNewsApiCall();
                            }

                            else if (fragment instanceof DashboardFragment) {
                                DashboardFragment f = (DashboardFragment) fragment;
                                f.makeDashboardApiCall();
                            }

                            else if (fragment instanceof DepartmentsFragment) {
                                DepartmentsFragment f = (DepartmentsFragment) fragment;
                                f.makedepartmentApiCall();
                            }

                            else if (fragment instanceof BulletinBoardFragment) {
                                BulletinBoardFragment f = (BulletinBoardFragment) fragment;
                                f.bulletinApicall();
                            }

                            else if (fragment instanceof ClassDepartmentsFragment) {
                                ClassDepartmentsFragment f = (ClassDepartmentsFragment) fragment;
                                f.classesApiCall();
                            }

                            else if (fragment instanceof EventsStickyFragment) {
                                EventsStickyFragment f = (EventsStickyFragment) fragment;
                                f.eventsApiCall();
                            }

                            else if (fragment instanceof LinksFragment) {
                                LinksFragment f = (LinksFragment) fragment;
                                f.eventApicall();
                            }

                            else if (fragment instanceof NotificationsFragment) {
                                NotificationsFragment f = (NotificationsFragment) fragment;
                                f.makeNotificationsApiCall();
                            }

                            else if (fragment instanceof PhotoAlbumListFragment) {
                                PhotoAlbumListFragment f = (PhotoAlbumListFragment) fragment;
                                f.photoalbumapicall();
                            }

                            else if (fragment instanceof PhotoAlbumListFragmentNew) {
                                PhotoAlbumListFragmentNew f = (PhotoAlbumListFragmentNew) fragment;
                                f.photoalbumapicall();
                            }

                            else if (fragment instanceof StaffFragment) {
                                StaffFragment f = (StaffFragment) fragment;
                                f.staffApicall();
                            }

                            else if (fragment instanceof VideosFragment) {
                                VideosFragment f = (VideosFragment) fragment;
                                f.videoApicall();
                            }

                            else if (fragment instanceof SpotlightListFragment) {
                                SpotlightListFragment f = (SpotlightListFragment) fragment;
                                f.spotlightApicall();
                            }

                            else if (fragment instanceof BellSchedulesListFragment) {
                                BellSchedulesListFragment f = (BellSchedulesListFragment) fragment;
                                f.makeBellScheduleApiCall();
                            }
                            else if (context instanceof TeacherHomeworkActivity){
                                TeacherHomeworkActivity f = (TeacherHomeworkActivity) context;
                                f.makeApiCall();
                            }

                            // The spinner stops as soon as the reload method returns, whether or
                            // not its data has arrived.
                            mSwipeRefreshErrorLayout.setRefreshing(false);
                        } else
                            mSwipeRefreshErrorLayout.setRefreshing(false);
                    }
                });

                // The body text is set last in this branch, after the refresh listener is
                // attached.
                error_description.setText(described);
            }
        }
        // Runs after errorTitle was set, so the hidden link still holds that text.
        if (hideTryAgain) {
            ViewUtils.hideTheViews(errorTryAgainLink);
        }
    }

    /**
     * Acts only in NavigationActivity: when its static bottom navigation is at rest, with
     * translation 0, the error layout is lifted by half the bar's height. The half uses integer
     * division, so a 113 px bar gives -56. When the bar is translated, for instance while hidden,
     * the layout keeps its current translation.
     */
    public static void setOffsetforErrorView(View errorLayout, Activity context) {
        if (context instanceof NavigationActivity) {
            // If showing the bottom navigation, we need to change the y-axis for the items so that they show properly
            if (NavigationActivity.mBottomNavigationView.getTranslationY() == 0) {
                float translationAmount = -(NavigationActivity.mBottomNavigationView.getHeight() / 2);
                errorLayout.setTranslationY(translationAmount);
            }
        }
    }

    /**
     * Fills the same panel as setErrorView with viewError, but without the update panel, widget
     * broadcast, progress hiding or refresh wiring, and without a try block, so a missing view or
     * a non-Activity context throws to the caller. Its add branch opens ClassesFragment with
     * homescreenItem instead of finishing.
     */
    public static void setErrorViewNew(View listingLayout, View errorLayout, Context context, Drawable resourceImage, String errorLink, String described, String errorTitle, boolean hideTryAgain, HomescreenItem homescreenItem) {
        ViewUtils.hideTheViews(listingLayout);
        ViewUtils.showTheViews(errorLayout);

        if (context != null) {
            setOffsetforErrorView(errorLayout, (Activity) context);
        }

        TextView error_title, error_description;
        ImageView imageView;
        LinearLayout subtitlelayout;
        TextView clickhereview;

        error_title = (TextView) errorLayout.findViewById(R.id.text_title);
        error_description = (TextView) errorLayout.findViewById(R.id.text_sub_title);
        imageView = (ImageView) errorLayout.findViewById(R.id.img_error_image);
        subtitlelayout = (LinearLayout) errorLayout.findViewById(R.id.ll_subtitle);
        clickhereview = (TextView) errorLayout.findViewById(R.id.txt_clickhere);

        // The subtitle row starts hidden; only the add branch below shows it again.
        subtitlelayout.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        TextView errorTryAgainLink = (TextView) errorLayout.findViewById(R.id.text_try_again);

        if (resourceImage != null) {
            imageView.setImageDrawable(resourceImage);
        }

        errorTryAgainLink.setText(errorTitle);

        if (TextUtils.isEmpty(errorLink)) {
            ViewUtils.hideTheViews(error_title);
        } else {
            ViewUtils.showTheViews(error_title);
            error_title.setText(errorLink);
        }

        // A substring test, so any description containing add switches to the click-here row.
        if (described.contains("add")) {
            ViewUtils.hideTheViews(error_description);
            subtitlelayout.setVisibility(View.VISIBLE);

            clickhereview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Arguments mark the classes screen as opened from departments and pass the
                    // home-screen module with an empty action bar title; the transaction replaces
                    // content_frame and goes on the back stack, so Back returns here.
                    ClassesFragment fragment = new ClassesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_from_departments", true);
                    bundle.putParcelable("homescreen_module", homescreenItem);
                    bundle.putString("actionbar_title", "");
                    fragment.setArguments(bundle);
                    ((FragmentActivity) context).getSupportFragmentManager()
                            .beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.content_frame, fragment).addToBackStack(null).commit();
                }
            });
        } else {
            if (TextUtils.isEmpty(described)) {
                ViewUtils.hideTheViews(error_description);
            } else {
                ViewUtils.showTheViews(error_description);
                error_description.setText(described);
            }
        }
        if (hideTryAgain) {
            ViewUtils.hideTheViews(errorTryAgainLink);
        }
    }


    /**
     * Both gradient stops are the same colour, so the drawable paints a flat fill of that colour
     * with square corners.
     */
    public static GradientDrawable appThemeColor(int color) {
        int color1 = color;
        int color2 = color;
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        color1,
                        color2
                });
        gradientDrawable.setCornerRadius(0f);
        return gradientDrawable;
    }

    //to set tags for video and navigate to videos fragment
    public static void setTagsToVideo(VideosModel dataValue, Context context, PredicateLayout layout, HomescreenItem homescreenItem) {

        // One themed button per category is appended to layout. With null or empty categories the
        // layout is hidden; with categories it is not made visible here, so a layout hidden
        // earlier stays hidden.
        if (dataValue.getCategories() != null && dataValue.getCategories().size() > 0) {
            // Resolves the theme's tags attribute to a style resource; each button is built on a
            // ContextThemeWrapper with that style, so its look comes from the current theme.
            TypedArray attributes = context.obtainStyledAttributes(new int[]{R.attr.tags});
            for (int j = 0; j < dataValue.getCategories().size(); j++) {
                final Category category = dataValue.getCategories().get(j);

                Button button = new Button(new ContextThemeWrapper(context, attributes.getResourceId(0, 0)), null, 0);

                button.setText(category.getName());
                // Padding of 10 dp horizontally and 2 dp vertically, and 2 dp margins on all
                // sides, are converted to pixels for this screen.
                button.setPadding(DataBindingUtils.dpToPx(10, context), DataBindingUtils.dpToPx(2, context),
                        DataBindingUtils.dpToPx(10, context), DataBindingUtils.dpToPx(2, context));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(DataBindingUtils.dpToPx(2, context), DataBindingUtils.dpToPx(2, context),
                        DataBindingUtils.dpToPx(2, context), DataBindingUtils.dpToPx(2, context));
                button.setLayoutParams(lp);

                layout.addView(button);
                // A final copy of the loop index for the click listener, which runs later, after
                // the loop has moved on.
                final int i = j;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The videos screen gets the category name as its title and the category's
                        // record id, and replaces content_frame on the back stack.
                        VideosFragment fragment = new VideosFragment();
                        Bundle args = new Bundle();
                        args.putBoolean("is_from_departments", true);
                        args.putParcelable("bundle_id_homescreen", homescreenItem);
                        args.putString("actionbar_title", category.getName());
                        args.putString("rec_id", dataValue.getCategories().get(i).getCategoryRECID());
                        fragment.setArguments(args);

                        ((FragmentActivity) context).getSupportFragmentManager()
                                .beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.content_frame, fragment).addToBackStack(null).commit();
                    }
                });
            } //end of for loop
        } else{
            ViewUtils.hideTheViews(layout);
        }
    }


    /**
     * Known extensions, ignoring case, map to fixed drawables, and m4a uses the mp3 icon. Any
     * other type looks up a drawable named ic_file_ plus the lower-cased type, so ZIP looks for
     * ic_file_zip; getIdentifier returns 0 when none exists, which falls back to the generic icon.
     * fileType must not be null.
     */
    public static int getFileIcon(String fileType, Context context) {

        int resId = 0;
        if (fileType.equalsIgnoreCase("png") ||
                fileType.equalsIgnoreCase("jpg") ||
                fileType.equalsIgnoreCase("jpeg")) {
            resId = R.drawable.ic_files_jpg;
        } else if (fileType.equalsIgnoreCase("mp4")) {
            resId = R.drawable.ic_files_mp4;
        } else if (fileType.equalsIgnoreCase("pdf")) {
            resId = R.drawable.ic_files_pdf;
        } else if (fileType.equalsIgnoreCase("m4a")) {
            resId = R.drawable.ic_file_mp3;
        } else if (fileType.equalsIgnoreCase("xls") ||
                fileType.equalsIgnoreCase("xlsx")) {
            resId = R.drawable.ic_files_xls;
        } else if (fileType.equalsIgnoreCase("doc") ||
                fileType.equalsIgnoreCase("docx") ||
                fileType.equalsIgnoreCase("txt")) {
            resId = R.drawable.ic_files_doc;
        } else {
            String fileName = "ic_file_" + fileType.toLowerCase();
            resId = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());

        }

        if (resId == 0) {
            resId = R.drawable.ic_files_generic;
        }

        return resId;
    }


    public static void save_ManageSchool_List(ArrayList<String> schoolmodel, Context context) {

        // Uses its own MANAGE_SCHOOLS preferences file rather than EdunetPreferences, so the list
        // lives apart from the other stored values.
        SharedPreferences manageSchools = context.getSharedPreferences("MANAGE_SCHOOLS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = manageSchools.edit();
        Gson gson = new Gson();
        String school_list = gson.toJson(schoolmodel);
        editor.apply();
        editor.putString("schoolList", school_list);
        // apply() runs before anything is put, so the list is persisted by this synchronous
        // commit() after putString.
        editor.commit();
    }

    /**
     * Returns null when nothing was saved, because the default empty string parses to null in
     * Gson.
     */
    public static ArrayList<String> get_Manage_School_List(Context context) {
        SharedPreferences manageSchools = context.getSharedPreferences("MANAGE_SCHOOLS", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = manageSchools.getString("schoolList", "");
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> schoolList = gson.fromJson(json, type);

        return schoolList;
    }

    /**
     * Picks the longest school name that fits between the text view's left edge and the screen's
     * right edge, trying long, medium, then short. Fit is measured on the raw name but the decoded
     * form is returned. If none fits, the last non-empty name tried is returned anyway, and the
     * app name is used only when all three are empty; for example, long too wide, medium empty and
     * short too wide gives the decoded short name.
     */
    public static String getOptimumDisplayName(SchoolModel selectedSchool, TextView schoolName, Context context) {

        if (selectedSchool == null || context == null) {
            return "";
        }

        if (schoolName == null) {
            return "";
        }

        // Needs an Activity context; the width is taken in pixels from the default display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        float xPosition = schoolName.getX();

        // Uses getX, the view's position inside its parent, as the left edge; a 1080 px screen
        // with the view at x = 200 gives a limit of 880 px.
        int maxSchoolTextviewwidth = (int) (screenWidth - xPosition);

        String optimumName = null;
        //check for long name
        if (!TextUtils.isEmpty(selectedSchool.getDisplayNameLong())) {
            optimumName = StringUtils.stringDecode(selectedSchool.getDisplayNameLong());
            if (StringUtils.doesTextFitWidth(selectedSchool.getDisplayNameLong(), schoolName.getPaint(), maxSchoolTextviewwidth, context)) {
                return optimumName;
            }
        }
        if (!TextUtils.isEmpty(selectedSchool.getDisplayNameMedium())) {
            optimumName = StringUtils.stringDecode(selectedSchool.getDisplayNameMedium());
            if (StringUtils.doesTextFitWidth(selectedSchool.getDisplayNameMedium(), schoolName.getPaint(), maxSchoolTextviewwidth, context)) {
                return optimumName;
            }
        }
        if (!TextUtils.isEmpty(selectedSchool.getDisplayNameShort())) {
            optimumName = StringUtils.stringDecode(selectedSchool.getDisplayNameShort());
            if (StringUtils.doesTextFitWidth(selectedSchool.getDisplayNameShort(), schoolName.getPaint(), maxSchoolTextviewwidth, context)) {
                return optimumName;
            }
        }

        //OK. Default to app name
        if (optimumName == null) {
            optimumName = context.getString(R.string.app_name);
        }
        return optimumName;
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null gives false; otherwise the whole text must match Android's email address pattern.
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static void hideKeyboard(Activity context) {
        // Does nothing when no view has focus, because the window token is taken from the focused
        // view.
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    public static void hideKeyboardFrom(Context context, View view) {
        // Hides using the given view's window token, so it does not depend on which view has
        // focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    public static void showKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so if the keyboard is already shown this call
        // hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void showKeyboardForced(Context context, View view) {
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // An implicit request to show the keyboard for this view.
        mgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboardForced(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }
    public static void showKeyboardNew(Activity activity) {
        if( activity != null )
        {
            // Sets the window's soft input state rather than calling the input method manager; a
            // null activity is ignored.
            activity.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE );
        }
    }
    public static void hideKeyboardNew(Activity activity) {
        if( activity != null )
        {
            // The hiding counterpart of showKeyboardNew; a null activity is ignored.
            activity.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );
        }
    }



    /**
     * Sizes imageView from the image's stated dimensions, capped to the screen, then loads it with
     * Glide; parent, when non-null, must be the ShimmerFrameLayout wrapping the image, and its
     * shimmer stops when the load ends either way.
     */
    public static void downloadAndSetImage(final ImageView imageView, final ViewGroup parent, final Context context, ImagesInfo imagesInfo) {
        String path = imagesInfo.getPath();

        // An item with no path hides both the image and its placeholder parent and makes no
        // request.
        if (TextUtils.isEmpty(path)) {
            ViewUtils.hideTheViews(imageView);
            ViewUtils.hideTheViews(parent);
            return;
        }
        final String imageURL;
        if (path.startsWith("http://") || path.startsWith("https://") || path.contains("www.")) {
            // the path is already an absolute url
            imageURL = imagesInfo.getPath().replaceAll(" ", "%20");
        } else {
            // A non-null bannerImagePath replaces this item's path for every relative URL.
            if (bannerImagePath != null) {
                imageURL = "http://" + EdunetPreferences.getInstance(context).getURL() + bannerImagePath.replaceAll(" ", "%20");
            } else {
                imageURL = "http://" + EdunetPreferences.getInstance(context).getURL() + imagesInfo.getPath().replaceAll(" ", "%20");
            }
            Log.v("url....", "url ...." + bannerImagePath);
        }
        Integer imageWidth = imagesInfo.getWidth();
        Integer imageHeight = imagesInfo.getHeight();
        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Missing dimensions default to 60 percent of the device width, and height to 60 percent
        // of that; a 1080 px wide device gives 648 by 388.
        if (imageWidth == null) {
            imageWidth = (int) (deviceWidth * 0.6);
        }
        if (imageHeight == null) {
            imageHeight = (int) (deviceWidth * 0.6 * 0.6);
        }
        // Casts the view's current params, so the view must sit in a FrameLayout parent.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // A stored width or height of 0 or less skips resizing, keeping the view's existing width
        // and height.
        if (imageWidth != null && imageWidth > 0 && imageHeight != null && imageHeight > 0) {
            int layoutHeight = imageHeight;
            int layoutWidth = imageWidth;
            // Wider than the screen: width is capped to the screen and height scaled by the same
            // ratio, so 2160 by 1000 on a 1080 px screen becomes 1080 by 500.
            if (imageWidth > Resources.getSystem().getDisplayMetrics().widthPixels) {
                layoutWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                float ratio = (float) imageWidth / (float) layoutWidth;
                layoutHeight = (int) (imageHeight / ratio);
            }
            // Checks the original image height, not the height scaled above. Taller than the
            // screen: height becomes 400 dp in pixels and width scales to match, so 1000 by 3000
            // at 2.625 density gives 1050 px high and about 350 px wide.
            if (imageHeight > Resources.getSystem().getDisplayMetrics().heightPixels) {

                layoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, context.getResources().getDisplayMetrics());
                float ratio = (float) imageHeight / (float) layoutHeight;
                layoutWidth = (int) (imageWidth / ratio);
            }
            layoutParams1.width = layoutWidth;
            layoutParams1.height = layoutHeight;
        }
        imageView.setLayoutParams(layoutParams1);

        imageView.setVisibility(View.VISIBLE);


        // No request is made without a context; the view is still shown at its computed size.
        if (context == null) {
            return;
        }

        final String imageLocation = imageURL;
        // Options: IMMEDIATE priority, the border drawable while loading, a cache signature from
        // DataBindingUtils.getImageSignature so a changed signature forces a fresh load, and disk
        // caching of the decoded resource only.
        Glide.with(context)
                .asBitmap()
                .load(imageURL)
                .apply(new RequestOptions()
                        .priority(Priority.IMMEDIATE)
                        .placeholder(R.drawable.border)
                        .signature(new ObjectKey(DataBindingUtils.getImageSignature(imagesInfo)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning true tells Glide the failure is handled, so no error drawable
                        // is applied; the image and, when present, its shimmer parent are hidden
                        // instead.
                        if(parent != null) {
                        ((ShimmerFrameLayout) parent).stopShimmerAnimation();
                        ViewUtils.hideTheViews(parent);
                        }
                        ViewUtils.hideTheViews(imageView);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        if( parent != null ) {
                            ((ShimmerFrameLayout)parent).stopShimmerAnimation();
                        }

                        // Records that an image loaded and its URL in Constants, overwriting the
                        // previous values; returning false lets Glide put the bitmap into the
                        // view.
                        Constants.isImageLoaded = true;
                        Constants.strimageURL = imageLocation;
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Adds one shimmer-wrapped ImageView per image with a path to parent, in list order and sized
     * by the same rules as downloadAndSetImage, then loads each with Glide; a loaded image opens
     * PhotoDetailActivity with its own URL when clicked.
     */
    public static void addImagesToParent(final ViewGroup parent, final Context context, List<ImagesInfo> images) {
        final ArrayList<String> imgSongPaths = new ArrayList<String>();
        for (int i = 0; i < images.size(); i++) {
            ShimmerFrameLayout shimmerFrameLayout = new ShimmerFrameLayout(context);
            ImageView imageView = new ImageView(context);


            String path = images.get(i).getPath();

            // A blank path skips the item without adding any view, so parent can get fewer
            // children than there are images.
            if (TextUtils.isEmpty(path)) {
               ViewUtils.hideTheViews(imageView);
                continue;
            }
            final String imageURL;
            if (path.startsWith("http://") || path.startsWith("https://") || path.contains("www.")) {
                // the path is already an absolute url
                imageURL = path.replaceAll(" ", "%20");
            } else {
                // Unlike downloadAndSetImage, bannerImagePath is not consulted here; each relative
                // path is joined to the stored site URL.
                imageURL = "http://" + EdunetPreferences.getInstance(context).getURL() + path.replaceAll(" ", "%20");
            }
            Integer imageWidth = images.get(i).getWidth();
            Integer imageHeight = images.get(i).getHeight();
            int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            if (imageWidth == null) {
                imageWidth = (int) (deviceWidth * 0.6);
            }
            if (imageHeight == null) {
                imageHeight = (int) (deviceWidth * 0.6 * 0.6);
            }
            // Fresh wrap-content params, replaced by the computed size only when both dimensions
            // are positive.
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (imageWidth != null && imageWidth > 0 && imageHeight != null && imageHeight > 0) {

                int layoutHeight = imageHeight;
                int layoutWidth = imageWidth;
                if (imageWidth > Resources.getSystem().getDisplayMetrics().widthPixels) {
                    layoutWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    float ratio = (float) imageWidth / (float) layoutWidth;
                    layoutHeight = (int) (imageHeight / ratio);
                }
                if (imageHeight > Resources.getSystem().getDisplayMetrics().heightPixels) {
                    layoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, context.getResources().getDisplayMetrics());
                    float ratio = (float) imageHeight / (float) layoutHeight;
                    layoutWidth = (int) (imageWidth / ratio);
                }
                layoutParams1.width = layoutWidth;
                layoutParams1.height = layoutHeight;
            }
            // Centred horizontally with 5 dp margins above and below.
            layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams1.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()));
            imageView.setLayoutParams(layoutParams1);
            // FIT_XY stretches the bitmap to exactly the computed box, whatever its own aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            FrameLayout.LayoutParams flparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flparams.gravity = Gravity.CENTER_HORIZONTAL;
            shimmerFrameLayout.setLayoutParams(flparams);


            // Only URLs of added images go into this list, so size() - 1 below is this image's
            // index in it even after skipped items.
            imgSongPaths.add(imageURL);
            shimmerFrameLayout.addView(imageView);
            parent.addView(shimmerFrameLayout);
            // Checked after the view is added; returning ends the loop, so later images are
            // neither added nor loaded.
            if (context == null) {
                return;
            }

            final int position = imgSongPaths.size() - 1;
            Glide.with(context)
                    .asBitmap()
                    .load(imageURL)
                    .apply(new RequestOptions()
                            .priority(Priority.IMMEDIATE)
                            .placeholder(R.drawable.border)
                            .signature(new ObjectKey(DataBindingUtils.getImageSignature(images.get(i))))

                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // A failed image is hidden, but its empty shimmer wrapper stays in
                            // parent.
                            shimmerFrameLayout.stopShimmerAnimation();
                            ViewUtils.hideTheViews(imageView);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            shimmerFrameLayout.stopShimmerAnimation();
                            // The click listener is attached only after a successful load, so
                            // failed images are not clickable.
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    // The detail screen gets a one-item list with this image's URL
                                    // and a from value of bannerimage.
                                    Intent intent = new Intent(context, PhotoDetailActivity.class);
                                    ArrayList<String> path = new ArrayList<>();
                                    path.add(imgSongPaths.get(position));
                                    intent.putExtra("from", "bannerimage");
                                    intent.putStringArrayListExtra("IMAGE_URLS", path);
                                    context.startActivity(intent);
                                }
                            });

                            return false;
                        }
                    })
                    .into(imageView);


        }
    }

    /**
     * Same URL rules and Glide flow as downloadAndSetImage, but the view's layout params are left
     * alone, no placeholder is shown and bannerImagePath is not used.
     */
    public static void setImageWithoutAlteration(final ImageView imageView, final ViewGroup parent, final Context context, ImagesInfo imagesInfo) {
        String path = imagesInfo.getPath();

        if (TextUtils.isEmpty(path)) {
            ViewUtils.hideTheViews(imageView);
            ViewUtils.hideTheViews(parent);
            return;
        }
        final String imageURL;
        if (path.startsWith("http://") || path.startsWith("https://") || path.contains("www.")) {
            // the path is already an absolute url
            imageURL = imagesInfo.getPath().replaceAll(" ", "%20");
        } else {
            imageURL = "http://" + EdunetPreferences.getInstance(context).getURL() + imagesInfo.getPath().replaceAll(" ", "%20");
        }

        imageView.setVisibility(View.VISIBLE);


        if (context == null) {
            return;
        }

        final String imageLocation = imageURL;
        Glide.with(context)
                .asBitmap()
                .load(imageURL)
                .apply(new RequestOptions()
                        .priority(Priority.IMMEDIATE)
                        .signature(new ObjectKey(DataBindingUtils.getImageSignature(imagesInfo)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // On failure the image is hidden first, then the shimmer parent, when
                        // present, is stopped and hidden.
                        ViewUtils.hideTheViews(imageView);
                        if( parent != null) {
                            ((ShimmerFrameLayout) parent).stopShimmerAnimation();
                            ViewUtils.hideTheViews(parent);
                        }

                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        if( parent != null ) {
                            ((ShimmerFrameLayout)parent).stopShimmerAnimation();
                        }

                        Constants.isImageLoaded = true;
                        Constants.strimageURL = imageLocation;
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * On API 28 and above it reads the night bits of the current configuration and sets
     * isDarkMode, Constants.CURRENT_THEME and Constants.colorcode to match; an undefined night
     * mode leaves all three as the last call set them. Below API 28 it always applies the light
     * values and returns false.
     */
    public static boolean isDarkTheme(Context context) {
        // API 28 specific
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            switch (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    isDarkMode = true;
                    Constants.CURRENT_THEME = 20;
                    Constants.colorcode = "#FBFBFB";
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    isDarkMode = false;
                    Constants.CURRENT_THEME = 0;
                    Constants.colorcode = "#004196";

                    break;

                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    break;
            }
        } else {
            Constants.CURRENT_THEME = 0;
            Constants.colorcode = "#004196";
            isDarkMode = false;
        }
        return isDarkMode;
    }

    /**
     * Compares four string resources with one fixed name; the first that matches sets its colour
     * and theme number, and if none matches the same values as the light branch of isDarkTheme
     * apply. A later isDarkTheme call on API 28 or above with a defined night mode overwrites what
     * this sets.
     */
    public static void setAppTheme(Context context) {
        if (context.getString(R.string.larimorePublicSchool).equalsIgnoreCase("interAmericanMagnetSchool")) {
            Constants.colorcode = "#DF4307"; //theme color
            Constants.CURRENT_THEME = 16;

        } else if (context.getString(R.string.enderlinAreaSchools).equalsIgnoreCase("interAmericanMagnetSchool")) {
            Constants.colorcode = "#1a1c1c"; //theme color
            Constants.CURRENT_THEME = 21;
        } else if (context.getString(R.string.bleckleyCountySchoolDistrict).equalsIgnoreCase("interAmericanMagnetSchool")) {
            Constants.colorcode = "#461d7c"; //theme color
            Constants.CURRENT_THEME = 2;
        } else if (context.getString(R.string.eastWillistonSchoolDistrict).equalsIgnoreCase("interAmericanMagnetSchool")) {
            Constants.colorcode = "#781c15"; //theme color
            Constants.CURRENT_THEME = 1;

        } else {
            Constants.CURRENT_THEME = 0;
            Constants.colorcode = "#004196";
        }
    }

    /**
     * The file name without its extension; a name with no dot is returned whole.
     */
    public static String nameWithoutExtension(String name) {
        // Cuts at the last dot, so report.final.pdf gives report.final and .hidden gives an empty
        // string; name must not be null.
        return name.lastIndexOf(".") < 0 ? name : name.substring(0, name.lastIndexOf("."));
    }

    /**
     * Divides by 1024 twice and rounds to a whole number. For example, 2048 gives megabytes = 2.0 and
     * returns "2MB", 3 * 1048576 returns "3GB", and 500 returns "500KB". The DecimalFormat pattern
     * is not applied to the result.
     */
    public static String filesize(int size) {
        double megabytes = size / 1024.0;
        double gigabytes = size / ( 1024.0 * 1024.0 );
        DecimalFormat df = new DecimalFormat();
        df.applyPattern("0.00");
        String fileSize = "";
        // The comparisons are strict: exactly 1024 gives megabytes = 1.0, which is not above 1, so
        // the result is 1024KB; 0 and negative sizes also end in KB.
        if (gigabytes > 1) {
            fileSize = String.valueOf(Math.round(gigabytes)).concat("GB");
        } else if (megabytes > 1) {
            fileSize = String.valueOf(Math.round(megabytes)).concat("MB");
        } else
            fileSize = String.valueOf(Math.round(size)).concat("KB");
        return fileSize;
    }

    public static String capitalizeWord(String str) {
        // str needs at least one character, since substring(0, 1) throws on an empty string. Only
        // the first character changes and the rest keep their case, so mIXED becomes MIXED.
        String capitalizedWord = str.substring(0, 1).toUpperCase() + str.substring(1);
        return capitalizedWord;
    }

    public static int calculateNoOfColumns(Context context, float columnWidthDp) { // For example columnWidthdp=180
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        // With 180 dp columns, a 411 dp screen gives 2.28 + 0.5 = 2.78, so 2 columns, and a 500 dp
        // screen gives 3.28, so 3; a screen narrower than half a column gives 0.
        int noOfColumns = (int) (screenWidthDp / columnWidthDp + 0.5); // +0.5 for correct rounding to int.
        return noOfColumns;
    }

    /**
     * Compares calendar years only: true when time falls in an earlier year than now. A date
     * earlier in the current year gives false, while the last day of the previous year gives true.
     */
    public static boolean isPreviousday(Date time) {
        boolean previousdayevnets = false;

        Calendar calendar = Calendar.getInstance();
        // Adding zero years leaves this calendar at the current moment.
        calendar.add(Calendar.YEAR, 0);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(time);

        if (calendar.get(Calendar.YEAR) > calendar1.get(Calendar.YEAR)) {
            previousdayevnets = true;
        }

        return previousdayevnets;
    }

    /**
     * Works on NavigationActivity's static app bar views, so that activity's views must already
     * exist. It fixes the app bar at 150 px, collapses it, paints it with the theme's primary
     * colour, hides the user info row and clears the collapsing toolbar's scroll flags so it stops
     * scrolling with content. The up arrow and the drawer swipe change only when the context is a
     * NavigationActivity that has an action bar.
     */
    public static void collapstoolbar(Activity context) {

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                NavigationActivity.mAppBarLayout.getLayoutParams();
        params.height = 150;
        NavigationActivity.mAppBarLayout.setLayoutParams(params);
        NavigationActivity.mAppBarLayout.setExpanded(false);
        NavigationActivity.mAppBarLayout.setBackgroundColor(ContextCompat.getColor(context, ViewUtils.getThemeColorResId(context.getTheme(), R.attr.primaryThemeColor)));

        if (context != null && context instanceof NavigationActivity) {
            if (((NavigationActivity) context).getSupportActionBar() != null) {
                ((NavigationActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((NavigationActivity) context).disableSwipeDrawer(false);
            }
        }

        NavigationActivity.llUserInfo.setVisibility(View.GONE);

        AppBarLayout.LayoutParams params1 =
                (AppBarLayout.LayoutParams) NavigationActivity.mCollapsingToolbarLayout.getLayoutParams();
        params1.setScrollFlags(0);

    }

    /**
     * Encrypts the string with a new AES key created in the Android keystore under alias userdata,
     * using GCM without padding, and stores the Base64 ciphertext and the cipher's IV in
     * preferences for getkeystorevalue. Each call generates the key again under the same alias, so
     * only the ciphertext from the latest call matches the current key. Nothing is written below
     * API 23, and any exception is printed and dropped, leaving the previously stored values as
     * they were.
     */
    public static void saveValueInKeystore(String UserKey) {
        try {
            String KEY_NAME = "userdata";

            KeyGenerator keyGenerator;
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");


            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyGenerator.init(
                        new KeyGenParameterSpec.Builder(KEY_NAME,
                                KeyProperties.PURPOSE_ENCRYPT |
                                        KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)

                                .build());


                SecretKey key = keyGenerator.generateKey();
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key);
                // The cipher picks the IV at init; it is kept because decryption needs the same
                // IV, and a copy also goes into the static iv field.
                iv = cipher.getIV();

                encryption = cipher.doFinal(UserKey.getBytes("UTF-8"));


                // Both values are Base64-encoded so they can be kept as preference strings;
                // getkeystorevalue decodes them the same way.
                String encryptedData = Base64.encodeToString(encryption, Base64.DEFAULT);
                String encryptedIV = Base64.encodeToString(iv, Base64.DEFAULT);


                // Preferences are reached through the static NavigationActivity.context, so it
                // must be set before any save.
                EdunetPreferences.getInstance(NavigationActivity.context).setEncrypteddata(encryptedData);
                EdunetPreferences.getInstance(NavigationActivity.context).setEncryptedIV(encryptedIV);

            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Last IV produced by saveValueInKeystore; getkeystorevalue reads the copy in preferences, not
     * this field.
     */
    public static byte[] iv = null;

    /**
     * Last ciphertext produced by saveValueInKeystore; decryption also uses the preference copy,
     * not this field.
     */
    public static byte[] encryption = null;

    public static void googleanalyticssession(Context context, String schooldetailsid) {
    }

    public static void googleAnalyticsHitsUpdate(Context context,String eventType, String itemName, String details) {
    }

    /**
     * Loads the userdata key, decodes the stored IV and ciphertext, and decrypts with a 128-bit
     * GCM tag, which also checks that the data was not altered. Every failure returns null: with
     * no saved key, getEntry gives null and the cast-and-call throws, and a ciphertext that does
     * not match the current key fails the tag check.
     */
    public static String getkeystorevalue() {

        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // Loading with null is how the Android keystore is opened; it takes no password or
            // stream.
            keyStore.load(null);
            SecretKey secretKey = ((KeyStore.SecretKeyEntry) keyStore.getEntry("userdata", null)).getSecretKey();
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");

            byte[] data1 = Base64.decode(EdunetPreferences.getInstance(NavigationActivity.context).getEncryptedIV(), 0);

            byte[] encrypt = Base64.decode(EdunetPreferences.getInstance(NavigationActivity.context).getEncrypteddata(), 0);


            c.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, data1));
            byte[] decodedData = c.doFinal(encrypt);
            return new String(decodedData, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Removes the keystore entry for alias. Deleting userdata makes getkeystorevalue return null
     * and getUserProfileHashMap return an empty map, while the ciphertext and IV stay in
     * preferences. Errors are printed and dropped.
     */
    public static void deletekeystorevalue(String alias) {


        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(alias);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
