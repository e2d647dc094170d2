/*
 * Shows the link categories for one record id, and when there is only one category it replaces
 * itself with a LinksFragment for that category. On view creation it sets the toolbar title from
 * its arguments and ties a scroll-to-top button to the list's scroll state. It then either reuses
 * categories cached in the DataBuilder singleton or asks CategoriesHelper to fetch them. The
 * helper answers through onCategoriesResponseReceived, which caches the data and hands it to
 * loadCategories, or through onFailure, which shows the empty view. Pull-to-refresh stays disabled
 * until the first result or failure arrives, and then refetches with the same record id.
 */
package mobile.en.com.educationalnetworksmobile.modules.links;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import mobile.en.com.educationalnetworksmobile.adapters.CategoriesAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.CategoriesHelper;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.links.CategoriesData;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class CategoriesFragment extends Fragment implements CategoriesHelper.OnCategoriesResponseReceived {

    private RecyclerView mRecyclerView;
    private CategoriesHelper mCategoriesHelper;
    private List<String> mCategories;
    private TextView toolbarTitle;
    private RelativeLayout mEmptyView;
    private CategoriesAdapter mCategoriesAdapter;
    private HomescreenItem mHomescreenItem;
    private String mToolbarTitleString;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private ImageView mImgScrollTop;
    private Boolean mIsFromDepartments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_links, container, false);

        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        mRecyclerView = (RecyclerView) view.findViewById(R.id.links_list);
        mEmptyView = (RelativeLayout) view.findViewById(R.id.included_error_layout);
        mCategoriesHelper = new CategoriesHelper(getActivity());
        mCategories = new ArrayList<>();
        // The record id is kept as a final local so the refresh listener can reuse it for every
        // refetch. It is also passed to the adapter and, on the one-category path, to
        // LinksFragment.
        final String recIds = getArguments().getString("rec_id");

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Refresh stays off until loadCategories or onFailure turns it on, so a pull cannot start
        // a second request while the first is still pending.
        mSwipeRefreshLayout.setEnabled(false);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);


        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull refetches with the same record id, passing false where the first load below
            // passes true. The result comes back through the same callbacks.
            mCategoriesHelper.getCategories(CategoriesFragment.this, mRecyclerView, recIds, false, mSwipeRefreshLayout);
        });

        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        // When opened from departments, the title comes from the "actionbar_title" string.
        // Otherwise the "homescreen_module" parcelable must be present, because its title is read
        // without a null check.
        if (!mIsFromDepartments) {
            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            mToolbarTitleString = mHomescreenItem.getTitle();
        } else {
            mToolbarTitleString = getArguments().getString("actionbar_title");
        }
        toolbarTitle.setText(mToolbarTitleString);
        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);
        toolbar.setTitle("");
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts empty and is filled by updateList once categories arrive. It also
        // receives the record id and the title.
        mCategoriesAdapter = new CategoriesAdapter(new ArrayList<>(), getActivity(), recIds, mToolbarTitleString);
        mRecyclerView.setAdapter(mCategoriesAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Short distances scroll smoothly and long ones jump. With the first fully visible
                // row at 5 the list animates back to the top; at 40 it snaps there at once.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }

                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    // Setting the bottom navigation bar's translationY back to 0 returns it to its
                    // laid-out position.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button, and it can only come back once scrolling
                // stops.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Once the list is idle, the button appears unless the first row is fully
                    // visible. A list scrolled away from the top, or one whose top row is only
                    // partly shown, gets the button.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Categories cached by an earlier response are reused without a network call. A fetch,
        // passing true, starts only when nothing is cached.
        if (DataBuilder.getInstance().getCategories() != null) {
            loadCategories(DataBuilder.getInstance().getCategories());
        } else {
            mCategoriesHelper.getCategories(CategoriesFragment.this, mRecyclerView, recIds, true, mSwipeRefreshLayout);
        }

        return view;
    }

    /**
     * After an error view has hidden the list, a later success must show the list and hide the
     * empty view again before the new items go to the adapter.
     */
    private void updateList(List<String> linksList) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mCategoriesAdapter.setList(linksList);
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
    public void onDestroyView() {
        super.onDestroyView();
        mIsFromDepartments.booleanValue();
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
    public void onCategoriesResponseReceived(CategoriesData mCategoriesData) {
        // Caching first means the next CategoriesFragment that is created skips the fetch in
        // onCreateView and loads this data straight away.
        DataBuilder.getInstance().setCategories(mCategoriesData);
        loadCategories(mCategoriesData);
    }

    /**
     * Every outcome first enables pull-to-refresh and stops its spinner. A response with no error
     * and a non-empty list is displayed. An error goes to ApiErrorHandler. No error with a null or
     * empty list shows the "no links" empty view.
     */
    public void loadCategories(CategoriesData mCategoriesData){
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        if (mCategoriesData.getError() == null && mCategoriesData.getCategoriesList() != null && mCategoriesData.getCategoriesList().size() != 0) {
            // A single category opens its links directly
            if (mCategoriesData.getCategoriesList().size() == 1) {
                // The sole category's label and the record id are passed on, with the current
                // title as actionbar_title. is_from_departments is set to true, so LinksFragment's
                // onDestroyView leaves the toolbar title alone instead of restoring
                // current_screen_title.
                LinksFragment linksFragment = new LinksFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_departments", true);
                bundle.putString("rec_id", getArguments().getString("rec_id"));
                bundle.putString("actionbar_title", mToolbarTitleString);
                bundle.putString("link_label", mCategoriesData.getCategoriesList().get(0));
                bundle.putBoolean("SHOULD_ANIMATE_TOOLBAR", false);
                linksFragment.setArguments(bundle);
                Utils.isLinksLoaded = true;
                // Any exception from the transaction, for example a commit after the activity has
                // saved its state, is printed and swallowed, and this list screen stays in place.
                try {
                    if (!linksFragment.isAdded()) {
                        // replace swaps this fragment out of content_frame without adding it to
                        // the back stack, so Back does not return to the one-item category list.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(R.id.content_frame, linksFragment).commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The fragment's own list is refilled in place and then handed to the adapter
                // through updateList. The progress dialog is hidden only on this path.
                mCategories.clear();
                mCategories.addAll(mCategoriesData.getCategoriesList());
                mCategoriesAdapter.notifyDataSetChanged();
                DialogUtils.hideProgressDialog();
                updateList(mCategories);
            }
        } else if (mCategoriesData != null && mCategoriesData.getError() != null) {
            ApiErrorHandler.showError(getActivity(), mCategoriesData.getError(), mRecyclerView, mEmptyView, true, false);
        } else if (mCategoriesData.getCategoriesList() == null || mCategoriesData.getCategoriesList().size() == 0) {
            Drawable errorHeader;
            // Without an attached context, the empty view is shown with no header image.
            if (getContext() == null) {
                errorHeader = null;
            } else {
                errorHeader = ContextCompat.getDrawable(getContext(), R.drawable.ic_no_links);
            }
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), errorHeader, getString(R.string.no_links), getString(R.string.come_back_later), "", true);
        }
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

}
