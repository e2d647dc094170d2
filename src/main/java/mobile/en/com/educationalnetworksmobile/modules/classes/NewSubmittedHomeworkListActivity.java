package mobile.en.com.educationalnetworksmobile.modules.classes;

/**
 * The submissions list the dashboard opens (UserDashboardFragment with "REC_ID" empty for every
 * submission, SliderFragment with one submission's id). It is SubmittedHomeworkListActivity:
 * SubmittedHomeworkAdapter, which both use, reports an emptied list by casting its host to that
 * class.
 */
public class NewSubmittedHomeworkListActivity extends SubmittedHomeworkListActivity {
}
