/*
 * Shows a list of classes in a RecyclerView, filled either from the ClassData cached in the
 * DataBuilder singleton or by asking ClassesHelper to fetch it, which answers through
 * onClassResponseReceived or onFailure. Fragment arguments set the toolbar title, the record id
 * and the type string sent with each fetch. A non-empty response is cached and handed to the
 * adapter, while an empty list, an API error or a failure shows an error view instead.
 * Pull-to-refresh reruns the fetch through classesApiCall after a connectivity check. When the
 * view is destroyed, the toolbar title is set back for the screen underneath.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import mobile.en.com.educationalnetworksmobile.adapters.ClassesAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ClassesHelper;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.ClassData;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class ClassesFragment extends Fragment implements ClassesHelper.OnClassResponseReceived {

    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private ClassesAdapter mClassesAdapter;
    private ClassesHelper mClassesHelper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private HomescreenItem mHomescreenItem;
    private String mToolbarTitleString;
    private String currentScreenTitle;
    private ImageView mImgScrollTop;
    /**
     * Set to this fragment in onCreateView and passed to ClassesHelper by classesApiCall as the
     * callback for refresh results.
     */
    private ClassesHelper.OnClassResponseReceived mOnClassResponseReceived;
    /**
     * Both defaults are replaced in onCreateView before any fetch runs, and uRecordId becomes null
     * if the "rec_id" argument is absent.
     */
    private String uRecordId = "";
    private String type = "u";
    /**
     * Boxed, but getBoolean always yields a value, so it is non-null once onCreateView has run,
     * and onDestroyView relies on that when it unboxes it.
     */
    private Boolean mIsFromDepartments;

    public ClassesFragment() {
        // Required empty public constructor
    }

    private TextView toolbarTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // inflating view
        View view = inflater.inflate(R.layout.fragment_classes, container, false);

        // getting views from xml
        mRecyclerView = view.findViewById(R.id.classes_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        // Passing a null listener still makes the root view clickable, so touches on empty areas
        // are consumed here rather than reaching views behind the fragment.
        view.setOnClickListener(null);

        mClassesHelper = new ClassesHelper(getActivity());
        mOnClassResponseReceived = this;

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh stays off until cached data is shown or the first response or failure
        // arrives, so the user cannot start a second request while the initial load runs.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));
        // A swipe reruns the fetch through classesApiCall, which checks the network first.
        mSwipeRefreshLayout.setOnRefreshListener(this::classesApiCall);

        mImgScrollTop = view.findViewById(R.id.img_scroll_top);

        mToolbarTitleString = "Classes";

        // Assumes arguments were supplied, because a null bundle here throws before any list
        // setup.
        currentScreenTitle = getArguments().getString("current_screen_title");

        // Both views are looked up in the host activity's layout, not in this fragment's, so the
        // host must contain them.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);

        mIsFromDepartments = getArguments().getBoolean("is_from_departments");

        // Outside departments the home-screen item is read and type is always "d"; from
        // departments mHomescreenItem stays null when the adapter gets it, and type comes from
        // "class_type", defaulting to "d".
        if (!mIsFromDepartments) {

            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            mToolbarTitleString = getArguments().getString("actionbar_title");
            uRecordId = getArguments().getString("rec_id");
            type = "d";

        } else {

            mToolbarTitleString = getArguments().getString("actionbar_title");
            uRecordId = getArguments().getString("rec_id");
            type = getArguments().getString("class_type", "d");

        }

        toolbarTitle.setText(mToolbarTitleString);
        // The toolbar's own title is cleared so that only the custom toolbarTitle text shows.
        toolbar.setTitle("");

        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);

        // creating layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // creating adapter

        mClassesAdapter = new ClassesAdapter(new ArrayList<>(),
                getActivity(), mRecyclerView,
                mHomescreenItem, mToolbarTitleString, currentScreenTitle);
        // The adapter starts with an empty list, and updateList supplies the rows later.
        mRecyclerView.setAdapter(mClassesAdapter);

        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Near the top the list animates back; farther down it jumps, so from position 40
                // it skips animating through 40 rows. NO_POSITION (-1), returned when no row is
                // fully visible, is below 10 and also animates.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {

                    mRecyclerView.smoothScrollToPosition(0);

                } else {

                    mRecyclerView.scrollToPosition(0);
                }

                if (getActivity() instanceof NavigationActivity) {

                    NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                    // Slides the bottom navigation bar back to its resting offset so it is visible
                    // again at the top of the list.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the button, and a callback with dy of 0 leaves it
                // unchanged.
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Visibility is decided only once scrolling settles: the button shows unless row 0
                // is the first fully visible row, so NO_POSITION (-1) also shows it.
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

        // checking data is available in builder class
        if (DataBuilder.getInstance().getClassData() != null) {

            // updating list
            updateList(DataBuilder.getInstance().getClassData().getClassList());
            // A cached list means no request is pending, so refresh is enabled right away. The
            // cache lookup takes no record id or type, so whatever ClassData was last stored is
            // what gets shown.
            mSwipeRefreshLayout.setEnabled(true);

        } else {

            // calling this method inside when data is not available in builder
            mClassesHelper.getClasses(this, mRecyclerView,
                    mEmptyView, uRecordId, type, true, mSwipeRefreshLayout);
        }

        return view;
    }

    /**
     * Differs from the first load in onCreateView by the false flag and the stored callback field,
     * and runs only when a connection is available.
     */
    public void classesApiCall() {

        if (NetworkUtil.isConnectionAvailable(getActivity())) {

            mClassesHelper.getClasses(mOnClassResponseReceived, mRecyclerView,
                    mEmptyView, uRecordId, type, false, mSwipeRefreshLayout);

        } else {

            // No request starts on this branch, so the spinner the swipe started has to be stopped
            // here.
            mSwipeRefreshLayout.setRefreshing(false);

            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(),
                    R.drawable.ic_sleep), getActivity().getString(R.string.no_network_title), getActivity().getString(R.string.no_network_sub_text),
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

    /**
     * Updating view
     */
    private void updateList(List<mobile.en.com.models.classes.Class> mClassArrayList) {
        // The list is shown and the empty view hidden only when the list is GONE; otherwise only
        // the adapter's data changes.
        if (mRecyclerView.getVisibility() == View.GONE) {

            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }

        mClassesAdapter.setList(mClassArrayList);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Outside departments the title comes from the "current_screen_title" argument, falling
        // back to "Classes" when it is null or empty; from departments the stored
        // currentScreenTitle is used as is, even if null.
        if (!mIsFromDepartments) {
            toolbarTitle.setText(!TextUtils.isEmpty(getArguments().getString("current_screen_title")) ? getArguments().getString("current_screen_title") : "Classes");
        } else {
            toolbarTitle.setText(currentScreenTitle);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // checking is activity instance
        if (getActivity() instanceof NavigationActivity) {

            // The static Constants.isFromMyClasses flag stops the bottom bar from being shown when
            // this screen is reached that way.
            if (!Constants.isFromMyClasses) {
                // calling navigation method
                ((NavigationActivity) getActivity()).showBottomNavigationBar();
            }

        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * This method is using for setting up response  data to its respective adapter
     */
    @Override
    public void onClassResponseReceived(ClassData mClassData) {

        // Any exception in the handler, such as getString throwing once the fragment is no longer
        // attached, is printed and dropped, leaving the views as they were.
        try {

            // Refresh is reset first so every outcome below ends with the spinner stopped and
            // swiping enabled. Only a non-empty list is cached, so an empty or error response
            // leaves any earlier cached data unchanged.
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);

            // checking class data response error
            if (mClassData.getError() == null) {

                // checking class list is not empty
                if (mClassData.getClassList().size() != 0) {

                    // setting value to builder class
                    DataBuilder.getInstance().setClassData(mClassData);

                    // updating list
                    updateList(mClassData.getClassList());
                } else {

                    // if class list size is 0 this block will be called
                    Utils.setErrorView(mRecyclerView, mEmptyView,
                            getActivity(), (getContext() == null) ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_classes_error),
                            getString(R.string.no_classes), getString(R.string.toadd), "", true);

                }

            } else {

                // if class data contains any response error this block will be called
                ApiErrorHandler.showError(getActivity(),
                        mClassData.getError(), mRecyclerView, mEmptyView, true, false);
            }

        } catch (Exception e) {
            // A swallowed exception here can leave neither the list nor the error view updated.
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Forwards every activity result to the adapter, and any exception from that call is
            // discarded.
            mClassesAdapter.onActivityResult(requestCode, resultCode, data);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onFailure() {

        // getString needs an attached fragment, so a failure arriving after detach is ignored and
        // leaves refresh disabled if it was the first load.
        if (getActivity() != null && isAdded()) {

            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);

            // Shows the same no-classes image and title as an empty response, but with the
            // come-back-later subtitle instead of the to-add one.
            Utils.setErrorView(mRecyclerView, mEmptyView,
                    getActivity(), (getContext() == null) ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_no_classes_error),
                    getString(R.string.no_classes), getString(R.string.come_back_later), "", true);
        }

    }
}
