/*
 * Lists the Instagram posts from the launching intent's "list" extra in the shared social-feed
 * layout, reusing FacebookfeedsActivity's toolbar and feed reader so that all three feed screens
 * set up the same way.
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
import mobile.en.com.educationalnetworksmobile.adapters.InstagramFeedAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

/**
 * Every Instagram post the dashboard collected ("list", the dashboard's Instagram items), in full
 * cells, where the dashboard shows a strip of three; a post opens in the Instagram app or a
 * browser.
 */
public class InstafeedActivity extends BaseActivity {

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
        FacebookfeedsActivity.setUpFeedToolbar(this, getString(R.string.content_instagram_title));

        RecyclerView recyclerView = findViewById(R.id.rv_feeds);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A missing extra gives an empty list, never null.
        recyclerView.setAdapter(new InstagramFeedAdapter(this, FacebookfeedsActivity.readFeed(this)));
    }
}
