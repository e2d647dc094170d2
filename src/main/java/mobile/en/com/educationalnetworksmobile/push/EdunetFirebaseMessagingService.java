/*
 * Handles Firebase Cloud Messaging messages. A system notification or in-app refresh happens only
 * when a message has a notification part and a non-empty "websiteID" data value. If
 * NavigationActivity is showing NotificationsFragment and the message is for the selected school,
 * the service only broadcasts "UPDATE_NOTIFICATIONS". Otherwise it posts a notification whose tap
 * opens NavigationActivity on the notifications screen, tagged with the school's id. Static flags
 * in Constants and Utils record that a message arrived.
 */
package mobile.en.com.educationalnetworksmobile.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

import mobile.en.com.educationalnetworksmobile.EdunetApplication;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationsFragment;
import mobile.en.com.educationalnetworksmobile.utils.Utils;

public class EdunetFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "EdunetFirebaseMsgSrvc";
    private static final String DEFAULT_CHANNEL = "DefaultChannel";
    private NotificationManager notifManager;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Set for every message, including ones dropped below for lacking "websiteID" or a
        // notification part.
        Constants.isNotificationRecieved = true;

        // Created lazily once and reused for later messages while the service lives.
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Runs on every message; creating a channel whose id already exists does not create a
        // duplicate.
        if (isOreoSupported()) {
            // Create channel to show notifications.
            createNotificationChannels();
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Data-only messages, and messages without "websiteID", post nothing.
        if (remoteMessage.getData() != null && !TextUtils.isEmpty(remoteMessage.getData().get("websiteID")) && remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getData().get("websiteID"), remoteMessage.getData().get("pnREC_ID"));
        }

    }

    /**
     * True from API 26, where channels are required and Notification.Builder takes a channel id.
     */
    public static boolean isOreoSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(TAG, "Device having version >= 8.0, version = " + Build.VERSION.SDK_INT);
            return true;
        } else {
            return false;
        }
    }

    private void createNotificationChannels() {
        NotificationChannel notificationChannelDefault = new NotificationChannel(DEFAULT_CHANNEL,
                "Default",
                NotificationManager.IMPORTANCE_DEFAULT);
        notifManager.createNotificationChannel(notificationChannelDefault);
    }

    private void sendNotification(String messageTitle, String messageBody, String webId, String recId) {
        // May be null when no activity is current; null fails the instanceof test below, so it
        // goes to the else branch.
        Activity activity = ((EdunetApplication) getApplicationContext()).getCurrentActivity();
        Utils.isNotificationRecieved = true;

        if (activity instanceof NavigationActivity && ((NavigationActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof NotificationsFragment
                && Utils.isNotificationReceivedFromCurrentSelectedSchool(this, webId)) {
            // call the broadcast...
            Intent intent = new Intent("UPDATE_NOTIFICATIONS");
            sendBroadcast(intent);
        } else {


            // Marks the in-app icon only for the selected school, casting the current activity to
            // BaseActivity.
            if (Utils.isNotificationReceivedFromCurrentSelectedSchool(this, webId) && activity != null) {
                // hide default icon and show new notification icon...
                BaseActivity baseActivity = (BaseActivity) ((EdunetApplication) getApplicationContext()).getCurrentActivity();
                baseActivity.setNewNotificationIcon(true);
            }
            Intent intent = new Intent(this, NavigationActivity.class);
            // start the navigation screen in a new, cleared task...
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // For another school, the extras ask NavigationActivity to switch to webId before
            // showing notifications.
            if (!Utils.isNotificationReceivedFromCurrentSelectedSchool(this, webId)) {
                // Reset school id and launch screen with selected notification school id.
                intent.putExtra("reset_school", true);
                intent.putExtra("website_id", webId);
            }
            intent.putExtra("rec_id", recId);
            intent.putExtra("show_notifications_screen", true);
            // Each notification gets its own request code, so their intents are not matched as the
            // same PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Notification notification;
            if (isOreoSupported()) {

                // From API 26 the channel's IMPORTANCE_DEFAULT governs alerting, and setPriority
                // below has no effect.
                Notification.Builder notificationBuilder = new Notification.Builder(this, DEFAULT_CHANNEL);
                notificationBuilder.setSmallIcon(getNotificationIcon())
                        .setColor(ContextCompat.getColor(this, R.color.color_primary_87_alpha))
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setPriority(android.app.Notification.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent);
                notification = notificationBuilder.build();
            } else {

                // The builder without a channel id is used only below API 26, where channels don't
                // exist.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
                notificationBuilder.setSmallIcon(getNotificationIcon())
                        .setColor(ContextCompat.getColor(this, R.color.color_primary_87_alpha))
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setPriority(android.app.Notification.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent);
                notification = notificationBuilder.build();
            }
            // Epoch milliseconds exceed the int range, so the cast keeps the low 32 bits, and the
            // id can be negative.
            int notificationId = (int) new Date().getTime();
            if (activity != null) {
                BaseActivity baseActivity = (BaseActivity) ((EdunetApplication) getApplicationContext()).getCurrentActivity();
                // Ids are kept in BaseActivity's static list only when an activity is current.
                BaseActivity.notificationIds.add(notificationId);
            }
            // The tag is the school id as a string, so cancelling a notification needs both this
            // tag and notificationId.
            notifManager.notify("" + Utils.getIdForNotificationReceivedSchool(this, webId), notificationId, notification);
        }
    }

    private int getNotificationIcon() {
        Utils.isNotificationRecieved = true;
        // Lollipop and later use the small silhouette icon; older versions use the launcher icon.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_notification_small_icon : R.mipmap.ic_launcher;
    }
}
