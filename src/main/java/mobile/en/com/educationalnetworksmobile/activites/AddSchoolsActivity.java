/*
 * Runs a three-page ViewPager flow for finding schools and saving favorites. Page 0 picks a US
 * state, page 1 searches school names in that state, and page 2 lets the user select schools and
 * finish. Static flags decide how far each page may be swiped. Static view references let the
 * static nested fragments and the pager adapter change the shared background, back arrow and
 * school-name field. Search results go into the activity's list and Constants, then into the
 * selection adapter. Finishing saves the schools, registers them for push, updates the app widget
 * and opens NavigationActivity.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.adapters.AutoCompleteStateAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.SchoolSelectionAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.PushProvisionServicesHelper;
import mobile.en.com.educationalnetworksmobile.helpers.SchoolDataHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.CustomViewPager;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;
import mobile.en.com.models.State;
import mobile.en.com.models.push.PushFailureModel;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts the pager and the state its fragments share. The getters and setters below exist so the
 * fragments can reach this state through getActivity().
 */
public class AddSchoolsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set true once a listed state is chosen, or auto-filled from saved schools. While it is true,
     * StateInputFragment.performSwipeLockUnlockLogic allows swiping in all directions; while false
     * it allows none. It is static, so it outlives one activity instance and the static fragments
     * can read it.
     */
    private static boolean mAllowNavigationToNextPageInStateInput;
    /**
     * Set true only after a school search returns ten or fewer results. It goes back to false when
     * the name drops below two characters, when the name is cleared, or when a new state is
     * picked. While it is false the school page may only swipe left.
     */
    private static boolean mAllowNavigationToNextPageInSchoolInput;
    /**
     * The school name field of the current SchoolInputFragment view. StateInputFragment clears it
     * through this static reference whenever another state is picked. It is null until that
     * fragment's view is first created.
     */
    private static EditText mEditTextSchoolName;
    private static ImageView mImageViewBack;
    /**
     * Index into the saved school list, without the null footer, of the school to open after push
     * registration. makeBrandedDistrictPushNotificationRegistration writes it and
     * moveToDashboardOnContinue reads it. It is -1 when no school is selected.
     */
    public static int SelectedPosition;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private CustomViewPager mViewPager;
    private CirclePageIndicator circlePageIndicator;
    /**
     * overlay, imgBg and rlViewPagerBg are static so the pager adapter and the fragments can hide
     * the overlay and set the shared background on each page change.
     */
    private static View overlay;
    private static ImageView imgBg;
    private TextView mTextViewDone;
    private static RelativeLayout rlViewPagerBg;
    /**
     * The chosen state in "Name (AB)" form, for example "Texas (TX)". The name and the code are
     * cut out of it by finding the parentheses, so an empty value means no state yet.
     */
    private String mState = "";
    private String mSchoolName = "";
    /**
     * The schools shown on the selection page: either search results or the list passed in the
     * intent. SchoolSelectionFragment reads it, and updateView appends a null footer to this same
     * list object.
     */
    private ArrayList<SchoolModel> mSchoolsList;
    private boolean mIsFromDashboard;
    private boolean mIsFromSplashScreen;
    /**
     * True when every saved school shares one state, so the wizard can pre-fill that state and
     * jump to the school-name page.
     */
    private boolean mAutoNavigateToSchoolInput = false;
    private TextView mTextTitle;
    private EdunetPreferences mEdunetPreferences;
    private RelativeLayout mToolbar;
    /**
     * The callback handed to each push registration call. onCreate installs a no-op and
     * navigateToDashboard replaces it with one that closes this screen and navigates on. A later
     * navigateToDashBoards call uses whichever callback was set last.
     */
    private static PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived mOnPushProvisionServicesResponseReceived = null;
    /**
     * Compares every school's state with the first school's state, ignoring case, and stops at the
     * first mismatch. For example TX, tx, TX gives true, while TX, CA gives false. An empty list
     * returns true. Every school needs a non-null address, and the first one a non-null state, or
     * a NullPointerException follows.
     */
    public static boolean isAllSchoolsStateSame(ArrayList<SchoolModel> mSchoolsList) {

        for (int i = 0; i < mSchoolsList.size(); i++) {
            if (!mSchoolsList.get(0).getSchoolAddress().getSchoolState()
                    .equalsIgnoreCase(mSchoolsList.get(i).getSchoolAddress().getSchoolState())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NetworkManager.getInstance(AddSchoolsActivity.this).resetApiService();
        Constants.isLoadedActivity = true;
        super.onCreate(savedInstanceState);

        // The theme and font style are applied before setContentView, because a theme only affects
        // views inflated after it is set. The font style from preferences is layered on top with
        // force set to true, so it overrides the theme's values.
        ViewUtils.setAppTheme(AddSchoolsActivity.this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(AddSchoolsActivity.this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        // Callers set this extra when they open this screen from the dashboard. It shows the back
        // arrow on the state page and changes where finishing navigates.
        mIsFromDashboard = getIntent().getBooleanExtra("is_from_dashboard", false);

        setContentView(R.layout.activity_add_schools);
        Constants.isFromAppTour = true;

        Utils.hideKeyboard(this);

        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        mToolbar  = (RelativeLayout) findViewById(R.id.toolbar);
        mEdunetPreferences = EdunetPreferences.getInstance(this);
        mOnPushProvisionServicesResponseReceived = new PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived() {
            @Override
            public void onPushProvisionServicesResponseReceived(String response) {

            }

            @Override
            public void onPushProvisionFailure() {

            }
        };
        // A school verified on an earlier run skips this screen, unless the user came from the
        // dashboard to add more. The saved school is rebuilt from preferences, registered for
        // push, and passed to NavigationActivity as the "school_details" parcelable.
        if (mEdunetPreferences.getIsSchoolCodeVerified() && !mIsFromDashboard){
            SchoolAddress mAddress = new SchoolAddress(mEdunetPreferences.getLat(),mEdunetPreferences.getLon(),mEdunetPreferences.getAddress(),
                    mEdunetPreferences.getCity(),mEdunetPreferences.getState(),mEdunetPreferences.getZip());
            SchoolModel mSchoolDetails = new SchoolModel(mEdunetPreferences.getWebsiteID(),mEdunetPreferences.getURL(),
                    mEdunetPreferences.getName(),mEdunetPreferences.getDisplayName(),mEdunetPreferences.getDisplayNameShort(),
                    mEdunetPreferences.getDisplayNameMedium(), mEdunetPreferences.getDisplayNameLong(), mEdunetPreferences.getPhone(),mAddress,false,null,null,null,null,null,
                    mEdunetPreferences.getdisplayNotificationIconFlag(),mEdunetPreferences.getsecureLinkKeywords(),mEdunetPreferences.getdisplayLoginIconFlag());

            Intent intent = new Intent(this,NavigationActivity.class);
            Constants.URL_DOMAIN = mSchoolDetails.getWWWSiteURL();
            // Only whether a Firebase token exists is logged, never the token itself. A null token
            // is still passed to the registration call.
            String token = FirebaseInstanceId.getInstance().getToken();
            Log.d("FireBase Cloud Msging", "token received: " + (token != null));
            PushProvisionServicesHelper pushProvisionServicesHelper = new PushProvisionServicesHelper(AddSchoolsActivity.this);
            // The response goes to the no-op callback installed above, so nothing here waits for
            // it.
            pushProvisionServicesHelper.pushProvisionServices(mOnPushProvisionServicesResponseReceived,"Insert",
                    mEdunetPreferences.createAndReturnUUID(),"Android",token);
            Bundle bundle = new Bundle();
            bundle.putParcelable("school_details",mSchoolDetails);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mViewPager = (CustomViewPager) findViewById(R.id.container);
        mTextViewDone = (TextView) findViewById(R.id.text_action_done);
        mTextTitle = (TextView) findViewById(R.id.text_title);
        mImageViewBack = (ImageView) findViewById(R.id.img_arrow);
        overlay = findViewById(R.id.overlay);
        imgBg = (ImageView) findViewById(R.id.img_bg);
        rlViewPagerBg = (RelativeLayout) findViewById(R.id.appbar);
        mImageViewBack.setOnClickListener(this);
        mSchoolsList = new ArrayList<>();
        circlePageIndicator = findViewById(R.id.circle_page_indicator);
        // The nonBranded string resource picks the flow. When it equals
        // "interAmericanMagnetSchool", ignoring case, the full state-then-name wizard runs with
        // the title and Done hidden. Otherwise page 2 opens directly on a school list supplied by
        // the caller.
        if ("interAmericanMagnetSchool".equalsIgnoreCase(getString(R.string.nonBranded))){
            mTextViewDone.setVisibility(View.GONE);
            mTextTitle.setVisibility(View.GONE);
            if (EdunetPreferences.getInstance(AddSchoolsActivity.this).getIsSchoolCodeVerified()) {
                // At least one saved school is needed here, because the first school's state is
                // read. A verified school code with an empty saved list throws at this point.
                ArrayList<SchoolModel> schoolList = Utils.getSchoolsListFromPreferences(AddSchoolsActivity.this);
                String state = schoolList.get(0).getSchoolAddress().getSchoolState();
                mAutoNavigateToSchoolInput = isAllSchoolsStateSame(schoolList);
                if (mAutoNavigateToSchoolInput) {
                    try {
                        // Looks up the full state name by the saved abbreviation in the bundled
                        // us_states.json, so "TX" becomes "Texas (TX)" when the asset lists Texas
                        // under that code. If no entry matches, mState stays empty and
                        // onAttachFragment skips the auto-fill.
                        JSONArray jsonArray = new JSONArray(StringUtils.loadJSONFromAsset(this, "us_states.json"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            State usState = new Gson().fromJson(obj.toString(), State.class);
                            if (usState.getAbbreviation().equalsIgnoreCase(state)) {
                                mState = usState.getName() + " " + "(" + usState.getAbbreviation() + ")";
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Marks the state step done and the school step not yet done. Page 0 can then
                    // swipe freely, while page 1 stays limited to the left.
                    mAllowNavigationToNextPageInStateInput = true;
                    mAllowNavigationToNextPageInSchoolInput = false;
                    // onAttachFragment posts the move to page 1 again, once the state fragment has
                    // attached and its field has been filled in.
                    mViewPager.setCurrentItem(1, false);
                }
            }
            // Set up the ViewPager with the sections adapter.
            mViewPager.setAdapter(mSectionsPagerAdapter);
            circlePageIndicator.setViewPager(mViewPager);
            circlePageIndicator.setOnClickListener(null);
            // Swiping is off at the start. Each fragment's performSwipeLockUnlockLogic opens it up
            // as the steps complete.
            mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
            NavigationActivity.screenGoogleAnalystics(AddSchoolsActivity.this, "Add School");
        }else {
            // The schools come from the intent. If both that extra and Constants hold a list, the
            // Constants list, the last search results, is used instead.
            mSchoolsList = getIntent().getParcelableArrayListExtra("school_details");
            if (Constants.getmSchoolsList()!=null && mSchoolsList != null){
                mSchoolsList = Constants.getmSchoolsList();
            }

            mViewPager.setAdapter(mSectionsPagerAdapter);
            mViewPager.setCurrentItem(2, false);
            mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
            mTextViewDone.setVisibility(View.VISIBLE);
            mTextTitle.setVisibility(View.VISIBLE);
            // With no saved favorites yet, the title becomes the add-favorites text,
            // isLoadedActivity is cleared, and the toolbar gets the theme's primary color.
            if (!(Utils.getSchoolsListFromPreferences(AddSchoolsActivity.this) != null && Utils.getSchoolsListFromPreferences(AddSchoolsActivity.this).size() !=0)){
                mTextTitle.setText(R.string.add_favorites);
                Constants.isLoadedActivity = false;
                mToolbar.setBackgroundColor(ContextCompat.getColor(this,ViewUtils.getThemeColorResId(getTheme(), R.attr.primaryThemeColor)));
            }
            circlePageIndicator.setVisibility(View.GONE);
            overlay.setVisibility(View.GONE);
            // The screen name sent to analytics is whatever title text is showing at this point.
            NavigationActivity.screenGoogleAnalystics(AddSchoolsActivity.this,mTextTitle.getText().toString());
        }
    }

    /**
     * Static so that fragments can call it without an activity reference. It does nothing until
     * onCreate has found the arrow view.
     */
    public static void hideOrUnhideBackIcon(int visibility) {

        if (mImageViewBack != null)
            mImageViewBack.setVisibility(visibility);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The keyboard is shown as soon as either input fragment attaches, before that fragment's
        // view exists.
        if(fragment instanceof StateInputFragment ||  fragment instanceof SchoolInputFragment) {
            Utils.showKeyboard(AddSchoolsActivity.this);
        }

        if (fragment instanceof StateInputFragment) {
            AddSchoolsActivity.hideOrUnhideBackIcon(View.VISIBLE);
            // The auto-fill only runs when mState has a name before the '('. The work is posted
            // because the fragment's AutoCompleteTextView is assigned in onCreateView, which runs
            // after attach. For "Texas (TX)" the '(' is at index 6, so substring(0, 5) gives
            // "Texas" and the cursor moves to index 5.
            if (mAutoNavigateToSchoolInput && mState.indexOf('(') > 0) {
                Handler mHandler = new Handler();
                mHandler.post(() -> {
                    StateInputFragment stateInputFragment = ((StateInputFragment) fragment);
                    stateInputFragment.getmAutoCompleteTextView()
                            .setText(mState.substring(0, mState.indexOf('(') - 1)
                                    .trim());
                    stateInputFragment.getmAutoCompleteTextView()
                            .setSelection(mState.substring(0, mState.indexOf('(') - 1)
                                    .trim()
                                    .length());
                    // Shows the suggestions, moves to the school page without animation, and marks
                    // the state step done so its swipe unlocks.
                    stateInputFragment.getmAutoCompleteTextView().showDropDown();
                    mViewPager.setCurrentItem(1, false);
                    mAllowNavigationToNextPageInStateInput = true;
                });
            }
        }
        if (fragment instanceof SchoolInputFragment) {
            AddSchoolsActivity.hideOrUnhideBackIcon(View.GONE);
        }
        if(fragment instanceof SchoolSelectionFragment) {

            // The background image and overlay are hidden only when the selection page is already
            // visible at attach time.
            if (fragment.isVisible()){
                ViewUtils.hideTheViews(imgBg, overlay);
            }

            AddSchoolsActivity.hideOrUnhideBackIcon(View.GONE);
        }
    }

    public ViewPager getmViewPager() {
        return mViewPager;
    }

    public void setmViewPager(CustomViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

    public String getState() {
        return mState;
    }

    public void setState(String mState) {
        this.mState = mState;
    }

    public String getSchoolName() {
        return mSchoolName;
    }

    public void setSchoolName(String mSchoolName) {
        this.mSchoolName = mSchoolName;
    }

    public ArrayList<SchoolModel> getmSchoolsList() {
        return mSchoolsList;
    }

    public void setmSchoolsList(ArrayList<SchoolModel> mSchoolsList) {
        this.mSchoolsList = mSchoolsList;
    }

    public boolean isFromDashboard() {
        return mIsFromDashboard;
    }

    public void setIsFromDashboard(boolean isFromDashboard) {
        this.mIsFromDashboard = isFromDashboard;
    }

    public boolean isFromSplashScreen() {
        return mIsFromSplashScreen;
    }

    public void setIsFromSplashScreen(boolean isFromSplashScreen) {
        this.mIsFromSplashScreen = isFromSplashScreen;
    }

    /**
     * Any RESULT_OK from an activity started here is passed on to this screen's caller, and this
     * screen closes. Other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden from the arrow's window before going back, so it does not stay
        // open on the previous screen.
        if (view.getId() == R.id.img_arrow) {
            Utils.hideKeyboardForced(this, mImageViewBack);
            super.onBackPressed();
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The page count. The three pages are state, school name and selection, and setCount can
         * change the number.
         */
        private int count = 3;
        /**
         * The position setPrimaryItem last handled. ViewPager calls setPrimaryItem again and again
         * for the same page, so work meant to run once per page change is guarded by comparing
         * with this value. A value of -1 means nothing has been handled yet.
         */
        private int lastPosition = -1;
        /**
         * stateCount and schoolCount cap how often the keyboard is forced open on each visit to
         * the state and school pages. Visiting one of these pages resets the other page's counter.
         */
        private int stateCount = 0;
        private int schoolCount = 0;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Any position past 2 falls back to another selection fragment. The pager only asks for
         * positions below getCount.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case 0:
                    return StateInputFragment.newInstance();
                case 1:
                    return SchoolInputFragment.newInstance();
                case 2:
                    return SchoolSelectionFragment.newInstance();
                default:
                    return SchoolSelectionFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Runs each time the pager settles its current page, and applies that page's rules for
         * background, keyboard and swiping.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);


            if (object instanceof StateInputFragment) {

                StateInputFragment f = (StateInputFragment) object;
                // The state page recomputes its swipe rules only when it becomes primary after a
                // different position.
                if (lastPosition != position) {
                    lastPosition = position;
                    ((StateInputFragment) object).performSwipeLockUnlockLogic();
                }
                // The check comes before the increment, so counts 0 to 3 pass and the keyboard is
                // forced at most four times per visit. The school counter is reset, so the next
                // visit to page 1 starts fresh.
                if (f.isVisible() && stateCount <= 3) {
                    imgBg.setBackground(ContextCompat.getDrawable(AddSchoolsActivity.this, R.drawable.bg_us));
                    rlViewPagerBg.setBackgroundColor(Color.TRANSPARENT);
                    Utils.showKeyboardForced(f.getContext(), f.getmAutoCompleteTextView());
                    schoolCount = 0;
                    stateCount++;
                }
                // This runs on every call while the page is visible. On a dashboard visit the back
                // arrow comes back, and the US background replaces the app bar color.
                if (f.isVisible()) {
                    if (mIsFromDashboard)
                        AddSchoolsActivity.hideOrUnhideBackIcon(View.VISIBLE);
                    imgBg.setBackground(ContextCompat.getDrawable(AddSchoolsActivity.this, R.drawable.bg_us));
                    rlViewPagerBg.setBackgroundColor(Color.TRANSPARENT);
                }
            } else if (object instanceof SchoolInputFragment) {


                SchoolInputFragment f = (SchoolInputFragment) object;
                // The school page records its position but, unlike the state page, re-applies its
                // swipe rules on every call.
                if (lastPosition != position) {
                    lastPosition = position;
                }
                // The same cap of four forced keyboard shows as the state page, applied here to
                // the static school-name field. The state counter is reset.
                if (f.isVisible() && schoolCount <= 3) {

                    imgBg.setBackground(ContextCompat.getDrawable(AddSchoolsActivity.this, R.drawable.bg_us));
                    Utils.showKeyboardForced(f.getContext(), mEditTextSchoolName);
                    rlViewPagerBg.setBackgroundColor(Color.TRANSPARENT);
                    schoolCount++;
                    stateCount = 0;
                }

                if (f.isVisible()) {
                    ViewUtils.showTheViews(imgBg);
                    imgBg.setBackground(ContextCompat.getDrawable(AddSchoolsActivity.this, R.drawable.bg_us));
                    rlViewPagerBg.setBackgroundColor(Color.TRANSPARENT);
                }

                ((SchoolInputFragment) object).performSwipeLockUnlockLogic();
            } else if (object instanceof SchoolSelectionFragment) {


                SchoolSelectionFragment f = (SchoolSelectionFragment) object;
                // Only runs while the fragment is attached. Outside the wizard flavor, swiping is
                // turned off and the window's keyboard is forced hidden. In both flavors the
                // keyboard is hidden from the list.
                if (f.isAdded()) {
                    if (!"interAmericanMagnetSchool".equalsIgnoreCase(getString(R.string.nonBranded))) {
                        mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams
                                .SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                    Utils.hideKeyboardFrom(f.getContext(), f.mRecyclerView);
                }
                // updateView reloads the results only on a change of position, so repeated calls
                // for page 2 do not rebuild the list.
                if (lastPosition != position) {
                    lastPosition = position;
                    ((SchoolSelectionFragment) object).updateView();
                }
            }
        }

    }

    /**
     * Page 1 takes a school name and sends it, with the chosen state's code, to SchoolDataHelper.
     * Results come back through OnSchoolDataResponseRecieved. The fragment also watches its own
     * text to enable the Find button.
     */
    public static class SchoolInputFragment extends Fragment implements SchoolDataHelper.OnSchoolDataResponseRecieved,
            TextWatcher {


        public Button mButtonSubmit;
        private TextView mTextViewStateName;
        private ImageView mClearSchoolField;
        private SchoolDataHelper mSchoolDataHelper;
        public LinearLayout ll_findschool;

        public static SchoolInputFragment newInstance() {
            return new SchoolInputFragment();
        }

        /**
         * The back arrow is always hidden here. After a finished search the page may swipe in all
         * directions; before that, only to the left.
         */
        private void performSwipeLockUnlockLogic() {

            AddSchoolsActivity.hideOrUnhideBackIcon(View.GONE);
            if (isAdded()) {
                if (mAllowNavigationToNextPageInSchoolInput) {
                    ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                } else {
                    ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.left);
                }
            }

        }


        /**
         * When the page becomes visible, the state name is shown in parentheses, so "Texas (TX)"
         * gives "(Texas)". A state with no '(' makes substring(0, -1) throw, and the catch shows
         * the raw state instead.
         */
        @Override
        public void setUserVisibleHint(boolean visible) {
            super.setUserVisibleHint(visible);

            if (visible) {
                performSwipeLockUnlockLogic();
                if (getActivity() != null && !TextUtils.isEmpty(((AddSchoolsActivity) getActivity()).getState())) {
                    try {
                        mTextViewStateName.setText("(" + ((AddSchoolsActivity) getActivity()).getState()
                                .substring(0, ((AddSchoolsActivity) getActivity()).getState().indexOf('('))
                                .trim() + ")");
                    } catch (StringIndexOutOfBoundsException e) {
                        if (getActivity() != null && !TextUtils.isEmpty(((AddSchoolsActivity) getActivity()).getState()))
                            mTextViewStateName.setText(((AddSchoolsActivity) getActivity()).getState());
                    }
                    // The keyboard is requested only if the view is already on screen, because
                    // setUserVisibleHint can run before the view exists.
                    if (isVisible()) {
                        Utils.showKeyboardNew(getActivity());
                    }
                }
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflate the layout for this fragment

            View rootView = inflater.inflate(R.layout.fragment_school_input, container, false);

            ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.left);
            mTextViewStateName = (TextView) rootView.findViewById(R.id.text_view_state_name);
            // Stored in the activity's static field so StateInputFragment can clear it when
            // another state is picked.
            mEditTextSchoolName = (EditText) rootView.findViewById(R.id.edit_txt_school_name);
            mEditTextSchoolName.addTextChangedListener(this);
            mClearSchoolField = (ImageView) rootView.findViewById(R.id.btn_clear_name);
            mButtonSubmit = (Button) rootView.findViewById(R.id.btn_submit);
            mSchoolDataHelper = new SchoolDataHelper(getContext());
            // Find starts disabled. The text watcher enables it from two characters onward.
            mButtonSubmit.setEnabled(false);
            ll_findschool = rootView.findViewById(R.id.ll_findschool);
            Constants.isStateInputFragmentVisible = true;

            // Focus drives the keyboard: gaining focus shows it and losing focus hides it.
            mEditTextSchoolName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        Utils.hideKeyboardNew(getActivity());
                    } else {
                        Utils.showKeyboardNew(getActivity());
                    }
                }
            });
            mButtonSubmit.setBackgroundColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.primaryThemeColor)));
            mButtonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Utils.hideKeyboardNew(getActivity());
                        String mStateCode;
                        // The state code is the text between the parentheses, so "Texas (TX)"
                        // gives "TX". During the app tour the last picked or typed state held in
                        // Constants.str_state is used, unless it is empty. A state without
                        // parentheses throws StringIndexOutOfBoundsException. That exception is
                        // caught and no search is sent.
                        if (Constants.isFromAppTour && !Constants.str_state.equalsIgnoreCase(""))
                            mStateCode = Constants.str_state.substring(Constants.str_state.indexOf('(') + 1
                                    , Constants.str_state.indexOf(')'));
                        else
                            mStateCode = ((AddSchoolsActivity) getActivity()).getState().substring(((AddSchoolsActivity) getActivity()).getState()
                                    .indexOf('(') + 1, ((AddSchoolsActivity) getActivity()).getState().indexOf(')'));
                        // The progress dialog is shown only on this Submit path, not on the Enter
                        // key path below.
                        DialogUtils.displayProgressDialog(getActivity());
                        mSchoolDataHelper.getSchoolData(SchoolInputFragment.this, mButtonSubmit, mEditTextSchoolName.getText().toString().trim(), mStateCode,null,null);
                        // The analytics label joins the state code and the raw typed name with
                        // '~', for example "TX~Lincoln".
                        Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", "Find School", mStateCode + "~" + mEditTextSchoolName.getText().toString());
                    } catch (StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Pressing Enter, on key-down and with any non-empty text, sends the same search. Here
            // the state code always comes from the activity's state, not from Constants.str_state.
            // A state without parentheses throws inside substring and is caught, so nothing is
            // sent. Returning false lets the key event go on to the field's normal handling.
            mEditTextSchoolName.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (mEditTextSchoolName.getText().length() > 0) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                                try {
                                    Utils.hideKeyboard(getActivity());
                                    String mStateCode = ((AddSchoolsActivity) getActivity()).getState()
                                            .substring(((AddSchoolsActivity) getActivity()).getState()
                                                    .indexOf('(') + 1, ((AddSchoolsActivity) getActivity()).getState().indexOf(')'));
                                    mSchoolDataHelper.getSchoolData(SchoolInputFragment.this, mButtonSubmit, mEditTextSchoolName.getText().toString().trim(), mStateCode,null,null);
                                } catch (StringIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    return false;
                }
            });

            mClearSchoolField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_clear_name:
                            mEditTextSchoolName.setText("");
                            // Clearing the name also withdraws the finished-search flag and limits
                            // swiping to the left again.
                            mAllowNavigationToNextPageInSchoolInput = false;
                            ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.left);
                            break;
                    }
                }
            });
            return rootView;
        }

        /**
         * The three TextWatcher callbacks apply one rule. Under two characters the clear icon
         * hides, Find is disabled and greyed, and the search flag is withdrawn. Two or more
         * characters enable Find in the theme color. beforeTextChanged sees the old text, so the
         * afterTextChanged result is the one that lasts. Deleting "ab" down to "a" first enables
         * on the old "ab", then disables.
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                if (charSequence.length() < 2) {
                    mAllowNavigationToNextPageInSchoolInput = false;
                    ViewUtils.hideTheViews(mClearSchoolField);
                    mButtonSubmit.setEnabled(false);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.color_black_50_alpha));
                    ll_findschool.setBackgroundColor(getResources().getColor(R.color.disabled_button_color));
                } else {
                    mButtonSubmit.setEnabled(true);
                    ViewUtils.showTheViews(mClearSchoolField);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.md_white_1000));
                    ll_findschool.setBackgroundColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.primaryThemeColor)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                if (charSequence.length() < 2) {
                    mAllowNavigationToNextPageInSchoolInput = false;
                    ViewUtils.hideTheViews(mClearSchoolField);
                    mButtonSubmit.setEnabled(false);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.color_black_50_alpha));
                    ll_findschool.setBackgroundColor(getResources().getColor(R.color.disabled_button_color));
                } else {
                    mButtonSubmit.setEnabled(true);
                    ViewUtils.showTheViews(mClearSchoolField);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.md_white_1000));
                    ll_findschool.setBackgroundColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.primaryThemeColor)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

            try {
                if (editable.length() < 2) {
                    mAllowNavigationToNextPageInSchoolInput = false;
                    ViewUtils.hideTheViews(mClearSchoolField);
                    mButtonSubmit.setEnabled(false);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.color_black_50_alpha));
                    ll_findschool.setBackgroundColor(getResources().getColor(R.color.disabled_button_color));
                } else {
                    mButtonSubmit.setEnabled(true);
                    ViewUtils.showTheViews(mClearSchoolField);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.md_white_1000));
                    ll_findschool.setBackgroundColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.primaryThemeColor)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Accepts at most ten results. These go into both the activity and Constants, the school
         * step is marked done, and the pager animates to the selection page. Eleven or more
         * results show an indefinite Snackbar with the too-generic message, whose OK action only
         * dismisses it. A non-null error goes to ApiErrorHandler.
         */
        @Override
        public void onSchoolDataResponseRecieved(SchoolData schoolData) {
            if (schoolData.getError() == null) {
                if (schoolData.getSchoolList().size() <= 10) {
                    ((AddSchoolsActivity) getActivity()).setmSchoolsList(schoolData.getSchoolList());
                    Constants.setmSchoolsList(schoolData.getSchoolList());
                    mAllowNavigationToNextPageInSchoolInput = true;
                    ((AddSchoolsActivity) getActivity()).getmViewPager().setCurrentItem(2, true);
                    Utils.hideKeyboard(getActivity());

                    // The Done action on the field, together with hideKeyboardFrom on its window,
                    // closes the keyboard as the pager moves away from the field.
                    mEditTextSchoolName.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    Utils.hideKeyboardFrom(getContext(), mEditTextSchoolName);

                } else {
                    Snackbar.make(mButtonSubmit.getRootView(),getString(R.string.school_name_too_much_generic),Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }
            } else {
                ApiErrorHandler.showError(getContext(), schoolData.getError(), null);
            }
        }

        /**
         * Returns early if the fragment is detached or the activity is finishing, because the
         * alert needs a live activity and getString needs an attached fragment.
         */
        @Override
        public void onFailure() {
            if (getContext() == null) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {

                if (isAdded()) {
                    Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep);
                    d.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    DialogUtils.showCustomAlertDialogWithoutStyle(getActivity(), null, getString(R.string.failure), getString(R.string.something_went_wrong), getString(R.string.OK), "", false, false, null);
                }
            }
        }
    }

    /**
     * Page 2 lists selectable schools through SchoolSelectionAdapter and merges in selections
     * saved earlier. On Done it saves the schools, registers the selected ones for push, and moves
     * on toward NavigationActivity.
     */
    public static class SchoolSelectionFragment extends Fragment {

        private Gson mGson;
        private Boolean mIsFromDashboard;
        private Boolean mIsFromSplashScreen;
        private RecyclerView mRecyclerView;
        private SchoolSelectionAdapter mSchoolsAdapter;
        /**
         * The schools shown in the adapter. The list may end with one null footer entry added by
         * updateView.
         */
        private List<SchoolModel> mSchools;
        /**
         * The schools saved in preferences from an earlier visit, used to restore selections.
         */
        public ArrayList<SchoolModel> schoolList;
        private EdunetPreferences mEdunetPreferences;
        private LinearLayoutManager mLayoutManager;
        private TextView chooseSchoolTitle;
        private TextView mTextEdunetLogo;
        public LinkedHashSet<SchoolModel> checkedSchoolsSet;
        Window window;
        /**
         * Counts of mandatory and non-mandatory rows, gathered in onCreateView for the
         * branded-district layout.
         */
        int mandatoryScoolsCount = 0;
        int nonMandatorySchoolsCount = 0;

        public static SchoolSelectionFragment newInstance() {
            return new SchoolSelectionFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            View rootView = inflater.inflate(R.layout.fragment_schools_selection, parent, false);
            Constants.isLoadedActivity = true;
            Utils.hideKeyboard(getActivity());

            // When the Constants list is set, it takes the place of the activity's list.
            mSchools = ((AddSchoolsActivity) getActivity()).getmSchoolsList();
            if (Constants.getmSchoolsList()!=null){
                mSchools = Constants.getmSchoolsList();
            }

            Constants.isStateInputFragmentVisible = true;
            mIsFromDashboard = ((AddSchoolsActivity) getActivity()).isFromDashboard();
            mIsFromSplashScreen = ((AddSchoolsActivity) getActivity()).isFromSplashScreen();
            Constants.isAddedSchools = true;

            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            imgBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_us));
            chooseSchoolTitle = (TextView) rootView.findViewById(R.id.text_choose_school);
            mTextEdunetLogo = (TextView) rootView.findViewById(R.id.text_educational_networks);
            // On SDK 21 and later, the window is flagged to draw its own system bar backgrounds.
            if (Build.VERSION.SDK_INT >= 21) {
                window = getActivity().getWindow();

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            mEdunetPreferences = EdunetPreferences.getInstance(getActivity());

                chooseSchoolTitle.setTextColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.md_white_1000)));
            // In the wizard flavor the logo text shows. Otherwise both the title and the logo are
            // hidden.
            if ("interAmericanMagnetSchool".equalsIgnoreCase(getString(R.string.nonBranded))){
                ViewUtils.showTheViews(mTextEdunetLogo);
            }else {
                ViewUtils.hideTheViews(chooseSchoolTitle);
                ViewUtils.hideTheViews(mTextEdunetLogo);
            }
            ((AddSchoolsActivity)getActivity()).mTextViewDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.text_action_done:
                            // Navigation runs in a later message on the main thread, not inside
                            // the click callback.
                            Handler mHandler = new Handler();
                            mHandler.post(() -> {
                                SchoolSelectionFragment.this.navigateToDashboard();
                                Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", "Add favourites", "Done");

                            });
                            break;
                    }
                }
            });

            schoolList = new ArrayList<>();
            // The saved favorites. This may be null when nothing is stored, and
            // updateSchoolSelection handles that case.
            schoolList = Utils.getSchoolsListFromPreferences(getContext());
            // Selections are merged before sorting. Sorting only reorders the same objects, so
            // each merged flag stays with its school.
            updateSchoolSelection();
            // Mandatory schools go first, because Boolean.compare(m2, m1) ranks true ahead of
            // false. Collections.sort is stable, so the order within each group is kept. Null
            // entries compare as equal to anything.
            Collections.sort(mSchools, (m1, m2) -> {
                if(m1 != null && m2 != null) {
                    return Boolean.compare(m2.isMandatory(), m1.isMandatory());

                }
                return 0;

            });
            // The adapter is built once per fragment instance. A recreated view reuses it with the
            // list it was first given.
            if (mSchoolsAdapter == null) {
                mSchoolsAdapter = new SchoolSelectionAdapter(mSchools, SchoolSelectionFragment.this,mRecyclerView);
            }
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mSchoolsAdapter);
            mGson = new Gson();
            // Mandatory and non-mandatory rows are counted only in a BRANDED_DISTRICT build whose
            // favorites showcase has not been shown. Null entries are skipped.
            if(getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT") && !EdunetPreferences.getInstance(getActivity()).getIsFavorites_Showcase()) {
                for (int i =0;i<mSchools.size();i++) {
                    if (mSchools.get(i) == null) continue;
                    if (mSchools.get(i).isMandatory()) {
                        mandatoryScoolsCount++;
                    } else {
                        nonMandatorySchoolsCount++;
                    }
                }

                loadPositionItem(rootView);
            }


            return rootView;
        }


        public void loadPositionItem(View rootView){


        try { rootView.post(new Runnable() {
            @Override
            public void run() {


                if(mandatoryScoolsCount!=0 && nonMandatorySchoolsCount!=0
                        && mRecyclerView.getChildAt(mandatoryScoolsCount) != null) {
                    Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto_regular.ttf");
                    mRecyclerView.getChildAt(0).findViewById(R.id.img_mandatory);
                    mRecyclerView.getChildAt(mandatoryScoolsCount).findViewById(R.id.img_nonmandatory);
                }

            }
        });
        }catch (Exception e){

        }

        }
        /**
         * Inflates the add schools menu.
         */
        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            // The host's items are cleared before inflating, so only this menu's items show while
            // this page is active.
            menu.clear();
            inflater.inflate(R.menu.add_schools_menu, menu);

        }

        /**
         * Restores selections by website ID. Mandatory schools are always selected. Other schools
         * take their saved flag when their ID was saved before, and otherwise keep their current
         * flag. For example, a saved {12: true, 40: false} marks a non-mandatory school 40 as
         * unselected. If the saved list has duplicate IDs, the last one wins.
         */
        private void updateSchoolSelection() {
            HashMap<String,Boolean> map = new HashMap<>();
            if (schoolList!= null) {
                for (SchoolModel school : schoolList) {
                    map.put(school.getWebsiteID(), school.isSelected());
                }
            }

            for (SchoolModel school : mSchools) {
                if (school != null) {
                    if (school.isMandatory()){
                        school.setSelected(true);
                    } else {
                        if (map.containsKey(school.getWebsiteID()))
                            school.setSelected(map.get(school.getWebsiteID()));
                    }
                }
            }

        }

        @Override
        public boolean onOptionsItemSelected(MenuItem menuItem) {

            // Done in the options menu runs the same save-and-navigate path as the toolbar's Done
            // text.
            if (menuItem.getItemId() == R.id.action_done) {
                navigateToDashboard();
                Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", "Add favourites", "Done");
            }
            return super.onOptionsItemSelected(menuItem);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            Utils.hideKeyboard(getActivity());
        }

        /**
         * Matches website IDs ignoring case. A null or empty list gives false, and schools with
         * empty IDs are skipped.
         */
        public boolean contains(List<SchoolModel> list, String websiteId) {
            if (list == null || list.size() == 0) {
                return false;
            }

            for (SchoolModel schoolModel : list) {
                if (!TextUtils.isEmpty(schoolModel.getWebsiteID())) {
                    if (schoolModel.getWebsiteID().equalsIgnoreCase(websiteId)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void onResume() {
            super.onResume();
            Utils.hideKeyboard(getActivity());
        }


        /**
         * Saves the schools and registers the selected ones for push. The push callback must be
         * assigned to the static field before makeBrandedDistrictPushNotificationRegistration
         * runs, because that call passes the field. The save, the widget update and the analytics
         * session happen right away; leaving this screen waits for the push response.
         */
        public void navigateToDashboard() {
            ArrayList<SchoolModel> schoolList = Utils.getSchoolsListFromPreferences(getContext());

            if (schoolList == null) {
                schoolList = new ArrayList<>();

            }
            HashMap<String,Boolean> map = new HashMap<>();
            if (schoolList!= null) {
                for (SchoolModel school : schoolList) {
                    map.put(school.getWebsiteID(), school.isSelected());
                }
            }
            schoolList.clear();
            // The schools without the adapter's footer row (a null entry).
            ArrayList<SchoolModel> tempList = mSchoolsAdapter.getmSchoolsList() == null ? null : new ArrayList<>(mSchoolsAdapter.getmSchoolsList());
            // ArrayList.remove(null) drops only the first null entry. updateView adds at most one,
            // at the end.
            if (tempList != null) tempList.remove(null);
            // With no schools left, nothing is saved and the screen stays open.
            if ( tempList== null || tempList.size() == 0) {
                return;
            }
            // Baseurl keeps the domain in use before this save, so moveToDashboardOnContinue can
            // tell whether the current school was deselected.
            String Baseurl = Constants.URL_DOMAIN;
            // The whole list, selected or not, is serialized and stored as the saved school model.
            String json = mGson.toJson(tempList);

            Log.e("code", "in");
            mOnPushProvisionServicesResponseReceived = new PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived() {
                @Override
                public void onPushProvisionServicesResponseReceived(String response) {
                    // On success the screen finishes first, and the follow-up navigation then runs
                    // from this callback.
                    DialogUtils.hideProgressDialog();
                    getActivity().finish();

                    moveToDashboardOnContinue();
                    Log.e("code", "out"+response);
                }

                @Override
                public void onPushProvisionFailure() {
                    DialogUtils.hideProgressDialog();
                    // Retry repeats the full navigateToDashboard, which saves again and appends
                    // another failure record. Continue goes on as if the registration had
                    // succeeded.
                    DialogUtils.showCustomAlertDialog(getActivity(), null, "", getString(R.string.school_registration_failed), getString(R.string.retry),
                            getString(R.string.string_continue), true, false, false, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    SchoolSelectionFragment.this.navigateToDashboard();
                                }

                                @Override
                                public void onCancelClicked() {
                                    getActivity().finish();
                                    moveToDashboardOnContinue();
                                }
                            });
                }
                // Picks the school to open. When reached from navigateToDashboard's own
                // registration, SelectedPosition is at least 0, because a request with no selected
                // school is never sent. From the dashboard in a BRANDED_DISTRICT build, or when
                // not from the dashboard, the school at SelectedPosition is saved and
                // NavigationActivity restarts in a cleared task. From the dashboard in other
                // builds only preferences change, and closing this screen returns to the previous
                // one.
                private void moveToDashboardOnContinue() {
                    if (mIsFromDashboard) {
                        if (getActivity().getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")) {
                            Intent addSchoolIntent = new Intent(getActivity(), NavigationActivity.class);
                            addSchoolIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            Constants.URL_DOMAIN = tempList.get(SelectedPosition).getWWWSiteURL();
                            updateDataInSharedPreference(tempList.get(SelectedPosition));
                            NetworkManager.getInstance(getActivity()).resetApiService();
                            startActivity(addSchoolIntent);
                        } else {
                            for (int i = 0; i < tempList.size(); i++) {
                                SchoolModel schoolModel = tempList.get(i);
                                // The school whose URL equals the old domain decides the outcome.
                                // If it was deselected, the school at SelectedPosition becomes
                                // current. If it is still selected, it stays current and its ID,
                                // name and URL are written again.
                                if (schoolModel.getWWWSiteURL().equalsIgnoreCase(Baseurl)) {
                                    if (schoolModel.isSelected() == false) {
                                        EdunetPreferences.getInstance(getActivity()).setUserSelectedSchoolId(tempList.get(SelectedPosition).getWebsiteID());
                                        Constants.URL_DOMAIN = tempList.get(SelectedPosition).getWWWSiteURL();
                                        EdunetPreferences.getInstance(getActivity()).setURL(Constants.URL_DOMAIN);
                                        EdunetPreferences.getInstance(getActivity()).setDisplayName(tempList.get(SelectedPosition).getDisplayName());
                                        NetworkManager.getInstance(getActivity()).resetApiService();

                                    } else {
                                        EdunetPreferences.getInstance(getActivity()).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                                        EdunetPreferences.getInstance(getActivity()).setDisplayName(schoolModel.getDisplayName());

                                        Constants.URL_DOMAIN = Baseurl;
                                        EdunetPreferences.getInstance(getActivity()).setURL(Constants.URL_DOMAIN);
                                        NetworkManager.getInstance(getActivity()).resetApiService();
                                    }
                                }

                            }
                        }
                    } else {
                        Intent addSchoolIntent = new Intent(getActivity(), NavigationActivity.class);
                        addSchoolIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Constants.URL_DOMAIN = tempList.get(SelectedPosition).getWWWSiteURL();
                        updateDataInSharedPreference(tempList.get(SelectedPosition));
                        NetworkManager.getInstance(getActivity()).resetApiService();
                        startActivity(addSchoolIntent);
                    }
                }
            };
            // This call may return without sending anything, and then no callback runs. That
            // happens when no school is selected or no base URL is found.
            makeBrandedDistrictPushNotificationRegistration(tempList);
            EdunetPreferences.getInstance(getContext()).setSchoolModel(json);
            Intent updateWidget = new Intent(getContext(), AppWidget.class);
            updateWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Every placed AppWidget instance is sent ACTION_APPWIDGET_UPDATE with its ID right
            // after the save.
            int[] ids = AppWidgetManager.getInstance(getContext()).getAppWidgetIds(new ComponentName(getContext(), AppWidget.class));
            updateWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            getContext().sendBroadcast(updateWidget);
            Utils.googleanalyticssession(getContext(),EdunetPreferences.getInstance(getContext()).getDisplayName());
        }
        private  void makeBrandedDistrictPushNotificationRegistration(ArrayList<SchoolModel> mSchools) {
            String Hosts = "";
            String URLBaseUrl = "";
            // This builds a comma-joined list of the website IDs of every selected school. For
            // example, selected IDs 12 and 40 give "12,40,", and the trailing comma is removed
            // below. The base URL comes from the school matching the stored user-selected ID. If
            // no school matches, it falls back to the first selected school. SelectedPosition is
            // set to the stored school's index if that school is selected, else to the first
            // selected school's index.
            SelectedPosition = -1;
            // Every school needs a non-null website ID, because equalsIgnoreCase is called on it.
            // An unset stored ID simply never matches.
            for(int i=0;i<mSchools.size();i++){
                Log.e("baseurl",mSchools.get(i).getWWWSiteURL()+mSchools.get(i).getWebsiteID());
                if(mSchools.get(i).getWebsiteID().equalsIgnoreCase(EdunetPreferences.getInstance(getActivity()).getUserSelectedSchoolId())){
                    URLBaseUrl=mSchools.get(i).getWWWSiteURL();
                    if (mSchools.get(i).isSelected()) {
                        SelectedPosition =i;
                    }
                }
                if(mSchools.get(i).isSelected()){
                    Hosts +=mSchools.get(i).getWebsiteID();
                    if(URLBaseUrl.isEmpty()){
                        URLBaseUrl =mSchools.get(i).getWWWSiteURL();
                    }
                    // SelectedPosition names a selected school: the stored one if selected, else
                    // the first selected one. moveToDashboardOnContinue reads it as an index into
                    // tempList, to switch away from a deselected current school.
                    if (SelectedPosition < 0) {
                        SelectedPosition =i;
                    }
                    Hosts +=",";
                }
            }

            if (Hosts.endsWith(",")){
                Hosts=Hosts.substring( 0, Hosts.length()-1);
            }

            // Without a base URL or at least one host, nothing is sent and no progress dialog is
            // shown.
            if (TextUtils.isEmpty(URLBaseUrl) || TextUtils.isEmpty(Hosts))
                return;
            String  token = FirebaseInstanceId.getInstance().getToken();
            PushProvisionServicesHelper pushProvisionServicesHelper;
            // The dialog shown here is hidden by the success or failure callback set in
            // navigateToDashboard.
            DialogUtils.displayProgressDialog(getContext());
            // A PushFailureModel for this base URL and host list is appended to the stored list
            // and saved before the request goes out.
            ArrayList<PushFailureModel> mFailedList = Utils.getFailedHostsFromPreferences(getActivity());
            if(mFailedList == null){
                mFailedList = new ArrayList<>();
            }
            mFailedList.add(new PushFailureModel(URLBaseUrl,0,false,Hosts));
            String failureJson = new Gson().toJson(mFailedList);
            EdunetPreferences.getInstance(getActivity()).setFailedPushHostsList(failureJson);
            pushProvisionServicesHelper = new PushProvisionServicesHelper(getContext());
            pushProvisionServicesHelper.pushProvisionServicesForBrandedDistrict(mOnPushProvisionServicesResponseReceived, URLBaseUrl, "Insert", mEdunetPreferences.createAndReturnUUID(), "Android", token, Hosts);
        }

        /**
         * Adds one school to the saved favorites and opens it. If the stored list holds exactly
         * five schools, the limit alert shows instead. If the school's ID is already saved, a
         * dialog asks whether to switch to it. The widget update broadcast at the end runs on
         * every path.
         */
        public void navigateToDashBoards(SchoolModel schoolModel) {
            ArrayList<SchoolModel> schoolList = Utils.getSchoolsListFromPreferences(getContext());

            if (schoolList == null) {
                schoolList = new ArrayList<>();

            }
            if (schoolList.size() != 5) {
                    if (!contains(schoolList, schoolModel.getWebsiteID())) {

                        Intent addSchoolIntent = new Intent(getActivity(), NavigationActivity.class);
                        addSchoolIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Constants.URL_DOMAIN = schoolModel.getWWWSiteURL();
                        updateDataInSharedPreference(schoolModel);
                        // The new school is appended, so its index is the old size: with two saved
                        // schools it gets index 2.
                        schoolList.add(schoolModel);
                        String json = mGson.toJson(schoolList);
                        EdunetPreferences.getInstance(getContext()).setSchoolModel(json);
                        EdunetPreferences.getInstance(getContext()).setUserSelectedSchoolIndex(schoolList.size() - 1);
                        EdunetPreferences.getInstance(getContext()).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                        if (mIsFromDashboard) {
                            addSchoolIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getActivity().finish();
                            startActivity(addSchoolIntent);
                        } else {
                            getActivity().finish();
                            startActivity(addSchoolIntent);

                        }
                        // These lines run after finish and startActivity have been requested.
                        // Those calls only schedule the change, so this code still executes.
                        NetworkManager.getInstance(getActivity()).resetApiService();
                        Constants.URL_DOMAIN = schoolModel.getWWWSiteURL();
                        String  token = FirebaseInstanceId.getInstance().getToken();
                        PushProvisionServicesHelper pushProvisionServicesHelper = new PushProvisionServicesHelper(getContext());
                        // Push registration uses the static callback as it stands, whichever one
                        // onCreate or navigateToDashboard set last.
                        pushProvisionServicesHelper.pushProvisionServices(mOnPushProvisionServicesResponseReceived,
                                "Insert",mEdunetPreferences.createAndReturnUUID(),"Android",token);

                    } else {
                        ArrayList<SchoolModel> finalSchoolList = schoolList;
                        DialogUtils.showCustomAlertDialog(getContext(), null, getString(R.string.school_already_added),
                                getString(R.string.school_already_added_detail_message), getString(R.string.OK), getString(R.string.cancel), true, false, false, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        // OK switches to the existing school: its ID, URL and name
                                        // become current, and NavigationActivity restarts in a
                                        // cleared task.
                                        EdunetPreferences.getInstance(getContext()).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                                        EdunetPreferences.getInstance(getContext()).setURL(schoolModel.getWWWSiteURL());
                                        EdunetPreferences.getInstance(getContext()).setDisplayName(schoolModel.getDisplayName());
                                        NetworkManager.getInstance(getActivity()).resetApiService();

                                        Intent addSchoolIntent = new Intent(getActivity(), NavigationActivity.class);
                                        addSchoolIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(addSchoolIntent);
                                    }

                                    @Override
                                    public void onCancelClicked() {
                                        // Cancel returns to the name page only when exactly one
                                        // school is saved.
                                        if (finalSchoolList.size() == 1){
                                            ((AddSchoolsActivity) getActivity()).getmViewPager().setCurrentItem(1, true);
                                        }
                                    }
                                });
                    }
            } else {
                // The limit alert has an OK button that only dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle("");
                builder.setMessage(getString(R.string.only_5_schools_can_be_added));
                builder.setPositiveButton(getString(R.string.OK), null);
                builder.show();
            }

            Intent updateWidget = new Intent(getContext(), AppWidget.class);
            updateWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            int[] ids = AppWidgetManager.getInstance(getContext()).getAppWidgetIds(new ComponentName(getContext(), AppWidget.class));
            updateWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            getContext().sendBroadcast(updateWidget);

        }


        /**
         * Each time page 2 becomes visible on screen, the back arrow and the keyboard are hidden.
         */
        @Override
        public void setUserVisibleHint(boolean visible) {
            super.setUserVisibleHint(visible);

            if (visible) {
                if (isVisible()) {
                    AddSchoolsActivity.hideOrUnhideBackIcon(View.GONE);
                    Utils.hideKeyboardNew(getActivity());
                }
            }
        }

        /**
         * Reloads the activity's list into the adapter and adds the footer: [A, B] becomes [A, B,
         * null]. A second call leaves the list as it is, because the last entry is already null.
         * The null goes into the activity's own list object. A null or empty list returns without
         * touching the adapter.
         */
        private void updateView() {
            Log.d("SchoolSelectionFragment", "updateView Called");
            if (isAdded()) {
                Utils.hideKeyboardFrom(getContext(), mRecyclerView);
                mSchools = ((AddSchoolsActivity) getActivity()).getmSchoolsList();

                if (mSchools == null || mSchools.size() == 0) {
                    return;
                }
                if (mSchools.get(mSchools.size() - 1) != null) {
                    mSchools.add(null);
                }
                mSchoolsAdapter.setList(mSchools);
            }
        }
        /**
         * Copies the school's site, name, phone and address fields into preferences and marks the
         * school code verified. The school must have a non-null address.
         */
        private void updateDataInSharedPreference(SchoolModel schoolModel) {
            mEdunetPreferences.setIsSchoolCodeVerified(true);
            EdunetPreferences.getInstance(getActivity()).setUserSelectedSchoolId(schoolModel.getWebsiteID());
            mEdunetPreferences.setURL(schoolModel.getWWWSiteURL());
            mEdunetPreferences.setDisplayName(schoolModel.getDisplayName());
            mEdunetPreferences.setName(schoolModel.getWebsiteName());
            mEdunetPreferences.setPhone(schoolModel.getSchoolPhone());
            mEdunetPreferences.setAddress(schoolModel.getSchoolAddress().getSchoolAddress1());
            mEdunetPreferences.setCity(schoolModel.getSchoolAddress().getSchoolCity());
            mEdunetPreferences.setState(schoolModel.getSchoolAddress().getSchoolState());
            mEdunetPreferences.setZip(schoolModel.getSchoolAddress().getSchoolZIP());
            mEdunetPreferences.setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
            mEdunetPreferences.setIsSchoolCodeVerified(true);
            mEdunetPreferences.setdisplayNotificationIconFlag(schoolModel.getdisplayNotificationIcon());
            mEdunetPreferences.setdisplayLoginIconFlag(schoolModel.getdisplayLoginIcon());
            mEdunetPreferences.setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
            // Only set when the school has public accounts.
            if (schoolModel.getPublicAccounts() != null) {
                mEdunetPreferences.setisUploadOptional(schoolModel.getPublicAccounts().isUploadOptional());
            }

        }
    }

    /**
     * Page 0 is an AutoCompleteTextView over the bundled state list. Picking or confirming a
     * listed state stores it in the activity and in Constants.str_state, clears any old school
     * name, unlocks swiping and moves to page 1.
     */
    public static class StateInputFragment extends Fragment implements TextWatcher {

        /**
         * Entries in "Name (AB)" form, built by setStateList.
         */
        private List<String> mStateList;
        private Button mClearStateField;
        private AutoCompleteTextView mAutoCompleteTextView;

        public AutoCompleteTextView getmAutoCompleteTextView() {
            return mAutoCompleteTextView;
        }

        public void setmAutoCompleteTextView(AutoCompleteTextView mAutoCompleteTextView) {
            this.mAutoCompleteTextView = mAutoCompleteTextView;
        }

        public static StateInputFragment newInstance() {
            return new StateInputFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            View rootView = inflater.inflate(R.layout.fragment_state_input, container, false);
            // The state list is built before the adapter that shows it. The pager stays locked
            // until a state is chosen.
            setStateList();
            ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
            final AutoCompleteStateAdapter adapter = new AutoCompleteStateAdapter(getContext(), mStateList);
            mAutoCompleteTextView = (AutoCompleteTextView) rootView.findViewById(R.id.auto_complete_txt_view);
            // Suggestions appear from the first typed character.
            mAutoCompleteTextView.setThreshold(1);
            mAutoCompleteTextView.setAdapter(adapter);
            mAutoCompleteTextView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touching an empty field opens the full suggestion list. Returning false
                    // keeps the normal touch handling, such as focus and cursor placement.
                    if (mAutoCompleteTextView.getText().toString().length() == 0) {
                        mAutoCompleteTextView.showDropDown();
                    }
                    return false;
                }
            });

            mClearStateField = (Button) rootView.findViewById(R.id.btn_clear_state);
            mClearStateField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_clear_state:
                            mAutoCompleteTextView.setText("");
                            // Clearing the state withdraws the state step and re-applies the swipe
                            // lock, which turns swiping off while no state is chosen.
                            mAllowNavigationToNextPageInStateInput = false;
                            performSwipeLockUnlockLogic();
                            break;
                    }
                }
            });
            mAutoCompleteTextView.addTextChangedListener(this);
            mAutoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        Utils.hideKeyboardNew(getActivity());
                    } else {
                        Utils.showKeyboardNew(getActivity());
                    }
                }
            });

            mAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View mView, int position, long id) {
                    Utils.hideKeyboard(getActivity());
                    // For "Texas (TX)" the field shows "Texas" with the cursor at its end. The
                    // full string goes to Constants.str_state and to the activity, where the
                    // submit code reads the code "TX" from it.
                    String state = adapter.getItem(position);
                    Constants.str_state = state;
                    mAutoCompleteTextView.setText(state.substring(0, state.indexOf('(')).trim());
                    mAutoCompleteTextView.setSelection(mAutoCompleteTextView.getText().toString().length());
                    mAllowNavigationToNextPageInStateInput = true;
                    // A new state invalidates the last search, so the school flag is reset and the
                    // old school name cleared.
                    mAllowNavigationToNextPageInSchoolInput = false;
                    if (mEditTextSchoolName != null)
                        mEditTextSchoolName.setText("");
                    ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                    ((AddSchoolsActivity) getActivity()).setState(state);
                    ((AddSchoolsActivity) getActivity()).getmViewPager().setCurrentItem(1, true);

                }
            });

            mAutoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean pressed = false;
                    // A hardware Enter counts only on key-up. A null event comes from a
                    // soft-keyboard action, where only actionId is checked.
                    if (event != null) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                            pressed = true;

                        }
                    }

                    if (actionId == EditorInfo.IME_ACTION_DONE || (pressed)) {
                        Utils.hideKeyboard(getActivity());
                        boolean isStateListContainsTypedState = false;
                        // The typed text is compared, ignoring case, with the name part before the
                        // '(': "texas" matches "Texas (TX)", and the field becomes "Texas", cut at
                        // the space before the '('. No match shows the invalid-state alert. Both
                        // paths return false, so the default editor action still runs.
                        for (String state : mStateList
                        ) {
                            if (state.substring(0, state.indexOf('('))
                                    .trim()
                                    .equalsIgnoreCase(mAutoCompleteTextView.getText().toString())) {
                                Utils.hideKeyboard(getActivity());
                                mAutoCompleteTextView.setText(state.substring(0, state.indexOf('(') - 1));
                                mAutoCompleteTextView.setSelection(mAutoCompleteTextView.getText().toString().length());
                                mAllowNavigationToNextPageInStateInput = true;
                                mAllowNavigationToNextPageInSchoolInput = false;
                                if (mEditTextSchoolName != null)
                                    mEditTextSchoolName.setText("");
                                ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                                Constants.str_state = state;
                                ((AddSchoolsActivity) getActivity()).setState(state);
                                ((AddSchoolsActivity) getActivity()).getmViewPager().setCurrentItem(1, true);
                                isStateListContainsTypedState = true;
                                break;
                            }
                        }

                        if (!isStateListContainsTypedState) {
                            DialogUtils.showCustomAlertDialog(getContext(), null, "", getString(R.string.invalid_state), getString(R.string.OK), "", false, false, false, null);
                        }
                        return false;
                    }

                    return false;
                }
            });
            mAutoCompleteTextView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Enter on key-down compares the typed text, ignoring case, with the whole
                    // list entry including the code, so "Texas (TX)" matches. On a match it
                    // applies the same state choice as the editor action; otherwise it shows the
                    // invalid-state alert.
                    if (mAutoCompleteTextView.getText().length() > 0) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                                Utils.hideKeyboard(getActivity());
                                boolean isStateListContainsTypedState = false;
                                for (String state : mStateList
                                ) {
                                    if (state.equalsIgnoreCase(mAutoCompleteTextView.
                                            getText().toString())) {
                                        Utils.hideKeyboard(getActivity());
                                        mAutoCompleteTextView.setText(state.substring(0, state.indexOf('(') - 1));
                                        mAutoCompleteTextView.setSelection(mAutoCompleteTextView.getText().toString().length());
                                        mAllowNavigationToNextPageInStateInput = true;
                                        mAllowNavigationToNextPageInSchoolInput = false;
                                        if (mEditTextSchoolName != null)
                                            mEditTextSchoolName.setText("");
                                        ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                                        Constants.str_state = state;
                                        ((AddSchoolsActivity) getActivity()).setState(state);
                                        ((AddSchoolsActivity) getActivity()).getmViewPager().setCurrentItem(1, true);
                                        isStateListContainsTypedState = true;
                                        break;
                                    }
                                }
                                if (!isStateListContainsTypedState) {
                                    try {
                                        DialogUtils.showCustomAlertDialog(getContext(), null, "", getString(R.string.invalid_state), getString(R.string.OK), "", false, false, false, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }

                    return false;
                }
            });
            return rootView;
        }

        /**
         * Builds "Name (AB)" strings from us_states.json. If reading or parsing fails, the
         * exception is printed. mStateList is then null if the failure came before the list was
         * created, or holds the states parsed so far.
         */
        private void setStateList() {

            try {
                JSONArray jsonArray = new JSONArray(StringUtils.loadJSONFromAsset(getContext(), "us_states.json"));
                mStateList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    State state = new Gson().fromJson(obj.toString(), State.class);
                    mStateList.add(state.getName() + " " + "(" + state.getAbbreviation() + ")");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * When the user came from the dashboard, the back arrow stays visible here. Swiping is
         * open in all directions once a state is chosen and off otherwise.
         */
        private void performSwipeLockUnlockLogic() {
            if (isAdded()) {
                if (((AddSchoolsActivity) getActivity()).mIsFromDashboard) {
                    AddSchoolsActivity.hideOrUnhideBackIcon(View.VISIBLE);
                }
                if (mAllowNavigationToNextPageInStateInput) {
                    ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                } else {
                    ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                }
            }
        }

        /**
         * The keyboard and back arrow are handled only if the view is on screen, but the swipe
         * rules are re-applied whenever the page becomes visible.
         */
        @Override
        public void setUserVisibleHint(boolean visible) {
            super.setUserVisibleHint(visible);

            if (visible) {
                if (isVisible()) {
                    if (((AddSchoolsActivity) getActivity()).mIsFromDashboard) {
                        AddSchoolsActivity.hideOrUnhideBackIcon(View.VISIBLE);
                    }
                    Utils.showKeyboardNew(getActivity());
                }
                performSwipeLockUnlockLogic();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        /**
         * All three watcher callbacks share one rule: empty text locks the pager and hides the
         * clear button, and any text shows the button. The state flag is not touched here, so a
         * chosen state still counts until the clear button resets it.
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            if (charSequence.length() == 0) {
                ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                ViewUtils.hideTheViews(mClearStateField);
            } else {
                ViewUtils.showTheViews(mClearStateField);
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.length() == 0) {
                ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                ViewUtils.hideTheViews(mClearStateField);
            } else {
                ViewUtils.showTheViews(mClearStateField);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() == 0) {
                ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                ViewUtils.hideTheViews(mClearStateField);
            } else {
                ViewUtils.showTheViews(mClearStateField);
            }
        }

    }
}
