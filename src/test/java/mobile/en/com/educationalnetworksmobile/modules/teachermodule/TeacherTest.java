/*
 * Exercises the teacher side of the app for a signed-in teacher account: verifying a pending
 * student by code, listing a class's students, changing and keeping a submission's review status,
 * replying in a submission's discussion, and adding then deleting homework. Every test builds a
 * fresh driver through openDashboard, and openClass goes on from there into one class's details
 * screen. rowOf finds a control inside the list row that shows a given text, so a test can act on
 * one row without knowing its position. To check that a change is kept, a test leaves the screen
 * and reopens it, so the assert sees the screen rebuilt.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mobile.en.com.educationalnetworksmobile.AppDriver;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;

@RunWith(RobolectricTestRunner.class)
public class TeacherTest {

    /**
     * Set by openDashboard. JUnit creates a new instance for each test method, so the driver never
     * carries over between tests.
     */
    private AppDriver driver;

    /**
     * The school is saved and the user signed in before launch, so the app starts already signed
     * in. Opening the account tab then brings up the teacher's dashboard that the tests click
     * into.
     */
    private void openDashboard() throws Exception {
        driver = AppDriver.start();
        driver.saveSchool("IL");
        driver.logIn("ms.rivera", "rivera123");
        driver.launch();
        driver.accountTab();
    }

    /** The dashboard's classes list icon opens a teacher's own class list. */
    private void openClass(String name) throws Exception {
        openDashboard();
        // The classes list icon on the dashboard leads to the teacher's class list; clicking the
        // class name then opens that class's details screen.
        assertEquals(TeacherClassListActivity.class, driver.click(R.id.iv_list).getClass());
        assertEquals(TeachcerClassDetailsActivity.class, driver.clickText(name).getClass());
    }

    /**
     * Starts at the view holding the text and climbs parents until one contains the id, then
     * returns that control. The first ancestor holding any view with the id wins, so the text must
     * sit inside the row that owns the control. If the text is not shown, findText's result makes
     * the first findViewById call throw.
     */
    private View rowOf(String text, int id) {
        View row = driver.findText(text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    @Test
    public void myStudents_ofAClassFromTheDashboardsClassList() throws Exception {
        openClass("English 10");
        assertEquals(MyStudentsActivity.class, driver.click(R.id.rl_my_student_container).getClass());
        assertNotNull(driver.findText("Jordan Lee"));
        assertNotNull(driver.findText("Maya Patel"));
    }

    @Test
    public void verifyAStudent_fromTheDashboard() throws Exception {
        openDashboard();
        // The pending-verification line appears on the dashboard only while a student awaits
        // verification, as the last assert of this test relies on.
        assertNotNull(driver.findText("Students verification pending:"));
        assertEquals(VerifyUserActivity.class, driver.clickText("Verify").getClass());
        ((EditText) driver.current().findViewById(R.id.et_verification_code)).setText("LHS-4821");
        driver.click(R.id.btn_verify);
        // The success message must come up in a dialog that confirm handles. Afterwards the main
        // screen is in front and the pending line is gone.
        driver.confirm("Maya Patel has been verified.");

        assertEquals(NavigationActivity.class, driver.current().getClass());
        assertNull(driver.findText("Students verification pending:"));
    }

    @Test
    public void verifyAStudent_withAWrongCodeTellsTheTeacher() throws Exception {
        openDashboard();
        driver.clickText("Verify");
        ((EditText) driver.current().findViewById(R.id.et_verification_code)).setText("LHS-0000");
        driver.click(R.id.btn_verify);

        // A wrong code keeps the verification form in front and reports through a toast, whose
        // text must begin with the failure message.
        assertEquals(VerifyUserActivity.class, driver.current().getClass());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Verification failed"));
    }

    @Test
    public void reviewASubmission_keepsItsNewStatus() throws Exception {
        openClass("English 10");
        driver.click(R.id.rl_my_review_container);
        // The status spinner in the row of the submission with this text; before any change it
        // shows the in-process status.
        Spinner status = (Spinner) rowOf("My notes and reflection.", R.id.spinner_student_graduation);
        assertEquals("Review in Process", String.valueOf(status.getSelectedItem()));
        // Index 2 must be the completed entry in the spinner's list, as the assert after reopening
        // checks. Reordering the spinner's entries would break this test.
        status.setSelection(2);
        driver.settle();

        // Finishing returns to the class screen, and reopening the review list rebuilds the
        // spinner, so the completed status can only show if it was kept.
        driver.current().finish();
        driver.settle();
        driver.click(R.id.rl_my_review_container);
        assertEquals("Review Completed", String.valueOf(((Spinner) rowOf("My notes and reflection.", R.id.spinner_student_graduation)).getSelectedItem()));
    }

    @Test
    public void replyToASubmission_isKeptInItsDiscussion() throws Exception {
        openClass("English 10");
        driver.click(R.id.rl_my_review_container);
        rowOf("My notes and reflection.", R.id.btn_message).performClick();
        // The row's message button starts the discussion screen, and settle returns it so its
        // class can be checked.
        assertEquals(HomeworkContactTeacherActivty.class, driver.settle().getClass());
        driver.click(R.id.ll_submit);
        ((EditText) driver.current().findViewById(R.id.text_input_edittext_msg)).setText("Good notes, Maya.");
        driver.click(R.id.ll_send_message);
        assertNotNull(driver.findText("Good notes, Maya."));

        driver.current().finish();
        // Back on the submission list, the count in the messages label must include the reply, so
        // the reply was kept with that submission.
        assertEquals(TeacherHomeworkSubmissionActivity.class, driver.settle().getClass());
        assertNotNull(driver.findText("Messages (1)"));
    }

    @Test
    public void addThenDeleteHomework() throws Exception {
        openClass("English 10");
        // The add control opens the homework form, and the date and description are written
        // straight into its fields.
        assertEquals(AddHomeworkActivity.class, driver.click(R.id.text_add_myclass).getClass());
        ((EditText) driver.current().findViewById(R.id.et_date)).setText("12/30/2026");
        ((EditText) driver.current().findViewById(R.id.et_description)).setText("Write a poem about the river.");
        driver.click(R.id.btn_save);
        // After saving, the class screen's homework entry opens the list, which must already
        // include the new assignment.
        assertEquals(TeacherHomeworkActivity.class, driver.click(R.id.rl_my_homework_container).getClass());
        assertNotNull(driver.findText("Write a poem about the river."));

        // Edit mode must be entered before the row's delete icon is used; the deletion then needs
        // its confirmation dialog.
        driver.clickText("Edit");
        rowOf("Write a poem about the river.", R.id.img_delete).performClick();
        driver.confirm("Are you sure you want to delete this assignment?");
        driver.current().finish();
        driver.settle();
        // The list is reopened after leaving it, so the deletion was kept, while the other
        // existing assignment is still listed.
        driver.click(R.id.rl_my_homework_container);
        assertNotNull(driver.findText("Study vocabulary list 5"));
        assertNull(driver.findText("Write a poem about the river."));
    }
}
