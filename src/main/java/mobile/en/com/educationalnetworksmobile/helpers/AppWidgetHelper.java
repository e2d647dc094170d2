/*
 * Fetches the widget list for a URL and passes it to a listener only when the server's version
 * marker differs from the one stored last time. The marker is the stored URL plus the
 * X-prop-version header, or the URL alone when the header is absent. It is compared
 * case-insensitively with EdunetPreferences' XProp and saved after the listener runs, so a repeat
 * response with the same marker triggers no listener callback. A response without a body is
 * answered with a parsed error body or with onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.widgets.WidgetData;
import mobile.en.com.educationalnetworksmobile.widgets.Widgets;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppWidgetHelper extends BaseHelper {

    private static final String TAG = AppWidgetHelper.class.getSimpleName();
    String URL;
    /**
     * Context passed back to the listener along with the data, separate from the helper's own
     * mContext.
     */
    Context _context;
    private OnAppWidgetResponseReceived mOnAppWidgetResponseReceived;

    public AppWidgetHelper(Context mContext) {
        super(mContext);
    }

    public void getWidget(OnAppWidgetResponseReceived onAppWidgetResponseReceived, Context context, String URL) {

        this.mOnAppWidgetResponseReceived = onAppWidgetResponseReceived;
        this._context = context;
        this.URL = URL;
        // The empty second argument and the URL go to NetworkManager, and the result arrives in
        // mDashboardCallback.
        NetworkManager.getInstance(mContext).getAppwidget(mDashboardCallback, "", URL);
    }

    private Callback<ArrayList<Widgets>> mDashboardCallback = new BaseCallback<ArrayList<Widgets>>(mContext) {

        @Override
        public void onResponse(Call<ArrayList<Widgets>> call, Response<ArrayList<Widgets>> response) {
            super.onResponse(call, response);
            WidgetData mWidgetData = new WidgetData();
            if (response != null && response.body() != null ) {

                Log.e("testHeader", "test" + response.headers().get("X-prop-version") + " " + EdunetPreferences.getInstance(mContext).getURL() + " header " + EdunetPreferences.getInstance(mContext).getXProp());
                if (response.headers().get("X-prop-version") != null) {
                    // With stored URL "u" and header "7", the marker is "u7". A later header "8"
                    // gives "u8", which differs and triggers delivery.
                    String propValue = EdunetPreferences.getInstance(mContext).getURL() + response.headers().get("X-prop-version");

                    if (!EdunetPreferences.getInstance(mContext).getXProp()
                            .equalsIgnoreCase(propValue)) {

                        mWidgetData.setDashboardList(response.body());

                        mOnAppWidgetResponseReceived.onAppWidgetResponseReceived(mWidgetData, _context);

                        Log.d(TAG, "onResponseWidget: " + response.headers());
                        // Saved only after the listener has the data, so the next identical marker
                        // is skipped.
                        EdunetPreferences.getInstance(mContext).setXProp(EdunetPreferences.getInstance(mContext).getURL() + response.headers().get("X-prop-version"));
                    }
                }
                else {
                    // Without the header, the bare URL is the marker. A response lacking the
                    // header that follows one carrying it ("u7" stored, "u" now) is therefore
                    // still delivered once.
                    if (!EdunetPreferences.getInstance(mContext).getXProp()
                            .equalsIgnoreCase(EdunetPreferences.getInstance(mContext).getURL())) {
                        mWidgetData.setDashboardList(response.body());

                        mOnAppWidgetResponseReceived.onAppWidgetResponseReceived(mWidgetData, _context);

                        Log.d(TAG, "onResponseWidget: " + response.headers());
                        EdunetPreferences.getInstance(mContext).setXProp(EdunetPreferences.getInstance(mContext).getURL());
                    }
                }
            } else {

                Log.d(TAG, "onResponseWidget - Status : " + response.headers());
                TypeAdapter<WidgetData> adapter = new Gson().getAdapter(WidgetData.class);
                try {
                    if (response.errorBody() != null) {
                        // The error body is read as a WidgetData, so the listener gets the same
                        // type as on success and must check it. An IOException while reading goes
                        // to onFailure.
                        WidgetData error = adapter.fromJson(response.errorBody().string());
                        mOnAppWidgetResponseReceived.onAppWidgetResponseReceived(error, _context);
                    } else {
                        mOnAppWidgetResponseReceived.onFailure();
                    }

                } catch (IOException e1) {
                    e1.printStackTrace();
                    mOnAppWidgetResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Widgets>> call, Throwable t) {
            t.printStackTrace();
            mOnAppWidgetResponseReceived.onFailure();
        }
    };

    public interface OnAppWidgetResponseReceived {
        void onAppWidgetResponseReceived(WidgetData widgetData, Context context);

        void onFailure();
    }
}
