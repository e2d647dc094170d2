package mobile.en.com.educationalnetworksmobile.modules.bellschedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;

@RunWith(RobolectricTestRunner.class)
public class BellSchedulesTest {

    @Test
    public void bellSchedules_listTheSchoolsSchedules() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();

        Activity home = driver.drawer("Bell Schedules");

        assertEquals("Bell Schedules", String.valueOf(((TextView) home.findViewById(R.id.toolbar_title)).getText()));
        assertNotNull(driver.findText("Regular Day"));
        assertNotNull(driver.findText("Monday through Thursday"));
        assertNotNull(driver.findText("Early Release"));
    }
}
