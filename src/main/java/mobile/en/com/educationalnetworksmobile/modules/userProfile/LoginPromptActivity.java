package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.concurrent.Executor;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ForgotPasswordHelper;
import mobile.en.com.educationalnetworksmobile.helpers.UserProfileHelper;
import mobile.en.com.educationalnetworksmobile.helpers.UserProfileHelperForSessionToken;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListenerWithData;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Log-in screen of the current school (Constants.URL_DOMAIN). Callers start it for a result: it
 * finishes with RESULT_OK once a profile and its session token are stored for the domain, and with
 * RESULT_CANCELED when the user leaves. The result carries no extras, because the callers'
 * onActivityResult treat any "clicked_row_position" extra as a class row to replace.
 * <p>
 * Biometric log-in unlocks a session token that is already stored for the domain: it is offered
 * only when the user turned it on for this school at an earlier password log-in, and the token is
 * checked again with the server (UserProfileHelperForSessionToken) before the screen reports
 * success.
 */
public class LoginPromptActivity extends BaseActivity implements UserProfileHelper.OnUserProfileResponseReceived,
        ForgotPasswordHelper.OnForgotPasswordResponseReceived {

    private static final String LOCK_ENABLED = "true";
    private static final int SIGN_UP_REQUEST = 10008;

    private Toolbar toolbar;
    private EditText mEditUsername;
    private EditText mEditPassword;
    private CheckBox mCheckEnableBiometric;
    private Button mButtonBiometricLogin;
    private String mUsername = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate so the inflated views use them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_prompt);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        mEditUsername = findViewById(R.id.edit_username);
        mEditPassword = findViewById(R.id.edit_password);
        mCheckEnableBiometric = findViewById(R.id.check_enable_biometric);
        mButtonBiometricLogin = findViewById(R.id.button_biometric_login);
        Button buttonLogin = findViewById(R.id.button_login);
        TextView textForgotPassword = findViewById(R.id.text_forgot_password);
        TextView textSignUp = findViewById(R.id.text_sign_up);

        // The last login ID used for this school is filled in again.
        String rememberedUser = Utils.getRemembereddataHashMap(this).get(Constants.URL_DOMAIN);
        if (!TextUtils.isEmpty(rememberedUser)) {
            mEditUsername.setText(rememberedUser);
            mEditPassword.requestFocus();
        }

        boolean canUseBiometric = canUseBiometric();
        // The choice is offered on a device that can authenticate with a strong biometric.
        if (canUseBiometric) {
            ViewUtils.showTheViews(mCheckEnableBiometric);
            mCheckEnableBiometric.setChecked(LOCK_ENABLED.equals(Utils.getLockEnableHashMap(this).get(Constants.URL_DOMAIN)));
        }
        if (canUseBiometric && isBiometricLoginAvailable()) {
            ViewUtils.showTheViews(mButtonBiometricLogin);
        }

        buttonLogin.setOnClickListener(view -> login());
        mEditPassword.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login();
                return true;
            }
            return false;
        });
        mButtonBiometricLogin.setOnClickListener(view -> biometricAuthentication());
        textForgotPassword.setOnClickListener(view -> forgotPassword());
        textSignUp.setOnClickListener(view -> {
            Intent intent = new Intent(LoginPromptActivity.this, NewSignUpActivity.class);
            startActivityForResult(intent, SIGN_UP_REQUEST);
        });
    }

    /**
     * Password log-in through UserProfileHelper (Basic credentials).
     */
    private void login() {
        String username = mEditUsername.getText().toString().trim();
        String password = mEditPassword.getText().toString();
        if (TextUtils.isEmpty(username)) {
            mEditUsername.setError(getString(R.string.account_username_required));
            mEditUsername.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mEditPassword.setError(getString(R.string.account_password_required));
            mEditPassword.requestFocus();
            return;
        }
        mUsername = username;
        Utils.googleAnalyticsHitsUpdate(this, "button_press", "Login", Constants.URL_DOMAIN);
        new UserProfileHelper(this).getUserProfile(this, true, username, password);
    }

    @Override
    public void onUserProfileResponseReceived(UserProfileData userProfileData) {
        if (isLoggedIn(userProfileData)) {
            // A password log-in also records whether biometric log-in is wanted for this school.
            if (mCheckEnableBiometric.getVisibility() == View.VISIBLE) {
                Utils.insertLockEnablePreferences(this, Constants.URL_DOMAIN, mCheckEnableBiometric.isChecked() ? LOCK_ENABLED : "false");
            }
            Utils.insertRemembereddataPreferences(this, Constants.URL_DOMAIN, mUsername);
            onLoggedIn(userProfileData);
        } else {
            String message = getString(R.string.account_login_failed);
            if (userProfileData != null && userProfileData.getError() != null
                    && !TextUtils.isEmpty(userProfileData.getError().getMessage())) {
                message = userProfileData.getError().getMessage();
            }
            mEditPassword.setText("");
            showMessage(message);
        }
    }

    @Override
    public void onFailure() {
        DialogUtils.hideProgressDialog();
        showMessage(getString(R.string.account_login_error));
    }

    /**
     * A log-in counts only with a profile, no error and a session token that is not the portal's
     * "failed" answer.
     */
    private boolean isLoggedIn(UserProfileData userProfileData) {
        return userProfileData != null && userProfileData.getError() == null
                && userProfileData.getUserProfile() != null
                && !TextUtils.isEmpty(userProfileData.getToken())
                && !userProfileData.getToken().equalsIgnoreCase("failed");
    }

    /**
     * Stores the profile for the current domain, as the helpers do, and returns to the caller.
     */
    private void onLoggedIn(UserProfileData userProfileData) {
        Utils.insertUserProfileHashMapToPreferences(this, Constants.URL_DOMAIN, userProfileData);
        String loggedUser = userProfileData.getUserProfile().getUsername();
        Utils.insertloggedHashMapToPreferences(this, Constants.URL_DOMAIN, TextUtils.isEmpty(loggedUser) ? mUsername : loggedUser);
        setResult(Activity.RESULT_OK);
        finish();
    }

    private boolean canUseBiometric() {
        return BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Biometric log-in is turned on for this school and a session token is stored for it.
     */
    private boolean isBiometricLoginAvailable() {
        if (!LOCK_ENABLED.equals(Utils.getLockEnableHashMap(this).get(Constants.URL_DOMAIN))) {
            return false;
        }
        UserProfileData stored = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        return stored != null && !TextUtils.isEmpty(stored.getToken());
    }

    private void biometricAuthentication() {
        Executor executor = ContextCompat.getMainExecutor(this);
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // A cancel leaves the password log-in on screen; other errors are shown.
                if (errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON
                        && errorCode != BiometricPrompt.ERROR_CANCELED) {
                    showMessage(errString.toString());
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Constants.BiometricSuccess = true;
                Utils.insertbiometricToPreferences(LoginPromptActivity.this, Constants.URL_DOMAIN, "true");
                reLoginWithSessionToken();
            }
        });
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.account_biometric_title))
                .setSubtitle(getString(R.string.account_biometric_subtitle))
                .setNegativeButtonText(getString(R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * The stored session token is checked with the server; the helper keeps the stored token.
     */
    private void reLoginWithSessionToken() {
        new UserProfileHelperForSessionToken(this).getUserProfile(new UserProfileHelperForSessionToken.OnUserProfileResponseReceived() {
            @Override
            public void onUserProfileResponseReceived(UserProfileData userProfileData) {
                DialogUtils.hideProgressDialog();
                if (isLoggedIn(userProfileData)) {
                    onLoggedIn(userProfileData);
                } else {
                    sessionExpired();
                }
            }

            @Override
            public void onFailure() {
                // This helper leaves its progress dialog open on a transport failure.
                DialogUtils.hideProgressDialog();
                showMessage(getString(R.string.account_login_error));
            }
        }, true, "", "");
    }

    /**
     * The server no longer accepts the stored token: it is dropped and the password is needed.
     */
    private void sessionExpired() {
        Constants.BiometricSuccess = false;
        HashMap<String, UserProfileData> profiles = Utils.getUserProfileHashMap(this);
        profiles.remove(Constants.URL_DOMAIN);
        Utils.updateUserProfileHashMap(this, profiles);
        ViewUtils.hideTheViews(mButtonBiometricLogin);
        showMessage(getString(R.string.account_session_expired));
    }

    /**
     * Asks for the account's email and sends it through ForgotPasswordHelper.
     */
    private void forgotPassword() {
        DialogUtils.showCustomAlertDialogWithEditTextForEmail(this, getString(R.string.account_forgot_password_message), false,
                getString(R.string.account_send), getString(R.string.cancel), true, new OkClickListenerWithData() {
                    @Override
                    public void onOkClicked(String data) {
                        new ForgotPasswordHelper(LoginPromptActivity.this).forgotPassword(LoginPromptActivity.this, true, data.trim());
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
    }

    @Override
    public void onForgotPasswordResponseReceived() {
        showMessage(getString(R.string.account_forgot_password_sent));
    }

    @Override
    public void onFailure(int errorCode) {
        showMessage(getString(R.string.account_forgot_password_failed, errorCode));
    }

    private void showMessage(String message) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new account comes back with its email, which is its login ID.
        if (requestCode == SIGN_UP_REQUEST && resultCode == Activity.RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra("username"))) {
            mEditUsername.setText(data.getStringExtra("username"));
            mEditPassword.setText("");
            mEditPassword.requestFocus();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
}
