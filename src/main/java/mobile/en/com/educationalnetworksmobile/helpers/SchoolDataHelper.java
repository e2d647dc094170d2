/*
 * Fetches the school list from the server and hands it to a caller-supplied listener.
 * getSchoolData stores the listener in a field, reads the cached school list from preferences, and
 * then branches on connectivity. Online, it sends the request through NetworkManager with a device
 * token. Offline, it shows a no-network dialog instead. The shared mSchoolDataCallback field
 * receives the reply, hides any progress dialog and reports one of three things: the list wrapped
 * in SchoolData, an error body parsed as SchoolData, or onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolDataHelper extends BaseHelper{

    /**
     * Listener for the reply; error bodies that parse as JSON also arrive through
     * onSchoolDataResponseRecieved, so a call there does not guarantee a populated school list.
     */
    public interface OnSchoolDataResponseRecieved{
        void onSchoolDataResponseRecieved(SchoolData body);

        void onFailure();
    }

    private static final String TAG = SchoolDataHelper.class.getSimpleName();
    /**
     * Overwritten by every getSchoolData call; the one shared callback reports to whichever
     * listener was set last.
     */
    private OnSchoolDataResponseRecieved mOnSchoolDataResponseRecieved;

    private String mUniqueID = "";

    public SchoolDataHelper(Context mContext) {
        super(mContext);
    }

    /**
     * recyclerView is used only as a source of a Context for reading preferences; the four string
     * filters are forwarded unchanged to NetworkManager.getSchoolData.
     */
    public void getSchoolData(OnSchoolDataResponseRecieved onDashboardResponseRecieved, View recyclerView,
                              String searchTerm, String schoolCityState, String schooiUniqueID, String latestId){
        this.mOnSchoolDataResponseRecieved = onDashboardResponseRecieved;

        Gson gson = new Gson();
        // Any failure while reading or parsing the cached list is swallowed here, so the network
        // request still goes ahead.
        try {
            Log.v("Json data..", "json data.list...");
            String json = EdunetPreferences.getInstance(recyclerView.getContext()).getSchoolModel();
            Log.v("Json data..", "json data.list..." + json);
            List<SchoolModel> list = gson.fromJson(json, new TypeToken<List<SchoolModel>>() {
            }.getType());
            ArrayList<SchoolModel> schoolModelArrayList = (ArrayList<SchoolModel>) list;
            // Gson returns null for a null or empty stored string, so the list falls back to an
            // empty one.
            if (schoolModelArrayList == null) {
                schoolModelArrayList = new ArrayList<>();
            }
        } catch (Exception e) {
        }

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The progress dialog is shown only when the nonBranded string resource matches this
            // literal, ignoring case, and no unique ID was passed; otherwise the request runs
            // without a dialog.
            if("interAmericanMagnetSchool".equalsIgnoreCase(mContext.getString(R.string.nonBranded)) && TextUtils.isEmpty(schooiUniqueID)) {
                DialogUtils.displayProgressDialog(mContext);
            }

            String deviceTokenString = "";
            // The token has the form "<uuid>::Android::<FCM token>" and is sent only when the user
            // allows notifications; with notifications off an empty string is sent.
            if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                deviceTokenString = EdunetPreferences.getInstance(mContext).createAndReturnUUID() + "::Android::" + FirebaseInstanceId.getInstance().getToken();
            }

            NetworkManager.getInstance(mContext).getSchoolData(mSchoolDataCallback, deviceTokenString,
                    searchTerm, schoolCityState, schooiUniqueID, latestId);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // Hides any progress dialog still showing before the no-network alert appears.
            DialogUtils.hideProgressDialog();
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, drawable, mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            // Pressing OK closes the host screen unless the nonBranded check
                            // matches; this cast requires mContext to be an Activity.
                            if(!"interAmericanMagnetSchool".equalsIgnoreCase(mContext.getString(R.string.nonBranded))) {
                                ((Activity)mContext).finish();
                            }
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }

    /**
     * Built as a field initializer, which runs after the BaseHelper constructor, so mContext is
     * already set when passed to BaseCallback.
     */
    private Callback<ArrayList<SchoolModel>> mSchoolDataCallback = new BaseCallback<ArrayList<SchoolModel>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<SchoolModel>> call, Response<ArrayList<SchoolModel>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            SchoolData schoolData = new SchoolData();
            Log.d(TAG, "onResponse: " + response.body());
            // A 304 produces no listener call at all, so the caller keeps whatever it already
            // shows.
            if (response.code() == 304) {
                // Do nothing
            } else if (response != null && response.body() != null) {
                Log.d(TAG, "onResponse: " + response.body());
                schoolData.setSchoolList(response.body());

                mOnSchoolDataResponseRecieved.onSchoolDataResponseRecieved(schoolData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                // On the error path, the error body is parsed as SchoolData and delivered through
                // the success method; if errorBody is null, no listener method is called.
                Gson gson = new Gson();
                TypeAdapter<SchoolData> adapter = gson.getAdapter(SchoolData.class);
                SchoolData errorObj = null;

                try {
                    if (response.errorBody() != null) {
                        errorObj = adapter.fromJson(response.errorBody().string());
                        mOnSchoolDataResponseRecieved.onSchoolDataResponseRecieved(errorObj);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mOnSchoolDataResponseRecieved.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<SchoolModel>> call, Throwable t) {
            // Transport-level failures land here, not HTTP error codes.
            DialogUtils.hideProgressDialog();
            mOnSchoolDataResponseRecieved.onFailure();
        }
    };

    /**
     * Returns true as soon as one item's non-empty unique ID equals sUniqueID, ignoring case. For
     * example, IDs ["ab12", ""] with "AB12" gives true. A null or empty list, or a list whose
     * items all have empty IDs, gives false.
     */
    boolean contains(List<SchoolModel> array, String sUniqueID) {
        if (array == null || array.size() == 0) {
            return false;
        }
        for (SchoolModel item : array) {
            if (!TextUtils.isEmpty(item.getUniqueID()) && item.getUniqueID().equalsIgnoreCase(sUniqueID)) {
                return true;
            }
        }
        return false;
    }
}
