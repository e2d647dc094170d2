/*
 * Performs the same profile fetch as UserProfileHelper, except that the auth token in the result
 * comes from the locally stored profile for the current domain rather than from the response
 * headers. getUserProfile stores the listener and chooses between the session request and a
 * Basic-auth request. The shared callback wraps a body into UserProfileData, or parses an error
 * body into one. When offline, only a no-network alert is shown.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileHelperForSessionToken extends BaseHelper {
    private final static String TAG = UserProfileHelperForSessionToken.class.getSimpleName();
    /**
     * Replaced on each getUserProfile call, and the callback always reports to the most recently
     * stored listener.
     */
    private OnUserProfileResponseReceived mOnUserProfileResponseReceived;

    public UserProfileHelperForSessionToken(Context context) {
        super(context);

    }

    private Callback<UserProfile> mUserProfileCallback = new BaseCallback<UserProfile>(mContext) {
        @Override
        public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
            // super.onResponse is not called, so BaseCallback's response handling is skipped for
            // this callback. The dialog is hidden before any listener call.
            DialogUtils.hideProgressDialog();
            UserProfileData userProfileData = new UserProfileData();
            if (response != null && response.body() != null) {
                userProfileData.setUserProfile(response.body());
                // Reads the token saved under Constants.URL_DOMAIN in the stored profile map, so a
                // profile must already be stored for that domain when a successful response
                // arrives.
                userProfileData.setToken(Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN).getToken());
                mOnUserProfileResponseReceived.onUserProfileResponseReceived(userProfileData);
                Log.d(TAG, "onResponse: " + response.code());

            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                TypeAdapter<UserProfileData> adapter = new Gson().getAdapter(UserProfileData.class);
                try {
                    if (response.errorBody() != null) {
                        // An error body arrives at onUserProfileResponseReceived, not onFailure,
                        // and its token is whatever the error JSON carried rather than the stored
                        // one.
                        UserProfileData driverdata = adapter.fromJson(response.errorBody().string());
                        mOnUserProfileResponseReceived.onUserProfileResponseReceived(driverdata);
                    } else {
                        mOnUserProfileResponseReceived.onFailure();
                    }
                } catch (IOException e) {
                    // A read failure on the error body is reported as a plain onFailure with no
                    // code.
                    e.printStackTrace();
                    mOnUserProfileResponseReceived.onFailure();
                }
            }
        }

        // The progress dialog is hidden before the failure is reported.
        @Override
        public void onFailure(Call<UserProfile> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnUserProfileResponseReceived.onFailure();
        }
    };

    public void getUserProfile(OnUserProfileResponseReceived mOnUserProfileResponseReceived, boolean showProgress, String username, String password) {
        this.mOnUserProfileResponseReceived = mOnUserProfileResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgress)
                DialogUtils.displayProgressDialog(mContext);
            // Empty username and password together select the session request. A non-empty value
            // in either one selects Basic auth over "username:password".
            if (TextUtils.isEmpty(username) && TextUtils.isEmpty(password))
                NetworkManager.getInstance(mContext).getUserProfileUsingSessionToken(mUserProfileCallback);
            else
                NetworkManager.getInstance(mContext).getUserProfile(mUserProfileCallback, "Basic " + StringUtils.getBase64EncodedString(username + ":" + password));

        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // The OK and cancel handlers are empty, and the listener gets no call in this branch.
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, drawable, mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                @Override
                public void onOkClicked() {

                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    public interface OnUserProfileResponseReceived {
        void onUserProfileResponseReceived(UserProfileData userProfileData);

        void onFailure();
    }
}
