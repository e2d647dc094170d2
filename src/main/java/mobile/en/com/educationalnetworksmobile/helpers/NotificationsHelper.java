/*
 * Requests the list of notifications for this device and wraps it in NotificationsData for a
 * listener that the caller supplies. getNotifications saves the listener and may show a progress
 * dialog. It then sends the request without checking connectivity, identifying the device by a
 * composite string and the app's installation date. The shared callback hides the dialog and wraps
 * a successful list body, or decodes an error body as NotificationsData. It reports onFailure when
 * neither is usable or when the call itself fails.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.models.push.Notification;
import mobile.en.com.models.push.NotificationsData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helper Class to handle Notification List API
 */

public class NotificationsHelper extends BaseHelper {

    private final static String TAG = NotificationsHelper.class.getSimpleName();
    /**
     * Each getNotifications call sets this field and the callback reads it, so the most recent
     * caller receives whichever reply comes back.
     */
    private OnNotificationsResponseReceived mOnNotificationsResponseReceived;

    /**
     * Call back interface to return the notifications.
     */
    public interface OnNotificationsResponseReceived {
        void onNotificationsResponseReceived(NotificationsData notificationsData);

        void onFailure();

    }

    public NotificationsHelper(Context context) {
        super(context);
    }

    public void getNotifications(final OnNotificationsResponseReceived onNotificationsResponseReceived, final View mainLayout, final View emptyView, final boolean showProgress, SwipeRefreshLayout swipeRefreshLayout, String nextAPIUrl) {
        mOnNotificationsResponseReceived = onNotificationsResponseReceived;
        if (showProgress)
            DialogUtils.displayProgressDialog(mContext);


        // Joins the UUID returned by EdunetPreferences, the literal "Android" and the Firebase
        // token with "::"; for UUID "u1" and token "t1" this gives "u1::Android::t1".
        String mUserIdentifier = EdunetPreferences.getInstance(mContext).createAndReturnUUID() + "::" + "Android" + "::" + FirebaseInstanceId.getInstance().getToken();
        NetworkManager.getInstance(mContext).getNotifications(mNotificationsCallback, mUserIdentifier, DateUtils.getAppInstallationDate(mContext));

    }

    private final Callback<ArrayList<Notification>> mNotificationsCallback = new BaseCallback<ArrayList<Notification>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Notification>> call, Response<ArrayList<Notification>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            NotificationsData mNotificationsData = new NotificationsData();
            if (response == null || response.body() == null) {
                Log.d(TAG, "onResponse - Status : " + response.code());
                TypeAdapter<NotificationsData> adapter = new Gson().getAdapter(NotificationsData.class);

                try {
                    if (response.errorBody() != null) {
                        mNotificationsData = adapter.fromJson(response.errorBody().string());
                        mOnNotificationsResponseReceived.onNotificationsResponseReceived(mNotificationsData);
                    } else {
                        // With neither a body nor an error body there is nothing to decode, so the
                        // listener gets onFailure.
                        mOnNotificationsResponseReceived.onFailure();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mOnNotificationsResponseReceived.onFailure();
                }
            } else {
                // The bare list is wrapped with setNotifications so that the success path and the
                // error path both deliver the same NotificationsData type.
                mNotificationsData.setNotifications(response.body());
                mOnNotificationsResponseReceived.onNotificationsResponseReceived(mNotificationsData);
                Log.d(TAG, "onResponse: " + response.code());
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Notification>> call, Throwable t) {
            // The dialog is hidden whether or not showProgress opened one.
            DialogUtils.hideProgressDialog();
            mOnNotificationsResponseReceived.onFailure();

        }
    };

}
