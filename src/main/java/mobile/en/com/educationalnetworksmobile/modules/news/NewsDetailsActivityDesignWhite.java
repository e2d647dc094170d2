/*
 * Shows one news story outside the swipe pager. onCreate reads the caller's bundle and takes the
 * record id, request parameters, short link and web link from either the widget keys or the
 * dashboard's NewsModel, then asks NewsDetailsHelper for the story. The helper answers through
 * onNewsDetailsResponseReceived or onFailure on this activity. A good answer is tidied and handed
 * to the pager's NewsDetailFragment, which is placed in the container; an error answer opens a
 * dialog, and a missing one shows the error view. The container and empty view are found before
 * the request because the helper is given both.
 */
package mobile.en.com.educationalnetworksmobile.modules.news;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.NewsDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * One news story in the white design, the page NewsDetailsActivitySwipe shows for each story in
 * its pager (NewsDetailsActivitySwipe.NewsDetailFragment), without the pager.
 * <p>
 * Two ways in, both in the "bundle_id_news" bundle. From the dashboard: "news_details" (NewsModel)
 * and "is_from_dashboard", with the request parameters in the "bundle_id_params" bundle under
 * "params". From the home-screen widget ("FROM"): "REC_ID", "PARAM" (the news module's id),
 * "HEADERURL" (the school's host), "short_url" and "webview_link".
 */
public class NewsDetailsActivityDesignWhite extends BaseActivity implements NewsDetailsHelper.OnNewsDetailsResponseReceived {

    private NewsDetailsHelper mNewsDetailsHelper;
    /**
     * The caller's news bundle, kept because the fragment receives it as well.
     */
    private Bundle mBundle;
    /**
     * Set only on the dashboard path; it stays null from the widget and is passed to the fragment
     * as null.
     */
    private HomescreenItem mHomescreenItem;
    /**
     * Starts empty, so a request on the dashboard path still gets a map when no params bundle
     * came.
     */
    private HashMap<String, String> mParamsMap;
    /**
     * The story's record id as text; it is parsed to an int only when it is non-empty.
     */
    private String mRecId;
    private String mShortUrl;
    private String mWebViewUrl;
    private View mContainer;
    private View mEmptyView;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate, so the layout inflated by
        // setContentView already uses them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details_design_white);
        mContainer = findViewById(R.id.news_details_container);
        mEmptyView = findViewById(R.id.included_error_layout);
        if (Constants.CURRENT_THEME == 20) {
            mContainer.setBackground(ContextCompat.getDrawable(this, R.color.color_black));
        } else {
            mContainer.setBackground(ContextCompat.getDrawable(this, R.color.md_white_1000));
        }
        mNewsDetailsHelper = new NewsDetailsHelper(this);

        mBundle = getIntent().getBundleExtra("bundle_id_news");
        mParamsMap = new HashMap<>();
        // Only the presence of "FROM" chooses the widget path; its value is never read.
        if (mBundle.containsKey("FROM")) {
            // From the widget: the story's school becomes the current host.
            Constants.URL_DOMAIN = mBundle.getString("HEADERURL");
            // On this path the widget's PARAM is the request's only parameter, sent as "id".
            mParamsMap.put("id", mBundle.getString("PARAM"));
            mRecId = mBundle.getString("REC_ID");
            mShortUrl = mBundle.getString("short_url");
            mWebViewUrl = mBundle.getString("webview_link");
        } else {
            // Dashboard path. When the NewsModel is absent, mRecId stays null and no request is
            // made.
            NewsModel news = mBundle.getParcelable("news_details");
            mHomescreenItem = mBundle.getParcelable("bundle_id_homescreen");
            Bundle paramsBundle = getIntent().getBundleExtra("bundle_id_params");
            if (paramsBundle != null && paramsBundle.getSerializable("params") != null) {
                // The caller's map replaces the empty one outright rather than being merged into
                // it.
                mParamsMap = (HashMap<String, String>) paramsBundle.getSerializable("params");
            }
            if (news != null) {
                mRecId = news.getRecId();
                mShortUrl = news.getShortURL();
                mWebViewUrl = news.getWebViewURL();
            }
        }

        // Nothing is requested for a story without a record id.
        if (!TextUtils.isEmpty(mRecId)) {
            // The id must be numeric text: for example "1234" is sent as 1234.
            mNewsDetailsHelper.getNewsDetails(this, Integer.parseInt(mRecId), mParamsMap, mContainer, mEmptyView);
        }
    }

    @Override
    public void onNewsDetailsResponseReceived(NewsDetails newsDetails) {
        if (newsDetails == null) {
            // A null answer is treated the same as a failed request.
            onFailure();
            return;
        }
        if (newsDetails.getError() == null) {
            // Blank lines are collapsed as on the swipeable story pages.
            if (newsDetails.getSummary() != null) {
                // Each double newline in the summary is removed outright, so "one\n\ntwo" becomes
                // "onetwo".
                newsDetails.setSummary(newsDetails.getSummary().replaceAll("\\n\\n", ""));
            }
            if (newsDetails.getStory() != null) {
                // Each double newline in the story becomes a single one, so "a\n\nb" becomes
                // "a\nb", while three newlines in a row become two.
                newsDetails.setStory(newsDetails.getStory().replaceAll("\\n\\n", "\n"));
            }
            // The container is shown and the error view hidden before the fragment goes into the
            // container.
            ViewUtils.showTheViews(mContainer);
            ViewUtils.hideTheViews(mEmptyView);
            NewsDetailsActivitySwipe.NewsDetailFragment fragment = NewsDetailsActivitySwipe.NewsDetailFragment
                    .newInstance(newsDetails, mBundle, mHomescreenItem, mShortUrl, mWebViewUrl);
            // Lets the fragment add its own items to this activity's options menu.
            fragment.setHasOptionsMenu(true);
            // The answer arrives later and may come after the activity's state is saved, when a
            // plain commit would throw IllegalStateException.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.news_details_container, fragment)
                    .commitAllowingStateLoss();
        } else {
            ApiErrorHandler.showError(this, newsDetails.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    // OK closes the screen; cancel leaves it as it is.
                    NewsDetailsActivityDesignWhite.this.finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    @Override
    public void onFailure() {
        // Puts the sleep picture and the "no details" and "come back later" messages in place of
        // the container.
        Utils.setErrorView(mContainer, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                getString(R.string.no_details_available), getString(R.string.come_back_later), "", true);
    }
}
