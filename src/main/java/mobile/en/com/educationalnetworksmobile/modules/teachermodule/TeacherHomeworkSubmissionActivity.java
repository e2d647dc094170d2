package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import mobile.en.com.educationalnetworksmobile.adapters.TeachersReviewHomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.TeacherReviewHomeworkListHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;

/**
 * Student submissions for the teacher to review. TeachersHomeworkAdapter opens it for one homework
 * ("rec_id", "class_rec_id", "TITLE") with "FILTER_FLAG" TOTAL for every submission or PENDING for
 * those whose review is not completed; TeachcerClassDetailsActivity opens it with no extras for
 * everything waiting. Each row's spinner sends its review status through the adapter, and its
 * message button opens the discussion (request code 22222), after which the list is reloaded.
 */
public class TeacherHomeworkSubmissionActivity extends BaseActivity implements TeacherReviewHomeworkListHelper.OnReviewHomeworkListResponseReceived {

    /** submissionStatus of a completed review; the spinner's third entry. */
    private static final String STATUS_REVIEW_COMPLETED = "2";

    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TeachersReviewHomeworkAdapter mAdapter;
    private TeacherReviewHomeworkListHelper mHelper;
    private final List<ReviewHomeworkModel> mSubmissions = new ArrayList<>();
    private String homeworkRecId;
    private String classRecId;
    private String filterFlag;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_homework_submission);

        homeworkRecId = getIntent().getStringExtra("rec_id");
        classRecId = getIntent().getStringExtra("class_rec_id");
        filterFlag = getIntent().getStringExtra("FILTER_FLAG");
        String title = getIntent().getStringExtra("TITLE");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.hwt_review_submissions) : title);
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        mRecyclerView = findViewById(R.id.submission_list);
        mEmptyView = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TeachersReviewHomeworkAdapter(mSubmissions, this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mHelper = new TeacherReviewHomeworkListHelper(this);

        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(this)) {
                mHelper.getReviewHomework(this, mRecyclerView, mEmptyView, homeworkRecId, false, classRecId);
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

        mHelper.getReviewHomework(this, mRecyclerView, mEmptyView, homeworkRecId, true, classRecId);
    }

    @Override
    public void onReviewHomeworkListResponseReceived(ArrayList<ReviewHomeworkModel> reviewHomeworkList) {
        if (isFinishing()) return;
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mSubmissions.clear();
        for (ReviewHomeworkModel model : reviewHomeworkList) {
            // PENDING keeps the submissions whose review is not completed yet.
            if ("PENDING".equalsIgnoreCase(filterFlag) && STATUS_REVIEW_COMPLETED.equals(model.getSubmissionStatus())) {
                continue;
            }
            mSubmissions.add(model);
        }
        mAdapter.notifyDataSetChanged();
        if (mSubmissions.isEmpty()) {
            Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                    getString(R.string.hwt_no_submissions), "", "", true);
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
        if (requestCode == 22222) {
            mHelper.getReviewHomework(this, mRecyclerView, mEmptyView, homeworkRecId, true, classRecId);
        }
    }

    @Override
    public void onBackPressed() {
        // Review statuses are sent from the rows as they change, so the homework list behind this
        // screen reloads its submission and pending counts.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
