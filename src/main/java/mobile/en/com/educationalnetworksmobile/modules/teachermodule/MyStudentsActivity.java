package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.MyStudentsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.MyStudentsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userprofile.MyStudents;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * The students of one teacher class, opened from TeachcerClassDetailsActivity with the class under
 * "class_rec_id". An unverified student's row opens VerifyUserActivity (request code 1001); a
 * student verified there reloads the list.
 */
public class MyStudentsActivity extends BaseActivity implements MyStudentsHelper.OnMyStudentsResponseReceived {

    private static final int VERIFY_USER_REQUEST = 1001;

    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyStudentsAdapter mAdapter;
    private MyStudentsHelper mHelper;
    private final List<MyStudents> mStudents = new ArrayList<>();
    private String classRecId;
    private int uRecordId;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_students);

        classRecId = getIntent().getStringExtra("class_rec_id");
        if (classRecId == null) {
            // An empty class id makes the helper ask for all of the teacher's students.
            classRecId = "";
        }
        UserProfileData userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        if (userProfileData != null && userProfileData.getUserProfile() != null) {
            try {
                uRecordId = Integer.parseInt(userProfileData.getUserProfile().getRECID());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.hwt_my_students));
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        mRecyclerView = findViewById(R.id.student_list);
        mEmptyView = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyStudentsAdapter(mStudents, this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mHelper = new MyStudentsHelper(this);

        // Pull-to-refresh stays off until the first answer, so it cannot overlap the first load.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(this)) {
                mHelper.getStudents(this, uRecordId, mRecyclerView, mEmptyView, false, mSwipeRefreshLayout, classRecId);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                            getString(R.string.no_network_title), getString(R.string.no_network_sub_text),
                            getString(R.string.OK), "", false, true, false, new OkClickListener() {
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

        mHelper.getStudents(this, uRecordId, mRecyclerView, mEmptyView, true, mSwipeRefreshLayout, classRecId);
    }

    @Override
    public void onMyStudentsResponseReceived(ArrayList<MyStudents> students) {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        if (students.isEmpty()) {
            mStudents.clear();
            mAdapter.notifyDataSetChanged();
            Utils.setErrorView(mRecyclerView, mEmptyView, this, null, getString(R.string.hwt_no_students), "", "", true);
        } else {
            if (mRecyclerView.getVisibility() == View.GONE) {
                ViewUtils.showTheViews(mRecyclerView);
                ViewUtils.hideTheViews(mEmptyView);
            }
            mAdapter.setList(students);
        }
    }

    @Override
    public void onFailure() {
        // The helper leaves its progress dialog up on a transport failure.
        DialogUtils.hideProgressDialog();
        if (isFinishing()) return;
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        Utils.setErrorView(mRecyclerView, mEmptyView, this, null, getString(R.string.something_went_wrong), "", "", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A student verified in VerifyUserActivity changes its row, so the list is fetched again.
        if (requestCode == VERIFY_USER_REQUEST && resultCode == Activity.RESULT_OK) {
            mHelper.getStudents(this, uRecordId, mRecyclerView, mEmptyView, true, mSwipeRefreshLayout, classRecId);
        }
    }
}
