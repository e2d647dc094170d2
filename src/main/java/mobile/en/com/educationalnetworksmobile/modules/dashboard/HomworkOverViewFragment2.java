package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import java.util.List;

import mobile.en.com.models.userdashboard.NotSubmittedHomework;
import mobile.en.com.models.userdashboard.UserHomeworkAssignment;

/**
 * Homework overview of the "not submitted" card: the homework the student has not handed in yet.
 */
public class HomworkOverViewFragment2 extends HomworkOverViewFragment {

    public HomworkOverViewFragment2() {
    }

    public HomworkOverViewFragment2(UserHomeworkAssignment homeworkAssignments, String cardLabel) {
        super(homeworkAssignments, cardLabel);
    }

    @Override
    protected List<NotSubmittedHomework> getHomeworkList() {
        return homeworkAssignments == null ? null : homeworkAssignments.getNOT_SUBMITTED();
    }
}
