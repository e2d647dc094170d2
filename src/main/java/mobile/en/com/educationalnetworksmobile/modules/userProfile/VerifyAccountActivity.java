/*
 * Lets a student who is not yet verified see their verification code and check again whether they
 * are verified. The code comes from the stored profile under Constants.URL_DOMAIN. The check
 * button starts UserProfileHelperForSessionToken, and its reply either opens the discussion or
 * keeps the user here with an updated code. mFrom and mVRecId are read in onCreate and passed
 * unchanged to the discussion screen. getDiscussionActivity is the single place that chooses which
 * screen that is.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.UserProfileHelperForSessionToken;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Shown to a signed-in student whose profile still carries a verification code (a student a
 * teacher has not verified yet) when they try to open a homework discussion. It shows the code to
 * give to the teacher and checks the account again with the stored session token; once the
 * profile comes back without a code, the stored profile is updated and the discussion opens.
 * <p>
 * Extras: "FROM", "vREC_ID" (the submission whose discussion was asked for) and "DISCUSSIONCUNT".
 */
public class VerifyAccountActivity extends BaseActivity implements UserProfileHelperForSessionToken.OnUserProfileResponseReceived {

    private Toolbar toolbar;
    private TextView mTextVerificationCode;
    /**
     * Protected so a subclass can use them; both start as "" but getStringExtra returns null when
     * the caller leaves the extra out.
     */
    protected String mFrom = "";
    protected String mVRecId = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so ViewPump's interceptors apply to every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font are set before super.onCreate and setContentView so the layout is
        // inflated with them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_account);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        mFrom = getIntent().getStringExtra("FROM");
        mVRecId = getIntent().getStringExtra("vREC_ID");
        String discussionCount = getIntent().getStringExtra("DISCUSSIONCUNT");

        mTextVerificationCode = findViewById(R.id.text_verification_code);
        TextView textDiscussionCount = findViewById(R.id.text_discussion_count);
        Button buttonCheck = findViewById(R.id.button_check_verification);

        // Leaves the code text unchanged when no profile is stored for the current domain.
        showVerificationCode(Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN));
        // Only a non-empty count other than "0" shows the discussion-count line; "3", for example,
        // fills the account_verify_messages string.
        if (!TextUtils.isEmpty(discussionCount) && !discussionCount.equals("0")) {
            textDiscussionCount.setText(getString(R.string.account_verify_messages, discussionCount));
            ViewUtils.showTheViews(textDiscussionCount);
        }
        // Every reply path below calls hideProgressDialog, so no dialog is left over whichever
        // callback fires.
        buttonCheck.setOnClickListener(view ->
                new UserProfileHelperForSessionToken(VerifyAccountActivity.this).getUserProfile(VerifyAccountActivity.this, true, "", ""));
    }

    private void showVerificationCode(UserProfileData userProfileData) {
        if (userProfileData != null && userProfileData.getUserProfile() != null) {
            mTextVerificationCode.setText(userProfileData.getUserProfile().getVerificationCode());
        }
    }

    @Override
    public void onUserProfileResponseReceived(UserProfileData userProfileData) {
        DialogUtils.hideProgressDialog();
        // On any of these failures the stored profile stays as it was and the user can press check
        // again.
        if (userProfileData == null || userProfileData.getError() != null || userProfileData.getUserProfile() == null) {
            showMessage(getString(R.string.account_verify_failed));
            return;
        }
        // The refreshed profile keeps the stored token (the helper copies it) and replaces the
        // stored one, so every screen sees the current verification state.
        Utils.insertUserProfileHashMapToPreferences(this, Constants.URL_DOMAIN, userProfileData);
        // An empty or null code is taken to mean the account is now verified.
        if (TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
            openDiscussion();
        } else {
            showVerificationCode(userProfileData);
            showMessage(getString(R.string.account_verify_still_pending));
        }
    }

    @Override
    public void onFailure() {
        // UserProfileHelperForSessionToken leaves its progress dialog open on a transport failure.
        DialogUtils.hideProgressDialog();
        showMessage(getString(R.string.account_verify_failed));
    }

    /**
     * The discussion the caller would have opened for a verified account.
     */
    protected Class<?> getDiscussionActivity() {
        return HomeworkContactTeacherActivty.class;
    }

    /**
     * Finishing this screen means Back from the discussion does not land on the verification
     * screen again.
     */
    private void openDiscussion() {
        Intent intent = new Intent(this, getDiscussionActivity());
        intent.putExtra("title", "Discussion");
        intent.putExtra("FROM", mFrom);
        intent.putExtra("vREC_ID", mVRecId);
        startActivity(intent);
        finish();
    }

    private void showMessage(String message) {
        // A dialog cannot be shown on a finishing activity's window, so the message is dropped
        // then.
        if (isFinishing())
            return;
        DialogUtils.showCustomAlertDialog(this, null, "", message, getString(R.string.OK), "", false, true, false, new OkClickListener() {
            @Override
            public void onOkClicked() {

            }

            @Override
            public void onCancelClicked() {

            }
        });
    }
}
