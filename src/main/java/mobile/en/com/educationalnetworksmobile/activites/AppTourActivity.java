/*
 * Runs a paged app tour in which an image pager and a text pager stay in step, with arrow buttons
 * and a page indicator for navigation, then routes the user to a school screen. Both pagers are
 * filled by fragment adapters that read one page count from a string resource and index fixed
 * four-entry resource arrays by page position. The main button either rebuilds a stored,
 * already-verified school from EdunetPreferences and opens NavigationActivity, or calls
 * SchoolDataHelper and waits for onSchoolDataResponseRecieved or onFailure. State is shared
 * through EdunetPreferences and through static fields on Constants (CURRENT_THEME, isFromAppTour,
 * URL_DOMAIN, schoolModelList).
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SchoolDataHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;

/**
 * Implements the school data callback so the helper built in onCreate can report results back to
 * this activity.
 */
public class AppTourActivity extends BaseActivity implements SchoolDataHelper.OnSchoolDataResponseRecieved {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private SectionsTextPagerAdapter mSectionsTextPagerAdapter;
    private ViewPager mImageViewPager, mTextViewPager;
    /**
     * Static, so it holds the button from the most recent onCreate of any instance and can be
     * reached without a reference to the activity.
     */
    public static Button mButtonAddSchool;
    /**
     * Both adapters' setPrimaryItem methods swap these arrows' icons, so the arrows must be found
     * before the pagers first lay out.
     */
    private ImageButton mButtonLeft, mButtonRight;
    private SchoolDataHelper mSchoolDataHelper;
    private Gson mGson;
    private CirclePageIndicator circlePageIndicator;
    private EdunetPreferences mEdunetPreferences;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes every view this activity inflates through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout resolves the theme's
        // attributes.
        ViewUtils.setAppTheme(this,Constants.CURRENT_THEME);
        // setStatusBarColor exists only from API 21 and has an effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. Theme values other than 20 and 0 leave the status
        // bar colour to the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Constants.CURRENT_THEME == 20) {
                window.setStatusBarColor(getResources().getColor(R.color.color_1d1c1b));
            } else if (Constants.CURRENT_THEME == 0){
                window.setStatusBarColor(getResources().getColor(R.color.color_004196));
            }
        }
        setContentView(R.layout.activity_app_tour);
        // Global flag for other screens to read. Nothing in this class resets it.
        Constants.isFromAppTour = true;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        circlePageIndicator = findViewById(R.id.circle_page_indicator);
        // Create the adapters that will return a fragment for each page of the tour.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Both adapters share the activity's fragment manager and read the same page count, so the
        // two pagers always have equal page counts.
        mSectionsTextPagerAdapter = new SectionsTextPagerAdapter(getSupportFragmentManager());
        mGson = new Gson();
        mEdunetPreferences = EdunetPreferences.getInstance(this);

        // The helper receives this activity, which implements its response callback.
        mSchoolDataHelper = new SchoolDataHelper(this);

        mImageViewPager = findViewById(R.id.image_viewpager);
        mImageViewPager.setAdapter(mSectionsPagerAdapter);

        mTextViewPager = findViewById(R.id.text_viewpager);
        mTextViewPager.setAdapter(mSectionsTextPagerAdapter);

        mButtonAddSchool = findViewById(R.id.text_add_school);
        mButtonLeft = findViewById(R.id.img_left_arrow);
        mButtonRight = findViewById(R.id.img_right_arrow);

        //Change the button text...
        if(getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")){
            // The schoolType string resource decides the label. Only BRANDED_SINGLE_SCHOOL,
            // compared case-insensitively, gets the dashboard wording.
            mButtonAddSchool.setText(R.string.go_to_dashboard);
        }else{
            mButtonAddSchool.setText(R.string.add_your_school);
        }

        NavigationActivity.screenGoogleAnalystics(this, "AppTour");
        mButtonAddSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection nothing is opened, but the analytics hit and the tour-shown
                // flag below still run.
                if(NetworkUtil.isConnectionAvailable(AppTourActivity.this)) {
                    // When the nonBranded resource equals this literal, the verified check and the
                    // network fetch are skipped and the list screen opens directly.
                    if("interAmericanMagnetSchool".equalsIgnoreCase(getString(R.string.nonBranded))){

                        Intent intent = new Intent(AppTourActivity.this, AddSchoolsActivity.class);
                        startActivity(intent);
                        finish();
                    }else {


                        // The verified path rebuilds the school entirely from the values
                        // updateDataInSharedPreference stored, so no request is made.
                        if (mEdunetPreferences.getIsSchoolCodeVerified()) {
                            SchoolAddress schoolAddress = new SchoolAddress(mEdunetPreferences.getLat(), mEdunetPreferences.getLon(),
                                    mEdunetPreferences.getAddress(), mEdunetPreferences.getCity(), mEdunetPreferences.getState(),
                                    mEdunetPreferences.getZip());
                            // Fields that are not kept in preferences are passed as false or null,
                            // so NavigationActivity receives a partial model.
                            SchoolModel schoolModel = new SchoolModel(mEdunetPreferences.getWebsiteID(),
                                    mEdunetPreferences.getURL(),
                                    mEdunetPreferences.getName(), mEdunetPreferences.getDisplayName(),
                                    mEdunetPreferences.getDisplayNameShort(), mEdunetPreferences.getDisplayNameMedium(),
                                    mEdunetPreferences.getDisplayNameLong(),
                                    mEdunetPreferences.getPhone(), schoolAddress, false, null,
                                    null, null, null, null, mEdunetPreferences.getdisplayNotificationIconFlag(), mEdunetPreferences.getsecureLinkKeywords(),
                                    mEdunetPreferences.getdisplayLoginIconFlag());
                            Intent intent = new Intent(AppTourActivity.this, NavigationActivity.class);
                            // The global domain comes from the model built just above, so it
                            // matches the school placed in the bundle.
                            Constants.URL_DOMAIN = schoolModel.getWWWSiteURL();
                            // CLEAR_TASK with NEW_TASK removes the tour from the back stack, which
                            // is why this branch does not call finish.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            Bundle args = new Bundle();
                            // Uses the same "school_details" key that
                            // launchSchoolSelectionActivity uses for its extras.
                            args.putParcelable("school_details", schoolModel);
                            intent.putExtras(args);
                            startActivity(intent);

                        } else {
                            // The progress dialog shown here is hidden in
                            // onSchoolDataResponseRecieved or onFailure, whichever the helper
                            // calls.
                            DialogUtils.displayProgressDialog(AppTourActivity.this);
                            mSchoolDataHelper.getSchoolData(AppTourActivity.this, mButtonRight, "", "", null, getString(R.string.brandedWebsiteID));
                        }


                    }
                }
            // Runs on every tap, including offline taps, so the tour is marked as shown even when
            // no screen was opened.
            Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", "AppTour", "Add Your School");
            mEdunetPreferences.setAppTourShown(true);
            }
        });
        mButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index to the valid range, so on the first page this tap
                // leaves both pagers where they are. Both pagers are moved so they stay on the
                // same page.
                mImageViewPager.setCurrentItem(mImageViewPager.getCurrentItem() - 1, true);
                mTextViewPager.setCurrentItem(mTextViewPager.getCurrentItem() - 1, true);
            }
        });
        mButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Past the last page the index is clamped, so this tap has no effect there.
                mImageViewPager.setCurrentItem(mImageViewPager.getCurrentItem() + 1, true);
                mTextViewPager.setCurrentItem(mTextViewPager.getCurrentItem() + 1, true);
            }
        });
        // Mirrors drags on the image pager into the text pager. The matching listener below does
        // the reverse.
        mImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Holds the ViewPager scroll state. 0 is SCROLL_STATE_IDLE.
            private int scrollState = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This pager pushes its offset to the other pager only while it is dragging or
                // settling, and ignores callbacks while idle.
                if (scrollState == 0) {
                    return;
                }
                // Scales the pixel offset by the width ratio. For example, an image pager 1080 px
                // wide scrolled to 1620 (halfway between pages 1 and 2) moves a 540 px text pager
                // to 1620 * 540 / 1080 = 810, the same halfway point. Multiplying before dividing
                // keeps integer precision.
                mTextViewPager.scrollTo(mImageViewPager.getScrollX() * mTextViewPager.getWidth() / mImageViewPager.getWidth(), 0);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == 0) {
                    // The raw scrollTo above leaves the text pager's current item unchanged, so
                    // once scrolling stops it is snapped to the same index without animation.
                    mTextViewPager.setCurrentItem(mImageViewPager.getCurrentItem(), false);
                }
            }
        });
        // Same synchronisation in the other direction, so swiping the text area also moves the
        // images.
        mTextViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int scrollState = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrollState == 0) {
                    return;
                }
                // Uses the inverse ratio. With the widths above, a text scrollX of 810 maps to 810
                // * 1080 / 540 = 1620 on the image pager.
                mImageViewPager.scrollTo(mTextViewPager.getScrollX() * mImageViewPager.getWidth() / mTextViewPager.getWidth(), 0);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == 0) {
                    // Aligns the image pager's current item after a drag that started on the text
                    // pager.
                    mImageViewPager.setCurrentItem(mTextViewPager.getCurrentItem(), false);
                }
            }
        });
        // The indicator tracks only the image pager. It still matches the text because the
        // listeners keep the two pagers aligned.
        circlePageIndicator.setViewPager(mImageViewPager);
        circlePageIndicator.setOnClickListener(null);
    }

    @Override
    public void onSchoolDataResponseRecieved(SchoolData schoolData) {
        // The dialog is hidden first on both the success path and the error path.
        DialogUtils.hideProgressDialog();

        // A null error means success, and the list is routed by its size.
        if (schoolData.getError() == null) {
            launchSchoolSelectionActivity(schoolData.getSchoolList());
            // This emptiness check only guards the get(0) in the log. The routing call above has
            // already handled an empty list.
            if (!schoolData.getSchoolList().isEmpty()) {
                Log.v("Display icon status..","Display icon status.."+schoolData.getSchoolList().get(0).getdisplayNotificationIcon());
            }
        } else {
            // On error the server message is shown. OK finishes the activity, and cancel does
            // nothing.
            DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "", schoolData.getError().getMessage(),
                    getString(R.string.OK), "", false, false, new OkClickListener() {
                        @Override
                        public void onCancelClicked() {

                        }

                        @Override
                        public void onOkClicked() {
                            finish();
                        }
                    });
        }
    }

    /**
     * Routes by list size. Any size other than one, zero included, opens AddSchoolsActivity with
     * the whole list and is_from_splash set, so 3 schools take the first branch. Exactly one
     * school is saved as the verified school before AddSchoolsActivity opens in a cleared task.
     */
    public void launchSchoolSelectionActivity(ArrayList<SchoolModel> schoolList) {

        if (schoolList.size() != 1) {

            Intent intent = new Intent(AppTourActivity.this, AddSchoolsActivity.class);
            intent.putParcelableArrayListExtra("school_details", schoolList);
            intent.putExtra("is_from_splash", true);
            startActivity(intent);

            // Also keeps the list in a static field so later code can reach it without the intent
            // extra.
            Constants.schoolModelList = schoolList;
            finish();

        } else {
            Intent intent = new Intent(AppTourActivity.this, AddSchoolsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The single school's site URL becomes the global domain before its data is saved.
            Constants.URL_DOMAIN = schoolList.get(0).getWWWSiteURL();
            // Saving it here makes a later tap on the main button take the verified path and skip
            // the request.
            updateDataInSharedPreference(schoolList.get(0));
            // The whole list, which here holds one school, is stored as JSON through Gson.
            String schoolListJSON = mGson.toJson(schoolList);
            EdunetPreferences.getInstance(this).setSchoolModel(schoolListJSON);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Copies the chosen school into preferences so a later tap on the button takes the verified
     * path. getSchoolAddress must not be null, since its fields are read without checks.
     */
    private void updateDataInSharedPreference(SchoolModel schoolModel){
        mEdunetPreferences.setIsSchoolCodeVerified(true);
        mEdunetPreferences.setWebsiteID(schoolModel.getWebsiteID());
        mEdunetPreferences.setURL(schoolModel.getWWWSiteURL());
        mEdunetPreferences.setName(schoolModel.getWebsiteName());
        mEdunetPreferences.setPhone(schoolModel.getSchoolPhone());
        mEdunetPreferences.setAddress(schoolModel.getSchoolAddress().getSchoolAddress1());
        mEdunetPreferences.setCity(schoolModel.getSchoolAddress().getSchoolCity());
        mEdunetPreferences.setState(schoolModel.getSchoolAddress().getSchoolState());
        mEdunetPreferences.setZip(schoolModel.getSchoolAddress().getSchoolZIP());
        mEdunetPreferences.setdisplayNotificationIconFlag(schoolModel.getdisplayNotificationIcon());
        mEdunetPreferences.setdisplayLoginIconFlag(schoolModel.getdisplayLoginIcon());
        mEdunetPreferences.setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
        // Public account data is optional. When it is absent, the stored upload-optional flag
        // keeps its earlier value.
        if (schoolModel.getPublicAccounts() != null) {
            mEdunetPreferences.setisUploadOptional(schoolModel.getPublicAccounts().isUploadOptional());
        }

        Log.e("SECURE KEYS..","SECURE KEYWORDS..."+mEdunetPreferences.getsecureLinkKeywords()+mEdunetPreferences.getIsSchoolCodeVerified());

        mEdunetPreferences.setIsSchoolCodeVerified(true);

    }
    @Override
    public void onFailure() {
        // The dialog is shown only while the activity is not finishing, because a dialog cannot
        // attach to a window that is going away. The progress dialog is hidden only on this path
        // too.
        if (!AppTourActivity.this.isFinishing()) {
            DialogUtils.hideProgressDialog();
            // Neither button callback does anything, so the user stays on the tour and can tap the
            // button again.
            DialogUtils.showCustomAlertDialog(AppTourActivity.this, null, getString(R.string.failure),
                    getString(R.string.something_went_wrong), getString(R.string.OK), "", false, false, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {


                        }

                        @Override
                        public void onCancelClicked() {
                        }
                    });
        }
    }



    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Each image array holds four drawables indexed by page position, so the page count
         * resource must not exceed four.
         */
        int[] mResources = {
                R.drawable.image_app_tour_dashboard,
                R.drawable.image_app_tour_event_list,
                R.drawable.image_app_tour_staff,
                R.drawable.image_app_tour_spotlight
        };

        int[] mResourcesBrandedSingleSchool ={
                R.drawable.image_app_tour_dashboard_branded_single_school,
                R.drawable.image_app_tour_event_list_branded_single_school,
                R.drawable.image_app_tour_staff_branded_single_school,
                R.drawable.image_app_tour_spotlight_branded_district
        };

        int[] mResourcesBrandedDistrict ={
                R.drawable.image_app_tour_dashboard_branded_district,
                R.drawable.image_app_tour_event_list_branded_district,
                R.drawable.image_app_tour_staff_branded_district,
                R.drawable.image_app_tour_spotlight_branded_district
        };

        int[] mResourcesDark = {
                R.drawable.image_app_tour_dashboard_dark,
                R.drawable.image_app_tour_event_list_dark,
                R.drawable.image_app_tour_staff_dark,
                R.drawable.image_app_tour_spotlight_dark
        };

        int[] mResourcesBrandedSingleSchoolDARK ={
                R.drawable.image_app_tour_dashboard_branded_single_school_dark,
                R.drawable.image_app_tour_event_list_branded_single_school_dark,
                R.drawable.image_app_tour_staff_branded_single_school_dark,
                R.drawable.image_app_tour_spotlight_branded_district_dark
        };

        int[] mResourcesBrandedDistrictDARK ={
                R.drawable.image_app_tour_dashboard_branded_district_dark,
                R.drawable.image_app_tour_event_list_branded_district_dark,
                R.drawable.image_app_tour_staff_branded_district_dark,
                R.drawable.image_app_tour_spotlight_branded_district_dark
        };




        /**
         * Fragments need a public no-argument constructor so the framework can re-create them. The
         * page number travels in the arguments instead.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Storing the position in the arguments bundle lets it survive fragment re-creation,
            // unlike a constructor parameter.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager adds the returned view itself.
            View rootView = inflater.inflate(R.layout.fragment_app_tour, container, false);
            ImageView mImageView = rootView.findViewById(R.id.img_app_tour);

            // Theme value 20 selects one of the three DARK arrays by schoolType. Any other theme
            // selects a branded array, and any other school type keeps the default mResources.
            if(Constants.CURRENT_THEME==20){
                if(getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")){
                    mResources=mResourcesBrandedSingleSchoolDARK;
                }else if(getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")){
                    mResources=  mResourcesBrandedDistrictDARK;
                }else{
                    mResources = mResourcesDark;
                }

            }else{
                if(getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")){
                    mResources =mResourcesBrandedSingleSchool;
                }else if(getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")){
                    mResources = mResourcesBrandedDistrict;

                }
            }
            // The page position indexes the chosen array. For example, position 2 with schoolType
            // BRANDED_DISTRICT and a theme other than 20 shows
            // image_app_tour_staff_branded_district.
            mImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), mResources[getArguments().getInt(ARG_SECTION_NUMBER)]));

            return rootView;
        }
    }

    /**
     * Inner rather than static so setPrimaryItem can reach the activity's arrow buttons.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter keeps created fragments in the fragment manager, so this runs only
         * for positions that do not have a fragment yet.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position);
        }

        /**
         * Re-parsed on every call, and parseInt throws if the resource is not an integer.
         * setPrimaryItem also relies on this value to spot the last page.
         */
        @Override
        public int getCount() {
            // Page count comes from the string resource.
            return Integer.parseInt(getString(R.string.numberOfAppTourPages));
        }

        /**
         * ViewPager calls this each time it settles the primary page, often repeatedly. Because
         * both adapters recolour the same buttons, the icons left showing are those set by
         * whichever adapter ran last.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position,
                                   Object object) {
            super.setPrimaryItem(container, position, object);
            switch (position) {
                // The first page gets the light left arrow and the dark right arrow.
                case 0: {
                    mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_light));
                    mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    break;
                }

                case 1: {
                    mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_dark));
                    mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    break;
                }

                case 2: {
                    // The light right arrow marks the last page. For example, with a count of 3,
                    // position 2 is last and gets the light icon, while with a count of 4 it keeps
                    // the dark one.
                    if (getCount() == 3) {
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_light));
                    } else {
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    }
                    break;
                }

                case 3: {
                    // Position 3 is last only when the count is 4. Any other count leaves the
                    // icons unchanged here.
                    if (getCount() == 4) {
                        mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_dark));
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_light));
                    }
                    break;
                }
            }
        }

        /**
         * Fixed titles exist for four positions only, and any other position returns null.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "SECTION 0";
                case 1:
                    return "SECTION 1";
                case 2:
                    return "SECTION 2";
                case 3:
                    return "SECTION 3";
            }
            return null;
        }


    }



    /**
     * A placeholder fragment containing a simple view.
     */
    public static class TextPlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Four description strings indexed by page position, in the same order as the image
         * arrays, so text and image pages line up.
         */
        int[] mResources = {
                R.string.app_tour_dashboard_desc,
                R.string.app_tour_events_desc,
                R.string.app_tour_staff_desc,
                R.string.app_tour_spotlight_desc


        };

        /**
         * Required no-argument constructor, as for the image fragment.
         */
        public TextPlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static TextPlaceholderFragment newInstance(int sectionNumber) {
            TextPlaceholderFragment fragment = new TextPlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_text_app_tour, container, false);
            TextView mTextView = rootView.findViewById(R.id.text_app_tour);
            // Reads the same section number the adapter stored, so text page n describes image
            // page n.
            mTextView.setText(getResources().getString(mResources[getArguments().getInt(ARG_SECTION_NUMBER)]));
            return rootView;
        }
    }

    /**
     * Inner for the same reason as the image adapter: it sets the activity's arrow icons.
     */
    public class SectionsTextPagerAdapter extends FragmentPagerAdapter {

        public SectionsTextPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return TextPlaceholderFragment.newInstance(position);
        }

        /**
         * Must return the same count as the image adapter, or the sync listeners would map pages
         * that one pager does not have.
         */
        @Override
        public int getCount() {
            // Page count comes from the string resource.
            return Integer.parseInt(getString(R.string.numberOfAppTourPages));
        }

        /**
         * Mirrors the image adapter's icon rules so the arrows look the same whichever pager
         * becomes primary last.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position,
                                   Object object) {
            super.setPrimaryItem(container, position, object);
            switch (position) {
                case 0: {
                    mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_light));
                    mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    break;
                }

                case 1: {
                    mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_dark));
                    mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    break;
                }

                case 2: {
                    // Unlike the image adapter, position 2 here also sets the left arrow to its
                    // dark icon.
                    mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_dark));
                    if (getCount() == 3) {
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_light));
                    } else {
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    }
                    break;
                }

                case 3: {
                    if (getCount() == 4) {
                        mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_dark));
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_light));
                    }
                    break;
                }
            }
        }

        /**
         * Same fixed four titles as the image adapter. Positions beyond 3 return null.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "SECTION 0";
                case 1:
                    return "SECTION 1";
                case 2:
                    return "SECTION 2";
                case 3:
                    return "SECTION 3";
            }
            return null;
        }


    }
}
