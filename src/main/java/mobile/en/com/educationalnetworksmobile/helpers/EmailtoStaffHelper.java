/*
 * Sends a message to staff, built from name, email address, subject, body and a record id, and
 * reports the server's text reply to a listener. sendEmail stores the listener and, when
 * NetworkUtil reports a connection, shows the progress dialog and posts through NetworkManager
 * with mEmailCallback. Otherwise it shows a no-network alert. The callback hides the progress
 * dialog, hands a status-200 body to onEmailResponseReceived as a string, and turns every other
 * status, unreadable body or transport failure into onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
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

public class EmailtoStaffHelper extends BaseHelper {
    private static final String TAG = EmailtoStaffHelper.class.getSimpleName();

    private OnEmailResponseReceived mOnEmailResponseReceived;

    public EmailtoStaffHelper(Context context) {
        super(context);
    }

    /**
     * All five values are passed to NetworkManager unchanged and unvalidated; the listener is
     * replaced even when the call goes offline.
     */
    public void sendEmail(final OnEmailResponseReceived onEmailResponseReceived, String name, String email, String subject
                            ,String message, String recordID) {
        mOnEmailResponseReceived = onEmailResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);

            NetworkManager.getInstance(mContext).postEmailtoStaff(mEmailCallback, name, email, subject, message,recordID);
        } else {

            // In the offline case only the alert appears, whose two handlers are empty; neither
            // listener method is called.
            DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                        }

                        @Override
                        public void onCancelClicked() {
                        }
                    });

        }
    }

    private Callback<ResponseBody> mEmailCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // Only exactly 200 is treated as success. For example, a 201 or a 400 goes to the else
            // branch and reports onFailure.
            if (response.code() == 200) {
                // This passes the body content; a 200
                // with an empty body would make body() null and throw here.
                try {
                    // OkHttp's string() reads the entire body into memory and closes it, so it can
                    // be read only once.
                    mOnEmailResponseReceived.onEmailResponseReceived(response.body().string());
                } catch (IOException e) {
                    Log.d(TAG, "onResponse - unreadable body", e);
                    mOnEmailResponseReceived.onFailure();
                }
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                mOnEmailResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // The progress dialog is hidden on transport failure as well.
            DialogUtils.hideProgressDialog();
            mOnEmailResponseReceived.onFailure();
        }
    };

    /**
     * onEmailResponseReceived receives the raw reply text unparsed; interpreting it is left to the
     * caller.
     */
    public interface OnEmailResponseReceived {
        void onEmailResponseReceived(String emailResponse);

        void onFailure();
    }
}
