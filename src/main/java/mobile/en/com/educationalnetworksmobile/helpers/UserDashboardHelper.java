/*
 * Loads dashboard data for the current user and passes it to a listener. getuserDashboard opens
 * the progress dialog on every call and builds a key from the stored device UUID, the Firebase
 * push token and either the saved domain or the install date. It then sends that key with the
 * request, and makes no connectivity check first. The callback passes a body to the listener and
 * reports a null body or a transport error through onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userdashboard.UserDashboardData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDashboardHelper extends BaseHelper {

    private static final String TAG = UserDashboardHelper.class.getSimpleName();
    private OnUserDashboardResponseReceived mOnUserDashboardResponseReceived;

    public UserDashboardHelper(Context context) {
        super(context);
    }

    /**
     * Declared final and shared by every call, so responses always go to the listener stored by
     * the most recent call.
     */
    private final Callback<UserDashboardData> mDashboardCallback = new BaseCallback<UserDashboardData>(mContext) {
        @Override
        public void onResponse(Call<UserDashboardData> call, Response<UserDashboardData> response) {
            super.onResponse(call, response);
            if (response != null && response.body() != null) {
                mOnUserDashboardResponseReceived.onUserDashboardResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else
                mOnUserDashboardResponseReceived.onFailure();
        }

        @Override
        public void onFailure(Call<UserDashboardData> call, Throwable t) {
            t.printStackTrace();
            mOnUserDashboardResponseReceived.onFailure();
            DialogUtils.hideProgressDialog();
        }
    };

    public void getuserDashboard(OnUserDashboardResponseReceived mOnUserDashboardResponseReceived) {
        this.mOnUserDashboardResponseReceived = mOnUserDashboardResponseReceived;
        DialogUtils.displayProgressDialog(mContext);
        try {
            // Key format: uuid::Android::pushToken::(domain or install date)
            EdunetPreferences preferenceManager = EdunetPreferences.getInstance(mContext);
            String crashkey = preferenceManager.createAndReturnUUID() + "::"
                    + "Android" + "::"
                    + FirebaseInstanceId.getInstance().getToken();
            // The domain is used only when the stored notification data exists and its URL_DOMAIN
            // entry is non-empty. For example, UUID "u1", token "t1" and domain "d1" give
            // "u1::Android::t1::d1". A missing or empty domain puts the install date in the last
            // slot.
            if (Utils.getNotificationRequestDataFromPreferences(mContext) != null &&
                    Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN) != null &&
                    !TextUtils.isEmpty(Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN)))
                crashkey = crashkey + "::" + Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN);
            else
                crashkey = crashkey + "::" + DateUtils.getAppInstallationDate(mContext);

            NetworkManager.getInstance(mContext).getUserDashboard(mDashboardCallback, crashkey, true);
        } catch (Exception e) {
        }
    }

    public interface OnUserDashboardResponseReceived {
        void onUserDashboardResponseReceived(UserDashboardData mUserDashboard);

        void onFailure();
    }
}
