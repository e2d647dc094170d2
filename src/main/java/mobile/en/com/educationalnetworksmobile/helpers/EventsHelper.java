/*
 * Loads the events for a span of days starting at a given year, month and day, and reports them to
 * a caller-supplied listener as an EventsData. getEvents stores the listener and, when online,
 * starts the request with the shared mEventsCallback, showing a progress dialog only for a request
 * that starts today. Offline, it stops and disables the swipe refresh, then shows an inline error
 * view with retry for today or an alert dialog for any other day. The callback wraps a successful
 * list, or parses an error body, and passes either to the listener stored by the latest call.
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
import java.util.Calendar;
import java.util.HashMap;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.events.EventsData;
import mobile.en.com.models.events.EventsModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class EventsHelper.
 */
public class EventsHelper extends BaseHelper {

	private static final String TAG = EventsHelper.class.getSimpleName();
	/**
	 * Overwritten by every getEvents call; the single callback reports to whichever listener was
	 * stored last.
	 */
	private OnEventsResponseReceived mOnEventsResponseReceived;

	/**
	 * Instantiates a new events helper.
	 *
	 * @param context the context
	 */
	public EventsHelper(Context context) {
		super(context);
	}

	/**
	 * Gets the events.
	 *
	 * @param onEventsResponseReceived the on events response received
	 * @param emptyView the empty view
	 * @param recyclerView the recycler view
	 * @param paramsMap the params map
	 * @param year the year
	 * @param month the month
	 * @param day the day
	 * @param numOfDays the num of days
	 * @param showProgress the show progress
	 * @param swipeRefreshLayout the swipe refresh layout
	 */
	public void getEvents(final OnEventsResponseReceived onEventsResponseReceived,
						  final View emptyView, final View recyclerView, final HashMap<String, String> paramsMap,
						  final int year, final int month, final int day, final int numOfDays,
						  boolean showProgress, final SwipeRefreshLayout swipeRefreshLayout) {
		mOnEventsResponseReceived = onEventsResponseReceived;
		Calendar cal = Calendar.getInstance();
		if (NetworkUtil.isConnectionAvailable(mContext)) {
			// Calendar.MONTH counts from 0, so adding 1 matches the 1-based month argument: a
			// month of 1 matches January. The dialog appears only when showProgress is true and
			// the requested day is the current one.
			if (showProgress && (cal.get(Calendar.DAY_OF_MONTH) == day) && ((cal.get(Calendar.MONTH) + 1) == month) && (cal.get(Calendar.YEAR) == year))
				DialogUtils.displayProgressDialog(mContext);
			NetworkManager.getInstance(mContext).getEvents(mEventsCallback, paramsMap, year, month, day, numOfDays);
		} else {
			// Disabling the layout stops pull-to-refresh while offline; nothing in this class
			// re-enables it.
			swipeRefreshLayout.setRefreshing(false);
			swipeRefreshLayout.setEnabled(false);
			if ((cal.get(Calendar.DAY_OF_MONTH) == day) && ((cal.get(Calendar.MONTH) + 1) == month) && (cal.get(Calendar.YEAR) == year)) {
				Utils.setErrorView(recyclerView, emptyView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
					mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
				((TextView) emptyView.findViewById(R.id.text_try_again)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Retries pass showProgress as true, so the dialog shows again if the day
						// is still today.
						getEvents(onEventsResponseReceived, emptyView, recyclerView, paramsMap, year, month, day, numOfDays, true, swipeRefreshLayout);
					}
				});
			} else {
				DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
					mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
					mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
						@Override
						public void onOkClicked() {
							// Dismissing the offline dialog only scrolls the list back to the top;
							// its contents are left as they were.
							recyclerView.scrollTo(0, 0);
						}

						@Override
						public void onCancelClicked() {

						}
					});
			}

		}
	}

	/**
	 * The m events callback.
	 */
	private Callback<ArrayList<EventsModel>> mEventsCallback = new BaseCallback<ArrayList<EventsModel>>(mContext) {
		@Override
		public void onResponse(Call<ArrayList<EventsModel>> call, Response<ArrayList<EventsModel>> response) {
			// Any exception thrown while handling the response, including one from the listener
			// itself, is printed and swallowed, so the listener may get neither callback.
			try {
				super.onResponse(call, response);
				DialogUtils.hideProgressDialog();
				EventsData eventsData = new EventsData();
				if (response != null && response.body() != null) {
					// Wrapping the list in a fresh EventsData gives the listener the same type
					// from both the body and error-body paths.
					eventsData.setEventsList(response.body());
					mOnEventsResponseReceived.onEventsResponseReceived(eventsData);
					Log.d(TAG, "onResponse: " + response.code());
				} else {
					Log.d(TAG, "onResponse - Status : " + response.code());
					Gson gson = new Gson();
					TypeAdapter<EventsData> adapter = gson.getAdapter(EventsData.class);
					try {
						// With no error body neither listener method runs; only an IOException
						// while reading it reaches onFailure.
						if (response.errorBody() != null) {
							eventsData = adapter.fromJson(response.errorBody().string());
							mOnEventsResponseReceived.onEventsResponseReceived(eventsData);
						}
					} catch (IOException e) {
						e.printStackTrace();
						mOnEventsResponseReceived.onFailure();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(Call<ArrayList<EventsModel>> call, Throwable t) {
			super.onFailure(call, t);
			DialogUtils.hideProgressDialog();
			mOnEventsResponseReceived.onFailure();
		}

	};

	/**
	 * The listener interface for receiving onEventsResponseReceived events.
	 */
	public interface OnEventsResponseReceived {

		/**
		 *
		 * Method of interface.
		 * @param eventsData the events data
		 */
		void onEventsResponseReceived(EventsData eventsData);

		/**
		 * Method of interface.
		 */
		void onFailure();
	}
}
