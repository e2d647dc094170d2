/*
 * Shows one home-screen module's bell schedules in a pull-to-refresh list, with the module title
 * in the activity toolbar. When the view is created, it reuses schedules cached in the DataBuilder
 * singleton, or else asks BellSchedulesHelper to fetch them. The helper answers through
 * onBellSchedulesResponseReceived, which caches the response and passes it to loadBellSchedules,
 * or through onFailure, which shows an error view. A scroll-to-top image appears when scrolling
 * stops away from the top and hides on any movement. The static flag
 * Constants.isAlertDialogVisible, shared with other code, decides whether an offline pull shows a
 * dialog.
 */
package mobile.en.com.educationalnetworksmobile.modules.bellschedules;

import android.content.Context;
import android.os.Bundle;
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
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.BellSchedulesAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.BellSchedulesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bellschedules.BellSchedules;
import mobile.en.com.models.bellschedules.Schedule;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class BellSchedulesListFragment extends Fragment implements BellSchedulesHelper.OnBellSchedulesResponseReceived {
    /**
     * A pull-to-refresh resets start to 0.
     */
    int start = 0, end = 10;
    private BellSchedulesAdapter mBellSchedulesAdapter;
    private ImageView mImgScrollTop;
    private BellSchedulesHelper mBellSchedulesHelper;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the schedules shown by the adapter. Each load appends to it, and only a load that
     * arrives while refreshing clears it first.
     */
    private List<Schedule> mBellScheduleList;
    private RelativeLayout mEmptyView;

    public BellSchedulesListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bell_schedules, container, false);
        mRecyclerView = view.findViewById(R.id.bell_schedules_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        // The arguments must carry a parcelable HomescreenItem under "homescreen_module". Its
        // title feeds the toolbar and analytics, and the adapter receives the item itself.
        HomescreenItem mHomescreenItem = getArguments().getParcelable("homescreen_module");
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TextView title = getActivity().findViewById(R.id.toolbar_title);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        title.setText(mHomescreenItem.getTitle());
        toolbar.setTitle("");
        NavigationActivity.screenGoogleAnalystics(getActivity(), mHomescreenItem.getTitle());
        // Setting even a null click listener makes the root clickable, so taps on empty space are
        // consumed here instead of reaching views underneath.
        view.setOnClickListener(null);
        mBellSchedulesHelper = new BellSchedulesHelper(getActivity());
        mBellScheduleList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // The spinner colour is resolved from the theme's colorAccent attribute rather than from a
        // fixed colour resource.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat
                .getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorAccent)));
        // When online, the refresh clears the adapter, resets start and sets the shared flag
        // before fetching. When offline, a set flag is cleared and no dialog appears; otherwise a
        // dialog appears and either button clears the flag. For example, after one online refresh
        // the next offline pull shows nothing, and the pull after that shows the dialog.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(getContext())) {
                mSwipeRefreshLayout.setRefreshing(true);
                mBellSchedulesAdapter.remove(null);
                start = 0;
                Constants.isAlertDialogVisible = true;
                makeBellScheduleApiCall();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(getContext(),
                            ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep),
                            getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text),
                            getContext().getString(R.string.OK), "", false, true, false,
                            new OkClickListener() {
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
        });
        // The refresh listener above calls this adapter, which works because a refresh can only
        // fire after onCreateView returns and the adapter has been assigned.
        mBellSchedulesAdapter = new BellSchedulesAdapter(new ArrayList<Schedule>(), getActivity(), mRecyclerView, mHomescreenItem);
        mRecyclerView.setAdapter(mBellSchedulesAdapter);


        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Within the first 10 positions the list scrolls smoothly; further down it jumps.
                // For example, a first visible position of 4 animates, while 25 jumps straight to
                // the top.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0); //SMOOTH SCROLL FOR LOW POSITION.
                } else {
                    mRecyclerView.scrollToPosition(0); //DIRECT GOTO POSITION.
                }

                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity activity = (NavigationActivity) getActivity();
                    // A translationY of 0 slides the bottom navigation bar back fully into view.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement, up or down, hides the button.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once scrolling stops, the button shows unless item 0 is fully visible.
                // findFirstCompletelyVisibleItemPosition returns -1 when no item fits entirely on
                // screen, and that also shows the button.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // A cached response is rendered without a network call, so only a pull-to-refresh fetches
        // fresh data once the cache is filled.
        if (DataBuilder.getInstance().getBellSchedules() != null) {
            loadBellSchedules(DataBuilder.getInstance().getBellSchedules());
        } else {
            makeBellScheduleApiCall();
        }
        return view;
    }

    // API call made by this method
    public void makeBellScheduleApiCall() {
        // The helper receives this fragment as its callback, plus the list and empty views so it
        // can switch between them. When offline, the spinner stops and the dialog's OK button
        // scrolls the list back to its origin.
        if (mobile.en.com.educationalnetworksmobile.utils.NetworkUtil.isConnectionAvailable(getContext())) {
            mBellSchedulesHelper.getBellSchedules(this, mRecyclerView, mEmptyView, null, true);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep),
                    getActivity().getString(R.string.no_network_title), getActivity().getString(R.string.no_network_sub_text),
                    getActivity().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mRecyclerView.scrollTo(0, 0);
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }

    private void updateList(List<Schedule> events) {
        // The list is only un-hidden when an earlier error or empty state set it to GONE. After
        // that the adapter receives the same mBellScheduleList instance each time.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mBellSchedulesAdapter.setList(events);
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
        // Each time the fragment resumes inside NavigationActivity, the bottom navigation bar is
        // shown again, even if scrolling had hidden it.
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
        }
    }


    @Override
    public void onBellSchedulesResponseReceived(BellSchedules response) {
        // The response is cached whatever it contains, before rendering, so later creations of
        // this view reuse it.
        DataBuilder.getInstance().setBellSchedules(response);
        loadBellSchedules(response);
    }

    public void loadBellSchedules(BellSchedules response) {
        // There are three outcomes. A non-empty schedule list is rendered, an empty list shows the
        // "no bell schedules" view, and an error or null schedules go to ApiErrorHandler.
        if (response.getError() == null && response.getSchedules() != null) {
            if (response.getSchedules().size() != 0) {
                // During a pull-to-refresh, the old items are dropped so the new response replaces
                // them instead of being appended.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mBellScheduleList.clear();
                    mBellSchedulesAdapter.removeAll();
                }
                mBellScheduleList.addAll(response.getSchedules());
                mBellSchedulesAdapter.notifyDataSetChanged();
                DialogUtils.hideProgressDialog();
                updateList(mBellScheduleList);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // getString needs the fragment attached to an activity, so the empty-state view is
                // skipped after detachment.
                if (isAdded()) {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_bell_schedules), getString(R.string.no_bell_schedules), getString(R.string.come_back_later), "", true);
                }
            }
        } else {
            // This branch is also reached when getError() is null but getSchedules() is null, so
            // ApiErrorHandler can receive a null error.
            ApiErrorHandler.showError(getActivity(), response.getError(), mRecyclerView, mEmptyView, true, false);
        }
    }

    @Override
    public void onFailure() {
        // While attached, a failure swaps in the generic error view. When detached, it only stops
        // and re-enables the refresh spinner.
        if (getActivity() != null && isAdded()) {
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_bell_schedules), getString(R.string.something_went_wrong), "", "", true);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
