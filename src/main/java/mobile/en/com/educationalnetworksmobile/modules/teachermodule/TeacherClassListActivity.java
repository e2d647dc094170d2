/*
 * Lists the signed-in teacher's classes. onCreate applies the theme and font, attaches an empty
 * adapter and asks TeacherClassesHelper for the classes of the profile's RECID. The helper answers
 * through onClassResponseReceived, which either hands the list to the adapter or shows a "No
 * Classes" error view. Pull-to-refresh stays disabled until that first answer and fetches again
 * only when a network connection is available. A child screen returning result code 4444 with
 * "refresh" true triggers another load. A scroll-to-top button appears whenever the list comes to
 * rest away from its first row.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.TeachersClassAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.TeacherClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;
import mobile.en.com.models.userprofile.UserProfileData;

public class TeacherClassListActivity extends BaseActivity implements TeacherClassesHelper.OnClassResponseReceived {
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private TeachersClassAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    TeacherClassesHelper mHelper;

    private Toolbar toolbar;
    UserProfileData userProfileData;

    private List<TeacherclassModel> mClass = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme, font face and font style are applied before super.onCreate and setContentView, so
        // the inflated views pick them up. applyStyle with force true lets the stored font style
        // override values already in the theme.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_class_list);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener((v) -> onBackPressed());

        mHelper = new TeacherClassesHelper(this);
        userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        mRecyclerView = findViewById(R.id.class_list);
        mEmptyView = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mImgScrollTop = (ImageView) findViewById(R.id.img_scroll_top);
        // Stays off until onClassResponseReceived enables it, so a refresh cannot start before the
        // first load returns.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this,ViewUtils.getThemeColorResId(getTheme(),R.attr.colorPrimary)));


        mSwipeRefreshLayout.setOnRefreshListener(()->{
            if (NetworkUtil.isConnectionAvailable(this))
            {
                mAdapter.remove(null);
                if (userProfileData!=null && userProfileData.getUserProfile()!=null)
                {
                    // The refresh passes false where the first load passes true, and also hands
                    // over the refresh layout for the helper to use.
                    mHelper.getTeachersClasses(this,mRecyclerView,mEmptyView, userProfileData.getUserProfile().getRECID(),"u",false,mSwipeRefreshLayout );
                }

            }
            else {
                mSwipeRefreshLayout.setRefreshing(false);
                // Constants.isAlertDialogVisible is shared state. If it is already set, it is
                // cleared and no dialog is shown this time. Otherwise the no-network dialog is
                // shown, and both of its buttons clear the flag.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(this, null,
                            getApplicationContext().getString(R.string.no_network_title),
                            getApplicationContext().getString(R.string.no_network_sub_text),
                            getApplicationContext().getString(R.string.OK), "",
                            false, true, false, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    Constants.isAlertDialogVisible = false;
                                }

                                @Override
                                public void onCancelClicked() {
                                    Constants.isAlertDialogVisible = false;
                                }

                            });
                }
            }

        });
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());
        mAdapter = new TeachersClassAdapter(mClass, this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        if (userProfileData!=null && userProfileData.getUserProfile()!=null)
        {
            mHelper.getTeachersClasses(this, mRecyclerView, mEmptyView, userProfileData.getUserProfile().getRECID(),"u",true, mSwipeRefreshLayout);

        }
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A nearby top, fewer than 10 rows away, is reached with a smooth scroll. From
                // farther down the list jumps straight to row 0: if the first fully visible row is
                // 25, it jumps.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button. It comes back only once scrolling stops.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Shows the button unless row 0 is fully visible.
                    // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully
                    // visible, which also shows it.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode ==4444)
        {
            // A missing "refresh" extra counts as false, so nothing reloads.
            Boolean status =  data.getBooleanExtra("refresh",false);
            if (status)
            {
                if (userProfileData!=null && userProfileData.getUserProfile()!=null)
                {
                    mHelper.getTeachersClasses(this, mRecyclerView, mEmptyView, userProfileData.getUserProfile().getRECID(),"u",true, mSwipeRefreshLayout);

                }
            }
        }
    }

    public void showError() {
        // Replaces the list with the error layout, showing "Currently! " and "No Classes".
        Utils.setErrorView(mRecyclerView, mEmptyView, this, null, "Currently! ", "No Classes", "", true);

    }

    @Override
    public void onClassResponseReceived(ArrayList<TeacherclassModel> teacherclassesresponse) {
        // Refresh is enabled and its spinner stopped before the list is checked. A null response
        // therefore still leaves refresh usable, with its NullPointerException caught and printed.
        try {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // An empty response shows the error view rather than an empty list.
            if (teacherclassesresponse.size() != 0)
                updateList(teacherclassesresponse);
            else
                showError();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure() {

    }
    private void updateList(List<TeacherclassModel> list) {
        // The list is made visible and the error layout hidden only when the list is GONE, as
        // after showError. The adapter then takes the new list.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }

        mAdapter.setList(list);
    }

}
