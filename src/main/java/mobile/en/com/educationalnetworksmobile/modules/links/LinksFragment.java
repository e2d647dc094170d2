/*
 * Shows the links of one category ten at a time, loading the next page whenever the adapter asks
 * for more. LinksHelper fetches a page from offset start with size show. It answers through
 * onLinksResponseReceived, which caches the data and passes it to loadlinksData, or through
 * onFailure. While a page is loading, the adapter holds a null placeholder row. loadlinksData
 * removes that row, appends the page and advances start, and it detaches the load-more listener
 * once a page comes back empty or with error code 4001. Pull-to-refresh resets paging to offset 0
 * and refetches, and it is disabled while a page request is in flight.
 */
package mobile.en.com.educationalnetworksmobile.modules.links;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.LinksAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.LinksHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.links.LinksData;
import mobile.en.com.models.links.LinksModel;

public class LinksFragment extends Fragment implements LinksHelper.OnLinksResponseReceived, OnLoadMoreListener {
    private RecyclerView mRecyclerView;
    private LinksHelper mLinksHelper;
    private List<LinksModel> mLinks;
    private TextView toolbarTitle;
    private RelativeLayout mEmptyView;
    private String mToolbarTitleString;
    private Toolbar toolbar;
    private LinksAdapter mLinksAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private String recordId = "";
    private String linkLabel = "";
    private ImageView mImgScrollTop;
    private LinearLayoutManager mLayoutManager;
    private Boolean mIsFromDepartments;
    /**
     * Offset of the next page to request. After each page it becomes the number of links held, for
     * example 10 after a first full page and 17 if the second page brings 7.
     */
    int start = 0;
    /**
     * Page size sent with each request; a refresh resets it to 10.
     */
    int show = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_links, container, false);
        Utils.fromlinksFragment = false;
        Utils.isLinksLoaded = true;
        mRecyclerView = (RecyclerView) view.findViewById(R.id.links_list);
        mEmptyView = (RelativeLayout) view.findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));

        // A pull runs eventApicall, which resets paging before it refetches.
        mSwipeRefreshLayout.setOnRefreshListener(() -> eventApicall());

        mLinksHelper = new LinksHelper(getActivity());
        mLinks = new ArrayList<>();


        try {
            // The literal key has no escapes, so decoding leaves it unchanged and both branches
            // read the "link_label" argument. That label is sent with every request and also shown
            // as the toolbar title.
            linkLabel = getArguments().getString(URLDecoder.decode("link_label", "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            linkLabel = getArguments().getString("link_label");
        }
        mToolbarTitleString = linkLabel;
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        recordId = getArguments().getString("rec_id");
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        toolbar.setTitle("");
        toolbarTitle.setText(mToolbarTitleString);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives the RecyclerView along with the empty list. This fragment is
        // registered below as its load-more listener before the first request goes out.
        mLinksAdapter = new LinksAdapter(new ArrayList<>(), getActivity(), mRecyclerView, mToolbarTitleString);
        mRecyclerView.setAdapter(mLinksAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }

                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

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
        mLinksAdapter.setOnLoadMoreListener(this);
        // The first page is requested from offset 0 with size show, passing true where later page
        // and refresh requests pass false.
        mLinksHelper.getLinks(this, mEmptyView, mRecyclerView, recordId, linkLabel,true, mSwipeRefreshLayout, 0, show);
        return view;
    }

    public void eventApicall() {
        // When online, refresh drops any placeholder row, clears the adapter's loading state and
        // detaches load-more, so paging cannot fire while the list is rebuilt. loadlinksData
        // reattaches the listener when a non-empty refreshed page arrives.
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            mLinksAdapter.remove(null);
            mLinksAdapter.setLoaded();
            mLinksAdapter.setOnLoadMoreListener(null);
            start = 0;
            show = 10;
            mLinksHelper.getLinks(this, mEmptyView, mRecyclerView, recordId, linkLabel, false, mSwipeRefreshLayout, 0, 10);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            // When offline, the spinner stops and the no-network dialog is shown, unless the
            // shared isAlertDialogVisible flag is already set. In that case the flag is cleared
            // and no dialog appears. Both dialog buttons also clear the flag.
            if (Constants.isAlertDialogVisible) {
                Constants.isAlertDialogVisible = false;
            } else {
                Drawable errorHeader = ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep);
                DialogUtils.showCustomAlertDialog(getContext(), errorHeader, getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
     * Brings the list back from behind an error view before passing the links to the adapter.
     */
    private void updateList(List<LinksModel> linksList) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mLinksAdapter.setList(linksList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Leaving the last fragment on the back stack finishes the host activity; a configuration
        // change, which makes the screen anew, does not.
        if (getFragmentManager().getBackStackEntryCount() == 0 && !getActivity().isChangingConfigurations()) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When is_from_departments is false, leaving restores the toolbar title from the
        // "current_screen_title" argument. The one-category path from CategoriesFragment sets the
        // flag to true, so it skips this.
        if (!mIsFromDepartments) {
            toolbarTitle.setText(getArguments().getString("current_screen_title"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity navigationActivity = (NavigationActivity) getActivity();
            navigationActivity.showBottomNavigationBar();
        }
    }

    @Override
    public void onLinksResponseReceived(LinksData mLinksData) {
        // Each page is cached in DataBuilder before it is displayed.
        DataBuilder.getInstance().setLinks(mLinksData);
        loadlinksData(mLinksData);
    }

    public void loadlinksData(LinksData mLinksData){
        // A response that arrives after the fragment is detached is dropped, because getString and
        // the views need an attached fragment.
        if (!isAdded()) return;
        // Any null placeholder row added by onLoadMore is removed, and the adapter's loading state
        // is reset, before the response is examined.
        mLinksAdapter.remove(null);
        mLinksAdapter.setLoaded();
        if (mLinksData.getError() == null && mLinksData.getLinksList() != null && mLinksData.getLinksList().size() != 0) {
            // A spinning refresh layout marks a pull-to-refresh result. The old links are cleared,
            // and the load-more listener that eventApicall detached is attached again.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mLinks.clear();
                mLinksAdapter.addItem(null);
                mLinksAdapter.setLoaded();
                mLinksAdapter.setOnLoadMoreListener(this);
            }
            mLinks.addAll(mLinksData.getLinksList());

            mLinksAdapter.notifyItemRangeChanged(mLinks.size() + 1,mLinksData.getLinksList().size());
            // The next page starts after the last link held. With 10 links, start becomes 10, so
            // onLoadMore asks for offset 10 with size 10.
            start = mLinks.size();
            DialogUtils.hideProgressDialog();
            updateList(mLinks);

        } else if (mLinksData != null && mLinksData.getError() != null) {
            // Error code 4001 also ends paging by detaching the load-more listener. Every error,
            // including 4001, is then shown by ApiErrorHandler.
            switch (mLinksData.getError().getCode()) {
                case "4001":
                    mLinks.remove(null);
                    mLinksAdapter.setLoaded();
                    mLinksAdapter.setOnLoadMoreListener(null);
                    break;
            }
            ApiErrorHandler.showError(getActivity(), mLinksData.getError(), mRecyclerView, mEmptyView, true, false);
        } else if (mLinks.size() == 0) {
            Drawable errorHeader;
            if (getContext() != null) {
                errorHeader = ContextCompat.getDrawable(getContext(), R.drawable.ic_no_links);
            } else {
                errorHeader = null;
            }
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), errorHeader, getString(R.string.no_links), getString(R.string.come_back_later), "", true);
        } else {
            // No more pages to load
            mLinks.remove(null);
            // Detaching the listener stops further page requests until a refresh attaches it
            // again.
            mLinksAdapter.setLoaded();
            mLinksAdapter.setOnLoadMoreListener(null);
        }
        // Whatever the outcome, refresh is enabled again, undoing the disable set by onLoadMore or
        // onCreateView.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure() {
        // A late callback that arrives after the fragment is detached is ignored, because the
        // views and string resources below need an attached activity.
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Drawable errorHeader;
            if (getContext() == null) {
                errorHeader = null;
            } else {
                errorHeader = ContextCompat.getDrawable(getContext(), R.drawable.ic_no_links);
            }
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), errorHeader, getString(R.string.no_links), getString(R.string.come_back_later), "", true);
        }
    }

    @Override
    public void onLoadMore() {
        // Pull-to-refresh is disabled during a page request, and a null placeholder row is
        // appended. loadlinksData later removes that row and turns refresh back on.
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            mSwipeRefreshLayout.setEnabled(false);
            mLinksAdapter.addItem(null);
            mLinksHelper.getLinks(this, mEmptyView, mRecyclerView, recordId, linkLabel, false, mSwipeRefreshLayout, start, show);
        } else {
            // When offline, load-more is detached so further scrolling does not repeat the
            // attempt. OK reattaches it and clears the loading state so the next scroll can retry,
            // while Cancel leaves paging off.
            mLinksAdapter.setOnLoadMoreListener(null);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep), getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    mLinksAdapter.setOnLoadMoreListener(LinksFragment.this);
                    mLinksAdapter.remove(null);
                    mLinksAdapter.setLoaded();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

}
