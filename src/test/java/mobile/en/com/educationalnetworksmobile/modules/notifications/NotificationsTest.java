/*
 * Checks the notifications tab end to end under Robolectric. The app starts with a device id and a
 * saved school, and the bottom navigation is switched to notifications so the list can be checked.
 * Then one entry is opened into its details screen, and that entry's link is followed into the
 * in-app web view. Each step builds on the previous one, because clickText returns whichever
 * activity is in front after the click.
 */
package mobile.en.com.educationalnetworksmobile.modules.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void notifications_registerTheDeviceListAndOpenOne() throws Exception {
        AppDriver driver = AppDriver.start();
        // The device's id, which the app registers for notifications.
        Settings.Secure.putString(AppDriver.app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1e7b3d4c60");
        driver.saveSchool("IL");
        driver.launch();

        // Setting the selected id on the static bottom view runs the same selection listener a tap
        // would. Settling afterwards lets the list's pending work run before the text is searched.
        NavigationActivity.mBottomNavigationView.setSelectedItemId(R.id.nav_bottom_notifications);
        driver.settle();
        assertNotNull(driver.findText("School picture day is today."));

        Activity details = driver.clickText("The homecoming game starts at 7 PM Friday.");
        assertEquals(NotificationDetailsActivity.class, details.getClass());
        assertNotNull(driver.findText("The homecoming game starts at 7 PM Friday."));

        // The link text inside the details screen must open the web view activity rather than an
        // outside browser.
        assertEquals(WebViewActivity.class, driver.clickText("athletics.html").getClass());
    }
}
