/*
 * Deletes one homework item on the server by id and tells a listener when the server answers with
 * status 200. deletehomework stores the listener, then either shows the progress dialog and sends
 * the delete through NetworkManager, or, when NetworkUtil reports no connection, shows a
 * no-network alert. mDeleteHomeworkCallback hides the progress dialog on every outcome and is the
 * only place the stored listener is called.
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

public class DeleteHomeworkHelper extends BaseHelper {
    private static final String TAG = DeleteHomeworkHelper.class.getSimpleName();
    private DeleteHomeworkHelper.OnDeleteHomeworkResponseReceived mOnDeleteHomeworkResponseReceived;

    public DeleteHomeworkHelper(Context context) {
        super(context);
    }


    /**
     * The listener field is set before the connectivity check, so even an offline call replaces
     * the listener that a still-pending request would report to.
     */
    public void deletehomework(final OnDeleteHomeworkResponseReceived onDeleteHomeworkResponseReceived, String homeworkId) {
        mOnDeleteHomeworkResponseReceived = onDeleteHomeworkResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).deleteHomework(mDeleteHomeworkCallback,homeworkId);
        } else {
            Drawable noNetworkSleepIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // SRC_ATOP keeps the sleep icon's shape and alpha while painting it entirely in
            // colorPrimary.
            noNetworkSleepIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

            // Both click handlers are empty, so pressing OK only closes the alert. The empty
            // string is passed as the second button label.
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
            // Only exactly 200 counts as success. A 204, or any 4xx or 5xx reply, hides the dialog
            // without calling the listener.
            if (response != null && response.headers() != null && response.code() == 200) {
                mOnDeleteHomeworkResponseReceived.onDeleteHomeworkResponseReceived();
            }
        }


        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport failures only hide the dialog; no listener method is called here.
            DialogUtils.hideProgressDialog();
        }
    };

    public interface OnDeleteHomeworkResponseReceived {
        void onDeleteHomeworkResponseReceived();

        void onFailure(int errorCode);
    }
}
