/*
 * Lists the tweets from the launching intent's "list" extra in the shared social-feed layout, with
 * the toolbar and feed reader taken from FacebookfeedsActivity so the three feed screens stay
 * alike.
 */
package mobile.en.com.educationalnetworksmobile.modules.socialfeeds;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.TwitterFeedAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

/**
 * Every tweet the dashboard collected ("list", the dashboard's Twitter items). The adapter shows
 * them all here, where the dashboard shows two; a tweet opens in the Twitter app or a browser.
 */
public class TwitterfeedsActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets ViewPump intercept view inflation, as on the other feed screens.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style go in before super.onCreate so the inflated layout uses them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_feeds);
        // Comes after setContentView because the helper looks up the toolbar views.
        FacebookfeedsActivity.setUpFeedToolbar(this, getString(R.string.content_twitter_title));

        RecyclerView recyclerView = findViewById(R.id.rv_feeds);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A missing extra gives an empty list, never null.
        recyclerView.setAdapter(new TwitterFeedAdapter(this, FacebookfeedsActivity.readFeed(this)));
    }
}
