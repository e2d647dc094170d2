/*
 * Checks the App Details screen and the store version check on their own, each with a fresh
 * driver.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.helpers.VersionChecker;

@RunWith(RobolectricTestRunner.class)
public class AppDetailsTest {

    @Test
    public void appDetails_showsTheVersionAndNoUpdateWhenTheStoreHasTheSame() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();

        Activity details = driver.drawer("App Details");

        assertEquals(AppDetailsActivity.class, details.getClass());
        assertNotNull(driver.findText("3.0.5.050721"));
        // The screen shows the version without the suffix the store check returns below, and still
        // no update notice is expected for it.
        assertNull(driver.findText("A newer version of the app is available."));
    }

    @Test
    public void versionCheck_readsTheStoresCurrentVersion() throws Exception {
        // The driver is not kept; start is called only for the setup it does before the check
        // runs.
        AppDriver.start();

        assertEquals("3.0.5.050721-iamschool", new VersionChecker().execute().get());
    }
}
