/*
 * Fetches the dashboard list and hands it to a caller-supplied listener as a DashboardData.
 * getDashboard stores the listener, optionally shows the progress dialog, builds a device
 * identifier and passes it to NetworkManager together with mDashboardCallback. The callback wraps
 * a returned list with a new-notification count taken from the X-Push header, or parses an error
 * body into the same DashboardData type. The listener sits in one field shared with the callback,
 * so a second call redirects any pending result to the newer listener.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.dashboard.Dashboard;
import mobile.en.com.models.dashboard.DashboardData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardHelper extends BaseHelper {
    private static final String TAG = DashboardHelper.class.getSimpleName();

    /**
     * Written by getDashboard and read only by mDashboardCallback, so it holds whichever listener
     * was passed last.
     */
    private OnDashboardResponseReceived mOnDashboardResponseReceived;

    public DashboardHelper(Context context) {
        super(context);
    }

    /**
     * No connectivity check is made before the request; the progress dialog is shown first only
     * when showProgressDialog is true.
     */
    public void getDashboard(final OnDashboardResponseReceived onDashboardResponseReceived, final View noInternetSleepView,
                             final View noInternetConnectionView, final boolean showProgressDialog, final SwipeRefreshLayout swipeRefreshLayout) {
        mOnDashboardResponseReceived = onDashboardResponseReceived;
        if (showProgressDialog) {
            DialogUtils.displayProgressDialog(mContext);
        }
        try {
            // Identifier: UUID::Android::push token::domain (or install date when no domain is stored)
            String AppIdentifier = EdunetPreferences.getInstance(mContext).createAndReturnUUID() + "::Android::" + FirebaseInstanceId.getInstance().getToken();
            // The domain is appended only when the stored data exists and its URL_DOMAIN entry is
            // neither null nor empty. For example, uuid::Android::token becomes
            // uuid::Android::token::<domain>, while a missing or empty domain falls back to the
            // install date.
            if (Utils.getNotificationRequestDataFromPreferences(mContext) != null && Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN) != null && !TextUtils.isEmpty(Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN))) {
                AppIdentifier = AppIdentifier + "::" + Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN);
            } else {
                AppIdentifier = AppIdentifier + "::" + DateUtils.getAppInstallationDate(mContext);
            }
            NetworkManager.getInstance(mContext).getDashboard(mDashboardCallback, AppIdentifier, true);
        } catch (Exception e) {
        }

    }

    /**
     * Instance field initializers run after the BaseHelper constructor returns, so the mContext
     * handed to BaseCallback here is whatever that constructor left in the field.
     */
    private Callback<ArrayList<Dashboard>> mDashboardCallback = new BaseCallback<ArrayList<Dashboard>>(mContext) {
        @Override
        public void onResponse(@NonNull Call<ArrayList<Dashboard>> call, @NonNull Response<ArrayList<Dashboard>> response) {
            super.onResponse(call, response);

            DashboardData dashboardData = new DashboardData();
            if (response != null && response.body() != null) {
                // X-Push carries the count as text. A header of "3" sets the count to 3, while a
                // non-numeric value is caught and logged, and the count keeps DashboardData's
                // default.
                if (response != null && response.headers() != null && response.headers().get("X-Push") != null && !TextUtils.isEmpty(response.headers().get("X-Push"))) {
                    try {
                        dashboardData.setNewNotificationsCount(Integer.parseInt(response.headers().get("X-Push")));
                    } catch (NumberFormatException numberFormatException) {
                        numberFormatException.printStackTrace();
                    }
                }
                dashboardData.setDashboardList(response.body());
                // Success is reported only with a non-null body. A successful reply with a null
                // body falls to the else branch, where Retrofit's errorBody() is null, so the
                // listener gets onFailure.
                mOnDashboardResponseReceived.onDashboardResponseReceived(dashboardData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<DashboardData> typeAdapter = gson.getAdapter(DashboardData.class);
                DashboardData dashboard;
                try {
                    if (response.errorBody() != null) {
                        // string() reads the whole error body once, and Gson maps its JSON onto
                        // DashboardData. Only an IOException while reading becomes onFailure.
                        dashboard = typeAdapter.fromJson(response.errorBody().string());
                        mOnDashboardResponseReceived.onDashboardResponseReceived(dashboard);
                    } else {
                        mOnDashboardResponseReceived.onFailure();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mOnDashboardResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Dashboard>> call, Throwable t) {
            t.printStackTrace();
            mOnDashboardResponseReceived.onFailure();
        }
    };

    /**
     * Both a parsed success and a parsed error body arrive through onDashboardResponseReceived, so
     * callers tell them apart by the DashboardData contents.
     */
    public interface OnDashboardResponseReceived {
        void onDashboardResponseReceived(DashboardData dashboardData);

        void onFailure();
    }
}
