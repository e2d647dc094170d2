/*
 * Changes only which discussion screen opens after verification; the rest of the verification flow
 * comes from VerifyAccountActivity.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;

/**
 * VerifyAccountActivity of the newer homework screens (NewHomeworkAdapter): once the account is
 * verified it opens the newer discussion screen.
 */
public class NewVerifyAccountActivity extends VerifyAccountActivity {

    @Override
    protected Class<?> getDiscussionActivity() {
        return NewHomeworkContactTeacherActivty.class;
    }
}
