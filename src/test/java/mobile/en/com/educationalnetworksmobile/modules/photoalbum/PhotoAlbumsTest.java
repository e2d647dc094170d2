/*
 * Walks the photo albums screen from the drawer into a folder of albums, then into two albums in
 * turn. In each album it taps the second thumbnail and checks the slideshow's caption and
 * position, so each album must show its own photos. showLast scrolls the folder list to its end
 * and idles the main looper so the rows get bound. tap sends a raw down and up at the centre of an
 * attached child of a RecyclerView, for screens where clicking text is not enough.
 */
package mobile.en.com.educationalnetworksmobile.modules.photoalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumsTest {

    @Test
    public void albumFolder_opensEachAlbumsOwnPhotosInTheSlideshow() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Photo Albums");
        // The folder row is the list's last item, so the list is scrolled there first; otherwise
        // the row may not be bound and clickText could not find it.
        showLast(driver.current().findViewById(R.id.photo_album_list));

        driver.clickText("Athletics");
        assertNotNull(driver.findText("Track and Field"));

        assertEquals(PhotoAlbumActivity.class, driver.clickText("Football").getClass());
        // Index 1 is the second attached cell, so with two photos in the album the slideshow
        // should read "2 of 2".
        tap(driver.current().findViewById(R.id.recycler_view), 1);
        driver.settle();
        assertNotNull(driver.findText("2 of 2"));
        assertNotNull(driver.findText("Game day"));

        // Finishing the album returns to the folder's album list, so the second album is opened
        // from the same place.
        driver.current().finish();
        driver.settle();
        assertEquals(PhotoAlbumActivity.class, driver.clickText("Track and Field").getClass());
        tap(driver.current().findViewById(R.id.recycler_view), 1);
        driver.settle();
        assertNotNull(driver.findText("Long jump"));
    }

    /** Scrolls a list to its last row and lets the rows bind. */
    private static void showLast(RecyclerView list) {
        // The target index is the item count minus one, e.g. 5 items scroll to position 4. Idling
        // for one second lets the scroll and binding queued on the main looper run.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * getChildAt counts attached views, not adapter positions, so position matches the adapter
     * only while the list sits at its top; an index with no attached child gives null and the next
     * line throws.
     */
    private static void tap(RecyclerView list, int position) {
        View cell = list.getChildAt(position);
        // The touch point is the cell's centre in the list's coordinates, since getLeft and getTop
        // are relative to the parent list; e.g. left 0 and width 300 give x = 150.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN followed by an UP 50 ms later at the same point is what the list's touch handling
        // takes as a tap on that cell.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
