/*
 * Shows a list that starts empty and is filled only when the helper calls back. onCreate applies
 * theme and font before super.onCreate, builds the toolbar, the list and the refresh layout, then
 * starts the first request. The pull gesture repeats that same request. Both callbacks stop the
 * refresh spinner first. They then show either the list or the shared error view with a
 * no-subscriptions or a failed message, so after any response only one of the two is visible.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.MySubscriptionsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.MySubscriptionsHelper;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.subscriptions.SubscriptionData;

/**
 * The signed-in user's subscriptions, opened from the user dashboard's menu. The list comes
 * through MySubscriptionsHelper and is shown with MySubscriptionsAdapter, whose rows open
 * SubscriptionDetailActivity; a pull asks again.
 */
public class MySubscriptionsActivity extends BaseActivity implements MySubscriptionsHelper.OnMySubscriptionsResponseReceived {

    private RecyclerView mRecyclerView;
    private View mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created after the views. The refresh listener reads this field only when a pull fires, and
     * by then onCreate has set it.
     */
    private MySubscriptionsHelper mHelper;
    private MySubscriptionsAdapter mAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme, font face and font size style must be applied before super.onCreate and
        // setContentView, so that the inflated views pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscriptions);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        mRecyclerView = findViewById(R.id.my_subscriptions_list);
        mEmptyView = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColorResId(getTheme(), R.attr.colorPrimary)));
        // A pull reuses the first-load call with false for the flag that the first load passes as
        // true.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mHelper.getMySubscriptions(this, mRecyclerView, mEmptyView, false, mSwipeRefreshLayout));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list; rows appear only when a response hands a list to
        // setList.
        mAdapter = new MySubscriptionsAdapter(new ArrayList<>(), this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        mHelper = new MySubscriptionsHelper(this);
        mHelper.getMySubscriptions(this, mRecyclerView, mEmptyView, true, mSwipeRefreshLayout);
    }

    @Override
    public void onMySubscriptionsResponseReceived(SubscriptionData subscriptionData) {
        // Stopped before the branch so the spinner ends on both the empty and the filled path.
        mSwipeRefreshLayout.setRefreshing(false);
        // A null list and an empty list are treated alike: both show the no-subscriptions text
        // instead of rows.
        if (subscriptionData.getSubscriptionList() == null || subscriptionData.getSubscriptionList().isEmpty()) {
            Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_bulletin),
                    "", getString(R.string.account_no_subscriptions), "", true);
            return;
        }
        // Undoes an earlier error view, for example when a failed load is followed by a successful
        // pull.
        ViewUtils.hideTheViews(mEmptyView);
        ViewUtils.showTheViews(mRecyclerView);
        mAdapter.setList(subscriptionData.getSubscriptionList());
    }

    @Override
    public void onFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Same error view as the empty case, with the failure text instead, so a retry by pull
        // stays possible.
        Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_bulletin),
                "", getString(R.string.account_subscriptions_failed), "", true);
    }
}
