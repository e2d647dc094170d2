/*
 * Serves as the shared Retrofit callback that helpers extend, inspecting response headers to keep
 * cached data for Constants.URL_DOMAIN current. An X-Auth of "failed" drops the cached profile. An
 * X-Auth containing "success" with a timestamp after ";" refreshes the profile through
 * UserProfileHelperForSessionToken when the server time is newer, and
 * onUserProfileResponseReceived saves the result. An X-prop-version that differs from the stored
 * per-domain value makes init load the school list and asks MenuUpdateHelper for fresh data.
 * onMenuUpdateDateRecieved merges and saves that data, and opens NavigationActivity when the
 * version changes. onResponse catches every exception, so a malformed header never breaks a
 * subclass's super.onResponse call.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeoutException;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userprofile.UserProfileData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCallback<T> implements Callback<T>, UserProfileHelperForSessionToken.OnUserProfileResponseReceived, MenuUpdateHelper.OnMenuUpdateDateRecieved {

    private static final String TAG = BaseCallback.class.getSimpleName();
    /**
     * Kept as a field because onUserProfileResponseReceived later stores splitArray[1] as the new
     * timestamp.
     */
    String[] splitArray;
    private final Context mContext;
    private String responseR;
    private String errorMessage;
    /**
     * Index into mSchoolList of the selected school. It stays 0 when no selection is stored, and
     * keeps its last value when the stored id matches no school.
     */
    private int userSelectionIndex = 0;
    ArrayList<SchoolModel> mSchoolList;
    private SchoolModel mSchoolModel;
    private EdunetPreferences mEdunetPreferences;


    public BaseCallback(Context context) {
        this.mContext = context;
    }


    public SchoolModel getmSchoolModel() {
        return mSchoolModel;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.e("CALLBACK", "BASAECALLBACK");

        // Any exception in the header handling, such as a NumberFormatException from a non-numeric
        // timestamp, is printed and ignored.
        try {
            // a failed authentication drops the cached profile for the current domain
            if ((response != null) && (response.headers() != null) && (response.headers()
                    .size() != 0) && (!TextUtils
                    .isEmpty(response.headers().get("X-Auth")))
                    && (
                    (response.headers().get("X-Auth"))
                            .equalsIgnoreCase("failed"))) {
                // Only the entry keyed by Constants.URL_DOMAIN is removed; profiles stored under
                // other keys stay in the map.
                HashMap<String, UserProfileData> profileDataHashMap = Utils
                        .getUserProfileHashMap(mContext);
                profileDataHashMap.remove(Constants.URL_DOMAIN);
                Utils.updateUserProfileHashMap(mContext, profileDataHashMap);

            }
            // The header is lower-cased before the search for "success", so "Success;..." also
            // passes. The "failed" check, by contrast, needs the whole header to equal "failed",
            // ignoring case.
            if ((response != null) && (response.headers() != null) && (response.headers()
                    .size() != 0)
                    && (!TextUtils.isEmpty((response.headers().get("X-Auth"))))
                    && ((response.headers().get("X-Auth")).toLowerCase()
                    .contains(
                            "success"))) {


                // For a header "success;5000", the array is ["success", "5000"], and index 1 is
                // the server timestamp in milliseconds.
                splitArray = (response.headers().get("X-Auth"))
                        .split(";");

                String timeStamp = Utils.getLastUpdatedTimeHashMap(mContext).get(Constants.URL_DOMAIN);
                // A header without a ";" part carries no timestamp and is otherwise ignored.
                if (splitArray.length > 1) {

                    // refresh the profile when the server timestamp is newer than the stored one
                    if (!TextUtils.isEmpty(timeStamp)) {
                        Calendar timeCalendar = Calendar.getInstance();
                        timeCalendar.setTimeInMillis(Long.parseLong(timeStamp));
                        Calendar xAuthCalendar = Calendar.getInstance();
                        xAuthCalendar.setTimeInMillis(Long.parseLong(splitArray[1]));
                        // With a stored time of 4000 and a header time of 5000, the stored time is
                        // earlier, so the profile is fetched again. An equal or later stored time
                        // fetches nothing.
                        if (timeCalendar != null && xAuthCalendar != null && timeCalendar
                                .before(xAuthCalendar)) {
                            UserProfileHelperForSessionToken helper = new UserProfileHelperForSessionToken(
                                    mContext);
                            helper.getUserProfile(this, false, "", "");

                        }
                    } else {
                        // The first timestamp seen for a domain is stored without fetching the
                        // profile.
                        Utils.insertLastUpdatedTimeHashMapToPreferences(mContext,
                                Constants.URL_DOMAIN, splitArray[1]);
                    }

                }
            }


            if ((response != null) && (response.headers() != null) && (response.headers()
                    .size() != 0)
                    && (!TextUtils.isEmpty((response.headers().get("X-prop-version")))
            )) {
                responseR = response.headers().get("X-prop-version");


                // The per-domain entry written from X-Auth is compared here with X-prop-version,
                // so either header can change the value the other is checked against.
                String timestamp = Utils.getLastUpdatedTimeHashMap(mContext).get(Constants.URL_DOMAIN);
                Log.e("TIme", "testing : " + Constants.URL_DOMAIN + " "
                        + responseR + " " + timestamp);
                if (!TextUtils.isEmpty(responseR)) {
                    if (!TextUtils.isEmpty(timestamp)) {
                        // A differing value starts the menu refresh but is not written back here.
                        if (!timestamp.equalsIgnoreCase(responseR)) {
                            // init must run first, because it loads mSchoolList,
                            // mEdunetPreferences and userSelectionIndex, which the request below
                            // and onMenuUpdateDateRecieved both read.
                            init();
                            if (mSchoolList != null) {
                                MenuUpdateHelper menuUpdateHelper = new MenuUpdateHelper(
                                        mContext);
                                menuUpdateHelper.getMenuUpdate(
                                        this,
                                        null,
                                        mSchoolList.get(userSelectionIndex).getWebsiteName(),
                                        mSchoolList.get(userSelectionIndex)
                                                .getSchoolAddress()
                                                .getSchoolState(),
                                        mSchoolList.get(userSelectionIndex).getWebsiteID(),
                                        mContext.getString(R.string.brandedWebsiteID),
                                        mSchoolList.get(userSelectionIndex).getVersion()
                                );

                            }


                        }

                    } else {
                        // With nothing stored yet, the header value is saved and no refresh is
                        // started.
                        Utils.insertLastUpdatedTimeHashMapToPreferences(mContext,
                                Constants.URL_DOMAIN, responseR);
                    }


                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The progress dialog is closed on any transport failure. Timeouts get an empty
        // errorMessage, and all other errors get the same server-side text.
        DialogUtils.hideProgressDialog();

        if ((t instanceof UnknownHostException)) {
            errorMessage = "Oops... Something went wrong on server side. What you are looking for may be moved or deleted.";
        } else if ((t instanceof TimeoutException || t instanceof SocketTimeoutException)) {
            errorMessage = "";
        } else {
            errorMessage = "Oops... Something went wrong on server side. What you are looking for may be moved or deleted.";
        }

        if (t.getMessage() != null && (t.getMessage())
                .equalsIgnoreCase("Unexpected status line: ")) {

        }

    }

    @Override
    public void onUserProfileResponseReceived(UserProfileData userProfileData) {
        // The profile and the X-Auth timestamp that triggered the fetch are saved together, and
        // only when the profile has no error.
        if (userProfileData.getError() == null) {
            Utils.insertUserProfileHashMapToPreferences(mContext, Constants.URL_DOMAIN,
                    userProfileData);
            Utils.insertLastUpdatedTimeHashMapToPreferences(mContext, Constants.URL_DOMAIN,
                    splitArray[1]);
        }
    }

    /**
     * Profile fetch failures are ignored and the stored timestamp stays as it was, so the next
     * newer header triggers another fetch.
     */
    @Override
    public void onFailure() {

    }

    @Override
    public void onMenuUpdateDateRecieved(SchoolData schoolData) {
        Log.e("sizeofSchoolList", "Size : " + (schoolData.getSchoolList() != null ? schoolData.getSchoolList().size() : 0) + " " + userSelectionIndex + " " + schoolData);
        // An error, a null list or an empty list leaves all cached school data untouched.
        if (schoolData.getError() == null && ((schoolData.getSchoolList()) !=
                null) && schoolData.getSchoolList().size() > 0) {
            ArrayList<SchoolModel> schoolList = schoolData.getSchoolList();
            Log.e("sizeofSchoolList", "Size : " + schoolData.getSchoolList().size() + " " + userSelectionIndex + schoolData.getSchoolList());
            for (int i = 0; i < schoolList.size(); i++) {
                // Website IDs are compared as strings, ignoring case, to find the returned entry
                // for the selected school; without a match nothing changes.
                if ((String.valueOf(schoolList.get(i).getWebsiteID()))
                        .equalsIgnoreCase(
                                (String.valueOf(mSchoolList.get(userSelectionIndex)
                                        .getWebsiteID())))) {

                    mSchoolList.get(userSelectionIndex).setHomescreenItems(schoolList.get(i).getHomescreenItems());
                    mSchoolList.get(userSelectionIndex).setVersion(schoolList.get(i).getVersion());
                    mSchoolList.get(userSelectionIndex).setSchoolAddress(schoolList.get(i).getSchoolAddress());
                    mSchoolList.get(userSelectionIndex).setAdditionalAddresses(schoolList.get(i).getAdditionalAddresses());
                    mSchoolList.get(userSelectionIndex).setPublicAccounts(schoolList.get(i).getPublicAccounts());
                    mSchoolList.get(userSelectionIndex).setsecureLinkKeywords(schoolList.get(i).getsecureLinkKeywords());
                    // The icon flags are kept both in static fields on Utils and in preferences.
                    Utils.isNotificationIcon = schoolList.get(i).getdisplayNotificationIcon();
                    Utils.isLoginIcon = schoolList.get(i).getdisplayLoginIcon();
                    mEdunetPreferences.setdisplayNotificationIconFlag(Utils.isNotificationIcon);
                    mEdunetPreferences.setdisplayLoginIconFlag(schoolList.get(i).getdisplayLoginIcon());
                    mEdunetPreferences.setsecureLinkKeywords(schoolList.get(i).getsecureLinkKeywords());
                    // Only set when the matched school has public accounts.
                    if (schoolList.get(i).getPublicAccounts() != null) {
                        mEdunetPreferences.setisUploadOptional(schoolList.get(i).getPublicAccounts().isUploadOptional());
                    }
                    // The whole list, with the selected entry updated, replaces the stored school
                    // JSON.
                    String schoolJson = new Gson().toJson(mSchoolList);
                    mEdunetPreferences.setSchoolModel(schoolJson);
                    // mSchoolModel becomes the server's entry, not the merged entry held in
                    // mSchoolList.
                    mSchoolModel = schoolList.get(i);

                    // a changed version reloads the navigation screen
                    if (!EdunetPreferences.getInstance(mContext).getVERSIONCODE()
                            .equalsIgnoreCase(String.valueOf(schoolList.get(i).getVersion()))) {
                        // With a stored code "3" and a returned version 4, the screen opens and
                        // "4" is stored before returning.
                        Intent intent = new Intent(mContext, NavigationActivity.class);
                        mContext.startActivity(intent);
                        EdunetPreferences.getInstance(mContext)
                                .setVERSIONCODE(String.valueOf(schoolList.get(i).getVersion()));
                        return;
                    }
                    // When the versions are equal as strings, ignoring case, only the stored code
                    // is rewritten.
                    EdunetPreferences.getInstance(mContext)
                            .setVERSIONCODE(String.valueOf(schoolList.get(i).getVersion()));
                    return;
                }
            }
        }
    }

    /**
     * Reads the stored school list and writes it straight back as JSON. It then picks the selected
     * school by the website id stored in preferences, falling back to the first entry when no id
     * is stored.
     */
    public void init() {
        Gson gson = new Gson();
        mSchoolList = getSchoolsListFromPreferences();
        mEdunetPreferences = EdunetPreferences.getInstance(mContext);
        // getmSchoolModel returns this same field, so the previous selection stays until the code
        // below replaces it.
        mSchoolModel = getmSchoolModel();
        String schoolJson = gson.toJson(mSchoolList);
        EdunetPreferences.getInstance(mContext).setSchoolModel(schoolJson);
        if (mSchoolList != null && mSchoolList.size() != 0) {
            if (!TextUtils.isEmpty(EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId())) {
                for (int i = 0; i < mSchoolList.size(); i++) {
                    if (mSchoolList.get(i).getWebsiteID()
                            .equalsIgnoreCase(EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId())) {
                        mSchoolModel = mSchoolList.get(i);
                        userSelectionIndex = i;
                        break;
                    }
                }
            } else {
                mSchoolModel = mSchoolList.get(0);
            }
        }
    }

    /**
     * Deserializes the JSON list written by init and onMenuUpdateDateRecieved.
     */
    private ArrayList<SchoolModel> getSchoolsListFromPreferences() {
        return new Gson().fromJson(EdunetPreferences.getInstance(mContext).getSchoolModel(),
                new TypeToken<List<SchoolModel>>() {
                }.getType());
    }
}
