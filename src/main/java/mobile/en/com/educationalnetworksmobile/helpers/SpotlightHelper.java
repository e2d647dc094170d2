/*
 * Loads spotlight items, either as a first load or as a further page, and passes them to a
 * listener. getSpotlight treats a call with empty limit, pageSize and pageNo as a first load. A
 * first load shows a progress dialog and, offline, swaps the parent view for an error view with a
 * retry button. Paged calls skip the dialog and, offline, show an alert instead.
 * mSpotlightCallback hides the dialog and reports the body, an error body parsed as Spotlight, or
 * onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.spotlight.Spotlight;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpotlightHelper extends BaseHelper {

    public interface OnSpotlightResponseReceived {
        void onSpotlightResponseReceived(Spotlight body);

        void onFailure();
    }

    private static final String TAG = SpotlightHelper.class.getSimpleName();
    /**
     * Replaced by every getSpotlight call; replies always go to the most recent listener.
     */
    private OnSpotlightResponseReceived mOnSpotlightResponseReceived;

    public SpotlightHelper(Context mContext) {
        super(mContext);
    }

    /**
     * params, limit, pageSize, pageNo and pageNumber are passed straight through to
     * NetworkManager.getSpotlight.
     */
    public void getSpotlight(OnSpotlightResponseReceived onSpotlightResponseReceived, View mParentView, View mEmptyView, HashMap<String, String> params, String limit, String pageSize, String pageNo, int pageNumber) {
        this.mOnSpotlightResponseReceived = onSpotlightResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // A first load is one where all three strings are null or empty. For example, limit
            // "10" with the other two empty counts as a paged call, so no dialog is shown.
            if(TextUtils.isEmpty(limit) && TextUtils.isEmpty(pageSize) && TextUtils.isEmpty(pageNo))
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getSpotlight(mSpotlightCallback, params, limit, pageSize, pageNo, pageNumber);
        } else {
            if(TextUtils.isEmpty(limit) && TextUtils.isEmpty(pageSize) && TextUtils.isEmpty(pageNo)) {
                // mEmptyView must contain a TextView with id text_try_again, and mContext must be
                // non-null, since getString is called on it.
                Utils.setErrorView(mParentView, mEmptyView, mContext,
                        mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
                ((TextView) mEmptyView.findViewById(R.id.text_try_again)).setOnClickListener(v -> {
                    // Retry repeats the call with the same arguments; while still offline, this
                    // shows the error view again.
                    getSpotlight(onSpotlightResponseReceived, mParentView, mEmptyView, params, limit, pageSize, pageNo, pageNumber);
                });
            }else{
                // Paged loads leave the current list on screen and report the lost connection in a
                // dialog whose buttons do nothing.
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
            }
        }
    }

    /**
     * Field initializer runs after the BaseHelper constructor, so mContext is already set.
     */
    private Callback<Spotlight> mSpotlightCallback = new BaseCallback<Spotlight>(mContext) {
        @Override
        public void onResponse(Call<Spotlight> call, Response<Spotlight> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // Any response with a parsed body goes to the success method, whatever its status
            // code.
            if (response != null && response.body() != null) {

                mOnSpotlightResponseReceived.onSpotlightResponseReceived(response.body());

                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                Gson gson = new Gson();
                TypeAdapter<Spotlight> adapter = gson.getAdapter(Spotlight.class);
                Spotlight errorObj = null;

                try {
                    // Error bodies are delivered as a Spotlight through the success method; with
                    // no error body, no listener method is called.
                    if (response.errorBody() != null) {
                        errorObj = adapter.fromJson(response.errorBody().string());
                        mOnSpotlightResponseReceived.onSpotlightResponseReceived(errorObj);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mOnSpotlightResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<Spotlight> call, Throwable t) {
            // Transport failures hide the dialog and report onFailure.
            DialogUtils.hideProgressDialog();
            mOnSpotlightResponseReceived.onFailure();
        }
    };
}
