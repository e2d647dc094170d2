package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class HomeworkContactTeacherHelper.
 */
public class HomeworkContactTeacherHelper extends BaseHelper {

	private static final String TAG = HomeworkContactTeacherHelper.class.getSimpleName();
	/**
	 * One listener field serves both callbacks, so whichever request runs last decides who is
	 * notified.
	 */
	private OnHomeworkContactTeacherResponseReceived mOnSubmitHomeworkListResponseReceived;

	/**
	 * Instantiates a new homework contact teacher helper.
	 *
	 * @param context the context
	 */
	public HomeworkContactTeacherHelper(Context context) {
		super(context);
	}

	/**
	 * Gets the submitted homework, or the teacher discussions when opened from teachers.
	 *
	 * @param onSubmitHomeworkListResponseReceived the on submit homework list response received
	 * @param recyclerView the recycler view
	 * @param emptyView the empty view
	 * @param bsRecordId the bs record id
	 * @param showProgress the show progress
	 * @param FROM the source screen
	 * @param classREC_ID the class record id
	 * @param assignment_ID the assignment id
	 * @param layout the layout
	 */

	public void getSubmittedHomework(final OnHomeworkContactTeacherResponseReceived onSubmitHomeworkListResponseReceived,
									 final View recyclerView, final View emptyView, final String bsRecordId,
									 boolean showProgress, final String FROM, final String classREC_ID,
									 final String assignment_ID, final SwipeRefreshLayout layout) {
		mOnSubmitHomeworkListResponseReceived = onSubmitHomeworkListResponseReceived;

		if (NetworkUtil.isConnectionAvailable(mContext)) {
			if (showProgress) {
				DialogUtils.displayProgressDialog(mContext);
			}

			// FROM selects the endpoint: "TEACHERS" in any letter case loads discussions, anything
			// else loads submitted homework; FROM must not be null.
			if (FROM.equalsIgnoreCase("TEACHERS"))
				NetworkManager.getInstance(mContext).getdisscusstionteacher(mDiscussionCallback, bsRecordId,assignment_ID,classREC_ID);
			else
				NetworkManager.getInstance(mContext).getsubmittedHomeworkparitcular(mSubmitHomeworkListCallback, bsRecordId);
		} else {
			// Offline: refresh is stopped and disabled before the error view replaces the list.
			layout.setRefreshing(false);
			layout.setEnabled(false);
			Utils.setErrorView(recyclerView, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
				mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
			((TextView) emptyView.findViewById(R.id.text_try_again)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Retrying calls the network directly, skipping the connectivity check and the
					// progress dialog, so an offline retry shows nothing until the request fails.
					if (FROM.equalsIgnoreCase("TEACHERS"))
						NetworkManager.getInstance(mContext).getdisscusstionteacher(mDiscussionCallback, bsRecordId,assignment_ID,classREC_ID);
					else
						NetworkManager.getInstance(mContext).getsubmittedHomeworkparitcular(mSubmitHomeworkListCallback, bsRecordId);

				}
			});
		}
	}


	/**
	 * The m submit homework list callback.
	 */
	private Callback<ArrayList<SubmittedHomeworks>> mSubmitHomeworkListCallback = new BaseCallback<ArrayList<SubmittedHomeworks>>(mContext) {
		@Override
		public void onResponse(Call<ArrayList<SubmittedHomeworks>> call, Response<ArrayList<SubmittedHomeworks>> response) {
			super.onResponse(call, response);
			DialogUtils.hideProgressDialog();
			// A response with no body, including error codes, is dropped silently and no listener
			// method is called.
			if (response != null && response.body() != null) {
				mOnSubmitHomeworkListResponseReceived.onSubmitHomeworkListResponseReceived(response.body());
				Log.d(TAG, "onResponse: " + response.code());
			}
		}

		@Override
		public void onFailure(Call<ArrayList<SubmittedHomeworks>> call, Throwable t) {
			// Hides the dialog on failure too; the other helpers' onFailure methods do not do
			// this.
			DialogUtils.hideProgressDialog();
			mOnSubmitHomeworkListResponseReceived.onFailure();
		}
	};
	private Callback<ArrayList<Discussions>> mDiscussionCallback = new BaseCallback<ArrayList<Discussions>>(mContext) {
		@Override
		public void onResponse(Call<ArrayList<Discussions>> call, Response<ArrayList<Discussions>> response) {
			super.onResponse(call, response);
			DialogUtils.hideProgressDialog();
			// Success here is code 200 alone; the body passed on may still be null.
			if (response.code() == 200) {
				mOnSubmitHomeworkListResponseReceived.onTeacherResponseReceived(response.body());
				Log.d(TAG, "onResponse: " + response.code());
			}
		}

		@Override
		public void onFailure(Call<ArrayList<Discussions>> call, Throwable t) {
			t.printStackTrace();
			DialogUtils.hideProgressDialog();
			mOnSubmitHomeworkListResponseReceived.onFailure();
		}
	};


	/**
	 * The listener interface for receiving onHomeworkContactTeacherResponseReceived events.
	 */
	public interface OnHomeworkContactTeacherResponseReceived {
		/**
		 * method of interface.
		 * @param submittedHomeworksData the submitted homeworks data
		 */
		void onSubmitHomeworkListResponseReceived(ArrayList<SubmittedHomeworks> submittedHomeworksData);

		/**
		 * Receives the discussion list when the request came from the teachers screen.
		 */
		void onTeacherResponseReceived(ArrayList<Discussions> submittedHomeworksData);

		/**
		 * Method of interface.
		 */
		void onFailure();
	}
}
