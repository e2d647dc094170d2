package mobile.en.com.educationalnetworksmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.devicestandin.AndroidKeyStoreProvider;
import mobile.en.com.networkmanager.NetworkManager;
import schoolportal.SchoolPortal;

/**
 * Plays the parts of the device the app runs on: starts the stand-in school portal and the
 * keystore, launches the app from its launcher intent, lets time pass and the network answer, and
 * starts each activity the app asks for, as the system would.
 */
public class AppDriver {

    private Activity current;

    public static AppDriver start() {
        // The VM is the device's: Retrofit then hands its callbacks to the main thread, as on Android.
        System.setProperty("java.vm.name", "Dalvik");
        SchoolPortal.start();
        SchoolPortal.reset();
        AndroidKeyStoreProvider.install();
        // A new process: the singletons that hold the previous test's preferences and clients go.
        clearStatic(EdunetPreferences.class, "sInstance");
        clearStatic(NetworkManager.class, "ourInstance");
        installContentProviders();
        // The native runtime looks up its java.nio classes once, on first use; done from another
        // thread (an image or helper thread of the app) that lookup fails and aborts the JVM.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        return new AppDriver();
    }

    /** Creates the content providers the manifest declares, as the system does when the process starts. */
    private static void installContentProviders() {
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearStatic(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the app as the launcher does and follows it until it waits on the user. */
    public Activity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        open(launcher);
        return settle();
    }

    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("screen: " + screen.getSimpleName());
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, letting simulated time pass, and starts each activity the app asks for,
     * until nothing new has happened for a while (or a time limit passes).
     */
    public Activity settle() {
        long deadline = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                busy = true;
            }
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                break;
            }
            sleep(20);
        }
        return current;
    }

    /** Waits for a network answer the app delivers on its main thread. */
    public static <T> T await(Future<T> answer) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!answer.isDone() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        return answer.get(1, TimeUnit.SECONDS);
    }

    /** Clicks a view of the current screen and follows what it starts. */
    public Activity click(int viewId) {
        View view = current.findViewById(viewId);
        if (view == null) {
            throw new AssertionError("no view " + app().getResources().getResourceEntryName(viewId) + " on " + current);
        }
        view.performClick();
        return settle();
    }

    public Activity current() {
        return current;
    }

    /** Draws the current screen into a PNG file. */
    public File screenshot(File file) throws IOException {
        View decor = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
