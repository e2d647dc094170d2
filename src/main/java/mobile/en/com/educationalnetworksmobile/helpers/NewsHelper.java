/*
 * Requests a news list for a parameter map, a class id and a student id, and delivers it to a
 * listener as a NewsData. getNews stores the listener, may open a progress dialog and sends the
 * request straight away, with no connectivity check. mNewsCallback turns a body into the news
 * list, or parses an error body with Gson into a NewsData passed to the same success method. A
 * read failure or a transport failure becomes onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.models.news.NewsData;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsHelper extends BaseHelper {
    private static final String TAG = NewsHelper.class.getSimpleName();
    /**
     * Set by each getNews call and read by mNewsCallback when the reply comes back.
     */
    private OnNewsResponseReceived mOnNewsResponseReceived;

    public interface OnNewsResponseReceived {
        void onNewsResponseReceived(NewsData newsData);

        void onFailure();
    }

    //Constructor
    public NewsHelper(Context context) {
        super(context);
    }

    /**
     * The dialog is hidden on every reply, whether or not getNews opened it.
     */
    private Callback<ArrayList<NewsModel>> mNewsCallback = new BaseCallback<ArrayList<NewsModel>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<NewsModel>> call, Response<ArrayList<NewsModel>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            NewsData newsData = new NewsData();
            // A non-null body becomes the news list of the fresh NewsData.
            if (response != null && response.body() != null) {
                newsData.setNewsList(response.body());
                mOnNewsResponseReceived.onNewsResponseReceived(newsData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // An error reply that Gson can map is delivered as a NewsData through the success
                // method; a null error body produces no callback.
                Gson gson = new Gson();
                TypeAdapter<NewsData> adapter = gson.getAdapter(NewsData.class);
                try {
                    if (response.errorBody() != null) {
                        newsData = adapter.fromJson(response.errorBody().string());
                        mOnNewsResponseReceived.onNewsResponseReceived(newsData);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mOnNewsResponseReceived.onFailure();
                }

            }
        }

        @Override
        public void onFailure(Call<ArrayList<NewsModel>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnNewsResponseReceived.onFailure();
        }
    };

    /**
     * emptyView must not be null when showProgress is true and classId is 0, because it is hidden
     * then.
     */
    public void getNews(OnNewsResponseReceived onNewsResponseReceived,
                           HashMap<String, String> parameters, int classId, int studentId, final View contentView,
                           final View emptyView, boolean showProgress, final SwipeRefreshLayout swipeRefreshLayout) {
        mOnNewsResponseReceived = onNewsResponseReceived;

        // The dialog opens only for class id 0. For example, showProgress true with classId 0
        // hides emptyView and shows the dialog, while classId 5 changes nothing before the
        // request.
        if (showProgress && classId == 0) {
            emptyView.setVisibility(View.GONE);
            DialogUtils.displayProgressDialog(mContext);
        }
        // The request is sent whether or not a connection is available; failures come back through
        // mNewsCallback.onFailure.
        NetworkManager.getInstance(mContext).getNews(mNewsCallback, parameters, classId, studentId);
    }
}
