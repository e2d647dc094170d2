/*
 * Drives the app to the Bell Schedules module of the school saved as "IL", checks the list of
 * schedules with their descriptions, then opens one schedule and checks each of its period rows.
 * The expected strings come from the data the driver serves for that school, so the test fails if
 * either that data or the screens change.
 */
package mobile.en.com.educationalnetworksmobile.modules.bellschedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;

@RunWith(RobolectricTestRunner.class)
public class BellSchedulesTest {

    @Test
    public void bellSchedules_listTheSchoolsSchedulesAndATappedOnesPeriods() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();

        // The activity returned by drawer is the one whose toolbar title is read next.
        Activity home = driver.drawer("Bell Schedules");

        assertEquals("Bell Schedules", String.valueOf(((TextView) home.findViewById(R.id.toolbar_title)).getText()));
        assertNotNull(driver.findText("Regular Day"));
        assertNotNull(driver.findText("Monday through Thursday"));
        assertNotNull(driver.findText("Early Release"));

        Activity details = driver.clickText("Early Release");
        assertEquals(BellSchedulesDetailsActivity.class, details.getClass());
        assertEquals("Bell Schedules", String.valueOf(((TextView) details.findViewById(R.id.toolbar_title)).getText()));
        assertEquals("Early Release", String.valueOf(((TextView) details.findViewById(R.id.text_title)).getText()));
        assertNotNull(driver.findText("Fridays"));
        // Each period runs 35 minutes, e.g. 7:45 to 8:20, with 5 minutes between periods; period -
        // 1 maps the 1-based period number onto the array index.
        String[] times = {"7:45 AM - 8:20 AM", "8:25 AM - 9:00 AM", "9:05 AM - 9:40 AM", "9:45 AM - 10:20 AM", "10:25 AM - 11:00 AM"};
        for (int period = 1; period <= times.length; period++) {
            TextView time = driver.findText(times[period - 1]);
            // The time label sits two levels below its row, so the grandparent is the row that
            // also holds the description and duration labels; adding or removing a wrapper in the
            // layout breaks this lookup.
            View row = (View) time.getParent().getParent();
            assertEquals("Period " + period, String.valueOf(((TextView) row.findViewById(R.id.text_description)).getText()));
            assertEquals("35 mins", String.valueOf(((TextView) row.findViewById(R.id.text_duration)).getText()));
        }
    }
}
