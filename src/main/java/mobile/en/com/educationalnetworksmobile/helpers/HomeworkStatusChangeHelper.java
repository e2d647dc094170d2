/*
 * Sends a homework status change to the server and tells a caller-supplied listener when the
 * server answers with HTTP 200. HomeworkStatusChange stores the listener in a field and checks
 * connectivity. When online it shows a progress dialog and hands the request to NetworkManager
 * with the shared callback, which hides the dialog and calls the stored listener. When offline it
 * shows a no-network alert and sends nothing.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;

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

public class HomeworkStatusChangeHelper extends BaseHelper {

    private static final String TAG = HomeworkStatusChangeHelper.class.getSimpleName();
    /**
     * Set on each HomeworkStatusChange call and read by the callback when the response arrives; a
     * second call before the first response replaces the listener that the first response reaches.
     */
    private OnHomeworkStatusChangeResponseReceived mOnHomeworkStatusChangeResponseReceived;

    public HomeworkStatusChangeHelper(Context context) {
        super(context);
    }

    public interface OnHomeworkStatusChangeResponseReceived {

        void onHomeworkStatusChangeResponseReceived();

        void onFailure(int responseCode);
    }

    /**
     * NetworkManager receives remarks, status and id in that order, the reverse of this method's
     * parameter order.
     */
    public void HomeworkStatusChange(OnHomeworkStatusChangeResponseReceived onHomeworkStatusChangeResponseReceived, String homeworkId, String homeworkStatus, String remarks) {

        // Assigned before the connectivity check so the callback finds the listener of the latest
        // call.
        this.mOnHomeworkStatusChangeResponseReceived = onHomeworkStatusChangeResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).homeworkstatuschange(mDeleteHomeworkCallback, remarks, homeworkStatus, homeworkId);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // SRC_ATOP tints only the opaque pixels of the icon with the primary color.
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // The alert has an OK button only, and both handlers are empty, so dismissing it just
            // closes the dialog without retrying the request.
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
     * A response counts as success only with status 200 and non-null headers; any other status is
     * only logged.
     */
    private Callback<okhttp3.ResponseBody> mDeleteHomeworkCallback = new BaseCallback<okhttp3.ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {

            super.onResponse(call, response);
            // The dialog is hidden before the status check, so it goes away on every response,
            // successful or not.
            DialogUtils.hideProgressDialog();

            Log.d(TAG, "onResponse: "+response.code());
            if (response != null && response.headers() != null && response.code() == 200) {
                mOnHomeworkStatusChangeResponseReceived.onHomeworkStatusChangeResponseReceived();
            }
        }

        @Override
        public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {

            // Network or conversion errors only hide the progress dialog; the listener is not
            // called.
            DialogUtils.hideProgressDialog();
        }
    };

}
