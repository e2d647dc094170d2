/*
 * Feeds a home-screen collection widget with rows built from a dashboard response. The
 * RemoteViewsService hands out a ListRemoteViewsFactory, whose onDataSetChanged asks
 * AppWidgetHelper to fetch the dashboard for the stored site URL, with itself as the listener.
 * onAppWidgetResponseReceived flattens the per-module lists (news, events, spotlight, bulletin
 * board, photo albums, video) into mWidgetItems, raising a per-module cap until enough rows exist.
 * It then records whether any rows exist in Constants.widgetDataState and broadcasts an update to
 * every AppWidget instance. getViewAt turns each stored row into a themed RemoteViews with text,
 * an optional thumbnail and a click fill-in intent, while theme state, the last site URL and the
 * running item total live in static fields shared by all factory instances.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.AppWidgetHelper;
import mobile.en.com.educationalnetworksmobile.helpers.VersionChecker;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.schoolverification.Param;

import static android.view.View.GONE;

/**
 * Collection service for the widget; its static fields outlive any single factory and are read by
 * both the theme check and the factory.
 */
public class WidgetService extends RemoteViewsService {

 /**
  * Replaced with a new helper on every refresh in onDataSetChanged; being static, it is shared by
  * every factory instance.
  */
 public static AppWidgetHelper mAppWidgetHelper;
    /**
     * Written only by isDarkTheme on Android P and later and returned from it; on older versions
     * it keeps whatever value it last had, false by default.
     */
    public static boolean isDarkMode;
 /**
  * Running total of items the server offered across the non-event modules, used by Widgetloop to
  * decide whether a higher cap could show more rows. It is static and reset only inside
  * Widgetloop's retry branch, so a new response starts from the value the previous one left.
  */
 static int itemcounts=0;
 /**
  * Reads the night bits of the current configuration and, as a side effect, sets isDarkMode plus
  * the global Constants.CURRENT_THEME and Constants.colorcode. On P and later, night-no gives
  * theme 0 with the blue code and night-yes gives theme 20 with the near-white code; an undefined
  * night mode matches neither case and leaves all three unchanged. Below P the light values are
  * written but isDarkMode is left as it was.
  */
 public static boolean isDarkTheme(Context context) {
     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
         switch (currentNightMode) {
             case Configuration.UI_MODE_NIGHT_NO:
                 isDarkMode=false;
                 Constants.CURRENT_THEME = 0;
                 Constants.colorcode="#004196";
                 break;
             case Configuration.UI_MODE_NIGHT_YES:
                 isDarkMode=true;
                 Constants.CURRENT_THEME = 20;
                 Constants.colorcode="#FBFBFB";
                 break;
         }
     }
     else {
         Constants.CURRENT_THEME = 0;
         Constants.colorcode="#004196";
     }
     return isDarkMode;
 }
    /**
     * Each call builds a new factory holding the application context rather than the service
     * instance.
     */
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ListRemoteViewsFactory(getApplicationContext());
    }


    public static
    class ListRemoteViewsFactory implements RemoteViewsFactory, AppWidgetHelper.OnAppWidgetResponseReceived {

        /**
         * Application context, used for preferences, layouts, Glide and time formatting.
         */
        private final Context mContext;
        /**
         * Rows actually shown, in the order Widgetloop appends them; getCount and getViewAt read
         * only this list.
         */
        private final List<WidgetListData> mWidgetItems = new ArrayList<>();
        /**
         * One staging list per module. A non-empty list marks its module as already taken in the
         * current pass, so a second dashboard entry for the same module adds nothing.
         */
        private final List<WidgetListData> mwidgetitemnews = new ArrayList<>();
        private final List<WidgetListData> mwidgetitemevent = new ArrayList<>();
        private final List<WidgetListData> mwidgetitemspotlight = new ArrayList<>();
        private final List<WidgetListData> mwidgetitemphotos = new ArrayList<>();
        private final List<WidgetListData> mwidgetitembulletin = new ArrayList<>();
        private final List<WidgetListData> mwidgetitemVideo = new ArrayList<>();
        /**
         * Site URL seen on the previous refresh; static, so the comparison spans factory
         * instances, and a change clears the shown rows.
         */
        static String Header="";
        public ListRemoteViewsFactory(Context applicationContext) {
            mContext = applicationContext;
        }
        @Override
        public void onCreate() {
            // Resets the stored XProp to empty, which makes the next onDataSetChanged clear
            // mWidgetItems unless XProp is set again in between.
            EdunetPreferences.getInstance(mContext).setXProp("");
        }

        /**
         * Called by the host when the widget data is marked stale. It prunes rows that no longer
         * apply and starts a dashboard request whose answer arrives through
         * onAppWidgetResponseReceived with this factory as the listener; without a connection the
         * rows are cleared and nothing is requested.
         */
        @Override
        public void onDataSetChanged() {


            mAppWidgetHelper = new AppWidgetHelper(mContext);
            Log.e("base", "baseurl " + EdunetPreferences.getInstance(mContext).getURL() + " header " + EdunetPreferences.getInstance(mContext).getXProp());
            if (NetworkUtil.isConnectionAvailable(mContext)) {
                if (EdunetPreferences.getInstance(mContext).getURL() != null) {
                    // Rows are dropped before the request when the stored URL is the fixed demo
                    // host or XProp is empty, so getCount reports zero until the response refills
                    // the list.
                    if (EdunetPreferences.getInstance(mContext).getURL().equalsIgnoreCase("widget-demo.host.example") || EdunetPreferences.getInstance(mContext).getXProp().equalsIgnoreCase(""))
                    {
                        mWidgetItems.clear();
                    }
                    // A site URL different from the last refresh also clears the rows and records
                    // the new URL in Header; with the same URL the old rows stay until the
                    // response replaces them.
                    if (!EdunetPreferences.getInstance(mContext).getURL().equalsIgnoreCase(Header))
                    {
                        mWidgetItems.clear();
                        Header= EdunetPreferences.getInstance(mContext).getURL();
                    }
                }
                // Runs even when the stored URL is null, because the null check guards only the
                // pruning above.
                mAppWidgetHelper.getWidget(this, mContext, EdunetPreferences.getInstance(mContext).getURL());
            } else {
                mWidgetItems.clear();
            }
        }

        /**
         * Empties the shown rows when the host releases the factory; the staging lists and static
         * totals keep their contents.
         */
        @Override
        public void onDestroy() {
            mWidgetItems.clear();
        }

        @Override
        public int getCount() {
            // Size of mWidgetItems alone; rows hidden by the keyword filter in getViewAt still
            // count here.
            return mWidgetItems.size();
        }

        /**
         * Builds one row when the host asks for a position. Any exception in the body, such as a
         * null title or module, is caught, logged, and null is returned for that position.
         */
        @Override
        public RemoteViews getViewAt(int position) {

            try {

            WidgetListData dropboxInfo = mWidgetItems.get(position);
            RemoteViews remoteViews;
            int DEFAULT_IMAGE;
            // isDarkTheme is re-read per row, so the layout and placeholder follow the current
            // night mode; it also rewrites the global theme constants each time.
            if (isDarkTheme(mContext)) {
                 remoteViews = new RemoteViews(
                        mContext.getPackageName(), R.layout.widget_item_dark);
                DEFAULT_IMAGE=R.drawable.image_place_holder_album_dark;
            } else {
                 remoteViews = new RemoteViews(
                        mContext.getPackageName(), R.layout.widget_item);
                DEFAULT_IMAGE = R.drawable.image_place_holder_album;
            }
            // hide covid-related items unless the checked version matches
                String CHECKVERSION=null;

                // A new VersionChecker runs for every row and get() blocks this call until it
                // finishes; interrupted or failed runs are only logged.
                VersionChecker versionChecker = new VersionChecker();
                try {
                    CHECKVERSION =
                            versionChecker.execute().get();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }

                    // If the version check fails, CHECKVERSION stays null and is treated as not
                    // matching.
                    if (!("3.0.5.050721-iamschool".equalsIgnoreCase(CHECKVERSION))) {
                        // Title and summary are lower-cased and trimmed before matching.
                        // String.valueOf turns a null summary into the text "null" so that side
                        // never throws, while a null title throws and the row becomes null. Only
                        // the ll_main container is hidden, so the row still occupies its position.
                        if (dropboxInfo.getTitle().toLowerCase().trim().contains("covid") || dropboxInfo.getTitle().toLowerCase().trim().contains("covic") || dropboxInfo.getTitle().toLowerCase().trim().contains("corona") || String.valueOf(dropboxInfo.getSummary()).toLowerCase().trim().contains("covid") || String.valueOf(dropboxInfo.getSummary()).toLowerCase().trim().contains("covic") || String.valueOf(dropboxInfo.getSummary()).toLowerCase().trim().contains("corona")) {
                            remoteViews.setViewVisibility(R.id.ll_main, GONE);
                        }
                    }

                    // Text is assigned before the visibility checks, so a null or empty summary is
                    // still set but then hidden.
                    remoteViews.setTextViewText(R.id.text_summary, dropboxInfo.getSummary());
            remoteViews.setTextViewText(R.id.text_title, dropboxInfo.getTitle());

            if (dropboxInfo.getSummary() != null) {
                if (dropboxInfo.getSummary().isEmpty())
                    remoteViews.setViewVisibility(R.id.text_summary, GONE);
                else
                    remoteViews.setViewVisibility(R.id.text_summary, View.VISIBLE);
            } else
                remoteViews.setViewVisibility(R.id.text_summary, GONE);

            // The location visibility set here is replaced for every row by the module check
            // below.
            if (dropboxInfo.getLocation() != null) {
                if (dropboxInfo.getLocation().isEmpty())
                    remoteViews.setViewVisibility(R.id.text_location, GONE);
                else
                    remoteViews.setViewVisibility(R.id.text_location, View.VISIBLE);
            } else
                remoteViews.setViewVisibility(R.id.text_location, GONE);


            // Event rows show the location only when it is non-empty and never show a thumbnail;
            // every other module hides the location and shows the thumbnail view, which the
            // thumbnail logic further down may hide again.
            if (dropboxInfo.getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                remoteViews.setViewVisibility(R.id.text_location, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.img_news_thumbnail, GONE);
                remoteViews.setTextViewText(R.id.text_location, dropboxInfo.getLocation());
                if (dropboxInfo.getLocation() != null && !dropboxInfo.getLocation().isEmpty()) {
                    remoteViews.setViewVisibility(R.id.text_location, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.text_location, GONE);
                }
            } else {
                remoteViews.setViewVisibility(R.id.text_location, GONE);
                remoteViews.setViewVisibility(R.id.img_news_thumbnail,
                        View.VISIBLE);
            }
            // The first row has no separator above it; every later row shows one.
            if(position == 0)
                remoteViews.setViewVisibility(R.id.view_separator, GONE);
            else
                remoteViews.setViewVisibility(R.id.view_separator, View.VISIBLE);
            Log.e("image", "Image : " + EdunetPreferences.getInstance(mContext).getURL() + dropboxInfo.getThumbnail());
            // A null thumbnail hides the image view.
            if (dropboxInfo.getThumbnail() != null) {
                Uri uri;
                if (dropboxInfo.getThumbnail().startsWith("http://") || dropboxInfo.getThumbnail().startsWith("http") || dropboxInfo.getThumbnail().startsWith("https://") || dropboxInfo.getThumbnail().contains("www.")) {
                    uri = Uri.parse(dropboxInfo.getThumbnail());
                }
                else {
                    String url = "http://" + EdunetPreferences.getInstance(mContext).getURL() + dropboxInfo.getThumbnail();
                    if (!dropboxInfo.getThumbnail().endsWith(".jpg")) {
                        url = url + ".jpg";
                    }
                    uri = Uri.parse(url);
                }
                // Video rows drop the URI built above and use the URL-decoded thumbnail as given,
                // so "a%2Fb" becomes "a/b"; a malformed escape throws out to the outer catch and
                // the row becomes null.
                if (dropboxInfo.getModule().equalsIgnoreCase("VIDEO")) {
                    try {
                        uri = Uri.parse(URLDecoder.decode(dropboxInfo.getThumbnail(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // An empty thumbnail hides the image even though a URI was built for it.
                if (!dropboxInfo.getThumbnail().equalsIgnoreCase("")) {
                    // Glide loads the bitmap at 150 by 150 and get() blocks until it is ready; any
                    // load failure falls back to the placeholder drawable chosen for the theme.
                    FutureTarget<Bitmap> futureTarget = Glide
                            .with(mContext.getApplicationContext())
                            .asBitmap()
                            .load(uri)
                            .submit(150, 150);

                    try {
                        remoteViews.setImageViewBitmap(R.id.img_news_thumbnail, futureTarget.get());
                    } catch (Exception e) {
                        remoteViews.setImageViewResource(R.id.img_news_thumbnail, DEFAULT_IMAGE);
                        e.printStackTrace();

                    }
                } else {
                    remoteViews.setViewVisibility(R.id.img_news_thumbnail, GONE);
                }
            }
            else
            {
                remoteViews.setViewVisibility(R.id.img_news_thumbnail, GONE);

            }
            // The host merges these extras into the collection's pending intent template, so the
            // opened screen receives this row's module, record id and text. The first five keys
            // are set for all modules, and NEWS and EVENTS_CALENDAR add their own on top.
            Bundle extras = new Bundle();
            Intent fillInIntent = new Intent();
            extras.putString("MODULE", dropboxInfo.getModule());
            extras.putString("REC_ID", dropboxInfo.getRecId());
            extras.putString("HEADERURL", dropboxInfo.getheaderurl());
            extras.putString("TITLE", dropboxInfo.getTitle());
            extras.putString("DISCRIPTION", dropboxInfo.getDescription());
            if (dropboxInfo.getModule().equalsIgnoreCase("NEWS")) {
                extras.putBoolean("HTML",dropboxInfo.isHasHTMLContent());
                extras.putString("WEBURL",dropboxInfo.getWebViewURL());
                extras.putString("SHORTURL",dropboxInfo.getShortURL());
                extras.putString("DISCRIPTION",dropboxInfo.getDescription());
            }

            // Event flags travel as strings built with String.valueOf or concatenation with "", so
            // readers get "true" or "false" text; HASHTML here is a string while NEWS puts HTML as
            // a boolean.
            if (dropboxInfo.getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                extras.putString("DATETO",dropboxInfo.getDateTo());
                extras.putString("DATEFROM",dropboxInfo.getDateFrom());
                extras.putString("TIMEFROM", dropboxInfo.getTimeFrom());
                extras.putString("TIMETO", dropboxInfo.getTimeTo());
                extras.putString("ALLDAYEVENT", String.valueOf(dropboxInfo.getIsAllDayEvent()));
                extras.putString("MULTIDAYEVENT", dropboxInfo.getIsMultiDayEvent()+"");
                extras.putString("FIRSTMULTIDAYEVENT", dropboxInfo.getIsFirstDayOfMultiDayEvent()+"");
                extras.putString("LASTMULTIDAYEVENT",dropboxInfo.getIsLastDayOfMultiDayEvent()+"");
                extras.putString("TITLE", dropboxInfo.getTitle());
                extras.putString("DISCRIPTION", dropboxInfo.getDescription());
                extras.putString("LOCATION", dropboxInfo.getLocation());
                extras.putString("SHORTURL", dropboxInfo.getShortURL());
                extras.putString("HASHTML", dropboxInfo.isHasHTMLContent()+"");
                extras.putString("WEBURL", dropboxInfo.getWebViewURL());
                extras.putString("DATE", dropboxInfo.getDate());
            }
            if (dropboxInfo.getModule().equalsIgnoreCase("SPOTLIGHT")) {
                extras.putString("TITLE", dropboxInfo.getTitle());
                extras.putString("REC_ID",dropboxInfo.getRecId());
            }
            // PARAM carries the first dashboard param: its category record id for SPOTLIGHT and
            // its id for every other module; with no params the key is absent, and a null params
            // list throws and yields a null row.
            if(!dropboxInfo.getParams().isEmpty()) {
                if(dropboxInfo.getModule().equalsIgnoreCase("SPOTLIGHT")) {
                    extras.putString("PARAM", dropboxInfo.getParams().get(0).getCategoryRecordId());
                }else{
                    extras.putString("PARAM", dropboxInfo.getParams().get(0).getId());
                }
            }
            fillInIntent.putExtras(extras);
            // The fill-in intent is bound to widget_item_layout, so a tap on that layout sends
            // these extras.
            remoteViews.setOnClickFillInIntent(R.id.widget_item_layout, fillInIntent);


            return remoteViews;}
            catch (Exception e)
            {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Placeholder shown while rows are built, picked with the same theme test as getViewAt.
         */
        @Override
        public RemoteViews getLoadingView() {
            if (isDarkTheme(mContext))
                return new RemoteViews(
                        mContext.getPackageName(), R.layout.progress_bar_widget_dark);
            else
             return new RemoteViews(
                    mContext.getPackageName(), R.layout.progress_bar_widget);
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        /**
         * Ids are positions, and hasStableIds declares them stable.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Callback from AppWidgetHelper with the parsed dashboard. It rebuilds every row from
         * scratch with a starting cap of two items per module, then publishes the state flag and
         * the update broadcast, the broadcast being sent even when no rows were built.
         */
        @Override
        public void onAppWidgetResponseReceived(WidgetData data, Context context) {


            mWidgetItems.clear();

            mwidgetitemnews.clear();
            mwidgetitemevent.clear();
            mwidgetitemspotlight.clear();
            mwidgetitemphotos.clear();
            mwidgetitembulletin.clear();
            mwidgetitemVideo.clear();
            // Starting cap per module; Widgetloop raises it by one per pass while more items
            // remain and fewer than eight rows are shown.
            int widgetlmit=2;
            Widgetloop(data,widgetlmit);
// widgetDataState is a global flag that is read outside this class. It has to be set before the
// update broadcast is sent.
if(mWidgetItems.isEmpty())
{
    Constants.widgetDataState="NoData";
}
else
{
    Constants.widgetDataState="Data";
}
            Log.e("update","updatewidget");

            // The broadcast goes to the AppWidget provider with the ids of every placed instance,
            // after the rows and the state flag are already in place.
            Intent intent = new Intent(context, AppWidget.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // With no placed instances the id array is empty and the broadcast is still sent.
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, AppWidget.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            context.sendBroadcast(intent);
        }

        /**
         * One pass over the dashboard modules in server order, appending up to widgetlmit items
         * per recognised module to mWidgetItems; unrecognised modules are skipped. After the pass
         * it may clear everything and call itself with a cap one higher.
         */
        private void Widgetloop(WidgetData data, int widgetlmit) {
            for (int i = 0; i < data.getDashboardList().size(); i++) {
                if (data.getDashboardList().get(i).getModule().equalsIgnoreCase("NEWS")) {
                    additem("NEWS", data.getDashboardList().get(i).getItems(), data.getDashboardList().get(i).getParams(),widgetlmit);
                    // additem runs before the total is raised; when the module was already taken,
                    // additem has just subtracted the same size, so a duplicate entry leaves
                    // itemcounts unchanged.
                    itemcounts=itemcounts+data.getDashboardList().get(i).getItems().size();
                } else if (data.getDashboardList().get(i).getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                    // Events are capped twice: at most widgetlmit days, and at most widgetlmit
                    // events within each day.
                    int itemcount = 0;
                    if (data.getDashboardList().get(i).getItems().size() < widgetlmit) {

                        itemcount = data.getDashboardList().get(i).getItems().size();
                    } else itemcount = widgetlmit;

                    // Only the first events entry in a pass is used, since a later one finds the
                    // list filled. Events never add to itemcounts.
                    if (mwidgetitemevent.size()==0) {

                        for (int j = 0; j < itemcount; j++) {
                            int itemcount1 = 0;
                            Log.e("events", "test"+data.getDashboardList().get(i).getItems().get(j).getEvents().size());
                            if (data.getDashboardList().get(i).getItems().get(j).getEvents().size() < widgetlmit)

                                itemcount1 = data.getDashboardList().get(i).getItems().get(j).getEvents().size();
                            else itemcount1 = widgetlmit;
                            for (int k = 0; k < itemcount1; k++) {
                                // This logs the id of params entry 0 for every event, or nothing
                                // when the params list is empty.
                                Log.e("events", "test"+(data.getDashboardList().get(i).getParams().isEmpty() ? "" : data.getDashboardList().get(i).getParams().get(0).getId()));
                                // Each row copies the event fields that getViewAt puts into the
                                // click extras; the date comes from the day entry, and the title
                                // set first is overwritten by the same event's title below.
                                WidgetListData news = new WidgetListData();
                                news.setTitle(data.getDashboardList().get(i).getItems().get(j).getEvents().get(k).getTitle());
                                news.setModule("EVENTS_CALENDAR");
                                news.setThumbnail("");
                                news.setDate(data.getDashboardList().get(i).getItems().get(j).getDate());
                                news.setParams(data.getDashboardList().get(i).getParams());
                                Event event = data.getDashboardList().get(i).getItems().get(j).getEvents().get(k);
                                news.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                                news.setRecId(event.getRECID());
                                news.setItems(data.getDashboardList().get(i).getItems().get(j).getEvents());
                                news.setDateFrom(event.getDateFrom());
                                news.setDateTo(event.getDateTo());
                                news.setIsMultiDayEvent(event.getIsMultiDayEvent());
                                news.setTimeFrom(event.getTimeFrom());
                                news.setTimeTo(event.getTimeTo());
                                news.setAllDayEvent(event.getIsAllDayEvent());
                                news.setFirstDayOfMultiDayEvent(event.getIsFirstDayOfMultiDayEvent());
                                news.setLastDayOfMultiDayEvent(event.getIsLastDayOfMultiDayEvent());
                                news.setTitle(event.getTitle());
                                news.setDescription(event.getDescription());
                                news.setLocation(event.getLocation());
                                news.setShortURL(event.getShortURL());
                                news.setHasHTMLContent(event.isHasHTMLContent());
                                news.setWebViewURL(event.getWebViewURL());
                                news.setEvents(data.getDashboardList().get(i).getItems().get(j).getEvents().get(k));
                                //for all day,multiday event
                                if (event.getIsMultiDayEvent()) {
                                    // Multi-day events: a middle day of an all-day event shows
                                    // "from - Onwards" when both dates are equal and "from - to"
                                    // otherwise; other days add formatted times when both times
                                    // format to non-empty text, and otherwise use the same
                                    // date-only forms.
                                    if (event.getIsAllDayEvent() && !event.getIsLastDayOfMultiDayEvent() && !event.getIsFirstDayOfMultiDayEvent()) {
                                        if (event.getDateFrom().equalsIgnoreCase(event.getDateTo())) {
                                            news.setSummary(DataBindingUtils.getDayForEventDetails(event.getDateFrom()) + " - Onwards");
                                        } else {
                                            news.setSummary(DataBindingUtils.getDayForEventDetails(event.getDateFrom()) + " - " + DataBindingUtils.getDayForEventDetails(event.getDateTo()));
                                        }
                                    } else if (!DataBindingUtils.getTimeForEventDetails(mContext, event.getTimeFrom()).equalsIgnoreCase("") && !DataBindingUtils.getTimeForEventDetails(mContext, event.getTimeTo()).equalsIgnoreCase("")) {
                                        //first date and last date with time
                                        news.setSummary(DataBindingUtils.getDayForEventDetails(event.getDateFrom()) + "," + DataBindingUtils.getTimeForEventDetails(mContext,event.getTimeFrom())+ " - " + DataBindingUtils.getDayForEventDetails(event.getDateTo()) + ", " + DataBindingUtils.getTimeForEventDetails(mContext,event.getTimeTo()));
                                    } else {
                                        //first date and last date without time
                                        if (event.getDateFrom().equalsIgnoreCase(event.getDateTo())) {
                                            news.setSummary(DataBindingUtils.getDayForEventDetails(event.getDateFrom()) + " - Onwards");
                                        } else
                                            news.setSummary(DataBindingUtils.getDayForEventDetails(event.getDateFrom()) + " - " + DataBindingUtils.getDayForEventDetails(event.getDateTo()));
                                    }
                                } else {
                                    //first date=last date
                                    if (event.getIsAllDayEvent()) {
                                        //all day event summary
                                        news.setSummary(DataBindingUtils.getDayForEventDetails(data.getDashboardList().get(i).getItems().get(j).getDate()));
                                    } else {
                                        //sinle day event with time
                                        if (event.getTimeFrom() != null && event.getTimeFrom().equalsIgnoreCase(event.getTimeTo())) {
                                            // Single-day events: all-day ones show only the day;
                                            // timed ones show "day, time Onwards" when start and
                                            // end times match, otherwise "day, from - to".
                                            news.setSummary(DataBindingUtils.getDayForEventDetails(data.getDashboardList().get(i).getItems().get(j).getDate()) + ", " + DataBindingUtils.getTimeForEventDetails(mContext,event.getTimeFrom()) + " Onwards");
                                        }
                                        //from date time to time
                                        else
                                            news.setSummary(DataBindingUtils.getDayForEventDetails(data.getDashboardList().get(i).getItems().get(j).getDate()) + ", " + DataBindingUtils.getTimeForEventDetails(mContext,event.getTimeFrom()) + " - " + DataBindingUtils.getTimeForEventDetails(mContext,event.getTimeTo()));
                                    }
                                }
                                // At most two event rows are kept per pass whatever the cap,
                                // because an add is admitted only while the list holds zero or one
                                // row. With a cap of 3 and days holding 2 and 3 events, only the
                                // two events of the first day are added.
                                if(mwidgetitemevent.size()<=1)
                                mwidgetitemevent.add(news);

                            }
                        }

                        // Event rows enter mWidgetItems at the point where the events module
                        // appears in the dashboard order.
                        mWidgetItems.addAll(mwidgetitemevent);
                    }
                } else if (data.getDashboardList().get(i).getModule().equalsIgnoreCase("SPOTLIGHT")) {

                    additem("SPOTLIGHT", data.getDashboardList().get(i).getItems(), data.getDashboardList().get(i).getParams(),widgetlmit);
                    itemcounts=itemcounts+data.getDashboardList().get(i).getItems().size();
                } else if (data.getDashboardList().get(i).getModule().equalsIgnoreCase("BULLETIN_BOARD")) {

                    additem("BULLETIN_BOARD", data.getDashboardList().get(i).getItems(), data.getDashboardList().get(i).getParams(),widgetlmit);
                    itemcounts=itemcounts+data.getDashboardList().get(i).getItems().size();

                } else if (data.getDashboardList().get(i).getModule().equalsIgnoreCase("PHOTO_ALBUM")) {

                    additem("PHOTO_ALBUM", data.getDashboardList().get(i).getItems(), data.getDashboardList().get(i).getParams(),widgetlmit);
                    itemcounts=itemcounts+data.getDashboardList().get(i).getItems().size();

                } else if (data.getDashboardList().get(i).getModule().equalsIgnoreCase("VIDEO")) {

                    additem("VIDEO", data.getDashboardList().get(i).getItems(), data.getDashboardList().get(i).getParams(),widgetlmit);
                    itemcounts=itemcounts+data.getDashboardList().get(i).getItems().size();

                }

            }
            Log.e("itemcount", "" + itemcounts);
            // With fewer than eight rows shown but fewer rows than the server offered, everything
            // is cleared and the pass repeats with a cap one higher. Starting from a total of
            // zero, 5 news and 3 spotlight items give 4 rows at cap 2, 6 at cap 3, 7 at cap 4 and
            // 8 at cap 5, where it stops; it also stops once every offered item is shown.
            if(mWidgetItems.size()<8) {

                    if(mWidgetItems.size() < itemcounts) {
                        // The total is zeroed because the next pass recounts every module from
                        // scratch.
                        itemcounts = 0;
                        mWidgetItems.clear();
                        mwidgetitemnews.clear();
                        mwidgetitemevent.clear();
                        mwidgetitemspotlight.clear();
                        mwidgetitemphotos.clear();
                        mwidgetitembulletin.clear();
                        mwidgetitemVideo.clear();
                        widgetlmit = widgetlmit + 1;
                        Widgetloop(data,widgetlmit);
                    }
                
            }
        }


        /**
         * Copies up to widgetlmit items of one module into its staging list and then into
         * mWidgetItems, mapping each module's own fields onto the shared row type. If that staging
         * list is already filled in this pass, nothing is added and the module's size is taken
         * back out of itemcounts.
         */
        private void additem(String module, List<WidgetListData> items, List<Param> param,int widgetlmit) {

            int itemds = 0;
            // The count taken is the smaller of the item count and widgetlmit: 5 items at cap 2
            // give 2, and 1 item gives 1.
            if (items.size() < widgetlmit) {

                itemds = items.size();
            } else itemds = widgetlmit;
            if (module.equalsIgnoreCase("SPOTLIGHT")) {
                if(mwidgetitemspotlight.isEmpty()) {
                    for (int j = 0; j < itemds; j++) {
                        WidgetListData news = new WidgetListData();
                        // Spotlight rows use the name as title and the description as summary; no
                        // record id is set for them here.
                        news.setTitle(items.get(j).getName());
                        news.setModule(module);
                        news.setSummary(items.get(j).getDescription());
                        news.setImagesInfo(items.get(j).getImagesInfo());
                        news.setThumbnail(items.get(j).getImage());
                        news.setParams(param);
                        news.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                        mwidgetitemspotlight.add(news);
                    }
                    mWidgetItems.addAll(mwidgetitemspotlight);
                } else itemcounts = itemcounts - items.size();

            } else if (module.equalsIgnoreCase("PHOTO_ALBUM")) {
                if(mwidgetitemphotos.isEmpty()) {
                    for (int k = 0; k < itemds; k++) {
                        WidgetListData photo = new WidgetListData();
                        photo.setTitle(items.get(k).getAlbumName());
                        photo.setModule(module);
                        // The summary is the photo count followed by " PHOTOS", so 12 gives "12
                        // PHOTOS"; a null album cover throws out of onAppWidgetResponseReceived.
                        photo.setSummary(items.get(k).getNumPhotos() + " PHOTOS");
                        photo.setThumbnail(items.get(k).getAlbumCover().getPhotoLocation());
                        photo.setParams(param);
                        photo.setRecId(items.get(k).getAlbumRECID());
                        photo.setImagesInfo(items.get(k).getImagesInfo());
                        photo.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                        mwidgetitemphotos.add(photo);
                    }

                    mWidgetItems.addAll(mwidgetitemphotos);
                } else itemcounts = itemcounts - items.size();

            } else if (module.equalsIgnoreCase("BULLETIN_BOARD")) {
                if(mwidgetitembulletin.isEmpty()) {
                    for (int l = 0; l < itemds; l++) {
                        WidgetListData bulletinboard = new WidgetListData();
                        bulletinboard.setTitle(items.get(l).getTitle());
                        bulletinboard.setModule(module);
                        bulletinboard.setSummary(items.get(l).getMessage());
                        // Bulletin rows get an empty thumbnail, which getViewAt treats as no
                        // image.
                        bulletinboard.setThumbnail("");
                        bulletinboard.setParams(param);
                        bulletinboard.setRecId(items.get(l).getRecId());
                        bulletinboard.setImagesInfo(items.get(l).getImagesInfo());
                        bulletinboard.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                        mwidgetitembulletin.add(bulletinboard);
                    }
                    mWidgetItems.addAll(mwidgetitembulletin);
                } else itemcounts = itemcounts - items.size();

            } else if (module.equalsIgnoreCase("VIDEO")) {

                if(mwidgetitemVideo.isEmpty()) {
                    for (int m = 0; m < itemds; m++) {
                        WidgetListData video = new WidgetListData();
                        video.setTitle(items.get(m).getTitle());
                        video.setModule(module);
                        // Video rows have an empty summary, so getViewAt hides the summary line;
                        // the video link is stored as the record id.
                        video.setSummary("");
                        video.setThumbnail(items.get(m).getThumbnail());
                        video.setParams(param);
                        video.setRecId(items.get(m).getVideoLink());
                        video.setImagesInfo(items.get(m).getImagesInfo());
                        video.setDescription(items.get(m).getDescription());
                        video.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                        mwidgetitemVideo.add(video);
                    }

                    mWidgetItems.addAll(mwidgetitemVideo);
                } else itemcounts = itemcounts - items.size();

            } else if (module.equalsIgnoreCase("NEWS")) {

                // News rows carry the HTML flag and the web and short URLs that getViewAt passes
                // on only for NEWS clicks.
                if(mwidgetitemnews.isEmpty()) {
                    for (int i = 0; i < itemds; i++) {
                        WidgetListData news = new WidgetListData();
                        news.setTitle(items.get(i).getTitle());
                        news.setModule(module);
                        news.setSummary(items.get(i).getSummary());
                        news.setThumbnail(items.get(i).getThumbnail());
                        news.setRecId(items.get(i).getRecId());
                        news.setImagesInfo(items.get(i).getImagesInfo());
                        news.setParams(param);
                        news.setHasHTMLContent(items.get(i).isHasHTMLContent());
                        news.setWebViewURL(items.get(i).getWebViewURL());
                        news.setShortURL(items.get(i).getShortURL());
                        news.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                        mwidgetitemnews.add(news);
                    }

                    mWidgetItems.addAll(mwidgetitemnews);
                } else itemcounts = itemcounts - items.size();

            }

        }

        /**
         * A failed request is only logged: mWidgetItems keeps what it held, the state flag is
         * unchanged and no update broadcast is sent.
         */
        @Override
        public void onFailure() {
            Log.e("test", "fail");
        }
    }
}
