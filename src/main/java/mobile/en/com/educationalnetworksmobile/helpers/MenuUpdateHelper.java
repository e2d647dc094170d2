/*
 * Requests the school menu data from the server and hands the returned SchoolModel list to a
 * listener as SchoolData. getMenuUpdate stores the listener and reads the saved school list JSON
 * from EdunetPreferences. When online it may show a progress dialog, builds a notification token
 * and calls NetworkManager with the shared callback, passing the eTag and last-modified values
 * along. The callback ignores 304 responses apart from a log line, wraps a non-null body in
 * SchoolData, and parses an error body into SchoolData otherwise. contains checks a SchoolModel
 * list for a unique ID, ignoring case.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuUpdateHelper extends BaseHelper {
    private static final String TAG = MenuUpdateHelper.class.getSimpleName();
    private final String mUniqueID = "";
    private String json = "";
    /**
     * Fetched once in the constructor; the callback reads the secure link keywords from it for
     * logging.
     */
    private final EdunetPreferences mEdunetPreferences;
    /**
     * Kept alongside mContext from BaseHelper; both come from the constructor argument.
     */
    private final Context context;
    /**
     * Holds the listener of the latest getMenuUpdate call; the callback reads it when a response
     * arrives.
     */
    private OnMenuUpdateDateRecieved mOnMenuUpdateDateRecieved;
    /**
     * The SchoolModel callback.
     */
    private final Callback<ArrayList<SchoolModel>> mMenuUpdateCallback = new BaseCallback<ArrayList<SchoolModel>>(mContext) {



        @Override
        public void onResponse(Call<ArrayList<SchoolModel>> call, Response<ArrayList<SchoolModel>> response) {

            // Both objects are created on each response; schoolData carries the list to the
            // listener.
            super.onResponse(call, response);
            SchoolData schoolData = new SchoolData();
            SchoolModel schoolModel = new SchoolModel();


                // A 304 Not Modified answer has no new data, so nothing is delivered and the
                // listener is not called.
                if (response.code() != 304) {

                    if (response != null && response.body() != null) {
                        // Any exception from setting the list or from the listener itself is
                        // caught and printed, so it does not propagate out of onResponse.
                        try {
                            schoolData.setSchoolList(response.body());
                            mOnMenuUpdateDateRecieved.onMenuUpdateDateRecieved(schoolData);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        Log.d(TAG, "onResponse: " +response.code()+"..Secure link keywords.."+mEdunetPreferences.getsecureLinkKeywords());
                    } else {
                        Log.d(TAG, "onResponse - Status : " + response.code());

                        // The error body is parsed into SchoolData, so the listener gets the same
                        // type for results and errors.
                        Gson gson = new Gson();
                        TypeAdapter<SchoolData> errorAdapter = gson.getAdapter(SchoolData.class);
                        SchoolData errorResponse;
                        try {
                            // Without an error body the listener is not called.
                            if (response.errorBody() != null) {
                                errorResponse = errorAdapter.fromJson(response.errorBody().string());
                                mOnMenuUpdateDateRecieved.onMenuUpdateDateRecieved(errorResponse);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();

                            // An I/O error while reading the error body is reported through
                            // onFailure.
                            mOnMenuUpdateDateRecieved.onFailure();
                        }
                    }
                }
                else
                  {
                    Log.v("Menu update helpers..","Menu update helpers caleedd...else.");
                    }
        }
    };

    public MenuUpdateHelper(Context context) {
        super(context);
        // EdunetPreferences is obtained through getInstance with the constructor context.
        mEdunetPreferences = EdunetPreferences.getInstance(context);
        this.context = context;
    }

    /**
     * eTag, lastModifiedDate, updatedOnServer, typeOfCall and type are forwarded unchanged to
     * NetworkManager.
     */
    public void getMenuUpdate(OnMenuUpdateDateRecieved onMenuUpdateDateRecieved, View view, String eTag, String lastModifiedDate, String updatedOnServer, String typeOfCall, long type) {

        mOnMenuUpdateDateRecieved = onMenuUpdateDateRecieved;

        Gson gson = new Gson();
        // The saved JSON is read through the view's context when a view is given, otherwise
        // through mContext.
        if (view != null) {
            json = EdunetPreferences.getInstance(view.getContext()).getSchoolModel();
        } else {
            json = EdunetPreferences.getInstance(mContext).getSchoolModel();
        }

        // A TypeToken is needed because a plain class literal cannot carry the generic
        // List<SchoolModel> type for Gson.
        Type type1 = new TypeToken<List<SchoolModel>>() {
        }.getType();
        ArrayList<SchoolModel> schoolModelList = gson.fromJson(json, type1);
        // Gson returns null when there is no JSON to read, so the list falls back to an empty one.
        if (schoolModelList == null) {
            schoolModelList = new ArrayList<>();
        }
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The progress dialog appears only when the nonBranded or nonBrandedTest resource
            // matches the name compared here, ignoring case, and updatedOnServer is empty.
            if (mContext.getString(R.string.nonBranded).equalsIgnoreCase("interAmericanMagnetSchool")) {

                if (TextUtils.isEmpty(updatedOnServer))
                    DialogUtils.displayProgressDialog(mContext);
            } else if (mContext.getString(R.string.nonBrandedTest).equalsIgnoreCase("interAmericanMagnetSchool")) {
                if (TextUtils.isEmpty(updatedOnServer))
                    DialogUtils.displayProgressDialog(mContext);
            }

            // Stays empty when notifications are disabled; otherwise it joins the stored UUID, the
            // text "::Android::" and the Firebase token.
            String fcmToken = "";
            if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                fcmToken = EdunetPreferences.getInstance(mContext).createAndReturnUUID() + "::Android::" + FirebaseInstanceId.getInstance().getToken();
            }
            NetworkManager.getInstance(mContext).getMenuUpdate(mMenuUpdateCallback, fcmToken, eTag, lastModifiedDate, updatedOnServer, typeOfCall, type);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

        }
    }

    /**
     * Returns false for a null or empty list, skips models with an empty unique ID, and compares
     * the rest ignoring case, so a list holding "ABC" matches "abc".
     */
    boolean contains(List<SchoolModel> itemList, String string) {
        if (itemList == null || itemList.size() == 0)
            return false;
        for (SchoolModel aItemList : itemList) {
            if (!TextUtils.isEmpty(aItemList.getUniqueID())) {
                if (aItemList.getUniqueID().equalsIgnoreCase(string)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * onMenuUpdateDateRecieved receives either the server's list or a parsed error body, and
     * onFailure is called when reading the error body fails.
     */
    public interface OnMenuUpdateDateRecieved {
        void onMenuUpdateDateRecieved(SchoolData schoolData);

        void onFailure();
    }
}
