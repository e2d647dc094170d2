/*
 * Shows a list of class departments in a fragment. On view creation it reuses departments cached
 * in the DataBuilder singleton, or asks DepartmentsHelper to fetch them with this fragment as the
 * callback. Replies arrive in onDepartmentsResponseReceived, which caches good data and rebuilds
 * the adapter through updateList, or else shows an error view; onFailure shows a no-classes view.
 * Pull to refresh calls classesApiCall to fetch again. The toolbar title comes from the module
 * argument and is set back from the "current_screen_title" argument in onDestroyView.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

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

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ClassDepartmentsAdapter;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentsHelper;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.department.DepartmentsData;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Acts as its own DepartmentsHelper callback, so the helper reports either a reply or a failure
 * back to this instance.
 */
public class ClassDepartmentsFragment extends Fragment implements DepartmentsHelper.OnDepartmentsResponseReceived
{

    private RecyclerView mRecyclerView;
    private List<Department> mDepartments;
    private RelativeLayout mEmptyView;
    private String mToolbarTitleString;
    private DepartmentsHelper mDepartmentsHelper;
    private HomescreenItem mHomescreenItem;
    private ClassDepartmentsAdapter mClassDepartmentsAdapter;
    /**
     * Set to "tde" in onCreateView and sent only with the first fetch; a refresh sends null
     * instead.
     */
    private String type;
    TextView toolbarTitle;
    private LinearLayoutManager mLayoutManager;
    private ImageView mImgScrollTop;
    /**
     * Holds this same fragment so classesApiCall can pass it to the helper as the callback.
     */
    private DepartmentsHelper.OnDepartmentsResponseReceived mOnDepartmentsResponseReceived;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Reuses the links layout, so the view ids below refer to that layout.
        View view = inflater.inflate(R.layout.fragment_links, container, false);
        mRecyclerView = view.findViewById(R.id.links_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mDepartmentsHelper = new DepartmentsHelper(getActivity());
        mDepartments = new ArrayList<>();
        // Default title, used only when no "homescreen_module" argument is given.
        mToolbarTitleString = "Classes";
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        mOnDepartmentsResponseReceived = this;
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Pull to refresh stays disabled until cached data is shown or the first response or failure arrives. This stops a
        // pull from starting a second request while the initial load runs.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));
        //reload the classes when the user pulls to refresh
        mSwipeRefreshLayout.setOnRefreshListener(() -> classesApiCall());

        // Arguments must be set before this fragment is shown, or getArguments() returns null and
        // this line throws.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        if (mHomescreenItem != null)
        {
            mToolbarTitleString = mHomescreenItem.getTitle();
            toolbarTitle.setText(mToolbarTitleString);

        } else
            toolbarTitle.setText(mToolbarTitleString);
        // Clears the built-in toolbar title so that only the custom toolbarTitle TextView shows a
        // title.
        toolbar.setTitle("");

        type = "tde";
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Starts with an empty adapter so the list has one before any data arrives; updateList
        // later swaps in a new adapter.
        mClassDepartmentsAdapter = new ClassDepartmentsAdapter(new ArrayList<>(), getActivity(), toolbarTitle.getText().toString());
        mClassDepartmentsAdapter.setCurrentScreenTitle(toolbarTitle.getText().toString());
        mRecyclerView.setAdapter(mClassDepartmentsAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Scrolls smoothly when the top is near and jumps when it is far. For example, a
                // first fully visible row of 4 animates, while 25 jumps at once.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10)
                    mRecyclerView.smoothScrollToPosition(0);
                else
                    mRecyclerView.scrollToPosition(0);

                if (getActivity() instanceof NavigationActivity)
                {
                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    // Brings the shared bottom navigation bar back into view, since it may have
                    // been slid away while scrolling.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);

                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                /** hide the scroll top icon while scrolling*/
                if (dy > 0 || dy < 0)
                    ViewUtils.hideTheViews(mImgScrollTop);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                /** show the scroll top icon when the recylerview is scolled to idle state*/
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // Returns -1 when no row is fully visible, so the icon also shows in that
                    // case.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                        ViewUtils.showTheViews(mImgScrollTop);
                    else
                        ViewUtils.hideTheViews(mImgScrollTop);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // With cached departments, no request is made and refresh is enabled at once.
        if (DataBuilder.getInstance().getDepartment() != null)
        {
            // Only the first entry of the departments list is used. This fragment caches data only
            // after checking that the list is not empty.
            mDepartments = DataBuilder.getInstance().getDepartment().getDepartmentsList().get(0).getDepartments();
            updateList(mDepartments);
            mSwipeRefreshLayout.setEnabled(true);
        } else
        {
            try
            {
                // The first fetch passes the "tde" type and a true flag. A synchronous exception
                // is only printed, and pull to refresh stays disabled.
                mDepartmentsHelper.getDepartments(this, mRecyclerView, mEmptyView, type, true, mSwipeRefreshLayout);
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        return view;
    }

    /**
     * The parameter hides the field of the same name. A new adapter is built on each call and
     * takes the current toolbar text as its screen title.
     */
    private void updateList(List<Department> mDepartments)
    {
        ViewUtils.showTheViews(mRecyclerView);
        ViewUtils.hideTheViews(mEmptyView);
        mClassDepartmentsAdapter = new ClassDepartmentsAdapter(mDepartments, getActivity(), toolbarTitle.getText().toString());
        mRecyclerView.setAdapter(mClassDepartmentsAdapter);
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Puts back the previous screen's title as this view goes away.
        toolbarTitle.setText(getArguments().getString("current_screen_title"));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Shows the bottom bar again on every resume, including after returning from a screen that
        // hid it.
        if (getActivity() instanceof NavigationActivity)
        {
            NavigationActivity navigationActivity = (NavigationActivity) getActivity();
            navigationActivity.showBottomNavigationBar();
        }

    }

    @Override
    public void onDepartmentsResponseReceived(DepartmentsData departmentsData)
    {
        try
        {
            // Turns refresh back on and stops the spinner before branching, so each outcome ends
            // the refresh state.
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // A usable reply has data, no error and at least one list entry. Only that case is
            // cached for later openings of this screen.
            if (departmentsData != null && departmentsData.getError() == null && departmentsData.getDepartmentsList().size() != 0)
            {
                DataBuilder.getInstance().setDepartment(departmentsData);
                mDepartments = departmentsData.getDepartmentsList().get(0).getDepartments();
                updateList(mDepartments);
            } else if (departmentsData.getError() != null && departmentsData.getError().getCode() != null)
            {
                // Errors that carry a code are shown through ApiErrorHandler in the same list and
                // empty views.
                ApiErrorHandler.showError(getActivity(), departmentsData.getError(), mRecyclerView, mEmptyView, true, false);
            } else
            {
                // Reached when the list is empty or the error has no code. It shows the "no
                // classes currently" message instead of the list.
                String errorMessage = getString(R.string.no_classes_currently);
                String errorDetailMessage = getString(R.string.come_back_later);
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_classes_error), errorMessage, errorDetailMessage, "", true);

            }
        } catch (Exception e)
        {
        }
    }

    @Override
    public void onFailure()
    {
        // The fragment may already be detached when the failure arrives, and getString needs an
        // attached fragment.
        if (getActivity() != null && isAdded())
        {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            String errorMessage = getString(R.string.no_classes);
            String errorDetailMessage = getString(R.string.come_back_later);
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getContext() == null ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_classes_error), errorMessage, errorDetailMessage, "", true);
        }
    }

    public void classesApiCall()
    {
        // A refresh passes a null type and a false flag, unlike the first fetch. The swipe layout
        // is passed along with them.
        mDepartmentsHelper.getDepartments(mOnDepartmentsResponseReceived, mRecyclerView, mEmptyView, null, false, mSwipeRefreshLayout);
    }

}
