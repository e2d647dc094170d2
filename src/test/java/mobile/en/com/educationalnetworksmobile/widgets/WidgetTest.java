package mobile.en.com.educationalnetworksmobile.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void homeScreenWidget_showsTheSchoolAndItsLatestItems() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();

        AppWidgetManager manager = AppWidgetManager.getInstance(AppDriver.app());
        int id = shadowOf(manager).createWidget(AppWidget.class, R.layout.app_widget);
        // Settling runs the main looper, so the widget's update reaches the shown views before the
        // title is read.
        driver.settle();
        assertEquals("Lincoln High School", String.valueOf(((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.tv_title)).getText()));

        // The launcher's host asks the widget's list for its rows, off the main thread.
        WidgetService.ListRemoteViewsFactory rows = new WidgetService.ListRemoteViewsFactory(AppDriver.app());
        rows.onCreate();
        rows.onDataSetChanged();
        // Polls for at most 100 rounds of 100 ms simulated time plus 20 ms real time. If no rows
        // arrive, the title list stays empty and the assertions below fail, printing that empty
        // list.
        for (int i = 0; i < 100 && rows.getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        for (int position = 0; position < rows.getCount(); position++) {
            final int row = position;
            // `get()` blocks until that thread has built the row, and rethrows any failure there
            // as an `ExecutionException`. `apply` then inflates the `RemoteViews` into a throwaway
            // `FrameLayout` parent so its title text can be read.
            FutureTask<RemoteViews> view = new FutureTask<>(() -> rows.getViewAt(row));
            new Thread(view).start();
            titles.add(String.valueOf(((TextView) view.get().apply(AppDriver.app(), new FrameLayout(AppDriver.app())).findViewById(R.id.text_title)).getText()));
        }

        assertTrue(titles.toString(), titles.contains("Lions Win Conference Opener"));
        assertTrue(titles.toString(), titles.contains("Homecoming Game"));
        assertTrue(titles.toString(), titles.contains("Club Fair Wednesday"));
    }
}
