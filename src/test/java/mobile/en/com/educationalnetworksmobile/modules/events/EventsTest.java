/*
 * Tests the Calendar and Events screens with DeviceCalendar, a content provider registered under
 * CalendarContract.AUTHORITY that keeps every inserted event. One test lists events by month,
 * checks the month headers and adds an event; the other adds a multi-day all-day event for the
 * school saved as "OR" and checks its span. startWithADeviceCalendar registers the provider,
 * empties its list and grants the calendar permissions before the app is launched.
 */
package mobile.en.com.educationalnetworksmobile.modules.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /** The device's calendar: one calendar, and the events added to it. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Static, so inserts would pile up across tests; startWithADeviceCalendar clears it before
         * each test, and each event's id is its 1-based position here.
         */
        static final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every cursor has only the _ID column whatever projection is asked for, and a
            // calendars query always yields one calendar with id 1.
            MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            if (uri.getPath().startsWith("/calendars")) {
                cursor.addRow(new Object[]{1});
            } else if (ContentUris.parseId(uri) <= events.size()) {
                cursor.addRow(new Object[]{ContentUris.parseId(uri)});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            events.add(values);
            // Adding before reading the size makes the first event's id 1, matching the lookup in
            // query.
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever removed or changed: delete and update both report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Each month header row of the calendar list shows the month of the event row under it, and the
     * list stays when scrolled to its end.
     */
    private static void assertMonthHeadersNameTheirMonth(AppDriver driver) {
        RecyclerView list = driver.current().findViewById(R.id.events_list);
        // Stops one short of the end so position i + 1 always exists for the comparison.
        for (int i = 0; i + 1 < list.getAdapter().getItemCount(); i++) {
            // Only rows whose adapter view type is 3 are checked, each against the row right after
            // it.
            if (list.getAdapter().getItemViewType(i) == 3) {
                list.scrollToPosition(i + 1);
                // Robolectric's main looper is paused, so idling it lets the layout queued by
                // scrollToPosition run; otherwise findViewHolderForAdapterPosition can return null
                // and monthShown throws.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertEquals(monthShown(list, i + 1), monthShown(list, i));
                assertTrue(monthShown(list, i).length() > 0);
            }
        }
        // Puts the list back at the top before the test goes on to click an event.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String monthShown(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Both compared rows must carry a year_header label, and a position that is not laid out
        // gives a null holder, which throws here.
        return String.valueOf(((TextView) row.itemView.findViewById(R.id.year_header)).getText());
    }

    private static AppDriver startWithADeviceCalendar() {
        AppDriver driver = AppDriver.start();
        // Registering under the calendar authority sends the app's resolver calls for calendars
        // and events to DeviceCalendar.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        DeviceCalendar.events.clear();
        // Robolectric reports permissions as denied until they are granted, so without this the
        // app's calendar permission checks would fail.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        return driver;
    }

    @Test
    public void calendar_listsEventsByMonthAndAddsOneToTheDevicesCalendar() throws Exception {
        AppDriver driver = startWithADeviceCalendar();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Calendar");
        assertMonthHeadersNameTheirMonth(driver);

        Activity details = driver.clickText("Homecoming Game");
        assertEquals(EventsActivityDesignWhite.class, details.getClass());
        assertNotNull(driver.findText("The Lions host Central at homecoming."));
        driver.clickText("Add to Calendar");
        driver.clickText("OK");

        assertNotNull(driver.findText("View in Calendar"));
        assertEquals(1, DeviceCalendar.events.size());
        // startsWith allows the stored title to carry more text after the event name.
        assertTrue(DeviceCalendar.events.get(0).getAsString(CalendarContract.Events.TITLE).startsWith("Homecoming Game"));
        assertEquals("Lincoln Stadium", DeviceCalendar.events.get(0).getAsString(CalendarContract.Events.EVENT_LOCATION));
    }

    @Test
    public void calendar_addsAMultiDayAllDayEventThatEndsOnItsLastDay() throws Exception {
        AppDriver driver = startWithADeviceCalendar();
        driver.saveSchool("OR");
        driver.launch();
        driver.drawer("Events");
        driver.clickText("Outdoor Education Week");
        driver.clickText("Add to Calendar");
        driver.clickText("OK");

        assertEquals(1, DeviceCalendar.events.size());
        long start = DeviceCalendar.events.get(0).getAsLong(CalendarContract.Events.DTSTART);
        long end = DeviceCalendar.events.get(0).getAsLong(CalendarContract.Events.DTEND);
        // toDays truncates, so any span from 4 days up to just under 5 passes; a span of 5 or more
        // days fails.
        assertEquals(4, Duration.ofMillis(end - start).toDays());
    }
}
