/*
 * Shows the entries under one department, chosen from a parcelable extra that is either a
 * Department or a DepartmentDetail. onCreate applies the theme and font, wires the views, titles
 * the toolbar from whichever extra has a non-empty name, and asks DepartmentDetailsHelper for
 * details by record id. The helper answers through onDepartmentDetailsResponseReceived or
 * onFailure. A single entry is opened directly through
 * DepartmentDetailsAdapter.navigateToSublevel, while several are listed. Pull-to-refresh stays off
 * until the first answer and then repeats the same request. Back presses restore the title when no
 * fragment is stacked, and let a tagged WebViewFragment step back through its own history first.
 */
package mobile.en.com.educationalnetworksmobile.modules.departments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentDetailsData;

/**
 * Activity to implement the department details screen
 */

public class DepartmentsDetailsActivity extends BaseActivity implements DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private Department mDepartment;
    private DepartmentDetail mDepartmentDetail;
    private DepartmentDetailsAdapter mDepartmentDetailsAdapter;
    private DepartmentDetailsHelper mDepartmentDetailsHelper;
    private List<DepartmentDetail> mDepartmentDetailsList;
    private RelativeLayout mEmptyView;
    private DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived mOnDepartmentDetailsResponseReceived;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mImgScrollTop;
    private Toolbar mToolbar;
    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView, so every view
        // inflated from the layout is styled with them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_details);

        /* View assignments */
        mRecyclerView = findViewById(R.id.department_category_list);
        mEmptyView = findViewById(R.id.included_error_layout);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mDepartmentDetailsHelper = new DepartmentDetailsHelper(this);
        mImgScrollTop = findViewById(R.id.img_scroll_top);

        // The activity is kept as a callback field so that the refresh lambda can pass it to the
        // helper.
        mOnDepartmentDetailsResponseReceived = this;

        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        //disabling swipe refresh layout until data is loaded
        mSwipeRefreshLayout.setEnabled(false);
        // The refresh spinner takes its colour from the theme's colorPrimary attribute, which was
        // resolved after the theme was applied above.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.colorPrimary)));
        // The lambda reads mDepartment and mDepartmentDetail when a refresh fires, after the
        // extras below have been assigned. It uses the Department's RECID when one was given and
        // the detail's uREC_ID otherwise. Its last two flags are the reverse of those used for the
        // first load below.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mDepartmentDetailsHelper.getDepartments(mOnDepartmentDetailsResponseReceived, mEmptyView, mRecyclerView, mDepartment != null ? mDepartment.getRECID() : mDepartmentDetail.getuREC_ID(), "d", false, mSwipeRefreshLayout, true));


         /* Init local variables */
        mDepartment = getIntent().getExtras().getParcelable("department");
        // Either extra may be missing. The title, load and list code all check the Department
        // first and fall back to the DepartmentDetail.
        mDepartmentDetail = getIntent().getExtras().getParcelable("department_detail");

        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.toolbar_title);

        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));

        if(mToolbar != null){
            mToolbar.setTitle("");
            // Title precedence is the department name, then the detail title. If neither is
            // non-empty, mTitle keeps whatever text it already holds.
            if (mDepartment != null && mDepartment.getName() != null && !TextUtils.isEmpty(mDepartment.getName())) {
                mTitle.setText(mDepartment.getName());
            } else if (mDepartmentDetail != null && mDepartmentDetail.getTitle() != null && !TextUtils.isEmpty(mDepartmentDetail.getTitle())){
                mTitle.setText(mDepartmentDetail.getTitle());
            }
            setSupportActionBar(mToolbar);
            // The screen is reported under the title text just set on mTitle.
            NavigationActivity.screenGoogleAnalystics(this, mTitle.getText().toString());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbar.setNavigationOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toolbar's up arrow goes through onBackPressed, so it gets the same
                    // WebView and title handling as the system back key.
                    onBackPressed();
                }
            });

        }

        if (mDepartment != null) {
            // The first load uses the Department's RECID, or else the detail's uREC_ID. If neither
            // is available, no request is made, and the swipe layout stays disabled because only
            // the callbacks enable it.
            mDepartmentDetailsHelper.getDepartments(this, mEmptyView, mRecyclerView, mDepartment.getRECID(), "d", true, mSwipeRefreshLayout, false);
        } else if (mDepartmentDetail != null && mDepartmentDetail.getuREC_ID() != null) {
            mDepartmentDetailsHelper.getDepartments(this, mEmptyView, mRecyclerView, mDepartmentDetail.getuREC_ID(), "d", true, mSwipeRefreshLayout, false);
        }

        mImgScrollTop.setOnClickListener((view) -> {
            // Within the first 10 rows the list scrolls to the top with animation, and farther
            // down it jumps. For example, first fully visible row 4 animates, while row 25 jumps
            // to 0 at once.
            if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                mRecyclerView.smoothScrollToPosition(0);
            } else {
                mRecyclerView.scrollToPosition(0);
            }
            ViewUtils.hideTheViews(mImgScrollTop);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button. Whether it should reappear is decided
                // only once scrolling settles.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the list comes to rest, the button shows unless row 0 is fully visible.
                    // NO_POSITION (-1), returned when no row is fully visible, also counts as not
                    // at the top.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with ViewPump so its interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Method to prepare and update the UI
     * @param departmentDetailsList the department details to show
     */
    private void updateList(List<DepartmentDetail> departmentDetailsList) {
        // The list is made visible and the empty view hidden only when the list is currently GONE.
        // Otherwise visibility is left as it is.
        if (mRecyclerView.getVisibility() == View.GONE){
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        // The level-one id and title are handed to the sublevel navigation. For a DepartmentDetail
        // the id comes from getRECID, while the request used getuREC_ID.
        String level1Id = null, level1Title = null;
        if (mDepartment != null) {
            level1Id = mDepartment.getRECID();
            level1Title = mDepartment.getName();
        } else if (mDepartmentDetail != null) {
            level1Id = mDepartmentDetail.getRECID();
            level1Title = mDepartmentDetail.getTitle();
        }
        // With exactly one entry there is no list: it is opened straight into content_frame, and
        // the list and adapter fields stay unset. Three entries, for example, build an adapter
        // instead.
        if(departmentDetailsList.size() == 1 ){
            DepartmentDetailsAdapter.navigateToSublevel(departmentDetailsList.get(0), mToolbar, level1Id,
                    this,  false, false, "", "departments/", null, R.id.content_frame, false, level1Title, level1Title, false);
        } else {
            mDepartmentDetailsList = departmentDetailsList;
            mDepartmentDetailsAdapter = new DepartmentDetailsAdapter(departmentDetailsList, this, mRecyclerView, mToolbar, level1Id, level1Title, level1Title, false);
            mRecyclerView.setAdapter(mDepartmentDetailsAdapter);
        }
    }

    /**
     * Callback method called when data is available from server
     * @param departmentDetailsData the response data
     */
    @Override
    public void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetailsData) {
        // Every response, successful or not, stops the spinner and enables pull-to-refresh from
        // then on.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        // Success needs no error and a non-empty list. An error object, a null list or zero
        // entries all show the no-departments view instead.
        if (departmentDetailsData.getError() == null && departmentDetailsData.getDepartmentDetailsList() != null && departmentDetailsData.getDepartmentDetailsList().size() != 0) {
            Log.d(getLocalClassName(), "Array size = " + departmentDetailsData.getDepartmentDetailsList().size());
            // The response is cached in the DataBuilder singleton before the UI is updated.
            DataBuilder.getInstance().setDepartmentDetails(departmentDetailsData);
            updateList(departmentDetailsData.getDepartmentDetailsList());
        } else {
            try {
                // Any exception while building the error view is printed and swallowed, so the
                // callback itself does not throw.
                Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_departments), getString(R.string.no_departments), getString(R.string.come_back_later), "", true);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back stack count is read before this press is handled. When no fragment is stacked,
        // the title goes back to the department's own name.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            //updating toolbar title when user pops back stack
            if (mDepartment != null && mDepartment.getName() != null && !TextUtils.isEmpty(mDepartment.getName())) {
                mTitle.setText(mDepartment.getName());
            } else if (mDepartmentDetail != null && mDepartmentDetail.getTitle() != null && !TextUtils.isEmpty(mDepartmentDetail.getTitle())){
                mTitle.setText(mDepartmentDetail.getTitle());
            }
        }
        // The WebView fragment is found by its tag. While its page history allows, back steps
        // within the page, and only then is the press passed on to the activity.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("webview_fragment");
        if (fragment instanceof WebViewFragment){
            WebViewFragment webViewFragment = (WebViewFragment) fragment;
            if (webViewFragment.canGoBack()){
                webViewFragment.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onFailure() {
        // The views are touched only when an application context exists. Here the error view is
        // built with that context, while the success path uses the activity.
        if (getApplicationContext() != null) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            try {
                Utils.setErrorView(mRecyclerView, mEmptyView, getApplicationContext(), getApplicationContext()== null ? null : ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_no_departments), getString(R.string.no_departments), getString(R.string.come_back_later), "", true);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
