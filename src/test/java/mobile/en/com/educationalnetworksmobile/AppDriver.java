package mobile.en.com.educationalnetworksmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.devicestandin.AndroidKeyStoreProvider;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import schoolportal.SchoolPortal;

/**
 * Plays the parts of the device the app runs on: starts the stand-in school portal and the
 * keystore, launches the app from its launcher intent, lets time pass and the network answer, and
 * starts each activity the app asks for, as the system would.
 */
public class AppDriver {

    private Activity current;
    /** The screens under the current one; each screen's request code for its caller (or -1). */
    private final Deque<Activity> under = new ArrayDeque<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    public static AppDriver start() {
        // The VM is the device's: Retrofit then hands its callbacks to the main thread, as on Android.
        System.setProperty("java.vm.name", "Dalvik");
        SchoolPortal.start();
        SchoolPortal.reset();
        AndroidKeyStoreProvider.install();
        // Frames come on the looper's clock, so an endless animation (a shimmer) lets it idle.
        ShadowChoreographer.setPaused(true);
        // A new process: the singletons that hold the previous test's preferences and clients go.
        clearStatic(EdunetPreferences.class, "sInstance");
        clearStatic(NetworkManager.class, "ourInstance");
        clearStatic(DialogUtils.class, "alertDialog");
        clearStatic(DialogUtils.class, "custom_alertDialog");
        clearStatic(DialogUtils.class, "sProgressDialog");
        Constants.isEventsDataLoaded = false;
        Constants.mEventModelList.clear();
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

    /** Saves the first school the portal lists in a state, as the school search saves a chosen school. */
    public SchoolModel saveSchool(String state) throws Exception {
        CompletableFuture<List<SchoolModel>> schools = new CompletableFuture<>();
        NetworkManager.getInstance(app()).getSchoolData(new Callback<ArrayList<SchoolModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SchoolModel>> call, Response<ArrayList<SchoolModel>> response) {
                schools.complete(response.body());
            }

            @Override
            public void onFailure(Call<ArrayList<SchoolModel>> call, Throwable t) {
                schools.completeExceptionally(t);
            }
        }, "", "", state, null, "");
        SchoolModel school = await(schools).get(0);
        school.setSelected(true);
        EdunetPreferences preferences = EdunetPreferences.getInstance(app());
        preferences.setSchoolModel(new Gson().toJson(Collections.singletonList(school)));
        preferences.setUserSelectedSchoolIndex(0);
        preferences.setUserSelectedSchoolId(school.getWebsiteID());
        preferences.setAppTourShown(true);
        preferences.setIsSchoolCodeVerified(true);
        preferences.setURL(school.getWWWSiteURL());
        preferences.setDisplayName(school.getDisplayName());
        return school;
    }

    /** Logs a user of the saved school in, and stores the profile as the log-in screen stores it. */
    public void logIn(String user, String password) throws Exception {
        Constants.URL_DOMAIN = EdunetPreferences.getInstance(app()).getURL();
        NavigationActivity.context = app();
        NetworkManager network = NetworkManager.getInstance(app());
        network.resetApiService();
        CompletableFuture<Response<UserProfile>> answer = new CompletableFuture<>();
        network.getUserProfile(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                answer.complete(response);
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                answer.completeExceptionally(t);
            }
        }, "Basic " + StringUtils.getBase64EncodedString(user + ":" + password));
        Response<UserProfile> login = await(answer);
        UserProfileData data = new UserProfileData();
        data.setUserProfile(login.body());
        data.setToken(login.headers().get("x-auth"));
        Utils.insertUserProfileHashMapToPreferences(app(), Constants.URL_DOMAIN, data);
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
            int requestCode = -1;
            if (current != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(current).peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent.filterEquals(intent)) {
                    requestCode = shadowOf(current).getNextStartedActivityForResult().requestCode;
                }
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    under.clear();
                } else if (!current.isFinishing()) {
                    controllers.get(current).pause().stop();
                    under.push(current);
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            current = controller.get();
            controllers.put(current, controller);
            requestCodes.put(current, requestCode);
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
            } else if (current.isFinishing() && back()) {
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

    /** The finished screen's caller comes back, with the result it asked for. */
    private boolean back() {
        Activity finished = current;
        while (!under.isEmpty() && under.peek().isFinishing()) {
            under.pop();
        }
        if (under.isEmpty()) {
            return false;
        }
        current = under.pop();
        controllers.remove(finished).pause().stop().destroy();
        int requestCode = requestCodes.remove(finished);
        if (requestCode >= 0) {
            shadowOf(current).callOnActivityResult(requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        controllers.get(current).restart().resume();
        System.out.println("back to: " + current.getClass().getSimpleName());
        return true;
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

    /** Turns the device: the current screen is made anew from its saved state, as the system does. */
    public Activity rotate() {
        ActivityController<? extends Activity> old = controllers.remove(current);
        Integer requestCode = requestCodes.remove(current);
        ReflectionHelpers.setField(Activity.class, current, "mChangingConfigurations", true);
        Bundle state = new Bundle();
        old.pause().stop().saveInstanceState(state).destroy();
        if (current.isFinishing()) {
            // A screen that asks to finish while it is made anew is gone, as on a device.
            current = under.pop();
            controllers.get(current).restart().resume();
            return settle();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(current.getClass(), current.getIntent()).setup(state);
        current = controller.get();
        controllers.put(current, controller);
        requestCodes.put(current, requestCode);
        return settle();
    }

    /** The user leaves the app (Home): the current screen pauses, stops and saves its state. */
    public void leaveApp() {
        controllers.get(current).pause().stop().saveInstanceState(new Bundle());
    }

    /** The user comes back to the app: the current screen restarts and resumes (not settled). */
    public Activity returnToApp() {
        controllers.get(current).restart().resume();
        return current;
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

    /** Picks a module of the home screen's drawer by its title. */
    public Activity drawer(String title) {
        Menu menu = ((NavigationActivity) current).mDrawer.getNavigationView().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                return settle();
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** Picks the home screen's Account tab: the log-in screen, or the signed-in user's dashboard. */
    public Activity accountTab() {
        NavigationActivity.mBottomNavigationView.setSelectedItemId(R.id.nav_bottom_account);
        return settle();
    }

    /** Presses OK on the shown dialog holding the message (a progress dialog may have come later). */
    public Activity confirm(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(R.id.text_sub_title);
            if (dialog.isShowing() && text != null && String.valueOf(text.getText()).contains(message)) {
                dialog.findViewById(R.id.text_ok).performClick();
                return settle();
            }
        }
        throw new AssertionError("no dialog '" + message + "'");
    }

    /** The shown views of the current screen and of the dialogs over it, the latest first. */
    public List<View> shownViews() {
        List<View> out = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                collect(dialogs.get(i).getWindow().getDecorView(), out);
            }
        }
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    /** The first shown view of the type (a dialog's views come first, as in shownViews). */
    public <T extends View> T shownView(Class<T> type) {
        for (View view : shownViews()) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown on " + current);
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() == View.VISIBLE) {
            out.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A shown text view holding the text, scrolling the screen's lists to find it; null if none. */
    public TextView findText(String text) {
        boolean lastLook = false;
        for (int position = 0; position < 50; position++) {
            boolean more = false;
            for (View view : shownViews()) {
                if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
                    return (TextView) view;
                }
                if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                        && position < ((RecyclerView) view).getAdapter().getItemCount()) {
                    ((RecyclerView) view).scrollToPosition(position);
                    more = true;
                }
            }
            if (!more && lastLook) {
                return null;
            }
            // Rows bound late (after the last scroll) get one more look.
            lastLook = !more;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(more ? 100 : 1000));
        }
        return null;
    }

    /** Clicks the shown text (or the clickable view holding it) and follows what it starts. */
    public Activity clickText(String text) {
        View view = findText(text);
        if (view == null) {
            throw new AssertionError("no text '" + text + "' on " + current);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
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
