/*
 * Submits a sign-up form to the server and reports success or a numeric error code. signUp stores
 * the listener, optionally shows a progress dialog and forwards every field to
 * NetworkManager.signUp. Offline, it shows a no-network alert, and the listener is not called.
 * mSignUpCallback treats only HTTP 200 as success; for any other status it parses the error body
 * as RawData to get the code.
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

public class SignUpHelper extends BaseHelper {

    private static String TAG = SignUpHelper.class.getSimpleName();

    /**
     * onFailure receives the server's error code parsed as an int.
     */
    public interface SignUpResponseReceived {
        void onSuccess();

        void onFailure(int Error);
    }

    /**
     * Replaced on each signUp call; the shared callback reports to the latest listener.
     */
    private SignUpResponseReceived signUpResponseReceived;

    public SignUpHelper(Context mContext) {
        super(mContext);
    }

    public void signUp(SignUpResponseReceived signUpResponseReceived, boolean showLoader,
                       String strName, String strEmail, String strPassword,
                       String strPhone, String strAddress, String strCityState, String strZipCode, boolean isTermAccepted, String schoolName, String grade,
                       boolean isAdvertising, String strGradeCat, boolean mIsParent, String childName, boolean mIsSchoolRegistration) {

        this.signUpResponseReceived = signUpResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // When showLoader is false no dialog is shown, though the callback still calls
            // hideProgressDialog.
            if (showLoader) DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).signUp(mSignUpCallback, strName, strEmail,
                    strPassword, strPhone, strAddress, strCityState, strZipCode, isTermAccepted, schoolName, grade, isAdvertising, strGradeCat, mIsParent, childName, mIsSchoolRegistration);
        } else {
            // Offline, both alert buttons do nothing and no listener method fires, so the caller
            // gets no callback for this attempt.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, drawable, mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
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
     * Field initializer runs after the BaseHelper constructor, so mContext is already set here.
     */
    private Callback<ResponseBody> mSignUpCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();

            Log.d(TAG, "onResponse: " + response.code());

            // Success depends only on the status code; the response body is never read.
            if (response != null && response.headers() != null && response.code() == 200) {
                signUpResponseReceived.onSuccess();
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                Gson gson = new Gson();
                TypeAdapter<RawData> adapter = gson.getAdapter(RawData.class);
                RawData errorObj = new RawData();

                try {
                    // If there is no error body, neither onSuccess nor onFailure is called.
                    if (response.errorBody() != null) {
                        errorObj = adapter.fromJson(response.errorBody().string());
                        // Assumes the error JSON carries a numeric code; a missing error or a
                        // non-numeric code throws here and is caught below.
                        signUpResponseReceived.onFailure(Integer.parseInt(errorObj.getError().getCode()));
                    }
                } catch (IOException | NullPointerException | NumberFormatException e) {
                    // A parse failure is only logged, so the caller again receives no callback.
                    e.printStackTrace();
                }
            }
        }
    };
}
