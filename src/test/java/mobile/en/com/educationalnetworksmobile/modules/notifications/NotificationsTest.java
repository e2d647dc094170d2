/*
 * Robolectric test for the notifications tab. It fixes the device's ANDROID_ID, launches for
 * school "IL" and switches the bottom navigation to notifications. It checks the list, refreshes
 * it, then opens one notification whose details link to a web page.
 */
package mobile.en.com.educationalnetworksmobile.modules.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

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

        // mBottomNavigationView is static on NavigationActivity, so selecting the item on it
        // switches the tab of the activity just launched.
        NavigationActivity.mBottomNavigationView.setSelectedItemId(R.id.nav_bottom_notifications);
        driver.settle();
        assertNotNull(driver.findText("School picture day is today."));

        // Pulling the list down asks again: the layout takes the pull and, once its spinner
        // settles, calls the screen's refresh listener.
        SwipeRefreshLayout list = driver.current().findViewById(R.id.swipe_refresh_layout);
        // A disabled layout would ignore pulls, so the refresh check only means something while it
        // is enabled.
        assertTrue(list.isEnabled());
        list.setRefreshing(true);
        // SwipeRefreshLayout has no getter for its listener, so the private mListener field is
        // read by reflection and called directly, without any drag gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(list, "mListener").onRefresh();
        driver.settle();
        // After settling, the screen must have turned the spinner off, which shows the refresh
        // finished.
        assertFalse(list.isRefreshing());
        assertNotNull(driver.findText("School picture day is today."));

        Activity details = driver.clickText("The homecoming game starts at 7 PM Friday.");
        assertEquals(NotificationDetailsActivity.class, details.getClass());
        assertNotNull(driver.findText("The homecoming game starts at 7 PM Friday."));

        // The details contain a link labelled athletics.html, and clicking it must open
        // WebViewActivity.
        assertEquals(WebViewActivity.class, driver.clickText("athletics.html").getClass());
    }
}
