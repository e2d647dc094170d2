/*
 * Sends the selected and full class lists to the server and reports success or the HTTP status to
 * a caller-supplied listener. manageClasses stores the listener, shows a progress dialog when
 * isRefresh is true, and calls NetworkManager with the shared callback; when offline it shows a
 * no-network alert instead. The callback hides the dialog, reports success on status 200 and
 * passes any other status code to onFailure.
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

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helper class to update the managed classes.
 */

public class ManageClassesHelper extends BaseHelper {

    private static final String TAG = ManageClassesHelper.class.getSimpleName();
    /**
     * Holds the listener of the latest manageClasses call; the callback reads it when the response
     * arrives.
     */
    private OnManageClassesResponseReceived mOnManageClassesResponseReceived;

    public ManageClassesHelper(Context context) {

        super(context);
    }

    /**
     * onFailure receives the raw HTTP status, for example 500 for a server error.
     */
    public interface OnManageClassesResponseReceived {
        void onManageClassesResponseReceived();

        void onFailure(int responseCode);
    }

    /**
     * selectedClasses and allClasses are passed to NetworkManager unchanged, as strings.
     */
    public void manageClasses(OnManageClassesResponseReceived onManageClassesResponseReceived, boolean isRefresh, String selectedClasses, String allClasses) {

        mOnManageClassesResponseReceived = onManageClassesResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {

            if (isRefresh) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).manageClasses(mManageClassesCallback, selectedClasses, allClasses);
        } else {
            // Uses the styled alert variant, which takes one more boolean than the unstyled one,
            // and an untinted icon; both handlers are empty, so nothing is retried.
            DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
     * Only onResponse is overridden here, so transport errors are handled by BaseCallback alone.
     */
    private Callback<ResponseBody> mManageClassesCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            super.onResponse(call, response);
            // The dialog is hidden first, so it goes away on both the success and failure
            // branches.
            DialogUtils.hideProgressDialog();

            if (response != null && response.headers() != null && response.code() == 200) {
                mOnManageClassesResponseReceived.onManageClassesResponseReceived();
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                // Any status other than 200 is passed on as-is, for example a 403 response reaches
                // onFailure(403).
                mOnManageClassesResponseReceived.onFailure(response.code());
            }
        }
    };
}
