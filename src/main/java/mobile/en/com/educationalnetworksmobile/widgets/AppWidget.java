/*
 * Drives a home-screen widget that shows a scrollable list of school content and opens the
 * matching screen when a row is tapped. The widget manager calls onUpdate, which rebuilds each
 * widget's RemoteViews through updateAppWidget: a theme chosen from the night-mode setting, a list
 * fed by WidgetService, and header buttons and an empty or loading view picked from connectivity,
 * the stored school URL and the school-type resource. Refresh taps and row taps come back as
 * broadcasts to onReceive. A refresh rebroadcasts a widget update that both rebuilds the views and
 * makes the list reload. A row tap is accepted only when it carries the stored click token, and
 * then launches the screen named by its MODULE extra.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.AddSchoolsActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightActvityNew;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerOtherActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerPIPActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

import java.util.UUID;

/**
 * Implementation of App Widget functionality.
 */
public class AppWidget extends AppWidgetProvider {
    /**
     * Holds the same action string as AppWidgetManager.ACTION_APPWIDGET_UPDATE, which is the
     * action onReceive matches to force a list reload.
     */
    public static final String ACTION_WIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";
    private static final String REFRESH_WIDGET_ACTION = "REFRESH_WIDGET_ACTION";
    private static final String LIST_ITEM_CLICKED_ACTION = "LIST_ITEM_CLICKED_ACTION";
    public static final String EXTRA_CLICKED_FILE = "EXTRA_CLICKED_FILE";
    /**
     * Cached static preferences instance; it is reassigned in updateAppWidget and on the refresh
     * path before it is read, so its value is whatever the latest of those calls stored.
     */
    public static EdunetPreferences mEdunetPreferences;
    /**
     * Extra keys shared by the row fill-in intents and onReceive; most are copied under the same
     * names into the bundles sent to the destination activities.
     */
    public static final String MODULE = "MODULE";
    public static final String REC_ID = "REC_ID";
    public static final String PARAM = "PARAM";
    public static final String DATE = "DATE";
    public static final String DATETO = "DATETO";
    public static final String DATEFROM = "DATEFROM";
    public static final String TIMEFROM = "TIMEFROM";
    public static final String TIMETO = "TIMETO";
    public static final String ALLDAYEVENT = "ALLDAYEVENT";
    public static final String MULTIDAYEVENT = "MULTIDAYEVENT";
    public static final String FIRSTMULTIDAYEVENT = "FIRSTMULTIDAYEVENT";
    public static final String LOCATION = "LOCATION";
    public static final String TITLE = "TITLE";
    public static final String DISCRIPTION = "DISCRIPTION";
    public static final String SHORTURL = "SHORTURL";
    public static final String HASHTML = "HASHTML";
    public static final String WEBURL = "WEBURL";
    public static final String HEADER_URL = "HEADERURL";
    public static final String ISHTML = "HTML";
    public static final String EVENT = "EVENT";
    public static final String WIDGET = "WIDGET";
    public static final String LASTMULTIDAYEVENT = "LASTMULTIDAYEVENT";
    /**
     * Preference key and extra name for the per-install token that row-click broadcasts must carry
     * to be acted on.
     */
    private static final String CLICK_TOKEN = "CLICK_TOKEN";

    /**
     * Called when the first widget of this provider is placed; clears the stored XProp value, as
     * onDisabled and loadAction also do.
     */
    @Override
    public void onEnabled(Context context) {
        EdunetPreferences.getInstance(context).setXProp("");
    }

    /**
     * Last night-mode result; it keeps its previous value, false at start, on devices where
     * isDarkTheme skips detection.
     */
    public static boolean isDarkMode;
    /**
     * Reads the night bits of the current configuration and, as a side effect, writes the shared
     * Constants theme number and colour code that later theme calls read. Detection runs only on
     * Android P and newer. An undefined night mode matches neither case and leaves every value
     * unchanged.
     */
    public static boolean isDarkTheme(Context context) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            switch (context.getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    isDarkMode = true;
                    Constants.CURRENT_THEME = 20;
                    Constants.colorcode = "#FBFBFB";
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                    isDarkMode = false;
                    Constants.CURRENT_THEME = 0;
                    Constants.colorcode = "#004196";
                    break;
            }
        }
        return isDarkMode;
    }

    /**
     * Builds and pushes the complete RemoteViews for one widget ID. Theme detection must run
     * first, because Constants.CURRENT_THEME feeds setAppTheme and the dark result picks the
     * layout. Every later branch only adjusts views inside that layout before the single
     * updateAppWidget call at the end.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId, AppWidget appWidget) {
         isDarkTheme(context);

        // Loaded here because the URL and display-name checks further down read it.
        mEdunetPreferences = EdunetPreferences.getInstance(context);

        // Applies the detected theme and font style to the context; applyStyle with force true
        // lets the font style's attributes overwrite those already set on the theme.
        ViewUtils.setAppTheme(context, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(context, Constants.CURRENT_FONT_STYLE);
        context.getTheme().applyStyle(EdunetPreferences.getInstance(context).getFontStyle().getResId(), true);
        Constants.isLoadedActivity = true;


        RemoteViews views;

        // app_widget_dark and app_widget have to define the same view IDs, because all the code
        // below addresses both through R.id values.
        if (isDarkTheme(context)) {
             views = new RemoteViews(context.getPackageName(), R.layout.app_widget_dark);
        } else {
             views = new RemoteViews(context.getPackageName(), R.layout.app_widget);
        }
        // Set up the intent that starts the WidgetService, which will
        // provide the views for this collection.

        //setting widgetID
        Log.e("widgetID", "ID " + appWidgetId);
        // The list gets its rows from WidgetService; the widget ID goes in the extras so the
        // service knows which widget it serves.
        Intent intent = new Intent(context, WidgetService.class);

        // Add the app widget ID to the intent extras.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Extras are ignored by Intent.filterEquals, so encoding the whole intent, ID included, as
        // its data URI makes the service intents of different widgets compare as distinct.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        // Binds widget_list to the service; setEmptyView below decides what shows while that
        // adapter has no rows.
        views.setRemoteAdapter(R.id.widget_list, intent);


        // The online branch wires the buttons and the list click template. The offline branch only
        // shows a message, so the refresh button gets no click intent on that path.
        if (NetworkUtil.isConnectionAvailable(context)) {
            // The progress bar doubles as the empty view, so it shows until the service delivers
            // rows; the branches below replace it with empty_view when there is nothing to load.
            views.setEmptyView(R.id.widget_list, R.id.determinateBar);
            views.setViewVisibility(R.id.empty_view, View.GONE);
            views.setViewVisibility(R.id.add_button, View.VISIBLE);
            // The refresh tap is a broadcast back to this provider, handled by the
            // REFRESH_WIDGET_ACTION case in onReceive.
            Intent refreshIntent = new Intent(context, AppWidget.class);
            refreshIntent.setAction(REFRESH_WIDGET_ACTION);
            refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            refreshIntent.setData(Uri.parse(refreshIntent.toUri(Intent.URI_INTENT_SCHEME)));

            // Using the widget ID as the request code together with the per-widget data URI keeps
            // one widget's refresh PendingIntent from replacing another's; FLAG_UPDATE_CURRENT
            // refreshes the extras of an existing match.
            PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
                    refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            views.setOnClickPendingIntent(R.id.refresh_button, refreshPendingIntent);

            /*For branded we need to open navigation activity for normal branding*/
            Intent buttonClickIntent = new Intent(context, NavigationActivity.class);
            // These two flags tell NavigationActivity which widget button opened it; the district
            // button below sets them the other way round.
            buttonClickIntent.putExtra("FROM_WIDGET", true);
            buttonClickIntent.putExtra("FROM_WIDGET_FAVORITE", false);
            buttonClickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // The launch flags clear any existing task, so the app always starts fresh at
            // NavigationActivity from this button.
            PendingIntent ClickIntent = PendingIntent.getActivity(context, appWidgetId, buttonClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.add_button, ClickIntent);

            // Only the BRANDED_DISTRICT build resets the dashboard singleton and wires the
            // add_favorite button; the visibility block further down decides which of the two
            // buttons is actually shown.
            if (context.getResources().getString(R.string.schoolType)
                    .equalsIgnoreCase("BRANDED_DISTRICT"))  /*for district need to launch navigation activity*/ {
                DashBoardDataBuilder.makeNullInstance();
                Intent buttonClickIntentDistrict = new Intent(context, NavigationActivity.class);
                buttonClickIntentDistrict.putExtra("FROM_WIDGET_FAVORITE", true);
                buttonClickIntentDistrict.putExtra("FROM_WIDGET", false);
                buttonClickIntentDistrict.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent ClickIntentDistrict = PendingIntent.getActivity(context, appWidgetId, buttonClickIntentDistrict, PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(R.id.add_favorite, ClickIntentDistrict);

            }

            // Template that every list row fills in with its own MODULE and item extras, producing
            // the LIST_ITEM_CLICKED_ACTION broadcast read in onReceive.
            Intent clickIntentTemplate = new Intent(context, AppWidget.class);
            clickIntentTemplate.setAction(LIST_ITEM_CLICKED_ACTION);
            clickIntentTemplate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The token is embedded in the template so onReceive can drop click broadcasts whose
            // token does not match the stored one.
            clickIntentTemplate.putExtra(CLICK_TOKEN, getClickToken(context));
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            PendingIntent clickPendingIntentTemplate = PendingIntent.getBroadcast(context, appWidgetId,
                    clickIntentTemplate, PendingIntent.FLAG_UPDATE_CURRENT);

            // Collection rows cannot carry their own PendingIntents, so each row supplies a
            // fill-in intent that is merged into this template when tapped.
            views.setPendingIntentTemplate(R.id.widget_list, clickPendingIntentTemplate);
            Log.e("update", "test " + mEdunetPreferences.getURL());
            // When the stored URL equals the default value no school has been chosen yet, so the
            // list is replaced by a prompt that opens AddSchoolsActivity and the refresh button is
            // hidden.
            if (mEdunetPreferences.getURL().equalsIgnoreCase("default.school-app.example")) {
                views.setEmptyView(R.id.widget_list, R.id.empty_view);
                views.setTextViewText(R.id.empty_view, "Currently, there is no school added. Please add a school.");
                views.setTextViewText(R.id.tv_title, "School App");
                views.setViewVisibility(R.id.refresh_button, View.GONE);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId,
                        new Intent(context, AddSchoolsActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(R.id.empty_view, pendingIntent);
                views.setViewVisibility(R.id.determinateBar, View.GONE);
            } else {
                // A school is set, so the title shows its display name and the empty view depends
                // on Constants.widgetDataState.
                views.setTextViewText(R.id.tv_title, mEdunetPreferences.getDisplayName());
                views.setViewVisibility(R.id.refresh_button, View.VISIBLE);
                String NO_DATA = Constants.widgetDataState;

                // "NoData", compared ignoring case, swaps the spinner for a fixed message so an
                // empty result does not look like an endless load.
                if (NO_DATA.equalsIgnoreCase("NoData")) {
                    views.setEmptyView(R.id.widget_list, R.id.empty_view);
                    views.setTextViewText(R.id.empty_view, "No items to display");
                    views.setViewVisibility(R.id.determinateBar, View.GONE);
                } else {
                    // Any other state shows the spinner again and resets the state to "Data"; the
                    // no-data message appears on a later rebuild only after the state is set back
                    // to "NoData".
                    views.setEmptyView(R.id.widget_list, R.id.determinateBar);
                    views.setViewVisibility(R.id.empty_view, View.GONE);
                    Constants.widgetDataState = "Data";
                }

            }
            /*Since widget for non branded have add button and district have add favorite button*/
            if (context.getResources().getString(R.string.schoolType)
                    .equalsIgnoreCase("NON_BRANDED")) {
                // This block runs after the title and button setup above, so its choices win.
                // NON_BRANDED shows add_button, BRANDED_DISTRICT shows add_favorite, and any other
                // school type hides both and replaces the title with app_name, even over the
                // "School App" prompt title.
                views.setViewVisibility(R.id.add_button, View.VISIBLE);
                views.setViewVisibility(R.id.add_favorite, View.GONE);
            } else if (context.getResources().getString(R.string.schoolType)
                    .equalsIgnoreCase("BRANDED_DISTRICT")) {
                views.setViewVisibility(R.id.add_favorite, View.VISIBLE);
                views.setViewVisibility(R.id.add_button, View.GONE);
            } else {
                views.setViewVisibility(R.id.add_button, View.GONE);
                views.setViewVisibility(R.id.add_favorite, View.GONE);
                views.setTextViewText(R.id.tv_title, context.getString(R.string.app_name));
            }
        } else {
            // Offline, the list always falls back to empty_view with a connection message, and the
            // spinner and add button are hidden.
            views.setEmptyView(R.id.widget_list, R.id.empty_view);
            views.setViewVisibility(R.id.determinateBar, View.GONE);
            views.setViewVisibility(R.id.add_button, View.GONE);
            views.setTextViewText(R.id.empty_view, "Oops... Your internet connection seems off. Please try again.");
        }
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);


    }

    /**
     * The widget manager passes every ID of this provider that needs redrawing; each one is
     * rebuilt in full by updateAppWidget.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, this);

        }
    }


    /**
     * Called when the last widget of this provider is removed; clears the stored XProp value, as
     * onEnabled does.
     */
    @Override
    public void onDisabled(Context context) {
        //reset the X-Prop Code
        EdunetPreferences.getInstance(context).setXProp("");

    }

    /**
     * Handles the provider's own refresh and click actions, plus the update action to reload list
     * data.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts first; for APPWIDGET_UPDATE
        // with EXTRA_APPWIDGET_IDS that means onUpdate, so the update case below only adds the
        // list reload.
        super.onReceive(context, intent);

        String action = intent.getAction();
        Log.e("test","url" + Constants.CURRENT_THEME);
        // Actions with no matching case, such as enable or delete broadcasts, are handled only by
        // the super call.
        switch (action) {
            case REFRESH_WIDGET_ACTION:
                // Both branches end in loadAction. When no dashboard data is held, the shared
                // Constants are first filled with the branded website ID, the version string and
                // the stored URL.
                if (DashBoardDataBuilder.getInstance().getDashBoardData() != null) {
                    loadAction(context);
                }else {
                    mEdunetPreferences = EdunetPreferences.getInstance(context);
                    Constants.BRANDED_WEBSITE_ID = context.getString(R.string.brandedWebsiteID);
                    Constants.VERSION = "3.0.5.050721";
                    Constants.URL_DOMAIN = mEdunetPreferences.getURL();
                    loadAction(context);
                }

                break;
            // The tapped row's extras arrive merged into the template intent, so MODULE and the
            // item fields are read straight from this intent.
            case LIST_ITEM_CLICKED_ACTION:
                // A missing or stale token, for example from a PendingIntent built before the
                // stored token existed, makes the tap do nothing.
                if (!getClickToken(context).equals(intent.getStringExtra(CLICK_TOKEN))) {
                    break;
                }

                // Re-applies theme and fonts, because this broadcast can arrive in a process where
                // no activity has set them up.
                isDarkTheme(context);
                Utils.setAppTheme(context);
                ViewUtils.setAppTheme(context, Constants.CURRENT_THEME);
                ViewUtils.setFontFaceStyle(context, Constants.CURRENT_FONT_STYLE);
                context.getTheme().applyStyle(EdunetPreferences.getInstance(context).getFontStyle().getResId(), true);

                Log.e("test", "module" + intent.getStringExtra(MODULE));
                // NavigationActivity is always started with a cleared task, so it sits underneath
                // the detail screen started next. When offline, or when the module is not one
                // handled below, it is the only screen opened.
                Intent intent1 = new Intent(context, NavigationActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent1);

                // Each branch copies the row's extras into a new Bundle under the keys its target
                // screen reads, with FROM set to WIDGET, and starts it as a new task.
                if (NetworkUtil.isConnectionAvailable(context)) {
                    Bundle bundle = new Bundle();


                    // HTML news opens a web view on WEBURL; other news opens the native detail
                    // screen.
                    if (intent.getStringExtra(MODULE).equalsIgnoreCase("NEWS")) {

                        if (intent.getBooleanExtra(ISHTML, false) == true) {

                            Intent intent_webview = new Intent(context, WebViewActivity.class);
                            intent_webview.putExtra("webview_link", intent.getStringExtra(WEBURL));
                            if (intent.getStringExtra(WEBURL).startsWith("http://") || (intent.getStringExtra(WEBURL).startsWith("https://"))
                                    || intent.getStringExtra(WEBURL).contains("www.")) {
                                intent_webview.putExtra("is_url_complete", true);
                            } else {
                                intent_webview.putExtra("is_url_complete", false);
                            }

                            intent_webview.putExtra("is_backstack", true);
                            intent_webview.putExtra("is_from_news", true);
                            intent_webview.putExtra("short_url", intent.getStringExtra(SHORTURL));
                            intent_webview.putExtra("title_url", intent.getStringExtra(TITLE));
                            intent_webview.putExtra("share_description", intent.getStringExtra(DISCRIPTION));
                            intent_webview.putExtra("actionbar_title", intent.getStringExtra(TITLE));
                            intent_webview.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent_webview);
                        } else {
                            Log.e("shorturl", "shourturl" + intent.getStringExtra(SHORTURL));
                            // Unlike the other modules, the news bundle travels nested under the
                            // single extra "bundle_id_news" rather than being spread out with
                            // putExtras.
                            Intent news_intent = new Intent(context, NewsDetailsActivityDesignWhite.class);
                            bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                            bundle.putString(PARAM, intent.getStringExtra(PARAM));
                            bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));
                            bundle.putString("short_url", intent.getStringExtra(SHORTURL));
                            bundle.putString("webview_link", intent.getStringExtra(WEBURL));
                            bundle.putString("title_url", intent.getStringExtra(TITLE));
                            bundle.putString("FROM", WIDGET);
                            news_intent.putExtra("bundle_id_news", bundle);
                            news_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(news_intent);
                        }
                    } else if (intent.getStringExtra(MODULE).equalsIgnoreCase("EVENTS_CALENDAR")) {        // Event
                        // Events pass every date, time, multi-day and location field through
                        // unchanged, under the same key names.
                        Intent events_intent = new Intent(context, EventsActivityDesignWhite.class);
                        bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                        bundle.putString("FROM", WIDGET);
                        bundle.putString(PARAM, intent.getStringExtra(PARAM));
                        bundle.putString(DATE, intent.getStringExtra(DATE));
                        bundle.putString(DATETO, intent.getStringExtra(DATETO));
                        bundle.putString(DATEFROM, intent.getStringExtra(DATEFROM));
                        bundle.putString(TIMEFROM, intent.getStringExtra(TIMEFROM));
                        bundle.putString(TIMETO, intent.getStringExtra(TIMETO));
                        bundle.putString(ALLDAYEVENT, intent.getStringExtra(ALLDAYEVENT));
                        bundle.putString(MULTIDAYEVENT, intent.getStringExtra(MULTIDAYEVENT));
                        bundle.putString(FIRSTMULTIDAYEVENT, intent.getStringExtra(FIRSTMULTIDAYEVENT));
                        bundle.putString(LASTMULTIDAYEVENT, intent.getStringExtra(LASTMULTIDAYEVENT));
                        bundle.putString(LOCATION, intent.getStringExtra(LOCATION));
                        bundle.putString(TITLE, intent.getStringExtra(TITLE));
                        bundle.putString(DISCRIPTION, intent.getStringExtra(DISCRIPTION));
                        bundle.putString(SHORTURL, intent.getStringExtra(SHORTURL));
                        bundle.putString(HASHTML, intent.getStringExtra(HASHTML));
                        bundle.putString(WEBURL, intent.getStringExtra(WEBURL));
                        bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));
                        Log.e("tesuseer", "url " + intent.getStringExtra(WEBURL));

                        events_intent.putExtras(bundle);
                        events_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(events_intent);
                    } else if (intent.getStringExtra(MODULE).equalsIgnoreCase("PHOTO_ALBUM")) {        // Photo Album
                        // The photo album screen reads its own keys: the record ID goes under
                        // album_rec_id and PARAM becomes album_title.
                        Intent intent_album = new Intent(context, PhotoAlbumActivity.class);
                        bundle.putString("album_rec_id", intent.getStringExtra(REC_ID));
                        bundle.putString("FROM", WIDGET);
                        bundle.putString("album_title", intent.getStringExtra(PARAM));
                        bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));

                        intent_album.putExtras(bundle);
                        intent_album.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent_album);
                    } else if (intent.getStringExtra(MODULE).equalsIgnoreCase("BULLETIN_BOARD")) {        // Bulletin Board
                        Intent intent_bulletin = new Intent(context, BulletinBoardActivityDesignWhite.class);
                        bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                        bundle.putString("FROM", WIDGET);
                        bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));


                        intent_bulletin.putExtras(bundle);
                        intent_bulletin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent_bulletin);
                    } else if (intent.getStringExtra(MODULE).equalsIgnoreCase("VIDEO")) {        // Video
                        // Android O and newer get the picture-in-picture player; older versions
                        // get VideoPlayerOtherActivity with the same extras.
                        if (Build.VERSION.SDK_INT
                                >= Build.VERSION_CODES.O) {
                            Intent intent_pip_video = new Intent(context, VideoPlayerPIPActivity.class);
                            bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                            bundle.putString(TITLE, intent.getStringExtra(TITLE));
                            bundle.putString(DISCRIPTION, intent.getStringExtra(DISCRIPTION));
                            bundle.putString("FROM", WIDGET);
                            bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));

                            intent_pip_video.putExtras(bundle);
                            intent_pip_video.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent_pip_video);

                        } else {
                            Intent intent_video = new Intent(context, VideoPlayerOtherActivity.class);
                            bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                            bundle.putString(TITLE, intent.getStringExtra(TITLE));
                            bundle.putString("FROM", WIDGET);
                            bundle.putString(DISCRIPTION, intent.getStringExtra(DISCRIPTION));
                            bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));

                            intent_video.putExtras(bundle);
                            intent_video.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent_video);
                        }
                    } else if (intent.getStringExtra(MODULE).equalsIgnoreCase("SPOTLIGHT")) {        // Spotlight
                        // Spotlight passes the record ID, title, PARAM and header URL.
                        Intent intent_spotlight = new Intent(context, SpotlightActvityNew.class);
                        bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                        bundle.putString(TITLE, intent.getStringExtra(TITLE));
                        bundle.putString(PARAM, intent.getStringExtra(PARAM));
                        bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));
                        bundle.putString("FROM", WIDGET);

                        intent_spotlight.putExtras(bundle);
                        intent_spotlight.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent_spotlight);
                    }
                }
                break;
            // Reached for update broadcasts, including those sent by loadAction; after super has
            // rebuilt the views, every widget of this provider is told that its list data changed.
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

                ComponentName appWidget = new ComponentName(context, AppWidget.class);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(appWidget);
                // This makes the list adapter behind WidgetService fetch its rows again, which the
                // RemoteViews rebuild alone does not do.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list);


                break;
        }


    }

    /**
     * Returns the per-install click token, creating a random UUID on first use and saving it in
     * the private widget_click preferences. Later calls return the saved value, so templates built
     * on earlier updates still match.
     */
    private static String getClickToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("widget_click", Context.MODE_PRIVATE);
        String token = prefs.getString(CLICK_TOKEN, null);
        // apply writes to disk in the background; the new token is returned right away and stays
        // in the in-memory preferences for later calls.
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(CLICK_TOKEN, token).apply();
        }
        return token;
    }

    /**
     * Clears the XProp value, then asks for a full update of every widget of this provider through
     * a broadcast instead of calling updateAppWidget directly.
     */
    public void loadAction(Context context){

        //reset the X-Prop Code
        EdunetPreferences.getInstance(context).setXProp("");

        //trigger update for all app widgets of this provider
        Intent updateIntent = new Intent(context, AppWidget.class);
        // Sent explicitly to this class, so it reaches the base class dispatch and the update case
        // in onReceive.
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        // All current IDs are attached, because the base class calls onUpdate only when
        // EXTRA_APPWIDGET_IDS is present.
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, AppWidget.class));
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);

        // The broadcast is delivered asynchronously, so the rebuild runs in a later onReceive
        // call, not before this method returns.
        context.sendBroadcast(updateIntent);
    }

}
