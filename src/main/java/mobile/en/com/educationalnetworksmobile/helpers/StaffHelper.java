/*
 * Fetches the staff list for a user record and reports it to a listener supplied by the caller.
 * getStaff stores the listener in a field and checks connectivity. Online, it may show the shared
 * progress dialog, then hands the request to NetworkManager with the single reusable callback.
 * That callback hides the dialog and wraps the result in a StaffData. Offline, it stops and
 * disables the swipe refresh, shows the no-network error view and wires its retry text to call
 * getStaff again with the same arguments.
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

public class StaffHelper extends BaseHelper {

    private static final String TAG = StaffHelper.class.getSimpleName();

    /**
     * A parsed list and a parsed error body both arrive through onStaffResponseReceived; onFailure
     * covers transport errors and error bodies that cannot be read.
     */
    public interface OnStaffResponseReceived {
        void onStaffResponseReceived(StaffData staffData);

        void onFailure();
    }

    private OnStaffResponseReceived mOnStaffResponseReceived;

    public StaffHelper(Context context) {
        super(context);
    }

    /**
     * Built once per helper and shared by all requests. The field initializer runs after the
     * BaseHelper constructor, so it captures mContext as that constructor left it.
     */
    private Callback<ArrayList<Staff>> mStaffCallback = new BaseCallback<ArrayList<Staff>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Staff>> call, Response<ArrayList<Staff>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // The list is wrapped here rather than passed raw, so the listener gets StaffData on
            // both the success path and the error-body path.
            StaffData staffData = new StaffData();
            if (response != null && response.body() != null) {
                staffData.setStaffList(response.body());
                mOnStaffResponseReceived.onStaffResponseReceived(staffData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // A non-success or empty response is read as StaffData JSON from the error body,
                // so a server error payload reaches the same listener method as a normal result.
                Gson gson = new Gson();
                TypeAdapter<StaffData> adapter = gson.getAdapter(StaffData.class);
                try {
                    if (response.errorBody() != null) {
                        staffData = adapter.fromJson(response.errorBody().string());
                        mOnStaffResponseReceived.onStaffResponseReceived(staffData);
                    }
                } catch (IOException e) {
                    // Reading the error body can throw; that case is reported through onFailure.
                    e.printStackTrace();
                    mOnStaffResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Staff>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnStaffResponseReceived.onFailure();
        }
    };

    public void getStaff(final OnStaffResponseReceived onStaffResponseReceived, final View rootView1, final View rootView2, final String userRecId,
                         final boolean isShowProgress, final SwipeRefreshLayout swipeContainer) {

        // Stored before the request starts because the shared callback reads this field when the
        // response arrives, so a later call redirects the results.
        mOnStaffResponseReceived = onStaffResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (isShowProgress) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getStaff(mStaffCallback, userRecId);

        } else {
            swipeContainer.setRefreshing(false);
            swipeContainer.setEnabled(false);
            Utils.setErrorView(rootView1, rootView2, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            TextView retry = rootView2.findViewById(R.id.text_try_again);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getStaff(onStaffResponseReceived, rootView1, rootView2, userRecId, isShowProgress, swipeContainer);
                }
            });
        }
    }

}
