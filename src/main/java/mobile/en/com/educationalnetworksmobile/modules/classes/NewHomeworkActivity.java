/*
 * Shows a class's upcoming homework as a paged list and lets the user open the class's staff
 * details. onCreate reads the class model and record ID from the launching intent and asks
 * HomeworkHelper for the first page. HomeworkHelper answers through onHomeworkResponseReceived or
 * onFailure, and onLoadMore, pull-to-refresh and onActivityResult each request a page again with
 * an offset. Page results are appended to mHomeworkList, which the adapter also receives, with a
 * null entry added after each non-empty page, and start holds the next offset. The static
 * Constants.homeworkmodelPosition, when not -1, names an item to open once the list holds it.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewHomeworkDetailsLayoutBinding;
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
 * Implements both the homework response callback and the load-more listener, so the helper and the
 * adapter both call back into this activity.
 */
public class NewHomeworkActivity extends BaseActivity implements HomeworkHelper.OnHomeworkResponseReceived, OnLoadMoreListener {

    private RecyclerView mRecyclerView;
    private mobile.en.com.models.classes.Class mClassModel;
    private NewHomeworkAdapter mHomeworkAdapter;
    /**
     * Holds the loaded rows, with one null entry added after each non-empty page; its size sets
     * start and the header count.
     */
    private List<Homework> mHomeworkList;
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout mEmptyView;
    private HomeworkHelper mHomeworkHelper;
    /**
     * Offset of the next page request; it is reset to 0 on refresh and set to the list size,
     * trailing null included, after each non-empty page.
     */
    int start = 0;
    /**
     * Set to this in onCreate and passed as the callback by the refresh listener and by the retry
     * in onHomeworkResponseReceived.
     */
    private HomeworkHelper.OnHomeworkResponseReceived mOnHomeworkResponseReceived;
    private ImageView mImgScrollTop;
    /**
     * Class record ID sent with every page request; no request is made while it is empty, and a
     * result code of 1 replaces it.
     */
    private String recordID;
    private ActivityNewHomeworkDetailsLayoutBinding mBinding;
    /**
     * Staff names in the same order as mClassModel.getStaff(), so the index picked in the staff
     * dialog selects the matching Staff.
     */
    private String[] mStaffArray;
    RelativeLayout mStaff_data_holder;
    TextView toolbar_upcoming_text;
    String homescreentitle;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes view inflation for this activity through the context that ViewPump wraps.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
            // Theme and font style are applied before super.onCreate and setContentView so that
            // the inflated layout picks them up.
            ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
            getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
            super.onCreate(savedInstanceState);
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_homework_details_layout);
            this.mHomeworkList = new ArrayList<>();
            // getExtras() must be non-null, so the activity has to be started with extras;
            // class_details itself may be absent, which the null check below handles.
            this.mClassModel = this.getIntent().getExtras().getParcelable("class_details");
            homescreentitle = getIntent().getExtras().getString("title_url");
            // -1 means no item is waiting to be opened; clearing the shared static here keeps a
            // value set elsewhere from opening an item when the first page arrives.
            Constants.homeworkmodelPosition = -1;
            mOnHomeworkResponseReceived = this;
            recordID = getIntent().getStringExtra("class_rec_id");
            mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
            mStaff_data_holder = findViewById(R.id.staff_data_holder);
            toolbar_upcoming_text = findViewById(R.id.toolbar_upcoming_text);

        // Pull-to-refresh stays off until the first response or failure turns it on.
        mSwipeRefreshLayout.setEnabled(false);

            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.colorPrimary
            )));
            // A refresh drops the null entry, resets the adapter through setLoaded and asks again
            // from offset 0; the response handler clears the old rows only if the refresh
            // indicator is still showing when the response arrives.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                if (NetworkUtil.isConnectionAvailable(this)) {
                    Constants.homeworkmodelPosition = -1;
                    mHomeworkAdapter.remove(null);
                        mHomeworkAdapter.setLoaded();
                        start=0;
                        mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, 0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout,"false");


                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // When the shared isAlertDialogVisible flag is set, it is only cleared and no
                    // dialog is shown this time; either button of a shown dialog also clears it.
                    if (Constants.isAlertDialogVisible) {
                        Constants.isAlertDialogVisible = false;
                        return;
                    }
                    DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep), getApplicationContext().getString(R.string.no_network_title),
                            getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK),
                            "", false, true, false, new OkClickListener() {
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
            mRecyclerView = findViewById(R.id.homework_list);
            mImgScrollTop = findViewById(R.id.img_scroll_top);
            mLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLayoutManager);
            // The adapter is constructed with mHomeworkList; this activity changes that list and
            // then calls notifyDataSetChanged.
            mHomeworkAdapter = new NewHomeworkAdapter(mHomeworkList, this, mRecyclerView, mClassModel,homescreentitle);
            mRecyclerView.setAdapter(mHomeworkAdapter);
            mHomeworkHelper = new HomeworkHelper(this);
            mEmptyView = (RelativeLayout) findViewById(R.id.included_error_layout);
            AppBarLayout appbar_layout = findViewById(R.id.appbar_layout);
            ViewUtils.animateAppBar(appbar_layout);
            Log.d(getLocalClassName(), "recordId = " + recordID);

            if (mClassModel != null) {
                mBinding.setClasses(mClassModel);
                // The array length follows getStaff().size(), so an empty staff list gives an
                // empty array.
                mStaffArray = new String[mClassModel.getStaff().size()];
                for (int iStaffIndex = 0; iStaffIndex < mClassModel.getStaff().size(); iStaffIndex++) {

                    mStaffArray[iStaffIndex] = mClassModel.getStaff().get(iStaffIndex).getName();
                }

            }
            // Without a record ID no request is sent, and the list stays empty with
            // pull-to-refresh off.
            if (!TextUtils.isEmpty(recordID)) {

                mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"false");
            }

            Toolbar toolbar = findViewById(R.id.toolbar_homework);
            TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));


            mImgScrollTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Within the first 10 positions the scroll is animated, and further down it
                    // jumps straight to the top; the button is hidden either way.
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
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Any vertical movement hides the button; it comes back only when scrolling
                    // stops away from the first item.
                    if (dy > 0 || dy < 0) {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }

                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                            ViewUtils.showTheViews(mImgScrollTop);

                        } else {
                            ViewUtils.hideTheViews(mImgScrollTop);

                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });


            if (toolbar != null) {
                toolbar.setTitle("");
                toolbar_title.setText("Assignments");
                setSupportActionBar(toolbar);
                // The analytics screen name is read from the toolbar title, which was just set to
                // Assignments.
                NavigationActivity.screenGoogleAnalystics(this, toolbar_title.getText().toString());
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);

                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
            }

            mStaff_data_holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With more than one staff member the user picks from a list; with exactly
                    // one, that member opens directly; with none, or with no class model, nothing
                    // happens.
                    if (mClassModel != null && mClassModel
                            .getStaff() != null && mClassModel.getStaff().size() > 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewHomeworkActivity.this, R.style.AlertDialogCustom);
                        builder.setTitle("Choose a Staff");

                        builder.setItems(mStaffArray, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Staff staff = mClassModel.getStaff().get(which);
                                if (staff != null) {
                                    navigateToStaffDetails(staff);
                                }
                            }
                        });
                        builder.create().show();
                    } else if (mClassModel != null && mClassModel.getStaff() != null && mClassModel.getStaff().size() != 0) {
                        navigateToStaffDetails(mClassModel.getStaff().get(0));
                    }
                }
            });

        }


    /**
     * Copies the name, position, thumbnail, image, email and record ID of a Staff into a staff
     * Item and opens StaffDetailsActivity with the homework assignments title; a null staff opens
     * nothing.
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

    /**
     * Handles each page response. The null entry is removed first; with no error, a non-empty page
     * is appended, after clearing the list if a refresh is showing, then a new null entry is added
     * and start becomes the list size. For example, starting empty with a page of 10 items, the
     * list holds 11 entries, start is 11 and the header reads Upcoming homework (10). Every
     * response ends by enabling pull-to-refresh and stopping its indicator.
     */
    @Override
    public void onHomeworkResponseReceived(HomeworkData models) {
        mHomeworkAdapter.remove(null);
        mHomeworkAdapter.setLoaded();

        if (models.getError() == null) {
            List<Homework> items = models.getHomeworkList();
            if (items.size() != 0) {

                toolbar_upcoming_text.setVisibility(View.VISIBLE);
                if (mSwipeRefreshLayout.isRefreshing()) {
                    this.mHomeworkList.clear();
                    mHomeworkAdapter.setLoaded();
                }
                this.mHomeworkList.addAll(items);
                this.mHomeworkList.add(null);
                start = mHomeworkList.size();
                int count = start - 1;
                toolbar_upcoming_text.setText("Upcoming homework ("+count+")");
                DialogUtils.hideProgressDialog();

                mHomeworkAdapter.notifyDataSetChanged();

                // A pending position is opened once the page is in the list. If opening throws,
                // for instance because the position lies beyond the rows loaded so far, the next
                // page is fetched from start; the position stays set, so this repeats with each
                // page until the item is reached.
                try {
                    if (Constants.homeworkmodelPosition != -1)
                    {
                        movetosubmthomework(mHomeworkList);
                        Constants.homeworkmodelPosition = -1;
                    }
                }catch (Exception e){

                    mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout,"false");

                }
            } else {
                // An empty page on an empty list hides the header and shows the no-homework view
                // with a View old homeworks label; an empty page after earlier pages only drops
                // the null entry again.
                if (mHomeworkList.size() == 0) {
                    toolbar_upcoming_text.setVisibility(View.GONE);
                    Utils.setErrorView(mSwipeRefreshLayout, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks), "Could not find any homework due", "View old homeworks","", true);
                }else {
                        mHomeworkAdapter.remove(null);
                        mHomeworkAdapter.setLoaded();
                    }
            }
        } else {
            // OK on the API error dialog closes the activity; cancel leaves it open on the error
            // view set below.
            ApiErrorHandler.showError(this, models.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
            String code = models.getError().getCode();
            // Every error code falls to the default branch, which shows the no-homework view with
            // the come-back-later text.
            switch (code.hashCode()) {

                default:
                    Utils.setErrorView(mSwipeRefreshLayout, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks), this.getString(R.string.no_homeworks), this.getString(R.string.come_back_later), "", true);
            }
        }

        this.mSwipeRefreshLayout.setEnabled(true);
        this.mSwipeRefreshLayout.setRefreshing(false);
    }
    /**
     * Opens the item at Constants.homeworkmodelPosition; the position must not be -1, and an index
     * past the list end throws back to the caller. An item with an empty vREC_ID opens the submit
     * screen, while any other opens either the discussion screen or account verification.
     */
    private void movetosubmthomework(List<Homework> mHomeworkList) {

        if (TextUtils.isEmpty(mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID())) {
            // The due date is parsed as yyyy-MM-dd and shown as the full month name plus a
            // two-digit day; the output format uses the device's default locale, so the month name
            // follows it.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd");
            try {
                // With an empty due date, or one that fails to parse, no screen opens and only the
                // position is reset.
                if (!TextUtils.isEmpty(mHomeworkList.get(Constants.homeworkmodelPosition).getDue())) {
                    String dueDate = outputFormat.format(inputFormat.parse(mHomeworkList.get(Constants.homeworkmodelPosition).getDue()));
                    Intent intent = new Intent(this, NewSubmitHomeworkActivity.class);
                    intent.putExtra("title", "Assignment Due " + dueDate);
                    intent.putExtra("assignmentID", mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                    Bundle bundle = new Bundle();
                    // The class model comes from the shared Constants.classmodel, not from this
                    // activity's mClassModel.
                    bundle.putParcelable("class_details", Constants.classmodel);
                    bundle.putParcelable("homescreen_module", mHomeworkList.get(Constants.homeworkmodelPosition));
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // The branch depends on whether the stored profile for Constants.URL_DOMAIN has a
            // verification code: empty goes straight to the discussion screen, and non-empty goes
            // through VerifyAccountActivity with the item's vREC_ID and discussion count.
            if (TextUtils.isEmpty(Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN).getUserProfile().getVerificationCode())) {
                Intent intent = new Intent(this, NewHomeworkContactTeacherActivty.class);
                intent.putExtra("title", "Discussion");
                intent.putExtra("FROM", "");
                intent.putExtra("vREC_ID", mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, VerifyAccountActivity.class);
                intent.putExtra("FROM", "HOMEWORK");
                intent.putExtra("vREC_ID", mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                intent.putExtra("DISCUSSIONCUNT", mHomeworkList.get(Constants.homeworkmodelPosition).getDiscussionCount());
                startActivity(intent);
            }
        }
        // Cleared on every path through this method, including a parse failure, so a later
        // response does not open the same item again.
        Constants.homeworkmodelPosition = -1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFailure() {
        // Skipped while the activity is finishing; otherwise pull-to-refresh is turned on so the
        // user can retry, and the error view is shown over the list.
        if (!this.isFinishing()) {
            mSwipeRefreshLayout.setEnabled(true);
            this.mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks), this.getString(R.string.something_went_wrong), "", "", true);
        }
    }

    /**
     * Reloads the list from offset 0 after another screen returns, chosen by result: RESULT_OK for
     * request 10005 checks the stored profile, result code 1 switches to the record ID returned in
     * data, and 2222 also drops any pending item position. Each reload clears mHomeworkList and
     * notifies the adapter before the request, so the response appends to an empty list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10005) {
                UserProfileData userProfileData = Utils.getUserProfileHashMap(getApplicationContext()).get(Constants.URL_DOMAIN);
                // Nothing happens without a stored profile or with an empty token; students reload
                // straight away.
                if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                    if (userProfileData.getUserProfile().isStudent()) {
                        if (!TextUtils.isEmpty(recordID))
                        {
                            mHomeworkList.clear();
                            mHomeworkAdapter.notifyDataSetChanged();
                            mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"false");
                        }
                    } else {
                        String errorMessage;
                        // Only a profile that is Other and neither parent nor alumnus gets the
                        // not-permitted text; every other non-student gets the students-only text.
                        // In both cases OK reloads the list.
                        if (!userProfileData.getUserProfile().isParent() && !userProfileData.getUserProfile().isAlumnus()
                                && userProfileData.getUserProfile().isOther()) {
                            errorMessage = "Online submissions not permitted";
                        } else {
                            errorMessage = "Online submissions permitted for students.";
                        }
                        if (!errorMessage.equalsIgnoreCase("")) {
                            DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "", errorMessage, NewHomeworkActivity.this.getString(R.string.OK), "", false, false, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    if (!TextUtils.isEmpty(recordID))
                                    {
                                        mHomeworkList.clear();
                                        mHomeworkAdapter.notifyDataSetChanged();
                                        mHomeworkHelper.getHomework(NewHomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"false");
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
        } else if (resultCode == 1) {
            // data must be non-null for this result code; an empty returned ID leaves the list as
            // it is but still replaces recordID.
            recordID = data.getStringExtra("vREC_ID");
            if (!TextUtils.isEmpty(recordID)) {
                mHomeworkList.clear();
                mHomeworkAdapter.notifyDataSetChanged();
                mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout,"false");
            }
        } else if (resultCode == 2222) {
            if (!TextUtils.isEmpty(recordID))
            {
                mHomeworkList.clear();
                mHomeworkAdapter.notifyDataSetChanged();
                Constants.homeworkmodelPosition=-1;
                mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"false");
            }

        }
    }

    /**
     * Requests the next page. Online, pull-to-refresh is turned off while the page loads and a
     * null item is appended before requesting from start; the response removes it and turns
     * pull-to-refresh back on. Offline, a dialog is shown, and its OK removes any null item and
     * calls setLoaded on the adapter. Any exception thrown here is caught and ignored.
     */
    @Override
    public void onLoadMore() {
        try {
            if (NetworkUtil.isConnectionAvailable(this)) {

                mSwipeRefreshLayout.setEnabled(false);
                mHomeworkAdapter.addItem(null);
                mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout,"false");
            } else {

                DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep), getString(R.string.no_network_title), getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        mHomeworkAdapter.remove(null);
                        mHomeworkAdapter.setLoaded();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            }
        } catch (Exception e) {

        }

    }

    /**
     * Opens the previous homework screen for this class at index 0; mClassModel must be non-null
     * here, since its record ID is read directly.
     */
    public void Intenttoprevioushomework() {
        Intent intent = new Intent(this, NewPreviousHomeworkActivity.class);
        intent.putExtra("class_rec_id", mClassModel.getRECID());
        intent.putExtra("index", 0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("class_details", mClassModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
