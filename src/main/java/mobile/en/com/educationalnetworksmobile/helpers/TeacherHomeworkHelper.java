/*
 * Loads the Homework list for a class record, a user record and a grid value, and delivers it to a
 * listener wrapped in HomeworkData. getTeacherHomework stores the listener. Online, it may show
 * the progress dialog and starts the request through NetworkManager with the shared callback.
 * Offline, it stops and disables the swipe refresh, shows the no-network error view with no image
 * and wires its retry text back to getTeacherHomework.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.classes.HomeworkData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherHomeworkHelper extends BaseHelper {
    private static final String TAG = TeacherHomeworkHelper.class.getSimpleName();

    public interface OnHomeworkResponseReceived {
        void onHomeworkResponseReceived(HomeworkData homeworkData);

        void onFailure();
    }

    private OnHomeworkResponseReceived mOnHomeworkResponseReceived;

    public TeacherHomeworkHelper(Context context) {
        super(context);
    }

    /**
     * One instance per helper, shared by all requests, so responses go to the listener stored by
     * the latest call.
     */
    private Callback<ArrayList<Homework>> mHomeworkCallback = new BaseCallback<ArrayList<Homework>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Homework>> call, Response<ArrayList<Homework>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // The list is set into a new HomeworkData before delivery; with a null body delivery
            // is skipped, so only the dialog is hidden.
            HomeworkData homeworkData = new HomeworkData();
            if (response != null && response.body() != null) {
                homeworkData.setHomeworkList(response.body());
                mOnHomeworkResponseReceived.onHomeworkResponseReceived(homeworkData);
                Log.d(TAG, "onResponse: " + response.code());
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Homework>> call, Throwable t) {
            // BaseCallback's no-argument onFailure runs first, then the dialog is hidden and the
            // listener is told.
            super.onFailure();
            DialogUtils.hideProgressDialog();
            mOnHomeworkResponseReceived.onFailure();
            t.printStackTrace();
        }
    };

    public void getTeacherHomework(final OnHomeworkResponseReceived onHomeworkResponseReceived, final String classRecId, final String userRecID,
                                   final View rootView1, final View rootView2, final boolean isShowProgress, final SwipeRefreshLayout swipeContainer, int grid, String className) {
        mOnHomeworkResponseReceived = onHomeworkResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (isShowProgress) {
                DialogUtils.displayProgressDialog(mContext);
            }

            NetworkManager.getInstance(mContext).getTeacherHomework(mHomeworkCallback, classRecId, userRecID, grid);

        } else {
            // The swipe refresh is stopped and disabled while the offline view is shown; no shown
            // code here re-enables it.
            swipeContainer.setRefreshing(false);
            swipeContainer.setEnabled(false);
            // Passing null for the drawable gives the error view no image, whereas the other
            // helpers here pass ic_sleep.
            Utils.setErrorView(rootView1, rootView2, mContext, null, mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            TextView retry = (TextView) rootView2.findViewById(R.id.text_try_again);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry forces the progress dialog on, so it may not
                    // repeat the original request exactly.
                    getTeacherHomework(onHomeworkResponseReceived, classRecId, userRecID, rootView1, rootView2, true, swipeContainer, grid, className);
                }
            });
        }
    }
}
