/*
 * Robolectric tests for link screens. A Quick Links category opens a link in the web view, and a
 * staff member's resource links stay shown through a rotation. A drawer entry that is itself a web
 * link loads its page directly. Each test starts a fresh driver for school "IL".
 */
package mobile.en.com.educationalnetworksmobile.modules.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffSubItemDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    @Test
    public void linkCategory_opensALinkInTheWebView() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Quick Links");
        driver.clickText("Students");
        // Seeing one of the category's link descriptions confirms the list loaded before a link is
        // clicked.
        assertNotNull(driver.findText("Search the school library"));

        assertEquals(WebViewActivity.class, driver.clickText("Student Portal").getClass());
        // The URL is read from the shadow of the WebView that the driver finds in the current
        // screen.
        assertEquals("https://www.lincolnhigh.example/lincolnhigh/pages/lunch-menu.html", shadowOf(driver.shownView(WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void staffLinks_stayOpenWhenTheDeviceTurns() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Staff Directory");
        driver.clickText("Elena Rivera");
        assertEquals(StaffSubItemDetailsActivity.class, driver.clickText("Class Resources").getClass());
        assertNotNull(driver.findText("English 10 Syllabus"));

        // rotate returns the recreated activity. Its class and the not-finishing check show the
        // screen stayed open, and the text check shows the links were shown again.
        assertEquals(StaffSubItemDetailsActivity.class, driver.rotate().getClass());
        assertFalse(driver.current().isFinishing());
        assertNotNull(driver.findText("English 10 Syllabus"));
    }

    @Test
    public void webLinkModule_opensItsPage() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        // No click follows, so choosing this drawer entry alone must end with the page loaded in a
        // WebView.
        driver.drawer("Athletics Website");

        assertEquals("https://www.lincolnhigh.example/lincolnhigh/pages/athletics.html", shadowOf(driver.shownView(WebView.class)).getLastLoadedUrl());
    }
}
