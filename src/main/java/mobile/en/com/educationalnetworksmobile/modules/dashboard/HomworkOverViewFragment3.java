package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import java.util.List;

import mobile.en.com.models.userdashboard.NotSubmittedHomework;
import mobile.en.com.models.userdashboard.UserHomeworkAssignment;

/**
 * Homework overview of the "review pending" card: submitted homework the teacher has not reviewed.
 */
public class HomworkOverViewFragment3 extends HomworkOverViewFragment {

    public HomworkOverViewFragment3() {
    }

    public HomworkOverViewFragment3(UserHomeworkAssignment homeworkAssignments, String cardLabel) {
        super(homeworkAssignments, cardLabel);
    }

    @Override
    protected List<NotSubmittedHomework> getHomeworkList() {
        return homeworkAssignments == null ? null : homeworkAssignments.getREVIEW_PENDING();
    }
}
