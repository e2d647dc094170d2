/*
 * Lists the Facebook posts passed in by the caller in a vertical RecyclerView, under a toolbar
 * showing the network's name. The class also holds the two helpers that the Instagram and Twitter
 * screens reuse: readFeed takes the post list out of the launching intent, and setUpFeedToolbar
 * builds the toolbar. All three screens therefore share one layout and one extra name.
 * setUpFeedToolbar has to run after setContentView, because it looks up views in the inflated
 * layout.
 */
package mobile.en.com.educationalnetworksmobile.modules.socialfeeds;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import mobile.en.com.educationalnetworksmobile.adapters.FacebookFeedAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.DashboardItem;

/**
 * Every Facebook post the dashboard collected ("list", the dashboard's Facebook items). The
 * adapter shows them all here, where the dashboard shows two; a post opens in the Facebook app or
 * a browser.
 */
public class FacebookfeedsActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation on this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate, so the layout inflated
        // afterwards uses them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_feeds);
        setUpFeedToolbar(this, getString(R.string.content_facebook_title));

        RecyclerView recyclerView = findViewById(R.id.rv_feeds);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // readFeed never returns null, so an absent extra gives an empty list.
        recyclerView.setAdapter(new FacebookFeedAdapter(this, readFeed(this)));
    }

    /**
     * The posts the caller put under "list"; none when it put nothing.
     */
    @SuppressWarnings("unchecked")
    static List<DashboardItem> readFeed(AppCompatActivity activity) {
        // The caller must put a serializable List of DashboardItem under "list"; the value is cast
        // without a check.
        List<DashboardItem> feed = (List<DashboardItem>) activity.getIntent().getSerializableExtra("list");
        // An empty list stands in for a missing one, so the adapter always gets a list.
        return feed != null ? feed : new ArrayList<>();
    }

    /**
     * Toolbar with the network's name and a back arrow, as on the app's other screens.
     */
    static void setUpFeedToolbar(final AppCompatActivity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView toolbarTitle = activity.findViewById(R.id.toolbar_title);
        // Hands the app bar to the shared animation helper.
        ViewUtils.animateAppBar((AppBarLayout) activity.findViewById(R.id.appbar_layout));
        // The toolbar's own title is cleared so that only the custom title view shows the name.
        toolbar.setTitle("");
        toolbarTitle.setText(title);
        // Must come before the getSupportActionBar calls below, which configure this toolbar.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The back arrow is tinted with the toolbar icon colour; without the drawable, the default
        // indicator stays.
        Drawable upArrow = ContextCompat.getDrawable(activity, R.drawable.abc_ic_ab_back_material);
        if (upArrow != null) {
            upArrow.setColorFilter(ContextCompat.getColor(activity, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
            activity.getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        // Tapping the arrow acts like the back button, which closes the screen.
        toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
        // Records a screen view under the network's title.
        NavigationActivity.screenGoogleAnalystics(activity, title);
    }
}
