/*
 * Loads the list of departments for one record id and reports it as a DepartmentsData.
 * getDepartments stores the listener and, when NetworkUtil reports a connection, optionally shows
 * the progress dialog and calls NetworkManager with mDepartmentsCallback. Offline, a
 * pull-to-refresh in progress gets a dialog whose OK button re-enables refreshing. Any other
 * offline call shows the inline error view and disables refreshing. In both cases the try-again
 * text repeats the call. The callback hides the progress dialog and delivers either the list or an
 * error body parsed into DepartmentsData.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import mobile.en.com.models.department.DepartmentWrapper;
import mobile.en.com.models.department.DepartmentsData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepartmentsHelper extends BaseHelper {
    private static final String TAG = DepartmentsHelper.class.getSimpleName();

    /**
     * Shared between getDepartments, which writes it, and mDepartmentsCallback, which reads it;
     * the latest call's listener wins.
     */
    private OnDepartmentsResponseReceived mOnDepartmentsResponseReceived;

    public DepartmentsHelper(Context context) {
        super(context);
    }

    /**
     * Unlike DepartmentDetailsHelper, the connection view comes before the sleep view here. That
     * matches the order Utils.setErrorView receives them.
     */
    public void getDepartments(final OnDepartmentsResponseReceived onDepartmentsResponseReceived, final View noInternetConnectionView,
                               final View noInternetSleepView, final String recordID, final boolean showProgressDialog, final SwipeRefreshLayout swipeRefreshLayout) {
        mOnDepartmentsResponseReceived = onDepartmentsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }

            NetworkManager.getInstance(mContext).getDepartments(mDepartmentsCallback, recordID);
        } else {
            // isRefreshing() tells a user pull apart from a plain load. Only a pull leads to the
            // modal dialog, and refreshing is stopped before the dialog appears.
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                        mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // Refreshing stays enabled until OK is pressed, so the user can
                                // pull again after dismissing the dialog.
                                swipeRefreshLayout.setEnabled(true);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            } else {
                // For a plain load, the inline error view replaces the content, and the swipe
                // gesture is switched off.
                Utils.setErrorView(noInternetConnectionView, noInternetSleepView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(false);
                }
            }
            // The try-again listener is attached in both branches, so noInternetSleepView must be
            // non-null and hold text_try_again whenever the device is offline.
            TextView tryAgain = noInternetSleepView.findViewById(R.id.text_try_again);
            tryAgain.setOnClickListener(clickedView -> {
                // The retry always shows the progress dialog and reuses the original record id and
                // views.
                getDepartments(onDepartmentsResponseReceived, noInternetConnectionView, noInternetSleepView, recordID, true, swipeRefreshLayout);
            }); 
        }
    }

    private Callback<ArrayList<DepartmentWrapper>> mDepartmentsCallback = new BaseCallback<ArrayList<DepartmentWrapper>>(mContext) {
        @Override
        public void onResponse(@NonNull Call<ArrayList<DepartmentWrapper>> call, @NonNull Response<ArrayList<DepartmentWrapper>> response) {
            // The outer catch prints any exception thrown in this method, including one raised
            // inside the listener, and does not rethrow it.
            try {
                super.onResponse(call, response);
                DialogUtils.hideProgressDialog();
                DepartmentsData departmentsData = new DepartmentsData();
                // A non-null body is wrapped in DepartmentsData. Otherwise the error JSON is
                // parsed into DepartmentsData and passed to the same success method.
                if (response != null && response.body() != null) {
                    departmentsData.setDepartmentsList(response.body());
                    mOnDepartmentsResponseReceived.onDepartmentsResponseReceived(departmentsData);
                    Log.d(TAG, "onResponse: " + response.code());
                } else {
                    Log.d(TAG, "onResponse - Status : " + response.code());
                    Gson gson = new Gson();
                    TypeAdapter<DepartmentsData> typeAdapter = gson.getAdapter(DepartmentsData.class);
                    DepartmentsData customError;
                    try {
                        // With a null errorBody() nothing is delivered. Only an IOException while
                        // reading leads to onFailure.
                        if (response.errorBody() != null) {
                            customError = typeAdapter.fromJson(response.errorBody().string());
                            mOnDepartmentsResponseReceived.onDepartmentsResponseReceived(customError);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        mOnDepartmentsResponseReceived.onFailure();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ArrayList<DepartmentWrapper>> call, Throwable t) {
            // The progress dialog is hidden after a transport failure.
            DialogUtils.hideProgressDialog();
            mOnDepartmentsResponseReceived.onFailure();
        }
    };

    /**
     * Callers receive parsed error payloads through onDepartmentsResponseReceived as well and must
     * inspect the data to tell them apart.
     */
    public interface OnDepartmentsResponseReceived {
        void onDepartmentsResponseReceived(DepartmentsData departmentsData);

        void onFailure();
    }
}
