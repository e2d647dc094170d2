/*
 * Loads the details of one bulletin board record and returns them to a listener. Three entry
 * points differ only in how the wait and the offline case are shown. Each overload saves the
 * listener in a shared field and starts the same request through NetworkManager with one shared
 * callback, which hides the progress dialog and reports either the body or a failure. Offline, the
 * three- and four-argument forms show an indefinite Snackbar whose Retry calls the three-argument
 * form. The six-argument form instead draws an error view with its own try-again control.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulletinBoardDetailsHelper extends BaseHelper {
    private static final String TAG = BulletinBoardDetailsHelper.class.getSimpleName();

    /**
     * Every overload overwrites this before starting its request, and the callback reads it only
     * when the reply arrives.
     */
    private OnBulletinDetailResponseReceived mOnBulletinDetailResponseReceived;

    /**
     * onFailure carries no reason, so a caller cannot tell a network error from an error reply.
     */
    public interface OnBulletinDetailResponseReceived {
        void onBulletinDetailResponseReceived(BulletinBoardDetails bulletinBoardDetails);
        void onFailure();
    }

    public BulletinBoardDetailsHelper(Context context) {
        super(context);
    }

    /**
     * Only a non-null body reaches the listener as a success; any other reply is reported as a
     * failure.
     */
    private Callback<BulletinBoardDetails> mBulletinDetailCallback = new BaseCallback<BulletinBoardDetails>(mContext) {
        @Override
        public void onResponse(Call<BulletinBoardDetails> call, Response<BulletinBoardDetails> response) {
            super.onResponse(call, response);
            // Hidden before either outcome is reported, even when the four-argument overload never
            // displayed a dialog.
            DialogUtils.hideProgressDialog();
            if (response != null && response.body() != null) {
                //response success
                mOnBulletinDetailResponseReceived.onBulletinDetailResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                // The error body is not read here, and the status code is not passed on.
                mOnBulletinDetailResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<BulletinBoardDetails> call, Throwable t) {
            // A call that got no HTTP reply ends the same way as an error reply: the dialog is
            // hidden and onFailure is called.
            DialogUtils.hideProgressDialog();
            mOnBulletinDetailResponseReceived.onFailure();
        }
    };

    /**
     * Always shows the progress dialog when online. When offline, view anchors the Snackbar. Retry
     * repeats this overload with the same record ID, so each failed retry shows a fresh Snackbar.
     */
    public void getBulletinBoard(final OnBulletinDetailResponseReceived onBulletinDetailResponseReceived, final View view, final int recordId) {
        this.mOnBulletinDetailResponseReceived = onBulletinDetailResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getBulletinBoardDetails(mBulletinDetailCallback, recordId);
        } else {
            // LENGTH_INDEFINITE keeps the bar on screen until Retry is tapped or it is dismissed,
            // so the retry action stays reachable.
            Snackbar snackbar = Snackbar.make(view, R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getBulletinBoard(onBulletinDetailResponseReceived, view, recordId);
                        }
                    });
            snackbar.show();
        }
    }

    /**
     * Shows the progress dialog whenever online. Offline, recyclerView and view go to
     * Utils.setErrorView, and view must hold a text_try_again TextView for the retry handler.
     */
    public void getBulletinBoard(final OnBulletinDetailResponseReceived onBulletinDetailResponseReceived,
                                 final View recyclerView,
                                 final View view,
                                 final int recordId,
                                 boolean isProgresDialogEnabled,
                                 boolean isEmptyStateEnabled) {
        this.mOnBulletinDetailResponseReceived = onBulletinDetailResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getBulletinBoardDetails(mBulletinDetailCallback, recordId);
        } else {
            Utils.setErrorView(recyclerView, view, mContext,
                    mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            TextView textTryAgain = view.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry calls this same overload again with the same views and record ID.
                    getBulletinBoard(onBulletinDetailResponseReceived, recyclerView, view, recordId,true, true);
                }
            });
        }
    }


    /**
     * Requests without displaying a progress dialog; the callback still calls hideProgressDialog
     * when the reply comes in.
     */
    public void getBulletinBoard(final OnBulletinDetailResponseReceived onBulletinDetailResponseReceived, final View view, final int recordId, boolean isProgresDialogEnabled) {
        this.mOnBulletinDetailResponseReceived = onBulletinDetailResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            NetworkManager.getInstance(mContext).getBulletinBoardDetails(mBulletinDetailCallback, recordId);
        } else {
            Snackbar snackbar = Snackbar.make(view, R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry goes to the three-argument overload, so the retried request
                            // does show the progress dialog.
                            getBulletinBoard(onBulletinDetailResponseReceived, view, recordId);
                        }
                    });
            snackbar.show();
        }
    }

}
