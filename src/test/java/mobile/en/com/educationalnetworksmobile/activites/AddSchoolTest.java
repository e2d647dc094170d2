/*
 * Drives the school search through AppDriver: a state is either picked from the suggestions or
 * typed and confirmed, a school is chosen from the results, and the app then opens that school's
 * home. Outcomes are read from preferences, which hold the current site URL and the saved school
 * list, and from the drawer menu. Each test starts its own driver, and any saveSchool call comes
 * before launch so the app starts with that school stored.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.schoolverification.SchoolModel;

@RunWith(RobolectricTestRunner.class)
public class AddSchoolTest {

    @Test
    public void findsASchoolByAPickedStateAndName_addsIt_thenATypedStateIsSearched() {
        AppDriver driver = AppDriver.start();
        driver.launch();
        Activity search = driver.click(R.id.text_add_school);

        AutoCompleteTextView state = search.findViewById(R.id.auto_complete_txt_view);
        state.setText("Illinois");
        // settle lets the typed state take effect so the adapter holds the filtered suggestions
        // before they are scanned.
        driver.settle();
        int position = 0;
        // Finds the first suggestion starting with Illinois; the scan has no upper bound, so it
        // relies on such an entry being present.
        while (!String.valueOf(state.getAdapter().getItem(position)).startsWith("Illinois")) {
            position++;
        }
        // Calls the listener as a tap on that row would, with null parent and view and the
        // position doubling as the id, so the listener's work must rest on the position alone.
        state.getOnItemClickListener().onItemClick(null, null, position, position);
        driver.settle();
        ((EditText) search.findViewById(R.id.edit_txt_school_name)).setText("Lincoln");
        driver.click(R.id.btn_submit);
        RecyclerView schools = search.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, so this depends
        // on the submit click having settled the results; the first row is expected to be Lincoln
        // High School.
        schools.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_container).performClick();
        // Done saves the picked school and leads to the home screen, which is the activity
        // returned here.
        Activity home = driver.click(R.id.text_action_done);

        assertEquals(NavigationActivity.class, home.getClass());
        assertEquals("www.lincolnhigh.example", EdunetPreferences.getInstance(home).getURL());
        assertEquals("Lincoln High School", Utils.getSchoolsListFromPreferences(home).get(0).getDisplayName());

        home = pickSchool(driver, "Oregon", "Riverside Academy");
        assertEquals("www.riversideacademy.example", EdunetPreferences.getInstance(home).getURL());
    }

    /** From the home's "My School" tab: searches a state and picks the school listed under the name. */
    private static Activity pickSchool(AppDriver driver, String state, String listedName) {
        // Selecting the tab through the static bottom bar opens the search, and settle returns the
        // activity that comes up.
        NavigationActivity.mBottomNavigationView.setSelectedItemId(R.id.nav_bottom_my_school);
        Activity search = driver.settle();
        AutoCompleteTextView stateField = search.findViewById(R.id.auto_complete_txt_view);
        stateField.setText(state);
        stateField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        driver.settle();
        driver.click(R.id.btn_submit);
        return driver.clickText(listedName);
    }

    private static List<String> drawerTitles(Activity home) {
        Menu menu = ((NavigationActivity) home).mDrawer.getNavigationView().getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return titles;
    }

    @Test
    public void aSecondSchoolIsAddedAndShown_andPickingASavedOneSwitchesBackToIt() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();

        Activity home = pickSchool(driver, "Oregon", "Riverside Academy");
        assertEquals(NavigationActivity.class, home.getClass());
        assertEquals("www.riversideacademy.example", EdunetPreferences.getInstance(home).getURL());
        assertTrue(drawerTitles(home).contains("Riverside News"));
        assertEquals(2, Utils.getSchoolsListFromPreferences(home).size());

        pickSchool(driver, "Illinois", "Lincoln High School");
        // Picking the school already stored shows this notice instead of adding it again, and OK
        // switches to it; the count staying at 2 confirms no duplicate was saved.
        assertNotNull(driver.findText("School already added"));
        home = driver.clickText("OK");

        assertEquals(NavigationActivity.class, home.getClass());
        assertEquals("www.lincolnhigh.example", EdunetPreferences.getInstance(home).getURL());
        assertEquals("Lincoln High School of Springfield", String.valueOf(((TextView) home.findViewById(R.id.toolbar_title)).getText()));
        assertEquals(2, Utils.getSchoolsListFromPreferences(home).size());
    }

    @Test
    public void aSavedMenuOlderThanThePortalsIsRefreshedAtStart() throws Exception {
        AppDriver driver = AppDriver.start();
        SchoolModel school = driver.saveSchool("IL");
        // Example: a portal version of 7 is saved as 6, along with its last-updated time, and with
        // one fewer home-screen item, so only a refresh at launch can bring back version 7 and the
        // dropped title.
        long version = school.getVersion();
        // remove changes the school's own list, which is why the final count check adds one.
        String dropped = school.getHomescreenItems().remove(0).getTitle();
        school.setVersion(version - 1);
        EdunetPreferences.getInstance(AppDriver.app()).setSchoolModel(new Gson().toJson(Collections.singletonList(school)));
        Utils.insertLastUpdatedTimeHashMapToPreferences(AppDriver.app(), school.getWWWSiteURL(), String.valueOf(version - 1));

        Activity home = driver.launch();

        assertTrue(drawerTitles(home).contains(dropped));
        SchoolModel saved = Utils.getSchoolsListFromPreferences(home).get(0);
        assertEquals(version, saved.getVersion());
        assertEquals(school.getHomescreenItems().size() + 1, saved.getHomescreenItems().size());
    }
}
