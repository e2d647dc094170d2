/*
 * Submits a password change and tells a listener whether the server accepted it. changePassword
 * stores the listener, optionally shows a progress dialog, and sends the current and new passwords
 * through NetworkManager. The shared callback treats HTTP 200 as success and otherwise reads the
 * error body for a numeric error code. Offline, no request is made; an alert dialog with an OK
 * button says there is no network.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.raw.RawData;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordHelper extends BaseHelper {

    private static final String TAG = ChangePasswordHelper.class.getSimpleName();

    /**
     * Read by the callback at reply time, so it belongs to the most recent changePassword call.
     */
    private OnchangePasswordResponseReceived mOnChangePasswordResponseReceived;

    /**
     * onFailure receives the error code parsed from the server's error body, not the HTTP status.
     */
    public interface OnchangePasswordResponseReceived {
        void onchangePasswordResponseReceived();
        void onFailure(int errorCode);
    }

    public ChangePasswordHelper(Context context) {
        super(context);
    }

    /**
     * Raw ResponseBody is used because success is decided by the status code alone, and the body
     * of a 200 reply is never read. Only onResponse is overridden here, so this class does not
     * notify the listener when no reply arrives; that case is left to BaseCallback.
     */
    private Callback<ResponseBody> mChangePasswordCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());
            // Only exactly 200 counts as success. Any other code, 201 included, goes to the error
            // branch. A successful reply has no Retrofit error body, so in that case nothing is
            // reported.
            if (response != null && response.headers() != null && response.code() == 200) {
                mOnChangePasswordResponseReceived.onchangePasswordResponseReceived();
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<RawData> adapter = gson.getAdapter(RawData.class);
                RawData rdata = new RawData();
                try {
                    if (response.errorBody() != null) {
                        // The error body is decoded as RawData, whose error object supplies the
                        // code as a string, for example "401" becomes onFailure(401).
                        RawData error = adapter.fromJson(response.errorBody().string());
                        // The error code must be a numeric string; a missing error object or a
                        // non-numeric code is skipped and not reported to the listener.
                        if (error != null && error.getError() != null) {
                            mOnChangePasswordResponseReceived.onFailure(Integer.parseInt(error.getError().getCode()));
                        }
                    }
                } catch (IOException | NumberFormatException e) {
                    // handle failure to read error
                    e.printStackTrace();
                }
            }
        }
    };


    public void changePassword(final OnchangePasswordResponseReceived onChangePasswordResponseReceived,
                               boolean isProgressDialogEnabled,
                               String currentPassword,
                               String newPassword) {
        this.mOnChangePasswordResponseReceived = onChangePasswordResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (isProgressDialogEnabled) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).changePassword(mChangePasswordCallback, currentPassword, newPassword);
        } else {
            Drawable errorDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            errorDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // Offline, no request is sent and the listener is not called; the user only sees this
            // alert.
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext,
                    null,
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "", false, false,
                    new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            // Pressing OK also hides any progress dialog that DialogUtils is still
                            // showing.
                            DialogUtils.hideProgressDialog();
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }
}
