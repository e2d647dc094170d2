/*
 * Shows the photo albums of a school or a department as a list or two-column grid, with search and
 * pull-to-refresh. onCreateView reads the fragment arguments to set the request path, album id and
 * toolbar title. It then either renders the album response cached in DataBuilder or asks
 * PhotoAlbumHelper to fetch it, which answers through onPhotoAlbumResponseReceived or onFailure.
 * loadPhotoAlbum fills the adapter, keeps a copy in mItemsList for the search filter and decides
 * which menu items show, storing that choice in flags so a menu built later matches. The list/grid
 * choice lives in the static Utils.isGridView, which the menu toggle writes and onCreateView
 * reads.
 */
package mobile.en.com.educationalnetworksmobile.modules.photoalbum;

import android.app.SearchManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.PhotoAlbumListAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.helpers.PhotoAlbumHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.models.photoalbum.SubAlbum;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Acts as its own album-response callback and as the search box's text listener, so both network
 * answers and typed queries end up driving the same adapter.
 */
public class PhotoAlbumListFragment extends Fragment implements PhotoAlbumHelper.OnPhotoAlbumResponseReceived,SearchView.OnQueryTextListener {

    private RecyclerView mRecyclerView;
    private PhotoAlbumHelper mPhotoAlbumHelper;
    /**
     * Holds the albums of the last successful response; it is filled in place and handed to the
     * adapter, while mItemsList keeps an unfiltered copy for searching.
     */
    private List<SubAlbum> mPhotoAlbumList;
    private RelativeLayout mEmptyView;
    private PhotoAlbumListAdapter mPhotoAlbumListAdapter;
    private LinearLayoutManager mLayoutManager;
    private MenuItem mSearchItem;
    TextView toolbarTitle;
    /**
     * Search text saved before a layout switch collapses the search view, so it can be typed back
     * in afterwards.
     */
    private String query;
    private ImageView gridView;

    /**
     * Request path passed to PhotoAlbumHelper; it stays empty unless the screen is opened from a
     * department.
     */
    private String directory = "";
    private String mAlbumRecID = "";
    private Boolean mIsFromDepartments = false;
    private Boolean mIsFromStaff = false;
    private String recordId = "";

    private HomescreenItem mHomescreenItem;
    private String mToolbarTitleString;

    private PhotoAlbumHelper.OnPhotoAlbumResponseReceived mOnPhotoAlbumResponseReceived;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private List<SubAlbum> mItemsList;
    private TextView mTextNoResultsFound;
    private SearchView mSearchView;
    private MenuItem mActionViewItem;
    private ImageView mImgScrollTop;
    private String mActionBarTitle;
    private RecyclerView.ItemDecoration itemDecoration;
    private LinearLayout topbar;
    /**
     * Kept in a field so the same keyboard-watching listener object can be handed to
     * removeOnGlobalLayoutListener in onDestroyView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener list;

    public PhotoAlbumListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        // Arguments are read defensively here, but later lines call getArguments() without a null
        // check, so the fragment expects to be created with a Bundle.
        if (getArguments() != null) {
            mAlbumRecID = getArguments().getString("album_rec_id", "");
            mActionBarTitle = getArguments().getString("actionbar_title");
        }

        View view = inflater.inflate(R.layout.fragment_photo_album, container, false);
        // With ADJUST_RESIZE the window shrinks above the soft keyboard instead of being covered,
        // which the keyboard listener below measures through the visible display frame.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mRecyclerView = view.findViewById(R.id.photo_album_list);
        topbar=view.findViewById(R.id.top_bar_holder);


        mSearchView = view.findViewById(R.id.search_staff);

        gridView = view.findViewById(R.id.grid);

        mOnPhotoAlbumResponseReceived = this;

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        // Pull-to-refresh stays off until loadPhotoAlbum has shown albums; it is switched off
        // again on empty, error and failure results.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorAccent)));

        mImgScrollTop = view.findViewById(R.id.img_scroll_top);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            photoalbumapicall();
        });

        mTextNoResultsFound = view.findViewById(R.id.text_no_results);


        // The in-layout toggle swaps the layout manager and adapter mode, then sets the adapter
        // again so items are rebuilt for the new shape. The icon shows the mode the next tap
        // switches to. Unlike the menu action, this path leaves Utils.isGridView and the item
        // decoration untouched.
        gridView.setOnClickListener(v -> {
            if (mPhotoAlbumListAdapter != null&&mPhotoAlbumListAdapter.isGrid()) {
                mLayoutManager = new LinearLayoutManager(getActivity());
                if (mRecyclerView != null) {
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mPhotoAlbumListAdapter.setGrid(false);
                    mRecyclerView.setAdapter(mPhotoAlbumListAdapter);
                    gridView.setImageResource(R.drawable.ic_grid_icon);
                }
            }else if (mPhotoAlbumListAdapter != null) {
                mLayoutManager = new GridLayoutManager(getActivity(), 2);

                if (mRecyclerView != null) {
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mPhotoAlbumListAdapter.setGrid(true);
                    mRecyclerView.setAdapter(mPhotoAlbumListAdapter);
                    gridView.setImageResource(R.drawable.ic_list_icon);
                }
            }


        });

        mPhotoAlbumHelper = new PhotoAlbumHelper(getActivity());
        mPhotoAlbumList = new ArrayList<SubAlbum>();

        mToolbarTitleString = "Photo Albums";
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);


        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        mIsFromStaff = getArguments().getBoolean("is_from_staff");

        // Outside departments the request uses an empty directory and the album_rec_id argument.
        // The title falls back to "Photo Albums" whenever the home screen item has a title.
        if (!mIsFromDepartments) {
            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            if (mHomescreenItem != null) {
                if (!TextUtils.isEmpty(mHomescreenItem.getTitle())) {
                    mToolbarTitleString = mHomescreenItem.getTitle();
                    mToolbarTitleString = "Photo Albums";
                }
            }
        } else {
            // Department screens hide the top bar, take their title from actionbar_title and build
            // the path from directory_path plus rec_id, for example "departments/" + "42" giving
            // "departments/42".
            topbar.setVisibility(View.GONE);

            mToolbarTitleString = getArguments().getString("actionbar_title");
            DepartmentDetail departmentDetail = getArguments().getParcelable("department");
            recordId = getArguments().getString("rec_id");
            directory = getArguments().getString("directory_path", "departments/") + recordId;

            // A department's RECID replaces album_rec_id, with an empty RECID becoming "". A
            // missing department or a null RECID keeps the value read from the arguments.
            if (departmentDetail != null) {
               if (departmentDetail.getRECID() != null) {
                    if (!TextUtils.isEmpty(departmentDetail.getRECID())) {
                        mAlbumRecID = departmentDetail.getRECID();
                    }else{
                        mAlbumRecID = "";
                    }
                }
            }
        }

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("");
        // Title priority outside departments: a home screen item with a title uses
        // mToolbarTitleString, then the actionbar_title argument, then the default. Department
        // screens always use the actionbar_title argument.
        if (!mIsFromDepartments) {
            try {
                if (mHomescreenItem != null && !TextUtils.isEmpty(mHomescreenItem.getTitle())) {
                    toolbarTitle.setText(mToolbarTitleString);
                } else if (!TextUtils.isEmpty(mActionBarTitle)) {
                    toolbarTitle.setText(mActionBarTitle);
                } else {
                    toolbarTitle.setText(mToolbarTitleString);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toolbarTitle.setText(mToolbarTitleString);
        }
        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);

        mEmptyView = view.findViewById(R.id.included_error_layout);
        // Setting any click listener, even null, marks the root view clickable, so taps on empty
        // areas are consumed by this screen rather than reaching views beneath it.
        view.setOnClickListener(null);


        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts empty and takes its initial grid flag from the shared
        // Utils.isGridView. The branch below then sets the matching layout manager and card size.
        mPhotoAlbumListAdapter = new PhotoAlbumListAdapter(new ArrayList<>(), getActivity(), mRecyclerView, mIsFromDepartments, Utils.isGridView, mToolbarTitleString);

        if (!Utils.isGridView) {
            mLayoutManager = new LinearLayoutManager(getActivity());
            if (mRecyclerView != null) {
                mRecyclerView.setLayoutManager(mLayoutManager);

                mPhotoAlbumListAdapter.setGrid(false);
                if (itemDecoration != null) {
                    mRecyclerView.removeItemDecoration(itemDecoration);
                }
                // List rows get a fixed card size of 80 dp converted to pixels, while grid mode
                // computes its size in setSpacing.
                mPhotoAlbumListAdapter.setCardSize(DataBindingUtils.dpToPx(80,getContext()));
                mRecyclerView.setAdapter(mPhotoAlbumListAdapter);
                if (!TextUtils.isEmpty(query)) {
                    // The saved query is posted rather than applied at once, so the search view is
                    // expanded and refilled only after the current setup has finished.
                    new Handler().post(() -> {
                        mSearchView.onActionViewExpanded();
                        mSearchView.setQuery(query, true);
                        mSearchItem.expandActionView();
                    });

                }
            }
        } else if (Utils.isGridView) {

            mLayoutManager = new GridLayoutManager(getActivity(), 2);
            Utils.isGridView = true;
            if (mRecyclerView != null) {
                mRecyclerView.setLayoutManager(mLayoutManager);
                mPhotoAlbumListAdapter.setGrid(true);
                setSpacing();

                mRecyclerView.setAdapter(mPhotoAlbumListAdapter);

                if (!TextUtils.isEmpty(query)) {
                    new Handler().post(() -> {
                        mSearchView.onActionViewExpanded();
                        mSearchView.setQuery(query, true);
                        mSearchItem.expandActionView();
                    });

                }

            }
        }

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Near the top (first fully visible item under 10) the list scrolls smoothly;
                // farther down it jumps, so a long list does not animate through every row. The
                // bottom navigation is slid back into view and the button hides itself.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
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
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any movement hides the scroll-to-top button. It returns only when scrolling
                // stops away from the first item.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstCompletelyVisibleItemPosition gives 0 only when the first album is
                    // fully shown. Any other result, including no fully visible item, brings the
                    // button back.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        list = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mRecyclerView.getWindowVisibleDisplayFrame(r);
                // Example: a root height of 2000 px and r.bottom of 1200 give 800 px, which
                // exceeds 2000 * 0.15 = 300, so the bottom navigation is hidden while the keyboard
                // is up.
                int screenHeight = mRecyclerView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    NavigationActivity activity = (NavigationActivity) getActivity();
                    NavigationActivity.mBottomNavigationView.setVisibility(View.GONE);
                } else {
                    if (getActivity() instanceof NavigationActivity) {
                        NavigationActivity activity = (NavigationActivity) getActivity();
                        NavigationActivity.mBottomNavigationView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(list);


        // An album response already cached in DataBuilder is drawn without a request. Otherwise
        // the first fetch is made with true as its sixth argument, where a pull-to-refresh passes
        // false.
        if (DataBuilder.getInstance().getPhotoAlbumMain() != null) {
            loadPhotoAlbum(DataBuilder.getInstance().getPhotoAlbumMain());
        } else {
            mPhotoAlbumHelper.getPhotoAlbum(this, mRecyclerView, mEmptyView, directory, mAlbumRecID, true, mSwipeRefreshLayout);

        }
        // The options menu, with its search and view-change items, is only requested when the
        // screen is not opened from staff.
        if (!mIsFromStaff) {
            setHasOptionsMenu(true);
        }

        return view;
    }
    /**
     * Refresh path used by pull-to-refresh. It clears any active search so the fresh list is shown
     * unfiltered, then refetches with the same directory and album id as the first load. Without a
     * connection it stops the spinner and shows a no-network dialog whose OK scrolls the list to
     * the top.
     */
    public void photoalbumapicall() {
        if (NetworkUtil.isConnectionAvailable(getActivity())) {
            // Opened from staff, the screen has no search menu to reset.
            if (mSearchItem != null) {
                mSearchView.setQuery("",false);
                mSearchView.clearFocus();
                mSearchItem.collapseActionView();
            }
            mPhotoAlbumHelper.getPhotoAlbum(mOnPhotoAlbumResponseReceived, mRecyclerView, mEmptyView, directory, mAlbumRecID, false, mSwipeRefreshLayout);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep), getActivity().getString(R.string.no_network_title),
                    getActivity().getString(R.string.no_network_sub_text),
                    getActivity().getString(R.string.OK),
                    "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mRecyclerView.scrollTo(0,0);
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }
    /**
     * The list is made visible again only if an earlier empty or error state had set it to GONE.
     * The items are always passed to the adapter.
     */
    private void updateList(List<SubAlbum> items) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mPhotoAlbumListAdapter.setList(items);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(PhotoAlbumListFragment.class.getSimpleName(), "onAttachCalled");
    }

    @Override
    public void onDestroyView() {
        // The listener sits on the window's tree, which outlives this view.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(list);
        super.onDestroyView();
        try {
            // Puts back the title of the screen underneath from the current_screen_title argument.
            // Any failure here, such as missing arguments, is ignored so view teardown still
            // completes.
            toolbarTitle.setText(getArguments().getString("current_screen_title"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(PhotoAlbumListFragment.class.getSimpleName(), "stackCount = " + getActivity().getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * The flags remember what loadPhotoAlbum decided when the albums arrived before the menu
     * existed, so onCreateOptionsMenu can apply the same visibility.
     */
    private boolean isSearchiconVisible = false;
    private boolean isActioniconVisible = false;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items inflated by the activity or other fragments, so only this
        // screen's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.photo_menu_new, menu);
        mSearchItem = menu.findItem(R.id.action_search);
        mActionViewItem = menu.findItem(R.id.action_change_view);

        // From here on mSearchView points at the menu's search view, replacing the one found in
        // the layout in onCreateView.
        mSearchView = (SearchView) mSearchItem.getActionView();
        TextView tvSearch = mSearchView.findViewById(R.id.search_src_text);
        ((EditText) tvSearch)
                .setTextColor(ContextCompat.getColor(getActivity(), R.color.md_white_1000));

        ImageView closeIcon = mSearchView.findViewById(R.id.search_close_btn);
        closeIcon.setColorFilter(getContext().getResources().getColor(R.color.md_white_1000));


        // The hint is built as HTML so it can carry its own light text colour.
        mSearchView.setQueryHint(Html.fromHtml("<font color='#FBFBFB'>" + "album, photos"+ "</font>"));
        mSearchView.setOnQueryTextListener(this);
        // A menu built after the albums came keeps what loadPhotoAlbum decided.
        mActionViewItem.setVisible(isActioniconVisible);
        mSearchItem.setVisible(isSearchiconVisible);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Department screens hide the first item of the inflated menu, addressed by position
        // rather than by id.
        if (mIsFromDepartments) {
            menu.getItem(0).setVisible(false);
        }


    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if(mPhotoAlbumListAdapter !=null) {
            try {
                // The icon shows the mode the toggle will switch to: a list icon while in grid
                // mode and a grid icon while in list mode. The item is found by position 1, and
                // any failure, such as a missing item or icon, is ignored. Tinting uses setTint,
                // which exists only from Lollipop on.
                if (mPhotoAlbumListAdapter.isGrid()) {
                    menu.getItem(1).setIcon(R.drawable.icon_list_icon_photo);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        menu.getItem(1).getIcon().setTint(getResources().getColor(R.color.md_white_1000));
                    }
                } else {
                    menu.getItem(1).setIcon(R.drawable.ic_grid_icon_photo);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        menu.getItem(1).getIcon().setTint(getResources().getColor(R.color.md_white_1000));
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_change_view) {

            // The query must be read before collapseActionView, because collapsing an AppCompat
            // SearchView clears its text.
            query = mSearchView.getQuery().toString();

            mSearchItem.collapseActionView();
            // Switching to list also writes Utils.isGridView, so the next onCreateView opens in
            // the same mode, and removes the grid spacing decoration so rows do not keep grid
            // offsets.
            if (mPhotoAlbumListAdapter != null&&mPhotoAlbumListAdapter.isGrid()) {
                mLayoutManager = new LinearLayoutManager(getActivity());
                Utils.isGridView = false;
                if (mRecyclerView != null) {
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mPhotoAlbumListAdapter.setGrid(false);
                    if (itemDecoration != null) {
                        mRecyclerView.removeItemDecoration(itemDecoration);
                    }
                    mPhotoAlbumListAdapter.setCardSize(DataBindingUtils.dpToPx(80,getContext()));
                    mRecyclerView.setAdapter(mPhotoAlbumListAdapter);
                    if (!TextUtils.isEmpty(query)) {
                        new Handler().post(() -> {
                            mSearchView.onActionViewExpanded();
                            mSearchView.setQuery(query, true);
                            mSearchItem.expandActionView();
                        });

                    }

                }
            } else if (mPhotoAlbumListAdapter != null) {
                // Switching to grid uses two columns and calls setSpacing, which sizes the cards
                // and adds the offset decoration before the adapter is set again.
                mLayoutManager = new GridLayoutManager(getActivity(), 2);
                Utils.isGridView = true;
                if (mRecyclerView != null) {
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mPhotoAlbumListAdapter.setGrid(true);
                    setSpacing();

                    mRecyclerView.setAdapter(mPhotoAlbumListAdapter);

                    if (!TextUtils.isEmpty(query)) {
                        new Handler().post(() -> {
                            mSearchView.onActionViewExpanded();
                            mSearchView.setQuery(query, true);
                            mSearchItem.expandActionView();
                        });

                    }

                }
            }
            // Invalidating makes the framework call onPrepareOptionsMenu again, which swaps the
            // toggle icon to match the new mode.
            getActivity().invalidateOptionsMenu();

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Card width is half of the display width after removing a 20 dp margin. For example, if
     * dpToPx(20) gives 60 on a 1080 px wide display, each card is (1080 - 60) / 2 = 510 px. Each
     * call adds a new decoration and keeps only the latest one in itemDecoration.
     */
    private void setSpacing() {

        int gridStartFrom = DataBindingUtils.dpToPx(20,getContext());

        int gridItemWidth = Resources.getSystem().getDisplayMetrics().widthPixels - gridStartFrom;
        gridItemWidth = gridItemWidth / 2;
        mPhotoAlbumListAdapter.setCardSize(gridItemWidth);
        itemDecoration = new ItemOffsetDecoration(DataBindingUtils.dpToPx(10,getContext()));
        mRecyclerView.addItemDecoration(itemDecoration);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity activity = (NavigationActivity) getActivity();
            activity.showBottomNavigationBar();
        }

        // Clears the shared Constants image selection when returning to this screen, resetting the
        // selected position and album name with it. This only happens when the image list is not
        // empty.
        if(Constants.images_c.size() != 0){
            Constants.images_c.clear();
            Constants.selectedPosition_c=0;
            Constants.albumName_c="";
            Log.d(PhotoAlbumListFragment.class.getSimpleName(), "onResumeCalled");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(PhotoAlbumListFragment.class.getSimpleName(), "onPauseCalled");
    }
    @Override
    public void onPhotoAlbumResponseReceived(PhotoAlbumModel photoAlbumResponse) {
        // The response is cached before the attached check, so even an answer that comes too late
        // to draw is reused by the next onCreateView instead of being fetched again.
        DataBuilder.getInstance().setPhotoAlbumMain(photoAlbumResponse);
        // As in onFailure, an answer that comes after the fragment is detached is not shown.
        if (getActivity() != null && isAdded()) {
            loadPhotoAlbum(photoAlbumResponse);
        }
    }

    /**
     * Draws a response from the network or the cache. A null response only stops the refresh
     * spinner, and an error goes to ApiErrorHandler. An empty album list shows the no-photos view.
     * Otherwise the albums replace mPhotoAlbumList, the menu items are shown or hidden, and the
     * adapter is updated.
     */
    public void loadPhotoAlbum(PhotoAlbumModel photoAlbumResponse) {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        if (photoAlbumResponse != null) {
            if (photoAlbumResponse.getError() == null) {
                if (photoAlbumResponse.getSubAlbums().size() != 0) {
                    mPhotoAlbumList.clear();
                    mPhotoAlbumList.addAll(photoAlbumResponse.getSubAlbums());
                    // Thresholds: the view toggle needs at least 2 albums and search needs at
                    // least 9. For example, 5 albums show the toggle but not the search item. The
                    // menu items may still be null here, so the flags carry the choice to
                    // onCreateOptionsMenu.
                    if (mPhotoAlbumList.size() > 1) {
                        if(mActionViewItem!=null){
                            mActionViewItem.setVisible(true);
                        }
                        isActioniconVisible = true;
                    } else {
                        if(mActionViewItem!=null){
                            mActionViewItem.setVisible(false);
                        }
                        isActioniconVisible = false;
                    }
                    if (mPhotoAlbumList.size() > 8) {

                        if(mSearchItem!=null) {
                            mSearchItem.setVisible(true);
                        }
                        isSearchiconVisible = true;
                    } else {
                        if(mSearchItem!=null) {
                            mSearchItem.setVisible(false);
                        }
                        isSearchiconVisible = false;
                    }

                    mPhotoAlbumListAdapter.notifyDataSetChanged();
                    DialogUtils.hideProgressDialog();
                    // mItemsList is a separate copy, so filtering and later clears of
                    // mPhotoAlbumList do not change what search restores when the query is
                    // emptied.
                    mItemsList = new ArrayList<>(mPhotoAlbumList);
                    updateList(mPhotoAlbumList);
                } else {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() == null ? null : ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_photos),
                            getString(R.string.no_photos), getString(R.string.come_back_later), "", true);

                    mSwipeRefreshLayout.setEnabled(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else {
                mSwipeRefreshLayout.setEnabled(false);
                mSwipeRefreshLayout.setRefreshing(false);
                ApiErrorHandler.showError(getActivity(), photoAlbumResponse.getError(), mRecyclerView, mEmptyView, true, false);
            }
        } else {
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Puts the same offset on all four sides of each grid card, so two neighbouring cards end up
     * twice the offset apart, for example 10 dp each side giving a 20 dp gap.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        /**
         * Reads the offset from a dimension resource in pixels and then uses the pixel
         * constructor.
         */
        public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }

    @Override
    public void onFailure() {
        // Shows the no-network error view with a try-again action and turns pull-to-refresh off,
        // but only while the fragment is still attached.
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() == null ? null : ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep),
                    getActivity().getString(R.string.no_network_title),
                    getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.try_again), false);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView itself. Filtering happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // When the list is hidden behind an empty or error view, typing is accepted but nothing is
        // filtered.
        if (mRecyclerView.getVisibility() == View.GONE) {
            return true;
        }
        if (!TextUtils.isEmpty(newText)) {
            // A non-empty query animates the adapter to the matches and scrolls to the top. No
            // matches show "No results found for '<text>'", and clearing the text restores the
            // full mItemsList.
            final List<SubAlbum> filteredModelList = filter(mItemsList, newText);
            mPhotoAlbumListAdapter.animateTo(filteredModelList);
            mRecyclerView.scrollToPosition(0);
            if (filteredModelList.size() == 0) {
                mTextNoResultsFound.setText("No results found for '" + newText + "'");
                ViewUtils.showTheViews(mTextNoResultsFound);
            } else {
                ViewUtils.hideTheViews(mTextNoResultsFound);
            }
        } else {
            mPhotoAlbumListAdapter.setList(mItemsList);
            ViewUtils.hideTheViews(mTextNoResultsFound);
        }
        return true;
    }

    /**
     * Keeps albums whose name contains the query, ignoring case; albums with an empty or null name
     * never match. For example, query "spr" keeps "Spring Concert" because "spring concert"
     * contains "spr". Order follows the input list.
     */
    private List<SubAlbum> filter(List<SubAlbum> models, String query) {
        final List<SubAlbum> filteredModelList = new ArrayList<>();
        for (SubAlbum model : models) {
            String text = model.getAlbumName();
            if (!TextUtils.isEmpty(text)) {
                text = text.toLowerCase();
            }
            if (!TextUtils.isEmpty(text)&&text.contains(query.toLowerCase())) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

}
