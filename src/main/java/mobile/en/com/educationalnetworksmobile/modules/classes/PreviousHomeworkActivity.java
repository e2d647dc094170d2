/*
 * Shows a class's homework list in a paged RecyclerView and opens the follow-up screen for a
 * preselected item. onCreate reads the class model, record id and starting offset from the intent
 * extras and asks HomeworkHelper for the first page. The helper answers through
 * onHomeworkResponseReceived or onFailure. Each page is appended to mHomeworkList and the offset
 * in start grows by the page size. onLoadMore and the swipe-refresh listener request further or
 * fresh pages, adding or clearing a null loading row and switching the adapter's load-more
 * listener around each request. A value other than -1 in the static
 * Constants.homeworkmodelPosition names an item that is opened once a page arrives, and some
 * activity results clear the list and reload it from offset zero.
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
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityPreviousHomeworkLayoutBinding;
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
 * Serves as its own homework callback and load-more listener, so helper responses and adapter
 * paging both come back into this instance and share the start offset and list.
 */
public class PreviousHomeworkActivity extends BaseActivity implements HomeworkHelper.OnHomeworkResponseReceived, OnLoadMoreListener {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private HomeworkAdapter mHomeworkAdapter;
    private List<Homework> mHomeworkList;
    private RelativeLayout mEmptyView;
    private HomeworkHelper mHomeworkHelper;
    /**
     * Holds this activity as the helper callback; the refresh listener and the retry in
     * onHomeworkResponseReceived pass it to the helper.
     */
    private HomeworkHelper.OnHomeworkResponseReceived mOnHomeworkResponseReceived;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Record key sent with every homework request; it comes from the launch intent, and a result
     * with code 1 replaces it with that result's vREC_ID.
     */
    private String recordID;
    private String[] mStaffArray;
    private mobile.en.com.models.classes.Class mClassModel;
    private ImageView mImgScrollTop;
    /**
     * Offset from the launch extras; the first load and swipe refresh restart paging from it,
     * while the reloads in onActivityResult restart from zero.
     */
    private int index;
    String homescreentitle;
    RelativeLayout mStaff_data_holder;
    /**
     * Offset for the next page request; only a non-empty response advances it.
     */
    int start = 0;

    private ActivityPreviousHomeworkLayoutBinding mBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that views inflated by this activity pass through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView so that the
        // views inflated afterwards pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_previous_homework_layout);
        mHomeworkList = new ArrayList<>();
        // The class model may be absent; the staff array and the binding are filled only when it
        // is non-null.
        mClassModel = (mobile.en.com.models.classes.Class) getIntent().getExtras().getParcelable("class_details");
        homescreentitle = getIntent().getExtras().getString("title_url");
        index = getIntent().getExtras().getInt("index");

        // Starts with no item selected in the shared static, so the first response opens nothing
        // unless other code sets a position before the response arrives.
        Constants.homeworkmodelPosition = -1;
        mOnHomeworkResponseReceived = this;
        start = index;
        Log.e("startvalue", "value == " + start);

        recordID = getIntent().getStringExtra("class_rec_id");
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh stays off until the first response or failure turns it on, so the list
        // cannot be refreshed before anything has loaded.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(this)) {
                Constants.homeworkmodelPosition = -1;
                // Drops any loading row and detaches load-more, so scrolling cannot request an
                // appended page while the refresh is pending; a non-empty response re-attaches the
                // listener when it replaces the list.
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
                mHomeworkAdapter.setOnLoadMoreListener(null);
                start = index;
                mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start, mRecyclerView, mBinding.getRoot(), false,
                        mSwipeRefreshLayout, "true");

            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // If the shared flag is already set, it is only cleared and no second no-network
                // dialog is shown; otherwise the dialog is shown, and either button clears the
                // flag.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                            getApplicationContext().getString(R.string.no_network_title),
                            getApplicationContext().getString(R.string.no_network_sub_text),
                            getApplicationContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
        mRecyclerView = findViewById(R.id.homework_list);
        mImgScrollTop = findViewById(R.id.img_scroll_top);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter keeps a reference to mHomeworkList, so the response handler's changes to
        // that list appear after notifyDataSetChanged.
        mHomeworkAdapter = new HomeworkAdapter(mHomeworkList, this, mRecyclerView, mClassModel, homescreentitle);
        mRecyclerView.setAdapter(mHomeworkAdapter);
        mHomeworkHelper = new HomeworkHelper(this);
        mEmptyView = findViewById(R.id.included_error_layout);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        // Lets the adapter call onLoadMore when the list needs another page.
        mHomeworkAdapter.setOnLoadMoreListener(this);
        Log.d(this.getLocalClassName(), "recordId = " + recordID);
        if (mClassModel != null) {
            mBinding.setClasses(mClassModel);
            // Builds one name per staff entry in list order, so the array's length always equals
            // the size of getStaff().
            mStaffArray = new String[mClassModel.getStaff().size()];
            for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                mStaffArray[i] = mClassModel.getStaff().get(i).getName();
            }


        }
        // Without a record id nothing is requested, so the list stays empty and swipe refresh
        // stays disabled, because only a response or a failure enables it.
        if (!TextUtils.isEmpty(recordID))
            mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, start, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
        Toolbar toolbar = findViewById(R.id.toolbar_homework);
        TextView title_text = findViewById(R.id.toolbar_title);
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Smooth-scrolls when the first fully visible row is below position 10; from
                // further down it jumps to the top at once.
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
                // Any vertical movement hides the button; the idle state below decides whether it
                // reappears.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, the button shows unless row 0 is fully visible, so at
                    // the very top it stays hidden.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                        ViewUtils.showTheViews(mImgScrollTop);
                    else
                        ViewUtils.hideTheViews(mImgScrollTop);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
if (toolbar != null) {
            toolbar.setTitle("");
    // The toolbar's own title is blanked and the custom title view shows the text; the analytics
    // call below reports this same text as the screen name.
    title_text.setText("Assignments");
    setSupportActionBar(toolbar);
            NavigationActivity.screenGoogleAnalystics(this, title_text.getText().toString());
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
     * Copies the staff fields into an Item and opens the staff details screen with it; a null
     * staff model opens nothing.
     */
    private void navigateToStaffDetails(Staff staffModel) {
        if (staffModel != null) {
            Item item = new Item();
            item.setTitle(staffModel.getName());
            item.setPosition(staffModel.getPosition());
            item.setIsThumbnailRound(staffModel.isThumbnailRound());
            item.setThumbnail(staffModel.getThumbnail());
            item.setImage(staffModel.getImage());
            item.setEmail(staffModel.getEmail());
            item.setRecordId(staffModel.getRECID());
            Intent intent = new Intent(this, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", item);
            bundle.putString("actionbar_title", getString(R.string.homework_assignments));
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onHomeworkResponseReceived(HomeworkData homeworkData) {
        // Every response first removes the null loading row added by onLoadMore and marks the
        // adapter ready for another load.
        mHomeworkAdapter.remove(null);
        mHomeworkAdapter.setLoaded();
        if (homeworkData.getError() == null) {

            List<Homework> response = homeworkData.getHomeworkList();

            if (response.size() != 0) {
                // During a pull-to-refresh the new page replaces the old rows rather than being
                // appended, and load-more, detached by the refresh listener, is attached again.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.setLoaded();
                    mHomeworkAdapter.setOnLoadMoreListener(this);
                }
                mHomeworkList.addAll(response);
                // The next offset advances by the items received, so from a start of 0 after pages
                // of 10 and 10 the next request asks from 20.
                start += response.size();
                DialogUtils.hideProgressDialog();

                mHomeworkAdapter.notifyDataSetChanged();
                try {

                    // An item position set in the shared static is opened only after the page has
                    // been added, so positions within the loaded rows resolve against the current
                    // list.
                    if (Constants.homeworkmodelPosition != -1) {
                        movetosubmthomework(mHomeworkList);
                        Constants.homeworkmodelPosition = -1;
                    }
                } catch (Exception e) {
                    // An exception from opening the item, such as a position beyond the loaded
                    // rows, fetches the next page from the just-advanced start. The position is
                    // not reset on that path, so each later page retries until the item is in
                    // range.
                    mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start, mRecyclerView, mBinding.getRoot(), false,
                            mSwipeRefreshLayout, "true");
                }
            } else if (mHomeworkList.size() == 0) {
                // The empty view appears only when this page and the whole list are both empty.
                Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                        getString(R.string.no_homeworks), getString(R.string.come_back_later), "", true);

            } else {
                // An empty page after rows were loaded ends paging: the loading row goes and
                // load-more is detached. An empty refresh result also lands here and keeps the old
                // rows, since the list is cleared only for a non-empty page.
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
                mHomeworkAdapter.setOnLoadMoreListener(null);
            }


        } else {
            String errorCode = null;
            // Pressing OK on the error dialog closes this screen; cancel leaves the error view
            // below in place.
            ApiErrorHandler.showError(PreviousHomeworkActivity.this, homeworkData.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
            errorCode = homeworkData.getError().getCode();
            // The switch has only a default case, so every error code shows the same empty-list
            // view.
            switch (errorCode) {

                default:
                    Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                            getString(R.string.no_homeworks), getString(R.string.come_back_later), "", true);
                    break;
            }

        }
        // Reached after every response, so the first answer enables pull-to-refresh and any
        // running refresh spinner stops.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // Opens the submission screen, the discussion or account verification for the selected homework
    private void movetosubmthomework(List<Homework> homeworkList) {
        // The due value is read as year-month-day and rewritten as the full month name and
        // two-digit day. The month name follows the device's default locale, because myFormat sets
        // none.
        SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat myFormat = new SimpleDateFormat("MMMM dd");
        // Every lookup uses the shared position; an out-of-range value throws
        // IndexOutOfBoundsException, which onHomeworkResponseReceived catches to load another
        // page.
        if (TextUtils.isEmpty(homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID())) {
            try {
                if (!TextUtils.isEmpty(homeworkList.get(Constants.homeworkmodelPosition).getDue())) {
                    // Only an item with a non-empty due value opens the submission screen; a
                    // missing due value opens nothing.
                    String date = myFormat.format(fromUser.parse(homeworkList.get(Constants.homeworkmodelPosition).getDue()));
                    Intent dets = new Intent(this, SubmitHomeworkActivity.class);
                    dets.putExtra("title", "Assignment Due " + date);

                    dets.putExtra("assignmentID", homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("class_details", Constants.classmodel);
                    bundle.putParcelable("homescreen_module", homeworkList.get(Constants.homeworkmodelPosition));
                    dets.putExtras(bundle);
                    startActivity(dets);
                }
            } catch (ParseException e) {
                // A due value that cannot be parsed opens no screen, and the position is still
                // reset below.
                e.printStackTrace();
            }

        } else {
            // The profile is looked up for the current Constants.URL_DOMAIN; an item with a
            // vREC_ID goes on to the discussion or the verification screen.
            UserProfileData userProfileData = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);

            // With no verification code on the profile the discussion opens directly; otherwise
            // the account verification screen opens first and receives the discussion count.
            if (TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
                Intent contactteacher = new Intent(this, HomeworkContactTeacherActivty.class);
                contactteacher.putExtra("title", "Discussion");
                contactteacher.putExtra("FROM", "");
                contactteacher.putExtra("vREC_ID", homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());

                startActivity(contactteacher);
            } else {
                Intent contactteacher = new Intent(this, VerifyAccountActivity.class);
                contactteacher.putExtra("FROM", "HOMEWORK");
                contactteacher.putExtra("vREC_ID", homeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                contactteacher.putExtra("DISCUSSIONCUNT", homeworkList.get(Constants.homeworkmodelPosition).getDiscussionCount());
                startActivity(contactteacher);
            }
        }

        // Clears the selection so later responses do not open the same item again.
        Constants.homeworkmodelPosition = -1;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFailure() {
        // Skips the view updates when the activity is closing, since the failure can arrive after
        // the user has left.
        if (!isFinishing()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this,
                    R.drawable.ic_no_homeworks), getString(R.string.something_went_wrong), "", "", true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code; the request code is checked only for RESULT_OK.
        switch (resultCode) {
            // Code 2222 clears the rows and any selected position, then reloads from offset 0 with
            // the same record id.
            case 2222:
                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.notifyDataSetChanged();
                    start = 0;
                    Constants.homeworkmodelPosition = -1;
                    mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
                }
                break;
            case 1:
                // Code 1 needs a data intent; its vREC_ID becomes the record id even when empty,
                // and only a non-empty id reloads the list.
                String vREC_ID = data.getStringExtra("vREC_ID");
                recordID = vREC_ID;
                if (!TextUtils.isEmpty(vREC_ID)) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.notifyDataSetChanged();
                    start = 0;
                    mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "true");
                }
                break;
            case RESULT_OK:
                // Only request code 10005 is handled for RESULT_OK; other requests returning OK do
                // nothing here.
                if (requestCode == 10005) {
                    String msg = "";
                    UserProfileData userProfileData = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);

                    if (userProfileData != null) {
                        if (!TextUtils.isEmpty(userProfileData.getToken())) {
                            // Students get the list reloaded at once; any other role first sees a
                            // message about online submissions.
                            if (userProfileData.getUserProfile().isStudent()) {
                                if (!TextUtils.isEmpty(recordID)) {
                                    mHomeworkList.clear();
                                    mHomeworkAdapter.notifyDataSetChanged();
                                    start = 0;
                                    mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
                                }


                            } else {

                                // Parents, alumni and any unmatched role get the students-only
                                // message, and the other role gets "not permitted", so msg is
                                // never empty at the check below.
                                if (userProfileData.getUserProfile().isParent() || userProfileData.getUserProfile().isAlumnus()) {
                                    msg = "Online submissions permitted for students.";
                                } else if (userProfileData.getUserProfile().isOther()) {
                                    msg = "Online submissions not permitted";
                                } else {
                                    msg = "Online submissions permitted for students.";
                                }

                                if (!msg.equalsIgnoreCase("")) {
                                    DialogUtils.showCustomAlertDialogWithoutStyle(PreviousHomeworkActivity.this, null, "", msg, getString(R.string.OK), "", false, false, new OkClickListener() {
                                        @Override
                                        public void onOkClicked() {
                                            // Pressing OK reloads the list from offset 0 when a
                                            // record id is present; cancel changes nothing.
                                            if (!TextUtils.isEmpty(recordID)) {
                                                mHomeworkList.clear();
                                                mHomeworkAdapter.notifyDataSetChanged();
                                                start = 0;
                                                mHomeworkHelper.getHomework(PreviousHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout, "true");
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
                }
                break;
        }
    }

    @Override
    public void onLoadMore() {
        try {
            if (NetworkUtil.isConnectionAvailable(this)) {
                // Pull-to-refresh is turned off while a page loads so that a refresh cannot run at
                // the same time; the response turns it back on.
                mSwipeRefreshLayout.setEnabled(false);
                // Appends a null row that the adapter shows while the page loads; the response
                // removes it with remove(null).
                mHomeworkAdapter.addItem(null);

                mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "true");

            } else {
                // Offline, paging is detached so that scrolling does not keep raising the dialog.
                mHomeworkAdapter.setOnLoadMoreListener(null);
                DialogUtils.showCustomAlertDialog(PreviousHomeworkActivity.this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                        getString(R.string.no_network_title),
                        getString(R.string.no_network_sub_text),
                        getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // OK turns paging back on: any loading row is cleared, the adapter
                                // is marked loaded and this activity becomes the listener again,
                                // so the next scroll to the end retries.
                                mHomeworkAdapter.remove(null);
                                mHomeworkAdapter.setLoaded();
                                mHomeworkAdapter.setOnLoadMoreListener(PreviousHomeworkActivity.this);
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
