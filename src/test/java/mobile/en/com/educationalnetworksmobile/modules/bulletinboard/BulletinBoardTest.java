package mobile.en.com.educationalnetworksmobile.modules.bulletinboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class BulletinBoardTest {

    @Test
    public void bulletinBoard_opensEachBulletinsOwnDetails() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Bulletin Board");

        Activity details = driver.clickText("Bus Route 7 Change");
        assertEquals(BulletinBoardActivitySwipe.class, details.getClass());
        assertNotNull(driver.findText("Route 7 now stops at Oak and 5th"));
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
        assertTrue(BulletinBoardActivitySwipe.BulletinDetailFragment.bannerImagePath.endsWith("/club-fair.png"));
    }
}
