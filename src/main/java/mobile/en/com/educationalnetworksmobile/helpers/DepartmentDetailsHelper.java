/*
 * Loads the details of one department, identified by a record id and a hierarchy value, and
 * reports them as a DepartmentDetailsData. getDepartments stores the listener and, when
 * NetworkUtil reports a connection, optionally shows the progress dialog and calls NetworkManager
 * with mDepartmentDetailsCallback. Offline, it shows the no-network state either as a dialog or as
 * an inline error view, stops and disables the SwipeRefreshLayout, and wires the try-again text to
 * repeat the same call. The callback hides the progress dialog, then delivers either the returned
 * list or an error body parsed into the same data type.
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
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentDetailsData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepartmentDetailsHelper extends BaseHelper {
    private static final String TAG = DepartmentDetailsHelper.class.getSimpleName();
    /**
     * Set on every getDepartments call, including offline ones, and read only by
     * mDepartmentDetailsCallback.
     */
    private OnDepartmentDetailsResponseReceived mOnDepartmentDetailsResponseReceived;

    public DepartmentDetailsHelper(Context context) {
        super(context);
    }

    /**
     * recordID and hierarchy are forwarded unchanged to NetworkManager. When offline,
     * noInternetSleepView must be non-null and contain text_try_again, because it is dereferenced
     * in both error branches.
     */
    public void getDepartments(final OnDepartmentDetailsResponseReceived onDepartmentDetailsResponseReceived, final View noInternetSleepView,
                               final View noInternetConnectionView, final String recordID, final String hierarchy, final boolean showProgressDialog, final SwipeRefreshLayout swipeRefreshLayout, final boolean shouldShowErrorInDialog) {
        mOnDepartmentDetailsResponseReceived = onDepartmentDetailsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getDepartmentDetails(mDepartmentDetailsCallback, recordID, hierarchy);
        } else {
            // shouldShowErrorInDialog picks a modal alert over the inline error view. Both of the
            // alert's handlers are empty.
            if (shouldShowErrorInDialog) {
                DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                        mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            } else {
                // Utils.setErrorView receives the connection view first and the sleep view second,
                // which is the reverse of this method's parameter order.
                Utils.setErrorView(noInternetConnectionView, noInternetSleepView, mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);

            }
            // Refreshing is stopped and the gesture is disabled, so a pull cannot start a request
            // while the error is shown.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
            }
            // The try-again text is wired in both branches, so it works even when the dialog was
            // chosen instead of the inline view.
            TextView tryAgain = noInternetSleepView.findViewById(R.id.text_try_again);
            tryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry forces showProgressDialog to true and passes every other argument
                    // unchanged. If the device is still offline, the same error path runs again
                    // and the click listener is replaced.
                    getDepartments(onDepartmentDetailsResponseReceived, noInternetSleepView,
                            noInternetConnectionView, recordID, hierarchy, true, swipeRefreshLayout, shouldShowErrorInDialog);
                }
            });
        }
    }

    private Callback<ArrayList<DepartmentDetail>> mDepartmentDetailsCallback = new BaseCallback<ArrayList<DepartmentDetail>>(mContext) {
        @Override
        public void onResponse(@NonNull Call<ArrayList<DepartmentDetail>> call, @NonNull Response<ArrayList<DepartmentDetail>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            DepartmentDetailsData departmentDetailsData = new DepartmentDetailsData();
            // A non-null body is wrapped and delivered. Otherwise the error body is parsed with
            // Gson into DepartmentDetailsData and delivered through the same success method.
            if (response != null && response.body() != null) {
                departmentDetailsData.setDepartmentDetailsList(response.body());

                mOnDepartmentDetailsResponseReceived.onDepartmentDetailsResponseReceived(departmentDetailsData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<DepartmentDetailsData> typeAdapter = gson.getAdapter(DepartmentDetailsData.class);
                DepartmentDetailsData customError;
                try {
                    // When errorBody() is null, neither listener method runs. Only an IOException
                    // while reading the body becomes onFailure.
                    if (response.errorBody() != null) {
                        customError = typeAdapter.fromJson(response.errorBody().string());
                        mOnDepartmentDetailsResponseReceived.onDepartmentDetailsResponseReceived(customError);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    mOnDepartmentDetailsResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<DepartmentDetail>> call, Throwable t) {
            // The progress dialog is also hidden on transport failure.
            DialogUtils.hideProgressDialog();
            mOnDepartmentDetailsResponseReceived.onFailure();
        }
    };

    /**
     * Error payloads arrive through onDepartmentDetailsResponseReceived too, so callers must
     * inspect the data to tell them from a real result.
     */
    public interface OnDepartmentDetailsResponseReceived {
        void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetailsData);

        void onFailure();
    }
}
