/*
 * Covers two flows through the Classes module: an anonymous visit that goes from a department to a
 * class's details and then to one of its pages in the web view, and a signed-in student turning
 * off a class subscription after confirming a dialog. Both tests save the school before launching,
 * and the second also logs in before launch.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class ClassesTest {

    @Test
    public void departmentsClasses_openAClassAndOneOfItsPages() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Classes");
        driver.clickText("English");
        assertNotNull(driver.findText("Creative Writing"));

        assertEquals(ClassDetailsActivitySwipe.class, driver.clickText("English 10").getClass());
        assertNotNull(driver.findText("Room 204"));
        assertNotNull(driver.findText("Close reading of modern novels"));

        assertEquals(WebViewActivity.class, driver.clickText("Syllabus").getClass());
        // Robolectric's WebView shadow records the last URL passed to it, so this checks which
        // address the Syllabus page was opened with.
        assertEquals("http://www.lincolnhigh.example/lincolnhigh/pages/class-14201.html", shadowOf(driver.shownView(WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void aSignedInStudent_unsubscribesFromAClass() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.logIn("jordan.lee", "jordan123");
        driver.launch();
        driver.drawer("Classes");
        driver.clickText("English");
        driver.clickText("English 10");
        View page = driver.findText("Room 204");
        // findViewById searches a view and its descendants, so climbing from the "Room 204" label
        // stops at the first ancestor that contains the toggle.
        while (page.findViewById(R.id.toggle_button_subscribe) == null) {
            page = (View) page.getParent();
        }
        ToggleButton subscribed = page.findViewById(R.id.toggle_button_subscribe);
        assertTrue(subscribed.isChecked());

        // performClick alone leaves the button unpressed; setting pressed around it makes
        // isPressed() true during the click, as with a finger tap.
        subscribed.setPressed(true);
        subscribed.performClick();
        subscribed.setPressed(false);
        driver.clickText("OK");

        assertFalse(subscribed.isChecked());
    }
}
