/*
 * Robolectric tests that go through Departments from the drawer. A department group opens a
 * department, and a sub-department with a single page goes straight to the web view. A links page
 * still lists its links after back, and an albums screen keeps its list/grid toggle hidden across
 * a rotation. Each test starts a fresh driver for school "IL".
 */
package mobile.en.com.educationalnetworksmobile.modules.departments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class DepartmentsTest {

    @Test
    public void departmentGroup_opensADepartmentAndItsOnePageSubDepartment() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Departments");
        driver.clickText("Activities");

        // Clicking Athletics must open DepartmentsDetailsActivity, and its overview text shows the
        // right department loaded.
        assertEquals(DepartmentsDetailsActivity.class, driver.clickText("Athletics").getClass());
        assertNotNull(driver.findText("Athletics Overview"));

        // Fall Sports opens WebViewActivity directly, with no list in between. The last URL loaded
        // by the shadow of the WebView on screen shows which page it opened.
        Activity page = driver.clickText("Fall Sports");
        assertEquals(WebViewActivity.class, page.getClass());
        assertEquals("http://www.lincolnhigh.example/lincolnhigh/pages/fall-sports.html", shadowOf(driver.shownView(WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void departmentLinksPage_showsItsLinksAgainWhenComingBack() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Departments");
        driver.clickText("Academics");
        driver.clickText("English");
        driver.clickText("English Resources");
        assertNotNull(driver.findText("Writing Center"));
        // Opening English Staff moves away from the links page, so coming back must show the links
        // again.
        driver.clickText("English Staff");

        // Back goes to whichever activity is in front, and settle lets the earlier screen redraw.
        driver.current().onBackPressed();
        driver.settle();

        assertNotNull(driver.findText("Writing Center"));
    }

    @Test
    public void departmentAlbums_offerNoListGridToggleForOneAlbum_evenAfterTheDeviceTurns() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Departments");
        driver.clickText("Activities");
        driver.clickText("Athletics");
        driver.clickText("Athletics Photos");
        assertNotNull(driver.findText("Athletics Banquet"));

        // rotate recreates the activity, so the options menu checked next belongs to the new
        // instance. With a single album, the change-view item must stay hidden there too.
        driver.rotate();

        assertNotNull(driver.findText("Athletics Banquet"));
        assertFalse(shadowOf(driver.current()).getOptionsMenu().findItem(R.id.action_change_view).isVisible());
    }
}
