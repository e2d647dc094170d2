/*
 * Shows one event's details, lets the user share the event, and lets the user add it to the device
 * calendar. The screen uses one of two layouts: a collapsing full-screen layout with a wide banner
 * image, or a plain layout. onCreate either reuses EventDetails cached in DataBuilder or asks
 * EventDetailsHelper for them. The helper's callback caches the result and passes it to
 * loadEventDetails. loadEventDetails first calls decideAndSetLayout, which sets the content view
 * and rebinds every view field, and only then fills in the date, location, description, images and
 * attachments and checks the calendar state. The event summary in mItem comes from the intent and
 * is shared by the share, calendar and attachment handlers. The static imagesCount and
 * bannerImagePath fields outlive a single screen instance.
 */
package mobile.en.com.educationalnetworksmobile.modules.events;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ImageListAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutCollapsibleWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.helpers.EventDetailsHelper;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.events.EventCalendar;
import mobile.en.com.models.events.EventDetails;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Activity that receives event-detail responses from EventDetailsHelper through
 * onEventDetailResponseReceived; every view field below is reassigned whenever one of the two
 * setUp methods replaces the content view.
 */
public class EventsActivityDesignWhite extends BaseActivity implements
        EventDetailsHelper.OnEventDetailsResponseReceived {
    /**
     * Mode values returned by decideAndSetLayout and then handed to addListofImages, which places
     * the banner image itself only in NORMAL_MODE.
     */
    private static final int FULL_SCREEN = 1;
    private static final int NORMAL_MODE = 2;
    /**
     * Path of the image chosen as the full-screen banner; it is static, so it keeps the value from
     * an earlier event until another full-screen event overwrites it.
     */
    private static String bannerImagePath;
    /**
     * Static image count read by both setUp methods to choose whether to build an adapter and how
     * many grid columns to use; decideAndSetLayout sets it to the total image count before a
     * layout is built, and addListofImages later sets it to the album size.
     */
    private static int imagesCount;
    private final int gridColumns = 2;
    /**
     * Album shown in the image grid; each setUp method replaces it with a new empty list before
     * building the adapter, and addListofImages fills it afterwards.
     */
    public ArrayList<ImagesInfo> mAlbumPhotos = new ArrayList<>();
    public RecyclerView mLinearLayoutImages;
    LinearLayout ll_share;
    MenuItem menuItem_Share;
    TextView mTextViewLink, title, textTitle, textDate, textLocation, textLink,textAttachments;
    WebView mwebview;
    /**
     * Request codes used only by the isCalendar...PermissionGranted helpers; the add-to-calendar
     * click handler requests permissions with 123 instead.
     */
    private static final int CALENDAR_READ_PERMISSION = 3;
    private static final int CALENDAR_WRITE_PERMISSION = 4;
    String[] permissions = new String[]{Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR};

    private TextView textViewTimeFrom;
    private TextView textViewLocation;
    private TextView addToCalendar;
    private TextView attachments;
    private ImageView mImageView;
    private WebView webview;
    private ShimmerFrameLayout mRelativeLayoutImageHolder;
    private RelativeLayout mRelativeLayoutEventsHolder;
    private TextView mTextViewDescription;
    private EventDetailsHelper mEventDetailsHelper;
    private RelativeLayout mEmptyView;
    private ScrollView mScrollView;
    /**
     * Event summary taken from the intent's "event_details" parcel or rebuilt from string extras;
     * it stays null when onCreate reuses cached details, and every handler that reads it must
     * allow for that.
     */
    private Event mItem;
    private ImageListAdapter mAdapter;
    /**
     * Only the binding matching the current layout is set; the other keeps whatever an earlier
     * layout switch left in it.
     */
    private ActivityEventDetailsLayoutWhitethemeBinding mBinding;
    private ActivityEventDetailsLayoutCollapsibleWhitethemeBinding mBindingFull;
    private View viewSeperator;

    private EdunetPreferences mEdunetPreferences;
    LinearLayout LayoutPlaceholder;
    LinearLayout progressbarlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate so they are already in force when
        // any layout is inflated later.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        int fontStyle = EdunetPreferences.getInstance(this).getFontStyle().getResId();
        getTheme().applyStyle(fontStyle, true);
        super.onCreate(savedInstanceState);
        mEventDetailsHelper = new EventDetailsHelper(this);
        mEdunetPreferences = EdunetPreferences.getInstance(this);
        // Cached details skip the network request entirely; the cache is filled by
        // onEventDetailResponseReceived, so a recreated screen reuses the last response.
        EventDetails mEventDetails = DataBuilder.getInstance().getEventDetails();
        if (mEventDetails != null) {
            loadEventDetails(mEventDetails);
        } else {
            makeApiCall();
        }
    }

    /**
     * Chooses how the event is identified from the intent extras; an intent without a "FROM" key
     * carries a parcelled Event plus a "bundle_id_params" bundle, while one with it carries every
     * event field as a separate string extra.
     */
    private void makeApiCall() {
        Bundle mBundle = getIntent().getExtras();
        Bundle mBundleParams = getIntent().getBundleExtra("bundle_id_params");


        if (!mBundle.containsKey("FROM")) {
            mItem = mBundle.getParcelable("event_details");
            // The request parameters come as a serialized map inside the params bundle and are
            // passed unchanged to the helper together with the event's RECID.
            @SuppressWarnings("unchecked") HashMap<String, String> mParams = (HashMap<String, String>) mBundleParams
                    .getSerializable("params");
            // A request is made only when the event and its RECID are present and the device is
            // online; any other case falls through to the no-network error view with a retry
            // button.
            if (mItem != null && !TextUtils.isEmpty(mItem.getRECID()) && NetworkUtil.isConnectionAvailable(this)) {
                ViewUtils.hideTheViews(mRelativeLayoutEventsHolder);
                mEventDetailsHelper.getEventDetails(this, mScrollView, mEmptyView, mParams, mItem.getRECID());
            } else {
                // The plain layout is inflated first because mScrollView and mEmptyView are only
                // bound by a setUp method, and Utils.setErrorView and the retry lookup need them.
                setUpForNormalMode();
                Utils.setErrorView(mScrollView, mEmptyView, this,
                        ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                        getString(R.string.no_network_title), getString(R.string.no_network_sub_text),
                        getString(R.string.try_again), false);
                // Try again re-runs the whole method, so it re-reads the extras and, on another
                // failure, inflates the plain layout again.
                TextView textViewTryAgain = mEmptyView.findViewById(R.id.text_try_again);
                textViewTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        makeApiCall();
                    }
                });
            }
        } else {
            if (NetworkUtil.isConnectionAvailable(this)) {
                HashMap<String, String> mParams = new HashMap<>();
                mParams.put("id", mBundle.getString("PARAM"));

                // Overwrites the global Constants.URL_DOMAIN, which the share handler later uses
                // to turn relative links into absolute ones.
                Constants.URL_DOMAIN = mBundle.getString("HEADERURL");
                mEventDetailsHelper.getEventDetails(this, mScrollView, mEmptyView, mParams, mBundle.getString("REC_ID"));
                String Date = mBundle.getString("DATE");
                String DateFrom = mBundle.getString("DATEFROM");
                String DateTo = mBundle.getString("DATETO");
                String TimeFrom = mBundle.getString("TIMEFROM");
                String TimeTo = mBundle.getString("TIMETO");
                // The summary is rebuilt field by field from string extras so that the date,
                // calendar and share logic get the same data as with a parcelled Event.
                mItem = new Event();
                mItem.setDate(Date);
                mItem.setDateFrom(DateFrom);
                mItem.setDateTo(DateTo);
                mItem.setTimeFrom(TimeFrom);
                mItem.setTimeTo(TimeTo);
                // Boolean.valueOf and Boolean.parseBoolean both give true only for "true" in any
                // letter case; for example "TRUE" gives true, while "yes" or a missing extra
                // (null) gives false.
                mItem.setIsAllDayEvent(Boolean.valueOf(mBundle.getString("ALLDAYEVENT")));
                mItem.setIsMultiDayEvent(Boolean.parseBoolean(mBundle.getString("MULTIDAYEVENT")));
                mItem.setIsFirstDayOfMultiDayEvent(Boolean.parseBoolean(mBundle.getString("FIRSTMULTIDAYEVENT")));
                mItem.setIsLastDayOfMultiDayEvent(Boolean.parseBoolean(mBundle.getString("LASTMULTIDAYEVENT")));
                mItem.setRECID(mBundle.getString("REC_ID"));
                mItem.setLocation(mBundle.getString("LOCATION"));
                mItem.setDescription(mBundle.getString("DISCRIPTION"));
                mItem.setTitle(mBundle.getString("TITLE"));
                mItem.setShortURL(mBundle.getString("SHORTURL"));
                mItem.setWebViewURL(mBundle.getString("WEBURL"));
                mItem.setHasHTMLContent(Boolean.parseBoolean(mBundle.getString("HASHTML")));

            } else {
                // Same no-network handling as the parcelled branch, so both entry paths show the
                // same error view and retry behaviour.
                setUpForNormalMode();
                Utils.setErrorView(mScrollView, mEmptyView, this,
                        ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                        getString(R.string.no_network_title), getString(R.string.no_network_sub_text),
                        getString(R.string.try_again), false);
                TextView textViewTryAgain = mEmptyView.findViewById(R.id.text_try_again);
                textViewTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        makeApiCall();
                    }
                });
            }
        }
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors, such as Calligraphy's
     * font handling, apply to every view this activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Replaces the content view with the plain layout and rebinds every view field to it; this
     * method is called both for events without a usable banner and as the background for the error
     * view.
     */
    private void setUpForNormalMode() {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Clearing the translucent status flag and then requesting a stable full-screen layout
        // lets the content draw under the status bar while keeping insets stable when system bars
        // change.
        attrs.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setAttributes(attrs);
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_event_details_layout_whitetheme);
        textViewTimeFrom = mBinding.getRoot().findViewById(R.id.text_date);
        textViewLocation =  mBinding.getRoot().findViewById(R.id.text_location);
        mTextViewLink = mBinding.getRoot().findViewById(R.id.text_link);
        ll_share = (LinearLayout)findViewById(R.id.ll_share);
        mTextViewLink.setOnClickListener(v -> {
            Intent mIntent = new Intent(EventsActivityDesignWhite.this, WebViewActivity.class);
            mIntent.putExtra("webview_link", mTextViewLink.getText().toString());
            mIntent.putExtra("is_url_complete", (mTextViewLink.getText().toString().startsWith("http://")) || (mTextViewLink.getText().toString().startsWith("https://")) ||
                    (mTextViewLink.getText().toString().startsWith("www.")) ? true : false);
            mIntent.putExtra("is_backstack", true);
            mIntent.putExtra("is_from_news", true);
            mIntent.putExtra("actionbar_title", mTextViewLink.getText().toString());
            startActivity(mIntent);
        });
        mScrollView = findViewById(R.id.scroll_view);
        mEmptyView = findViewById(R.id.included_error_layout);
        mImageView = findViewById(R.id.img_news);
        mLinearLayoutImages = (RecyclerView) findViewById(R.id.ll_images_holder);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mRelativeLayoutEventsHolder = findViewById(R.id.rl_events_holder);
        mTextViewDescription = findViewById(R.id.text_summary);
        attachments = findViewById(R.id.text_attachments);
        addToCalendar = mBinding.getRoot().findViewById(R.id.add_to_calendar);
        viewSeperator = findViewById(R.id.view_separator_2);
        mwebview = mBinding.getRoot().findViewById(R.id.webview);
        progressbarlayout = mBinding.getRoot().findViewById(R.id.progress_bar_layout);
        LayoutPlaceholder = mBinding.getRoot().findViewById(R.id.ll_placeholder);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        // The adapter is built only when more than one image was counted; otherwise mAdapter keeps
        // whatever it held before, which can be null on a first load.
        mAlbumPhotos = new ArrayList<>();
        if (imagesCount > 1) {
            mAdapter = new ImageListAdapter(getApplicationContext(), mAlbumPhotos);
        }
        // Theme value 20 selects white attachment text here, matching the same theme check in the
        // full-screen setup.
        if (Constants.CURRENT_THEME == 20) {
            attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
        } else {
            attachments.setTextColor(getResources().getColor(R.color.color_004196));
        }
        mLinearLayoutImages.setHasFixedSize(true);

        Log.v("DATA......", "DASHBOARD IMAGES..FULL SCREEN." + mAlbumPhotos.size());
        StaggeredGridLayoutManager layoutManager;
        // One column unless there are more than three images: imagesCount 3 gives 3-1=2, so one
        // column, while 4 gives 3, so two columns; a count of 0 gives -1 and also one column.
        if (imagesCount - 1 <= 2) {
            layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        // With this gap strategy the staggered grid moves items between columns to close gaps left
        // by differing image heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mLinearLayoutImages.setLayoutManager(layoutManager);
        mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
        mLinearLayoutImages.setAdapter(mAdapter);

        Toolbar mToolbar = findViewById(R.id.toolbar_events);
        title = (TextView) findViewById(R.id.toolbar_title);
        if (mToolbar != null) {
            // The toolbar title comes from the HomescreenItem extra only when the screen was not
            // opened from the dashboard; otherwise it stays blank. getIntent().getExtras() must be
            // non-null here.
            String headerTitle = "";
            mToolbar.setTitle("");
            if (!getIntent().getExtras().getBoolean("is_from_dashboard")) {
                HomescreenItem mDashboardItem = getIntent().getExtras().getParcelable("bundle_id_homescreen");
                if (mDashboardItem != null && mDashboardItem.getTitle() != null) {
                    headerTitle = mDashboardItem.getTitle();
                    title.setText(headerTitle);
                }
            }
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The back arrow is tinted with the toolbar icon colour using SRC_ATOP, which
            // recolours the arrow's own pixels and leaves its transparent area untouched.
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null)
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
            // The navigation icon goes through onBackPressed, so toolbar back and system back
            // behave the same.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // Offline, the calendar button is hidden; setCalendarStatus later changes only its text
        // and click handler, so it stays hidden for the life of this layout.
        if (!NetworkUtil.isConnectionAvailable(this)) {
            addToCalendar.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the content view with the collapsing layout used when a wide banner image exists,
     * and rebinds every view field to it; unlike setUpForNormalMode it does not reapply the app
     * theme first.
     */
    private void setUpForFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setAttributes(attrs);
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        mBindingFull = DataBindingUtil.setContentView(this, R.layout.activity_event_details_layout_collapsible_whitetheme);

        // These text views are looked up only so the theme-20 branch below can recolour them.
        textTitle = (TextView) findViewById(R.id.text_title);
        textDate = (TextView) findViewById(R.id.text_date);
        textLocation = (TextView) findViewById(R.id.text_location);
        textLink = (TextView) findViewById(R.id.text_link);

        textViewTimeFrom = findViewById(R.id.text_date);
        textViewLocation = findViewById(R.id.text_location);
        mImageView = findViewById(R.id.img_news);
        mLinearLayoutImages = (RecyclerView) findViewById(R.id.ll_images_holder);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mRelativeLayoutEventsHolder = findViewById(R.id.rl_events_holder);
        mTextViewDescription = findViewById(R.id.text_summary);
        attachments = findViewById(R.id.text_attachments);
        addToCalendar = findViewById(R.id.add_to_calendar);
        viewSeperator = findViewById(R.id.view_separator_2);
        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        final AppBarLayout mAppBarLayout = findViewById(R.id.appbar_layout);
        RelativeLayout mRelativeLayout = (RelativeLayout) findViewById(R.id.rl_events);
        mScrollView = findViewById(R.id.scroll_view);
        mEmptyView = findViewById(R.id.included_error_layout);

        mTextViewLink = mBindingFull.getRoot().findViewById(R.id.text_link);
        mwebview = mBindingFull.getRoot().findViewById(R.id.webview);
        progressbarlayout = mBindingFull.getRoot().findViewById(R.id.progress_bar_layout);
        LayoutPlaceholder = mBindingFull.getRoot().findViewById(R.id.ll_placeholder);

        mAlbumPhotos = new ArrayList<>();
        if (imagesCount > 1) {
            mAdapter = new ImageListAdapter(getApplicationContext(), mAlbumPhotos);
        }

        if (Constants.CURRENT_THEME == 20) {
            attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
            mAppBarLayout.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
        } else {
            attachments.setTextColor(getResources().getColor(R.color.color_004196));
        }
        mTextViewLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(EventsActivityDesignWhite.this, WebViewActivity.class);
                mIntent.putExtra("webview_link", mTextViewLink.getText().toString());
                mIntent.putExtra("is_url_complete", (mTextViewLink.getText().toString().startsWith("http://")) || (mTextViewLink.getText().toString().startsWith("https://")) ||
                        (mTextViewLink.getText().toString().startsWith("www.")) ? true : false);
                mIntent.putExtra("is_backstack", true);
                mIntent.putExtra("is_from_news", true);
                mIntent.putExtra("actionbar_title", mTextViewLink.getText().toString());
                startActivity(mIntent);
            }
        });
        // The adapter is always built here over the new list, whatever imagesCount holds, so the
        // full-screen grid always has an adapter.
        mAdapter = new ImageListAdapter(getApplicationContext(), mAlbumPhotos);
        mLinearLayoutImages.setHasFixedSize(true);

        Log.v("DATA......","DASHBOARD IMAGES..FULL SCREEN."+ mAlbumPhotos.size());
        StaggeredGridLayoutManager layoutManager ;
        // Same column rule as the plain layout: one column for up to three images, two columns
        // above that.
        if (imagesCount-1 <= 2) {
            layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mLinearLayoutImages.setLayoutManager(layoutManager);
        mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
        mLinearLayoutImages.setAdapter(mAdapter);
        Toolbar mToolbar = findViewById(R.id.toolbar_events);
        // The header title stays null when the screen was opened from the dashboard or no
        // HomescreenItem title exists, and the collapsed toolbar then shows no title.
        String headerTitle = null;
        if (!getIntent().getExtras().getBoolean("is_from_dashboard")) {
            HomescreenItem mDashboardItem = getIntent().getExtras().getParcelable("bundle_id_homescreen");
            if (mDashboardItem != null && mDashboardItem.getTitle() != null) {
                headerTitle = mDashboardItem.getTitle();
            }
        }
        if (mToolbar != null) {
            mToolbar.setTitle("");
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), android.graphics.PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null)
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // The collapsed title uses a fixed text style and sits at the left edge instead of the
            // layout's default position.
            collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.menu_header_style_16);
            collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.LEFT);
            // Theme 20 switches the collapsing layout to a dark palette, with white text and a
            // grey link colour on a dark background.
            if (Constants.CURRENT_THEME == 20) {

                collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.color_dark));
                mRelativeLayout.setBackgroundColor(getResources().getColor(R.color.color_dark));
                mRelativeLayoutEventsHolder.setBackgroundColor(getResources().getColor(R.color.color_dark));
                addToCalendar.setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                addToCalendar.setTextColor(getResources().getColor(R.color.md_white_1000));
                textTitle.setTextColor(getResources().getColor(R.color.md_white_1000));
                textDate.setTextColor(getResources().getColor(R.color.md_white_1000));
                textLink.setTextColor(getResources().getColor(R.color.color_8E8C9C));
                textLocation.setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextViewDescription.setTextColor(getResources().getColor(R.color.md_white_1000));
                attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
                addToCalendar.setTextColor(getResources().getColor(R.color.md_white_1000));

            }
            final String finalHeaderTitle = headerTitle;
            // Show the header title only while the app bar is fully collapsed
            mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                // For example, with a total scroll range of 300 px an offset of -300 gives 0 and
                // shows the title, while -299 gives -1 and clears it.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    collapsingToolbarLayout.setTitle(finalHeaderTitle);

                } else {
                    collapsingToolbarLayout.setTitle("");
                }
            });
        }
        // Hides the calendar button when offline, as the plain layout does.
        if (!NetworkUtil.isConnectionAvailable(this)) {
            addToCalendar.setVisibility(View.GONE);
        }
    }

    /**
     * The share menu is inflated only when online; offline, findItem returns null, so
     * menuItem_Share can be null. Returning true still displays the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (NetworkUtil.isConnectionAvailable(this))
            getMenuInflater().inflate(R.menu.events_details_menu, menu);
        menuItem_Share =menu.findItem(R.id.action_share);


        return true;
    }

    /**
     * Builds a share chooser for the event; nothing happens when mItem is null, and the share item
     * still reports the selection as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String shareBody;
        if (item.getItemId() == R.id.action_share) {
            if (mItem != null) {

                Utils.googleAnalyticsHitsUpdate(getApplicationContext(),
                        "button_press", "EVENTS-CALENDAR~SHARE", mItem.getTitle());
                // The body is the title followed by "\n " and then the description, so a title
                // "Fair" with description "Bring a friend" gives "Fair\n Bring a friend".
                shareBody = "";
                if (mItem != null && mItem.getTitle() != null) {
                    shareBody = mItem.getTitle() + "\n ";
                }
                if (mItem != null && mItem.getDescription() != null) {
                    shareBody += mItem.getDescription();
                }

                Intent mIntent = new Intent();
                mIntent.setAction(Intent.ACTION_SEND);
                String webURL;
                if(!TextUtils.isEmpty(mItem.getShortURL())){
                    webURL=mItem.getShortURL();
                }else{
                    webURL=mItem.getWebViewURL().replace("/m/", "/apps/");
                    if ((!webURL.startsWith("http://")) && (!webURL.startsWith("https://")) && (!webURL.contains("www."))) {
                        webURL = "http://" + Constants.URL_DOMAIN + webURL;
                    }
                }
                if (!TextUtils.isEmpty(webURL)) {
                    if ((!webURL.startsWith("http://")) && (!webURL.startsWith("https://")) && (!webURL.contains("www."))) {
                        webURL = "http://" + Constants.URL_DOMAIN + webURL;
                    }
                    mIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + mItem.getTitle());
                    if (mItem.getDescription() != null) {
                        mIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n \n" + webURL);
                    } else {
                        mIntent.putExtra(Intent.EXTRA_TEXT, mItem.getTitle() + "\n \n" + webURL);
                    }
                    // Builds one text/plain intent per app that can handle the share, so each app
                    // can receive its own text.
                    List<Intent> targetShareIntents = new ArrayList<Intent>();
                    mIntent.setType("text/plain");
                    List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(mIntent, 0);
                    // When no app can handle text/plain, no chooser is started.
                    if (!resInfos.isEmpty()) {
                        for (ResolveInfo resInfo : resInfos) {
                            String packageName = resInfo.activityInfo.packageName;
                            Intent targetShareIntent = new Intent(Intent.ACTION_SEND);
                            targetShareIntent.setType("text/plain");
                            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            targetShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + mItem.getTitle());
                            // The Twitter app gets only the description, or the title when there
                            // is none, plus the link, instead of the title-and-description body
                            // the other apps receive.
                            if (packageName.equalsIgnoreCase("com.twitter.android")) {
                                if (mItem.getDescription() != null) {
                                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, mItem.getDescription() + "\n \n" + webURL);
                                } else {
                                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, mItem.getTitle() + "\n \n" + webURL);
                                }
                            } else {
                                targetShareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n \n" + webURL);
                            }
                            targetShareIntent.setPackage(packageName);
                            targetShareIntents.add(targetShareIntent);
                        }
                        // The chooser is built on the generic intent, and the per-app intents are
                        // added as extra initial entries through EXTRA_INITIAL_INTENTS.
                        Intent intent = Intent.createChooser(mIntent, "Share Events...");
                        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[targetShareIntents.size()]));
                        startActivity(intent);
                    }
                }
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onEventDetailResponseReceived(EventDetails mEventDetails) {
        // On an error the API message is shown (a generic one for a null response), and
        // confirming it closes this screen.
        if (mEventDetails == null || mEventDetails.getError() != null) {
            ApiErrorHandler.showError(this, mEventDetails == null ? null : mEventDetails.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        } else {
            // Caching the response here lets a recreated screen, which reads DataBuilder in
            // onCreate, show the details without another request.
            DataBuilder.getInstance().setEventDetails(mEventDetails);
            loadEventDetails(mEventDetails);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
    }

    @Override
    public void onFailure() {

    }

    /**
     * Sets the calendar button from the events this app has recorded in its own list; it matches
     * multi-day events by DateFrom, DateTo and RECID, and single-day events by RECID and Date,
     * ignoring case, and the first match wins.
     */
    private void setCalendarStatus() {
        ArrayList<EventCalendar> mEvents = Utils.getEventsInCalendar(this);
        String mEventCalendarUri = null;
        for (int i = 0; i < mEvents.size(); i++) {
            Event mEvent = mEvents.get(i).getEvent();
            if (mItem != null && mEvent != null) {
                if (mItem.getIsMultiDayEvent()) {
                    if (mItem.getDateFrom().equalsIgnoreCase(mEvent.getDateFrom()) && mItem.getDateTo().equalsIgnoreCase(mEvent.getDateTo()) && mItem.getRECID().equalsIgnoreCase(mEvent.getRECID())) {
                        mEventCalendarUri = mEvents.get(i).getUri();
                        break;
                    }
                } else {
                    if (mItem.getRECID().equalsIgnoreCase(mEvent.getRECID()) && mItem.getDate().equalsIgnoreCase(mEvent.getDate())) {
                        mEventCalendarUri = mEvents.get(i).getUri();
                        break;
                    }
                }
            }
        }
        // When no recorded entry matches, the permission check is skipped through short-circuit
        // evaluation. When one matches but READ_CALENDAR is missing on API 23+,
        // isCalendarReadPermissionGranted requests it and the button shows Add.
        if (mEventCalendarUri == null || !isCalendarReadPermissionGranted()) {
            enableAddToCalendar();
        } else {
            Uri mEventUri = Uri.parse(mEventCalendarUri);
            ContentResolver cr = getApplicationContext().getContentResolver();
            Cursor cur = cr.query(mEventUri, null, null, null, null);
            // The stored URI is queried in the calendar provider; an entry deleted from the
            // calendar returns no rows, so the button goes back to Add to Calendar.
            if (cur.getCount() > 0) {
                disableAddToCalendar();
            } else
                enableAddToCalendar();
        }
    }

    /**
     * Turns the button into View in Calendar; the null check returns early when no button view has
     * been bound.
     */
    private void disableAddToCalendar() {
        if (addToCalendar == null)
            return;
        addToCalendar.setText("View in Calendar");
        CalligraphyUtils.applyFontToTextView(this, addToCalendar, "fonts/roboto_medium.ttf");
        addToCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_MAIN with CATEGORY_APP_CALENDAR opens the device's calendar app itself
                // rather than the specific event.
                Intent mIntent = new Intent();
                mIntent.setAction(Intent.ACTION_MAIN);
                mIntent.addCategory(Intent.CATEGORY_APP_CALENDAR);
                startActivity(mIntent);
                Utils.googleAnalyticsHitsUpdate(getApplicationContext(),
                        "button_press", mItem.getTitle(), "View Calendar");
            }
        });
    }

    /**
     * Turns the button into Add to Calendar. On each click it requests WRITE_CALENDAR and
     * READ_CALENDAR with request code 123 if either is missing, and the confirmation dialog
     * appears only when READ_CALENDAR is already granted.
     */
    private void enableAddToCalendar() {
        if (addToCalendar == null)
            return;
        addToCalendar.setText("Add to Calendar");
        CalligraphyUtils.applyFontToTextView(this, addToCalendar, "fonts/roboto_medium.ttf");
        addToCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CALENDAR)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(EventsActivityDesignWhite.this,
                            new String[]{Manifest.permission.WRITE_CALENDAR},
                            123);
                }
                String eventTitleName = "";
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CALENDAR)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(EventsActivityDesignWhite.this,
                            new String[]{Manifest.permission.READ_CALENDAR},
                            123);
                } else {
                    // The event name for the dialog is read from the title view of the current
                    // layout, so it stays an empty string when that view is missing or empty.
                    TextView textView = (TextView) findViewById(R.id.text_title);

                    if (textView != null && !TextUtils.isEmpty(textView.getText())) {
                        eventTitleName = textView.getText().toString();
                    }
                    // For a title "Fair" the dialog reads "Do you want to add 'Fair' in your
                    // calendar?"; OK starts writeToCalendar and Cancel does nothing.
                    String msgToDisplay = "Do you want to add" + " " + "'" + eventTitleName + "'" + " " + "in your calendar?";
                    DialogUtils.showCustomAlertDialog(EventsActivityDesignWhite.this, null, "", msgToDisplay, "OK", "Cancel", true, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            writeToCalendar();
                        }

                        @Override
                        public void onCancelClicked() {
                        }
                    });
                }

                // The analytics hit is sent on every click, even when a permission was just
                // requested, in which case the event name is empty.
                Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press",
                        eventTitleName, "Add to Calender");
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Fills the screen from fetched details; decideAndSetLayout must run before any step that
     * reads a view field because it sets the content view and rebinds those fields.
     */
    public void loadEventDetails(EventDetails mEventDetails) {
        ViewUtils.showTheViews(mRelativeLayoutEventsHolder);
        CalligraphyUtils.applyFontToTextView(this, addToCalendar, "fonts/roboto_medium.ttf");
        // The occurrence date from the intent's event replaces the fetched date before binding, so
        // the screen shows the date of the occurrence that was opened.
        if (mItem != null) {
            mEventDetails.setDate(mItem.getDate());
        }
        int actionItem = decideAndSetLayout(mEventDetails);

        if (mItem != null) {
            // The duration text is built from the intent's event rather than from the fetched
            // details; when mItem is null the text view keeps whatever the binding put there.
            DataBindingUtils.setDuration(textViewTimeFrom, mItem);

        }
        // An empty location hides the location view; the placeholder text is set on the already
        // hidden view.
        if (TextUtils.isEmpty(mEventDetails.getLocation())) {
            textViewLocation.setVisibility(View.GONE);
            textViewLocation.setText("Location not available");


        }
        // The separator is shown only with a description, which StringUtils.setAsLink renders into
        // the summary view.
        if (TextUtils.isEmpty(mEventDetails.getDesc())) {
            ViewUtils.hideTheViews(viewSeperator);
        } else {
            ViewUtils.showTheViews(viewSeperator);
            StringUtils.setAsLink(mTextViewDescription, mEventDetails.getDesc());
        }

        addListofImages(mEventDetails,actionItem);


        // With files present the label shows their count, for example "Attachments (3)", and a tap
        // passes the base path and the file list as Serializable values in a bundle under "BUNDLE"
        // to AttachmentsActivity.
        if (mEventDetails.getFiles() != null && mEventDetails.getFiles().getFiles() != null && mEventDetails.getFiles().getFiles().size() > 0) {

            if (mEventDetails.getFiles().getFiles().size() > 0) {
                String attachementText = "Attachments (" + String.valueOf(mEventDetails.getFiles().getFiles().size()) + ")";
                attachments.setText(attachementText);
                CalligraphyUtils.applyFontToTextView(this, attachments, "fonts/roboto_medium.ttf");
                attachments.setOnClickListener(view -> {
                    if (mEventDetails.getFiles().getFiles() != null) {
                        Utils.googleAnalyticsHitsUpdate(getApplicationContext(),
                                "button_press", mItem.getTitle(), "Attachments");
                        Intent mIntent = new Intent(this, AttachmentsActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("PATH", mEventDetails.getFiles().getPath());
                        mBundle.putSerializable("FILES", (Serializable) mEventDetails.getFiles().getFiles());
                        mIntent.putExtra("BUNDLE", mBundle);
                        startActivity(mIntent);
                    }
                });
            }

        } else {
            int styleableColor = R.attr.events_details_attachment_disabled;
            TypedValue mColor = new TypedValue();
            getTheme().resolveAttribute(styleableColor, mColor, true);
        }
        // The calendar check runs last, after the layout switch has bound the addToCalendar view
        // it updates.
        setCalendarStatus();
    }

    /**
     * Picks the layout: full-screen only when decideTopImage finds an image wide enough for a
     * banner, plain otherwise. imagesCount is set to the total image count before either setUp
     * method reads it.
     */
    private int decideAndSetLayout(EventDetails mEventDetails) {
        int actionItem = NORMAL_MODE;
        if (mEventDetails.getFiles() != null && mEventDetails.getFiles().getImagesInfo() != null && mEventDetails.getFiles().getImagesInfo().size() != 0) {
            int index = decideTopImage(mEventDetails.getFiles().getImagesInfo());
            imagesCount = mEventDetails.getFiles().getImagesInfo().size();
            if (index != -1) {
                actionItem = FULL_SCREEN;
                setUpForFullScreen();
                // The details are bound both to the root binding and to its included details
                // holder, and the web view gets the external content through DataBindingUtils.
                mBindingFull.setEvents(mEventDetails);
                DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, mEventDetails.getExternalContent());
                mBindingFull.detailsHolder.setEvents(mEventDetails);

                // Resources.getSystem supplies the physical display metrics, so the banner is
                // scaled to the full screen width in pixels.
                Resources resources = Resources.getSystem();
                DisplayMetrics metrics = resources.getDisplayMetrics();

                int width = metrics.widthPixels;
                alterTopImageDimension(width, mEventDetails.getFiles().getImagesInfo().get(index).getWidth(),
                        mEventDetails.getFiles().getImagesInfo().get(index).getHeight());
                // The banner path is remembered so addListofImages can leave the banner out of the
                // album grid.
                bannerImagePath = mEventDetails.getFiles().getImagesInfo().get(index).getPath();
                Utils.setImageWithoutAlteration(mImageView, mRelativeLayoutImageHolder, this, mEventDetails.getFiles().getImagesInfo().get(index));

                // The banner click handler is attached only when the global
                // Constants.isImageLoaded flag is set at this moment, and the flag is cleared at
                // once; the tap opens PhotoDetailActivity with the single URL held in
                // Constants.strimageURL.
                if (Constants.isImageLoaded) {
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                            ArrayList<String> strings = new ArrayList<>();
                            mIntent.putExtra("from", "bannerimage");
                            strings.add(Constants.strimageURL);
                            mIntent.putStringArrayListExtra("IMAGE_URLS", strings);
                            startActivity(mIntent);
                        }
                    });
                    Constants.isImageLoaded = false;
                }
                // Returning here means the full-screen path skips the onResume call made by the
                // plain paths.
                return actionItem;
            } else {
                setUpForNormalMode();
                mBinding.setEvents(mEventDetails);
                DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, mEventDetails.getExternalContent());
                // After an earlier error or empty state, the scroll view is shown again and the
                // error view hidden.
                if (mBinding.scrollView.getVisibility() == View.GONE) {
                    ViewUtils.showTheViews(mScrollView);
                    ViewUtils.hideTheViews(mEmptyView);
                }
            }
        } else {
            setUpForNormalMode();
            mBinding.setEvents(mEventDetails);
            DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, mEventDetails.getExternalContent());
            if (mBinding.scrollView.getVisibility() == View.GONE) {
                ViewUtils.showTheViews(mScrollView);
                ViewUtils.hideTheViews(mEmptyView);
            }
        }
        // Both plain-layout paths call onResume directly; it only calls super and logs here.
        onResume();
        return actionItem;
    }

    /**
     * Scales the banner to the given width while keeping its aspect ratio; for example, screen
     * width 1080 and an image of 1500x1000 give ratio 1500/1080 ≈ 1.389 and a height of 1000/1.389
     * = 720.
     */
    private void alterTopImageDimension(int width, int topImageWidth, int topImageHeight) {
        if (mImageView == null) return;
        // The cast requires the image's parent to give it FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mImageView.getLayoutParams();

        if (params != null) {
            params.width = width;
            float ratio = (float) topImageWidth / width;
            float height = topImageHeight / ratio;
            params.height = (int) (height);
        }
        mImageView.setLayoutParams(params);
    }

    /**
     * Returns the index of the first image wider than 60% of the screen width, or -1 if none; with
     * a 1080 px screen the threshold is 648, so a 700 px image qualifies and a 600 px one does
     * not. Images with a null or zero width are skipped.
     */
    private int decideTopImage(List<ImagesInfo> mImagesInfo) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int width = metrics.widthPixels;
        for (int i = 0; i < mImagesInfo.size(); i++) {
            ImagesInfo mImageInfoItem = mImagesInfo.get(i);
            if (mImageInfoItem.getWidth() != null && mImageInfoItem.getWidth() > 0) {
                if (mImageInfoItem.getWidth() > (0.6 * width)) {
                    return i;
                }
            }
        }
        return -1;
    }
    public  boolean isCalendarWritePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR}, CALENDAR_WRITE_PERMISSION);
                return false;
            }
        } else {
            return true;
        }
    }
    /**
     * On API 23 and above this checks READ_CALENDAR at run time and, when it is missing, requests
     * it as a side effect and returns false. Below 23, calendar permissions are granted at
     * install, so it returns true.
     */
    public  boolean isCalendarReadPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_CALENDAR)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR}, CALENDAR_READ_PERMISSION);
                return false;
            }
        } else {
            return true;
        }
    }
    /**
     * Fills the album grid and, in plain mode, the banner; without any images nothing changes, and
     * with exactly one image the grid is hidden.
     */
    private void addListofImages(EventDetails mEventDetails, int actionItem) {
        if (mEventDetails.getFiles() != null && mEventDetails.getFiles().getImagesInfo() != null && mEventDetails.getFiles().getImagesInfo().size() != 0) {
            if (actionItem == NORMAL_MODE) {
                // In plain mode the first image is always the banner; its path goes to
                // Utils.bannerImagePath, not to this class's static field.
                Utils.bannerImagePath = mEventDetails.getFiles().getImagesInfo().get(0).getPath();
                Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, this, mEventDetails.getFiles().getImagesInfo().get(0));
                // As in full-screen mode, the click handler depends on the global load flag at
                // this moment; here the flag is cleared only when the banner is tapped.
                if (Constants.isImageLoaded) {
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                            mIntent.putExtra("from", "bannerimage");
                            mIntent.putExtra("CURRENT_SELECTION", 0);
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(Constants.strimageURL);
                            mIntent.putStringArrayListExtra("IMAGE_URLS", strings);
                            startActivity(mIntent);
                            Constants.isImageLoaded = false;

                        }
                    });
                }
            }


            // A grid is built only when there is more than one image; entries whose path matches
            // the stored banner path are left out of the album.
            if (mEventDetails.getFiles().getImagesInfo().size() > 1) {
                ArrayList<ImagesInfo> mAdditionalImagesInfo = new ArrayList<>();

                if (actionItem == NORMAL_MODE) {
                    for (int i = 0; i < mEventDetails.getFiles().getImagesInfo().size(); i++) {
                        if (!(bannerImagePath == mEventDetails.getFiles().getImagesInfo().get(i).getPath())) {
                            mAlbumPhotos.add(mEventDetails.getFiles().getImagesInfo().get(i));
                            Log.d("images size....", "image name..." + String.valueOf(mEventDetails.getFiles().getImagesInfo().get(i)));
                        }
                    }
                    imagesCount = mAlbumPhotos.size();
                } else {
                    int index = decideTopImage(mEventDetails.getFiles().getImagesInfo());
                    for (int i = 0; i < mEventDetails.getFiles().getImagesInfo().size(); i++) {
                        if (!(bannerImagePath == mEventDetails.getFiles().getImagesInfo().get(i).getPath())) {
                            mAlbumPhotos.add(mEventDetails.getFiles().getImagesInfo().get(i));
                        }
                        Log.d("images size....", "image name..." + String.valueOf(mEventDetails.getFiles().getImagesInfo().get(i)));
                        if (i != index) {
                            mAdditionalImagesInfo.add(mEventDetails.getFiles().getImagesInfo().get(i));
                        }
                    }
                    imagesCount = mAlbumPhotos.size();
                }

                // Make relative image paths absolute and encode spaces
                for (int i = 0; i < mAlbumPhotos.size(); i++) {
                    if (!mAlbumPhotos.get(i).getPath().startsWith("http://") && !mAlbumPhotos.get(i).getPath().startsWith("https://") && !(mAlbumPhotos.get(i).getPath().contains("www."))) {
                        mAlbumPhotos.get(i).setPath("http://" + EdunetPreferences.getInstance(getApplicationContext()).getURL() + mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                    } else {
                        mAlbumPhotos.get(i).setPath(mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                    }
                }
                // The album size is stored for the next layout setup, which uses it to choose the
                // adapter and column count.
                imagesCount = mAlbumPhotos.size();
            } else {
                ViewUtils.hideTheViews(mLinearLayoutImages);
            }
        }

    }
    /**
     * Inserts the event into the device calendar on a new thread, since provider queries and
     * inserts run off the UI thread; UI updates are posted back with runOnUiThread.
     */
    private void writeToCalendar() {
        Thread mThread = new Thread(() -> {

            ContentResolver cr = getContentResolver();
            ContentValues values = new ContentValues();
            long startTimeEvent = 0;
            // All-day events, and multi-day events without start and end times, are written as
            // ALL_DAY starting at 12:00 on the start date, which is DateFrom for multi-day events
            // and Date otherwise.
            if (mItem.getIsAllDayEvent() || (mItem.getIsMultiDayEvent() && TextUtils.isEmpty(mItem.getTimeFrom()) && TextUtils.isEmpty(mItem.getTimeTo()))) {
                values.put(CalendarContract.Events.ALL_DAY, true);
                startTimeEvent = DateUtils.getTimeInMillis(((mItem.getIsMultiDayEvent()) ? mItem.getDateFrom() : mItem.getDate()) + " 12:00:00.0", "yyyy-MM-dd HH:mm:ss.S");
            } else if (TextUtils.isEmpty(mItem.getTimeFrom()) || mItem.getTimeFrom().equalsIgnoreCase("")) {
                Log.v("Date checking...","Date checking from if codn..."+mItem.getTimeFrom());
                startTimeEvent = DateUtils.getTimeInMillis(((mItem.getIsMultiDayEvent()) ? mItem.getDateFrom() : mItem.getDate()) + " 12:00:00.0",
                        "yyyy-MM-dd HH:mm:ss.S");
            } else {
                Log.v("Date checking...","Date checking from else codn..."+mItem.getTimeFrom());
                // With a start time the timestamp is the date, a space, the time and ".0"; for
                // example, TimeFrom "14:30:00" yields date plus " 14:30:00.0" parsed as yyyy-MM-dd
                // HH:mm:ss.S.
                startTimeEvent = DateUtils.getTimeInMillis(((mItem.getIsMultiDayEvent()) ? mItem.getDateFrom() : mItem.getDate()) + " " + mItem.getTimeFrom() + ".0",
                        "yyyy-MM-dd HH:mm:ss.S");
            }

            values.put(CalendarContract.Events.DTSTART, startTimeEvent);
            // The calendar title appends the name stored in EdunetPreferences after " - ".
            values.put(CalendarContract.Events.TITLE, mItem.getTitle() + " - " + mEdunetPreferences.getName());
            values.put(CalendarContract.Events.DESCRIPTION, mItem.getDescription());
            values.put(CalendarContract.Events.EVENT_LOCATION, mItem.getLocation());
            // The event is stored in the device's current default time zone.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

            // All calendars on the device are queried, and the event goes into the first one
            // returned.
            Cursor calendarCursor = getContentResolver().query(Uri.parse("content://com.android.calendar/calendars"),
                    new String[]{CalendarContract.Calendars._ID}, null, null, null);
            calendarCursor.moveToFirst();

            int[] calIds = new int[calendarCursor.getCount()];
            String[] whereCalArgs = new String[calIds.length];

            for (int ii = 0; ii < calIds.length; ii++) {
                calIds[ii] = calendarCursor.getInt(0);
                calendarCursor.moveToNext();
            }

            // With no calendar on the device the cursor is closed and the insert is silently
            // skipped.
            if (calIds.length == 0) {
                calendarCursor.close();
                return;
            }
            values.put(CalendarContract.Events.CALENDAR_ID, calIds[0]);

            // End times mirror the start rules but use 12:30; for example, a single-day event
            // without TimeTo ends at 12:30 on its date, so an untimed event spans 30 minutes.
            long endTimeEvent = 0;
            if (mItem.getIsAllDayEvent() || (mItem.getIsMultiDayEvent() && TextUtils.isEmpty(mItem.getTimeFrom()) && TextUtils.isEmpty(mItem.getTimeTo()))) {
                if (mItem.getIsMultiDayEvent()) {
                    endTimeEvent = DateUtils.getTimeInMillis(mItem.getDateTo() + " 12:30:00.0", "yyyy-MM-dd HH:mm:ss.S");

                } else {
                    endTimeEvent = DateUtils.getTimeInMillis(((mItem.getIsMultiDayEvent()) ? mItem.getDateTo() : mItem.getDate()) + " 12:30:00.0", "yyyy-MM-dd HH:mm:ss.S");
                }
            } else if (TextUtils.isEmpty(mItem.getTimeTo()) || mItem.getTimeTo().equalsIgnoreCase("")) {
                Log.v("Date checking...","Date checking date to if codn..."+mItem.getTimeTo());
                endTimeEvent = DateUtils.getTimeInMillis(((mItem.getIsMultiDayEvent()) ? mItem.getDateTo() : mItem.getDate()) + " 12:30:00.0",
                        "yyyy-MM-dd HH:mm:ss.S");
            } else {
                Log.v("Date checking...","Date checking date to if if codn..."+mItem.getTimeTo());
                endTimeEvent = DateUtils.getTimeInMillis(((mItem.getIsMultiDayEvent()) ? mItem.getDateTo() : mItem.getDate()) + " " + mItem.getTimeTo() + ".0",
                        "yyyy-MM-dd HH:mm:ss.S");
            }
            Log.v("Get date details...","Get date details..."+mItem.getIsMultiDayEvent()+"..getDAte..."+mItem.getDate()+"..getTime ...from.."+mItem.getTimeFrom()+"get Time to"+mItem.getTimeTo());
            values.put(CalendarContract.Events.DTEND, endTimeEvent);
            // HAS_ALARM set to 1 marks the event as having reminders in the calendar provider.
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            try {
                // The insert throws SecurityException when WRITE_CALENDAR is not granted; it is
                // caught and only logged, so the user sees no message.
                Uri event = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                if (event != null) {
                    runOnUiThread(() -> {
                        // The returned event URI is recorded with mItem so setCalendarStatus can
                        // find and verify this entry on later visits.
                        Utils.addToEventCalendar(this, new EventCalendar(event.toString(), mItem));
                        Toast toast = Toast.makeText(this, "Event added to Calendar successfully", Toast.LENGTH_SHORT);
                        // A text toast has no view of its own from API 30 on; the system draws it.
                        if (toast.getView() != null) {
                            ((TextView) toast.getView().findViewById(android.R.id.message)).setTextSize(12);
                        }
                        // The toast sits 165 px above the bottom edge.
                        toast.setGravity(Gravity.BOTTOM, 0, 165);
                        toast.show();
                        // After a successful insert the button switches to View in Calendar
                        // without waiting for another status check.
                        disableAddToCalendar();
                    });
                }
            } catch (SecurityException ex) {
                ex.printStackTrace();
            }

        });
        mThread.start();
    }



    /**
     * onResume only logs; decideAndSetLayout also calls it directly after building a plain layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.v("onresume clallesd..", "onResume called..");
    }
}
