/*
 * Fetches homework for a class, choosing a previous-homework request or a current-homework request
 * by the runtime type of the helper's Context. getHomework stores the listener, shows a progress
 * dialog when asked, and starts the chosen request with the shared mHomeworkCallback. When offline
 * it stops and disables the swipe refresh and shows a no-network view whose try-again button sends
 * the request directly. The callback turns a successful list, or a parsed error body, into
 * HomeworkData for the last stored listener.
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
import mobile.en.com.educationalnetworksmobile.modules.classes.NewPreviousHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.PreviousHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.classes.HomeworkData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class HomeworkHelper.
 */
public class HomeworkHelper extends BaseHelper {

	private static final String TAG = HomeworkHelper.class.getSimpleName();
	/**
	 * Set on every getHomework call and read by mHomeworkCallback when a response arrives, so only
	 * the latest caller hears results.
	 */
	private OnHomeworkResponseReceived mOnHomeworkResponseReceived;

	/**
	 * Instantiates a new homework helper.
	 *
	 * @param context the context
	 */
	public HomeworkHelper(Context context) {
		super(context);
	}

	/**
	 * Gets the homework.
	 *
	 * @param onHomeworkResponseReceived the on homework response received
	 * @param classRecordId the class record id
	 * @param startIndex the start index
	 * @param recyclerView the recycler view
	 * @param emptyView the empty view
	 * @param showProgress the show progress
	 * @param layout the layout
	 * @param showall the show all flag
	 */
	public void getHomework(final OnHomeworkResponseReceived onHomeworkResponseReceived, final String classRecordId,
							final int startIndex, final View recyclerView, final View emptyView,
							boolean showProgress, final SwipeRefreshLayout layout , final String showall) {
		mOnHomeworkResponseReceived = onHomeworkResponseReceived;
		if (NetworkUtil.isConnectionAvailable(mContext)) {
			if (showProgress) {
				DialogUtils.displayProgressDialog(mContext);
			}
			// startIndex is sent only with the previous-homework request, while showall goes to
			// both. A Context of any other class takes the current-homework path.
			if (mContext instanceof PreviousHomeworkActivity||mContext instanceof NewPreviousHomeworkActivity)
				NetworkManager.getInstance(mContext).getPreviousHomework(mHomeworkCallback, classRecordId, startIndex
					,showall);
			else
				NetworkManager.getInstance(mContext).getHomework(mHomeworkCallback, classRecordId,showall);
		} else {
			layout.setRefreshing(false);
			layout.setEnabled(false);
			Utils.setErrorView(recyclerView, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
				mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
			((TextView) emptyView.findViewById(R.id.text_try_again)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Unlike the first attempt, the retry skips the connectivity check and the
					// progress dialog, and does not re-enable the swipe refresh layout.
					if (mContext instanceof PreviousHomeworkActivity||mContext instanceof NewPreviousHomeworkActivity) {
						NetworkManager.getInstance(mContext).getPreviousHomework(mHomeworkCallback, classRecordId, startIndex,
							showall);
					} else {
						NetworkManager.getInstance(mContext).getHomework(mHomeworkCallback, classRecordId,showall);
					}
				}
			});
		}
	}


	/**
	 * The m homework callback.
	 */
	private final Callback<ArrayList<Homework>> mHomeworkCallback = new BaseCallback<ArrayList<Homework>>(mContext) {
		@Override
		public void onResponse(Call<ArrayList<Homework>> call, Response<ArrayList<Homework>> response) {
			super.onResponse(call, response);
			DialogUtils.hideProgressDialog();
			HomeworkData homeworkData = new HomeworkData();
			// Without a body, the error body is parsed as HomeworkData and delivered through the
			// success method, so the listener must tell error content from real homework itself.
			// With no error body no listener method runs.
			if (response == null || response.body() == null) {
				Log.d(TAG, "onResponse - Status : " + response.code());
				Gson gson = new Gson();
				TypeAdapter<HomeworkData> adapter = gson.getAdapter(HomeworkData.class);
				try {
					if (response.errorBody() != null) {
						homeworkData = adapter.fromJson(response.errorBody().string());
						mOnHomeworkResponseReceived.onHomeworkResponseReceived(homeworkData);
					}
				} catch (IOException e) {
					e.printStackTrace();
					// Only an IOException while reading the error body reaches onFailure from this
					// branch.
					mOnHomeworkResponseReceived.onFailure();
				}
			} else {
				// Wrapping the list in a fresh HomeworkData gives the listener the same type from
				// both branches.
				homeworkData.setHomeworkList(response.body());
				mOnHomeworkResponseReceived.onHomeworkResponseReceived(homeworkData);
				Log.d(TAG, "onResponse: " + response.code());
			}
		}

		@Override
		public void onFailure(Call<ArrayList<Homework>> call, Throwable t) {
			// Hiding the dialog before reporting keeps it from outliving the request;
			// BaseCallback's onFailure is not called here.
			DialogUtils.hideProgressDialog();
			mOnHomeworkResponseReceived.onFailure();
		}
	};


	/**
	 * The listener interface for receiving onHomeworkResponseReceived events.
	 */
	public interface OnHomeworkResponseReceived {

		/**
		 * Method of interface.
		 * @param homeworkData the homework data
		 */
		void onHomeworkResponseReceived(HomeworkData homeworkData);

		/**
		 * Method of interface.
		 */
		void onFailure();
	}


}
