/*
 * Opens the News module from the drawer, taps a story in the list and checks that its details
 * screen, a NewsDetailsActivitySwipe, shows the same headline.
 */
package mobile.en.com.educationalnetworksmobile.modules.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsList_opensAStorysDetails() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("News");
        assertNotNull(driver.findText("Lions Win Conference Opener"));

        Activity details = driver.clickText("Lions Win Conference Opener");

        assertEquals(NewsDetailsActivitySwipe.class, details.getClass());
        // The headline is looked up again, now on the details screen that clickText returned.
        assertNotNull(driver.findText("Lions Win Conference Opener"));
    }
}
