/*
 * Shows one staff member's detail screen: header fields come from a parcelable staff item in the
 * intent extras, and a list of department details fills the list below. onCreate fills the header,
 * then either reuses the department data held by DataBuilder or asks DepartmentDetailsHelper to
 * fetch it. The fetched result arrives in onDepartmentDetailsResponseReceived, which stores it in
 * DataBuilder and in two static fields and then calls updateList. Those static fields let a
 * reopened screen for the same record id skip the fetch, while a different staff member triggers a
 * new request. updateList builds the adapter and stops the app bar from being dragged.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityStaffDetailsLayoutCollapsableBinding;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.HeaderView;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentDetailsData;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;

public class StaffDetailsActivity extends BaseActivity implements DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived {
    private Toolbar mToolbar;
    private DepartmentDetailsAdapter mDepartmentDetailsAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private DepartmentDetailsHelper mDepartmentDetailsHelper;
    private List<DepartmentDetail> mDepartmentDetailsList;
    private Item mItem;
    private HomescreenItem mHomescreenItem;
    private String mToolbarTitleString;
    private RelativeLayout mEmptyView;
    ArrayList<DepartmentDetail> modules;
    private HeaderView headerView;
    private AppBarLayout mAppBarLayout;
    /**
     * Static, so it outlives this activity instance. Compared by reference with DataBuilder's
     * current object, so data that another screen put into DataBuilder is not mistaken for this
     * screen's result.
     */
    private static DepartmentDetailsData sLoadedDepartmentDetails;
    /**
     * Record id of the staff member whose data was cached last, kept as a string so it can be
     * compared with String.valueOf of the current item's id.
     */
    private static String sLoadedRecordId;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before the activity uses it, so views inflated
        // later go through its wrapper.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView, so the
        // inflated layout already uses them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(),true);
        super.onCreate(savedInstanceState);
        ActivityStaffDetailsLayoutCollapsableBinding binding = DataBindingUtil.setContentView(
                this, R.layout.activity_staff_details_layout_collapsable);
        // Extras are used without a null check, so opening this screen with no extras throws at
        // the getParcelable calls below.
        Bundle extras = getIntent().getExtras();

        mDepartmentDetailsHelper = new DepartmentDetailsHelper(this);
        mRecyclerView = findViewById(R.id.department_category_list);
        mEmptyView = findViewById(R.id.included_error_layout);
        headerView = findViewById(R.id.float_header_view);
        mAppBarLayout = findViewById(R.id.app_bar_layout);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // If the intent carries no staff item, the header is left as laid out and no department
        // data is loaded or shown.
        mItem = extras.getParcelable("staff_details");
        mHomescreenItem = extras.getParcelable("bundle_id_homescreen");
        // Adds bottom padding to the header only on devices whose manufacturer string is xiaomi,
        // compared without case.
        if("xiaomi".equalsIgnoreCase(Build.MANUFACTURER))
            headerView.setPadding(0,0,0,15);

        if(mItem != null){
            // Each header field follows the same rule: set it when the value is non-empty,
            // otherwise hide its view.
            if (!TextUtils.isEmpty(mItem.getTitle())) {
                headerView.getTitle().setText(mItem.getTitle());
            } else {
                ViewUtils.hideTheViews(headerView.getTitle());
            }
            if (!TextUtils.isEmpty(mItem.getPosition())) {
                headerView.getDesignation().setText(mItem.getPosition());
            } else {
                ViewUtils.hideTheViews(headerView.getDesignation());
            }
            if (!TextUtils.isEmpty(mItem.getDepartment())) {
                // For the "My Teachers" department a non-empty favorite header is shown in its
                // place; with an empty favorite header the department name itself is shown.
                if (mItem.getDepartment().equalsIgnoreCase("My Teachers") && !TextUtils.isEmpty(mItem.getFavoriteHeader())) {
                    headerView.getDepartment().setText(mItem.getFavoriteHeader());
                } else {
                    headerView.getDepartment().setText(mItem.getDepartment());
                }
            } else {
                ViewUtils.hideTheViews(headerView.getDepartment());
            }
            if(!TextUtils.isEmpty(mItem.getEmail())) {
                headerView.getEmail().setText(mItem.getEmail());
            } else {
                ViewUtils.hideTheViews(headerView.getEmail());
            }
            // Binds the whole staff item to the layout, so fields bound in XML are filled in
            // addition to those set above.
            binding.setStaff(mItem);
            // A cached department list in DataBuilder is used instead of a network call only when
            // it was loaded here for this same staff record.
            if (DataBuilder.getInstance().getDepartmentDetails() != null
                    && DataBuilder.getInstance().getDepartmentDetails() == sLoadedDepartmentDetails
                    && String.valueOf(mItem.getRecordId()).equals(sLoadedRecordId)) {
                updateList(DataBuilder.getInstance().getDepartmentDetails().getDepartmentDetailsList());
            }else {
                // The reply comes back through onDepartmentDetailsResponseReceived or onFailure on
                // this activity, which was given to the helper as its listener.
                mDepartmentDetailsHelper.getDepartments(this, binding.getRoot(), mEmptyView,
                        mItem.getRecordId(), "u", true,null,true);
            }
        }

        mToolbar = findViewById(R.id.toolbar);
        TextView toolbarTitleTV = findViewById(R.id.toolbar_title);
        if (mToolbar != null) {
            mToolbar.setTitle("");
            // The title view reads "Staff" whenever a homescreen item with a title is present, or
            // otherwise when an actionbar_title extra exists. The extra itself is kept only to be
            // passed on to the adapter.
            if (mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                toolbarTitleTV.setText("Staff");
                mToolbarTitleString = extras.getString("actionbar_title");

            } else {
                mToolbarTitleString = extras.getString("actionbar_title");
                if (mToolbarTitleString != null)
                    toolbarTitleTV.setText("Staff");
            }
            // Analytics records whatever text the title view holds at this point, which is the
            // layout's own text when neither branch set "Staff".
            NavigationActivity.screenGoogleAnalystics(StaffDetailsActivity.this,
                    toolbarTitleTV.getText().toString());
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable backdrawable = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            getSupportActionBar().setHomeAsUpIndicator(backdrawable);

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toolbar's up arrow acts the same as the system back button.
                    onBackPressed();
                }
            });

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void updateList(List<DepartmentDetail> departmentDetailsList) {
        // The list is shown again and the error layout hidden only if the list was hidden, for
        // example after an earlier failed load.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mDepartmentDetailsList = departmentDetailsList;
        // A new adapter is built on every call. It receives the toolbar, the staff item and the
        // title string along with the list.
        mDepartmentDetailsAdapter = new DepartmentDetailsAdapter(mDepartmentDetailsList, this, mRecyclerView, mToolbar, mItem.getRecordId(),mItem,mItem.getTitle(),mToolbarTitleString);
        mRecyclerView.setAdapter(mDepartmentDetailsAdapter);

        // Stop the app bar from being dragged directly
        if (mAppBarLayout.getLayoutParams() != null) {

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();

            AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return false;
                }
            });
            layoutParams.setBehavior(behavior);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetailsData) {
        // A null error marks a successful response; any error goes to the dialog branch.
        if (departmentDetailsData.getError() == null) {
            // Logs the list size, which assumes a successful response always carries a non-null
            // list.
            Log.d(getLocalClassName(),"Array size = "+departmentDetailsData.getDepartmentDetailsList().size());
            DataBuilder.getInstance().setDepartmentDetails(departmentDetailsData);
            // Saving both the response object and the record id is what lets onCreate reuse
            // DataBuilder's data for this staff member on a later visit.
            sLoadedDepartmentDetails = departmentDetailsData;
            sLoadedRecordId = String.valueOf(mItem.getRecordId());
            updateList(departmentDetailsData.getDepartmentDetailsList());
        } else {
            // Clicking OK in the error dialog closes the screen. Cancel keeps it open with
            // whatever is currently shown.
            ApiErrorHandler.showError(this, departmentDetailsData.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    @Override
    public void onFailure() {

    }
}
