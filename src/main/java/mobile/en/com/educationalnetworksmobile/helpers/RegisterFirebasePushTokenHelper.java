/*
 * Registers a Firebase push token with a push host and hands the server's raw reply text to a
 * listener. registerForPushServices stores the listener, then either shows a progress dialog and
 * sends the token, or shows a no-network alert whose buttons do nothing. The callback treats a
 * missing body as failure. Otherwise it reads the whole body as a string, reporting onFailure if
 * reading fails, and passes the text to the listener.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.networkmanager.NetworkManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helper Class to handle Register Push Services API
 */

public class RegisterFirebasePushTokenHelper extends BaseHelper {

    private final static String TAG = RegisterFirebasePushTokenHelper.class.getSimpleName();
    /**
     * Set by registerForPushServices and read by the callback; a second registration before the
     * reply arrives replaces the listener that gets it.
     */
    private OnRegisterForPushServicesResponseReceived mOnRegisterForPushServicesResponseReceived;

    /**
     * Call back interface to return the push registration response.
     */
    public interface OnRegisterForPushServicesResponseReceived {
        void onRegisterForPushServicesResponseReceived(String mRegisterModel);

        void onFailure();

    }

    public RegisterFirebasePushTokenHelper(Context context) {
        super(context);
    }

    public void registerForPushServices(OnRegisterForPushServicesResponseReceived mOnRegisterForPushServicesResponseReceived, String appId, String pushHostName, String pushStatus, String deviceToken) {
        this.mOnRegisterForPushServicesResponseReceived = mOnRegisterForPushServicesResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            // deviceToken is forwarded unchanged; unlike PushProvisionServicesHelper, there is no
            // Firebase fallback when it is null.
            NetworkManager.getInstance(mContext).registerFirebasePushToken(mRegisterForPushServicesCallback, appId, pushHostName, pushStatus, deviceToken);
        } else {
            // When offline only this alert appears; no request is made and the listener is never
            // called.
            DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, false, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    private Callback<ResponseBody> mRegisterForPushServicesCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            // Only a missing body is failure; success logs and passes the body to the listener.
            if (response == null || response.body() == null) {
                Log.d(TAG, "onResponse - Status : " + response.code());
                mOnRegisterForPushServicesResponseReceived.onFailure();
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Log.d(TAG, "onResponse - My Message : Success");
                String body;
                try {
                    // OkHttp's ResponseBody.string() reads and consumes the stream, so the body
                    // can be read once only; a read error is reported as onFailure.
                    body = response.body().string();
                } catch (IOException e) {
                    mOnRegisterForPushServicesResponseReceived.onFailure();
                    // Returning here keeps the success callback from running after the failure has
                    // been reported.
                    return;
                }
                mOnRegisterForPushServicesResponseReceived.onRegisterForPushServicesResponseReceived(body);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Network-level failures call the same onFailure as a missing or unreadable body.
            mOnRegisterForPushServicesResponseReceived.onFailure();
        }
    };
}
