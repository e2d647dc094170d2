/*
 * Robolectric tests that walk the bulletin board, entered from the drawer or from a widget-style
 * intent, and check that each bulletin opens its own details and that the expected image heads the
 * page. Each test builds its own AppDriver, saves school "IL" and launches before it navigates.
 * The static bannerImagePath on BulletinDetailFragment is read after a bulletin opens, and it
 * holds whatever the bulletin opened last wrote there.
 */
package mobile.en.com.educationalnetworksmobile.modules.bulletinboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowConnectivityManager;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;

@RunWith(RobolectricTestRunner.class)
public class BulletinBoardTest {

    @Test
    public void bulletinBoard_opensEachBulletinsOwnDetails() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Bulletin Board");

        // clickText returns the activity that the click brings to the front, so its class shows
        // which screen the bulletin opened.
        Activity details = driver.clickText("Bus Route 7 Change");
        assertEquals(BulletinBoardActivitySwipe.class, details.getClass());
        assertNotNull(driver.findText("Route 7 now stops at Oak and 5th"));
        // Finishing the details and settling brings the list back, so the next clickText can find
        // an entry in the list.
        details.finish();
        driver.settle();

        // The first bulletin, opened after another one.
        driver.clickText("Field Trip Permission Slips Due");
        assertNotNull(driver.findText("Permission slips for the museum trip are due Friday"));
        assertNotNull(driver.findText("Attachments (1)"));
    }

    @Test
    public void bulletinBanner_isItsWidestImage_whenAnImageBeforeItHasNoWidth() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Bulletin Board");

        driver.clickText("Club Fair Wednesday");

        assertNotNull(driver.findText("Over 40 clubs will be in the commons at lunch."));
        // bannerImagePath is static, so it holds the path from the bulletin opened last in this
        // test. endsWith checks only the file name, not the host in front of it.
        assertTrue(BulletinBoardActivitySwipe.BulletinDetailFragment.bannerImagePath.endsWith("/club-fair.png"));
    }

    @Test
    public void bulletinWithOnlyNarrowImages_leavesTheFirstOneHeadingItOutOfItsGrid() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Bulletin Board");

        driver.clickText("Blood Drive");

        assertNotNull(driver.findText("Students 17 and older may donate"));
        // As in the widget test below, no image here is wide enough for a banner, so the expected
        // path is the first image.
        assertTrue(BulletinBoardActivitySwipe.BulletinDetailFragment.bannerImagePath.endsWith("/blood-drive-flyer.png"));
    }

    @Test
    public void widgetBulletin_loadsOnRetryOnceOnline_andItsHeaderOpensTheImageItShows() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        ConnectivityManager connectivity = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network info is kept before it is cleared, so the same object can be restored
        // once the first load has failed.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // With no active network, the first load from the widget intent cannot complete, and that
        // is the failure that brings up Retry.
        network.setActiveNetworkInfo(null);

        // The widget's way in: the bulletin's record id and its school's address.
        Intent entry = new Intent(AppDriver.app(), BulletinBoardActivityDesignWhite.class);
        entry.putExtra(AppWidget.REC_ID, "13707");
        entry.putExtra("FROM", AppWidget.WIDGET);
        entry.putExtra(AppWidget.HEADER_URL, EdunetPreferences.getInstance(AppDriver.app()).getURL());
        driver.open(entry);
        driver.settle();
        // Connectivity comes back before Retry is clicked, so the bulletin text can only come from
        // the retried load.
        network.setActiveNetworkInfo(online);
        driver.clickText("Retry");
        assertNotNull(driver.findText("Students 17 and older may donate"));

        // Neither image is wide enough for a banner, so the first one heads the page.
        Activity photo = driver.click(R.id.img_news);
        assertEquals(PhotoDetailActivity.class, photo.getClass());
        assertTrue(photo.getIntent().getStringArrayListExtra("IMAGE_URLS").get(0).endsWith("/blood-drive-flyer.png"));
    }
}
