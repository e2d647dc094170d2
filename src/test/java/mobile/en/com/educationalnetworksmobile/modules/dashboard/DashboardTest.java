/*
 * Robolectric tests for the screen shown on launch for school "IL". They check that section items
 * appear, that an event opens its details, and that the notifications tab uses the
 * new-notification icon. A logged-in student's homework slider must open the submit screen. Each
 * test starts a fresh AppDriver and saves the school before it launches.
 */
package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsActivityDesignWhite;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void dashboard_showsTheSchoolsSectionsAndOpensAnEvent() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        assertNotNull(driver.findText("Lions Win Conference Opener"));
        assertNotNull(driver.findText("Club Fair Wednesday"));
        // An event with only a start time shows that time.
        assertNotNull(driver.findText("6:30 PM"));

        // The event must open EventsActivityDesignWhite, and its venue text shows the right event
        // loaded.
        Activity details = driver.clickText("Homecoming Game");

        assertEquals(EventsActivityDesignWhite.class, details.getClass());
        assertNotNull(driver.findText("Lincoln Stadium"));
    }

    @Test
    public void unseenNotifications_showTheNewNotificationIcon() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");

        NavigationActivity home = (NavigationActivity) driver.launch();

        // getCreatedFromResId on the icon's shadow reports which drawable resource built it. That
        // lets the assertion tell the new-notification icon apart from any other icon set on the
        // same menu item.
        assertEquals(R.drawable.nav_ic_notifications_new, shadowOf(home.mBottomNavigationView.getMenu()
                .findItem(R.id.nav_bottom_notifications).getIcon()).getCreatedFromResId());
    }

    @Test
    public void homeworkSlider_opensTheSubmitScreenOfAHomeworkNotSubmitted() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        // Logging in comes before launch, so the account tab opens with this student's homework.
        driver.logIn("jordan.lee", "jordan123");
        driver.launch();
        driver.accountTab();
        driver.click(R.id.cv_progress);

        View page = driver.findText("Read chapters 4-6 of The Quiet River");
        // findText returns the text view itself, so the loop climbs parents until it reaches the
        // view that holds the click listener, the slider page. Some ancestor must have a listener
        // for the loop to stop.
        while (!page.hasOnClickListeners()) {
            page = (View) page.getParent();
        }
        page.performClick();
        // settle returns the activity in front once pending work has run, here the screen opened
        // by the click.
        Activity submit = driver.settle();

        assertEquals(NewSubmitHomeworkActivity.class, submit.getClass());
        assertNotNull(driver.findText("reading-guide"));
    }
}
