/*
 * Fetches one bell schedule by record ID and hands the parsed result to a listener the caller
 * supplies. getBellSchedules stores the listener in a field, optionally hides the list view and
 * shows a progress dialog, then starts the request through NetworkManager with the shared
 * callback. That callback hides the dialog and reports to whichever listener was stored last. With
 * no connection nothing is requested: an error view with a try-again control is shown, and tapping
 * it calls getBellSchedules again with the dialog enabled.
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
import mobile.en.com.models.bellschedules.BellSchedules;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BellSchedulesHelper extends BaseHelper {

    private static final String TAG = BellSchedulesHelper.class.getSimpleName();

    /**
     * Set by each getBellSchedules call and read only when a reply arrives. If two requests are in
     * flight, both results go to the listener of the later call.
     */
    private OnBellSchedulesResponseReceived mOnBellSchedulesResponseReceived;

    /**
     * A readable body, or an error body parsed as a schedule, arrives through
     * onBellSchedulesResponseReceived. A transport failure, or an IOException while reading the
     * error body, arrives through onFailure.
     */
    public interface OnBellSchedulesResponseReceived {
        void onBellSchedulesResponseReceived(BellSchedules bellSchedules);
        void onFailure();
    }

    public BellSchedulesHelper(Context context) {
        super(context);
    }

    /**
     * Created by a field initializer, which runs after the BaseHelper constructor, so it receives
     * the mContext that constructor leaves behind. One instance serves every request from this
     * helper.
     */
    private Callback<BellSchedules> mBellSchedulesCallback = new BaseCallback<BellSchedules>(mContext) {
        @Override
        public void onResponse(Call<BellSchedules> call, Response<BellSchedules> response) {
            super.onResponse(call, response);
            // Hidden on every reply, including requests made with the dialog disabled.
            DialogUtils.hideProgressDialog();
            BellSchedules bsData = new BellSchedules();
            if (response != null && response.body() != null) {
                BellSchedules bData = response.body();
                //response success
                mOnBellSchedulesResponseReceived.onBellSchedulesResponseReceived(bData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // A non-success reply may still carry JSON in its error body. It is decoded with
                // the same BellSchedules shape and delivered through the success method, not
                // through onFailure.
                Gson gson = new Gson();
                TypeAdapter<BellSchedules> adapter = gson.getAdapter(BellSchedules.class);
                try {
                    // When there is no error body, neither listener method is called for this
                    // request.
                    if (response.errorBody() != null) {
                        BellSchedules bData = adapter.fromJson(response.errorBody().string());
                        mOnBellSchedulesResponseReceived.onBellSchedulesResponseReceived(bData);
                    }
                } catch (IOException e) {
                    // handle failure to read error
                    e.printStackTrace();
                    mOnBellSchedulesResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<BellSchedules> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // Called when no HTTP reply was obtained; the Throwable is not passed on, so the
            // listener learns nothing about the cause.
            mOnBellSchedulesResponseReceived.onFailure();
        }
    };


    /**
     * recyclerView is hidden only when the progress dialog is requested; otherwise its visibility
     * is left to the caller. view must contain a text_try_again TextView, because the offline
     * branch looks it up and attaches the retry handler.
     */
    public void getBellSchedules(final OnBellSchedulesResponseReceived onBellSchedulesResponseReceived,
                                 final View recyclerView,
                                 final View view,
                                 final String bellScheduleRecordID,
                                 boolean isProgresDialogEnabled) {
        this.mOnBellSchedulesResponseReceived = onBellSchedulesResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (isProgresDialogEnabled) {
                recyclerView.setVisibility(View.GONE);
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getBellSchedules(mBellSchedulesCallback, bellScheduleRecordID);
        } else {
            // Offline branch: Utils.setErrorView gets both views and the no-network texts, and the
            // listener is not called.
            Utils.setErrorView(recyclerView, view, mContext,
                    mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            TextView textTryAgain = view.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry always re-enters with the progress dialog on. If the device is still
                    // offline, the error view is rebuilt and the click handler is replaced.
                    getBellSchedules(onBellSchedulesResponseReceived, recyclerView, view, bellScheduleRecordID,true);
                }
            });
        }
    }
}
