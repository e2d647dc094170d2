/*
 * Fetches the favourite-staff list from the server and passes it to a listener wrapped in
 * StaffData. getFavouriteStaff stores the listener and, online, calls
 * NetworkManager.getFavouriteStaff. Offline, it stops and disables the swipe-refresh control and
 * shows an error view whose retry button repeats the call. mStaffCallback hides the progress
 * dialog and reports the list, an error body parsed as StaffData, or onFailure.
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
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.staff.Staff;
import mobile.en.com.models.staff.StaffData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffFavouriteHelper extends BaseHelper {

    public interface OnFavouriteStaffResponseReceived {
        void onFavouriteStaffResponseReceived(StaffData staffData);

        void onFailure();
    }

    private static final String TAG = StaffFavouriteHelper.class.getSimpleName();
    /**
     * Replaced by each call; the shared callback reports to the latest listener.
     */
    private OnFavouriteStaffResponseReceived mOnStaffFavouriteResponseReceived;

    public StaffFavouriteHelper(Context mContext) {
        super(mContext);
    }

    /**
     * recordId is not sent with the request; it is only carried into the retry call.
     * mSwipeRefreshLayout must be non-null on the offline path.
     */
    public void getFavouriteStaff(OnFavouriteStaffResponseReceived onStaffFavouriteResponseRecieved, View recyclerView, View emptyView,
                                   String recordId, boolean bIsSwipeRefresh, SwipeRefreshLayout mSwipeRefreshLayout) {
        this.mOnStaffFavouriteResponseReceived = onStaffFavouriteResponseRecieved;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The progress dialog appears only when bIsSwipeRefresh is true; otherwise the request
            // runs without one.
            if (bIsSwipeRefresh)
                DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getFavouriteStaff(mStaffCallback);
        } else {
            // Stopping the spinner and disabling swipe leaves the try-again button as the only way
            // to repeat the request while the error view is shown.
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            // emptyView must contain a TextView with id text_try_again, or the cast and listener
            // setup below fail.
            Utils.setErrorView(recyclerView, emptyView, mContext,
                    mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            ((TextView) emptyView.findViewById(R.id.text_try_again)).setOnClickListener(v -> {
                getFavouriteStaff(onStaffFavouriteResponseRecieved, recyclerView, emptyView,
                        recordId, bIsSwipeRefresh, mSwipeRefreshLayout);
            });
        }
    }

    /**
     * Field initializer runs after the BaseHelper constructor, so mContext is already set.
     */
    private Callback<ArrayList<Staff>> mStaffCallback = new BaseCallback<ArrayList<Staff>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Staff>> call, Response<ArrayList<Staff>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            StaffData staffData = new StaffData();
            // Any non-null body is wrapped via setStaffList, regardless of status code.
            if (response != null && response.body() != null) {
                staffData.setStaffList(response.body());

                mOnStaffFavouriteResponseReceived.onFavouriteStaffResponseReceived(staffData);

                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                Gson gson = new Gson();
                TypeAdapter<StaffData> adapter = gson.getAdapter(StaffData.class);
                StaffData errorObj = null;

                try {
                    // Error bodies are parsed as StaffData and reported through the success
                    // method; with no error body, no listener method is called.
                    if (response.errorBody() != null) {
                        errorObj = adapter.fromJson(response.errorBody().string());
                        mOnStaffFavouriteResponseReceived.onFavouriteStaffResponseReceived(errorObj);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mOnStaffFavouriteResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Staff>> call, Throwable t) {
            // Transport failures hide the dialog and report onFailure.
            DialogUtils.hideProgressDialog();
            mOnStaffFavouriteResponseReceived.onFailure();
        }
    };
}
