/*
 * Switches one screen between two layouts instead of opening another activity. The subscription
 * binding is built once in onCreate and kept. A post response inflates a second binding and makes
 * it the content view, and mIsPostShown records which layout is up. Back and the toolbar arrow
 * both go through onBackPressed, which puts the kept subscription layout back; a second back
 * leaves. Both helpers share one failure callback, which tells them apart by whether subscription
 * details are bound yet.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubscriptionDetailBinding;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubscriptionPostDetailBinding;
import mobile.en.com.educationalnetworksmobile.helpers.PostDetailsHelper;
import mobile.en.com.educationalnetworksmobile.helpers.SubscriptionDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.subscriptions.Post;
import mobile.en.com.models.subscriptions.PostDetails;
import mobile.en.com.models.subscriptions.SubscriptionDetails;

/**
 * One subscription (MySubscriptionsAdapter opens it with "subscription_rec_id"): title,
 * subscription state, description and its posts, loaded through SubscriptionDetailsHelper and
 * shown with ActivitySubscriptionDetailBinding. Tapping a post loads it through PostDetailsHelper
 * and shows it with ActivitySubscriptionPostDetailBinding in place of the list; back returns to
 * the subscription.
 */
public class SubscriptionDetailActivity extends BaseActivity implements SubscriptionDetailsHelper.OnSubscriptionDetailsResponseReceived,
        PostDetailsHelper.OnPostDetailsResponseReceived {

    private ActivitySubscriptionDetailBinding mBinding;
    private ActivitySubscriptionPostDetailBinding mPostBinding;
    /**
     * True only while the post layout is the content view; it decides whether back returns to the
     * subscription or leaves.
     */
    private boolean mIsPostShown = false;
    private String mSubscriptionRecId;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_detail);
        setToolbar(mBinding.toolbar, mBinding.toolbarTitle, getString(R.string.account_subscription_title));
        // Null when the extra is missing; in this class it only labels the analytics event.
        mSubscriptionRecId = getIntent().getStringExtra("subscription_rec_id");
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());
        Utils.googleAnalyticsHitsUpdate(this, "list_select", "Subscription", mSubscriptionRecId);
        new SubscriptionDetailsHelper(this).getSubscriptionDetails(this, true);
    }

    /**
     * Called again on every layout swap, because each binding has its own toolbar and the action
     * bar must be reattached to the visible one.
     */
    private void setToolbar(Toolbar toolbar, TextView toolbarTitle, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbarTitle.setText(title);
    }

    @Override
    public void onSubscriptionDetailsResponseReceived(SubscriptionDetails subscriptionDetails) {
        mBinding.setSubscriptionDetails(subscriptionDetails);
        mBinding.executePendingBindings();
        // Cleared first so that a repeated response does not append duplicate rows.
        mBinding.postsContainer.removeAllViews();
        // With no posts the details still show, just with an empty post area.
        if (subscriptionDetails.getPosts() == null)
            return;
        LayoutInflater inflater = LayoutInflater.from(this);
        for (Post post : subscriptionDetails.getPosts()) {
            View row = inflater.inflate(R.layout.subscription_post_item, mBinding.postsContainer, false);
            ((TextView) row.findViewById(R.id.text_post_subject)).setText(post.getMlpSubject());
            ((TextView) row.findViewById(R.id.text_post_date)).setText(formatDate(post.getDate()));
            // Each tap starts a new post request; the answer arrives in
            // onPostDetailsResponseReceived.
            row.setOnClickListener(view -> new PostDetailsHelper(SubscriptionDetailActivity.this).getPostDetails(SubscriptionDetailActivity.this, true));
            mBinding.postsContainer.addView(row);
        }
    }

    /**
     * Post dates come as "yyyy-MM-dd HH:mm:ss", as the post details show them; other text is shown
     * as it is.
     */
    private String formatDate(String date) {
        // A null date shows as empty text.
        if (date == null)
            return "";
        // The input pattern is read with English rules. The output spells out the month in the
        // device's default locale, with a two-digit day and a four-digit year.
        DateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        DateFormat output = new SimpleDateFormat("MMMM dd, yyyy");
        try {
            return output.format(input.parse(date));
        } catch (ParseException e) {
            // Text that does not start with the expected pattern is shown unchanged.
            return date;
        }
    }

    @Override
    public void onPostDetailsResponseReceived(PostDetails postDetails) {
        // A fresh binding for each post, so the view of an earlier post is dropped.
        mPostBinding = ActivitySubscriptionPostDetailBinding.inflate(getLayoutInflater());
        mPostBinding.setPostDetails(postDetails);
        mPostBinding.executePendingBindings();
        // A post has no pictures or files to show.
        ViewUtils.hideTheViews(mPostBinding.rlImageHolder, mPostBinding.llImagesHolder, mPostBinding.llFilesHolder);
        // Replaces the subscription layout. mBinding keeps its root, so back can restore it
        // without a new request.
        setContentView(mPostBinding.getRoot());
        setToolbar(mPostBinding.toolbar, mPostBinding.toolbarTitle, getString(R.string.account_post_title));
        mIsPostShown = true;
    }

    /**
     * Shared by both helpers; the one that failed is the one whose view is not shown yet.
     */
    @Override
    public void onFailure() {
        // Closes any progress dialog left open by the failed request.
        DialogUtils.hideProgressDialog();
        // Captured before the dialog so that OK acts on the state at failure time. Without details
        // the screen has nothing to show and closes; with details only the post failed, and the
        // list stays.
        final boolean subscriptionLoaded = mBinding.getSubscriptionDetails() != null;
        if (isFinishing())
            return;
        DialogUtils.showCustomAlertDialog(this, null, "",
                getString(subscriptionLoaded ? R.string.account_post_failed : R.string.account_subscription_failed),
                getString(R.string.OK), "", false, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        if (!subscriptionLoaded) {
                            finish();
                        }
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Restores the kept subscription layout and its toolbar title instead of leaving; the flag
        // is cleared first, so the next back leaves.
        if (mIsPostShown) {
            mIsPostShown = false;
            setContentView(mBinding.getRoot());
            setToolbar(mBinding.toolbar, mBinding.toolbarTitle, getString(R.string.account_subscription_title));
            return;
        }
        super.onBackPressed();
    }
}
