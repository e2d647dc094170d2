package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.VerifyStudentHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

/**
 * A teacher verifies one student's account by entering the verification code the student's app
 * shows. Opened from MyStudentsAdapter (request code 1001) and UnVerifiedStudentsAdapter with the
 * student's record id under "uREC_ID" and the display name under "NAME". The record id and the
 * code go to VerifyStudentHelper as its user name and password; a verified student ends the screen
 * with RESULT_OK.
 */
public class VerifyUserActivity extends BaseActivity implements VerifyStudentHelper.OnVerifyStudentResponseReceived {

    private String uREC_ID;
    private String mName;
    private EditText mEditCode;
    private VerifyStudentHelper mVerifyStudentHelper;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_user);

        uREC_ID = getIntent().getStringExtra("uREC_ID");
        mName = getIntent().getStringExtra("NAME");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.hwt_verify_student));
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        TextView textName = findViewById(R.id.text_name);
        textName.setText(mName);
        mEditCode = findViewById(R.id.et_verification_code);
        mVerifyStudentHelper = new VerifyStudentHelper(this);

        findViewById(R.id.btn_verify).setOnClickListener(v -> {
            Utils.hideKeyboard(VerifyUserActivity.this);
            String code = mEditCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                mEditCode.setError(getString(R.string.hwt_enter_verification_code));
                return;
            }
            mVerifyStudentHelper.VerifyStudent(VerifyUserActivity.this, uREC_ID, code);
        });
    }

    @Override
    public void onVerifyStudentResponseReceived(String mVerifyStudentResponse) {
        DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "",
                getString(R.string.hwt_student_verified, mName == null ? "" : mName),
                getString(R.string.OK), "", false, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
    }

    @Override
    public void onFailure(int error_code) {
        DialogUtils.hideProgressDialog();
        Toast.makeText(this, "Verification failed (" + error_code + ")", Toast.LENGTH_LONG).show();
    }
}
