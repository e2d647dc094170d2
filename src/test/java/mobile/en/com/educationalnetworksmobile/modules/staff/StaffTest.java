/*
 * Drives the staff directory from the drawer to a staff member's details and on to the email form.
 * Sending with an address that has no domain suffix must show the inline error and no
 * confirmation; after the address is corrected, the message is sent and confirmed. type writes
 * straight into a form field by id. send runs the toolbar's send action and then settles, so the
 * result is on screen before the next assert.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;

@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    @Test
    public void staffDirectory_emailsAStaffMemberOnceTheAddressIsValid() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        driver.drawer("Staff Directory");
        assertEquals(StaffdetailsActvitySwipe.class, driver.clickText("Elena Rivera").getClass());
        // The details screen shows the member's address before the email action is used.
        assertNotNull(driver.findText("e.rivera@lincolnhigh.example"));

        Activity email = driver.clickText("Email Ms. Rivera");
        assertEquals(EmailStaffActivity.class, email.getClass());
        type(email, R.id.edit_text_name, "Pat Lee");
        // Given without a domain suffix so the first send is refused.
        type(email, R.id.edit_text_email, "pat.lee@example");
        type(email, R.id.edit_text_subject, "Reading list");
        type(email, R.id.edit_text_message, "Is the reading list out yet?");
        send(driver);
        // The inline error view must be visible and the sent confirmation absent, so nothing went
        // out on the invalid address.
        assertEquals(View.VISIBLE, email.findViewById(R.id.text_invalid_email_error).getVisibility());
        assertNull(driver.findText("Your message has been sent."));

        // Only the email field changes; the name, subject and message keep the text typed earlier.
        type(email, R.id.edit_text_email, "pat.lee@example.com");
        send(driver);
        assertNotNull(driver.findText("Your message has been sent."));

        // Dismissing the confirmation returns to the staff details screen, so the email form
        // closes itself once the message is sent.
        assertEquals(StaffdetailsActvitySwipe.class, driver.clickText("OK").getClass());
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static void send(AppDriver driver) {
        Toolbar toolbar = driver.current().findViewById(R.id.toolbar);
        // performIdentifierAction runs the menu item's action as if it were chosen, without
        // opening an overflow menu. If the id is not in the toolbar's inflated menu, nothing is
        // sent and the asserts that follow fail.
        toolbar.getMenu().performIdentifierAction(R.id.action_send_message, 0);
        driver.settle();
    }
}
