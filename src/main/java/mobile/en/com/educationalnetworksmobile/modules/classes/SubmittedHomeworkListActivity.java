package mobile.en.com.educationalnetworksmobile.modules.classes;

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
import mobile.en.com.educationalnetworksmobile.adapters.SubmittedHomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SubmitHomeworkListHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * The signed-in student's homework submissions, through SubmittedHomeworkAdapter: each row shows
 * the assignment and the submission, deletes it while its review has not started, and opens the
 * discussion with the teacher (request code 1111, after which the list reloads). "REC_ID" names
 * one submission; empty or absent, every submission of the user is listed.
 */
public class SubmittedHomeworkListActivity extends BaseActivity implements SubmitHomeworkListHelper.OnSubmitHomeworkListResponseReceived {

    private static final int DISCUSSION_REQUEST = 1111;

    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SubmittedHomeworkAdapter mAdapter;
    private SubmitHomeworkListHelper mHelper;
    private final List<SubmittedHomeworks> mSubmissions = new ArrayList<>();
    private String recId;
    private String userRecId = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitted_homework_list);

        recId = getIntent().getStringExtra("REC_ID");
        if (recId == null) {
            recId = "";
        }
        UserProfileData userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        if (userProfileData != null && userProfileData.getUserProfile() != null) {
            userRecId = userProfileData.getUserProfile().getRECID();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.hwt_my_submissions));
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        mRecyclerView = findViewById(R.id.my_homework_list);
        mEmptyView = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SubmittedHomeworkAdapter(mSubmissions, this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mHelper = new SubmitHomeworkListHelper(this);

        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(this)) {
                mHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, userRecId, false, recId);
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

        mHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, userRecId, true, recId);
    }

    /**
     * The empty state; SubmittedHomeworkAdapter calls it when the last submission is deleted.
     */
    public void showError() {
        Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                getString(R.string.hwt_no_submissions), "", "", true);
    }

    @Override
    public void onSubmitHomeworkListResponseReceived(ArrayList<SubmittedHomeworks> submittedHomeworks) {
        if (isFinishing()) return;
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSubmissions.clear();
        mSubmissions.addAll(submittedHomeworks);
        mAdapter.notifyDataSetChanged();
        if (mSubmissions.isEmpty()) {
            showError();
        } else if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
    }

    @Override
    public void onFailure() {
        if (isFinishing()) return;
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                getString(R.string.something_went_wrong), "", "", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the discussion: its message count may have changed.
        if (requestCode == DISCUSSION_REQUEST) {
            mHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, userRecId, true, recId);
        }
    }
}
