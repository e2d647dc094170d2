/*
 * Feeds push messages straight into the app's Firebase messaging service and checks what it posts.
 * Each message must give one notification carrying the message body, and tapping it must open the
 * notification details screen with the full text. launched sets a device id and school and starts
 * the app, push builds a message bundle and delivers it, and posted reads every notification the
 * shadowed manager holds. The second test pushes two messages and opens only the one whose text
 * matches the second body, so each notification must lead to its own record.
 */
package mobile.en.com.educationalnetworksmobile.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aPushFromTheSchool_isPostedAndOpensTheNotification() throws Exception {
        AppDriver driver = launched();

        push(driver, "19101", "School picture day is today.");

        List<Notification> posted = posted();
        // One push must give exactly one notification, with the body as its text extra.
        assertEquals(1, posted.size());
        assertEquals("School picture day is today.", posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        // The pending intent is not fired; its saved intent is opened through the driver, and
        // settle returns the screen that intent starts.
        driver.open(shadowOf(posted.get(0).contentIntent).getSavedIntent());
        assertEquals(NotificationDetailsActivity.class, driver.settle().getClass());
        assertNotNull(driver.findText("School picture day is today. Wear your best smile!"));
    }

    @Test
    public void twoPushes_eachOpensItsOwnNotification() throws Exception {
        AppDriver driver = launched();
        push(driver, "19101", "School picture day is today.");
        // The second push comes a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        push(driver, "19103", "Permission slips are due Friday.");

        // Only the notification whose text matches is opened. If none matches, nothing is opened,
        // and the assert below fails on whatever screen is in front.
        for (Notification notification : posted()) {
            if ("Permission slips are due Friday.".equals(notification.extras.getString(Notification.EXTRA_TEXT))) {
                driver.open(shadowOf(notification.contentIntent).getSavedIntent());
            }
        }
        assertEquals(NotificationDetailsActivity.class, driver.settle().getClass());
        assertNotNull(driver.findText("Permission slips for the museum trip are due Friday."));
    }

    /**
     * The device id is written before the school is saved and the app launched, so it is already
     * in place when the app starts.
     */
    private static AppDriver launched() throws Exception {
        AppDriver driver = AppDriver.start();
        // The device's id, which the app provisions for push at start.
        Settings.Secure.putString(AppDriver.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        driver.saveSchool("IL");
        driver.launch();
        return driver;
    }

    /**
     * The record id is the only value that differs between pushes from the same site, so each call
     * passes its own.
     */
    private static void push(AppDriver driver, String recordId, String body) {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Lincoln High School");
        message.putString("gcm.n.body", body);
        message.putString("websiteID", "1001");
        message.putString("pnREC_ID", recordId);
        // onMessageReceived is called directly on a service set up through Robolectric, so no
        // messaging connection is involved. Settling afterwards lets the posting work run.
        Robolectric.setupService(EdunetFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        driver.settle();
    }

    /**
     * Returns every notification the manager holds. Nothing here clears them, so across both
     * pushes the list holds every notification posted so far.
     */
    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }
}
