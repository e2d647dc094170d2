/*
 * Shows one spotlight period, with its first person in a large card and the rest as rows that can
 * be tapped. The dashboard path draws the SpotlightItem it was given at once. The widget path
 * requests the whole spotlight through SpotlightHelper, which answers through
 * onSpotlightResponseReceived or onFailure; that answer is narrowed to one period, and the same
 * showSpotlightItem draws it. mBinding holds every view both paths draw into, and mWidgetTitle,
 * set only on the widget path, decides which period is chosen. Every empty or failed case ends in
 * the same no-spotlights error view.
 */
package mobile.en.com.educationalnetworksmobile.modules.spotlight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.FragmentSpotlightActvityBinding;
import mobile.en.com.educationalnetworksmobile.databinding.SpotlightItemNewBinding;
import mobile.en.com.educationalnetworksmobile.helpers.SpotlightHelper;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.spotlight.Item;
import mobile.en.com.models.spotlight.Spotlight;
import mobile.en.com.models.spotlight.SpotlightItem;

/**
 * The people in the spotlight for one period. The first person fills the card (picture, name and
 * the start of the description, with "view more" when it is cut short); the others of the same
 * period are listed under it. Any of them opens in SpotlightDetailsActivity.
 * <p>
 * From the dashboard the period comes in "spotlight_details" (SpotlightItem). From the home-screen
 * widget ("FROM") it is fetched: "PARAM" is the spotlight module's category record id,
 * "HEADERURL" the school's host and "TITLE" the name of the person tapped; the period holding
 * that person is shown.
 */
public class SpotlightActvityNew extends BaseActivity implements SpotlightHelper.OnSpotlightResponseReceived {

    /**
     * The card clips the description to this many lines; the full text is on the details screen.
     */
    private static final int DESCRIPTION_LINES = 4;

    private FragmentSpotlightActvityBinding mBinding;
    private SpotlightHelper mSpotlightHelper;
    /**
     * Set only on the widget path and compared with names regardless of case.
     */
    private String mWidgetTitle;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotlight_new);
        // Comes after setContentView because the helper looks up the toolbar in that layout.
        SpotlightDetailsActivity.setUpToolbar(this, getString(R.string.content_spotlight_title));

        FrameLayout holder = findViewById(R.id.spotlight_content_holder);
        // Inflated with attachToRoot true, so the content is added to the holder at once.
        mBinding = FragmentSpotlightActvityBinding.inflate(getLayoutInflater(), holder, true);
        mSpotlightHelper = new SpotlightHelper(this);

        Bundle extras = getIntent().getExtras();
        // Only the presence of "FROM" chooses the widget path; its value is never read.
        if (extras.containsKey("FROM")) {
            // From the widget: the person's school becomes the current host.
            Constants.URL_DOMAIN = extras.getString("HEADERURL");
            mWidgetTitle = extras.getString("TITLE");
            HashMap<String, String> params = new HashMap<>();
            // The widget's PARAM is sent as the only request parameter.
            params.put("categoryREC_ID", extras.getString("PARAM"));
            // The answer comes back later through onSpotlightResponseReceived or onFailure on this
            // activity.
            mSpotlightHelper.getSpotlight(this, mBinding.scrollView, mBinding.includedErrorLayout, params, null, null, null, 10);
        } else {
            SpotlightItem spotlightItem = extras.getParcelable("spotlight_details");
            // A missing item is handled inside showSpotlightItem, which then shows the error view.
            showSpotlightItem(spotlightItem);
        }
    }

    private void showSpotlightItem(SpotlightItem spotlightItem) {
        // A null period, a null item list and an empty item list all lead to the same error view.
        if (spotlightItem == null || spotlightItem.getItems() == null || spotlightItem.getItems().size() == 0) {
            showNoSpotlights();
            return;
        }
        // The scroll view is shown before the card is filled.
        ViewUtils.showTheViews(mBinding.scrollView);
        List<Item> items = spotlightItem.getItems();
        final Item first = items.get(0);
        // Binds the first person with the details screen's binder, then narrows the description
        // for the card below.
        SpotlightDetailsActivity.bindItem(mBinding, first);
        // The full description is hidden here, and "view more" stays hidden until the layout check
        // below.
        ViewUtils.hideTheViews(mBinding.textDescriptionDetailed, mBinding.viewMore);
        mBinding.textDescription.setMaxLines(DESCRIPTION_LINES);
        mBinding.textDescription.setEllipsize(TextUtils.TruncateAt.END);
        mBinding.viewMore.setText(getString(R.string.content_view_more));
        mBinding.viewMore.setOnClickListener(view -> openDetails(first));
        // The whole card and the link both open the first person.
        mBinding.rlMainview.setOnClickListener(view -> openDetails(first));
        // "View more" appears once the laid-out description turns out to be cut short.
        mBinding.textDescription.post(() -> {
            // With DESCRIPTION_LINES at 4, a description needing six lines is ellipsized and shows
            // the link, while one of three lines leaves it hidden.
            if (ViewUtils.isTextEllipsized(mBinding.textDescription)) {
                ViewUtils.showTheViews(mBinding.viewMore);
            }
        });

        // Clears the holder first, so drawing a period again does not stack old rows.
        mBinding.spolightsSingleDayHolder.removeAllViews();
        // Starts at 1 because the first person is already in the card.
        for (int i = 1; i < items.size(); i++) {
            final Item item = items.get(i);
            // Inflated unattached because the row is added to the holder by hand below.
            SpotlightItemNewBinding row = SpotlightItemNewBinding.inflate(getLayoutInflater(), mBinding.spolightsSingleDayHolder, false);
            row.setSpotlight(item);
            // Applies the binding now rather than on the next frame, so the row is filled when it
            // is added.
            row.executePendingBindings();
            row.getRoot().setOnClickListener(view -> openDetails(item));
            mBinding.spolightsSingleDayHolder.addView(row.getRoot());
        }
    }

    private void openDetails(Item item) {
        // Logs the selection with the person's name before opening the details.
        Utils.googleAnalyticsHitsUpdate(this, "list_select", getString(R.string.content_spotlight_title), item.getName());
        Intent intent = new Intent(this, SpotlightDetailsActivity.class);
        Bundle bundle = new Bundle();
        // A single Item travels under "spotlight_details", the same key this screen reads a whole
        // period from.
        bundle.putParcelable("spotlight_details", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showNoSpotlights() {
        Utils.setErrorView(mBinding.scrollView, mBinding.includedErrorLayout, this,
                ContextCompat.getDrawable(this, R.drawable.ic_no_spotlights),
                getString(R.string.no_spotlights), getString(R.string.come_back_later), "", true);
    }

    @Override
    public void onSpotlightResponseReceived(Spotlight spotlight) {
        if (spotlight == null) {
            // A null answer is treated like an empty one.
            showNoSpotlights();
            return;
        }
        if (spotlight.getError() != null) {
            // API errors go to ApiErrorHandler with both views, and nothing is drawn here.
            ApiErrorHandler.showError(this, spotlight.getError(), mBinding.scrollView, mBinding.includedErrorLayout, true, false);
            return;
        }
        List<SpotlightItem> periods = spotlight.getSpotlightItems();
        if (periods == null || periods.size() == 0) {
            showNoSpotlights();
            return;
        }
        // The period holding the person tapped on the widget; the latest period otherwise.
        SpotlightItem shown = null;
        // The labelled break leaves both loops at the first match, so when a name appears in
        // several periods the earliest one in the answer wins.
        search:
        for (SpotlightItem period : periods) {
            if (period.getItems() == null) {
                // Periods without an item list are skipped.
                continue;
            }
            for (Item item : period.getItems()) {
                // A null mWidgetTitle matches no one.
                if (mWidgetTitle != null && mWidgetTitle.equalsIgnoreCase(item.getName())) {
                    shown = period;
                    break search;
                }
            }
        }
        if (shown == null) {
            // Also reached when the name matches no one in any period.
            shown = periods.get(0);
        }
        // With periods A {Ann, Bo} and B {Cy}, the title "bo" selects A, which puts Ann in the
        // card and Bo in a row, so the tapped person is not always the one in the card.
        showSpotlightItem(shown);
    }

    @Override
    public void onFailure() {
        // A failed request shows the same view as an empty answer.
        showNoSpotlights();
    }
}
