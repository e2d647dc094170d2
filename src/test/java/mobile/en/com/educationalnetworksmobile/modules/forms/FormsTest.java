/*
 * Fills the Website Accessibility and Sponsorship Application forms field by field, pressing
 * submit between steps, and checks that each press reports the next invalid field and that the
 * phone field formats its digits as they are typed. Text goes in through typeKeys so each key
 * reaches the form one at a time, while setText is used only to replace a whole field.
 */
package mobile.en.com.educationalnetworksmobile.modules.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    @Test
    public void websiteComplaint_checksTheFieldsInTurnAndFormatsThePhone() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        Activity screen = driver.drawer("Website Accessibility");

        driver.click(R.id.button_submit);
        // With every field empty, the first name's error is the one reported.
        assertEquals("Please enter your First Name.", error(screen, R.id.text_input_layout_firstname));

        typeKeys(screen, R.id.text_input_edittext_firstname, "Pat");
        // Typing into the first name clears its error without another submit.
        assertNull(error(screen, R.id.text_input_layout_firstname));
        typeKeys(screen, R.id.text_input_edittext_lastname, "Lee");
        typeKeys(screen, R.id.text_input_edittext_email, "pat.lee@example");
        driver.click(R.id.button_submit);
        assertEquals("Please enter valid Email.", error(screen, R.id.text_input_layout_email));

        typeKeys(screen, R.id.text_input_edittext_email, ".com");
        // Nine digits fail the phone check; the one extra key below makes ten, which the field
        // rewrites as (217)555-0142.
        typeKeys(screen, R.id.text_input_edittext_phone_number, "217555014");
        driver.click(R.id.button_submit);
        assertEquals("Please enter valid Phone Number.", error(screen, R.id.text_input_layout_phone_number));

        typeKeys(screen, R.id.text_input_edittext_phone_number, "2");
        assertEquals("(217)555-0142", text(screen, R.id.text_input_edittext_phone_number));
        driver.click(R.id.button_submit);
        // With name, email and phone now valid, the address is the next field reported.
        assertEquals("Please enter your Address.", error(screen, R.id.text_input_layout_address));
    }

    @Test
    public void sponsorshipApplication_checksTheFieldsInTurn() throws Exception {
        AppDriver driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.launch();
        Activity screen = driver.drawer("Sponsorship Application");

        typeKeys(screen, R.id.text_input_edittext_firstname, "Pat Lee");
        typeKeys(screen, R.id.text_input_edittext_phone_number, "2175550142");
        typeKeys(screen, R.id.text_input_edittext_email, "pat.lee@example.com");
        typeKeys(screen, R.id.text_input_edittext_company, "Prairie Bakery");
        typeKeys(screen, R.id.text_input_edittext_web_site, "not a site");
        driver.click(R.id.rl_submit);
        // Ten plain digits, typed without any formatting, pass the phone check.
        assertNull(error(screen, R.id.text_input_layout_phone_number));
        assertEquals("Please enter valid Company Website.", error(screen, R.id.text_input_layout_web_site));

        ((EditText) screen.findViewById(R.id.text_input_edittext_web_site)).setText("www.prairiebakery.example");
        driver.click(R.id.rl_submit);
        assertEquals("Please enter Notes.", error(screen, R.id.text_input_layout_notes));
    }

    /** Types the keys one by one at the end of the field, as a keyboard does. */
    private static void typeKeys(Activity screen, int field, String keys) {
        EditText editText = screen.findViewById(field);
        for (char key : keys.toCharArray()) {
            // Appending to the Editable one character at a time fires the text-change callbacks
            // once per key, so a formatter watching the field sees the same edits a keyboard
            // makes.
            editText.getText().append(key);
        }
    }

    private static String text(Activity screen, int field) {
        return ((EditText) screen.findViewById(field)).getText().toString();
    }

    private static String error(Activity screen, int layout) {
        CharSequence error = ((TextInputLayout) screen.findViewById(layout)).getError();
        // Returns null when the layout shows no error, so assertNull means the field passed.
        return error == null ? null : error.toString();
    }
}
