/*
 * Logs the user out on the server and decides from the response whether the logout took effect.
 * logout stores the listener, shows a progress dialog when isRefresh is true, and asks
 * NetworkManager to log out; when offline it shows a no-network alert instead. A 200 response
 * counts as success only when it carries no x-auth header. A non-200 response with an error body
 * counts as success when its error code is 18002 and as failure otherwise, and transport errors
 * report failure.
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
import mobile.en.com.models.raw.RawData;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helper class to perform logout.
 */

public class LogoutHelper extends BaseHelper {

    private static final String TAG = LogoutHelper.class.getSimpleName();
    /**
     * Holds the listener of the latest logout call; both callback paths read it.
     */
    private OnLogoutResponseReceived mOnLogoutResponseReceived;

    public LogoutHelper(Context context) {

        super(context);
    }

    public interface OnLogoutResponseReceived {
        void onLogoutResponseReceived();

        void onLogoutFailure();
    }

    /**
     * isRefresh only decides whether the progress dialog is shown.
     */
    public void logout(OnLogoutResponseReceived onLogoutResponseReceived, boolean isRefresh, String title) {

        mOnLogoutResponseReceived = onLogoutResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {

            if (isRefresh) {
                DialogUtils.displayProgressDialog(mContext);
            }

            NetworkManager.getInstance(mContext).logout(mLogoutCallback);
        } else {

            // The icon is tinted with the primary color before it goes into the alert.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // Both button handlers are empty, so the alert only informs and the logout is not
            // retried.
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

    /**
     * Unlike the other paths, onResponse hides the progress dialog only after the listener has
     * been called.
     */
    private Callback<ResponseBody> mLogoutCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            super.onResponse(call, response);
            Log.d(TAG, "onResponse: " + response.code());
            if (response != null && response.headers() != null && response.code() == 200) {

                // If auth value is not found then we are performing success logout
                if (TextUtils.isEmpty(response.headers().get("x-auth"))) {
                    mOnLogoutResponseReceived.onLogoutResponseReceived();
                } else {
                    mOnLogoutResponseReceived.onLogoutFailure();
                }
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                Gson gson = new Gson();
                TypeAdapter<RawData> errorAdapter = gson.getAdapter(RawData.class);
                // Starts as an empty RawData and is replaced only when an error body is present
                // and parses.
                RawData errorResponse = new RawData();
                try {
                    // Without an error body neither listener method is called; only the dialog is
                    // hidden.
                    if (response.errorBody() != null) {
                        errorResponse = errorAdapter.fromJson(response.errorBody().string());

                        // getCode() is parsed as an int; a non-numeric or missing code is
                        // treated as a failure.
                        int errorCode;
                        try {
                            // For example a code of "18002" parses to 18002 and reports success,
                            // while "abc" throws NumberFormatException and a missing error throws
                            // NullPointerException, both giving 0 and a failure.
                            errorCode = Integer.parseInt(errorResponse.getError().getCode());
                        } catch (NumberFormatException | NullPointerException e) {
                            errorCode = 0;
                        }
                        if (errorCode == 18002) {
                            mOnLogoutResponseReceived.onLogoutResponseReceived();
                        } else {
                            mOnLogoutResponseReceived.onLogoutFailure();
                        }
                    }
                } catch (IOException e) {
                    // An I/O error here prints the stack trace and calls no listener method.
                    e.printStackTrace();
                }
            }
            // Reached on every onResponse path, including when the listener was not called.
            DialogUtils.hideProgressDialog();
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

            // Transport errors always report a logout failure after hiding the dialog.
            DialogUtils.hideProgressDialog();
            mOnLogoutResponseReceived.onLogoutFailure();
        }
    };
}
