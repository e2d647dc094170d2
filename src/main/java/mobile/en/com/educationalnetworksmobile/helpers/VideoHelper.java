/*
 * Fetches the video list for a record through NetworkManager and hands the result to a listener
 * supplied by the caller. getVideos stores that listener in a field it shares with one reusable
 * callback object, checks connectivity, can show a progress dialog, and then starts the request.
 * The callback hides the dialog and passes the listener either the parsed data or a failure. With
 * no connection, getVideos shows an error view instead, and its "try again" text calls getVideos
 * again with the same arguments.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.videos.VideosData;
import mobile.en.com.models.videos.VideosModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoHelper extends BaseHelper {
    private static final String TAG = VideoHelper.class.getSimpleName();
    /**
     * Each getVideos call overwrites this listener. A response that arrives late is therefore
     * delivered to the most recently registered listener. The callback dereferences it, so
     * getVideos must run before any response arrives.
     */
    private OnVideoResponseReceived mOnVideoResponseReceived;

    public VideoHelper(Context context) {
        super(context);
    }


    /**
     * A single callback instance serves every request from this helper. It reads the listener
     * field at response time rather than capturing it.
     */
    private Callback<ArrayList<VideosModel>> mVideoListCallback = new BaseCallback<ArrayList<VideosModel>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<VideosModel>> call, Response<ArrayList<VideosModel>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            VideosData data = new VideosData();
            // A body that is present is wrapped in a new VideosData through setVideosList, so
            // success and error results reach the listener through the same method.
            if (response != null && response.body() != null) {
                data.setVideosList(response.body());
                mOnVideoResponseReceived.onVideoResponseReceived(data);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // On an error response, the error body's JSON is parsed into VideosData with Gson
                // and passed to onVideoResponseReceived. If there is no error body, no listener
                // method is called.
                Gson gson = new Gson();
                TypeAdapter<VideosData> adapter = gson.getAdapter(VideosData.class);
                try {
                    if (response.errorBody() != null) {
                        VideosData errorData = adapter.fromJson(response.errorBody().string());
                        mOnVideoResponseReceived.onVideoResponseReceived(errorData);
                    }
                } catch (IOException e) {
                    // A failure to read or parse the error body is reported through onFailure.
                    e.printStackTrace();
                    mOnVideoResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<VideosModel>> call, Throwable throwable) {
            // Transport-level failures also close the progress dialog before reporting onFailure,
            // so the dialog does not stay on screen.
            DialogUtils.hideProgressDialog();
            mOnVideoResponseReceived.onFailure();
        }
    };

    public void getVideos(final OnVideoResponseReceived onVideoResponseReceived, final View recyclerView, final View view, final String recordId,
                          final boolean showProgressDialog, final SwipeRefreshLayout swipeRefreshLayout, final String userRecordId) {
        mOnVideoResponseReceived = onVideoResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getVideos(mVideoListCallback, recordId, userRecordId);
        } else {
            // Offline, the list view is replaced with a no-network error view that has a sleep
            // icon and a "try again" label.
            Utils.setErrorView(recyclerView, view, mContext, mContext == null ? null :
                            ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            TextView tryAgainText = (TextView) view.findViewById(R.id.text_try_again);
            // Stopping the refresh spinner and disabling pull-to-refresh leaves the "try again"
            // text as the only way to retry while offline.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            tryAgainText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry reuses the captured final parameters, so it repeats the identical
                    // request and, if still offline, rebuilds the same error view.
                    getVideos(onVideoResponseReceived, recyclerView, view, recordId, showProgressDialog, swipeRefreshLayout, userRecordId);
                }
            });
        }
    }

    /**
     * Implemented by the screen that shows the videos. Both the success path and the error-body
     * path arrive as onVideoResponseReceived; onFailure carries no details.
     */
    public interface OnVideoResponseReceived {
        void onVideoResponseReceived(VideosData videosData);

        void onFailure();
    }
}
