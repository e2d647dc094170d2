/*
 * Sets up font inflation once for the whole process and then follows activity lifecycle callbacks
 * to keep one reference to the resumed activity. A resume writes the reference. A pause or destroy
 * clears it only for the matching activity, so a reader gets either the front screen or null.
 */
package mobile.en.com.educationalnetworksmobile;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * The application. It sets up the font interceptor the screens' ViewPumpContextWrapper uses and
 * keeps the activity that is in front, which EdunetFirebaseMessagingService reads.
 */
public class EdunetApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Compared by identity when clearing, so only the exact activity object that was stored can
     * reset it.
     */
    private Activity mCurrentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every screen wraps its base context with ViewPumpContextWrapper; the interceptor gives
        // text views the default Roboto font from assets.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/roboto_regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        // The application's onCreate runs before any activity is created, so the first screen
        // already inflates through the interceptor and its first resume is already tracked.
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * The activity in front, or null while none of the app's activities is resumed.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Another activity may already have been resumed, so only the one that is leaving is
        // cleared.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A second identity check, so a destroyed activity is never left as the stored one,
        // whatever happened at its pause.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
