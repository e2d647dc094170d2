/*
 * Loads a list of students and passes the ArrayList<MyStudents> to a listener. getStudents stores
 * the listener and picks its request by whether classREC_ID is empty: an empty value asks by user
 * record id, any other value asks by class. Both requests report to mHomeworkCallback. When there
 * is no connection, it stops and disables the swipe refresh and shows an error view whose
 * try-again link repeats the same call.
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
import mobile.en.com.models.userprofile.MyStudents;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyStudentsHelper extends BaseHelper {

    private static final String TAG = MyStudentsHelper.class.getSimpleName();
    /**
     * Set by each getStudents call and read by mHomeworkCallback when a response arrives.
     */
    private OnMyStudentsResponseReceived mOnMyStudentsResponseReceived;

    public interface OnMyStudentsResponseReceived {
        void onMyStudentsResponseReceived(ArrayList<MyStudents> newsData);

        void onFailure();
    }

    //Constructor
    public MyStudentsHelper(Context context) {
        super(context);

    }

    /**
     * Shared by both student requests. Unlike the other helpers in this package, it does not parse
     * an error body.
     */
    private Callback<ArrayList<MyStudents>> mHomeworkCallback = new BaseCallback<ArrayList<MyStudents>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<MyStudents>> call, Response<ArrayList<MyStudents>> response) {
            super.onResponse(call, response);

            DialogUtils.hideProgressDialog();
                // A response without a body is reported to the listener through onFailure,
                // after the progress dialog closes.
                if (response!=null && response.body() != null) {
                    mOnMyStudentsResponseReceived.onMyStudentsResponseReceived(response.body());
                    Log.d(TAG, "onResponse: " + response.code());
                } else {
                    mOnMyStudentsResponseReceived.onFailure();
                }

        }

        // A transport failure is reported to the listener as onFailure.
        @Override
        public void onFailure(Call<ArrayList<MyStudents>> call, Throwable t) {
            mOnMyStudentsResponseReceived.onFailure();
        }
    };

    /**
     * classREC_ID must not be null, since equalsIgnoreCase is called on it. uRecordId is sent only
     * when classREC_ID is empty.
     */
    public void getStudents(OnMyStudentsResponseReceived onMyStudentsResponseReceived, int uRecordId,
                            final View contentView,final View emptyView, boolean showProgress, final SwipeRefreshLayout swipeRefreshLayout, String classREC_ID) {
        mOnMyStudentsResponseReceived = onMyStudentsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgress)
                DialogUtils.displayProgressDialog(mContext);
            // For example, classREC_ID "" calls getStudent(callback, uRecordId), while "42" calls
            // getStudentlistbyclass(callback, "42").
            if(classREC_ID.equalsIgnoreCase("")){
                NetworkManager.getInstance(mContext).getStudent(mHomeworkCallback,uRecordId);
            }else{

                NetworkManager.getInstance(mContext).getStudentlistbyclass(mHomeworkCallback,classREC_ID);

            }

        } else {
            // There is no null check here, so callers must pass a SwipeRefreshLayout. Disabling it
            // leaves try again as the way to retry.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            Utils.setErrorView(contentView, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            final TextView textTryAgain = emptyView.findViewById(R.id.text_try_again);
            // The retry passes showProgress true, so the second attempt opens the dialog even if
            // the first did not.
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getStudents(onMyStudentsResponseReceived, uRecordId, contentView, emptyView, true, swipeRefreshLayout, classREC_ID);
                }
            });
        }
    }






}
