/*
 * Loads submitted homework, either for one record or for a whole user, and passes the list to a
 * listener. getSubmittedHomework stores the listener, checks connectivity, may show the progress
 * dialog and picks the NetworkManager call based on recId. The shared callback hides the dialog
 * and either forwards the body or reports onFailure. Offline, it shows the no-network error view,
 * and the retry text repeats the request with the progress dialog forced on.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitHomeworkListHelper extends BaseHelper {
    private static final String TAG = SubmitHomeworkListHelper.class.getSimpleName();

    public interface OnSubmitHomeworkListResponseReceived {
        void onSubmitHomeworkListResponseReceived(ArrayList<SubmittedHomeworks> submittedHomeworks);

        void onFailure();
    }

    private OnSubmitHomeworkListResponseReceived mOnSubmitHomeworkListResponseReceived;

    public SubmitHomeworkListHelper(Context context) {
        super(context);
    }

    /**
     * Created once and reused by every request; it reports to whichever listener was stored last.
     */
    private Callback<ArrayList<SubmittedHomeworks>> mSubmitHomeworkListCallback = new BaseCallback<ArrayList<SubmittedHomeworks>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<SubmittedHomeworks>> call, Response<ArrayList<SubmittedHomeworks>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // A null response or a null body, which Retrofit gives for an error status, is
            // reported as onFailure rather than as an empty list.
            if (response != null && response.body() != null) {
                mOnSubmitHomeworkListResponseReceived.onSubmitHomeworkListResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                DialogUtils.hideProgressDialog();
                mOnSubmitHomeworkListResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<ArrayList<SubmittedHomeworks>> call, Throwable t) {
            t.printStackTrace();
            DialogUtils.hideProgressDialog();
            mOnSubmitHomeworkListResponseReceived.onFailure();
        }
    };

    public void getSubmittedHomework(final OnSubmitHomeworkListResponseReceived onSubmitHomeworkListResponseReceived,
                                     final View rootView1, final View rootView2, final String user_rec_id, final boolean isShowProgress, String recId) {
        // Set before the request because the callback reads this field when the response arrives.
        mOnSubmitHomeworkListResponseReceived = onSubmitHomeworkListResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (isShowProgress) {
                DialogUtils.displayProgressDialog(mContext);
            }
            // Example: recId "" selects the per-user query with user_rec_id, and "42" selects the
            // single-record query. A null recId makes equalsIgnoreCase throw NullPointerException,
            // and the catch turns that into the per-user query.
            try {
                if (recId.equalsIgnoreCase(""))
                    NetworkManager.getInstance(mContext).getsubmittedHomework(mSubmitHomeworkListCallback, user_rec_id);
                else {
                    NetworkManager.getInstance(mContext).getsubmittedHomeworkparitcular(mSubmitHomeworkListCallback, recId);

                }
            } catch (NullPointerException npe) {
                NetworkManager.getInstance(mContext).getsubmittedHomework(mSubmitHomeworkListCallback, user_rec_id);

            }
        } else {
            Utils.setErrorView(rootView1, rootView2, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            TextView retry = (TextView) rootView2.findViewById(R.id.text_try_again);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry passes true for isShowProgress, whatever the first call used.
                    getSubmittedHomework(onSubmitHomeworkListResponseReceived, rootView1, rootView2, user_rec_id, true, recId);
                }
            });
        }
    }
}
