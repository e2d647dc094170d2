/*
 * Loads post details, taking no request arguments beyond whether to show a progress dialog, and
 * passes them to a listener that the caller supplies. When offline it shows a no-network alert
 * whose OK and cancel handlers do nothing, and it makes no request and no listener call. The
 * callback hides the dialog, then delivers a non-null body, or reports onFailure when the body is
 * missing or the call fails. Unlike the neighbouring helpers, it does not decode error bodies.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.subscriptions.PostDetails;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostDetailsHelper extends BaseHelper {
    private final static String TAG = PostDetailsHelper.class.getSimpleName();
    /**
     * Set by getPostDetails before the request starts and read by the callback, so the listener
     * from the latest call gets the reply.
     */
    private OnPostDetailsResponseReceived mOnPostDetailsResponseReceived;

    /**
     * Call back interface to return the post details.
     */
    public interface OnPostDetailsResponseReceived {
        void onPostDetailsResponseReceived(PostDetails postDetails);

        void onFailure();

    }

    public PostDetailsHelper(Context context) {
        super(context);

    }

    public void getPostDetails(OnPostDetailsResponseReceived mOnPostDetailsResponseReceived, boolean showProgress) {
        this.mOnPostDetailsResponseReceived = mOnPostDetailsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgress)
                DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getPostDetails(mPostDetailsCallback);
        } else {
            // Nothing is retried from this alert, so the caller has to call getPostDetails again
            // once the device is connected.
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

    private Callback<PostDetails> mPostDetailsCallback = new BaseCallback<PostDetails>(mContext) {
        @Override
        public void onResponse(Call<PostDetails> call, Response<PostDetails> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // Any reply without a body, including error statuses, is reported as onFailure without
            // inspecting the error body.
            if (response == null || response.body() == null) {
                mOnPostDetailsResponseReceived.onFailure();
            } else {
                mOnPostDetailsResponseReceived.onPostDetailsResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            }
        }

        @Override
        public void onFailure(Call<PostDetails> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // Network-level failures also hide the dialog before the listener is told.
            mOnPostDetailsResponseReceived.onFailure();
        }
    };
}
