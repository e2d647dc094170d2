/*
 * Shows one class's assignments as a paged list, with pull-to-refresh, load-more, a scroll-to-top
 * button and a link to the class's staff. Data flows from the intent extras into
 * HomeworkHelper.getHomework, which reports back through onHomeworkResponseReceived or onFailure.
 * That callback appends each page plus a trailing null entry and moves the start offset, so the
 * next fetch continues from there. The static Constants.homeworkmodelPosition is shared with other
 * screens; when it is not -1, the next response opens that item through movetosubmthomework, and
 * the field is then reset to -1. Results from child screens reload the list from offset 0 in
 * onActivityResult.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.app.Activity;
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

import java.text.DateFormat;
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
import mobile.en.com.educationalnetworksmobile.databinding.ActivityHomeworkDetailsLayoutBinding;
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

public class HomeworkActivity extends BaseActivity implements HomeworkHelper.OnHomeworkResponseReceived, OnLoadMoreListener {

    /**
     * Offset sent with the next fetch; it is reset to 0 on refresh and set to the list size,
     * trailing null included, after each non-empty page.
     */
    int start = 0;
    RelativeLayout mStaff_data_holder;
    String homescreentitle;
    private ActivityHomeworkDetailsLayoutBinding mBinding;
    private RecyclerView mRecyclerView;
    private HomeworkHelper mHomeworkHelper;
    private List<Homework> mHomeworkList;
    private HomeworkAdapter mHomeworkAdapter;
    private mobile.en.com.models.classes.Class mClassModel;
    private RelativeLayout mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    private String recordID;
    /**
     * Holds the same object as this, so anonymous classes and lambdas can pass the activity as the
     * callback.
     */
    private HomeworkHelper.OnHomeworkResponseReceived mOnHomeworkResponseReceived;
    /**
     * Staff names in the same order as mClassModel.getStaff(), so a chooser index maps straight
     * back to a Staff; it stays null when no class model was passed.
     */
    private String[] mStaffArray;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style are applied before super.onCreate and setContentView, so the
        // inflated layout picks them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_homework_details_layout);

        mHomeworkList = new ArrayList<>();
        // The launching intent must carry extras, because getExtras() is dereferenced directly
        // here and on the next line.
        mClassModel = getIntent().getExtras().getParcelable("class_details");
        homescreentitle = getIntent().getExtras().getString("title_url");
        // Clears any pending auto-open left by an earlier screen, so the first response does not
        // jump into an item.
        Constants.homeworkmodelPosition = -1;
        mOnHomeworkResponseReceived = this;
        recordID = getIntent().getStringExtra("class_rec_id");
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mStaff_data_holder = findViewById(R.id.staff_data_holder);
        // Pull-to-refresh stays off until the first response or failure arrives. If recordID is
        // empty, no fetch is made and it is never turned on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(this.getTheme(), R.attr.colorPrimary)));
        // On refresh the list is not cleared here; the response callback clears it only when the
        // spinner is still refreshing and the new page is non-empty, so the old items stay visible
        // until then.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(HomeworkActivity.this)) {
                Constants.homeworkmodelPosition = -1;
                mHomeworkAdapter.remove(null);
                mHomeworkAdapter.setLoaded();
                start = 0;
                mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, 0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // When the shared flag is already set, no dialog is shown and the flag is cleared,
                // so the next offline pull shows one again. Either button on the dialog also
                // clears it.
                if (!Constants.isAlertDialogVisible) {
                    DialogUtils.showCustomAlertDialog(HomeworkActivity.this, ContextCompat.getDrawable(HomeworkActivity.this, R.drawable.ic_sleep), getApplicationContext().getString(R.string.no_network_title),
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

                } else {
                    Constants.isAlertDialogVisible = false;
                }
            }
        });

        mRecyclerView = findViewById(R.id.homework_list);
        mImgScrollTop = findViewById(R.id.img_scroll_top);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter shares mHomeworkList, so later changes to the list appear after a notify
        // call.
        mHomeworkAdapter = new HomeworkAdapter(mHomeworkList, this, mRecyclerView, mClassModel, homescreentitle);
        mRecyclerView.setAdapter(mHomeworkAdapter);
        mHomeworkHelper = new HomeworkHelper(this);
        mEmptyView = findViewById(R.id.included_error_layout);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        Log.d(getLocalClassName(), "recordId = " + recordID);
        if (mClassModel != null) {
            mBinding.setClasses(mClassModel);
            // Name array for the staff chooser; an empty staff list gives a zero-length array.
            mStaffArray = new String[mClassModel.getStaff().size()];
            for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                mStaffArray[i] = mClassModel.getStaff().get(i).getName();
            }
        }

        if (!TextUtils.isEmpty(recordID)) {
            mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"false");
        }

        Toolbar mToolbar = findViewById(R.id.toolbar_homework);
        TextView toolbartitlemain = findViewById(R.id.toolbar_title);
        mImgScrollTop.setOnClickListener(view -> {
            // Smooth scroll only when the top is near; jump otherwise
            int topItemPositionPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible,
            // which is below 10 and so also takes the smooth path.
            if (topItemPositionPosition < 10) {
                mRecyclerView.smoothScrollToPosition(0);
            } else {
                mRecyclerView.scrollToPosition(0);
            }
            ViewUtils.hideTheViews(mImgScrollTop);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Hide the scroll-to-top button while the list is moving vertically
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int topItemPositionPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // When scrolling stops, the button shows unless row 0 is fully visible at the
                    // top.
                    if (topItemPositionPosition != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        if (mToolbar != null) {
            mToolbar.setTitle("");
            // The toolbar text is fixed, and the same text is used as the analytics screen name.
            toolbartitlemain.setText("Assignments");
            setSupportActionBar(mToolbar);
            NavigationActivity.screenGoogleAnalystics(this, toolbartitlemain.getText().toString());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        mStaff_data_holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With more than one staff member a chooser lists their names. With exactly one it
                // opens that member directly. With none, or no class model, the click does
                // nothing.
                if (mClassModel != null && mClassModel.getStaff() != null && mClassModel.getStaff().size() > 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeworkActivity.this, R.style.AlertDialogCustom);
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
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else if (mClassModel != null && mClassModel.getStaff() != null && mClassModel.getStaff().size() != 0) {
                    navigateToStaffDetails(mClassModel.getStaff().get(0));
                }
            }
        });
    }

    /**
     * Copies the Staff fields into the Item model that StaffDetailsActivity reads from the
     * "staff_details" extra, and sets that screen's action bar title.
     */
    private void navigateToStaffDetails(Staff staff) {
        if (staff != null) {
            Item staffDetails = new Item();
            staffDetails.setTitle(staff.getName());
            staffDetails.setPosition(staff.getPosition());
            staffDetails.setIsThumbnailRound(staff.isThumbnailRound());
            staffDetails.setThumbnail(staff.getThumbnail());
            staffDetails.setImage(staff.getImage());
            staffDetails.setEmail(staff.getEmail());
            staffDetails.setRecordId(staff.getRECID());
            Intent navigateIntent = new Intent(this, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", staffDetails);
            bundle.putString("actionbar_title", getString(R.string.homework_assignments));
            navigateIntent.putExtras(bundle);
            startActivity(navigateIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onHomeworkResponseReceived(HomeworkData homeworkData) {
        // Runs first on every response, so the load-more state is reset whether the page
        // succeeded, was empty or failed.
        mHomeworkAdapter.remove(null);
        mHomeworkAdapter.setLoaded();
        if (homeworkData.getError() == null) {
            List<Homework> data = homeworkData.getHomeworkList();
            if (data.size() != 0) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    // Only a pull-to-refresh replaces the list; load-more pages are appended.
                    mHomeworkList.clear();
                    mHomeworkAdapter.setLoaded();
                }
                mHomeworkList.addAll(data);
                // A null entry is appended after each page, and start counts it: an empty list
                // that gets 10 items holds 11 entries, so the next fetch asks from offset 11.
                mHomeworkList.add(null);
                start = mHomeworkList.size();
                DialogUtils.hideProgressDialog();
                mHomeworkAdapter.notifyDataSetChanged();
                try {
                    // A pending position from another screen is opened once the page is shown. If
                    // it is past the end, ArrayList.get throws: a position of 15 with 11 entries
                    // fails, and the catch fetches the next page from start so a later response
                    // can try again.
                    if (Constants.homeworkmodelPosition != -1) {

                        movetosubmthomework(mHomeworkList);
                        Constants.homeworkmodelPosition = -1;
                    }
                } catch (Exception e) {
                    mHomeworkHelper.getHomework(mOnHomeworkResponseReceived, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout, "false");
                }

            } else {
                // The empty view appears only when nothing was ever loaded; an empty later page
                // just ends the load-more state.
                if (mHomeworkList.size() == 0) {
                    Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                            "Could not find any assignment due",
                            "Click here to see past assignments", "", true);
                } else {
                    mHomeworkAdapter.remove(null);
                    mHomeworkAdapter.setLoaded();
                }
            }
        } else {
            // The error dialog's OK closes the activity, and the empty view is set under it either
            // way.
            ApiErrorHandler.showError(this, homeworkData.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
            // Every error code, NO_RECORD_FOUND included, shows the same no-homework message.
            switch (homeworkData.getError().getCode()) {
                case Constants.NO_RECORD_FOUND:
                    Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks), getString(R.string.no_homeworks),
                            getString(R.string.come_back_later),
                            "",
                            true);
                    break;
                default:
                    Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks), getString(R.string.no_homeworks),
                            getString(R.string.come_back_later),
                            "",
                            true);
                    break;

            }

        }
        // Turning on pull-to-refresh here is what first enables it after the initial load.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Opens the item at Constants.homeworkmodelPosition in the list passed in. With no vREC_ID it
     * goes to submission, and with one it goes to the discussion or account verification screen.
     */
    private void movetosubmthomework(List<Homework> mHomeworkList) {
        if (TextUtils.isEmpty(mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID())) {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // Formats the parsed due date as the full month name and day, using the device's
            // default locale, while parsing uses English.
            DateFormat df2 = new SimpleDateFormat("MMMM dd");
            try {
                // With an empty due date, or one that does not fit yyyy-MM-dd, no screen is
                // opened; the parse error is only printed.
                if (!TextUtils.isEmpty(mHomeworkList.get(Constants.homeworkmodelPosition).getDue())) {
                    String dtDate = df2.format(df.parse(mHomeworkList.get(Constants.homeworkmodelPosition).getDue()));

                    Intent intent = new Intent(this, SubmitHomeworkActivity.class);
                    intent.putExtra("title", "Assignment Due " + dtDate);
                    intent.putExtra("assignmentID", mHomeworkList.get(Constants.homeworkmodelPosition).getvREC_ID());
                    Bundle data = new Bundle();
                    data.putParcelable("class_details", Constants.classmodel);
                    data.putParcelable("homescreen_module", mHomeworkList.get(Constants.homeworkmodelPosition));
                    intent.putExtras(data);
                    startActivity(intent);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // An empty verification code on the current domain's profile leads straight to the
            // discussion. Otherwise the user is sent to verify the account, with the item's id and
            // discussion count.
            if (TextUtils.isEmpty(Utils.getUserProfileHashMap(getApplicationContext())
                    .get(Constants.URL_DOMAIN).getUserProfile().getVerificationCode())) {
                Intent intent = new Intent(this, HomeworkContactTeacherActivty.class);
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
        // Reset on every path, so the same item is not opened again by the next response.
        Constants.homeworkmodelPosition = -1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFailure() {
        // Returns early for a closing activity, so its views are not updated after finish.
        if (isFinishing()) return;
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks), getString(R.string.something_went_wrong),
                "", "", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on resultCode, not requestCode. Activity.RESULT_OK is -1, so the cases -1,
        // 2222 and 1 do not overlap.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 10005) {
                    UserProfileData profileData = Utils.getUserProfileHashMap(
                            getApplicationContext()).get(Constants.URL_DOMAIN);
                    // Nothing happens without a stored token for the current domain.
                    if (profileData != null && !TextUtils.isEmpty(profileData.getToken())) {
                        // Students reload at once with no message; break leaves the switch before
                        // the permission dialog.
                        if (profileData.getUserProfile().isStudent()) {
                            if (!TextUtils.isEmpty(recordID)) {
                                mHomeworkList.clear();
                                mHomeworkAdapter.notifyDataSetChanged();
                                mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"false");
                            }
                            break;
                        }
                        // A profile that is neither parent nor alumnus but is flagged other gets
                        // the not-permitted text. Every other non-student gets the permitted text,
                        // and the list reloads from 0 when OK is pressed.
                        String permission = !profileData.getUserProfile().isParent() && !profileData.getUserProfile().isAlumnus()
                                && profileData.getUserProfile().isOther() ? "Online submissions not permitted"
                                : "Online submissions permitted for students.";
                        if (!permission.equalsIgnoreCase("")) {
                            DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "", permission, getString(R.string.OK), "", false, false, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    if (!TextUtils.isEmpty(recordID)) {
                                        mHomeworkList.clear();
                                        mHomeworkAdapter.notifyDataSetChanged();
                                        mHomeworkHelper.getHomework(HomeworkActivity.this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"false");
                                    }
                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            });


                        }
                    }
                }
                break;
            // Reloads from offset 0 and drops any pending auto-open.
            case 2222:
                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.notifyDataSetChanged();
                    Constants.homeworkmodelPosition = -1;
                    mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), true, mSwipeRefreshLayout,"false");
                }
                break;
            case 1:
                // Replaces the class record id with the one returned, so later pages and refreshes
                // use it. The result intent must not be null here.
                recordID = data.getStringExtra("vREC_ID");
                if (!TextUtils.isEmpty(recordID)) {
                    mHomeworkList.clear();
                    mHomeworkAdapter.notifyDataSetChanged();
                    mHomeworkHelper.getHomework(this, recordID, 0, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout,"false");
                }
                break;
        }


    }

    @Override
    public void onLoadMore() {
        try {
            if (NetworkUtil.isConnectionAvailable(this)) {
                // Pull-to-refresh is off while a page loads, so a refresh cannot run alongside it;
                // the response callback turns it back on.
                mSwipeRefreshLayout.setEnabled(false);
                // Adds a null entry to the adapter before the fetch; the response callback passes
                // null to remove at its start.
                mHomeworkAdapter.addItem(null);
                mHomeworkHelper.getHomework(this, recordID, start, mRecyclerView, mBinding.getRoot(), false, mSwipeRefreshLayout,"false");
            } else {
                DialogUtils.showCustomAlertDialog(this,
                        ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                        getString(R.string.no_network_title),
                        getString(R.string.no_network_sub_text),
                        getString(R.string.OK), "",
                        false,
                        true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // When offline, OK resets the adapter's load-more state so
                                // scrolling can ask again.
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
     * Opens the past-assignments screen for this class at index 0, passing the class model on. The
     * class model must not be null here.
     */
    public void Intenttoprevioushomework() {
        Intent intent = new Intent(this, PreviousHomeworkActivity.class);
        intent.putExtra("class_rec_id", mClassModel.getRECID());
        intent.putExtra("index", 0);
        Bundle data = new Bundle();
        data.putParcelable("class_details", mClassModel);
        intent.putExtras(data);
        startActivity(intent);
    }
}
