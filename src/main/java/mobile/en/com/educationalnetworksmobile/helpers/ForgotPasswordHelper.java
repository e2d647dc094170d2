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

/**
 * The Class ForgotPasswordHelper.
 */
public class ForgotPasswordHelper extends BaseHelper {

	private static final String TAG = ForgotPasswordHelper.class.getSimpleName();
	private OnForgotPasswordResponseReceived mOnForgotPasswordResponseReceived;

	/**
	 * Instantiates a new forgot password helper.
	 *
	 * @param context the context
	 */
	public ForgotPasswordHelper(Context context) {
		super(context);
	}

	/**
	 * Forgot password.
	 *
	 * @param onForgotPasswordResponseReceived the on forgot password response received
	 * @param showProgress the show progress
	 * @param email the email
	 */
	public void forgotPassword(final OnForgotPasswordResponseReceived onForgotPasswordResponseReceived,
							   boolean showProgress, final String email) {
		// Kept in a field because the shared callback cannot see this argument.
		mOnForgotPasswordResponseReceived = onForgotPasswordResponseReceived;

		if (NetworkUtil.isConnectionAvailable(mContext)) {
			// With showProgress false the request still runs, only without a dialog.
			if (showProgress)
				DialogUtils.displayProgressDialog(mContext);

			NetworkManager.getInstance(mContext).forgotPassword(mForgotPasswordCallback, email);
		} else {
			Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
			// Tinting changes the drawable state shared with other users of this resource unless
			// it is mutated first.
			drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
			DialogUtils.showCustomAlertDialogWithoutStyle(mContext, drawable,
				mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
				mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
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
	 * The m forgot password callback.
	 */
	private Callback<ResponseBody> mForgotPasswordCallback = new BaseCallback<ResponseBody>(mContext) {
		@Override
		public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
			super.onResponse(call, response);
			DialogUtils.hideProgressDialog();
			Log.d(TAG, "onResponse: " + response.code());
			// Only an exact 200 counts as success; any other code, including other 2xx codes,
			// takes the error path.
			if (response == null || response.headers() == null || (response.code() != 200)) {
				Log.d(TAG, "onResponse - Status : " + response.code());
				Gson gson = new Gson();
				TypeAdapter<RawData> adapter = gson.getAdapter(RawData.class);
				RawData message = new RawData();
				try {
					if (response.errorBody() != null) {
						// The error body should be RawData JSON whose error code is a numeric
						// string; that code goes to onFailure as an int. A missing error or a
						// non-numeric code throws here and is caught below.
						message = adapter.fromJson(response.errorBody().string());
						mOnForgotPasswordResponseReceived.onFailure(Integer.parseInt(message.getError().getCode()));
					}
				} catch (IOException | NullPointerException | NumberFormatException e) {
					// If reading or parsing the body fails, the listener is not told of the failure.
					e.printStackTrace();
				}

			} else {
				mOnForgotPasswordResponseReceived.onForgotPasswordResponseReceived();
			}
		}
	};

	/**
	 * The listener interface for receiving onForgotPasswordResponseReceived events.
	 */
	public interface OnForgotPasswordResponseReceived {

		/**
		 * Method of interface.
		 */
		void onForgotPasswordResponseReceived();

		/**
		 * Method of interface.
		 * @param errorCode the error code
		 */
		void onFailure(int errorCode);
	}

}
