package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.UserDashboardFragment;
import mobile.en.com.educationalnetworksmobile.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppDriver driver;

    private Activity logIn(String user, String password) throws Exception {
        driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        NavigationActivity.mBottomNavigationView.setSelectedItemId(R.id.nav_bottom_account);
        Activity login = driver.settle();
        assertEquals(LoginPromptActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.edit_username)).setText(user);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        return driver.click(R.id.button_login);
    }

    @Test
    public void logIn_storesTheProfileAndOpensTheUsersDashboard() throws Exception {
        Activity home = logIn("jordan.lee", "jordan123");

        assertEquals(NavigationActivity.class, home.getClass());
        assertTrue(((NavigationActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof UserDashboardFragment);
        assertEquals("jordan.lee", Utils.getUserProfileHashMap(home).get(Constants.URL_DOMAIN).getUserProfile().getUsername());
    }

    @Test
    public void wrongPassword_isRefusedAndNothingIsStored() throws Exception {
        Activity screen = logIn("jordan.lee", "wrong");

        assertEquals(LoginPromptActivity.class, screen.getClass());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Utils.getUserProfileHashMap(screen).get(Constants.URL_DOMAIN));
    }
}
