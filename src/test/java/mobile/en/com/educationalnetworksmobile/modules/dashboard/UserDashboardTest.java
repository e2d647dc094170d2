/*
 * Robolectric tests for the dashboard on the account tab, run once as a student and once as a
 * teacher. A third test checks that a dashboard answer arriving while the app is in the background
 * still shows after the user returns. Every test must call openDashboard first. It creates the
 * driver field the tests then use, logs in, opens the account tab and asserts that content_frame
 * holds a UserDashboardFragment.
 */
package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;

@RunWith(RobolectricTestRunner.class)
public class UserDashboardTest {

    /**
     * Set only by openDashboard, so it is null in any test that has not called it.
     */
    private AppDriver driver;

    private void openDashboard(String user, String password) throws Exception {
        driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.logIn(user, password);
        driver.launch();
        driver.accountTab();
        // If this fails, the account tab opened some other fragment, and the text checks that
        // follow would say nothing about the dashboard.
        assertTrue(((NavigationActivity) driver.current()).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof UserDashboardFragment);
    }

    @Test
    public void student_seesClassesHomeworkTeachersAndMessages_andTheirNameWhenCollapsed() throws Exception {
        openDashboard("jordan.lee", "jordan123");

        assertNotNull(driver.findText("Jordan Lee"));
        assertNotNull(driver.findText("My Classes:"));
        assertNotNull(driver.findText("Review completed"));
        assertNotNull(driver.findText("Not submitted"));
        assertNotNull(driver.findText("My Teachers:"));
        assertNotNull(driver.findText("Could you check my approach on problem 8?"));

        // mAppBarLayout and mCollapsingToolbarLayout are static on NavigationActivity. Collapsing
        // without animation and then settling lets the title update before it is read.
        NavigationActivity.mAppBarLayout.setExpanded(false, false);
        driver.settle();
        // String.valueOf turns the CharSequence title into a String, so assertEquals compares the
        // text and not two different object types.
        assertEquals("Jordan Lee", String.valueOf(NavigationActivity.mCollapsingToolbarLayout.getTitle()));
    }

    @Test
    public void teacher_seesStudentsToVerifyActiveHomeworkAndSubmissions() throws Exception {
        openDashboard("ms.rivera", "rivera123");

        assertNotNull(driver.findText("Elena Rivera"));
        assertNotNull(driver.findText("Students verification pending:"));
        assertNotNull(driver.findText("Maya Patel"));
        assertNotNull(driver.findText("Write the opening page of a story"));
        assertNotNull(driver.findText("Recently Submitted Homeworks:"));
        assertNotNull(driver.findText("Review Completed"));
    }

    @Test
    public void dashboardAnswer_thatComesWhileTheAppIsAway_isShownOnReturn() throws Exception {
        openDashboard("ms.rivera", "rivera123");
        driver.leaveApp();

        // Each return asks again; this answer comes once the user has left again.
        driver.returnToApp();
        driver.leaveApp();
        // Settling while away lets the pending answer arrive with the dashboard in the background.
        // The settle after returning lets the screen show it.
        driver.settle();
        driver.returnToApp();
        driver.settle();

        assertNotNull(driver.findText("Write the opening page of a story"));
    }
}
