/*
 * Fetches the list of category names for a school record and wraps it in CategoriesData for a
 * listener. getCategories stores the listener, optionally shows a progress dialog, and starts the
 * request with a shared callback. That callback turns the returned string array into a
 * CategoriesData, parses an error body into the same type, or reports failure. Offline, an
 * indefinite Snackbar offers Retry, which repeats the call with the same arguments.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.links.CategoriesData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesHelper extends BaseHelper {

    private static final String TAG = CategoriesHelper.class.getSimpleName();

    /**
     * Replaced on each getCategories call; the callback always notifies the most recently stored
     * listener.
     */
    private OnCategoriesResponseReceived mOnCategoriesResponseReceived;

    public interface OnCategoriesResponseReceived {
        void onCategoriesResponseReceived(CategoriesData categoriesData);

        void onFailure();
    }

    public CategoriesHelper(Context context) {
        super(context);
    }

    /**
     * The server returns a bare array of strings. On success a new CategoriesData is filled with
     * that list, so listeners get the wrapper and not the raw list.
     */
    private Callback<ArrayList<String>> mCategoriesCallback = new BaseCallback<ArrayList<String>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            CategoriesData categoriesData = new CategoriesData();
            if (response != null && response.body() != null) {
                //response success
                categoriesData.setCategoriesList(response.body());
                mOnCategoriesResponseReceived.onCategoriesResponseReceived(categoriesData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<CategoriesData> adapter = gson.getAdapter(CategoriesData.class);
                try {
                    // A readable error body is forwarded through the success method. When there is
                    // no error body, no listener method is called.
                    if (response.errorBody() != null) {
                        CategoriesData cData = adapter.fromJson(response.errorBody().string());
                        mOnCategoriesResponseReceived.onCategoriesResponseReceived(cData);
                    }
                } catch (IOException e) {
                    // handle failure to read error
                    e.printStackTrace();
                    mOnCategoriesResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<String>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // The SwipeRefreshLayout given to getCategories cannot be reached from here, so any
            // refresh spinner is left for the caller to stop.
            mOnCategoriesResponseReceived.onFailure();
        }
    };

    /**
     * swipeRefreshLayout is only handed on to the retry call; this method never changes its state.
     * view anchors the Snackbar when offline.
     */
    public void getCategories(final OnCategoriesResponseReceived onCategoriesResponseReceived, final View view, final String schoolRecordId, boolean isDialogEnabled, final SwipeRefreshLayout swipeRefreshLayout) {
        this.mOnCategoriesResponseReceived = onCategoriesResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (isDialogEnabled)
                DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getCategories(mCategoriesCallback, schoolRecordId);
        } else {
            Snackbar snackbar = Snackbar.make(view, R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry reuses the same dialog flag, so a caller that turned the
                            // dialog off still gets none on retry.
                            getCategories(onCategoriesResponseReceived, view, schoolRecordId, isDialogEnabled, swipeRefreshLayout);
                        }
                    });
            snackbar.show();
        }
    }
}
