/*
 * Loads the classes for a record ID and type and passes them to a listener, wrapped in ClassData.
 * getClasses remembers the listener, optionally shows a progress dialog, and calls NetworkManager
 * with the shared callback. That callback wraps a returned class list, parses an error body into
 * ClassData, or reports failure. Offline, the method stops and disables the SwipeRefreshLayout,
 * shows an error view over the list, and attaches a try-again handler that repeats the request
 * with the dialog on.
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
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.ClassData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassesHelper extends BaseHelper {
    private static final String TAG = ClassesHelper.class.getSimpleName();

    /**
     * Assigned at the start of each getClasses call and used by the callback once the reply
     * arrives.
     */
    private OnClassResponseReceived mOnClassResponseReceived;

    public interface OnClassResponseReceived {
        void onClassResponseReceived(ClassData classes);

        void onFailure();
    }

    public ClassesHelper(Context context) {
        super(context);
    }

    /**
     * The reply is a bare JSON array of Class. Each successful reply gets its own ClassData, so
     * wrappers already handed to a listener are not modified.
     */
    private Callback<ArrayList<Class>> mClassCallback = new BaseCallback<ArrayList<Class>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Class>> call, Response<ArrayList<Class>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            ClassData classData = new ClassData();
            if (response != null && response.body() != null) {
                //response success
                classData.setClassList(response.body());
                mOnClassResponseReceived.onClassResponseReceived(classData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                // An error reply is decoded straight into ClassData and delivered through
                // onClassResponseReceived, the same method used for success.
                TypeAdapter<ClassData> adapter = gson.getAdapter(ClassData.class);
                try {
                    // With no error body, the listener hears nothing for this request. Only an
                    // IOException while reading the body leads to onFailure.
                    if (response.errorBody() != null) {
                        ClassData cData = adapter.fromJson(response.errorBody().string());
                        mOnClassResponseReceived.onClassResponseReceived(cData);
                    }
                } catch (IOException e) {
                    // handle failure to read error
                    e.printStackTrace();
                    mOnClassResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Class>> call, Throwable t) {
            // As in the other helpers, the progress dialog is hidden after a network failure.
            DialogUtils.hideProgressDialog();
            mOnClassResponseReceived.onFailure();
        }
    };

    /**
     * type and uRecordID are passed to NetworkManager unchanged. Offline, swipeRefreshLayout and
     * an emptyState holding text_try_again are both used, so neither may be null then.
     */
    public void getClasses(final OnClassResponseReceived onClassResponseReceived,
                           final View recyclerView,
                           final View emptyState,
                           final String uRecordID,
                           final String type,
                           final boolean isProgressDialogEnabled,
                           final SwipeRefreshLayout swipeRefreshLayout) {
        this.mOnClassResponseReceived = onClassResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (isProgressDialogEnabled) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getClasses(mClassCallback, uRecordID, type);
        } else {
            // The refresh spinner is stopped before the error view is drawn. Pull-to-refresh stays
            // disabled, leaving try-again as the way to reload.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            Utils.setErrorView(recyclerView, emptyState, mContext,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext == null ? null : mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            TextView textTryAgain = emptyState.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry forces the progress dialog on, even if the first call had it off.
                    getClasses(onClassResponseReceived, recyclerView, emptyState, uRecordID, type, true, swipeRefreshLayout);
                }
            });
        }
    }

}
