/*
 * Runs homework flows as the signed-in student "jordan.lee", starting from the account tab:
 * submitting homework and then messaging the teacher about it, and deleting a submission and
 * seeing the dashboard's status change. openDashboard fills the driver field, so it must run first
 * in each test.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeworkSubmissionTest {

    private AppDriver driver;

    private void openDashboard() throws Exception {
        driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.logIn("jordan.lee", "jordan123");
        driver.launch();
        driver.accountTab();
    }

    @Test
    public void submitHomework_thenMessageTheTeacher() throws Exception {
        openDashboard();
        driver.clickText("English");
        driver.click(R.id.ll_assignment_holder);
        assertEquals(NewSubmitHomeworkActivity.class, driver.clickText("Submit").getClass());
        ((EditText) driver.current().findViewById(R.id.text_input_edittext_msg)).setText("My reading notes on chapters 4-6.");
        driver.click(R.id.ll_submit);
        // confirm is given the dialog message it expects; after it, the homework screen is in
        // front with the new submission shown as "Not Reviewed".
        driver.confirm("Your assignment has been submitted.");

        assertEquals(NewHomeworkActivity.class, driver.current().getClass());
        assertNotNull(driver.findText("Not Reviewed"));
        assertEquals(NewHomeworkContactTeacherActivty.class, driver.clickText("Send Message").getClass());
        assertNotNull(driver.findText("My reading notes on chapters 4-6."));
        ((EditText) driver.current().findViewById(R.id.text_input_edittext_msg)).setText("Is a bullet list fine for the reflection?");
        driver.click(R.id.iv_send_message);

        assertNotNull(driver.findText("Is a bullet list fine for the reflection?"));
    }

    @Test
    public void deleteASubmission_fromMySubmissions() throws Exception {
        openDashboard();
        assertNotNull(driver.findText("Review pending"));
        View overview = driver.findText("Homework overview:");
        // Climbs from the "Homework overview:" label to the first ancestor that contains the list
        // icon, since the label itself does not.
        while (overview.findViewById(R.id.iv_list) == null) {
            overview = (View) overview.getParent();
        }
        overview.findViewById(R.id.iv_list).performClick();
        assertEquals(NewSubmittedHomeworkListActivity.class, driver.settle().getClass());
        assertNotNull(driver.findText("Problems 1-10; I was not sure about number 8."));

        driver.clickText("Delete");
        driver.confirm("Do you want to delete this submitted homework?");
        // Once the submission is deleted, its note no longer appears and findText returns null.
        assertNull(driver.findText("Problems 1-10; I was not sure about number 8."));

        driver.current().finish();
        // Finishing the list brings NavigationActivity back, and its dashboard must now report
        // "Review completed" and no longer "Review pending".
        assertEquals(NavigationActivity.class, driver.settle().getClass());
        assertNotNull(driver.findText("Review completed"));
        assertNull(driver.findText("Review pending"));
    }
}
