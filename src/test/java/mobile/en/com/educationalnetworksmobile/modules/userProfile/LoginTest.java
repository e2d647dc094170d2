/*
 * Covers a user's account flows end to end: logging in and out, wrong passwords, sign-up,
 * forgotten and changed passwords, profile edits, a student's verification by a teacher, and
 * removing a class. The helpers build on each other. start makes a driver, loginScreen launches
 * signed out and opens the account tab, and logIn fills that form and submits it. signedIn signs
 * in before launch, and myAccount goes on from the dashboard to the account screen. The stored
 * profile is read back from the preferences map keyed by the school's domain, so a null entry
 * means nobody is signed in for that school.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CompletableFuture;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.DashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.UserDashboardFragment;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Assigned by start at the beginning of each test; JUnit builds a new instance per test, so no
     * driver is shared between tests.
     */
    private AppDriver driver;

    private void start() {
        driver = AppDriver.start();
    }

    /**
     * Launches with a school saved but nobody signed in, so the account tab shows the login form,
     * which is returned.
     */
    private Activity loginScreen() throws Exception {
        start();
        driver.saveSchool("IL");
        driver.launch();
        return driver.accountTab();
    }

    /**
     * Fills the login form and returns whatever is in front after the button: the dashboard when
     * the login is accepted, or the same form when it is refused.
     */
    private Activity logIn(String user, String password) throws Exception {
        Activity login = loginScreen();
        assertEquals(LoginPromptActivity.class, login.getClass());
        type(R.id.edit_username, user);
        type(R.id.edit_password, password);
        return driver.click(R.id.button_login);
    }

    /** Signed in from the start, on the user's dashboard. */
    private Activity signedIn(String user, String password) throws Exception {
        start();
        driver.saveSchool("IL");
        driver.logIn(user, password);
        driver.launch();
        return driver.accountTab();
    }

    /** The account screen, from the user dashboard's "MY ACCOUNT". */
    private Activity myAccount(String user, String password) throws Exception {
        signedIn(user, password);
        // Clicking this static toolbar control from the signed-in dashboard opens the account
        // screen, which settle then returns.
        NavigationActivity.toolbarLogout.performClick();
        return driver.settle();
    }

    /**
     * Clicks an options menu item on the screen in front as if it were chosen, then returns the
     * activity in front after settling.
     */
    private Activity menu(int itemId) {
        shadowOf(driver.current()).clickMenuItem(itemId);
        return driver.settle();
    }

    private void type(int viewId, String text) {
        ((EditText) driver.current().findViewById(viewId)).setText(text);
    }

    private static UserProfileData stored(Context context) {
        // Gives null when no profile is saved for the school's domain, which the tests use to
        // check signed-out states.
        return Utils.getUserProfileHashMap(context).get(Constants.URL_DOMAIN);
    }

    @Test
    public void logIn_storesTheProfileAndOpensTheUsersDashboard() throws Exception {
        Activity home = logIn("jordan.lee", "jordan123");

        assertEquals(NavigationActivity.class, home.getClass());
        // The content frame must hold the signed-in dashboard fragment; the public dashboard
        // fragment would fail this check.
        assertTrue(((NavigationActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof UserDashboardFragment);
        assertEquals("jordan.lee", Utils.getUserProfileHashMap(home).get(Constants.URL_DOMAIN).getUserProfile().getUsername());
    }

    @Test
    public void wrongPassword_isRefusedAndNothingIsStored() throws Exception {
        Activity screen = logIn("jordan.lee", "wrong");

        assertEquals(LoginPromptActivity.class, screen.getClass());
        // The refusal is reported in a dialog while the login form stays in front, and nothing is
        // saved for the domain.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Utils.getUserProfileHashMap(screen).get(Constants.URL_DOMAIN));
    }

    @Test
    public void withoutBiometricHardware_theChoiceIsHiddenAndThePasswordLogsIn() throws Exception {
        start();
        driver.saveSchool("IL");
        // Biometric support is switched off after launch but before the account tab opens, so the
        // login form is built in that state.
        driver.launch();
        ((ShadowBiometricManager) Shadow.extract(AppDriver.app().getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        Activity login = driver.accountTab();
        assertEquals(View.GONE, login.findViewById(R.id.check_enable_biometric).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.button_biometric_login).getVisibility());
        type(R.id.edit_username, "jordan.lee");
        type(R.id.edit_password, "jordan123");

        Activity home = driver.click(R.id.button_login);

        assertEquals(NavigationActivity.class, home.getClass());
        assertEquals("jordan.lee", stored(home).getUserProfile().getUsername());
        // With no biometric support, a password login saves the profile but no lock setting for
        // the domain.
        assertNull(Utils.getLockEnableHashMap(home).get(Constants.URL_DOMAIN));
    }

    @Test
    public void logOut_dropsTheProfileAndTheAccountTabAsksToLogInAgain() throws Exception {
        myAccount("jordan.lee", "jordan123");

        // The logout item asks for confirmation first; clicking OK completes it.
        menu(R.id.logout);
        Activity home = driver.clickText("OK");

        // After logging out, the frame holds the public dashboard, the stored profile is gone, and
        // the account tab shows the login form again.
        assertTrue(((NavigationActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashboardFragment);
        assertNull(stored(home));
        assertEquals(LoginPromptActivity.class, driver.accountTab().getClass());
    }

    @Test
    public void signUp_returnsTheNewLoginToTheLogInScreen_andItLogsIn() throws Exception {
        loginScreen();
        driver.click(R.id.text_sign_up);
        type(R.id.edit_first_name, "Nora");
        type(R.id.edit_last_name, "Diaz");
        type(R.id.edit_email, "nora.diaz@example.com");
        type(R.id.edit_password, "nora123");
        type(R.id.edit_confirm_password, "nora123");
        ((CheckBox) driver.current().findViewById(R.id.check_terms)).setChecked(true);
        // Both password fields match and the terms box is checked, so the form is complete when it
        // is submitted.
        driver.click(R.id.button_submit);
        assertNotNull(driver.findText("Your account has been created"));

        Activity login = driver.clickText("OK");
        assertEquals(LoginPromptActivity.class, login.getClass());
        // The new account's email comes back prefilled as the username, so only the password is
        // typed before logging in.
        assertEquals("nora.diaz@example.com", ((EditText) login.findViewById(R.id.edit_username)).getText().toString());
        type(R.id.edit_password, "nora123");
        Activity home = driver.click(R.id.button_login);

        assertEquals(NavigationActivity.class, home.getClass());
        // The first and last names from sign-up must appear together on the dashboard once signed
        // in.
        assertNotNull(driver.findText("Nora Diaz"));
    }

    @Test
    public void forgotPassword_sendsTheLinkToAKnownAddressOnly() throws Exception {
        loginScreen();
        driver.click(R.id.text_forgot_password);
        // The forgot-password prompt's field is found by its type through shownView rather than by
        // an id.
        driver.shownView(EditText.class).setText("jordan.lee@lincolnhigh.example");
        driver.clickText("Send");
        assertNotNull(driver.findText("check your email"));
        driver.clickText("OK");

        // The second request uses an address with no account and must give the error message
        // instead of the confirmation.
        driver.click(R.id.text_forgot_password);
        driver.shownView(EditText.class).setText("nobody@lincolnhigh.example");
        driver.clickText("Send");
        assertNotNull(driver.findText("error 1007"));
    }

    @Test
    public void changePassword_refusesAWrongCurrentOne_andTheNewOneLogsIn() throws Exception {
        myAccount("jordan.lee", "jordan123");
        assertEquals(ChangePasswordActivity.class, menu(R.id.change_password).getClass());
        // The current password is wrong while the new pair matches. On the retry only the current
        // password is corrected, and the new fields keep their text.
        type(R.id.edit_current_password, "wrong");
        type(R.id.edit_new_password, "jordan456");
        type(R.id.edit_confirm_password, "jordan456");
        driver.click(R.id.button_change_password);
        assertNotNull(driver.findText("error 1005"));
        driver.clickText("OK");

        type(R.id.edit_current_password, "jordan123");
        driver.click(R.id.button_change_password);
        assertNotNull(driver.findText("Your password has been changed"));
        assertEquals(NavigationActivity.class, driver.clickText("OK").getClass());

        // Logging in with the new password must succeed and save the profile, so the old one was
        // replaced.
        driver.logIn("jordan.lee", "jordan456");
        assertEquals("jordan.lee", stored(driver.current()).getUserProfile().getUsername());
    }

    @Test
    public void profileUpdate_isShownOnTheAccountScreen_andKeptByThePortal() throws Exception {
        myAccount("jordan.lee", "jordan123");
        // The profile menu item opens the sign-up screen for editing. Only the first name and
        // phone are changed; the email is left as it was.
        assertEquals(NewSignUpActivity.class, menu(R.id.profile).getClass());
        type(R.id.edit_first_name, "Jordy");
        type(R.id.edit_phone, "555-0199");
        driver.click(R.id.button_submit);
        driver.clickText("OK");
        assertNotNull(driver.findText("Jordy Lee"));

        // A fresh login stores the profile again, so the new name and phone must have been kept by
        // the portal. The unchanged email must come back as before.
        driver.logIn("jordan.lee", "jordan123");
        UserProfileData again = stored(driver.current());
        assertEquals("Jordy", again.getUserProfile().getFName());
        assertEquals("555-0199", again.getUserProfile().getTel());
        assertEquals("jordan.lee@lincolnhigh.example", again.getUserProfile().getEmail());
    }

    @Test
    public void unverifiedStudent_seesTheCode_andTheDiscussionOpensOnceTheTeacherVerifies() throws Exception {
        signedIn("maya.patel", "maya123");
        driver.click(R.id.iv_list);
        driver.clickText("English 10");
        driver.click(R.id.ll_assignment_holder);
        // Climbs from the assignment's text to the row holding the homework button, the same walk
        // that rowOf in the teacher tests does.
        View row = driver.findText("chapters 4-6");
        while (row.findViewById(R.id.btn_homework) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_homework).performClick();
        Activity verify = driver.settle();
        // An unverified student's homework button opens the verification screen, which shows the
        // student's code.
        assertEquals(NewVerifyAccountActivity.class, verify.getClass());
        assertNotNull(driver.findText("LHS-4821"));
        // Checking before any teacher action must report that the student is not verified yet.
        driver.click(R.id.button_check_verification);
        assertNotNull(driver.findText("not verified yet"));
        driver.clickText("OK");

        // The student's stored profile is kept before the teacher logs in, because that login
        // replaces the stored entry for the domain; it is restored below.
        UserProfileData maya = stored(verify);
        driver.logIn("ms.rivera", "rivera123");
        // The teacher verifies the student by calling the network call directly. The future
        // completes with the HTTP status or fails with the error, and AppDriver.await gives back
        // the status, which must be 200.
        CompletableFuture<Integer> verified = new CompletableFuture<>();
        NetworkManager.getInstance(verify).mVerifyStudent(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                verified.complete(response.code());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                verified.completeExceptionally(t);
            }
        }, "maya.patel", "LHS-4821");
        assertEquals(200, (int) AppDriver.await(verified));
        Utils.insertUserProfileHashMapToPreferences(verify, Constants.URL_DOMAIN, maya);

        // With the student's profile back, checking again opens the discussion screen. The stored
        // verification code is then empty, showing the profile was refreshed as verified.
        Activity discussion = driver.click(R.id.button_check_verification);

        assertEquals(NewHomeworkContactTeacherActivty.class, discussion.getClass());
        assertTrue(stored(discussion).getUserProfile().getVerificationCode().isEmpty());
    }

    @Test
    public void myClasses_aClassRemovedInEditModeStaysRemoved() throws Exception {
        signedIn("jordan.lee", "jordan123");
        driver.click(R.id.iv_list);
        // In edit mode, tapping a class offers its removal and "Ok" confirms it, so the class
        // disappears from the list at once.
        menu(R.id.action_edit_classes);
        driver.clickText("English 10");
        driver.clickText("Ok");
        assertNull(driver.findText("English 10"));

        // The list is left and reopened, so the removal must have been kept while other classes
        // remain.
        driver.current().finish();
        driver.settle();
        driver.click(R.id.iv_list);

        assertNull(driver.findText("English 10"));
        assertNotNull(driver.findText("Algebra II"));
    }
}
