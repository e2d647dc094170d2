/*
 * Deletes one teacher homework item by id through NetworkManager.deleteTeacherHomework and reports
 * a status-200 reply to a listener. deletehomework records the listener and, when NetworkUtil
 * reports a connection, shows the progress dialog and sends the request. Otherwise it shows a
 * tinted no-network alert. mDeleteHomeworkCallback hides the dialog on every response or transport
 * failure and calls the stored listener only on 200.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteTeacherHomeworkHelper extends BaseHelper {
    private static final String TAG = DeleteTeacherHomeworkHelper.class.getSimpleName();
    private DeleteTeacherHomeworkHelper.OnDeleteHomeworkResponseReceived mOnDeleteHomeworkResponseReceived;

    public DeleteTeacherHomeworkHelper(Context context) {
        super(context);
    }


    /**
     * The listener is stored before the connectivity check, so an offline call still replaces the
     * one an earlier in-flight request would notify.
     */
    public void deletehomework(final OnDeleteHomeworkResponseReceived onDeleteHomeworkResponseReceived, String homeworkId) {
        mOnDeleteHomeworkResponseReceived = onDeleteHomeworkResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).deleteTeacherHomework(mDeleteHomeworkCallback,homeworkId);
        } else {
            Drawable noNetworkSleepIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // The drawable is recoloured in place with colorPrimary using SRC_ATOP, so only its
            // visible pixels change colour.
            noNetworkSleepIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

            // The OK and cancel handlers do nothing; the alert just closes.
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, noNetworkSleepIcon, mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                            mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                                @Override
                                public void onCancelClicked() {
                                }

                                @Override
                                public void onOkClicked() {
                                }
                            });
        }
    }

    private Callback<ResponseBody> mDeleteHomeworkCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());
            // A reply of exactly 200 is required. For example, a 404 or 500 hides the dialog and
            // leaves the listener uncalled.
            if (response != null && response.headers() != null && response.code() == 200) {
                mOnDeleteHomeworkResponseReceived.onDeleteHomeworkResponseReceived();
            }
        }


        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A transport failure hides the dialog and reports nothing to the listener.
            DialogUtils.hideProgressDialog();
        }
    };

    /**
     * This interface is a separate type from the one nested in DeleteHomeworkHelper, even though
     * it has the same name and methods. A listener must implement this nested type to be passed
     * here.
     */
    public interface OnDeleteHomeworkResponseReceived {
        void onDeleteHomeworkResponseReceived();

        void onFailure(int errorCode);
    }
}
