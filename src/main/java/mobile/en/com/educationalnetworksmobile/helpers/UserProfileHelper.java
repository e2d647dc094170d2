/*
 * Fetches the user's profile, either with the stored session or with a username and password, and
 * wraps the result with its auth token for a listener. getUserProfile stores the listener, checks
 * connectivity and picks the request. The shared callback turns a body and its "x-auth" header
 * into UserProfileData. An error response body is also parsed as UserProfileData and delivered
 * through the same success method, so listeners must inspect the data rather than rely on which
 * method fired.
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
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileHelper extends BaseHelper {
    private final static String TAG = UserProfileHelper.class.getSimpleName();
    private OnUserProfileResponseReceived mOnUserProfileResponseReceived;

    public UserProfileHelper(Context context) {
        super(context);

    }

    private Callback<UserProfile> mUserProfileCallback = new BaseCallback<UserProfile>(mContext) {
        @Override
        public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
            // super.onResponse runs before any parsing, so the base handling sees every response
            // first.
            super.onResponse(call, response);
            UserProfileData userProfileData = new UserProfileData();
            if (response != null && response.body() != null) {
                userProfileData.setUserProfile(response.body());
                // The token comes from the "x-auth" response header. If that header is absent, the
                // lookup yields null and null is stored.
                userProfileData.setToken(response.headers().get("x-auth"));
                mOnUserProfileResponseReceived.onUserProfileResponseReceived(userProfileData);
                Log.d(TAG, "onResponse: " + response.code());

            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                TypeAdapter<UserProfileData> adapter = new Gson().getAdapter(UserProfileData.class);
                try {
                    if (response.errorBody() != null) {
                        // Error JSON is mapped onto UserProfileData so any fields the server put
                        // there reach the listener. Only a missing error body or a read failure
                        // ends in onFailure.
                        UserProfileData driverdata = adapter.fromJson(response.errorBody().string());
                        mOnUserProfileResponseReceived.onUserProfileResponseReceived(driverdata);
                    } else {
                        mOnUserProfileResponseReceived.onFailure();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mOnUserProfileResponseReceived.onFailure();
                }
            }
            // The dialog is hidden only after the listener has run, whereas onFailure hides it
            // before reporting.
            DialogUtils.hideProgressDialog();
        }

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
            // Session mode needs both fields to be empty. For example, username "ann" with an
            // empty password still takes the Basic path and encodes "ann:". A username "ann" with
            // password "pw" becomes "Basic " plus the Base64 of "ann:pw".
            if (TextUtils.isEmpty(username) && TextUtils.isEmpty(password))
                NetworkManager.getInstance(mContext).getUserProfileUsingSessionToken(mUserProfileCallback);
            else
                NetworkManager.getInstance(mContext).getUserProfile(mUserProfileCallback, "Basic " + StringUtils.getBase64EncodedString(username + ":" + password));

        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // When offline, the alert's handlers do nothing and the listener is never called.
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
