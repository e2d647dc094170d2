package mobile.en.com.educationalnetworksmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        SchoolModel school = schoolFromPortal();
        school.setSelected(true);
        List<SchoolModel> saved = new ArrayList<>();
        saved.add(school);
        EdunetPreferences preferences = EdunetPreferences.getInstance(AppDriver.app());
        preferences.setSchoolModel(new Gson().toJson(saved));
        preferences.setUserSelectedSchoolIndex(0);
        preferences.setUserSelectedSchoolId(school.getWebsiteID());
        preferences.setAppTourShown(true);
        preferences.setIsSchoolCodeVerified(true);
        preferences.setURL(school.getWWWSiteURL());
        preferences.setDisplayName(school.getDisplayName());

        Activity home = driver.launch();

        assertEquals(NavigationActivity.class, home.getClass());
        Menu drawer = ((NavigationActivity) home).mDrawer.getNavigationView().getMenu();
        for (HomescreenItem item : school.getHomescreenItems()) {
            boolean listed = false;
            for (int i = 0; i < drawer.size(); i++) {
                listed |= item.getTitle().equals(String.valueOf(drawer.getItem(i).getTitle()));
            }
            assertTrue(item.getTitle() + " in the drawer", listed);
        }
    }

    /** The first school the portal lists, as the school search receives it. */
    private static SchoolModel schoolFromPortal() throws Exception {
        CompletableFuture<List<SchoolModel>> schools = new CompletableFuture<>();
        NetworkManager.getInstance(AppDriver.app()).getSchoolData(new Callback<ArrayList<SchoolModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SchoolModel>> call, Response<ArrayList<SchoolModel>> response) {
                schools.complete(response.body());
            }

            @Override
            public void onFailure(Call<ArrayList<SchoolModel>> call, Throwable t) {
                schools.completeExceptionally(t);
            }
        }, "", "Lincoln", "IL", null, "");
        return AppDriver.await(schools).get(0);
    }
}
