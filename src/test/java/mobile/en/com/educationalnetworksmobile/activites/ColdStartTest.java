/*
 * Covers the two ways a launch can go: with nothing stored it opens the tour, whose add-school
 * action leads to the search, and with a school stored it opens that school's home.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.SchoolModel;

@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {

    @Test
    public void firstLaunch_goesThroughTheTourToTheSchoolSearch() {
        AppDriver driver = AppDriver.start();
        assertEquals(AppTourActivity.class, driver.launch().getClass());

        assertEquals(AddSchoolsActivity.class, driver.click(R.id.text_add_school).getClass());
    }

    @Test
    public void savedSchool_opensItsHomeWithItsMenu() throws Exception {
        AppDriver driver = AppDriver.start();
        SchoolModel school = driver.saveSchool("IL");

        // saveSchool ran before launch, so the start goes straight to the home instead of the
        // tour.
        Activity home = driver.launch();

        assertEquals(NavigationActivity.class, home.getClass());
        Menu drawer = ((NavigationActivity) home).mDrawer.getNavigationView().getMenu();
        // Each saved home-screen item's title must appear somewhere in the drawer; order and extra
        // drawer entries are not checked, and |= keeps a match once found.
        for (HomescreenItem item : school.getHomescreenItems()) {
            boolean listed = false;
            for (int i = 0; i < drawer.size(); i++) {
                listed |= item.getTitle().equals(String.valueOf(drawer.getItem(i).getTitle()));
            }
            assertTrue(item.getTitle() + " in the drawer", listed);
        }
    }
}
