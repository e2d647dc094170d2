/*
 * Loads one page of bulletin board entries and wraps the returned list in a BulletinBoardData
 * before handing it to a listener. getBulletinBoard records the listener, optionally shows a
 * progress dialog, and asks NetworkManager for the page given by startPagination and
 * countPagination. The shared callback hides the dialog and reports the wrapped list, a parsed
 * error body, or a failure. Offline, the method shows an error view, stops and disables the
 * SwipeRefreshLayout, and wires a try-again control that repeats the same page request.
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
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulletinBoardHelper extends BaseHelper {
    private static final String TAG = BulletinBoardHelper.class.getSimpleName();

    /**
     * Stored per call and read by the shared callback at reply time, so the latest
     * getBulletinBoard caller receives every reply.
     */
    private OnBulletinBoardResponseReceived mOnBulletinBoardResponseReceived;

    public interface OnBulletinBoardResponseReceived {
        void onBulletinBoardResponseReceived(BulletinBoardData bulletinBoardData);
        void onFailure();
    }

    public BulletinBoardHelper(Context context) {
        super(context);
    }

    /**
     * The HTTP body is a bare JSON array of BulletinBoard, but listeners receive
     * BulletinBoardData. On success the list is set into a new wrapper; on an error reply the
     * error body is decoded straight into BulletinBoardData.
     */
    private Callback<ArrayList<BulletinBoard>> mBulletinBoardCallback = new BaseCallback<ArrayList<BulletinBoard>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<BulletinBoard>> call, Response<ArrayList<BulletinBoard>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // A new wrapper is made for each reply, so one listener call never holds the list from
            // an earlier page.
            BulletinBoardData bData = new BulletinBoardData();
            if (response != null && response.body() != null) {
                bData.setBulletinList(response.body());
                //response success
                mOnBulletinBoardResponseReceived.onBulletinBoardResponseReceived(bData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<BulletinBoardData> adapter = gson.getAdapter(BulletinBoardData.class);
                try {
                    // With no error body, no listener method is called. Only an IOException while
                    // reading the body reaches onFailure.
                    if (response.errorBody() != null) {
                        BulletinBoardData bbdata = adapter.fromJson(response.errorBody().string());
                        mOnBulletinBoardResponseReceived.onBulletinBoardResponseReceived(bbdata);
                    }
                } catch (IOException e) {
                    // handle failure to read error
                    e.printStackTrace();
                    mOnBulletinBoardResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<BulletinBoard>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // Only the progress dialog is cleared here; the swipe refresh indicator is left as it
            // is.
            mOnBulletinBoardResponseReceived.onFailure();
        }
    };

    /**
     * swipeRefreshLayout, and a view holding text_try_again, are both used in the offline branch,
     * so neither may be null then.
     */
    public void getBulletinBoard(
            final OnBulletinBoardResponseReceived onBulletinBoardResponseReceived,
            final View view,
            final View recyclerView,
            boolean isProgressDialogEnabled,
            final SwipeRefreshLayout swipeRefreshLayout,
            final int startPagination,
            final int countPagination) {
        this.mOnBulletinBoardResponseReceived = onBulletinBoardResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (isProgressDialogEnabled) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getBulletinBoard(mBulletinBoardCallback, startPagination, countPagination);
        } else {
            Utils.setErrorView(recyclerView, view, mContext,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext == null ? null : mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            // Offline, refreshing is stopped and pull-to-refresh is disabled, leaving the
            // try-again control as the way to reload. Nothing in this class turns pull-to-refresh
            // back on.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            TextView textTryAgain = view.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry keeps the original dialog flag and page bounds, so it asks again for
                    // exactly the page that could not be fetched.
                    getBulletinBoard(onBulletinBoardResponseReceived, view,
                            recyclerView, isProgressDialogEnabled,
                            swipeRefreshLayout,
                            startPagination,
                            countPagination);
                }
            });
        }
    }

}
