/*
 * Fetches the details of one notification by record id and hands the result to a listener that the
 * caller supplies. getNotificationDetails stores the listener in a field. It then either starts
 * the request behind a progress dialog or, when offline, shows the no-network error view with a
 * retry button that repeats the same call. The shared callback reads that field when the reply
 * arrives, hides the dialog, and decodes the body as a Notification, or the error body if there is
 * no body.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.push.Notification;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helper Class to handle Notification Details API
 */

public class NotificationDetailsHelper extends BaseHelper {

    private final static String TAG = NotificationDetailsHelper.class.getSimpleName();
    /**
     * Each getNotificationDetails call writes this field and the callback reads it, so a later
     * call replaces the listener and any reply still pending goes to the newest one.
     */
    private OnNotificationDetailsResponseReceived mOnNotificationDetailsResponseReceived;

    /**
     * Call back interface to return the notificationdetails information.
     */
    public interface OnNotificationDetailsResponseReceived {
        void onNotificationDetailsResponseReceived(Notification mNotificationDetails);

        void onFailure();

    }

    public NotificationDetailsHelper(Context context) {
        super(context);
    }

    /**
     * recordId is passed unchanged to the request. mainLayout and emptyView are used only for the
     * offline error view, and emptyView must contain a text_try_again view.
     */
    public void getNotificationDetails(final OnNotificationDetailsResponseReceived onNotificationDetailsResponseReceived, final int recordId, final View mainLayout, final View emptyView) {
        mOnNotificationDetailsResponseReceived = onNotificationDetailsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getNotificationDetails(mNotificatinDetailsCallback, recordId);
        } else {
            Utils.setErrorView(mainLayout, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            final TextView retry_btn = emptyView.findViewById(R.id.text_try_again);
            retry_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retries with the same arguments; if the device is still offline, this draws
                    // the error view again and attaches a new click listener.
                    getNotificationDetails(onNotificationDetailsResponseReceived, recordId, mainLayout, emptyView);
                }
            });
        }
    }

    private Callback<Notification> mNotificatinDetailsCallback = new BaseCallback<Notification>(mContext) {
        @Override
        public void onResponse(Call<Notification> call, Response<Notification> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // Error responses are decoded with Gson's adapter for Notification, so an error body
            // in the same JSON shape reaches the listener as a normal Notification instead of
            // going through onFailure.
            Notification mNotification = new Notification();
            if (response == null || response.body() == null) {
                Log.d(TAG, "onResponse - Status : " + response.code());
                TypeAdapter<Notification> adapter = new Gson().getAdapter(Notification.class);

                try {
                    if (response.errorBody() != null) {
                        mNotification = adapter.fromJson(response.errorBody().string());
                        mOnNotificationDetailsResponseReceived.onNotificationDetailsResponseReceived(mNotification);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only an IOException while reading or parsing the error body becomes
                    // onFailure on this path.
                    mOnNotificationDetailsResponseReceived.onFailure();
                }
            } else {
                mNotification = response.body();
                mOnNotificationDetailsResponseReceived.onNotificationDetailsResponseReceived(mNotification);
                Log.d(TAG, "onResponse: " + response.code());
            }
        }

        @Override
        public void onFailure(Call<Notification> call, Throwable t) {
            // Hides the progress dialog before reporting the failure.
            DialogUtils.hideProgressDialog();
            // A transport-level failure, such as a timeout or an unreachable host, ends here
            // instead of in onResponse.
            mOnNotificationDetailsResponseReceived.onFailure();
        }
    };
}
