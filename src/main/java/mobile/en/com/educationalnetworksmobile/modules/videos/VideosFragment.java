/*
 * Builds the video list screen and keeps it in step with the video service. onCreateView reads the
 * arguments once to fix the title and the two record ids, builds an empty adapter and the
 * scroll-to-top button, then makes the first request through VideoHelper with this fragment as the
 * callback. The answer comes back through onVideoResponseReceived or onFailure, which either fill
 * the adapter or swap in the error or empty view. Pull-to-refresh and the error view's refresh
 * call videoApicall, which repeats the same request with the same ids. onDestroyView hands the
 * toolbar title back on the department path.
 */
package mobile.en.com.educationalnetworksmobile.modules.videos;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.VideosAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.helpers.VideoHelper;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.videos.VideosData;
import mobile.en.com.models.videos.VideosModel;

/**
 * The list of videos. From the side menu ("homescreen_module") it lists the module's videos; from
 * a department, class or staff page or a video's category tag ("is_from_departments") it lists
 * the videos of "rec_id" (a department, class or category record id) or of "user_rec_id" (a staff
 * member). A video opens in the player.
 */
public class VideosFragment extends Fragment implements VideoHelper.OnVideoResponseReceived {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private View mEmptyView;
    private ImageView mImgScrollTop;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private VideosAdapterDesignWhite mVideosAdapter;
    private VideoHelper mVideoHelper;
    private HomescreenItem mHomescreenItem;
    private TextView mToolbarTitle;
    private boolean mIsFromDepartments;
    private String mToolbarTitleString;
    /**
     * The record whose videos are fetched. It stays null when a side-menu module has no
     * parameters, and every request, refreshes included, passes it unchanged.
     */
    private String mRecordId;
    /**
     * Set only on the department path; it is always null for side-menu pages.
     */
    private String mUserRecordId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        // The list may cover another screen's content (a player's tags open it in place), so taps
        // must not fall through.
        rootView.setOnClickListener(null);

        mRecyclerView = rootView.findViewById(R.id.videos_list);
        mEmptyView = rootView.findViewById(R.id.included_error_layout);
        mImgScrollTop = rootView.findViewById(R.id.img_scroll_top);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        mToolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        // getArguments() must not be null here. A bundle without the key reads as false, so it
        // takes the side-menu path.
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        if (!mIsFromDepartments) {
            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            // With no module item, the title comes from the "actionbar_title" argument instead.
            mToolbarTitleString = mHomescreenItem != null ? mHomescreenItem.getTitle() : getArguments().getString("actionbar_title");
            // The module's first parameter names its videos: its category record id, or else its id.
            if (mHomescreenItem != null && mHomescreenItem.getParams() != null && mHomescreenItem.getParams().size() > 0) {
                Param param = mHomescreenItem.getParams().get(0);
                // A null or "" category id falls back to the param id, so a param with category ""
                // and id "12" asks for record "12".
                mRecordId = !TextUtils.isEmpty(param.getCategoryRecordId()) ? param.getCategoryRecordId() : param.getId();
            }
        } else {
            mHomescreenItem = getArguments().getParcelable("bundle_id_homescreen");
            mToolbarTitleString = getArguments().getString("actionbar_title");
            mRecordId = getArguments().getString("rec_id");
            mUserRecordId = getArguments().getString("user_rec_id");
        }
        // On both paths an empty title becomes the generic videos title, and that final title also
        // names the analytics hit below.
        if (TextUtils.isEmpty(mToolbarTitleString)) {
            mToolbarTitleString = getString(R.string.content_videos_title);
        }
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(mToolbarTitleString);
        }
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);

        // The adapter names the screen in its analytics hit, so pages without a home-screen item
        // give it one carrying this screen's title.
        HomescreenItem adapterItem = mHomescreenItem != null ? mHomescreenItem
                : new HomescreenItem(mToolbarTitleString, NavigationActivity.MODULE_VIDEO, new ArrayList<Param>());
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts with no rows; setList replaces them when the first successful answer
        // arrives.
        mVideosAdapter = new VideosAdapterDesignWhite(new ArrayList<VideosModel>(), getActivity(), mRecyclerView, adapterItem);
        mRecyclerView.setAdapter(mVideosAdapter);

        // Pull-to-refresh stays off until the first answer has been shown.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(),
                ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));
        // Refreshes reuse mRecordId and mUserRecordId as they were fixed in onCreateView.
        mSwipeRefreshLayout.setOnRefreshListener(this::videoApicall);

        mImgScrollTop.setOnClickListener(view -> {
            // Within ten rows of the top it scrolls smoothly; farther down it jumps, so a first
            // fully visible row of 40 goes straight to 0. NO_POSITION (-1) also counts as near and
            // scrolls smoothly.
            if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                mRecyclerView.smoothScrollToPosition(0);
            } else {
                mRecyclerView.scrollToPosition(0);
            }
            if (getActivity() instanceof NavigationActivity) {
                // Resets the host's bottom navigation bar to its resting place, since the bar may
                // have been slid away while scrolling.
                NavigationActivity.mBottomNavigationView.animate().translationY(0F);
            }
            ViewUtils.hideTheViews(mImgScrollTop);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any movement hides the button; it comes back only when scrolling stops somewhere
                // other than the top.
                if (dy != 0) {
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

        mVideoHelper = new VideoHelper(getActivity());
        // The first request passes true where refreshes pass false. Its result returns through the
        // two callbacks below.
        mVideoHelper.getVideos(this, mRecyclerView, mEmptyView, mRecordId, true, mSwipeRefreshLayout, mUserRecordId);
        return rootView;
    }

    /**
     * Asks for the same videos again without the progress dialog (pull-to-refresh, or a refresh of
     * the error view).
     */
    public void videoApicall() {
        mVideoHelper.getVideos(this, mRecyclerView, mEmptyView, mRecordId, false, mSwipeRefreshLayout, mUserRecordId);
    }

    @Override
    public void onVideoResponseReceived(VideosData videosData) {
        // The answer can arrive after the fragment has left its activity, and then no view may be
        // touched.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // From the first answer on, whether it succeeded or not, the spinner stops and
        // pull-to-refresh becomes available.
        mSwipeRefreshLayout.setEnabled(true);
        // There are three outcomes: a non-empty list fills the adapter, an error object is shown,
        // and anything else (a null or empty list with no error) shows the placeholder.
        if (videosData.getError() == null && videosData.getVideosList() != null && videosData.getVideosList().size() != 0) {
            // The list is re-shown only when an earlier error or empty answer had hidden it.
            if (mRecyclerView.getVisibility() == View.GONE) {
                ViewUtils.showTheViews(mRecyclerView);
                ViewUtils.hideTheViews(mEmptyView);
            }
            mVideosAdapter.setList(videosData.getVideosList());
        } else if (videosData.getError() != null) {
            // hideTryAgain is true and isItemAdded false, but showError still switches to a dialog
            // when the list is visible and holds rows, as after a failed refresh.
            ApiErrorHandler.showError(getActivity(), videosData.getError(), mRecyclerView, mEmptyView, true, false);
        } else {
            showNoVideos();
        }
    }

    private void showNoVideos() {
        // The last argument, true, hides the try-again link.
        Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_videos_placeholder),
                getString(R.string.content_no_videos), getString(R.string.come_back_later), "", true);
    }

    @Override
    public void onFailure() {
        // A failed call is shown as an empty list, not as an error message.
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            showNoVideos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom bar is shown again every time this screen returns to the foreground.
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pages opened over another screen hand its title back.
        String currentScreenTitle = getArguments().getString("current_screen_title");
        // Only the department path restores the title; a missing "current_screen_title" leaves the
        // toolbar as it is.
        if (mIsFromDepartments && mToolbarTitle != null && currentScreenTitle != null) {
            mToolbarTitle.setText(currentScreenTitle);
        }
    }
}
