/*
 * Loads a photo album, identified by a URL part and an album id, and passes the parsed
 * PhotoAlbumModel to a listener that the caller supplies. getPhotoAlbum stores the listener, then
 * either sends the request, optionally behind a progress dialog, or shows the no-network error
 * view. In the offline case it also stops and disables pull-to-refresh and wires a retry button
 * that repeats the call. The shared callback uses a non-null body as is, decodes an error body
 * into the same model, and reports onFailure for read errors or failed calls.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoAlbumHelper extends BaseHelper {
    private final static String TAG = PhotoAlbumHelper.class.getSimpleName();
    /**
     * Written by each getPhotoAlbum call and read by the callback when the reply arrives; a newer
     * call redirects pending replies to its own listener.
     */
    private OnPhotoAlbumResponseReceived mOnPhotoAlbumResponseReceived;

    /**
     * Call back interface to return photo album response
     */
    public interface OnPhotoAlbumResponseReceived {
        void onPhotoAlbumResponseReceived(PhotoAlbumModel photoAlbumModel);

        void onFailure();

    }

    public PhotoAlbumHelper(Context context) {
        super(context);
    }

    /**
     * urlPart and albumRId are forwarded unchanged to NetworkManager.getPhotoAlbum. swipeRefresh
     * is used only on the offline path, where it must not be null.
     */
    public void getPhotoAlbum(OnPhotoAlbumResponseReceived mOnPhotoAlbumResponseReceived, final View mainLayout, final View emptyView, String urlPart, String albumRId, final boolean showProgress, final SwipeRefreshLayout swipeRefresh) {
        this.mOnPhotoAlbumResponseReceived = mOnPhotoAlbumResponseReceived;

         if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgress)
                DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getPhotoAlbum(mPhotoAlbumCallback, urlPart, albumRId);
        } else {
            Utils.setErrorView(mainLayout, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
           // Stops any running refresh animation and turns off pull-to-refresh while the error
           // view is shown, which leaves the retry button as the way to reload from this state.
           swipeRefresh.setRefreshing(false);
            swipeRefresh.setEnabled(false);

            final TextView retry_btn = emptyView.findViewById(R.id.text_try_again);
            retry_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Repeats the call with the same arguments and with the listener passed to
                    // this call, not the field, which a later call may have replaced.
                    getPhotoAlbum(mOnPhotoAlbumResponseReceived, mainLayout, emptyView, urlPart, albumRId, showProgress, swipeRefresh);
                }
            });
        }
    }

    private Callback<PhotoAlbumModel> mPhotoAlbumCallback = new BaseCallback<PhotoAlbumModel>(mContext) {
        @Override
        public void onResponse(Call<PhotoAlbumModel> call, Response<PhotoAlbumModel> response) {
            super.onResponse(call, response);
            try {
                DialogUtils.hideProgressDialog();
                PhotoAlbumModel mPhotoAlbumModel;
                // Success depends only on the body being non-null, whatever the HTTP status code.
                if (response != null && response.body() != null) {
                    mPhotoAlbumModel = response.body();
                    mOnPhotoAlbumResponseReceived.onPhotoAlbumResponseReceived(mPhotoAlbumModel);
                } else {
                    TypeAdapter<PhotoAlbumModel> adapter = new Gson().getAdapter(PhotoAlbumModel.class);

                    try {
                        if (response != null && response.errorBody() != null) {
                            // The error body is decoded by Gson into PhotoAlbumModel, so an error
                            // payload in that shape reaches the success callback.
                            mPhotoAlbumModel = adapter.fromJson(response.errorBody().string());
                            mOnPhotoAlbumResponseReceived.onPhotoAlbumResponseReceived(mPhotoAlbumModel);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mOnPhotoAlbumResponseReceived.onFailure();
                    }
                }
            } catch (Exception ignore){}
        }

        @Override
        public void onFailure(Call<PhotoAlbumModel> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnPhotoAlbumResponseReceived.onFailure();
        }
    };

}
