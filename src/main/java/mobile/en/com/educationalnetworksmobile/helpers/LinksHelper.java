/*
 * Fetches a page of links for a label and delivers them to a caller's listener as LinksData.
 * getLinks stores the listener, then either asks NetworkManager for take items after skipCount,
 * or, when offline, sets up an error view whose try-again button calls getLinks again with the
 * same arguments. The shared callback wraps a returned list in LinksData, parses an error body
 * into LinksData otherwise, and reports transport errors through onFailure. The progress dialog is
 * shown only for refresh calls but hidden on every outcome of the callback.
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
import mobile.en.com.models.links.LinksData;
import mobile.en.com.models.links.LinksModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinksHelper extends BaseHelper {

    private static final String TAG = LinksHelper.class.getSimpleName();

    /**
     * Holds the listener of the latest getLinks call; the callback reads it, so it must be set
     * before the request is sent.
     */
    private OnLinksResponseReceived mOnLinksResponseReceived;

    public LinksHelper(Context context) {

        super(context);
    }

    public interface OnLinksResponseReceived {
        void onLinksResponseReceived(LinksData linksModel);

        void onFailure();
    }

    /**
     * skipCount and take page the results; for example skipCount 20 with take 10 asks for the
     * third page of ten links.
     */
    public void getLinks(OnLinksResponseReceived onLinksResponseReceived, View view, View recyclerView, String start, String linklabel, boolean isRefresh, SwipeRefreshLayout swipeRefreshLayout, int skipCount, int take) {

        mOnLinksResponseReceived = onLinksResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {

            // Only refresh calls show the blocking dialog; other calls load without it.
            if (isRefresh) {
                DialogUtils.displayProgressDialog(mContext);
            }

            NetworkManager.getInstance(mContext).getLinks(mLinksCallback, start, linklabel, skipCount, take);

        } else {
            // Passes the no-network icon, title, subtitle and try-again label for the error state;
            // the icon is null when mContext is null.
            Utils.setErrorView(recyclerView, view, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            // Stops any running refresh spinner and disables pull-to-refresh while offline, so the
            // try-again button is the way to retry.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);

            TextView acceptBtn = view.findViewById(R.id.text_try_again);
            // The retry passes the same paging values, so a later success loads the same page; if
            // still offline, the error view and this listener are set up again.
            acceptBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getLinks(onLinksResponseReceived, view, recyclerView, start, linklabel, isRefresh, swipeRefreshLayout, skipCount, take);
                }
            });
        }
    }

    /**
     * Success is decided by a non-null body, not by the status code.
     */
    private Callback<ArrayList<LinksModel>> mLinksCallback = new BaseCallback<ArrayList<LinksModel>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<LinksModel>> call, Response<ArrayList<LinksModel>> response) {

            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            LinksData linksData = new LinksData();

            if (response != null && response.body() != null) {
                linksData.setLinksList(response.body());

                mOnLinksResponseReceived.onLinksResponseReceived(linksData);

                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                // The error body is parsed into LinksData too, so the listener receives the same
                // type for results and errors.
                Gson gson = new Gson();
                TypeAdapter<LinksData> errorAdapter = gson.getAdapter(LinksData.class);
                LinksData errorResponse;
                try {
                    // Without an error body the listener is not called at all.
                    if (response.errorBody() != null) {
                        errorResponse = errorAdapter.fromJson(response.errorBody().string());
                        mOnLinksResponseReceived.onLinksResponseReceived(errorResponse);
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                    // An I/O error while reading the error body is reported as a failure.
                    mOnLinksResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<LinksModel>> call, Throwable t) {

            // The progress dialog is hidden here as well as in onResponse.
            DialogUtils.hideProgressDialog();
            mOnLinksResponseReceived.onFailure();
        }
    };
}
