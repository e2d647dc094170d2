/*
 * Shows a class's past homework as a paged list, fetching each page through HomeworkHelper from a
 * running row offset kept in start. onCreate reads the intent extras, builds the views and
 * adapter, and asks for the first page. Each page comes back through onHomeworkResponseReceived,
 * which appends the rows and advances start. onLoadMore and swipe-to-refresh fetch further pages
 * or restart the list. The static Constants.homeworkmodelPosition is shared state: when it holds a
 * row position other than -1 as a page arrives, movetosubmthomework opens the submit or discussion
 * screen for that row. onActivityResult reloads the list from offset 0 for certain result codes.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.NewHomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewPreviousHomeworkLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.VerifyAccountActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.classes.HomeworkData;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * This class is being used for showing the list of previous homework of a class.
 */
public class NewPreviousHomeworkActivity extends BaseActivity implements HomeworkHelper.OnHomeworkResponseReceived, OnLoadMoreListener {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Passed to the adapter when it is built. The code changes this list in place (clear, addAll)
     * and then calls notifyDataSetChanged, so the list object is never replaced.
     */
    private List<Homework> mHomeworkList;
    /**
     * Holds this activity so the refresh lambda and the catch block can pass the same callback to
     * getHomework.
     */
    private HomeworkHelper.OnHomeworkResponseReceived mOnHomeworkResponseReceived;
    private HomeworkHelper mHomeworkHelper;
    private NewHomeworkAdapter mHomeworkAdapter;
    private mobile.en.com.models.classes.Class mClassModel;
    private RelativeLayout mEmptyView;

    /**
     * Filled with the staff names of the class model in onCreate, one entry per staff member, in
     * the same order.
     */
    private String mStaffArray[];
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    private ActivityNewPreviousHomeworkLayoutBinding mBinding;

    /**
     * Record id sent with every homework request. Requests are skipped while it is empty, and
     * result code 1 in onActivityResult replaces it.
     */
    private String recordID;
    /**
     * Offset from the "index" extra. It is the first request's start and the value start returns
     * to on swipe refresh.
     */
    private int index;
    String homescreentitle;

    TextView  toolbar_upcoming_text;
    RelativeLayout mStaff_data_holder;

    /**
     * Wraps the base context with ViewPump so view inflation for this activity goes through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app theme and font style are applied before super.onCreate and setContentView, so
        // the inflated layout picks them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_previous_homework_layout);
        mHomeworkList = new ArrayList<>();
        // getExtras() is dereferenced directly, so the activity must be launched with an extras
        // bundle or this line throws.
        mClassModel = getIntent().getExtras().getParcelable("class_details");

        homescreentitle = getIntent().getExtras().getString("title_url");
        index = getIntent().getExtras().getInt("index");
        // Clears any pending row position left from an earlier screen, so the first page does not
        // open a detail screen on its own.
        Constants.homeworkmodelPosition=-1;

        mOnHomeworkResponseReceived = this;
        // Paging begins at the passed offset. For example, with index 5 the first request asks for
        // rows from offset 5.
        start=index;
        Log.e("startvalue", "value == " + start);

        recordID = getIntent().getStringExtra("class_rec_id");
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);

        toolbar_upcoming_text = (TextView) findViewById(R.id.toolbar_upcoming_text);
        toolbar_upcoming_text.setText("Old assignments");

        // Refresh stays off until the first response or failure arrives; both handlers turn it
        // back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(this.getTheme(), R.attr.colorPrimary)));
        // A refresh drops the loading placeholder, clears the adapter's loading flag and detaches
        // load-more, then asks again from index. The listener is reattached in
        // onHomeworkResponseReceived when the refreshed page is not empty.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(NewPreviousHomeworkActivity.this)) {
                Constants.homeworkmodelPosition=-1;
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
                mHomeworkAdapter.setOnLoadMoreListener(null);
                start = index;
                mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start,
                        NewPreviousHomeworkActivity.this.mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // If the shared alert flag is set, this pull only clears it and shows no dialog.
                // The next offline pull then shows the dialog.
                if (Constants.isAlertDialogVisible)
                    Constants.isAlertDialogVisible = false;
                else
                    DialogUtils.showCustomAlertDialog(NewPreviousHomeworkActivity.this, ContextCompat.getDrawable(NewPreviousHomeworkActivity.this, R.drawable.ic_sleep), getApplicationContext().getString(R.string.no_network_title),
                            getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
        });

            mRecyclerView = (RecyclerView) findViewById(R.id.homework_list);
            mImgScrollTop = (ImageView) findViewById(R.id.img_scroll_top);
            this.mLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(this.mLayoutManager);
            // The adapter gets the shared list, the RecyclerView, the class model and the
            // "title_url" extra.
            mHomeworkAdapter = new NewHomeworkAdapter(mHomeworkList, this, mRecyclerView, mClassModel, homescreentitle);

            mRecyclerView.setAdapter(mHomeworkAdapter);
            mHomeworkHelper = new HomeworkHelper(this);
            mEmptyView = (RelativeLayout) findViewById(R.id.included_error_layout);
            ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
            mHomeworkAdapter.setOnLoadMoreListener(this);
            Log.d(getLocalClassName(), "recordId = " + recordID);

            // The staff-name array is only built when a class model was passed.
            if (mClassModel != null) {
                mBinding.setClasses(mClassModel);
                mStaffArray = new String[mClassModel.getStaff().size()];
                for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                    mStaffArray[i] = mClassModel.getStaff().get(i).getName();
                }
            }

            // With an empty record id no request is made, so the list stays empty and refresh
            // stays disabled.
            if (!TextUtils.isEmpty(recordID)) {
                mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), true,
                        mSwipeRefreshLayout, "true");
            }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_homework);
        TextView toolBarTitle = (TextView) findViewById(R.id.toolbar_title);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Near the top (first fully visible row below 10) the list scrolls smoothly;
                // farther down it jumps straight to row 0 rather than animating through every row.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10)
                    mRecyclerView.smoothScrollToPosition(0);
                else
                    mRecyclerView.scrollToPosition(0);
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the scroll-to-top button; it can reappear only once
                // scrolling stops.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling settles, the button shows unless row 0 is fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                        ViewUtils.showTheViews(mImgScrollTop);
                    else
                        ViewUtils.hideTheViews(mImgScrollTop);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

            // The toolbar's own title is blanked and the course name goes into a separate
            // TextView. That text is also the screen name sent to analytics.
            if (toolbar != null) {
                toolbar.setTitle("");
                toolBarTitle.setText(mClassModel.getCourseName());

                setSupportActionBar(toolbar);
                NavigationActivity.screenGoogleAnalystics(this, toolBarTitle.getText().toString());

                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
            }
        }



    /**
     * Copies a Staff's fields into a staff-list Item and opens the staff details screen with it. A
     * null staff does nothing.
     */
    private void navigateToStaffDetails(Staff staff) {
        if (staff != null) {
            Item item = new Item();
            item.setTitle(staff.getName());
            item.setPosition(staff.getPosition());
            item.setIsThumbnailRound(staff.isThumbnailRound());
            item.setThumbnail(staff.getThumbnail());
            item.setImage(staff.getImage());
            item.setEmail(staff.getEmail());
            item.setRecordId(staff.getRECID());
            Intent intent = new Intent(this, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", item);
            bundle.putString("actionbar_title", getString(R.string.homework_assignments));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Offset of the next page to request. It advances by the rows received, returns to index on
     * swipe refresh, and is set to 0 by the reloads in onActivityResult.
     */
    int start = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onHomeworkResponseReceived(HomeworkData homeworkData) {
        mHomeworkAdapter.remove(null);
        mHomeworkAdapter.setLoaded();
        if (homeworkData.getError() == null) {
            List<Homework> list = homeworkData.getHomeworkList();
            if (list.size() != 0) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.setLoaded();
                    mHomeworkAdapter.setOnLoadMoreListener(NewPreviousHomeworkActivity.this);
                }
                mHomeworkList.addAll(list);
                // The next page offset advances by the rows received. For example, starting at 0,
                // after pages of 10 and 10, start is 20.
                start += list.size();

                DialogUtils.hideProgressDialog();
                mHomeworkAdapter.notifyDataSetChanged();
                    // A pending row position opens that row's screen. If the row is not loaded
                    // yet, get throws and the next page is fetched with the position kept. For
                    // example, position 25 with 20 rows loaded requests offset 20; when rows 20 to
                    // 39 arrive, the position resolves.
                    try{
                    if (Constants.homeworkmodelPosition !=-1){
                        movetosubmthomework(mHomeworkList);
                        Constants.homeworkmodelPosition =-1;
                    }
                    }catch (Exception e){
                        mHomeworkHelper.getHomework(mOnHomeworkResponseReceived,recordID,start,
                                mRecyclerView,mBinding.getRoot(),false,mSwipeRefreshLayout,"true");
                    }
            } else {
                // An empty page on an empty list shows the no-homework view. An empty page after
                // earlier rows marks the end, and detaching load-more stops further requests.
                if (mHomeworkList.size() == 0) {
                    Utils.setErrorView(mRecyclerView, mEmptyView, NewPreviousHomeworkActivity.this, ContextCompat.getDrawable(NewPreviousHomeworkActivity.this, R.drawable.ic_no_homeworks), getString(R.string.no_homeworks), getString(R.string.come_back_later), "", true);
                } else {
                    mHomeworkAdapter.remove(null);
                    mHomeworkAdapter.setLoaded();
                    mHomeworkAdapter.setOnLoadMoreListener(null);
                }
            }
        } else {
            // On an API error, pressing OK in the error dialog closes this screen, and the list
            // area switches to the empty view.
            ApiErrorHandler.showError(NewPreviousHomeworkActivity.this, homeworkData.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {
                }
            });
            Utils.setErrorView(mRecyclerView, mEmptyView, NewPreviousHomeworkActivity.this, ContextCompat.getDrawable(NewPreviousHomeworkActivity.this, R.drawable.ic_no_homeworks), getString(R.string.no_homeworks), getString(R.string.come_back_later), "", true);
        }
        // Re-enables the refresh that onCreate and onLoadMore turn off, and stops its spinner,
        // whatever the outcome.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Acts on the row at the pending position. A row with an empty vREC_ID goes to submission;
     * otherwise it goes to discussion or account verification. The position is reset to -1 at the
     * end, so a later page does not reopen the same screen.
     */
    private void movetosubmthomework(List<Homework> homeworkList) {
        if ((TextUtils.isEmpty(homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID()))) {
            // The due value is parsed as year-month-day and shown as the full month name plus a
            // two-digit day. The output format uses the default locale, so the month name follows
            // the device language.
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMMM dd");
            try {
                // If the due value is empty, no screen opens. A due value that does not parse is
                // only logged.
                if (!TextUtils.isEmpty(homeworkList.get(Constants.homeworkmodelPosition).getDue())) {
                    String formattedDate = outputDateFormat.format(inputDateFormat.parse(homeworkList.get(Constants.homeworkmodelPosition).getDue()));
                    Intent submitHomeworkIntent = new Intent(NewPreviousHomeworkActivity.this, SubmitHomeworkActivity.class);
                    submitHomeworkIntent.putExtra("title", "Assignment Due " + formattedDate);
                    submitHomeworkIntent.putExtra("assignmentID", homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                    Bundle args = new Bundle();
                    args.putParcelable("class_details", Constants.classmodel);
                    args.putParcelable("homescreen_module", homeworkList.get(Constants.homeworkmodelPosition));
                    submitHomeworkIntent.putExtras(args);
                    startActivity(submitHomeworkIntent);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {


            // Reads the profile for the current domain. An empty verification code opens the
            // discussion screen directly; otherwise verification runs first, with the row's
            // discussion count passed along.
            UserProfileData userProfileData = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);
            if (TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
                Intent discussionActivityIntent = new Intent(NewPreviousHomeworkActivity.this, HomeworkContactTeacherActivty.class);
                discussionActivityIntent.putExtra("title", "Discussion");
                discussionActivityIntent.putExtra("FROM", "");
                discussionActivityIntent.putExtra("vREC_ID", homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                startActivity(discussionActivityIntent);
            } else {
                Intent discussionActivityIntent = new Intent(NewPreviousHomeworkActivity.this, VerifyAccountActivity.class);
                discussionActivityIntent.putExtra("FROM", "HOMEWORK");
                discussionActivityIntent.putExtra("vREC_ID", homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                discussionActivityIntent.putExtra("DISCUSSIONCUNT", homeworkList.get(Constants.homeworkmodelPosition).getDiscussionCount());
                startActivity(discussionActivityIntent);
            }
        }
        Constants.homeworkmodelPosition =-1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFailure() {
        // Skipped while finishing, so no views are touched on a closing screen. Refresh is enabled
        // so the user can retry by pulling.
        if (!isFinishing()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, NewPreviousHomeworkActivity.this, ContextCompat.getDrawable(NewPreviousHomeworkActivity.this, R.drawable.ic_no_homeworks), getString(R.string.something_went_wrong), "", "", true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch tests resultCode; only the RESULT_OK branch also checks requestCode. Every
        // reload here clears the list and restarts at offset 0, not at index.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 10005) {
                    UserProfileData userProfileData = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);
                    if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                        // Students get an immediate reload. Other users see a message first, and
                        // the reload runs when they press OK.
                        if (userProfileData.getUserProfile().isStudent()) {
                            if (!TextUtils.isEmpty(recordID)) {
                                mHomeworkList.clear();
                                mHomeworkAdapter.notifyDataSetChanged();
                                start = 0;
                                mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
                            }
                        } else {
                            // Parents and alumni keep the student-only message, other users get
                            // the not-permitted message, and any remaining role keeps the default.
                            String errorMessage = "Online submissions permitted for students.";

                            if (userProfileData.getUserProfile().isParent() || userProfileData.getUserProfile().isAlumnus()) {
                                errorMessage = "Online submissions permitted for students.";
                            } else if (userProfileData.getUserProfile().isOther()) {
                                errorMessage = "Online submissions not permitted";
                            }
                            if (!errorMessage.equalsIgnoreCase("")) {
                                DialogUtils.showCustomAlertDialogWithoutStyle(NewPreviousHomeworkActivity.this, null, "", errorMessage, getString(R.string.OK), "", false, false, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        if (!TextUtils.isEmpty(recordID)) {
                                            mHomeworkList.clear();
                                            mHomeworkAdapter.notifyDataSetChanged();
                                            start = 0;
                                            mHomeworkHelper.getHomework(NewPreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
                                        }
                                    }

                                    @Override
                                    public void onCancelClicked() {

                                    }
                                });
                            }
                        }
                    }
                }
                break;
            // Result code 2222 reloads and also drops any pending row position, so the reload
            // opens no detail screen.
            case 2222:
                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.notifyDataSetChanged();
                    start = 0;
                    Constants.homeworkmodelPosition = -1;

                    mHomeworkHelper.getHomework(NewPreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
                }
                break;
            case 1:
                // Result code 1 reads a new record id from the returned intent. Later requests and
                // refreshes use it, and the reload passes false for the flag the other reloads
                // pass as true.
                recordID = data.getStringExtra("vREC_ID");
                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.notifyDataSetChanged();
                    start = 0;
                    mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "true");
                }
                break;
        }

    }

    @Override
    public void onLoadMore() {
        try {
            if (NetworkUtil.isConnectionAvailable(NewPreviousHomeworkActivity.this)) {
                mSwipeRefreshLayout.setEnabled(false);
                mHomeworkAdapter.addItem(null);
                mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "true");
            } else {
                // When offline, load-more is detached so further scrolling does not retrigger it.
                // OK in the dialog removes the loading row and reattaches the listener.
                mHomeworkAdapter.setOnLoadMoreListener(null);
                DialogUtils.showCustomAlertDialog(NewPreviousHomeworkActivity.this, ContextCompat.getDrawable(this, R.drawable.ic_sleep), getString(R.string.no_network_title),
                        getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                mHomeworkAdapter.remove(null);
                                mHomeworkAdapter.setLoaded();
                                mHomeworkAdapter.setOnLoadMoreListener(NewPreviousHomeworkActivity.this);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            }
        } catch (Exception e) {

        }
    }
}
