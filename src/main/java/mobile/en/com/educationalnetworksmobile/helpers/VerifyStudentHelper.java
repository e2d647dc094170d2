/*
 * Submits a username and password to verify a student, and reports either the raw response text or
 * an error code to a listener. VerifyStudent stores the listener. When online, it always shows the
 * progress dialog and starts the request. When offline, it shows a no-network alert and does not
 * notify the listener. The callback reads the body as a string only for HTTP 200.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyStudentHelper extends BaseHelper {


    private static final String TAG = VerifyStudentHelper.class.getSimpleName();
    private OnVerifyStudentResponseReceived mOnVerifyStudentResponseReceived;

    public VerifyStudentHelper(Context context) {
        super(context);

    }

    /**
     * Both overrides hide the progress dialog before reporting anything to the listener.
     */
    private Callback<ResponseBody> mVerifyStudentCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());

            // HTTP 200 reaches onVerifyStudentResponseReceived. Other codes and read errors go to
            // onFailure with the HTTP code, and network failures with -1.
            if (response != null && response.headers() != null) {

                if (response.code() == 200) {
                    try {
                        // A 200 reply with no body is reported as an empty string, so on success
                        // the listener always receives a non-null String.
                        if (response.body() == null)
                            mOnVerifyStudentResponseReceived.onVerifyStudentResponseReceived("");
                        else
                            mOnVerifyStudentResponseReceived.onVerifyStudentResponseReceived(response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                        mOnVerifyStudentResponseReceived.onFailure(response.code());
                    }


                } else {
                    // Non-200 codes pass through unchanged. For example, a 404 reply calls
                    // onFailure(404), while a failed read on a 200 reply calls onFailure(200).
                    mOnVerifyStudentResponseReceived.onFailure(response.code());
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // -1 is not an HTTP status, so the listener can tell transport failures apart from
            // server replies.
            mOnVerifyStudentResponseReceived.onFailure(-1);
        }
    };

    public void VerifyStudent(final VerifyStudentHelper.OnVerifyStudentResponseReceived mOnVerifyStudentResponseReceived, String username, String password) {
        this.mOnVerifyStudentResponseReceived = mOnVerifyStudentResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).mVerifyStudent(mVerifyStudentCallback, username, password);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // Nothing is retried, and the user only sees this alert.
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

    public interface OnVerifyStudentResponseReceived {
        void onVerifyStudentResponseReceived(String mVerifyStudentResponse);

        void onFailure(int error_code);
    }

}
