/*
 * Fetches the signed-in user's class list and hands it to a listener the caller supplies, or shows
 * a no-network state instead. getMyClasses stores the listener in a field, checks connectivity,
 * reads the stored profile for Constants.URL_DOMAIN and chooses between two requests. Both
 * requests report to mClassCallback, which wraps a body in a ClassData or parses the error body
 * into one with Gson. The callback reads the listener field only when a response arrives, so
 * calling getMyClasses again on the same helper changes which listener a pending request reports
 * to.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.ClassData;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyClassesHelper extends BaseHelper {
    private static final String TAG = MyClassesHelper.class.getSimpleName();
    /**
     * Set at the start of each getMyClasses call and read by mClassCallback; it stays null until
     * the first call.
     */
    private OnMyClassesResponseReceived mOnMyClassesResponseReceived;

    public interface OnMyClassesResponseReceived {
        void onMyClassesResponseReceived(ClassData classData);

        void onFailure();
    }

    public MyClassesHelper(Context context) {
        super(context);
    }

    /**
     * Retrofit callback shared by the teacher/admin request and the plain request, built with
     * mContext as the field is initialized.
     */
    private Callback<ArrayList<mobile.en.com.models.classes.Class>> mClassCallback = new BaseCallback<ArrayList<mobile.en.com.models.classes.Class>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<mobile.en.com.models.classes.Class>> call, Response<ArrayList<mobile.en.com.models.classes.Class>> response) {
            // BaseCallback's own response handling runs before the dialog is hidden and the
            // listener is called.
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            ClassData classData = new ClassData();
            // A response with a body is wrapped in the fresh ClassData; any other response falls
            // through to the error-body parsing below.
            if (response != null && response.body() != null) {
                classData.setClassList(response.body());
                mOnMyClassesResponseReceived.onMyClassesResponseReceived(classData);
                Log.d(TAG, "onResponse: " + response.body());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // The error body is parsed as a ClassData and passed to the success method, not
                // onFailure, so the listener must check the data it gets. If errorBody() is null,
                // neither listener method is called.
                Gson gson = new Gson();
                TypeAdapter<ClassData> adapter = gson.getAdapter(ClassData.class);
                try {
                    if (response.errorBody() != null) {
                        classData = adapter.fromJson(response.errorBody().string());
                        mOnMyClassesResponseReceived.onMyClassesResponseReceived(classData);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mOnMyClassesResponseReceived.onFailure();
                }

            }
        }

        @Override
        public void onFailure(Call<ArrayList<mobile.en.com.models.classes.Class>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnMyClassesResponseReceived.onFailure();
            t.printStackTrace();
        }
    };

    /**
     * contentView and emptyView are used only when there is no connection; showProgress decides
     * only whether the progress dialog opens before the request.
     */
    public void getMyClasses(OnMyClassesResponseReceived onMyClassesResponseReceived,
                              final View contentView, final View emptyView, boolean showProgress, final SwipeRefreshLayout swipeRefreshLayout) {
        mOnMyClassesResponseReceived = onMyClassesResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgress)
                DialogUtils.displayProgressDialog(mContext);
            // Stored profiles are keyed by domain, and only the entry for Constants.URL_DOMAIN is
            // used.
            HashMap<String, UserProfileData> userProfileMap = Utils.getUserProfileHashMap(mContext);
            UserProfileData userProfileData = userProfileMap.get(Constants.URL_DOMAIN);
            // With no stored profile for Constants.URL_DOMAIN or an empty token, no request is
            // sent; the progress dialog is hidden and the listener's onFailure is called.
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                // An admin or a teacher gets getNewTeachersClasses with the literal strings
                // "uRecordId" and "type". Any other profile gets getMyClasses.
                if((userProfileData.getUserProfile().isAdmin() == true) || (userProfileData.getUserProfile().isTeacher() == true)) {
                    NetworkManager.getInstance(mContext).getNewTeachersClasses(mClassCallback, "uRecordId","type");
                }
                else
                    NetworkManager.getInstance(mContext).getMyClasses(mClassCallback);
            } else {
                DialogUtils.hideProgressDialog();
                mOnMyClassesResponseReceived.onFailure();
            }
        } else {
            // During a pull-to-refresh the list stays on screen: the spinner stops, an alert is
            // shown, and tapping OK re-enables swiping.
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                swipeRefreshLayout.setEnabled(true);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            } else {
                // Otherwise the content is replaced by the error view and swiping is turned off,
                // so the try-again link is the way to retry.
                Utils.setErrorView(contentView, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                        mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);

                // Tapping try again runs the whole method again with showProgress true, including
                // a fresh connectivity check.
                final TextView textTryAgain = emptyView.findViewById(R.id.text_try_again);
                textTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMyClasses(onMyClassesResponseReceived, contentView, emptyView, true, swipeRefreshLayout);
                    }
                });
            }
        }
    }
}
