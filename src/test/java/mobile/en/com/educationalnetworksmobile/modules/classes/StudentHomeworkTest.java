/*
 * Follows a signed-in student from the account tab into a class's homework screen, checks the
 * upcoming homework, downloads one attachment, and opens the previous homework screen.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;

@RunWith(RobolectricTestRunner.class)
public class StudentHomeworkTest {

    @Test
    public void classHomework_listsCurrentAndPrevious_andDownloadsAnAttachment() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.logIn("jordan.lee", "jordan123");
        driver.launch();
        driver.accountTab();
        driver.clickText("English");
        assertEquals(NewHomeworkActivity.class, driver.click(R.id.ll_assignment_holder).getClass());
        assertNotNull(driver.findText("Upcoming homework (2)"));
        assertNotNull(driver.findText("how the river changes Nell"));
        assertNotNull(driver.findText("Study vocabulary list 5"));

        // Starts at the parent of the "reading-guide" label and climbs until an ancestor contains
        // the download icon of that same row.
        View row = (View) driver.findText("reading-guide").getParent();
        while (row.findViewById(R.id.image_icon) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.image_icon).performClick();
        driver.settle();
        // File.length() returns 0 for a file that does not exist, so a positive length shows the
        // attachment was written, with content, under the cache directory's attachments folder.
        assertTrue(new File(AppDriver.app().getCacheDir(), "attachments/reading-guide.pdf").length() > 0);

        assertEquals(NewPreviousHomeworkActivity.class, driver.clickText("View previous homework").getClass());
        assertNotNull(driver.findText("Reflection essay on chapters 1-3."));
    }
}
