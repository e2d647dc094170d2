/*
 * Fetches the details of a single news post by its record id, together with a caller-supplied
 * parameter map, and passes a NewsDetails to a listener. getNewsDetails opens a progress dialog
 * before the request; getNewsDetails1 sends the same request without one. Both store the listener
 * in a field and share mNewsDetailsCallback. A body is passed through directly, while an error
 * body is parsed with Gson into a NewsDetails and delivered through the same success method. When
 * there is no connection, both show an error view whose try-again link calls the same method
 * again.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailsHelper extends BaseHelper {
    private static final String TAG = NewsDetailsHelper.class.getSimpleName();
    /**
     * Set by whichever of the two getter methods ran last; the shared callback reports to it.
     */
    private OnNewsDetailsResponseReceived mOnNewsDetailsResponseReceived;

    public interface OnNewsDetailsResponseReceived {
        void onNewsDetailsResponseReceived(NewsDetails newsDetails);

        void onFailure();
    }

    //Constructor
    public NewsDetailsHelper(Context context) {
        super(context);
    }

    /**
     * Hides the progress dialog on every reply. That also happens after getNewsDetails1, which
     * never opened one.
     */
    private Callback<NewsDetails> mNewsDetailsCallback = new BaseCallback<NewsDetails>(mContext) {
        @Override
        public void onResponse(Call<NewsDetails> call, Response<NewsDetails> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // This default object is never passed on: the success path uses response.body(), and
            // the error path replaces it with the parsed error body.
            NewsDetails news = new NewsDetails();
            if (response != null && response.body() != null) {
                mOnNewsDetailsResponseReceived.onNewsDetailsResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // If the error body maps onto NewsDetails, it reaches the listener as a normal
                // result. With no error body, no listener method runs.
                Gson gson = new Gson();
                TypeAdapter<NewsDetails> adapter = gson.getAdapter(NewsDetails.class);
                try {
                    if (response.errorBody() != null) {
                        news = adapter.fromJson(response.errorBody().string());
                        mOnNewsDetailsResponseReceived.onNewsDetailsResponseReceived(news);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mOnNewsDetailsResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<NewsDetails> call, Throwable t) {
            // The progress dialog opened by getNewsDetails is closed on a transport failure.
            DialogUtils.hideProgressDialog();
            mOnNewsDetailsResponseReceived.onFailure();
        }
    };

    /**
     * Opens a progress dialog for every online request, with no showProgress option and no swipe
     * refresh. paramsMap is passed to NetworkManager unchanged.
     */
    public void getNewsDetails(OnNewsDetailsResponseReceived onNewsDetailsResponseReceived, int newsPostRecId,
                                 HashMap<String, String> paramsMap, final View contentView, final View emptyView) {
        mOnNewsDetailsResponseReceived = onNewsDetailsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getNewsDetails(mNewsDetailsCallback, newsPostRecId, paramsMap);
        } else {
            // When offline, the error view replaces the content and try again repeats this call
            // with the same record id and parameters.
            Utils.setErrorView(contentView, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            final TextView textTryAgain = emptyView.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNewsDetails(onNewsDetailsResponseReceived, newsPostRecId, paramsMap, contentView, emptyView);
                }
            });
        }
    }

    /**
     * Works like getNewsDetails but shows no progress dialog, so it suits a reload that should not
     * block the screen.
     */
    public void getNewsDetails1(OnNewsDetailsResponseReceived onNewsDetailsResponseReceived, int newsPostRecId,
                               HashMap<String, String> paramsMap, final View contentView, final View emptyView) {
        mOnNewsDetailsResponseReceived = onNewsDetailsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            NetworkManager.getInstance(mContext).getNewsDetails(mNewsDetailsCallback, newsPostRecId, paramsMap);
        } else {
            Utils.setErrorView(contentView, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            final TextView textTryAgain = emptyView.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry calls getNewsDetails1 again, so it also shows no dialog.
                    getNewsDetails1(onNewsDetailsResponseReceived, newsPostRecId, paramsMap, contentView, emptyView);
                }
            });
        }
    }
}
