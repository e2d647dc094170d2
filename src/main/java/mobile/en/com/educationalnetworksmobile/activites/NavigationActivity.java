/*
 * Sets up the selected school's home screen and routes every navigation request through it.
 * onCreate picks the school, points the shared URL domain and network manager at its site, builds
 * the drawer from the school's homescreen items, then sets up the bottom bar and the contact
 * panel, and finally puts the dashboard on the fragment back stack. Drawer taps, bottom-bar taps
 * and fragment callbacks all end in openModule, openScreen, openAccountScreen or refreshDashboard.
 * Those methods rewind or clear the back stack before adding a screen, and a back-stack listener
 * keeps the checked tab and title in step. State shared with other screens lives in static view
 * fields and Constants flags, which this class sets and clears.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.adapters.AddressAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.bellschedules.BellSchedulesListFragment;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDepartmentsFragment;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.DashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.UserDashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsFragment;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsStickyFragment;
import mobile.en.com.educationalnetworksmobile.modules.forms.SponsorshipApplicationFragment;
import mobile.en.com.educationalnetworksmobile.modules.forms.WebsiteComplaintFragment;
import mobile.en.com.educationalnetworksmobile.modules.links.CategoriesFragment;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsFragment;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationsFragment;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragmentNew;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.FacebookfeedsActivity;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.InstafeedActivity;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.TwitterfeedsActivity;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightListFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.ContactStaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.AdditionalAddress;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * The home hub of the selected school. It shows the school dashboard first, a drawer with the
 * school's modules (its homescreen items), a bottom bar (home, notifications, my school, contact,
 * account) and a collapsing app bar that the fragments in content_frame write into.
 * <p>
 * The dashboard is the first entry of the fragment back stack; every other screen opened here is
 * put on top of it, so back returns to the dashboard and back on the dashboard closes the app.
 */
public class NavigationActivity extends BaseActivity {

    // Module names of the homescreen items. The first group is also the dashboard's own names.
    public static final String MODULE_NEWS = "NEWS";
    public static final String MODULE_EVENTS_CALENDAR = "EVENTS_CALENDAR";
    public static final String MODULE_BULLETIN_BOARD = "BULLETIN_BOARD";
    public static final String MODULE_PHOTO_ALBUM = "PHOTO_ALBUM";
    public static final String MODULE_VIDEO = "VIDEO";
    public static final String MODULE_SPOTLIGHT = "SPOTLIGHT";
    public static final String MODULE_WEBLINK = "WEBLINK";
    /**
     * WEBLINK and WEBLINKS are handled alike: both open the first param as a link in a web view
     * activity.
     */
    public static final String MODULE_WEBLINKS = "WEBLINKS";
    public static final String MODULE_FACEBOOK_PAGE_FEED = "FACEBOOK_PAGE_FEED";
    public static final String MODULE_TWITTER_FEED = "TWITTER_FEED";
    public static final String MODULE_INSTAGRAM_FEED = "INSTAGRAM_FEED";
    /**
     * This module opens no screen of its own; openModule only selects the home tab for it.
     */
    public static final String MODULE_HOME_PAGE_ALERT = "HOME_PAGE_ALERT";
    public static final String MODULE_STAFF = "STAFF";
    public static final String MODULE_DEPARTMENTS = "DEPARTMENTS";
    public static final String MODULE_CLASSES = "CLASSES";
    public static final String MODULE_LINKS = "LINKS";
    public static final String MODULE_NOTIFICATIONS = "NOTIFICATIONS";
    public static final String MODULE_BELL_SCHEDULES = "BELL_SCHEDULES";
    public static final String MODULE_WEBSITE_COMPLAINT = "WEBSITE_COMPLAINT";
    public static final String MODULE_SPONSORSHIP_APPLICATION = "SPONSORSHIP_APPLICATION";
    public static final String MODULE_CONTACT_STAFF = "CONTACT_STAFF";
    public static final String MODULE_USER_DASHBOARD = "USER_DASHBOARD";

    /**
     * Request code of LoginPromptActivity, the same one the other screens use.
     */
    private static final int REQUEST_CODE_LOGIN = 10005;
    /**
     * This is used both as the dashboard fragment's tag and as the name of its back-stack entry,
     * and showDashboardOnTop searches the back stack by this name.
     */
    private static final String TAG_DASHBOARD = "dashboard";
    /**
     * Drawer entries of the modules get their list index (0 to n-1) as item id, so the app entries
     * sit in a second group with an id kept outside that range.
     */
    private static final int GROUP_MODULES = 1;
    private static final int GROUP_APP = 2;
    /**
     * This must not equal any module index, because the drawer listener tests for it before
     * treating an id as an index into mHomescreenItems.
     */
    private static final int MENU_ID_APP_DETAILS = 10000;

    // Views and context the fragments and Utils reach through the class.
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    @SuppressLint("StaticFieldLeak")
    public static Toolbar toolbar;
    @SuppressLint("StaticFieldLeak")
    public static TextView toolbarLogout;
    @SuppressLint("StaticFieldLeak")
    public static AppBarLayout mAppBarLayout;
    @SuppressLint("StaticFieldLeak")
    public static CollapsingToolbarLayout mCollapsingToolbarLayout;
    @SuppressLint("StaticFieldLeak")
    public static BottomNavigationView mBottomNavigationView;
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout llUserInfo;

    /**
     * This is assigned in initViews and is null until then, so anything that uses the drawer must
     * run after initViews.
     */
    public Drawer mDrawer;

    private SchoolModel mSchoolModel;
    private TextView mToolbarTitle;
    private View mContactUsView;
    private EdunetPreferences mEdunetPreferences;
    /**
     * It starts empty, so the drawer loop and findHomescreenItem still work when the school has no
     * homescreen items.
     */
    private List<HomescreenItem> mHomescreenItems = new ArrayList<>();

    /**
     * The drawer of this screen: the DrawerLayout, its NavigationView and the toggle drawn in the
     * toolbar.
     */
    public static class Drawer {
        private final DrawerLayout mDrawerLayout;
        private final NavigationView mNavigationView;
        private final ActionBarDrawerToggle mActionBarDrawerToggle;

        Drawer(DrawerLayout drawerLayout, NavigationView navigationView, ActionBarDrawerToggle actionBarDrawerToggle) {
            mDrawerLayout = drawerLayout;
            mNavigationView = navigationView;
            mActionBarDrawerToggle = actionBarDrawerToggle;
        }

        public ActionBarDrawerToggle getActionBarDrawerToggle() {
            return mActionBarDrawerToggle;
        }

        public DrawerLayout getDrawerLayout() {
            return mDrawerLayout;
        }

        public NavigationView getNavigationView() {
            return mNavigationView;
        }

        /**
         * Only the drawer on the start edge is checked here, and closeDrawer below also acts only
         * on that edge.
         */
        public boolean isDrawerOpen() {
            return mDrawerLayout.isDrawerOpen(GravityCompat.START);
        }

        public void closeDrawer() {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Analytics is not part of this build: screen names are accepted and dropped.
     */
    public static void screenGoogleAnalystics(Context context, String screenName) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style are applied before setContentView, so the inflated layout picks
        // them up. applyStyle with force true overrides attributes the theme already set.
        super.onCreate(savedInstanceState);
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        setContentView(R.layout.activity_navigation);

        // This is set before the school checks, so static users of context see this activity even
        // while it is redirecting.
        context = this;
        mEdunetPreferences = EdunetPreferences.getInstance(this);

        // A notification for another saved school switches to that school first.
        if (getIntent().getBooleanExtra("reset_school", false) && !TextUtils.isEmpty(getIntent().getStringExtra("website_id"))) {
            // This runs before loadSelectedSchool reads the user's selected school id.
            Utils.switchToNotificationReceivedSchool(this, getIntent().getStringExtra("website_id"));
        }
        // If no school is available, finish and return, so none of the view setup below runs with
        // a null school.
        mSchoolModel = loadSelectedSchool();
        if (mSchoolModel == null) {
            // No school is saved yet: the school search comes first.
            startActivity(new Intent(this, AddSchoolsActivity.class));
            finish();
            return;
        }
        // URL_DOMAIN is set before the network manager is reset. It is also the key openAccount
        // uses to look up the user's stored profile.
        Constants.URL_DOMAIN = mSchoolModel.getWWWSiteURL();
        NetworkManager.getInstance(this).resetApiService();
        // These flags are copied onto Utils, which the rest of the app reads.
        Utils.isNotificationIcon = mSchoolModel.getdisplayNotificationIcon();
        Utils.isLoginIcon = mSchoolModel.getdisplayLoginIcon();
        // A null list leaves the empty list from the field initializer in place.
        if (mSchoolModel.getHomescreenItems() != null) {
            mHomescreenItems = mSchoolModel.getHomescreenItems();
        }

        // Order matters: initViews finds the views and creates mDrawer, and the three setup calls
        // after it use both.
        initViews();
        buildDrawerMenu();
        setUpBottomNavigation();
        setUpContactUs();

        // On recreation the fragment manager restores the back stack itself. Adding the dashboard
        // again would stack a second copy, and the launch extras would be handled twice.
        if (savedInstanceState == null) {
            showDashboard();
            handleLaunchExtras();
        }
    }

    /**
     * The school to show: the saved school whose website id is the user's selection, else the one
     * handed over in "school_details", else the first saved school. The saved list is preferred
     * because the school rebuilt from preferences by the senders carries no homescreen items.
     */
    private SchoolModel loadSelectedSchool() {
        // Example: the saved list holds A and B, no selection is stored, and the intent carries B.
        // selectedId becomes B's id, the saved B is returned and its id is stored as the
        // selection.
        ArrayList<SchoolModel> schoolList = Utils.getSchoolsListFromPreferences(this);
        SchoolModel intentSchool = getIntent().getParcelableExtra("school_details");
        String selectedId = mEdunetPreferences.getUserSelectedSchoolId();
        // The intent's school supplies the id only when no selection is stored yet. A stored
        // selection always wins.
        if (TextUtils.isEmpty(selectedId) && intentSchool != null) {
            selectedId = intentSchool.getWebsiteID();
        }
        if (schoolList != null && schoolList.size() != 0) {
            if (!TextUtils.isEmpty(selectedId)) {
                for (SchoolModel school : schoolList) {
                    // Calling equalsIgnoreCase on selectedId means a saved school with a null
                    // website id simply does not match.
                    if (school != null && selectedId.equalsIgnoreCase(school.getWebsiteID())) {
                        mEdunetPreferences.setUserSelectedSchoolId(school.getWebsiteID());
                        return school;
                    }
                }
            }
            // With saved schools but no match, the intent's school is still preferred over the
            // first saved one. It is returned below without being stored as the selection.
            if (intentSchool == null) {
                mEdunetPreferences.setUserSelectedSchoolId(schoolList.get(0).getWebsiteID());
                return schoolList.get(0);
            }
        }
        // This is reached when the list is null or empty, or when there was no match and an intent
        // school exists. It may return null, and onCreate then redirects to the school search.
        return intentSchool;
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        toolbarLogout = findViewById(R.id.ll_logout);
        mAppBarLayout = findViewById(R.id.appbar_layout);
        mCollapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        mBottomNavigationView = findViewById(R.id.bottom_navigation);
        llUserInfo = findViewById(R.id.ll_user_info);
        mContactUsView = findViewById(R.id.rl_contact_us);

        // The toolbar's own title is blanked so only the custom mToolbarTitle view shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mCollapsingToolbarLayout.setTitle("");
        // The dashboard's title is the school's display name, computed against the TextView so it
        // can fit it.
        mToolbarTitle.setText(Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
        // The boolean result of openAccount is only needed by the bottom bar, so it is ignored
        // here.
        toolbarLogout.setOnClickListener(v -> openAccount());

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle draws in the action bar's home button, so the fragments' calls to
        // setDisplayHomeAsUpEnabled show or hide it.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open_drawer, R.string.nav_close_drawer);
        // syncState makes the toggle icon match the drawer's current open or closed state.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        mDrawer = new Drawer(drawerLayout, navigationView, toggle);

        // The drawer layout has a single header, at index 0.
        View header = navigationView.getHeaderView(0);
        TextView headerName = header.findViewById(R.id.text_drawer_school_name);
        TextView headerAddress = header.findViewById(R.id.text_drawer_school_address);
        headerName.setText(mSchoolModel.getDisplayName());
        headerAddress.setText(getSchoolAddressLine(mSchoolModel));

        // Status bar colouring needs API 21. The colour is read from the theme attribute, so it
        // follows the theme applied in onCreate.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.primaryThemeColor)));
        }

        // The listener fires after every back-stack change, including pops, and onScreenChanged
        // then re-checks the matching tab.
        getSupportFragmentManager().addOnBackStackChangedListener(this::onScreenChanged);
    }

    /**
     * The drawer lists the school's modules in the order the school gives them, then the app's
     * own entries.
     */
    private void buildDrawerMenu() {
        Menu menu = mDrawer.getNavigationView().getMenu();
        // Clearing first means a rebuild never leaves entries from an earlier build.
        menu.clear();
        // The flag is reset on every build and set again only if some item's module is CLASSES,
        // ignoring case.
        Constants.isClassModuleExist = false;
        for (int i = 0; i < mHomescreenItems.size(); i++) {
            HomescreenItem item = mHomescreenItems.get(i);
            if (MODULE_CLASSES.equalsIgnoreCase(item.getModule())) {
                Constants.isClassModuleExist = true;
            }
            // The item id and the order are both the index. Example: items News and Staff get ids
            // 0 and 1, the app-details entry gets order 2 and so comes last, and a tap on id 1
            // opens mHomescreenItems.get(1).
            menu.add(GROUP_MODULES, i, i, item.getTitle());
        }
        menu.add(GROUP_APP, MENU_ID_APP_DETAILS, mHomescreenItems.size(), R.string.nav_app_details);
        mDrawer.getNavigationView().setNavigationItemSelectedListener(menuItem -> {
            mDrawer.closeDrawer();
            if (menuItem.getItemId() == MENU_ID_APP_DETAILS) {
                startActivity(new Intent(NavigationActivity.this, AppDetailsActivity.class));
            } else if (menuItem.getItemId() >= 0 && menuItem.getItemId() < mHomescreenItems.size()) {
                openModule(mHomescreenItems.get(menuItem.getItemId()));
            }
            // The drawer keeps no checked entry; the screen shown is in the toolbar title.
            return false;
        });
    }

    private void setUpBottomNavigation() {
        Menu menu = mBottomNavigationView.getMenu();
        // A tab hidden here can still be reached: openModule and handleLaunchExtras open the
        // screen directly when the tab is not shown.
        menu.findItem(R.id.nav_bottom_notifications).setVisible(mSchoolModel.getdisplayNotificationIcon());
        menu.findItem(R.id.nav_bottom_account).setVisible(mSchoolModel.getdisplayLoginIcon());
        // A single-school build has no other school to add or pick.
        menu.findItem(R.id.nav_bottom_my_school).setVisible(!"BRANDED_SINGLE_SCHOOL".equalsIgnoreCase(getString(R.string.schoolType)));
        // setSelectedItemId calls elsewhere in this class also land in this listener, so each
        // tab's screen opens from this one place.
        mBottomNavigationView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_bottom_home) {
                hideContactUs();
                // Rewinds to the dashboard entry instead of adding another one.
                showDashboardOnTop();
                return true;
            } else if (id == R.id.nav_bottom_notifications) {
                hideContactUs();
                openNotifications();
                return true;
            } else if (id == R.id.nav_bottom_my_school) {
                openMySchools();
                // Opens another screen; the bar keeps the current tab.
                return false;
            } else if (id == R.id.nav_bottom_contact) {
                showContactUs();
                return true;
            } else if (id == R.id.nav_bottom_account) {
                hideContactUs();
                // This returns true only when the user is already signed in. Otherwise the login
                // prompt opens, the tab stays unchecked, and onActivityResult opens the account
                // screen once login succeeds.
                return openAccount();
            }
            return false;
        });
        // The badge starts from the inherited sHasNewNotification flag, so a notification that
        // arrived earlier still shows.
        setNewNotificationIcon(sHasNewNotification);
    }

    /**
     * The school's contact rows as AddressAdapter reads them: the website, the phone number, the
     * school's address, then any additional addresses.
     */
    private void setUpContactUs() {
        List<AdditionalAddress> rows = new ArrayList<>();
        // The website and phone rows carry no coordinates. A null value becomes an empty address
        // in newAddressRow.
        rows.add(newAddressRow(mSchoolModel.getWWWSiteURL(), null, null));
        rows.add(newAddressRow(mSchoolModel.getSchoolPhone(), null, null));
        // Only the school's own address row gets lat and lon, and those are null when the school
        // has no address object.
        rows.add(newAddressRow(getSchoolAddressLine(mSchoolModel),
                mSchoolModel.getSchoolAddress() != null ? mSchoolModel.getSchoolAddress().getLat() : null,
                mSchoolModel.getSchoolAddress() != null ? mSchoolModel.getSchoolAddress().getLon() : null));
        if (mSchoolModel.getAdditionalAddresses() != null) {
            // Additional addresses are appended as they came from the school model, after the
            // three fixed rows.
            rows.addAll(mSchoolModel.getAdditionalAddresses());
        }
        RecyclerView recyclerView = findViewById(R.id.rv_contact_us);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AddressAdapter(rows, this, mSchoolModel));
    }

    /**
     * AdditionalAddress is read from JSON only, so a row is made the same way.
     */
    private static AdditionalAddress newAddressRow(String address, String lat, String lon) {
        // Example: address null with lat and lon null gives {"address":"","lat":null,"lon":null},
        // since addProperty stores a null string as JSON null and Gson then leaves those fields
        // null.
        JsonObject json = new JsonObject();
        json.addProperty("address", address == null ? "" : address);
        json.addProperty("lat", lat);
        json.addProperty("lon", lon);
        // A new Gson is created on every call, which is only a few times per setUpContactUs.
        return new Gson().fromJson(json, AdditionalAddress.class);
    }

    private static String getSchoolAddressLine(SchoolModel school) {
        // With no address object, the header and the contact row show an empty line.
        if (school.getSchoolAddress() == null) {
            return "";
        }
        // Example: address1 "1 High St", city empty, state "CA", zip "90000" gives "1 High St, CA
        // 90000", because the empty city is skipped.
        StringBuilder line = new StringBuilder();
        appendPart(line, school.getSchoolAddress().getSchoolAddress1(), "");
        appendPart(line, school.getSchoolAddress().getSchoolCity(), ", ");
        appendPart(line, school.getSchoolAddress().getSchoolState(), ", ");
        appendPart(line, school.getSchoolAddress().getSchoolZIP(), " ");
        return line.toString();
    }

    private static void appendPart(StringBuilder line, String part, String separator) {
        if (!TextUtils.isEmpty(part)) {
            // The separator goes only between parts. If address1 is empty, the city starts the
            // line without a leading comma.
            if (line.length() != 0) {
                line.append(separator);
            }
            line.append(part);
        }
    }

    /**
     * Extras of the senders: the push notification (show_notifications_screen, rec_id) and the
     * home-screen widget's add and favorites buttons (FROM_WIDGET, FROM_WIDGET_FAVORITE).
     */
    private void handleLaunchExtras() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("show_notifications_screen", false)) {
            if (mSchoolModel.getdisplayNotificationIcon()) {
                // Selecting the tab goes through the bottom-bar listener, which opens the
                // notifications screen. When the tab is hidden, no list is shown, but the details
                // screen below still opens.
                mBottomNavigationView.setSelectedItemId(R.id.nav_bottom_notifications);
            }
            String recId = intent.getStringExtra("rec_id");
            if (!TextUtils.isEmpty(recId)) {
                Intent details = new Intent(this, NotificationDetailsActivity.class);
                details.putExtra("rec_id", recId);
                // The details screen starts on top of the dashboard that showDashboard has just
                // committed.
                startActivity(details);
            }
        } else if (intent.getBooleanExtra("FROM_WIDGET", false) || intent.getBooleanExtra("FROM_WIDGET_FAVORITE", false)) {
            // Both widget buttons lead to the same school list screen.
            openMySchools();
        }
    }

    // ---- Screens ----

    /**
     * The dashboard as the first entry of the back stack.
     */
    private void showDashboard() {
        // Clears the flag that showContactUs sets, so the fresh dashboard does not treat the
        // contact panel as shown.
        Constants.isUserProfileClicked = false;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, DashboardFragment.newInstance(), TAG_DASHBOARD)
                .addToBackStack(TAG_DASHBOARD)
                .commit();
    }

    /**
     * Goes back to the dashboard entry, or makes a new one when the stack no longer holds it.
     */
    private void showDashboardOnTop() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pending commits are run first, so a dashboard committed just before (as in onCreate) is
        // counted by the loop.
        fragmentManager.executePendingTransactions();
        boolean hasDashboard = false;
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (TAG_DASHBOARD.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                hasDashboard = true;
                break;
            }
        }
        if (hasDashboard) {
            // With flags 0, only the entries above the dashboard are popped, and the dashboard
            // entry stays.
            fragmentManager.popBackStackImmediate(TAG_DASHBOARD, 0);
        } else {
            // A null name with INCLUSIVE pops every entry, for example after the account screen
            // cleared the stack. A new dashboard is then added.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            showDashboard();
        }
    }

    /**
     * Puts a screen over the dashboard, replacing whatever screen was over it.
     */
    private void openScreen(Fragment fragment, String title) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Rewinding first keeps the stack at the dashboard plus one screen. Example: with
        // dashboard and News on the stack, opening Staff pops News and then adds Staff, so back
        // returns to the dashboard.
        showDashboardOnTop();
        hideContactUs();
        if (title != null) {
            // The title is set before the commit, because onScreenChanged only resets the title
            // when the dashboard is shown.
            mToolbarTitle.setText(title);
        }
        // The four animations cover entering, exiting, and their reverse when this entry is
        // popped. The entry is unnamed, so only the dashboard can be found by name.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The arguments the module fragments read: the homescreen item, that it is not opened from a
     * department, and the title of the screen under it, which some of them put back on leaving.
     */
    private Bundle moduleArguments(HomescreenItem item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("homescreen_module", item);
        bundle.putBoolean("is_from_departments", false);
        bundle.putString("actionbar_title", item.getTitle());
        // This is the school's display name, not the text currently in the toolbar.
        bundle.putString("current_screen_title", Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
        return bundle;
    }

    private static String firstParamId(HomescreenItem item) {
        List<Param> params = item.getParams();
        // Returns null when the item has no params. The LINKS and CONTACT_STAFF cases then pass a
        // null rec_id.
        if (params == null || params.size() == 0) {
            return null;
        }
        return params.get(0).getId();
    }

    /**
     * Opens the fragment or screen a homescreen item's module names.
     */
    private void openModule(HomescreenItem item) {
        // Upper-casing makes the match ignore case. A null module becomes "", which falls through
        // to the default branch.
        String module = item.getModule() == null ? "" : item.getModule().toUpperCase();
        Bundle bundle = moduleArguments(item);
        Fragment fragment = null;
        switch (module) {
            case MODULE_NEWS:
                fragment = new NewsFragment();
                break;
            case MODULE_EVENTS_CALENDAR:
                fragment = new EventsStickyFragment();
                break;
            case MODULE_BULLETIN_BOARD:
                fragment = new BulletinBoardFragment();
                break;
            case MODULE_PHOTO_ALBUM:
                fragment = new PhotoAlbumListFragmentNew();
                break;
            case MODULE_VIDEO:
                fragment = new VideosFragment();
                break;
            case MODULE_SPOTLIGHT:
                fragment = new SpotlightListFragment();
                break;
            case MODULE_STAFF:
                fragment = new StaffFragment();
                break;
            case MODULE_DEPARTMENTS:
                fragment = new DepartmentsFragment();
                break;
            case MODULE_CLASSES:
                fragment = new ClassDepartmentsFragment();
                break;
            case MODULE_LINKS:
                // The links screen asks for the categories of the module's id.
                bundle.putString("rec_id", firstParamId(item));
                fragment = new CategoriesFragment();
                break;
            case MODULE_BELL_SCHEDULES:
                fragment = new BellSchedulesListFragment();
                break;
            case MODULE_WEBSITE_COMPLAINT:
                fragment = new WebsiteComplaintFragment();
                break;
            case MODULE_SPONSORSHIP_APPLICATION:
                fragment = new SponsorshipApplicationFragment();
                break;
            case MODULE_CONTACT_STAFF:
                // The message goes to the staff member or office the module's id names.
                bundle.putString("rec_id", firstParamId(item));
                fragment = new ContactStaffFragment();
                break;
            // When the tab is shown, selecting it routes through the bottom-bar listener so the
            // tab ends up checked. Otherwise the screen opens directly.
            case MODULE_NOTIFICATIONS:
                if (mSchoolModel.getdisplayNotificationIcon()) {
                    mBottomNavigationView.setSelectedItemId(R.id.nav_bottom_notifications);
                } else {
                    openNotifications();
                }
                return;
            case MODULE_USER_DASHBOARD:
                // This follows the same tab-or-direct rule as notifications, for the signed-in
                // user's dashboard.
                if (mSchoolModel.getdisplayLoginIcon()) {
                    mBottomNavigationView.setSelectedItemId(R.id.nav_bottom_account);
                } else {
                    openAccount();
                }
                return;
            case MODULE_WEBLINK:
            case MODULE_WEBLINKS: {
                String link = firstParamId(item);
                // A weblink item without a first param opens nothing.
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("webview_link", link);
                intent.putExtra("is_url_complete", link.startsWith("http://") || link.startsWith("https://") || link.startsWith("www."));
                intent.putExtra("is_backstack", true);
                intent.putExtra("actionbar_title", item.getTitle());
                startActivity(intent);
                return;
            }
            case MODULE_FACEBOOK_PAGE_FEED:
                // The lists come from Constants, where the dashboard's feeds are kept.
                openFeed(FacebookfeedsActivity.class, Constants.fbdashboarditem);
                return;
            case MODULE_TWITTER_FEED:
                openFeed(TwitterfeedsActivity.class, Constants.twitterdashboarditem);
                return;
            case MODULE_INSTAGRAM_FEED:
                openFeed(InstafeedActivity.class, Constants.instadashboarditem);
                return;
            case MODULE_HOME_PAGE_ALERT:
                // Alerts are shown on the dashboard.
                mBottomNavigationView.setSelectedItemId(R.id.nav_bottom_home);
                return;
            // Unknown modules are ignored, with no screen and no error.
            default:
                return;
        }
        // Only the fragment cases reach this point; every other case returns, so fragment is
        // non-null here. The label joins module and title with "~".
        Utils.googleAnalyticsHitsUpdate(this, "list_select", "SideMenu", item.getModule() + "~" + item.getTitle());
        // The arguments are attached after the LINKS and CONTACT_STAFF cases have added rec_id.
        fragment.setArguments(bundle);
        openScreen(fragment, item.getTitle());
    }

    /**
     * The feed screens show the posts the dashboard collected for that network.
     */
    private void openFeed(Class<?> feedActivity, ArrayList<?> posts) {
        Intent intent = new Intent(this, feedActivity);
        // The cast holds for any ArrayList, since ArrayList implements Serializable, and a null
        // list is passed as a null extra.
        intent.putExtra("list", (Serializable) posts);
        startActivity(intent);
    }

    private HomescreenItem findHomescreenItem(String module) {
        for (HomescreenItem item : mHomescreenItems) {
            // Returns the first match, ignoring case. Items with a null module never match.
            if (module.equalsIgnoreCase(item.getModule())) {
                return item;
            }
        }
        return null;
    }

    /**
     * The dashboard's "See All" of events: the school's events module.
     */
    public void navigateToEvents() {
        HomescreenItem item = findHomescreenItem(MODULE_EVENTS_CALENDAR);
        // If the school has no events module, the "See All" tap does nothing.
        if (item != null) {
            openModule(item);
        }
    }

    /**
     * Opens the school's classes, for a user sent from My Classes to add a class. The bottom bar
     * stays hidden until the user comes back from there.
     */
    public void classesNavigate() {
        HomescreenItem item = findHomescreenItem(MODULE_CLASSES);
        if (item == null) {
            // With no classes module there is nowhere to go, so the My Classes flag is cleared to
            // keep onBackPressed from acting on it.
            Constants.isFromMyClasses = false;
            return;
        }
        // The bar is hidden before the post, so it is already gone when the classes screen
        // appears.
        mBottomNavigationView.setVisibility(View.GONE);
        // Posted, because the dashboard calls this while its own transaction is running.
        mBottomNavigationView.post(() -> openModule(item));
    }

    private void openNotifications() {
        // Opening the list clears the new-notification badge.
        setNewNotificationIcon(false);
        openScreen(NotificationsFragment.newInstance(), getString(R.string.nav_notifications));
    }

    /**
     * The signed-in user's dashboard, or the log-in screen first. Returns whether the account
     * screen is shown now.
     */
    private boolean openAccount() {
        // Profiles are stored per school site, keyed by the current URL_DOMAIN, so signing in to
        // one school does not sign in to another.
        if (Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN) != null) {
            openAccountScreen();
            return true;
        }
        // The result is handled in onActivityResult, which opens the account screen on RESULT_OK.
        startActivityForResult(new Intent(this, LoginPromptActivity.class), REQUEST_CODE_LOGIN);
        return false;
    }

    /**
     * The account screen takes content_frame off the back stack: it clears the whole stack itself
     * before adding its overview pages and the screens it opens, and back from it (no entry left)
     * brings the dashboard back through onBackPressed.
     */
    private void openAccountScreen() {
        hideContactUs();
        // The commit below is not added to the back stack, so the count drops to zero and
        // onBackPressed takes its refreshDashboard branch.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, UserDashboardFragment.newInstance())
                .commit();
    }

    /**
     * Adding, removing and (in district builds) choosing favorite schools.
     */
    private void openMySchools() {
        Intent intent = new Intent(this, AddSchoolsActivity.class);
        intent.putExtra("is_from_dashboard", true);
        ArrayList<SchoolModel> schoolList = Utils.getSchoolsListFromPreferences(this);
        if (schoolList != null) {
            // The intent carries the saved list only when there is one.
            intent.putParcelableArrayListExtra("school_details", schoolList);
        }
        startActivity(intent);
    }

    private void showContactUs() {
        // The flag stays true while the panel covers content_frame, and hideContactUs clears it.
        Constants.isUserProfileClicked = true;
        mContactUsView.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(R.string.nav_contact_us);
        // Expanding the app bar keeps the panel's title visible even if a fragment had collapsed
        // it.
        mAppBarLayout.setExpanded(true);
    }

    private void hideContactUs() {
        // This acts only when the panel is shown, so the many callers can call it freely without
        // touching the title otherwise.
        if (mContactUsView.getVisibility() == View.VISIBLE) {
            mContactUsView.setVisibility(View.GONE);
            Constants.isUserProfileClicked = false;
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // The title is restored only over the dashboard, because other screens keep the title
            // openScreen set for them.
            if (fragment instanceof DashboardFragment) {
                mToolbarTitle.setText(Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
            }
        }
    }

    /**
     * Keeps the bottom bar's checked tab in step with the screen in content_frame.
     */
    private void onScreenChanged() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        Menu menu = mBottomNavigationView.getMenu();
        // The dashboard also gets its school-name title back here, which covers returns by the
        // back button.
        if (fragment instanceof DashboardFragment) {
            menu.findItem(R.id.nav_bottom_home).setChecked(true);
            mToolbarTitle.setText(Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
        } else if (fragment instanceof NotificationsFragment && menu.findItem(R.id.nav_bottom_notifications).isVisible()) {
            menu.findItem(R.id.nav_bottom_notifications).setChecked(true);
        } else if (fragment instanceof UserDashboardFragment && menu.findItem(R.id.nav_bottom_account).isVisible()) {
            menu.findItem(R.id.nav_bottom_account).setChecked(true);
        }
    }

    // ---- Members the fragments call ----

    public SchoolModel getmSchoolModel() {
        return mSchoolModel;
    }

    /**
     * Brings the bottom bar back into view after it was slid away on scroll or hidden.
     */
    public void showBottomNavigationBar() {
        mBottomNavigationView.setVisibility(View.VISIBLE);
        // translationY 0 undoes a slide off screen, while setVisibility undoes GONE, so both ways
        // of hiding are covered.
        mBottomNavigationView.animate().translationY(0);
    }

    /**
     * Locks the drawer closed (true) or lets it be swiped open again (false).
     */
    public void disableSwipeDrawer(boolean disable) {
        // LOCKED_CLOSED also closes a drawer that is open at the time.
        mDrawer.getDrawerLayout().setDrawerLockMode(disable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Shows the dashboard again from scratch, as after a log-out.
     */
    public void refreshDashboard() {
        hideContactUs();
        // Every entry is popped, including the dashboard, so the new dashboard starts a one-entry
        // stack.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showDashboard();
        // setChecked is used instead of setSelectedItemId, so the bottom-bar listener does not run
        // and no second dashboard is added.
        mBottomNavigationView.getMenu().findItem(R.id.nav_bottom_home).setChecked(true);
    }

    @Override
    public void setNewNotificationIcon(boolean isNewNotification) {
        super.setNewNotificationIcon(isNewNotification);
        // Guards calls made before initViews has assigned the bar.
        if (mBottomNavigationView != null) {
            MenuItem item = mBottomNavigationView.getMenu().findItem(R.id.nav_bottom_notifications);
            item.setIcon(isNewNotification ? R.drawable.nav_ic_notifications_new : R.drawable.nav_ic_notifications);
        }
    }

    // ---- Activity ----

    @Override
    protected void onResume() {
        super.onResume();
        // Points the static context back at this activity after another screen was in front.
        context = this;
        // Picks up notifications that arrived while another screen was in front.
        setNewNotificationIcon(sHasNewNotification);
        // My Classes finished itself to let the user add a class here.
        if (Constants.classshow) {
            // The flag is cleared before navigating, so a later resume does not open the classes
            // screen a second time.
            Constants.classshow = false;
            classesNavigate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle consumes the home button while its drawer indicator is enabled, and the
        // drawer then opens or closes.
        if (mDrawer.getActionBarDrawerToggle().onOptionsItemSelected(item)) {
            return true;
        }
        // When a fragment has turned the indicator off, the same home button acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LoginPromptActivity answers RESULT_OK once the profile is stored.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            // The login prompt has finished, so the account screen can open now.
            openAccountScreen();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: an open drawer, then the contact panel, then the fragment
        // back stack.
        if (mDrawer.isDrawerOpen()) {
            mDrawer.closeDrawer();
            return;
        }
        if (mContactUsView.getVisibility() == View.VISIBLE) {
            hideContactUs();
            // Hiding the panel does not change the back stack, so the tab is re-checked by hand.
            onScreenChanged();
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.content_frame);
        if (Constants.isFromMyClasses) {
            // Leaving the classes reached from My Classes: the dashboard shows the bar again.
            Constants.isFromMyClasses = false;
            // This flag tells the dashboard to show the bottom bar again when the user returns
            // from there.
            Constants.isFromMyClassesBack = true;
        }
        // Example: with dashboard and News, this pops News. With only the dashboard, the app
        // finishes. After the account screen the count is 0, so the dashboard is rebuilt.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else if (!(fragment instanceof DashboardFragment)) {
            refreshDashboard();
        } else {
            finish();
        }
    }
}
