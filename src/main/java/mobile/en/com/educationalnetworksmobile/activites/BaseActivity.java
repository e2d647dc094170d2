/*
 * Holds notification state that every screen shares and a runtime check for permission to write
 * storage. Because the fields are static, the id list and the new-notification flag survive moving
 * between activities but are lost when the process ends.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens. EdunetFirebaseMessagingService casts the current activity to it to
 * show the new-notification icon and to record the ids of the notifications it posts.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Ids of the system notifications posted while some activity of the app was current.
     */
    public static List<Integer> notificationIds = new ArrayList<>();

    /**
     * Whether a notification for the selected school arrived that the user has not looked at yet.
     * Only NavigationActivity draws the icon; it reads this when it comes back to the front.
     */
    protected static boolean sHasNewNotification;

    /**
     * Returns true when storage writing is allowed. On API 23 and above, if it is not yet granted,
     * request code 1 is sent and false is returned while the request is pending.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // The answer arrives later through onRequestPermissionsResult with request code 1,
                // so false here means pending or denied, not a final refusal.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * Shows (true) or clears (false) the new-notification icon. Screens without the icon only
     * remember the state for NavigationActivity.
     */
    public void setNewNotificationIcon(boolean isNewNotification) {
        // The field belongs to the class rather than the instance, so a value set from any screen
        // is the one every other screen reads.
        sHasNewNotification = isNewNotification;
    }
}
