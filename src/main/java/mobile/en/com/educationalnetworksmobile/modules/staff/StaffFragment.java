/*
 * Shows a school's staff in a RecyclerView with a search action and pull-to-refresh, either as the
 * full list grouped under department headers or as one department's list without headers.
 * onCreateView reads the fragment arguments to choose the mode. It then fills the list from the
 * staff data cached in DataBuilder or asks StaffHelper to fetch, with this fragment as the
 * callback. onStaffResponseReceived and onFailure fill the list or an error view. mItemsList keeps
 * the unfiltered list with headers, which search text filters and regroups through filter and
 * addSectionHeader. Pull-to-refresh goes through staffApicall, which uses the search views, so the
 * options menu must already be created.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.StaffAdapter;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.helpers.StaffHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.staff.Staff;
import mobile.en.com.models.staff.StaffData;

/**
 * Lists staff grouped by department with search and pull-to-refresh. For the full staff list it
 * reuses the staff data cached in DataBuilder and fetches from StaffHelper only when there is no
 * cached data or the user refreshes. A department's list is always fetched.
 */
public class StaffFragment extends Fragment implements StaffHelper.OnStaffResponseReceived,
        SearchView.OnQueryTextListener {
    private RecyclerView mRecyclerView;
    /**
     * Unfiltered list shown by the adapter, headers included; filtering builds new lists from it
     * and never replaces it, so clearing the query can restore it.
     */
    private List<Item> mItemsList;
    private StaffAdapter mStaffAdapter;
    private RelativeLayout mEmptyView;
    /**
     * True when opened for a single department; then no section headers are added and the search
     * item stays hidden.
     */
    private Boolean mIsFromDepartments;
    private StaffHelper mStaffHelper;
    private MenuItem mSearchItem;
    private SearchView mSearchView;
    private String mToolbarTitleString;
    private TextView toolbarTitle, mTextNoResultsFound;
    Toolbar toolbar;
    private HomescreenItem mHomescreenItem;
    private StaffHelper.OnStaffResponseReceived mOnStaffResponseReceived;
    /**
     * Empty for the full staff list; this emptiness decides whether cached data is used and
     * whether a response is cached.
     */
    private String uRecordId = "";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private ImageView mImgScrollTop;
    boolean scrollingToBottom = false;
    EditText searchEditText;
    SearchView searchView;
    /**
     * Carries the search-item visibility decision when data arrives before onCreateOptionsMenu has
     * set mSearchItem.
     */
    private boolean isSearchiconVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_staff, container, false);

        // Resizing lets the window shrink above the keyboard, which the global layout listener
        // below measures.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.stafflist);
        mEmptyView = (RelativeLayout) rootView.findViewById(R.id.included_error_layout);
        mStaffHelper = new StaffHelper(getActivity());
        mItemsList = new ArrayList<>();
        mTextNoResultsFound = (TextView) rootView.findViewById(R.id.text_no_results);
        mOnStaffResponseReceived = this;
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        mImgScrollTop = (ImageView) rootView.findViewById(R.id.img_scroll_top);
        // Refresh stays off until the first response or failure turns it on, so a pull cannot
        // start a second request during the initial load.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(this::staffApicall);
        // Failures while reading arguments or finding the toolbar views are only printed, leaving
        // the default title.
        try {
            mToolbarTitleString = "Staff List";
            toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
            mIsFromDepartments = getArguments().getBoolean("is_from_departments");
            if (!mIsFromDepartments) {
                mHomescreenItem = getArguments().getParcelable("homescreen_module");
                mToolbarTitleString = mHomescreenItem.getTitle();
                mToolbarTitleString = "Staff List";
            } else {
                // Department mode takes its title and record id from the arguments; the record id
                // makes StaffHelper fetch that department.
                mToolbarTitleString = getArguments().getString("actionbar_title");
                uRecordId = getArguments().getString("rec_id");
            }
            toolbarTitle.setText(mToolbarTitleString);
            toolbar.setTitle("");
            NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts empty; updateList supplies the rows once data is available.
        mStaffAdapter = new StaffAdapter(new ArrayList<Item>(), getActivity(), mRecyclerView, mHomescreenItem, mToolbarTitleString, mIsFromDepartments);
        mRecyclerView.setAdapter(mStaffAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close to the top (first fully visible row below 10) the list scrolls smoothly;
                // farther down, for example at row 40, it jumps to avoid a long animation.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }
                // The bottom navigation may have been slid away, so it is moved back to its
                // resting position along with the list.
                if (getActivity() instanceof NavigationActivity) {
                    ((NavigationActivity) getActivity()).mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button; it reappears only when scrolling settles
                // away from the top.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Row 0 being fully visible means the list is at the top, where the button is
                    // not needed.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Hide the bottom navigation while the soft keyboard takes up the screen
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    Rect r = new Rect();
                    mRecyclerView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = mRecyclerView.getRootView().getHeight();
                    // Height hidden below the visible frame; with a 2000 px root and visible
                    // bottom at 1200, 800 exceeds 300 (15%), so the bar is hidden, while a bottom
                    // at 1900 leaves 100 and it shows.
                    int keypadHeight = screenHeight - r.bottom;
                    if (keypadHeight > screenHeight * 0.15) {
                        if (getActivity() instanceof NavigationActivity) {
                            ((NavigationActivity) getActivity()).mBottomNavigationView.setVisibility(View.GONE);
                        }
                    } else {
                        if (getActivity() instanceof NavigationActivity) {
                            ((NavigationActivity) getActivity()).mBottomNavigationView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The cache is used only for the full list and only when DataBuilder holds data; otherwise
        // StaffHelper fetches, with true here where a refresh passes false.
        if (TextUtils.isEmpty(uRecordId) && DataBuilder.getInstance().getStaffData() != null) {
            mItemsList = addSectionHeaders(DataBuilder.getInstance().getStaffData().getStaffList());
            updateList(mItemsList);
            // Search is offered only when the flattened list, headers included, has more than 8
            // rows; two departments of three staff give 8 rows, so it stays hidden. mSearchItem is
            // usually still null here, hence the flag.
            if (mItemsList.size() > 8) {
                if (mSearchItem != null) {
                    mSearchItem.setVisible(true);
                }
                isSearchiconVisible = true;
            } else {
                if (mSearchItem != null) {
                    mSearchItem.setVisible(false);
                }
                isSearchiconVisible = false;
            }
        } else {
            mStaffHelper.getStaff(mOnStaffResponseReceived, mRecyclerView, mEmptyView, uRecordId, true, mSwipeRefreshLayout);
        }

        return rootView;
    }

    private void updateList(List<Item> result) {
        // A previous error view may have hidden the list, so it is shown again before new rows are
        // set.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mStaffAdapter.setList(result);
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
        // Leaving a department screen puts back the parent's title from the arguments, or "Staff"
        // when none was given.
        if (mIsFromDepartments) {
            toolbarTitle.setText(!TextUtils.isEmpty(getArguments().getString("current_screen_title")) ? getArguments().getString("current_screen_title") : "Staff");
        }

    }

    @Override
    public void onStaffResponseReceived(StaffData staffData) {
        // First response of any kind enables pull-to-refresh and stops a running refresh spinner.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        DialogUtils.hideProgressDialog();
        List<Staff> staffList = staffData.getStaffList();
        // Treated as success only with no error and at least one group; anything else shows an
        // error or an empty-state view.
        if (staffData.getError() == null && staffList != null && staffList.size() != 0) {
            // Only full-list responses are cached, so a department fetch never replaces the cached
            // full list.
            if (TextUtils.isEmpty(uRecordId)) {
                DataBuilder.getInstance().setStaffData(staffData);
            }

            mItemsList = addSectionHeaders(staffList);
            updateList(mItemsList);
            if (mItemsList.size() > 8) {
                if (mSearchItem != null) {
                    mSearchItem.setVisible(true);
                }
                isSearchiconVisible = true;
            } else {
                if (mSearchItem != null) {
                    mSearchItem.setVisible(false);
                }
                isSearchiconVisible = false;
            }
        } else {
            try {
                // API errors go through ApiErrorHandler; an empty result without an error shows
                // the "no staff" view instead.
                if (staffData != null && staffData.getError() != null) {
                    ApiErrorHandler.showError(getActivity(), staffData.getError(), mRecyclerView, mEmptyView, true, false);
                } else {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_staff), getString(R.string.no_staff), getString(R.string.come_back_later), "", true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // The callback can arrive after the fragment has left its activity; returning early avoids
        // touching views and resources then.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_staff), getString(R.string.no_staff), getString(R.string.come_back_later), "", true);

    }


    /**
     * Flattens the staff groups into one list, adding a header for each group.
     */
    private List<Item> addSectionHeaders(List<Staff> list) {
        // Flattens groups in order, e.g. A{x,y}, B{z} becomes [A, x, y, B, z], or [x, y, z] in
        // department mode. Each staff item is tagged with its group title, which addSectionHeader
        // relies on to regroup search results. An empty input gives an empty list.
        List<Item> tempList = new ArrayList<>();
        Staff currentStaff = null;
        List<Item> staffItem = null;
        for (int i = 0; i < list.size(); i++) {
            currentStaff = list.get(i);
            staffItem = currentStaff.getItems();
            String department = currentStaff.getTitle();
            if (!mIsFromDepartments) {
                if (i == 0) {
                    tempList.add(new Item(department, true));
                } else {
                    Item sectionheader = new Item(department, true);
                    tempList.add(sectionheader);
                }
            }
            for (int j = 0; j < staffItem.size(); j++) {
                Item courseItem = staffItem.get(j);
                courseItem.setDepartment(department);
                tempList.add(courseItem);
            }
        }

        return tempList;
    }

    /**
     * Adds department headers to a filtered list of staff items.
     */
    private List<Item> addSectionHeader(List<Item> list) {
        // Rebuilds headers over a filtered list whose items keep their original order, so items of
        // one department are adjacent; a header is inserted at the start and whenever the
        // department changes, ignoring case. [x(A), y(A), z(B)] becomes [A, x, y, B, z]; an empty
        // input gives an empty list.
        List<Item> tempList = new ArrayList<>();
        String departmentName = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0 && !mIsFromDepartments) {
                departmentName = list.get(0).getDepartment();
                Item sectionheader = new Item(departmentName, true);
                tempList.add(sectionheader);
            }
            if (!list.get(i).getDepartment().equalsIgnoreCase(departmentName) && !mIsFromDepartments) {
                departmentName = list.get(i).getDepartment();
                Item sectionheader = new Item(departmentName, true);
                tempList.add(sectionheader);
            }
            tempList.add(list.get(i));
        }
        return tempList;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.staff_menu, menu);
        mSearchItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) MenuItemCompat.getActionView(mSearchItem);

        // get the EditText inside this search view
        searchEditText = mSearchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.md_white_1000));
        // Applies the decision recorded when data arrived before the menu existed, then clears the
        // flag.
        if (isSearchiconVisible) {
            mSearchItem.setVisible(true);
            isSearchiconVisible = false;
        } else {
            mSearchItem.setVisible(false);
        }
        ImageView closeButtonImage = mSearchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeButtonImage.setColorFilter(getContext().getResources().getColor(R.color.md_white_1000));
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setQueryHint(Html.fromHtml("<font color='#FBFBFB'>" + "by name or position" + "</font>"));
        // Search configuration is taken from the hosting activity's searchable info.
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        mSearchView.setSearchableInfo(searchManager
                .getSearchableInfo(getActivity().getComponentName()));
        // Department lists never offer search, overriding the decision above.
        if (mIsFromDepartments) {
            mSearchItem.setVisible(false);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int viewId = item.getItemId();
        if (viewId == R.id.action_search) {
            // The search item expands its own action view, so the click is only consumed here.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because the menu is requested after the view exists, onCreateOptionsMenu runs after the
        // cache path in onCreateView, which is why isSearchiconVisible is needed.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {

        // Filtering already follows each text change, so submit adds nothing and leaves default
        // handling to the SearchView.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each change filters the full mItemsList again rather than the previous result, so
        // deleting characters widens the match; empty text restores the full list.
        if (!TextUtils.isEmpty(newText)) {
            final List<Item> filteredModelList = filter(mItemsList, newText);
            mStaffAdapter.animateTo(filteredModelList);
            // With no matches the list scrolls to the top and shows a message quoting the query.
            if (filteredModelList.size() == 0) {
                mRecyclerView.scrollToPosition(0);
                mTextNoResultsFound.setText("No results found for '" + newText + "'");
                ViewUtils.showTheViews(mTextNoResultsFound);
            } else {
                ViewUtils.hideTheViews(mTextNoResultsFound);
            }
        } else {
            mStaffAdapter.setList(mItemsList);
            ViewUtils.hideTheViews(mTextNoResultsFound);
        }
        return true;
    }

    private List<Item> filter(List<Item> list, String query) {
        // Matching is case-insensitive by lowercasing both sides; a staff item is kept when its
        // name or position contains the query, so "math" matches the position "Math Teacher".
        // Headers are skipped here and rebuilt afterwards.
        query = query.toLowerCase();
        final List<Item> filteredModelList = new ArrayList<>();
        for (Item model : list) {
            if (!model.isSection()) {
                String name = model.getTitle();
                if (!TextUtils.isEmpty(name)) {
                    name = name.toLowerCase();
                }

                String position = model.getPosition();
                if (!TextUtils.isEmpty(position)) {
                    position = position.toLowerCase();
                }

                if (!TextUtils.isEmpty(name) && name.contains(query) || (!TextUtils.isEmpty(position) && position.contains(query)))
                    filteredModelList.add(model);
            }
        }
        List<Item> largerList = addSectionHeader(filteredModelList);
        return largerList;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
        }
        // Status bar coloring needs API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.primaryThemeColor)));
        }
    }

    public void staffApicall() {
        // Refreshing clears and collapses the search first so the new rows replace an unfiltered
        // list. This uses mSearchView and mSearchItem, so it needs onCreateOptionsMenu to have
        // run.
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            mSearchView.setQuery("", false);
            mSearchView.clearFocus();
            mSearchItem.collapseActionView();
            mStaffHelper.getStaff(mOnStaffResponseReceived, mRecyclerView, mEmptyView, uRecordId, false, mSwipeRefreshLayout);
        } else {
            // Offline, the spinner stops and a dialog explains; its OK button scrolls the list
            // back to its origin.
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep), getActivity().getString(R.string.no_network_title), getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
}
