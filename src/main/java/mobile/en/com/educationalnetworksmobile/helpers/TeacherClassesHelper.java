/*
 * Fetches a list of TeacherclassModel entries for two record ids and passes it to a listener.
 * getTeachersClasses stores the listener; online, it may show the progress dialog and starts the
 * request through NetworkManager with the shared callback. Offline, it stops and disables the
 * swipe refresh, shows the no-network error view and sets its retry text to repeat the call with
 * the progress dialog forced on.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherClassesHelper extends BaseHelper {

    private static final String TAG = TeacherClassesHelper.class.getSimpleName();

    public interface OnClassResponseReceived {
         void onClassResponseReceived(ArrayList<TeacherclassModel>classModel);

        void onFailure();
    }

    private OnClassResponseReceived mOnClassResponseReceived;

    public TeacherClassesHelper(Context context) {
        super(context);
    }

    /**
     * Reused across requests; results go to the listener stored by the most recent
     * getTeachersClasses call.
     */
    private Callback<ArrayList<TeacherclassModel>> mClassCallback = new BaseCallback<ArrayList<TeacherclassModel>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<TeacherclassModel>> call, Response<ArrayList<TeacherclassModel>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // Only a non-null body reaches the listener; with a null body the dialog is hidden and
            // nothing else is reported.
            if (response != null && response.body() != null) {
                mOnClassResponseReceived.onClassResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            }
        }
        @Override
        public void onFailure(Call<ArrayList<TeacherclassModel>> call, Throwable t) {
            // The listener hears of the failure before BaseCallback's own failure handling runs
            // and before the dialog is hidden.
            mOnClassResponseReceived.onFailure();
            super.onFailure(call, t);
            DialogUtils.hideProgressDialog();
        }
    };

    public void getTeachersClasses(final OnClassResponseReceived onClassResponseReceived, final View rootView1, final View rootView2, final String userRecId, final String rECIDNEW,
                         final boolean isShowProgress, final SwipeRefreshLayout swipeContainer) {

        mOnClassResponseReceived = onClassResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (isShowProgress) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getTeachersClasses(mClassCallback, userRecId, rECIDNEW);

        } else {
            // Refreshing is stopped and disabled so the swipe spinner does not keep running over
            // the error view.
            swipeContainer.setRefreshing(false);
            swipeContainer.setEnabled(false);
            Utils.setErrorView(rootView1, rootView2, mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext == null ? null : mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            TextView retry =   rootView2.findViewById(R.id.text_try_again);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reuses the original ids but always asks for the progress dialog.
                    getTeachersClasses(onClassResponseReceived, rootView1, rootView2, userRecId, rECIDNEW, true, swipeContainer);
                }
            });

        }
    }
}
