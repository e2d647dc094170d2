/*
 * Requests subscription details and hands the parsed SubscriptionDetails to a listener.
 * getSubscriptionDetails stores the listener, then either starts the request through
 * NetworkManager with the shared callback, optionally behind the progress dialog, or, when
 * offline, shows a no-network alert whose buttons do nothing. The callback hides the dialog on
 * every path and calls onFailure for a null response, a null body or a transport error.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.subscriptions.SubscriptionDetails;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionDetailsHelper extends BaseHelper {
    private static final String TAG = SubscriptionDetailsHelper.class.getSimpleName();

    public interface OnSubscriptionDetailsResponseReceived {
        void onSubscriptionDetailsResponseReceived(SubscriptionDetails subscriptionDetails);

        void onFailure();
    }

    private OnSubscriptionDetailsResponseReceived mOnSubscriptionDetailsResponseReceived;

    public SubscriptionDetailsHelper(Context context) {
        super(context);
    }

    /**
     * One callback instance serves every call. It reads mOnSubscriptionDetailsResponseReceived
     * when the response arrives, so the latest listener receives the result.
     */
    private Callback<SubscriptionDetails> mSubscriptionDetailsCallback = new BaseCallback<SubscriptionDetails>(mContext) {
        @Override
        public void onResponse(Call<SubscriptionDetails> call, Response<SubscriptionDetails> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // An error status leaves body() null in Retrofit, so it ends in onFailure without any
            // error payload being read.
            if (response != null && response.body() != null) {
                mOnSubscriptionDetailsResponseReceived.onSubscriptionDetailsResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                mOnSubscriptionDetailsResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<SubscriptionDetails> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnSubscriptionDetailsResponseReceived.onFailure();
        }
    };

    public void getSubscriptionDetails(final OnSubscriptionDetailsResponseReceived onSubscriptionDetailsResponseReceived, final boolean isShowProgress) {
        // Must be set before the request starts, since the callback dereferences it.
        mOnSubscriptionDetailsResponseReceived = onSubscriptionDetailsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (isShowProgress) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getSubscriptionDetails(mSubscriptionDetailsCallback);
        } else {
            // There is no retry here, and when offline the caller gets neither listener method,
            // only the alert.
            DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {

                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }
}
