/*
 * Runs one form in two modes, chosen by the launching intent. onCreate reads the mode and fills
 * defaults: the school name for a sign-up, the stored profile for editing. It also hides the parts
 * that editing does not use. The submit button validates the form and sends either a sign-up or a
 * profile update. Both helpers report to the same onSuccess and onFailure, which branch on the
 * mode again and end in showMessage; its OK button closes the screen only after a success.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SignUpHelper;
import mobile.en.com.educationalnetworksmobile.helpers.UpdateUserProfileHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Sign-up form of the current school (SignUpHelper). Opened with the boolean extra
 * "is_from_profile_details" (and the school under "scool_model"), it shows the signed-in user's
 * profile instead and saves the changes through UpdateUserProfileHelper.
 * <p>
 * After a sign-up the screen finishes with RESULT_OK and the new account's email under
 * "username", so the log-in screen can fill it in.
 */
public class NewSignUpActivity extends BaseActivity implements SignUpHelper.SignUpResponseReceived,
        UpdateUserProfileHelper.UpdateUserProfileResponseReceived {

    private Toolbar toolbar;
    private TextView mToolbarTitle;
    private EditText mEditFirstName, mEditLastName, mEditEmail, mEditPassword, mEditConfirmPassword, mEditPhone,
            mEditAddress, mEditCityState, mEditZipCode, mEditSchoolName, mEditChildName, mEditGrade;
    private RadioButton mRadioParent;
    private Spinner mSpinnerGradeCategory;
    private CheckBox mCheckSchoolRegistration, mCheckAdvertising, mCheckTerms;
    /**
     * Fixed in onCreate from the intent; every later branch (submit, success, failure, result
     * extras) reads it.
     */
    private boolean mIsFromProfileDetails;
    private SchoolModel mSchoolModel;
    /**
     * Stored profile for the current domain, used only in edit mode. It may be null, in which case
     * the fields stay empty and saving sends nothing.
     */
    private UserProfileData mUserProfileData;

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
        setContentView(R.layout.activity_new_sign_up);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        mToolbarTitle = findViewById(R.id.toolbar_title);

        // Defaults to false, so a launch without the extra is a sign-up.
        mIsFromProfileDetails = getIntent().getBooleanExtra("is_from_profile_details", false);
        // Read in both modes but used only by the sign-up branch below, and it may be absent.
        mSchoolModel = getIntent().getParcelableExtra("scool_model");
        NavigationActivity.screenGoogleAnalystics(this, mIsFromProfileDetails ? "Profile" : "Sign Up");

        mEditFirstName = findViewById(R.id.edit_first_name);
        mEditLastName = findViewById(R.id.edit_last_name);
        mEditEmail = findViewById(R.id.edit_email);
        mEditPassword = findViewById(R.id.edit_password);
        mEditConfirmPassword = findViewById(R.id.edit_confirm_password);
        mEditPhone = findViewById(R.id.edit_phone);
        mEditAddress = findViewById(R.id.edit_address);
        mEditCityState = findViewById(R.id.edit_city_state);
        mEditZipCode = findViewById(R.id.edit_zip_code);
        mEditSchoolName = findViewById(R.id.edit_school_name);
        mEditChildName = findViewById(R.id.edit_child_name);
        mEditGrade = findViewById(R.id.edit_grade);
        mRadioParent = findViewById(R.id.radio_parent);
        mSpinnerGradeCategory = findViewById(R.id.spinner_grade_category);
        mCheckSchoolRegistration = findViewById(R.id.check_school_registration);
        mCheckAdvertising = findViewById(R.id.check_advertising);
        mCheckTerms = findViewById(R.id.check_terms);
        LinearLayout passwordHolder = findViewById(R.id.ll_password_holder);
        LinearLayout signUpHolder = findViewById(R.id.ll_sign_up_holder);
        Button buttonSubmit = findViewById(R.id.button_submit);

        // The child's name is asked for parents only.
        mRadioParent.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Runs only when the checked state changes, so the child-name field keeps the layout's
            // visibility until the user picks a role.
            if (isChecked) {
                ViewUtils.showTheViews(mEditChildName);
            } else {
                ViewUtils.hideTheViews(mEditChildName);
            }
        });

        if (mIsFromProfileDetails) {
            mToolbarTitle.setText(getString(R.string.account_profile_title));
            buttonSubmit.setText(getString(R.string.account_save_button));
            // The login ID, the password and the sign-up choices are not changed here.
            ViewUtils.hideTheViews(passwordHolder, signUpHolder, mCheckTerms);
            // Shown but locked: updateProfile sends the stored email back unchanged, not this
            // field's text.
            mEditEmail.setEnabled(false);
            // Profiles are kept in a map keyed by domain. Only the entry for the current
            // URL_DOMAIN is edited here, and onSuccess writes it back under the same key.
            mUserProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
            // Without a stored profile the fields stay blank and updateProfile returns without
            // sending.
            if (mUserProfileData != null && mUserProfileData.getUserProfile() != null) {
                UserProfile profile = mUserProfileData.getUserProfile();
                mEditFirstName.setText(profile.getFName());
                mEditLastName.setText(profile.getLName());
                mEditEmail.setText(profile.getEmail());
                mEditPhone.setText(profile.getTel());
            }
        } else {
            mToolbarTitle.setText(getString(R.string.account_sign_up_title));
            // A school passed in the intent wins over the one saved in preferences; an empty name
            // leaves the field as the layout has it.
            String schoolName = mSchoolModel != null ? mSchoolModel.getDisplayName() : EdunetPreferences.getInstance(this).getDisplayName();
            if (!TextUtils.isEmpty(schoolName)) {
                mEditSchoolName.setText(schoolName);
            }
        }

        buttonSubmit.setOnClickListener(view -> {
            if (mIsFromProfileDetails) {
                updateProfile();
            } else {
                signUp();
            }
        });
    }

    /**
     * Trims surrounding spaces, so a field holding only blanks counts as empty in every check
     * below.
     */
    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Checks the first name, then the last name; when both are empty, only the first-name field
     * gets the error and focus. Shared by both modes.
     */
    private boolean isNameValid() {
        if (TextUtils.isEmpty(text(mEditFirstName)) || TextUtils.isEmpty(text(mEditLastName))) {
            EditText missing = TextUtils.isEmpty(text(mEditFirstName)) ? mEditFirstName : mEditLastName;
            missing.setError(getString(R.string.account_name_required));
            missing.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Checks run in screen order and stop at the first failure, which gets its error text and
     * focus. The order is: name, email format, password present, confirmation equal, child name
     * for parents, then the terms box. The request is sent only when all of them pass.
     */
    private void signUp() {
        if (!isNameValid())
            return;
        String email = text(mEditEmail);
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mEditEmail.setError(getString(R.string.account_email_invalid));
            mEditEmail.requestFocus();
            return;
        }
        // The password is not trimmed, so leading or trailing spaces count and must match the
        // confirmation exactly.
        String password = mEditPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            mEditPassword.setError(getString(R.string.account_password_required));
            mEditPassword.requestFocus();
            return;
        }
        if (!password.equals(mEditConfirmPassword.getText().toString())) {
            mEditConfirmPassword.setError(getString(R.string.account_passwords_do_not_match));
            mEditConfirmPassword.requestFocus();
            return;
        }
        boolean isParent = mRadioParent.isChecked();
        // Only parents need a child name, matching the field that is shown only while the parent
        // option is checked.
        if (isParent && TextUtils.isEmpty(text(mEditChildName))) {
            mEditChildName.setError(getString(R.string.account_child_name_required));
            mEditChildName.requestFocus();
            return;
        }
        // The terms box has no text field to mark, so a dialog reports it; false keeps the screen
        // open after OK.
        if (!mCheckTerms.isChecked()) {
            showMessage(getString(R.string.account_terms_required), false);
            return;
        }
        // The helper takes one full name, built as first and last name joined by a space; for
        // example, A and B give "A B".
        String name = text(mEditFirstName) + " " + text(mEditLastName);
        // A spinner with no selection sends an empty category instead of failing on null.
        String gradeCategory = mSpinnerGradeCategory.getSelectedItem() == null ? "" : mSpinnerGradeCategory.getSelectedItem().toString();
        Utils.googleAnalyticsHitsUpdate(this, "button_press", "Sign Up", Constants.URL_DOMAIN);
        // A non-parent sends an empty child name, even if the field still holds text from an
        // earlier parent choice. The terms flag is always true here, because unchecked terms
        // returned above.
        new SignUpHelper(this).signUp(this, true, name, email, password, text(mEditPhone), text(mEditAddress),
                text(mEditCityState), text(mEditZipCode), mCheckTerms.isChecked(), text(mEditSchoolName), text(mEditGrade),
                mCheckAdvertising.isChecked(), gradeCategory, isParent, isParent ? text(mEditChildName) : "",
                mCheckSchoolRegistration.isChecked());
    }

    @Override
    public void onSuccess() {
        // Both helpers report success here, so the mode decides whether to store the profile and
        // which message to show.
        if (mIsFromProfileDetails) {
            // The stored profile follows the saved values, so the account screen shows them.
            if (mUserProfileData != null && mUserProfileData.getUserProfile() != null) {
                mUserProfileData.getUserProfile().setFName(text(mEditFirstName));
                mUserProfileData.getUserProfile().setLName(text(mEditLastName));
                mUserProfileData.getUserProfile().setTel(text(mEditPhone));
                // Only first name, last name and phone are copied into the stored profile; nothing
                // is stored when no profile was loaded.
                Utils.insertUserProfileHashMapToPreferences(this, Constants.URL_DOMAIN, mUserProfileData);
            }
            showMessage(getString(R.string.account_profile_updated), true);
        } else {
            showMessage(getString(R.string.account_sign_up_success), true);
        }
    }

    /**
     * Failure of either request; both helpers give the portal's numeric error code.
     */
    @Override
    public void onFailure(int error) {
        // The error code fills the placeholder in the mode's failure text; false leaves the form
        // open for another try.
        showMessage(getString(mIsFromProfileDetails ? R.string.account_profile_update_failed : R.string.account_sign_up_failed, error), false);
    }

    /**
     * Returns silently when no stored profile exists, because the login name and the email are
     * taken from it.
     */
    private void updateProfile() {
        if (!isNameValid())
            return;
        if (mUserProfileData == null || mUserProfileData.getUserProfile() == null)
            return;
        UserProfile profile = mUserProfileData.getUserProfile();
        // The login name falls back to the email when the profile has no username.
        String username = TextUtils.isEmpty(profile.getUsername()) ? profile.getEmail() : profile.getUsername();
        // The helper hands its arguments in order to NetworkManager.updateUserProfile (tabTokenNumber,
        // firstName, lastName, mailAddress, mobileTextNumber, studentAddress, city, zipCode, ...).
        new UpdateUserProfileHelper(this).updateUserProfile(this, true, username, text(mEditFirstName), text(mEditLastName),
                profile.getEmail(), text(mEditPhone), text(mEditAddress), text(mEditCityState), text(mEditZipCode), false, "", "",
                mCheckAdvertising.isChecked(), "", false, "", false);
    }

    private void showMessage(String message, final boolean finishOnOk) {
        // No dialog is shown once the screen is closing.
        if (isFinishing())
            return;
        DialogUtils.showCustomAlertDialog(this, null, "", message, getString(R.string.OK), "", false, true, false, new OkClickListener() {
            @Override
            public void onOkClicked() {
                // Only a success closes the screen; after a failure, OK just dismisses the dialog.
                if (finishOnOk) {
                    Intent result = new Intent();
                    // Only a sign-up returns the email as "username"; a profile edit returns
                    // RESULT_OK with no extras.
                    if (!mIsFromProfileDetails) {
                        result.putExtra("username", text(mEditEmail));
                    }
                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
            }

            @Override
            public void onCancelClicked() {

            }
        });
    }
}
