/*
 * Splash screen that prepares app-wide state and then routes the user to the first real screen.
 * onCreate clears the stored login and biometric result, migrates the stored school list, applies
 * theme and status-bar styling, and derives Constants.VERSION. A launch from a tapped push
 * notification with stored schools goes straight to NavigationActivity. Every other launch goes
 * through launchFresh, which waits SPLASH_TIME_OUT ms and then opens NavigationActivity,
 * AppTourActivity or AddSchoolsActivity, based on build string resources and preference flags.
 * School data that comes back through the SchoolDataHelper callbacks is passed to
 * launchSchoolSelectionActivity, which writes one school into flat preference fields through
 * updateDataInSharedPreference so that launchFresh can rebuild it on a later start.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SchoolDataHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.MobileStyle;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Implements the SchoolDataHelper callback so the helper created in onCreate delivers its results
 * to onSchoolDataResponseRecieved and onFailure.
 */
public class SplashScreenActivity extends BaseActivity implements SchoolDataHelper.OnSchoolDataResponseRecieved {
    /**
     * Request code attached to the Play in-app update flow that startUpdate launches.
     */
    public static final int REQUEST_CODE = 1234;
    /**
     * Delay in milliseconds, here 3 seconds, that every launchFresh route waits before starting
     * the next activity.
     */
    private static int SPLASH_TIME_OUT = 3000;

    RelativeLayout fullscreen_content_controls;
    ImageView _imgLogo;
    private Gson mGson;
    private SchoolDataHelper mSchoolDataHelper;
    private ProgressBar mProgressBar;
    private boolean mNeedsFlexibleUpdate;
    private AppUpdateManager appUpdateManager;
    private EdunetPreferences mEdunetPreferences;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Extras key holding the website id in a notification payload, used to switch to the school
     * the notification belongs to.
     */
    String websiteId = "websiteID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView because an Android theme only affects views
        // inflated after it is set.
        Constants.isLoadedActivity = true;
        //Set default Theme for Splash
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        Constants.onConfigCalled = true;

        setContentView(R.layout.activity_splash_screen);


        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        // Clears the remembered user and biometric result on every start, so a new launch never
        // resumes the previous session.
        EdunetPreferences.getInstance(this).setloggedUser(null);
        EdunetPreferences.getInstance(this).setbiometricsuccess(null);
        mEdunetPreferences = EdunetPreferences.getInstance(this);
        mProgressBar = findViewById(R.id.progress_bar);
        mSchoolDataHelper = new SchoolDataHelper(this);
        fullscreen_content_controls = findViewById(R.id.fullscreen_content_controls);
        // Runs before any routing because both the notification path and launchFresh read the
        // stored school list that this migration may rewrite.
        updateSharedPreferenceDataForOlderVersions();

        _imgLogo = findViewById(R.id.imgLogo);
        //draw the status bar background in the theme color
        if (Build.VERSION.SDK_INT >= 21) {
            // Only theme values 20 and 0 get an explicit status bar color; any other value keeps
            // the window's default color.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Constants.CURRENT_THEME == 20) {
                window.setStatusBarColor(getResources().getColor(R.color.color_1d1c1b));
            } else if (Constants.CURRENT_THEME == 0)
                window.setStatusBarColor(getResources().getColor(R.color.color_004196));
        }

        //delete document directory
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        Utils.setAppTheme(this);


        /*let the window extend beyond the screen bounds*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            // FLAG_LAYOUT_NO_LIMITS lets the splash layout extend under the system bars to the
            // full screen.
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        try {
            String version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            Log.d("SPLASH", "Version " + version);
            // Keeps the part of versionName before the first dash, e.g. "3.2.1-release" gives
            // "3.2.1". versionName must contain a dash; otherwise indexOf returns -1 and substring
            // throws, which this catch, limited to NameNotFoundException, does not handle.
            Constants.VERSION = version.substring(0,version.indexOf("-"));
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        // Firebase Cloud Messaging sets google.sent_time in the launch extras when the activity is
        // opened from a tapped notification, so a non-empty value selects the notification route.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("google.sent_time") != null &&
                !TextUtils.isEmpty(getIntent().getExtras().get("google.sent_time").toString())) {
            ArrayList<SchoolModel> mListSchoolModel = Utils.getSchoolsListFromPreferences(SplashScreenActivity.this);
            // A notification cannot be routed without a stored school, so a null or empty list
            // falls back to the normal splash flow.
            if (mListSchoolModel == null || mListSchoolModel.size() == 0) {
                launchFresh();
            } else {
                // Switches the active school only when the payload names a non-empty website id;
                // otherwise the current school stays selected.
                if (getIntent().getExtras().get(websiteId) != null && !TextUtils.isEmpty(getIntent().getExtras().get(websiteId).toString())) {
                    Utils.switchToNotificationReceivedSchool(this, getIntent().getExtras().get(websiteId).toString());
                }
                Utils.isNotificationRecieved = true;
                Intent intent = new Intent(this, NavigationActivity.class);
                // Clearing the task means that Back from the notifications screen does not return
                // to this splash.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("show_notifications_screen", true);
                // getString returns null when the payload has no pnREC_ID, so rec_id is then
                // passed as null.
                intent.putExtra("rec_id", getIntent().getExtras().getString("pnREC_ID"));
                startActivity(intent);
                finish();
            }
        } else {
            launchFresh();
        }
    }

    /**
     * Starts the Play update flow on a new background thread with REQUEST_CODE; a
     * SendIntentException is only printed, so a failed start leaves the splash running as before.
     */
    private void startUpdate(final AppUpdateInfo appUpdateInfo, final int appUpdateType) {
        final Activity activity = this;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            appUpdateType,
                            activity,
                            REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Shows an indefinite snackbar whose RESTART action calls completeUpdate, which installs an
     * already downloaded flexible update and restarts the app.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.fullscreen_content_controls),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Shows a short-lived snackbar that only informs the user; unlike
     * popupSnackbarForCompleteUpdate it triggers no update action.
     */
    private void showFlexibleUpdateNotification() {
        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.fullscreen_content_controls),
                "An update is available and accessible in More.",
                Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Picks the route in three steps, each chosen case delayed by SPLASH_TIME_OUT and ending with
     * finish(): first the build's nonBranded strings, then whether a school code was verified,
     * then whether the app tour was already shown.
     */
    private void launchFresh() {

        // BRANDED_WEBSITE_ID keeps its previous value when the resource string is empty.
        if (!TextUtils.isEmpty(getString(R.string.brandedWebsiteID))) {
            Constants.BRANDED_WEBSITE_ID = getString(R.string.brandedWebsiteID);
        }

        NetworkManager.getInstance(this).resetApiService();
        // mGson is created here; launchSchoolSelectionActivity serializes with it and needs it set
        // first.
        mGson = new Gson();
        Constants.isClassesLoaded = false;
        // This branch runs only when neither nonBranded string names that school, so the app works
        // from one verified school held in flat preferences.
        if (!"interAmericanMagnetSchool".equalsIgnoreCase(getString(R.string.nonBranded)) && !"interAmericanMagnetSchool".equalsIgnoreCase(getString(R.string.nonBrandedTest))) {
            if (mEdunetPreferences.getIsSchoolCodeVerified()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Rebuilds the school from the individual preference fields that
                        // updateDataInSharedPreference wrote; the unused slots are passed as false
                        // or null.
                        SchoolAddress schoolAddress = new SchoolAddress(mEdunetPreferences.getLat(), mEdunetPreferences.getLon(), mEdunetPreferences.getAddress(), mEdunetPreferences.getCity(), mEdunetPreferences.getState(), mEdunetPreferences.getZip());
                        new MobileStyle(mEdunetPreferences.getBackground());
                        SchoolModel school = new SchoolModel(mEdunetPreferences.getWebsiteID(),
                                mEdunetPreferences.getURL(),
                                mEdunetPreferences.getName(),
                                mEdunetPreferences.getDisplayName(),
                                mEdunetPreferences.getDisplayNameShort(),
                                mEdunetPreferences.getDisplayNameMedium(),
                                mEdunetPreferences.getDisplayNameLong(),
                                mEdunetPreferences.getPhone(),
                                schoolAddress, false, null, null, null, null, null
                                , mEdunetPreferences.getdisplayNotificationIconFlag(), mEdunetPreferences.getsecureLinkKeywords(), mEdunetPreferences.getdisplayLoginIconFlag());

                        Intent intent;
                        // A user who has seen the tour goes to NavigationActivity and an analytics
                        // session is logged; otherwise the tour is shown first.
                        if (EdunetPreferences.getInstance(SplashScreenActivity.this).IsAppTourShown()) {
                            intent = new Intent(SplashScreenActivity.this, NavigationActivity.class);
                            // Log to google analytics
                            Utils.googleanalyticssession(getApplicationContext(), mEdunetPreferences.getDisplayName());
                        } else {
                            intent = new Intent(SplashScreenActivity.this, AppTourActivity.class);
                        }

                        // URL_DOMAIN is global and is set from the rebuilt school before the next
                        // screen starts.
                        Constants.URL_DOMAIN = school.getWWWSiteURL();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("school_details", school);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                }, SPLASH_TIME_OUT);
            } else {
                // Without a verified school code the user is always sent through the app tour,
                // whatever the tour flag says.
                new Handler().postDelayed(() -> {
                    startActivity(new Intent(SplashScreenActivity.this, AppTourActivity.class));
                    finish();
                }, SPLASH_TIME_OUT);
            }
        } else {
            // For this multi-school build the progress bar is hidden while the delay runs, and the
            // user lands on AddSchoolsActivity or the tour.
            ViewUtils.hideTheViews(mProgressBar);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent;
                    if (EdunetPreferences.getInstance(SplashScreenActivity.this).IsAppTourShown()) {
                        intent = new Intent(SplashScreenActivity.this, AddSchoolsActivity.class);
                    } else {
                        intent = new Intent(SplashScreenActivity.this, AppTourActivity.class);
                    }
                    startActivity(intent);
                    finish();
                }
            }, SPLASH_TIME_OUT);
        }
    }


    /**
     * One-time migration that marks stored schools as selected. It is guarded by
     * isSharedPreferenceDataUpToDate, which is set to true after the run, so later starts skip it.
     */
    public void updateSharedPreferenceDataForOlderVersions() {
        boolean isSelectedFlag = false;
        ArrayList<SchoolModel> mListSchoolModel = Utils.getSchoolsListFromPreferences(SplashScreenActivity.this);


        // For the multi-school build every stored school is marked selected, the list is saved
        // back as JSON, and the up-to-date flag is set.
        if ("interAmericanMagnetSchool".equalsIgnoreCase(getString(R.string.nonBranded)) || "interAmericanMagnetSchool".equalsIgnoreCase(getString(R.string.nonBrandedTest))) {
            if (mListSchoolModel != null && !EdunetPreferences.getInstance(SplashScreenActivity.this).isSharedPreferenceDataUpToDate()) {
                Log.d("SplashScreenActivity", "setting isSelectedFlag for all added schools of nonBranded App");
                for (int i = 0; i < mListSchoolModel.size(); i++) {
                    mListSchoolModel.get(i).setSelected(true);
                }
                mGson = new Gson();
                String jsonToSaveInPreferences = mGson.toJson(mListSchoolModel);
                EdunetPreferences.getInstance(SplashScreenActivity.this).setSchoolModel(jsonToSaveInPreferences);
                Log.d("SplashScreenActivity", "updating sharedPreference of nonBranded App");
                //update Flag to reflect in other screens
                EdunetPreferences.getInstance(SplashScreenActivity.this).setIsSharedPreferenceDataUpToDate(true);
            }
        } else {
            // Among branded builds only the one whose brandedWebsiteID is CLNGSWSD migrates; any
            // other branded build leaves the stored list untouched.
            if (getString(R.string.brandedWebsiteID).equalsIgnoreCase("CLNGSWSD")) {


                if (mListSchoolModel != null && !EdunetPreferences.getInstance(SplashScreenActivity.this).isSharedPreferenceDataUpToDate()) {
                    //Check if sharedPrefernce data is being used in latest version
                    for (int i = 0; i < mListSchoolModel.size(); i++) {
                        // One selected school is enough to show the data already uses the newer
                        // format, so the scan stops there.
                        if (mListSchoolModel.get(i).isSelected()) {
                            isSelectedFlag = true;
                            break;
                        }
                    }
                    // Example: three stored schools with none selected are all set to selected and
                    // saved; if one was already selected, the list is left as is, but the flag
                    // below is still set.
                    if (!isSelectedFlag) {
                        //Sharedpreference Data is in older version. update to latest
                        Log.d("SplashScreenActivity", "setting isSelectedFlag for all added schools of Branded App");
                        for (int i = 0; i < mListSchoolModel.size(); i++) {
                            mListSchoolModel.get(i).setSelected(true);
                        }
                        mGson = new Gson();
                        String jsonToSaveInPreferences = mGson.toJson(mListSchoolModel);
                        EdunetPreferences.getInstance(SplashScreenActivity.this).setSchoolModel(jsonToSaveInPreferences);
                    }

                    Log.d("SplashScreenActivity", "updating sharedPreference of Branded App");
                    //update Flag to reflect in other screens
                    EdunetPreferences.getInstance(SplashScreenActivity.this).setIsSharedPreferenceDataUpToDate(true);
                }
            }
        }


    }

    /**
     * if user has more  then one school launch {@link AddSchoolsActivity}
     * else {@link AppTourActivity}
     *
     * @param mListSchoolModel
     */
    public void launchSchoolSelectionActivity(ArrayList<SchoolModel> mListSchoolModel) {
        Intent intent;
        // Any size other than exactly one, including an empty list, opens AddSchoolsActivity with
        // the list and the is_from_splash marker.
        if (mListSchoolModel.size() != 1) {
            intent = new Intent(SplashScreenActivity.this, AddSchoolsActivity.class);
            intent.putParcelableArrayListExtra("school_details", mListSchoolModel);
            intent.putExtra("is_from_splash", true);
            startActivity(intent);
            finish();
        } else {
            intent = new Intent(SplashScreenActivity.this, AppTourActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A single school becomes the active one: its URL goes into URL_DOMAIN and its fields
            // into flat preferences, so a later launchFresh finds it verified.
            Constants.URL_DOMAIN = mListSchoolModel.get(0).getWWWSiteURL();
            //update data in sharedPreference
            updateDataInSharedPreference(mListSchoolModel.get(0));

            // Saves the one-element list as JSON using mGson, so it must already have been set by
            // launchFresh or the migration.
            String jsonToSaveInPreferences = mGson.toJson(mListSchoolModel);
            EdunetPreferences.getInstance(SplashScreenActivity.this).setSchoolModel(jsonToSaveInPreferences);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onSchoolDataResponseRecieved(SchoolData schoolDataObject) {
        // A null error means the request succeeded and the returned list decides the next screen.
        if (schoolDataObject.getError() == null) {
            launchSchoolSelectionActivity(schoolDataObject.getSchoolList());
        } else {
            // Shows the server's error message; OK closes the splash, while cancel does nothing.
            DialogUtils.showCustomAlertDialogWithoutStyle(SplashScreenActivity.this, null, "", schoolDataObject.getError().getMessage(), getString(R.string.OK), "", false, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });

        }
    }


    /**
     * Called when failure occurs
     */
    @Override
    public void onFailure() {
        // Skips the dialog while the activity is finishing, since a dialog cannot be attached to a
        // window that is going away. Both buttons are no-ops, so the user stays on the splash.
        if (!isFinishing()) {
            DialogUtils.showCustomAlertDialog(SplashScreenActivity.this, null, getString(R.string.failure),
                    getString(R.string.something_went_wrong), getString(R.string.OK), "", false, false, false, new OkClickListener() {
                        @Override
                        public void onCancelClicked() {

                        }

                        @Override
                        public void onOkClicked() {

                        }
                    });
        }

    }

    /**
     * Copies one school into the flat preference fields that launchFresh reads back.
     * getSchoolAddress must be non-null.
     */
    private void updateDataInSharedPreference(SchoolModel schoolModel) {
        // Each setter fills a preference field that launchFresh reads back to build a SchoolModel;
        // the address getters assume getSchoolAddress is non-null.
        mEdunetPreferences.setIsSchoolCodeVerified(true);
        mEdunetPreferences.setWebsiteID(schoolModel.getWebsiteID());
        mEdunetPreferences.setURL(schoolModel.getWWWSiteURL());
        mEdunetPreferences.setName(schoolModel.getWebsiteName());
        mEdunetPreferences.setDisplayName(schoolModel.getDisplayName());
        mEdunetPreferences.setDisplayNameShort(schoolModel.getDisplayNameShort());
        mEdunetPreferences.setDisplayNameMedium(schoolModel.getDisplayNameMedium());
        mEdunetPreferences.setDisplayNameLong(schoolModel.getDisplayNameLong());
        mEdunetPreferences.setPhone(schoolModel.getSchoolPhone());
        mEdunetPreferences.setLat(schoolModel.getSchoolAddress().getLat());
        mEdunetPreferences.setLon(schoolModel.getSchoolAddress().getLon());
        mEdunetPreferences.setAddress(schoolModel.getSchoolAddress().getSchoolAddress1());
        mEdunetPreferences.setCity(schoolModel.getSchoolAddress().getSchoolCity());
        mEdunetPreferences.setState(schoolModel.getSchoolAddress().getSchoolState());
        mEdunetPreferences.setZip(schoolModel.getSchoolAddress().getSchoolZIP());
        mEdunetPreferences.setdisplayNotificationIconFlag(schoolModel.getdisplayNotificationIcon());
        mEdunetPreferences.setdisplayLoginIconFlag(schoolModel.getdisplayLoginIcon());
        mEdunetPreferences.setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
        mEdunetPreferences.setIsSchoolCodeVerified(true);
        mEdunetPreferences.setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
        //setting isUploadOptional
        if (schoolModel.getPublicAccounts() != null) {
            mEdunetPreferences.setisUploadOptional(schoolModel.getPublicAccounts().isUploadOptional());
        }
        // Logs the stored secure-link keywords and the verified flag after they are written.
        Log.e("SECURE KEYS..", "SECURE KEYWORDS..." + mEdunetPreferences.getsecureLinkKeywords() + mEdunetPreferences.getIsSchoolCodeVerified());

    }
}
