/*
 * Sends a user profile update and reports the outcome to a listener, either as success or as an
 * integer error code. updateUserProfile stores the listener and checks connectivity. When online,
 * it may show the progress dialog and passes every profile argument through to NetworkManager.
 * When offline, it shows a no-network alert and the listener is not called. The response callback
 * treats HTTP 200 as success. Otherwise it reads the server's error body to find a numeric code,
 * and falls back to the HTTP status when it cannot.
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

public class UpdateUserProfileHelper extends BaseHelper {

    private UpdateUserProfileResponseReceived updateUserProfileResponseReceived;
    private static String TAG = UpdateUserProfileHelper.class.getSimpleName();

    public UpdateUserProfileHelper(Context context) {
        super(context);
    }

    /**
     * showProgress only controls whether the dialog opens, and the response handler hides it
     * whether or not it was shown.
     */
    public void updateUserProfile(UpdateUserProfileResponseReceived updateUserProfileResponseReceived, boolean showProgress, String username,
                                  String password, String firstName, String lastName, String gender, String addr1, String addr2,
                                  String contact, boolean grade, String source, String programInterest, boolean monetization,
                                  String aboutUser, boolean originID, String originName, boolean readOnly) {
        this.updateUserProfileResponseReceived = updateUserProfileResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgress)
                DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).updateUserProfile(mSignUpCallback, username, password, firstName, lastName, gender, addr1, addr2, contact, grade, source,
                    programInterest, monetization, aboutUser, originID, originName, readOnly);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // Both button handlers are empty, so the alert only informs the user and the call ends
            // here without notifying the listener.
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
     * Only onResponse is overridden, so transport failures are handled by BaseCallback's own
     * onFailure.
     */
    private Callback<ResponseBody> mSignUpCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());

            // Success requires status 200 exactly, and any other status, including other 2xx
            // codes, takes the error branch.
            if (response != null && response.headers() != null && response.code() == 200) {
                updateUserProfileResponseReceived.onSuccess();

            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // The error body is parsed as RawData, and its error code string must parse as an
                // int. A non-numeric code throws NumberFormatException, which this catch also
                // handles.
                TypeAdapter<RawData> adapter = new Gson().getAdapter(RawData.class);
                RawData driverdata = new RawData();
                try {
                    // When there is no error body, neither listener method is called. For example,
                    // an error body whose code is "409" yields onFailure(409). If the parsed
                    // object or its error part is null, the NullPointerException catch reports the
                    // HTTP status instead.
                    if (response.errorBody() != null) {
                        driverdata = adapter.fromJson(response.errorBody().string());
                        updateUserProfileResponseReceived.onFailure(Integer.parseInt(driverdata.getError().getCode()));
                    }
                } catch (IOException | NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                    // On a read or parse failure, the HTTP status code is reported in place of
                    // the server's code.
                    updateUserProfileResponseReceived.onFailure(response.code());
                }
            }

        }

    };

    public interface UpdateUserProfileResponseReceived {
        void onSuccess();


        void onFailure(int error_code);


    }
}
