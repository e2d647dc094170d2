/*
 * Shows bulletin board items as a paged list with pull-to-refresh, load-more paging and a
 * scroll-to-top button. The first page comes from the DataBuilder cache when one is held,
 * otherwise from a BulletinBoardHelper request. Results arrive through
 * onBulletinBoardResponseReceived or onFailure. A successful page is appended to mBulletinList,
 * its items are measured for multi-line summaries, and the whole list is handed to the adapter.
 * The start field is shared paging state: updateList advances it and a refresh resets it.
 * Pull-to-refresh is switched off while a request is in flight and switched back on when a
 * response or failure returns.
 */
package mobile.en.com.educationalnetworksmobile.modules.bulletinboard;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import mobile.en.com.educationalnetworksmobile.adapters.BulletinAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.BulletinBoardHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardData;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class BulletinBoardFragment extends Fragment implements BulletinBoardHelper.OnBulletinBoardResponseReceived,
        OnLoadMoreListener {
    /**
     * Used both as the cleared toolbar title and as the second button label of the offline
     * dialogs.
     */
    private static final java.lang.String EMPTY_STRING = "";
    private BulletinBoardHelper mBulletinBoardHelper;
    private BulletinBoardHelper.OnBulletinBoardResponseReceived mOnBulletinBoardResponseReceived;
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    /**
     * Holds every item loaded so far across all pages; it is cleared only when a refresh result is
     * loaded.
     */
    private List<BulletinBoard> mBulletinList;
    private BulletinAdapterDesignWhite mBulletinAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private ImageView mImgScrollTop;
    private HomescreenItem mHomescreenItem;
    private Handler handler;
    /**
     * The full display width in pixels, from the system resources rather than this fragment's
     * container; it is used when measuring whether a summary fits on one line.
     */
    private int width;
    View view;
    /**
     * Paging offset: it equals the number of items already loaded and is passed as the offset of
     * the next request; it is reset to 0 on refresh.
     */
    int start = 0;
    /**
     * Sent with every request; it is only ever set to 10, so it does not grow as pages are added.
     */
    int end = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bulletin_board, container, false);
        mRecyclerView = view.findViewById(R.id.bulletin_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        // Setting a click listener, even a null one, makes the root view clickable, so touches on
        // empty areas are consumed here and do not reach views beneath the fragment.
        view.setOnClickListener(null);
        // Keeps the fragment as the response callback that refresh requests pass to the helper.
        mOnBulletinBoardResponseReceived = this;
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh stays disabled until cached data is shown or the first response or
        // failure arrives, so a refresh cannot start while the first page is still loading.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));
        width = Resources.getSystem().getDisplayMetrics().widthPixels;


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bulletinApicall();
            }
        });

        mBulletinBoardHelper = new BulletinBoardHelper(getActivity());
        mBulletinList = new ArrayList<>();
        // The arguments must carry this parcelable, because its title is read straight away for
        // the toolbar and analytics.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView title = (TextView) getActivity().findViewById(R.id.toolbar_title);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        title.setText(mHomescreenItem.getTitle());
        toolbar.setTitle(EMPTY_STRING);
        /*****************Google Analytics******************/
        NavigationActivity.screenGoogleAnalystics(getActivity(), mHomescreenItem.getTitle());
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mBulletinAdapter = new BulletinAdapterDesignWhite(new ArrayList(), getActivity(), mRecyclerView, mHomescreenItem);
        mRecyclerView.setAdapter(mBulletinAdapter);
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nearby targets scroll smoothly and distant ones jump; for example, a first
                // visible position of 3 animates, while a position of 50 snaps straight to the
                // top.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10)
                    mRecyclerView.smoothScrollToPosition(0);
                else mRecyclerView.scrollToPosition(0);
                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    // Slides the bottom navigation back into view, since scrolling may have
                    // translated it away.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button; it only reappears once scrolling settles
                // away from the first item.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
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
        mBulletinAdapter.setOnLoadMoreListener(this);
        // A cached first page is shown without a network call, and refresh is enabled at once;
        // otherwise the first page is requested with start 0.
        if (DataBuilder.getInstance().getBulletinBoardData() != null) {
            loadBulletinBoardData(DataBuilder.getInstance().getBulletinBoardData());
            mSwipeRefreshLayout.setEnabled(true);

        } else {
            mBulletinBoardHelper.getBulletinBoard(this, mEmptyView, mRecyclerView, true, mSwipeRefreshLayout, start, end);
        }
        return view;
    }

    /**
     * Only items from index start up to the current list size are measured, so each item is
     * processed once. For example, with 10 items loaded and a second page of 10 appended, indexes
     * 10 to 19 are measured and start becomes 20.
     */
    private void updateList(List<BulletinBoard> bulletinBoards) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        for (int i = start; i < mBulletinList.size(); i++) {
            fetchForBulletinItem(bulletinBoards.get(i));
        }
        start = mBulletinList.size();
        mBulletinAdapter.setList(bulletinBoards);
    }

    /**
     * A message containing a line break is always treated as multi-line. Otherwise it is
     * multi-line only when its text does not fit the screen width minus 40dp. A null or empty
     * message leaves the flag unchanged.
     */
    private void fetchForBulletinItem(BulletinBoard bulletinItem) {
        if (!TextUtils.isEmpty(bulletinItem.getMessage())) {
            if (bulletinItem.getMessage().contains("\n") || bulletinItem.getMessage().contains("\r")) {
                bulletinItem.setSummaryMultiLine(true);
            } else {
                bulletinItem.setSummaryMultiLine(ViewUtils.textNotFitsWidth(view.getContext(), bulletinItem.getMessage(), width - dpToPx(40, view.getContext())));
            }

        }

    }

    /**
     * Rounds dp times the display density to whole pixels; for example, 40dp at density 2.75 gives
     * 110px.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    @Override
    public void onAttach(final Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onBulletinBoardResponseReceived(BulletinBoardData bulletinBoardData) {
        // Responses that arrive after the fragment has been detached are ignored, so views and
        // resources are never touched without an activity.
        if (!isAdded()) {
            return;
        }
        // Undoes the null placeholder that onLoadMore appends before asking for a page, and clears
        // the adapter's loading state so paging can trigger again.
        mBulletinAdapter.remove(null);
        mBulletinAdapter.setLoaded();
        // Only a response with no error and at least one item is shown, and only the first page is
        // cached; an empty first page falls through to the no-bulletins view.
        if (bulletinBoardData.getError() == null && bulletinBoardData.getBulletinList() != null && bulletinBoardData.getBulletinList().size() != 0) {
            if (start == 0) {
                DataBuilder.getInstance().setBulletinBoardData(bulletinBoardData);
            }
            loadBulletinBoardData(bulletinBoardData);
        } else {
            if (bulletinBoardData != null && bulletinBoardData.getError() != null) {
                switch (bulletinBoardData.getError().getCode()) {
                    // For error code 4001, load-more is also disconnected by clearing the
                    // listener, so scrolling to the end no longer requests pages; the error is
                    // still shown below.
                    case "4001":
                        mBulletinAdapter.remove(null);
                        mBulletinAdapter.setLoaded();
                        mBulletinAdapter.setOnLoadMoreListener(null);
                        break;
                }
                ApiErrorHandler.showError(getActivity(), bulletinBoardData.getError(), mRecyclerView, mEmptyView, true, Boolean.valueOf(false));

            } else if (start == 0) {
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                        getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_bulletin) : null,
                        getString(R.string.no_bulletins), getString(R.string.come_back_later), "", true);
            }
        }
        // Re-enables refresh that onLoadMore turned off and stops any running refresh spinner.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * When called during a pull-to-refresh, the old items are dropped first, the adapter's loading
     * state is reset and load-more is reconnected, so the new first page replaces the list instead
     * of being appended. The new items are then appended and passed on to updateList.
     */
    public void loadBulletinBoardData(BulletinBoardData bulletinBoardData) {

        if (mSwipeRefreshLayout.isRefreshing()) {
            mBulletinList.clear();
            mBulletinAdapter.addItem(null);
            mBulletinAdapter.setLoaded();
            mBulletinAdapter.setOnLoadMoreListener(this);
        }
        mBulletinList.addAll(bulletinBoardData.getBulletinList());
        mBulletinAdapter.notifyItemRangeChanged(mBulletinList.size() + 1, bulletinBoardData.getBulletinList().size());
        // Dismisses any progress dialog that may still be showing from the request.
        DialogUtils.hideProgressDialog();
        updateList(mBulletinList);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Shows the bottom navigation bar again whenever this screen resumes inside
        // NavigationActivity.
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity navigationActivity = (NavigationActivity) getActivity();
            navigationActivity.showBottomNavigationBar();
        }
    }

    @Override
    public void onFailure() {
        // Any failed request, whether for the first page or a later one, re-enables refresh and
        // shows the same no-bulletins view used for an empty first page.
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                    getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_bulletin),
                    getString(R.string.no_bulletins), getString(R.string.come_back_later), "", true);
        }

    }

    /**
     * Method used for api call on swipe to refresh
     */
    public void bulletinApicall() {
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            // Before a refresh, any placeholder is removed and load-more is disconnected, so a
            // page request cannot run alongside the refresh; loadBulletinBoardData reconnects it
            // when the refresh result loads.
            mBulletinAdapter.remove(null);
            mBulletinAdapter.setLoaded();
            mBulletinAdapter.setOnLoadMoreListener(null);
            start = 0;
            end = 10;
            // The cached response is cleared so a refresh always requests the first page again.
            DataBuilder.getInstance().setBulletinBoardData(null);
            if (DataBuilder.getInstance().getBulletinBoardData() != null) {
                loadBulletinBoardData(DataBuilder.getInstance().getBulletinBoardData());
            } else {
                mBulletinBoardHelper.getBulletinBoard(mOnBulletinBoardResponseReceived, mEmptyView, mRecyclerView, false, mSwipeRefreshLayout, start, end);
            }
        } else {
            // Offline, the spinner stops at once because no request is made.
            mSwipeRefreshLayout.setRefreshing(false);

            // When the shared flag is already set, it is cleared and no dialog is shown; otherwise
            // the dialog is shown and either button clears the flag.
            if (Constants.isAlertDialogVisible) {
                Constants.isAlertDialogVisible = false;
            } else {
                DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(),
                        R.drawable.ic_sleep), getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text),
                        getContext().getString(R.string.OK), EMPTY_STRING, false, true, false, new OkClickListener() {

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

    /**
     * Method triggered on load more items in view more data
     */
    @Override
    public void onLoadMore() {
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            // Refresh is blocked while a page loads, so a refresh cannot reset start mid-request;
            // the response or failure handlers enable it again.
            mSwipeRefreshLayout.setEnabled(false);
            // Appends a null entry as the loading placeholder; onBulletinBoardResponseReceived
            // removes it when the page returns.
            mBulletinAdapter.addItem(null);
            mBulletinBoardHelper.getBulletinBoard(this, mEmptyView, mRecyclerView, false, mSwipeRefreshLayout, start, end);
        } else {
            // Offline, load-more is disconnected so reaching the end does not keep reopening the
            // dialog. OK reconnects it and resets the loading state, while cancel leaves paging
            // off.
            mBulletinAdapter.setOnLoadMoreListener(null);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_sleep), getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text),
                    getContext().getString(R.string.OK), EMPTY_STRING, false, true, false, new OkClickListener() {

                        @Override
                        public void onOkClicked() {
                            mBulletinAdapter.setOnLoadMoreListener(BulletinBoardFragment.this);
                            mBulletinAdapter.remove(null);
                            mBulletinAdapter.setLoaded();
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }


    }
}
