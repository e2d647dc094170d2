/*
 * Shows one spotlight item in full. onCreate themes the screen, sets up the toolbar, reads the
 * parcelled Item from the intent and inflates the card layout into the content holder, then
 * bindItem fills the card and onCreate hides the short-text parts. bindItem and setUpToolbar are
 * static and package-private, so they keep no state and work only on the binding or activity
 * passed in. setUpToolbar looks its views up by id, so the activity's content view must already be
 * set when it is called.
 */
package mobile.en.com.educationalnetworksmobile.modules.spotlight;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.FragmentSpotlightActvityBinding;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.spotlight.Item;

/**
 * One person in the spotlight ("spotlight_details", a spotlight Item): picture, name and the whole
 * description.
 */
public class SpotlightDetailsActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump take part in view inflation for this activity,
        // so it has to happen before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView, because a
        // theme changed after inflation does not reach views already built; applyStyle with true
        // lets the font style override matching attributes of the app theme.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotlight_new);
        // Called only after setContentView, since the toolbar views it looks up by id must already
        // exist.
        setUpToolbar(this, getString(R.string.content_spotlight_title));

        // A missing extra gives a null item; the image check in bindItem allows for that.
        Item item = getIntent().getExtras().getParcelable("spotlight_details");
        FrameLayout holder = findViewById(R.id.spotlight_content_holder);
        // With attachToParent true the card is added to the holder at once, so no addView follows.
        FragmentSpotlightActvityBinding binding = FragmentSpotlightActvityBinding.inflate(getLayoutInflater(), holder, true);
        bindItem(binding, item);
        // The whole description is shown, so neither the short text nor "view more" is needed.
        ViewUtils.hideTheViews(binding.textDescription, binding.viewMore, binding.spolightsSingleDayHolder);
    }

    /**
     * Binds a person to the card. The picture is shown whenever the item has image info, as items
     * built from dashboard entries carry only that.
     */
    static void bindItem(FragmentSpotlightActvityBinding binding, Item item) {
        // executePendingBindings applies the item now rather than on the next frame, so the
        // visibility changes below come after the layout's own bindings.
        binding.setSpotlight(item);
        binding.executePendingBindings();
        // The image view is only ever shown here, never hidden; with no path it keeps the
        // visibility the layout and bindings gave it.
        if (item != null && item.getImagesInfo() != null && !TextUtils.isEmpty(item.getImagesInfo().getPath())) {
            ViewUtils.showTheViews(binding.imgSpotlight);
        }
        // The card's error layout is hidden whatever the item holds.
        ViewUtils.hideTheViews(binding.includedErrorLayout);
    }

    /**
     * Toolbar with the given title and a back arrow, as on the other detail screens.
     */
    static void setUpToolbar(final AppCompatActivity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView toolbarTitle = activity.findViewById(R.id.toolbar_title);
        ViewUtils.animateAppBar((AppBarLayout) activity.findViewById(R.id.appbar_layout));
        toolbar.setTitle("");
        toolbarTitle.setText(title);
        activity.setSupportActionBar(toolbar);
        // getSupportActionBar is set at this point because setSupportActionBar was just given the
        // toolbar.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(activity, R.drawable.abc_ic_ab_back_material);
        // If the drawable cannot be loaded, the default up indicator stays untinted.
        if (upArrow != null) {
            upArrow.setColorFilter(ContextCompat.getColor(activity, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
            activity.getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        // The arrow goes through onBackPressed, so an activity that overrides back handling also
        // handles the arrow.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
        // The screen view is reported under the toolbar title.
        NavigationActivity.screenGoogleAnalystics(activity, title);
    }
}
