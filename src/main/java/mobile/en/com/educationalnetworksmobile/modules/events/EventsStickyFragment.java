/*
 * Shows a paged calendar of events grouped under month headers. onCreateView builds the request
 * parameters and then takes one of two paths: it rebuilds the list from the shared cache in
 * Constants.mEventModelList, or it asks EventsHelper for numOfDays days starting today. The params
 * come either from the home-screen module's params or, when opened from departments, from a
 * prefixed record id. Each response reaches onEventsResponseReceived, which appends the days to
 * the cache and to mEventList, moves mCalendar to the day after the last returned date, and
 * redraws through updateList, constructEvents and addHeaders. The adapter calls onLoadMore for the
 * next window from mCalendar, while pull-to-refresh empties the cache and restarts from today
 * through eventsApiCall.
 */
package mobile.en.com.educationalnetworksmobile.modules.events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.EventsAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.EventsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.events.EventsData;
import mobile.en.com.models.events.EventsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;

/**
 * Registered as the EventsHelper callback for every request and as the adapter's load-more
 * listener.
 */
public class EventsStickyFragment extends Fragment implements EventsHelper.OnEventsResponseReceived, OnLoadMoreListener {
    private RecyclerView mRecyclerView;
    private ImageView mImgScrollTop;
    private RelativeLayout mEmptyView;
    private EventsAdapterDesignWhite mEventsAdapter;
    private EventsHelper mEventsHelper;

    /**
     * Rows actually handed to the adapter: event rows plus month header rows, rebuilt from scratch
     * by addHeaders on every redraw.
     */
    private List<Event> mItemsList;
    private String mToolbarTitleString;
    private HomescreenItem mHomescreenItem;
    private Boolean mIsFromDepartments;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Days requested per call; each request covers this many days starting at mCalendar.
     */
    private int numOfDays = 10;
    /**
     * Start date of the next request. After each response it is set to the day after the last
     * returned date, so consecutive pages start where the previous one ended.
     */
    private Calendar mCalendar;
    /**
     * Day groups received by this fragment, in arrival order; every redraw flattens all of them
     * again.
     */
    private ArrayList<EventsModel> mEventList;
    /**
     * Parameters sent with every events request; the same map instance is also given to the
     * adapter.
     */
    private HashMap<String, String> mParamsMap;

    public EventsStickyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        mRecyclerView = view.findViewById(R.id.events_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        // Even with a null listener this call makes the root view clickable, so taps do not fall
        // through to views beneath the fragment.
        view.setOnClickListener(null);

        mEventsHelper = new EventsHelper(getActivity());
        mItemsList = new ArrayList<>();
        mEventList = new ArrayList<>();
        mParamsMap = new HashMap<>();
        mHomescreenItem = getArguments().getParcelable("homescreen_module");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //setting up the adapter...
        mEventsAdapter = new EventsAdapterDesignWhite(new ArrayList<>(), getActivity(), mRecyclerView, mHomescreenItem);

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh stays off until the first response or failure has been handled, or the
        // cache is reused, so a refresh cannot overlap the initial load.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorAccent)));
        // Refresh empties the shared cache and clears the loaded flag before reloading. The next
        // successful response therefore refills the cache from empty and is stored in DataBuilder
        // again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            Constants.mEventModelList = new ArrayList<>();
            Constants.isEventsDataLoaded = false;
            eventsApiCall();
        });

        //get data from args
        mToolbarTitleString = "Calendar";
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TextView toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");

        // Module path: each param maps its serialised key name to its id, and the module title
        // becomes the toolbar title and analytics screen name. Departments path: a single "id"
        // param is the append string (default "d") followed by "rec_id", e.g. "d" and "42" give
        // "d42".
        if (!mIsFromDepartments) {
            for (Param param : mHomescreenItem.getParams()) {
                mParamsMap.put(param.getSerialisedKeyNameofId(), param.getId());
            }
            mToolbarTitleString = mHomescreenItem.getTitle();
            NavigationActivity.screenGoogleAnalystics(getActivity(), mHomescreenItem.getTitle());
            toolbarTitle.setText(mToolbarTitleString);
        } else {
            String mEventAppendString = getArguments().getString("event_append_string", "d");
            mParamsMap.put("id", mEventAppendString + getArguments().getString("rec_id"));
            numOfDays = 10;
        }

        toolbar.setTitle("");
        mRecyclerView.setAdapter(mEventsAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rows below 10 animate back to the top and farther rows jump. When hosted by
                // NavigationActivity, the bottom navigation bar is also slid back into view.
                if (((LinearLayoutManager) (mRecyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }

                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity activity = (NavigationActivity) getActivity();
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (((LinearLayoutManager) (mRecyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition() != 0) {
                        // With fewer than 4 items in total the button stays hidden even when the
                        // top row is not fully visible.
                        if (mRecyclerView.getLayoutManager().getItemCount() < 4) {
                            ViewUtils.hideTheViews(mImgScrollTop);
                        } else {
                            ViewUtils.showTheViews(mImgScrollTop);
                        }
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mEventsAdapter.setParamsMap(mParamsMap);
        // Default start for the first request is today; the cache path below replaces it.
        mCalendar = Calendar.getInstance();
        mEventsAdapter.setOnLoadMoreListener(this);
        // The cache is reused only when it was marked loaded and holds at least one day. That path
        // needs no network call, so pull-to-refresh is enabled at once. Otherwise the first
        // request asks for numOfDays days from today, passing true where the later calls pass
        // false.
        if (Constants.isEventsDataLoaded && !Constants.mEventModelList.isEmpty()) {
            mSwipeRefreshLayout.setEnabled(true);
            try {
                List<EventsModel> eventModelList = Constants.mEventModelList;
                // An empty cache never reaches here, so the size() != 0 branch never sees an
                // empty list.
                EventsModel dataModel = eventModelList.get(eventModelList.size() - 1);
                // The next page starts the day after the last cached date. Calendar.add handles
                // month ends, so the 15th becomes the 16th and the 31st rolls to the 1st of the
                // next month.
                Calendar calendar = DateUtils.getTimeCalendar(dataModel.getDate(), "yyyy-MM-dd");
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                mCalendar = calendar;
                if (eventModelList.size() != 0) {
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mEventList.clear();
                        mItemsList.clear();
                        mEventsAdapter.setLoaded();
                    }

                    Log.v("EVENT SIZE...", "SIZE...******." + eventModelList.size());

                    // Each cached event is stamped in place with its day's date and that day's
                    // event count, and its animation flag is cleared.
                    for (int i = 0; i < eventModelList.size(); i++) {
                        EventsModel eventsModel = eventModelList.get(i);
                        for (int j = 0; j < eventsModel.getEvents().size(); j++) {
                            Event event = eventsModel.getEvents().get(j);
                            event.setDate(eventsModel.getDate());
                            event.setIsAnimated(false);
                            event.setEventsCount(eventsModel.getEvents().size());
                        }
                    }
                    mEventList.addAll(eventModelList);
                    updateList(mEventList);
                } else if (mItemsList.size() == 0) {
                    DialogUtils.hideProgressDialog();
                    mEventsAdapter.removeLastItem();
                    mEventsAdapter.setLoaded();
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_events) : null, getString(R.string.no_events), getString(R.string.come_back_later), "", true);
                } else {
                    updateList(mEventList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The first request uses MONTH + 1 because Calendar.MONTH is zero-based.
            mEventsHelper.getEvents(this, mEmptyView, mRecyclerView, mParamsMap, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH), numOfDays, true, mSwipeRefreshLayout);
        }

        return view;
    }

    /**
     * If an earlier error had hidden the list, it is brought back over the empty view. Then the
     * progress dialog is dismissed, the adapter's last item (added by addPaginationItem in
     * onLoadMore) is removed and the loading state is cleared. Finally the adapter is given the
     * whole rebuilt row list, not just the new page.
     */
    private void updateList(List<EventsModel> itemList) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        DialogUtils.hideProgressDialog();
        mEventsAdapter.removeLastItem();
        mEventsAdapter.setLoaded();
        mEventsAdapter.setList(constructEvents(itemList));
    }

    /**
     * Flattens the day groups in order into new Event objects, each carrying its day's date. For
     * example, two days with 2 and 3 events give 5 rows, before addHeaders inserts month headers.
     */
    private List<Event> constructEvents(List<EventsModel> eventModelList) {
        List<Event> eventsList = new ArrayList<>();
        for (int i = 0; i < eventModelList.size(); i++) {
            EventsModel eventsModel = eventModelList.get(i);
            for (int j = 0; j < eventsModel.getEvents().size(); j++) {
                Event event = new Event(eventsModel.getEvents().get(j));
                event.setDate(eventsModel.getDate());
                eventsList.add(event);
            }
        }
        eventsList = addHeaders(eventsList);
        return eventsList;
    }

    /**
     * add headers for every month
     */
    private List<Event> addHeaders(List<Event> eventsList) {

        //iterate and check if month is same or not to create the cart view each month
        String month_date = null; //converted month
        // prev_month and prev_year hold the previous event's month and year. They are only read
        // from the second event on, once the first iteration has set them.
        String prev_month = null; //store previous month for calculate
        String year = null;  // converted year
        String prev_year = null;  //store previous year for calculate

        // mItemsList is cleared and refilled, and the returned list is this field itself rather
        // than a new list.
        mItemsList.clear();
        //iterate through the list and add the headers for every month
        for (int i = 0; i < eventsList.size(); i++) {
            Event event = eventsList.get(i);
            String dateString = event.getDate();

            month_date = DateUtils.convertedDate(dateString, "yyyy-MM-dd", "MMM"); //month is getting extracted from date string
            year = DateUtils.convertedDate(dateString, "yyyy-MM-dd", "yyyy");

            // The first event gets no header. A header row goes before any event whose month or
            // year differs from the previous event's, e.g. Jan, Jan, Feb gives event, event,
            // header, event. Checking the year too keeps the same month of different years apart.
            if (i == 0) {
                mItemsList.add(event);
            } else {
                if (!prev_month.equalsIgnoreCase(month_date) || !prev_year.equalsIgnoreCase(year)) {
                    // The header row carries the date string of the first event of the new month.
                    Event event1 = new Event(dateString, false, 0, 0, true);
                    mItemsList.add(event1);
                    mItemsList.add(event);
                } else {
                    //if both months are same then add normal cart view containing the Events details
                    mItemsList.add(event);
                }

            }
            prev_month = month_date;
            prev_year = year;
        }

        return mItemsList;
    }

    /**
     * An error or an empty day list ends paging. An API error is then shown by ApiErrorHandler,
     * while an empty result shows the no-events view only if no rows were ever listed and
     * otherwise redraws what is already loaded. Error code "2002" additionally detaches the
     * load-more listener.
     */
    @Override
    public void onEventsResponseReceived(EventsData eventsData) {
        mobile.en.com.models.Error error = eventsData.getError();
        Boolean isItemAdded = false;
        if (error != null || eventsData.getEventsList().size() == 0) {
            mEventsAdapter.removeLastItem();
            mEventsAdapter.setLoaded();
            mEventsAdapter.setEndOfList(true);
            DialogUtils.hideProgressDialog();
            if (eventsData != null && eventsData.getError() != null) {
                String errorCode = eventsData.getError().getCode();
                switch (errorCode) {
                    case "2002":
                        mEventsAdapter.removeLastItem();
                        mEventsAdapter.setLoaded();
                        mEventsAdapter.setOnLoadMoreListener(null);
                        break;
                }
                ApiErrorHandler.showError(getActivity(), eventsData.getError(), mRecyclerView, mEmptyView, true, isItemAdded);
            } else {
                if (mItemsList.size() == 0) {
                    try {
                        Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_events) : null, getString(R.string.no_events), getString(R.string.come_back_later), "", true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    updateList(mEventList);
                }
            }
        } else {
            // The first successful response of a load cycle is stored in DataBuilder and marks the
            // cache as loaded. Every successful response appends its days to the shared cache, so
            // a recreated fragment can rebuild from it.
            if (!Constants.isEventsDataLoaded) {
                DataBuilder.getInstance().setEventsData(eventsData);
                Constants.isEventsDataLoaded = true;
            }
            Constants.mEventModelList.addAll(eventsData.getEventsList());
            List<EventsModel> eventsList = eventsData.getEventsList();
            // Same next-start rule as the cache path: the day after the last returned date.
            EventsModel dataModel = eventsList.get(eventsList.size() - 1);
            Calendar calendar = DateUtils.getTimeCalendar(dataModel.getDate(), "yyyy-MM-dd");
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            mCalendar = calendar;
            if (eventsList.size() != 0) {
                // During pull-to-refresh the old local rows are cleared so the refreshed pages
                // replace them. The load-more listener that eventsApiCall detached is attached
                // again.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mEventList.clear();
                    mItemsList.clear();
                    mEventsAdapter.setLoaded();
                    mEventsAdapter.setOnLoadMoreListener(this);
                }
                Log.v("EVENT SIZE...", "SIZE...." + eventsList.size());
                for (int i = 0; i < eventsList.size(); i++) {
                    EventsModel eventsModel = eventsList.get(i);
                    for (int j = 0; j < eventsModel.getEvents().size(); j++) {
                        Event event = eventsModel.getEvents().get(j);
                        event.setDate(eventsModel.getDate());
                        // isItemAdded is false on every path here, so new events start with
                        // animation off.
                        event.setIsAnimated(isItemAdded);
                        event.setEventsCount(eventsModel.getEvents().size());
                    }
                }
                mEventList.addAll(eventsList);
                updateList(mEventList);
                Log.v("item List,...", "Item list..***." + mEventList.size());
            } else if (mItemsList.size() == 0) {
                DialogUtils.hideProgressDialog();
                mEventsAdapter.removeLastItem();
                mEventsAdapter.setLoaded();
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_events) : null, getString(R.string.no_events), getString(R.string.come_back_later), "", true);
            } else {
                updateList(mEventList);
            }
        }
        // Every response, error or not, re-enables pull-to-refresh and stops the refresh spinner.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure() {
        // Once the fragment is detached the failure is ignored, since getString needs an attached
        // context.
        if (!isAdded()) return;
        mEventsAdapter.remove(null);
        // If nothing has loaded, the no-events view is shown. Otherwise pull-to-refresh is
        // re-enabled, the spinner stops and paging resumes by reattaching the load-more listener.
        if (mEventList.size() == 0) {
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_events) : null, getString(R.string.no_events), getString(R.string.come_back_later), "", true);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mEventsAdapter.setOnLoadMoreListener(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when hosted by NavigationActivity: clears the event details kept in DataBuilder and
        // shows the bottom navigation again.
        if (getActivity() instanceof NavigationActivity) {
            DataBuilder.getInstance().setEventDetails(null);
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
        }
    }

    @Override
    public void onLoadMore() {
        // Without a context nothing happens; the adapter is left in whatever state it set before
        // calling.
        if (getContext() != null) {
            if (NetworkUtil.isConnectionAvailable(getContext())) {
                // Pull-to-refresh is disabled while a page loads so a refresh cannot overlap it.
                // It is enabled again in onEventsResponseReceived, and in onFailure when some
                // events are already listed.
                mSwipeRefreshLayout.setEnabled(false);
                mEventsAdapter.addPaginationItem();
                // Requests numOfDays days from mCalendar, e.g. mCalendar on the 16th with 10 days
                // asks for the 16th onward; MONTH + 1 converts the zero-based month.
                mEventsHelper.getEvents(this, mEmptyView, mRecyclerView, mParamsMap, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH), numOfDays, false, mSwipeRefreshLayout);
            } else {
                DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep), getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // Offline, OK removes the last adapter item and clears the loading state
                        // so another load-more can be triggered later.
                        mEventsAdapter.removeLastItem();
                        mEventsAdapter.setLoaded();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            }
        }
    }

    /**
     * Called by pull-to-refresh after the cache is emptied. It resets paging (not at end of list,
     * no load-more listener until a response reattaches it) and requests numOfDays days from
     * today.
     */
    public void eventsApiCall() {
        if (mobile.en.com.educationalnetworksmobile.utils.NetworkUtil.isConnectionAvailable(getActivity())) {
            mEventsAdapter.removeLastItem();
            mEventsAdapter.setLoaded();
            mEventsAdapter.setEndOfList(false);
            mEventsAdapter.setOnLoadMoreListener(null);
            mCalendar = Calendar.getInstance();
            mEventsHelper.getEvents(this, mEmptyView, mRecyclerView, mParamsMap, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH), numOfDays, false, mSwipeRefreshLayout);
        } else {
            // Offline, the spinner is stopped and a no-network alert is shown, unless
            // Constants.isAlertDialogVisible is set, in which case only that flag is cleared.
            mSwipeRefreshLayout.setRefreshing(false);
            if (Constants.isAlertDialogVisible) {
                Constants.isAlertDialogVisible = false;
            } else {
                DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep), getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        Constants.isAlertDialogVisible = false;
                    }

                    @Override
                    public void onCancelClicked() {
                        Constants.isAlertDialogVisible = false;
                    }
                });
            }
        }
    }
}
