/*
 * onCreate reads the page, record id and previous title from the extras, sets up the toolbar with
 * a tinted back arrow and, on first creation only, calls showPage. showPage lowercases the page's
 * module, builds a shared argument bundle plus module-specific keys, and replaces content_frame
 * with the matching fragment. Unknown modules fall back to a WebViewFragment on the page's url.
 * onBackPressed finds that web view by tag and lets it step back through its history before the
 * activity closes.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityClassSubDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsStickyFragment;
import mobile.en.com.educationalnetworksmobile.modules.links.CategoriesFragment;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragment;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightListFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewFragment;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;

/**
 * One page of a class (any page but "page"), opened from the class's list of pages
 * ("department_detail" the page, "rec_id" the class's course, class or record id,
 * "actionbar_title" the title of the screen it was opened from). The page's module screen fills
 * the content frame, asked for the class's items: links of "c" + id, calendar with the "cl"
 * prefix and albums from "classes/". Any other module shows the page's link.
 */
public class ClassSubItemDetailsActivity extends BaseActivity {

    private ActivityClassSubDetailsLayoutBinding mBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets ViewPump intercept view inflation for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style are applied before super.onCreate so the layout inflates with
        // them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_class_sub_details_layout);

        Bundle extras = getIntent().getExtras();
        DepartmentDetail model = extras.getParcelable("department_detail");
        String recordId = extras.getString("rec_id");
        String previousTitle = extras.getString("actionbar_title");

        // The page's own title wins; a null page or an empty title falls back to the title of the
        // screen that opened this one.
        String title = model != null && !TextUtils.isEmpty(model.getTitle()) ? model.getTitle() : previousTitle;
        mBinding.toolbar.setTitle("");
        mBinding.toolbarTitle.setText(title);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The back arrow is tinted with toolbar_icon_color. If the drawable cannot be loaded, the
        // default indicator stays.
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        if (upArrow != null) {
            upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        mBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ViewUtils.animateAppBar(mBinding.appbarLayout);
        NavigationActivity.screenGoogleAnalystics(this, title);

        // On recreation the fragment manager restores the fragment already shown, so adding it
        // again would stack a second one. A null page leaves the frame empty.
        if (savedInstanceState == null && model != null) {
            showPage(model, recordId, title);
        }
    }

    private void showPage(DepartmentDetail model, String recordId, String title) {
        Bundle bundle = new Bundle();
        // These four keys go to every module, and each case below adds its own.
        bundle.putBoolean("is_from_departments", true);
        bundle.putParcelable("department", model);
        bundle.putString("actionbar_title", title);
        bundle.putString("current_screen_title", title);
        Fragment fragment;
        String tag = null;
        // Matching ignores case: CalendarV2 matches calendarv2. A null module becomes an empty
        // string and falls to the web view branch.
        String module = model.getModule() == null ? "" : model.getModule().toLowerCase();
        switch (module) {
            case "links":
                // Links get the id with a c prefix, so record id 123 becomes c123.
                bundle.putString("rec_id", "c" + recordId);
                fragment = new CategoriesFragment();
                break;
            case "calendar":
            case "calendarv2":
                bundle.putString("rec_id", recordId);
                // Calendar passes the id unchanged, with cl as a separate argument.
                bundle.putString("event_append_string", "cl");
                fragment = new EventsStickyFragment();
                break;
            case "classes":
                bundle.putString("rec_id", recordId);
                fragment = new ClassesFragment();
                break;
            case "staff":
                bundle.putString("rec_id", recordId);
                fragment = new StaffFragment();
                break;
            case "video":
                bundle.putString("rec_id", recordId);
                fragment = new VideosFragment();
                break;
            case "album":
                bundle.putString("rec_id", recordId);
                bundle.putString("directory_path", "classes/");
                fragment = new PhotoAlbumListFragment();
                break;
            case "spotlight":
                bundle.putString("rec_id", recordId);
                fragment = new SpotlightListFragment();
                break;
            default:
                String url = model.getUrl();
                // Without a url nothing can be shown: the user sees a toast, and there is no
                // fragment, analytics hit or transaction.
                if (TextUtils.isEmpty(url)) {
                    ViewUtils.showToast(this, getString(R.string.content_unable_to_open_link));
                    return;
                }
                bundle.putString("webview_link", url);
                // A url such as news/page, with none of the three prefixes, is marked false.
                bundle.putBoolean("is_url_complete", url.startsWith("http://") || url.startsWith("https://") || url.startsWith("www."));
                fragment = new WebViewFragment();
                // Only the web view gets a tag, and onBackPressed looks it up by that tag.
                tag = WebViewFragment.TAG;
                break;
        }
        // The hit records the module as stored, not lowercased.
        Utils.googleAnalyticsHitsUpdate(this, "list_select", title, model.getModule());
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, tag)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // A page shown in the web view goes back through its own pages first.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG);
        // findFragmentByTag gives null when another module is shown, and instanceof is false for
        // null, so back then closes the activity.
        if (fragment instanceof WebViewFragment && ((WebViewFragment) fragment).canGoBack()) {
            ((WebViewFragment) fragment).goBack();
        } else {
            super.onBackPressed();
        }
    }
}
