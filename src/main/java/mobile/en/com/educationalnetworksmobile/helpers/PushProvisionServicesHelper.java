/*
 * Sends push provisioning requests that register a device token with a push host, in a plain form
 * and in a form that also carries a branch id and a list of district hosts. Both entry points do
 * nothing when offline. When online, they fall back to the Firebase token if no token is given,
 * and the branded form removes duplicate hosts from the comma-separated list. The shared callback
 * treats only HTTP 200 as success. On success it removes the request's host from the persisted
 * list of failed hosts and then notifies the listener.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.push.PushFailureModel;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helper Class to handle Push Provision Services API
 */

public class PushProvisionServicesHelper extends BaseHelper {

    private final static String TAG = PushProvisionServicesHelper.class.getSimpleName();
    /**
     * Both entry points overwrite this field and the shared callback reads it, so overlapping
     * calls report to whichever listener was set last.
     */
    private OnPushProvisionServicesResponseReceived mOnPushProvisionServicesResponseReceived;

    /**
     * Call back interface to return the push provision response.
     */
    public interface OnPushProvisionServicesResponseReceived {
        void onPushProvisionServicesResponseReceived(String mRegisterModel);

        void onPushProvisionFailure();
    }

    public PushProvisionServicesHelper(Context context) {
        super(context);
    }

    /**
     * When offline this returns without a request or any listener call, so callers get no callback
     * in that case.
     */
    public void pushProvisionServices(OnPushProvisionServicesResponseReceived mOnPushProvisionServicesResponseReceived, String appId, String pushHostName, String pushStatus, String deviceToken) {
        this.mOnPushProvisionServicesResponseReceived = mOnPushProvisionServicesResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // A null deviceToken falls back to the current Firebase instance token; a non-null one
            // is used as is.
            String mTokenForUpload = deviceToken == null ? FirebaseInstanceId.getInstance().getToken() : deviceToken;
            NetworkManager.getInstance(mContext).pushProvisionServices(mPushProvisionServicesCallback, appId, pushHostName, pushStatus, mTokenForUpload);
        }
    }

    public void pushProvisionServicesForBrandedDistrict(OnPushProvisionServicesResponseReceived mOnPushProvisionServicesResponseReceived, String appId, String pushHostName, String pushStatus, String branchId, String deviceToken, String districtHostsList) {
        this.mOnPushProvisionServicesResponseReceived = mOnPushProvisionServicesResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            String mTokenForUpload = deviceToken == null ? FirebaseInstanceId.getInstance().getToken() : deviceToken;
            StringBuilder builder = null;
            try {
                // Splits on bare commas without trimming, so "a.org, a.org" gives two different
                // entries.
                String hosts[] = districtHostsList.split(",");
                List<String> hostsList = Arrays.asList(hosts);

                // Remove duplicate hosts before joining them again
                Set<String> unique = new HashSet<String>(hostsList);
                // HashSet keeps no order, so for "a.org,b.org,a.org" the result holds a.org and
                // b.org once each, in no fixed order.
                List<String> uniqueHosts = new ArrayList<String>(unique);

                builder = new StringBuilder();

                // Puts a comma before every entry after the first, so two hosts become "x,y" with
                // no leading or trailing comma.
                for (int i = 0; i < uniqueHosts.size(); i++) {
                    if (i == 0)
                        builder.append(uniqueHosts.get(i));
                    else {
                        builder.append(",");
                        builder.append(uniqueHosts.get(i));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // If splitting or joining throws, the host list is sent exactly as it was
                // received.
                builder = new StringBuilder(districtHostsList);
            }
            NetworkManager.getInstance(mContext).pushProvisionServicesForBrandedDistrict(mPushProvisionServicesCallback, appId, pushHostName, pushStatus, branchId, mTokenForUpload, builder.toString());
        }
    }

    private final Callback<ResponseBody> mPushProvisionServicesCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                super.onResponse(call, response);
                // Only status 200 counts as success; a 201 or a 204 is reported as
                // onPushProvisionFailure.
                if (response == null || response.code() != 200) {
                    mOnPushProvisionServicesResponseReceived.onPushProvisionFailure();
                } else {
                    Log.d(TAG, "onResponse - Status : " + response.code());
                    Log.d(TAG, "onResponse - My Message : Success");
                    // A success for a host clears that host from the persisted failure list.
                    // Entries whose host matches the request URL's host, ignoring case, are
                    // removed, and the list is written back as JSON.
                    ArrayList<PushFailureModel> mFailureHostsList = Utils.getFailedHostsFromPreferences(mContext);
                    if (mFailureHostsList != null) {
                        for (int i = 0; i < mFailureHostsList.size(); i++) {
                            if (mFailureHostsList.get(i).getHost().equalsIgnoreCase(call.request().url().host())) {
                                mFailureHostsList.remove(i);
                            }
                        }
                        String failedHosts = new Gson().toJson(mFailureHostsList);
                        EdunetPreferences.getInstance(mContext).setFailedPushHostsList(failedHosts);
                    }
                    // Success carries no payload, so the listener receives null.
                    mOnPushProvisionServicesResponseReceived.onPushProvisionServicesResponseReceived(null);
                }
            }catch (Exception ignore){}
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport failures go to the same failure method as non-200 replies.
            mOnPushProvisionServicesResponseReceived.onPushProvisionFailure();
        }
    };
}
