/*
 * Opens the video list from the drawer, picks one video, and checks that the player screen shows
 * its description and that its VideoView was given that video's address.
 */
package mobile.en.com.educationalnetworksmobile.modules.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Test
    public void videosList_playsTheChosenVideo() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Videos");
        assertNotNull(driver.findText("Homecoming Highlights"));

        assertEquals(VideoPlayerPIPActivity.class, driver.clickText("Spring Concert").getClass());
        assertNotNull(driver.findText("Band and choir spring concert."));
        // The player's VideoView is found by its type, and its shadow reports the URI string the
        // view was set with.
        assertEquals("https://www.lincolnhigh.example/lincolnhigh/videos/v2.mp4", shadowOf(driver.shownView(VideoView.class)).getVideoURIString());
    }
}
