/*
 * Shows the signed-in user's account for the current domain and handles refreshing it and logging
 * out. The profile is always read from the per-domain map returned by Utils.getUserProfileHashMap
 * under Constants.URL_DOMAIN. onResume draws it, and pull-to-refresh asks
 * UserProfileHelperForSessionToken for a new copy. That copy comes back through
 * onUserProfileResponseReceived or onFailure; a good reply is written to the map before it is
 * drawn. Log-out runs confirmLogout, then LogoutHelper, then onLogoutResponseReceived or
 * onLogoutFailure. The static NavigationActivity.toolbarLogout and the flag
 * Constants.isAlertDialogVisible are state shared with other screens and dialogs.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityUserProfileBinding;
import mobile.en.com.educationalnetworksmobile.helpers.LogoutHelper;
import mobile.en.com.educationalnetworksmobile.helpers.UserProfileHelperForSessionToken;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeachersProfileActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * The signed-in user's account inside NavigationActivity, opened from the user dashboard's "MY
 * ACCOUNT". It shows the stored profile of the current domain through ActivityUserProfileBinding,
 * reloads it with the stored session token on pull-to-refresh, and offers the user_profile_menu
 * (profile details, change password, log out) and the toolbar's log-out button.
 */
public class UserAccountFragment extends Fragment implements UserProfileHelperForSessionToken.OnUserProfileResponseReceived,
        LogoutHelper.OnLogoutResponseReceived {

    /**
     * Created in onCreateView and null before it; the network callbacks check it so a late reply
     * on a fragment without a view does nothing.
     */
    private ActivityUserProfileBinding mBinding;
    /**
     * Stays null when the host is not a NavigationActivity; it is passed on as the "scool_model"
     * extra to the profile screens.
     */
    private SchoolModel mSchoolModel;

    public UserAccountFragment() {

    }

    /**
     * Theme and font are applied here, before onCreateView inflates the layout, so the inflated
     * views take the chosen style.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called and the profile, change-password
        // and log-out items do not appear.
        setHasOptionsMenu(true);
        ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(getActivity(), Constants.CURRENT_FONT_STYLE);
        // Passing true to applyStyle lets the font-style attributes override those the theme
        // already set.
        getActivity().getTheme().applyStyle(EdunetPreferences.getInstance(getActivity()).getFontStyle().getResId(), true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ActivityUserProfileBinding.inflate(inflater, container, false);
        View view = mBinding.getRoot();
        // Touches stop at this screen and do not reach the dashboard underneath.
        view.setOnClickListener(null);
        NavigationActivity.screenGoogleAnalystics(getActivity(), "User Account");
        // The host's toolbar is the action bar here, so the layout's own app bar is not shown.
        ViewUtils.hideTheViews(mBinding.appbarLayout);
        // Guards the cast, because only NavigationActivity provides the school model.
        if (getActivity() instanceof NavigationActivity) {
            mSchoolModel = ((NavigationActivity) getActivity()).getmSchoolModel();
        }

        mBinding.textStudentLabel.setText(R.string.account_student_label);
        mBinding.textIdLabel.setText(R.string.account_student_id_label);
        mBinding.graduationYearLabel.setText(R.string.account_graduation_year_label);
        mBinding.textParentLabel.setText(R.string.account_parent_label);
        mBinding.studentGraduationYearLabel.setText(R.string.account_child_graduation_year_label);
        mBinding.textAlumnusLabel.setText(R.string.account_alumnus_label);
        mBinding.alumnusGraduationYearLabel.setText(R.string.account_graduation_year_label);
        mBinding.textOtherLabel.setText(R.string.account_other_label);

        // The refresh spinner takes the colorPrimary of the theme currently applied, resolved to a
        // color resource and then to a color.
        mBinding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(),
                ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // When offline the spinner is stopped at once, because no callback will arrive to stop
            // it.
            if (NetworkUtil.isConnectionAvailable(getActivity())) {
                // The reply comes back to onUserProfileResponseReceived or onFailure on this
                // fragment, and both of them stop the spinner.
                new UserProfileHelperForSessionToken(getActivity()).getUserProfile(UserAccountFragment.this, false, "", "");
            } else {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep),
                        getString(R.string.no_network_title), getString(R.string.no_network_sub_text), getString(R.string.OK), "",
                        false, true, false, null);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile may have been edited on the profile screen meanwhile.
        showProfile(Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN));
        // The system title is blanked because the screen name is shown in the separate
        // toolbar_title view.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        TextView toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(getString(R.string.account_my_account));
        }
        // toolbarLogout is one static view shared by every screen, so its text, visibility and
        // click handler are set again on each resume to point at this fragment.
        if (NavigationActivity.toolbarLogout != null) {
            NavigationActivity.toolbarLogout.setText(getString(R.string.account_logout));
            NavigationActivity.toolbarLogout.setVisibility(View.VISIBLE);
            NavigationActivity.toolbarLogout.setOnClickListener(v -> confirmLogout());
        }
    }

    @Override
    public void onDestroyView() {
        // Hidden before the view goes, so screens shown after this one do not keep a log-out
        // button that still points at this fragment.
        if (NavigationActivity.toolbarLogout != null) {
            NavigationActivity.toolbarLogout.setVisibility(View.GONE);
        }
        super.onDestroyView();
    }

    /**
     * Takes a null map entry or a null profile and then clears the bound profile. The designation
     * line appears only when a position is present: a position of "" hides it. A missing image
     * shows the placeholder.
     */
    private void showProfile(UserProfileData userProfileData) {
        UserProfile profile = userProfileData == null ? null : userProfileData.getUserProfile();
        mBinding.setUserProfileData(profile);
        if (profile != null && !TextUtils.isEmpty(profile.getPosition())) {
            mBinding.textDesignation.setText(profile.getPosition());
            ViewUtils.showTheViews(mBinding.textDesignation);
        } else {
            ViewUtils.hideTheViews(mBinding.textDesignation);
        }
        if (profile != null && !TextUtils.isEmpty(profile.getImage())) {
            // Glide is tied to this fragment's lifecycle, so the load stops with it; the
            // placeholder is shown while loading and again if the load fails.
            Glide.with(this).load(profile.getImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_staff_placeholder).error(R.drawable.ic_staff_placeholder))
                    .into(mBinding.imgUserPic);
        } else {
            mBinding.imgUserPic.setImageResource(R.drawable.ic_staff_placeholder);
        }
        // Applies the binding now instead of on the next frame, so the bound fields and the views
        // changed above update together.
        mBinding.executePendingBindings();
    }

    /**
     * A reply counts as good only if it is non-null, has no error and has a profile. Only then is
     * it stored, so a failed refresh never overwrites the stored profile.
     */
    @Override
    public void onUserProfileResponseReceived(UserProfileData userProfileData) {
        // The reply can arrive after the user has left the screen; without a view or host there is
        // nothing to update.
        if (mBinding == null || !isAdded())
            return;
        mBinding.swipeRefreshLayout.setRefreshing(false);
        if (userProfileData != null && userProfileData.getError() == null && userProfileData.getUserProfile() != null) {
            Utils.insertUserProfileHashMapToPreferences(getActivity(), Constants.URL_DOMAIN, userProfileData);
            showProfile(userProfileData);
        } else {
            // Uses the server's error message when it is non-empty, otherwise the generic
            // refresh-failed text.
            String message = userProfileData != null && userProfileData.getError() != null
                    && !TextUtils.isEmpty(userProfileData.getError().getMessage())
                    ? userProfileData.getError().getMessage() : getString(R.string.account_profile_refresh_failed);
            DialogUtils.showCustomAlertDialog(getActivity(), null, "", message, getString(R.string.OK), "", false, true, false, null);
        }
    }

    @Override
    public void onFailure() {
        if (mBinding == null || !isAdded())
            return;
        mBinding.swipeRefreshLayout.setRefreshing(false);
        DialogUtils.showCustomAlertDialog(getActivity(), null, "", getString(R.string.account_profile_refresh_failed),
                getString(R.string.OK), "", false, true, false, null);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.user_profile_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each item reads the stored profile again, so it acts on the latest refresh; with no
        // stored profile an item is consumed and does nothing.
        UserProfileData data = Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN);
        int itemId = item.getItemId();
        if (itemId == R.id.profile) {
            if (data == null || data.getUserProfile() == null)
                return true;
            // Teacher is checked before admin, so a user who is both goes to
            // TeachersProfileActivity; a pure admin gets a dialog and everyone else goes to
            // NewSignUpActivity.
            if (data.getUserProfile().isTeacher()) {
                Intent teacherIntent = new Intent(getActivity(), TeachersProfileActivity.class);
                teacherIntent.putExtra("is_from_profile_details", true);
                teacherIntent.putExtra("scool_model", mSchoolModel);
                startActivity(teacherIntent);
            } else if (data.getUserProfile().isAdmin()) {
                DialogUtils.showCustomAlertDialog(getContext(), null, "", getString(R.string.no_admin_user_text), getString(R.string.OK), "", false, true, false, null);
            } else {
                Intent intent = new Intent(getActivity(), NewSignUpActivity.class);
                intent.putExtra("is_from_profile_details", true);
                intent.putExtra("scool_model", mSchoolModel);
                startActivity(intent);
            }
            return true;
        } else if (itemId == R.id.change_password) {
            if (data == null || data.getUserProfile() == null)
                return true;
            // Only admins who are not also teachers are refused; everyone else may change the
            // password.
            if (data.getUserProfile().isAdmin() && !data.getUserProfile().isTeacher()) {
                DialogUtils.showCustomAlertDialog(getContext(), null, "", getString(R.string.no_admin_user_text), getString(R.string.OK), "", false, true, false, null);
            } else {
                // Started from the host activity with request code 10007, so the result goes to
                // the activity's onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(new Intent(getActivity(), ChangePasswordActivity.class), 10007);
            }
            return true;
        } else if (itemId == R.id.logout) {
            confirmLogout();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void confirmLogout() {
        // The dialog needs a live window, so nothing is shown once the activity is gone or
        // finishing.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        DialogUtils.showCustomAlertDialog(getActivity(), null, "", getString(R.string.logout_confirmation), getString(R.string.OK),
                getString(R.string.cancel), true, true, true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // The dialog sets the shared flag; it is cleared so a failure can be shown.
                        Constants.isAlertDialogVisible = false;
                        UserProfileData data = Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN);
                        // With a token the server ends the session; without one only the stored
                        // profile goes.
                        if (data != null && data.getToken() != null) {
                            new LogoutHelper(getContext()).logout(UserAccountFragment.this, true, data.getToken());
                        } else {
                            onLogoutResponseReceived();
                        }
                    }

                    @Override
                    public void onCancelClicked() {
                        Constants.isAlertDialogVisible = false;
                    }
                });
    }

    @Override
    public void onLogoutResponseReceived() {
        // Only the current domain's entry is removed and the map is written back, so profiles
        // stored for other domains stay signed in.
        HashMap<String, UserProfileData> hashMap = Utils.getUserProfileHashMap(getActivity());
        hashMap.remove(Constants.URL_DOMAIN);
        Utils.updateUserProfileHashMap(getActivity(), hashMap);
        Constants.isClassesToLogin = false;
        if (getActivity() == null)
            return;
        // Restarting NavigationActivity and finishing this one rebuilds the app's screens without
        // the removed profile.
        Intent intent = new Intent(getActivity(), NavigationActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onLogoutFailure() {
        // No failure dialog is shown while another dialog has the shared flag set.
        if (Constants.isAlertDialogVisible || getActivity() == null)
            return;
        DialogUtils.showCustomAlertDialog(getActivity(), null, "", getString(R.string.logout_failed), getString(R.string.try_again_regular_case),
                getString(R.string.cancel), true, true, true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        Constants.isAlertDialogVisible = false;
                        // Retry goes back through the confirmation dialog instead of calling
                        // LogoutHelper directly.
                        confirmLogout();
                    }

                    @Override
                    public void onCancelClicked() {
                        Constants.isAlertDialogVisible = false;
                    }
                });
    }
}
