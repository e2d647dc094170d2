package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ChangePasswordHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

/**
 * Changes the signed-in user's password through ChangePasswordHelper. The account screens start it
 * for a result (10007); it finishes with RESULT_OK once the password is changed.
 */
public class ChangePasswordActivity extends BaseActivity implements ChangePasswordHelper.OnchangePasswordResponseReceived {

    private Toolbar toolbar;
    private EditText mEditCurrentPassword;
    private EditText mEditNewPassword;
    private EditText mEditConfirmPassword;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        mEditCurrentPassword = findViewById(R.id.edit_current_password);
        mEditNewPassword = findViewById(R.id.edit_new_password);
        mEditConfirmPassword = findViewById(R.id.edit_confirm_password);
        Button buttonChangePassword = findViewById(R.id.button_change_password);
        buttonChangePassword.setOnClickListener(view -> changePassword());
    }

    private void changePassword() {
        String currentPassword = mEditCurrentPassword.getText().toString();
        String newPassword = mEditNewPassword.getText().toString();
        if (TextUtils.isEmpty(currentPassword)) {
            mEditCurrentPassword.setError(getString(R.string.account_password_required));
            mEditCurrentPassword.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            mEditNewPassword.setError(getString(R.string.account_password_required));
            mEditNewPassword.requestFocus();
            return;
        }
        if (!newPassword.equals(mEditConfirmPassword.getText().toString())) {
            mEditConfirmPassword.setError(getString(R.string.account_passwords_do_not_match));
            mEditConfirmPassword.requestFocus();
            return;
        }
        new ChangePasswordHelper(this).changePassword(this, true, currentPassword, newPassword);
    }

    @Override
    public void onchangePasswordResponseReceived() {
        showMessage(getString(R.string.account_password_changed), true);
    }

    @Override
    public void onFailure(int errorCode) {
        showMessage(getString(R.string.account_change_password_failed, errorCode), false);
    }

    private void showMessage(String message, final boolean finishOnOk) {
        if (isFinishing())
            return;
        DialogUtils.showCustomAlertDialog(this, null, "", message, getString(R.string.OK), "", false, true, false, new OkClickListener() {
            @Override
            public void onOkClicked() {
                if (finishOnOk) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onCancelClicked() {

            }
        });
    }
}
