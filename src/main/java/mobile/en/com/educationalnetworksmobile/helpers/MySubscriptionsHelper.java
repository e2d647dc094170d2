/*
 * Fetches the user's subscriptions and delivers them to a listener wrapped in a SubscriptionData.
 * getMySubscriptions stores the listener, checks connectivity and sends one request whose replies
 * go to mSubscriptionCallback. A body becomes the subscription list; an error body is parsed with
 * Gson into a SubscriptionData and passed to the same success method. When there is no connection,
 * an active pull-to-refresh gets an alert, and otherwise the content is swapped for an error view
 * with a try-again link.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.subscriptions.Subscription;
import mobile.en.com.models.subscriptions.SubscriptionData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySubscriptionsHelper extends BaseHelper {
    private static final String TAG = MySubscriptionsHelper.class.getSimpleName();
    /**
     * Replaced by each getMySubscriptions call; mSubscriptionCallback reads it when the reply
     * arrives, not when the request is sent.
     */
    private OnMySubscriptionsResponseReceived mOnMySubscriptionsResponseReceived;

    public interface OnMySubscriptionsResponseReceived {
        void onMySubscriptionsResponseReceived(SubscriptionData subscriptionData);

        void onFailure();
    }

    public MySubscriptionsHelper(Context context) {
        super(context);
    }

    /**
     * BaseCallback's handling runs first, then the progress dialog closes before the listener
     * hears anything.
     */
    private Callback<ArrayList<Subscription>> mSubscriptionCallback = new BaseCallback<ArrayList<Subscription>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Subscription>> call, Response<ArrayList<Subscription>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            SubscriptionData subscriptionData = new SubscriptionData();
            // Only a response with a non-null body fills the list; the empty SubscriptionData
            // created above is used only on this path.
            if (response != null && response.body() != null) {
                subscriptionData.setSubscriptionList(response.body());
                mOnMySubscriptionsResponseReceived.onMySubscriptionsResponseReceived(subscriptionData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // An error reply that Gson can map becomes a SubscriptionData delivered as a
                // success. If errorBody() is null, the listener is not called at all.
                Gson gson = new Gson();
                TypeAdapter<SubscriptionData> adapter = gson.getAdapter(SubscriptionData.class);
                try {
                    if (response.errorBody() != null) {
                        subscriptionData = adapter.fromJson(response.errorBody().string());
                        mOnMySubscriptionsResponseReceived.onMySubscriptionsResponseReceived(subscriptionData);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mOnMySubscriptionsResponseReceived.onFailure();
                }

            }
        }

        // A transport failure closes the dialog and reports onFailure.
        @Override
        public void onFailure(Call<ArrayList<Subscription>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnMySubscriptionsResponseReceived.onFailure();
        }
    };

    /**
     * swipeRefreshLayout may be null: both offline branches check it before use. emptyView must
     * contain a text_try_again view.
     */
    public void getMySubscriptions(OnMySubscriptionsResponseReceived onMySubscriptionsResponseReceived,
                                   final View contentView, final View emptyView, boolean showProgress, final SwipeRefreshLayout swipeRefreshLayout) {
        mOnMySubscriptionsResponseReceived = onMySubscriptionsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgress)
                DialogUtils.displayProgressDialog(mContext);
            // No stored-profile check is made before this request, unlike getMyClasses.
            NetworkManager.getInstance(mContext).getMySubscriptions(mSubscriptionCallback);
        } else {
            // If a pull-to-refresh started this call, the existing list is kept: the spinner stops
            // and an alert appears, and pressing OK turns swiping back on.
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                swipeRefreshLayout.setEnabled(true);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            } else {
                // For a first load or a retry, the content is replaced by the no-network error
                // view, and swiping is disabled so only try again can reload.
                Utils.setErrorView(contentView, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                        mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(false);
                }

                // The retry calls this method again with showProgress true and the same views and
                // listener.
                final TextView textTryAgain = emptyView.findViewById(R.id.text_try_again);
                textTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMySubscriptions(onMySubscriptionsResponseReceived, contentView, emptyView, true, swipeRefreshLayout);
                    }
                });
            }
        }
    }
}
