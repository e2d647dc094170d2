/*
 * Lists departments, grouped in DepartmentWrapper entries, for a home-screen module passed as the
 * "homescreen_module" argument, and writes that module's title into the hosting activity's
 * toolbar. On creation it reuses the departments cached in DataBuilder if present, and otherwise
 * requests them through DepartmentsHelper. Answers arrive at onDepartmentsResponseReceived, which
 * caches the data and builds a DepartmentsAdapterNew, or at onFailure, which shows the
 * no-departments view. Pull-to-refresh stays disabled until data or a failure arrives, and
 * afterwards calls makedepartmentApiCall, which checks connectivity first. Inside a
 * NavigationActivity the bottom bar is brought back on resume and when the scroll-to-top button is
 * tapped.
 */
package mobile.en.com.educationalnetworksmobile.modules.departments;

import android.content.Context;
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

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentsAdapterNew;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentsHelper;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.department.DepartmentWrapper;
import mobile.en.com.models.department.DepartmentsData;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 Departments fragment class to display department listing
 */

public class DepartmentsFragment extends Fragment implements DepartmentsHelper.OnDepartmentsResponseReceived{

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private List<DepartmentWrapper> mDepartmentList;
    private DepartmentsHelper mDepartmentsHelper;
    private RelativeLayout mEmptyView;
    private DepartmentsHelper.OnDepartmentsResponseReceived mOnDepartmentsResponseReceived;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private HomescreenItem mHomescreenItem;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private ImageView mImgScrollTop;

    public DepartmentsFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_department, container, false);

        mRecyclerView = view.findViewById(R.id.department_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        // Setting a click listener, even a null one, marks the root view clickable. Taps on its
        // empty areas therefore stop here instead of reaching the views beneath the fragment.
        view.setOnClickListener(null);

        mOnDepartmentsResponseReceived = this;

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        //disabling swipe refresh layout until data is loaded
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));
        // After data has loaded, a pull always goes through makedepartmentApiCall rather than
        // calling the helper directly, so the offline check runs first.
        mSwipeRefreshLayout.setOnRefreshListener(() -> makedepartmentApiCall());

        // The fragment must be created with arguments holding "homescreen_module", because its
        // title is read right below and a missing bundle or item would throw.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        // The toolbar and its title view are looked up in the hosting activity, not in this
        // fragment's layout, so the activity's layout must contain both ids.
        mToolbar = getActivity().findViewById(R.id.toolbar);
        mToolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        mToolbarTitle.setText(mHomescreenItem.getTitle());
        mToolbar.setTitle("");
        NavigationActivity.screenGoogleAnalystics(getActivity(), mHomescreenItem.getTitle());

        /* init local variables */
        mDepartmentsHelper = new DepartmentsHelper(getActivity());
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // If DataBuilder already holds departments, they are shown at once and refresh is enabled
        // without a request. Only when nothing is cached does the helper fetch the list.
        if (DataBuilder.getInstance().getDepartment()!= null){
            updateList(DataBuilder.getInstance().getDepartment().getDepartmentsList());
            mSwipeRefreshLayout.setEnabled(true);
        }else {
            mDepartmentsHelper.getDepartments(this, mRecyclerView, mEmptyView, null, true, mSwipeRefreshLayout);
        }

        mImgScrollTop.setOnClickListener((x)->{
            // Within the first 10 rows the list scrolls to the top with animation, and farther
            // down it jumps. For example, row 3 animates, while row 40 jumps straight to 0.
            if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                mRecyclerView.smoothScrollToPosition(0);
            } else {
                mRecyclerView.scrollToPosition(0);
            }
            if (getActivity() instanceof NavigationActivity) {
                NavigationActivity activity = (NavigationActivity) getActivity();
                // The bottom navigation bar is animated back to translation 0, its resting place,
                // so it is visible again once the list is at the top.
                activity.mBottomNavigationView.animate().translationY(0);
            }
            ViewUtils.hideTheViews(mImgScrollTop);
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
                // When scrolling stops, the button shows unless row 0 is fully visible, and
                // NO_POSITION (-1) also counts as away from the top.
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

        return view;
    }

    /**
     * The connection is checked first. Online, the helper is asked again with the stored callback.
     * Offline, the spinner is stopped and a no-network dialog is shown instead.
     */
    public void makedepartmentApiCall(){
        if (NetworkUtil.isConnectionAvailable(getActivity())) {
            mDepartmentsHelper.getDepartments(mOnDepartmentsResponseReceived, mRecyclerView, mEmptyView, null, false, mSwipeRefreshLayout);
        } else {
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

    /**
     * Method to prepare and update the UI
     * @param departmentList the departments to show
     */
    private void updateList(List<DepartmentWrapper> departmentList) {
        ViewUtils.showTheViews(mRecyclerView);
        ViewUtils.hideTheViews(mEmptyView);
        // The list is kept so generateDepartments can rebuild parent items from it.
        mDepartmentList = departmentList;
        // A new adapter is built on every update, with the module title passed along for the
        // screens it opens.
        DepartmentsAdapterNew mDepartmentCategoryAdapter = new DepartmentsAdapterNew(departmentList, getActivity(), mEmptyView, mToolbar, mHomescreenItem.getTitle());
        mRecyclerView.setAdapter(mDepartmentCategoryAdapter);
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
    public void onDepartmentsResponseReceived(DepartmentsData departmentsData) {
        // Answers that arrive after the fragment has left its activity are dropped, since
        // getString and the view updates below need an attached fragment.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);

        // Success needs no error and a non-empty list. Only then is the data cached in
        // DataBuilder, so a later onCreateView can show it without a request.
        if (departmentsData.getError() == null && departmentsData.getDepartmentsList() != null && departmentsData.getDepartmentsList().size() != 0) {
            DataBuilder.getInstance().setDepartment(departmentsData);
            updateList(departmentsData.getDepartmentsList());
        } else {
            // An error that carries a code is passed to ApiErrorHandler. An error without a code,
            // or an empty or null list, falls back to the generic no-departments view.
            if (departmentsData != null && departmentsData.getError() != null && departmentsData.getError().getCode() != null){
                ApiErrorHandler.showError(getActivity(), departmentsData.getError(), mRecyclerView, mEmptyView, true, false);
            } else {
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() == null? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_departments), getString(R.string.no_departments), getString(R.string.come_back_later), "", true);
            }
        }
    }

    @Override
    public void onFailure() {
        // As in the response callback, nothing happens once the fragment is detached. Otherwise
        // refresh is re-enabled so the user can retry by pulling.
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() == null ? null : ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_departments), getString(R.string.no_departments), getString(R.string.come_back_later), "", true);
        }
    }

    /**
     * For each wrapper, its child departments are copied into a new ArrayList and set back, so
     * each wrapper owns its own child list, and the wrappers are returned as parent items. This
     * needs mDepartmentList to have been set by updateList first.
     */
    private List<ParentListItem> generateDepartments() {
        List<DepartmentWrapper> departments = mDepartmentList;
        List<ParentListItem> parentListItems = new ArrayList<>();
        for (DepartmentWrapper wrapper : departments) {
            List<Department> childItemList = new ArrayList<>();
            childItemList.addAll(wrapper.getDepartments());
            wrapper.setDepartments(childItemList);
            parentListItems.add(wrapper);
        }
        return parentListItems;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof NavigationActivity) {
            NavigationActivity activity = (NavigationActivity) getActivity();
            // Each time the fragment resumes inside a NavigationActivity, the bottom navigation
            // bar is shown again.
            activity.showBottomNavigationBar();
        }
    }

}
