/*
 * Fetches the list of homework submissions for review and hands it to a listener supplied by the
 * caller. getReviewHomework stores the listener in a field, then either starts the request through
 * NetworkManager with the shared callback or, when offline, shows the error view with a retry
 * button. The callback reads that field when the response arrives, so results go to whichever
 * listener the most recent call stored.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherReviewHomeworkListHelper extends BaseHelper {


    private static final String TAG = TeacherReviewHomeworkListHelper.class.getSimpleName();
    /**
     * Replaced on every getReviewHomework call, so a second call made before the first response
     * arrives redirects that response to the new listener.
     */
    private OnReviewHomeworkListResponseReceived mOnReviewHomeworkListResponseReceived;

    public TeacherReviewHomeworkListHelper(Context context) {
        super(context);

    }

    /**
     * Field initializers run after super(context), so this callback receives whatever mContext the
     * base constructor stored. A response with a null body only hides the progress dialog, and
     * neither listener method is called.
     */
    private Callback<ArrayList<ReviewHomeworkModel>> mSubmitHomeworkListCallback = new BaseCallback<ArrayList<ReviewHomeworkModel>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<ReviewHomeworkModel>> call, Response<ArrayList<ReviewHomeworkModel>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            if (response != null && response.body() != null) {
                mOnReviewHomeworkListResponseReceived.onReviewHomeworkListResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            }
        }

        @Override
        public void onFailure(Call<ArrayList<ReviewHomeworkModel>> call, Throwable t) {
            t.printStackTrace();
            DialogUtils.hideProgressDialog();
            // Transport errors hide the dialog first, then report through onFailure without
            // passing on any detail from the Throwable.
            mOnReviewHomeworkListResponseReceived.onFailure();
        }
    };

    public void getReviewHomework(final OnReviewHomeworkListResponseReceived mOnReviewHomeworkListResponseReceived, final View mRecyclerView, final View mErrorView, String bsRecordId, boolean showProgress, String classREC_ID) {
        this.mOnReviewHomeworkListResponseReceived = mOnReviewHomeworkListResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgress)
                DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getreviewHomework(mSubmitHomeworkListCallback, bsRecordId, classREC_ID);
        } else {
            // When offline, the recycler view gives way to the error view, which shows the sleep
            // image and the no-network strings.
            Drawable drawable = mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            Utils.setErrorView(mRecyclerView, mErrorView, mContext, drawable, mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            ((TextView) mErrorView.findViewById(R.id.text_try_again)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getReviewHomework(mOnReviewHomeworkListResponseReceived, mRecyclerView, mErrorView, bsRecordId, true, classREC_ID);
                }
            });
        }
    }

    public interface OnReviewHomeworkListResponseReceived {
        void onReviewHomeworkListResponseReceived(ArrayList<ReviewHomeworkModel> mOnReviewHomeworkList);

        void onFailure();
    }
}
