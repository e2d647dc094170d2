/*
 * Shows a paged list of spotlight entries, fetched either for a home-screen module or for one
 * department. onCreateView builds mParamsMap from the fragment arguments and asks SpotlightHelper
 * for a first page of 10 with no date. The helper answers through onSpotlightResponseReceived or
 * onFailure. Each response is flattened into dated section headers plus items, appended to
 * mSpotlightList, and handed to the adapter. mCalendar then holds the date one period before the
 * oldest group, and onLoadMore sends its year, month and day to fetch the next older page, with a
 * null adapter entry marking a pending load.
 */
package mobile.en.com.educationalnetworksmobile.modules.spotlight;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.SpotlightAdapter;
import mobile.en.com.educationalnetworksmobile.helpers.SpotlightHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.spotlight.Item;
import mobile.en.com.models.spotlight.Spotlight;
import mobile.en.com.models.spotlight.SpotlightItem;

public class SpotlightListFragment extends Fragment implements SpotlightHelper.OnSpotlightResponseReceived, OnLoadMoreListener {

    /**
     * The getters and setters below expose the list and its layout manager; onCreateView replaces
     * both fields with its own instances.
     */
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private RelativeLayout mEmptyView;
    private ImageView mImgScrollTop;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SpotlightAdapter mSpotlightAdapter;
    private SpotlightHelper mSpotlightHelper;
    /**
     * Filled from the "homescreen_module" argument; its params supply the request keys when the
     * fragment is not opened from a department.
     */
    private HomescreenItem mHomescreenItem;
    /**
     * Request parameters sent with every getSpotlight call, including load-more calls; built once
     * in onCreateView.
     */
    private HashMap<String, String> mParamsMap;
    /**
     * Every item and header received so far, in arrival order; responses only append to it, and
     * the full list is passed to the adapter each time.
     */
    private List<Item> mSpotlightList;
    /**
     * Paging cursor: after each dated response it points one day, month or year before the oldest
     * group, and onLoadMore reads its YEAR, MONTH and DATE fields.
     */
    private Calendar mCalendar;
    private TextView toolbarTitle;

    /**
     * Read from "is_from_departments"; false means the params come from mHomescreenItem.
     */
    private Boolean mIsFromDepartments;
    /**
     * Set only on the department path, where it becomes the "categoryREC_ID" parameter.
     */
    private String categoryRecordId = "";
    private String mToolbarTitleString;

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void setmRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public void setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }

    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_spotlight, container, false);

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        mRecyclerView = rootView.findViewById(R.id.spotlight_list);
        mEmptyView = rootView.findViewById(R.id.included_error_layout);
        mImgScrollTop = rootView.findViewById(R.id.img_scroll_top);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        mParamsMap = new HashMap<>();
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        // Default title, replaced on both argument paths below.
        mToolbarTitleString = "Spotlight";
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");

        if (!mIsFromDepartments) {
            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            mToolbarTitleString = mHomescreenItem.getTitle();
            if (mHomescreenItem != null) {
                // Each module param adds one entry, keyed by the serialised key name and valued
                // with its category record id; a repeated key keeps the last value.
                for (Param param : mHomescreenItem.getParams()) {
                    mParamsMap.put(param.getSerialisedKeyNameofCategoryRecordId(), param.getCategoryRecordId());
                }
            }
        } else {
            mToolbarTitleString = getArguments().getString("actionbar_title");
            DepartmentDetail departmentDetails = getArguments().getParcelable("department");
            // The category id is preferred; when it is null the department's own RECID stands in
            // for it under the same key.
            if (departmentDetails.getCategoryREC_ID() != null) {
                categoryRecordId = departmentDetails.getCategoryREC_ID();
            } else {
                categoryRecordId = departmentDetails.getRECID();
            }
            mParamsMap.put("categoryREC_ID", categoryRecordId);
            mParamsMap.put("courseREC_ID", departmentDetails.getCourseREC_ID());
            mParamsMap.put("classREC_ID", departmentDetails.getClassREC_ID());
        }
        // The activity's custom title view shows the title and the toolbar's built-in title is
        // blanked, so only one title appears.
        toolbarTitle.setText(mToolbarTitleString);
        toolbar.setTitle("");
        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Near the top the list scrolls smoothly; farther down it jumps. For example,
                // position 25 jumps at once, while 4, or NO_POSITION (-1), animates.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }

                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    // Slides the bottom navigation back into view, since the user is returning to
                    // the top.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0F);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        // Setting a click listener, even a null one, makes the root clickable, so taps on empty
        // space are consumed and do not reach views behind the fragment.
        rootView.setOnClickListener(null);

        mSpotlightHelper = new SpotlightHelper(getActivity());
        mSpotlightList = new ArrayList<>();
        mCalendar = Calendar.getInstance();

        // Pull-to-refresh starts disabled; the listener below only runs once the layout is
        // enabled.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            spotlightApicall();

        });

        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the scroll-to-top button while the user drags.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //When Recycler view was idle and not scrolling
                    //Now check if Recyclerview was completely scrolled or not
                    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // Once scrolling stops, the button is shown unless item 0 is fully visible;
                    // NO_POSITION (no fully visible item) also counts as scrolled away.
                    if (position == RecyclerView.NO_POSITION || position != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The adapter starts empty; updateList fills it after the first response arrives.
        mSpotlightAdapter = new SpotlightAdapter(new ArrayList<>(), getActivity(), mRecyclerView, mToolbarTitleString);
        mRecyclerView.setAdapter(mSpotlightAdapter);
        mSpotlightAdapter.setOnLoadMoreListener(this);
        // The null year, month and day request the newest page of 10; later pages pass mCalendar's
        // fields instead.
        mSpotlightHelper.getSpotlight(this, mRecyclerView, mEmptyView, mParamsMap, null, null, null, 10);

        return rootView;
    }

    public void spotlightApicall() {
        // Same first-page request as onCreateView; the response is handled by
        // onSpotlightResponseReceived and appended to mSpotlightList.
        mSpotlightHelper.getSpotlight(this, mRecyclerView, mEmptyView, mParamsMap, null, null, null, 10);
    }

    private void updateList(List<Item> spotlightItemList) {
        // The recycler and empty view are swapped back only when an earlier error view hid the
        // list.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mSpotlightAdapter.setList(spotlightItemList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        toolbarTitle.setText(getArguments().getString("current_screen_title"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Flattens dated groups into one list: each group adds a header Item built from its date, when
     * non-empty, followed by its items, each stamped with that date. For example, two dated groups
     * with 3 and 2 items give 7 entries: header, 3 items, header, 2 items. A group with an empty
     * date adds only its items.
     */
    private List<Item> addSectionHeaders(List<SpotlightItem> spotlightItemList ) {

        List<Item> returnList = new ArrayList<>();

        for (int i = 0; i < spotlightItemList.size(); i++){
            SpotlightItem spotlightItem = spotlightItemList.get(i);
            List<Item> spotlightItems = spotlightItem.getItems();
            String headerTitle = spotlightItem.getDate();

            Item sectionHeader;

            // Both branches add the header under the same non-empty-date rule, so the first group
            // is treated like any other.
            if (i == 0 ){
                if (!TextUtils.isEmpty(headerTitle)) {
                    sectionHeader = new Item(headerTitle, true);
                    returnList.add(sectionHeader);
                }
            } else {
                if (!TextUtils.isEmpty(headerTitle)) {
                    sectionHeader = new Item(headerTitle, true);
                    returnList.add(sectionHeader);
                }
            }

            for (int j = 0; j < spotlightItems.size(); j++) {
                Item spotlightInnerItem = spotlightItems.get(j);
                spotlightInnerItem.setDate(headerTitle);
                returnList.add(spotlightInnerItem);
            }
        }

        return returnList;
    }

    @Override
    public void onSpotlightResponseReceived(Spotlight spotlight) {
        // The response may arrive after the fragment has been detached, when getString and
        // getActivity can no longer be used.
        if (!isAdded()) return;


        // Removes the null loading entry that onLoadMore appended and clears the loading state,
        // before any outcome is handled.
        mSpotlightAdapter.remove(null);
        mSpotlightAdapter.setLoaded();

        if (spotlight.getError() == null) {
            if (spotlight != null && spotlight.getSpotlightItems().size() != 0) {
                // The type picks how the oldest group's date is parsed and how far back the cursor
                // steps; an unrecognised type leaves mCalendar as it was.
                switch (spotlight.getType().toLowerCase()) {
                    case "daily":
                        // Daily and weekly labels are split on " - " and the part before it is
                        // parsed as "MMMM dd, yyyy"; stepping back one day from a group that
                        // starts on the 1st of a month lands on the last day of the previous
                        // month.
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate().split(" - ")[0], "MMMM dd, yyyy");
                        mCalendar.add(Calendar.DATE, -1);
                        break;
                    case "weekly":
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate().split(" - ")[0], "MMMM dd, yyyy");
                        mCalendar.add(Calendar.DATE, -1);
                        break;
                    case "monthly":
                        // Monthly labels parse as "MMMM yyyy" and yearly labels as "yyyy",
                        // stepping back one month or one year so the next request asks for the
                        // period before the oldest one shown.
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate(), "MMMM yyyy");
                        mCalendar.add(Calendar.MONTH, -1);
                        break;
                    case "yearly":
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate(), "yyyy");
                        mCalendar.add(Calendar.YEAR, -1);
                        break;
                    case "indefinite":
                        // Indefinite spotlights have no date cursor, so load-more is switched off
                        // after the first page.
                        mSpotlightAdapter.setOnLoadMoreListener(null);
                        break;
                }

                List<Item> spotlightsList = addSectionHeaders(spotlight.getSpotlightItems());
                mSpotlightList.addAll(spotlightsList);
                mSpotlightAdapter.notifyItemRangeChanged(mSpotlightList.size() + 1, mSpotlightList.size());
                DialogUtils.hideProgressDialog();
                updateList(mSpotlightList);
            } else {
                // An empty page shows the "no spotlights" view only when nothing has been loaded
                // yet; otherwise the items already shown stay visible.
                if (mSpotlightList.size() == 0 && spotlight.getSpotlightItems().size() == 0) {
                    Utils.setErrorView(mRecyclerView, mEmptyView,
                            getActivity(),
                            getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_spotlights),
                            getString(R.string.no_spotlights),
                            getString(R.string.come_back_later),
                            "",
                            true);
                }

                mSpotlightAdapter.remove(null);
                mSpotlightAdapter.setLoaded();
                // An empty page ends paging; onLoadMore will not be called again unless a listener
                // is set anew.
                mSpotlightAdapter.setOnLoadMoreListener(null);
            }
        } else {
            if (spotlight != null && spotlight.getError() != null) {
                // With an error, items still in the response send the error through
                // ApiErrorHandler, while an empty response falls back to the "no spotlights" view.
                if (spotlight.getSpotlightItems().size() != 0) {
                    ApiErrorHandler.showError(getActivity(), spotlight.getError(), mRecyclerView, mEmptyView, true, false);
                } else {
                    Utils.setErrorView(mRecyclerView, mEmptyView,
                            getActivity(),
                            getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_spotlights) : null,
                            getString(R.string.no_spotlights),
                            getString(R.string.come_back_later),
                            "",
                            true);
                }
            } else {
                Utils.setErrorView(mRecyclerView, mEmptyView,
                        getActivity(),
                        getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_spotlights) : null,
                        getString(R.string.no_spotlights),
                        getString(R.string.come_back_later),
                        "",
                        true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the bottom navigation bar each time the fragment resumes, as the scroll-to-top
        // button also does.
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity navigationActivity = (NavigationActivity) getActivity();
            navigationActivity.showBottomNavigationBar();
        }
    }

    @Override
    public void onFailure() {
        // onFailure can arrive after detach; the guard avoids calling getString without an
        // attached activity.
        if (getActivity() != null && isAdded()) {
            Utils.setErrorView(mRecyclerView, mEmptyView,
                    getActivity(),
                    getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_spotlights),
                    getString(R.string.no_spotlights),
                    getString(R.string.come_back_later),
                    "",
                    true);
        }
    }

    @Override
    public void onLoadMore() {
        // Online, a null entry is appended to mark loading and the page before mCalendar is
        // requested. Calendar.MONTH is zero-based, so a cursor in March sends "2" as the month.
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            mSpotlightAdapter.addItem(null);
            mSpotlightHelper.getSpotlight(this, mRecyclerView, mEmptyView, mParamsMap, String.valueOf(mCalendar.get(Calendar.YEAR)), String.valueOf(mCalendar.get(Calendar.MONTH)), String.valueOf(mCalendar.get(Calendar.DATE)), 10);
        } else {
            // Offline, paging is paused and a no-network dialog is shown; pressing OK restores the
            // listener and removes the null entry so a later scroll can retry.
            mSpotlightAdapter.setOnLoadMoreListener(null);
            DialogUtils.showCustomAlertDialog(getContext(),
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep),
                    getContext().getString(R.string.no_network_title),
                    getContext().getString(R.string.no_network_sub_text),
                    getContext().getString(R.string.OK), "", false, true, false,
                    new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mSpotlightAdapter.setOnLoadMoreListener(SpotlightListFragment.this);
                            mSpotlightAdapter.remove(null);
                            mSpotlightAdapter.setLoaded();
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }
}
