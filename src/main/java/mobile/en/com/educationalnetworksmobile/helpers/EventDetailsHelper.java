/*
 * Fetches one event's details and hands the outcome to a caller-supplied listener. getEventDetails
 * stores the listener, then either shows a progress dialog and starts the request with the shared
 * mEventDetailsCallback, or puts a no-network error view in place whose try-again button repeats
 * the whole call. The callback hides the dialog and reports a parsed EventDetails or a failure to
 * whichever listener was stored last, so a second call before the first returns sends both results
 * to the newer listener.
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
import mobile.en.com.models.events.EventDetails;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class EventDetailsHelper.
 */
public class EventDetailsHelper extends BaseHelper {

	private static final String TAG = EventDetailsHelper.class.getSimpleName();
	/**
	 * Written by each getEventDetails call and read only by the callback, so it must be set before
	 * the request starts.
	 */
	private OnEventDetailsResponseReceived mOnEventDetailsResponseReceived;

	/**
	 * Instantiates a new event details helper.
	 *
	 * @param context the context
	 */
	public EventDetailsHelper(Context context) {
		super(context);
	}

	/**
	 * Gets the event details.
	 *
	 * @param onEventDetailsResponseReceived the on event details response received
	 * @param recyclerView the recycler view
	 * @param emptyView the empty view
	 * @param paramsMap the params map
	 * @param recordId the record id
	 */
	public void getEventDetails(final OnEventDetailsResponseReceived onEventDetailsResponseReceived,
								final View recyclerView, final View emptyView, final HashMap<String, String> paramsMap,
								final String recordId) {
		mOnEventDetailsResponseReceived = onEventDetailsResponseReceived;
		if (NetworkUtil.isConnectionAvailable(mContext)) {
			DialogUtils.displayProgressDialog(mContext);
			NetworkManager.getInstance(mContext).getEventDetails(mEventDetailsCallback, paramsMap, recordId);
		} else {
			Utils.setErrorView(recyclerView, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
				mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
			((TextView) emptyView.findViewById(R.id.text_try_again)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Re-entering the public method re-checks connectivity, so a tap while still
					// offline only rebuilds the error view and its click listener.
					getEventDetails(onEventDetailsResponseReceived, recyclerView, emptyView, paramsMap, recordId);
				}
			});
		}
	}

	/**
	 * The m event details callback.
	 */
	private Callback<EventDetails> mEventDetailsCallback = new BaseCallback<EventDetails>(mContext) {
		@Override
		public void onResponse(Call<EventDetails> call, Response<EventDetails> response) {
			super.onResponse(call, response);
			DialogUtils.hideProgressDialog();
			EventDetails eventDetails = new EventDetails();
			// Without a body, the error body is read as EventDetails JSON and sent through the
			// success method, so the listener must inspect the object to tell an error from real
			// details. With no error body neither listener method runs.
			if (response == null || response.body() == null) {
				Log.d(TAG, "onResponse - Status : " + response.code());
				Gson gson = new Gson();
				TypeAdapter<EventDetails> adapter = gson.getAdapter(EventDetails.class);
				try {
					if (response.errorBody() != null) {
						eventDetails = adapter.fromJson(response.errorBody().string());
						mOnEventDetailsResponseReceived.onEventDetailResponseReceived(eventDetails);
					}
				} catch (IOException e) {
					e.printStackTrace();
					// Only an IOException while reading the error body reaches onFailure from this
					// branch.
					mOnEventDetailsResponseReceived.onFailure();
				}
			} else {
				mOnEventDetailsResponseReceived.onEventDetailResponseReceived(response.body());
				Log.d(TAG, "onResponse: " + response.code());
			}
		}

		@Override
		public void onFailure(Call<EventDetails> call, Throwable t) {
			// Hiding the dialog before reporting keeps it from outliving the request;
			// BaseCallback's onFailure is not invoked here.
			DialogUtils.hideProgressDialog();
			mOnEventDetailsResponseReceived.onFailure();
		}
	};

	/**
	 * The listener interface for receiving onEventDetailsResponseReceived events.
	 */
	public interface OnEventDetailsResponseReceived {

		/**
		 *
		 * Method of interface.
		 * @param eventDetails the event details
		 */
		void onEventDetailResponseReceived(EventDetails eventDetails);

		/**
		 * Method of interface.
		 */
		void onFailure();
	}
}
