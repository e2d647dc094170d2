/*
 * Shows a school's home feed: it requests dashboard data, flattens the returned modules into one
 * list, and feeds the items into a recycler adapter one at a time through a main-thread handler.
 * makeDashboardApiCall starts a load, guarded by requestInProgress. The response reaches
 * onDashboardResponseReceived, then loadDashBoardItems, prepareItems and updateList, which routes
 * each item by module name to a path ending in addToAdapter. loadCount, a null loading placeholder
 * in the adapter and the swipe-refresh state are shared across these steps and reset at the start
 * of each load. The fragment also replays failed push-notification registrations and, for branded
 * districts, compares the saved schools with fresh school data.
 */
package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DashboardAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.cache.ImageCache;
import mobile.en.com.educationalnetworksmobile.cache.ImageParams;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.DashboardHelper;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.helpers.PushProvisionServicesHelper;
import mobile.en.com.educationalnetworksmobile.helpers.SchoolDataHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.Dashboard;
import mobile.en.com.models.dashboard.DashboardData;
import mobile.en.com.models.dashboard.DashboardItem;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.push.PushFailureModel;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Serves as the listener for three helpers, receiving dashboard responses, push provisioning
 * responses and school data responses on this instance; most setup also needs the host to be a
 * NavigationActivity.
 */
public class DashboardFragment extends Fragment implements DashboardHelper.OnDashboardResponseReceived, PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived, SchoolDataHelper.OnSchoolDataResponseRecieved {
    private DashboardAdapterDesignWhite mAdapterNew;
    /**
     * Static, so it is shared by every instance and outlives any one view; onCreateView replaces
     * it with the current layout's icon, and updateList sets its click handler and visibility.
     */
    public static ImageView mImgAlertTop;
    FragmentNavigation mFragmentNavigation;
    private LinearLayoutManager mLayoutManager;
    private Handler handler;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    public RelativeLayout mEmptyView;
    private ImageView mImgScrollTop;
    private DashboardHelper mDashboardHelper;
    /**
     * Number of items the handler has added to the adapter in the current load; reset to 0 before
     * each request and each rebuild, and compared with the list size to detect the last insert.
     */
    private int loadCount;
    private View view;
    /**
     * Flattened list built by prepareItems; it stays null until the first successful response,
     * which makeDashboardApiCall uses to tell whether anything has ever loaded.
     */
    private List<DashboardItem> dashboardListItems;
    /**
     * Full display width in pixels, read in onActivityCreated; it is used, less 40dp of padding,
     * to judge whether a one-line summary fits.
     */
    private int width;
    public TextView mToolbarTitle,toolbarLogout;
    private SchoolModel mSchoolModel;
    private EdunetPreferences mEdunetPreferences;


    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void setmRecyclerView(Container mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public void setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }

    private SchoolDataHelper mSchoolDataHelper;

    public SchoolModel getmSchoolModel() {
        return mSchoolModel;
    }

    PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived mOnPushProvisionServicesResponseReceived;

    public RecyclerView mRecyclerView;
    private DashboardHelper.OnDashboardResponseReceived mOnDashboardResponseReceived;

    public static DashboardFragment newInstance() {
        DashboardFragment dashboardFragment = new DashboardFragment();
        return dashboardFragment;
    }

    /**
     * Multiplies by the display density and rounds to the nearest int; for example 40dp at density
     * 2.75 gives 110, and at 1.5 gives 60.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arriving from My Classes, the host is asked to open classes and none of the dashboard
        // setup below runs, so no request is made here; a host of another type throws at the cast
        // and the exception is only logged.
        if (Constants.isFromMyClasses) {
            try {
                NavigationActivity activity = (NavigationActivity) getActivity();
                activity.classesNavigate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // All setup below relies on a NavigationActivity host and on the recycler, swipe
            // layout and buttons found in onCreateView, which runs before this callback.
            if (getActivity() != null && getActivity() instanceof NavigationActivity) {
                mDashboardHelper = new DashboardHelper(getActivity());
                mSchoolModel=((NavigationActivity) getActivity()).getmSchoolModel();
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                mToolbarTitle=getActivity().findViewById(R.id.toolbar_title);
                toolbarLogout=getActivity().findViewById(R.id.ll_logout);
                toolbarLogout.setVisibility(View.GONE);
                Utils.isNotificationIcon=mSchoolModel.getdisplayNotificationIcon();
                Utils.isLoginIcon=mSchoolModel.getdisplayLoginIcon();
                toolbar.setTitle("");
                if (mToolbarTitle != null) {
                    // The toolbar shows a fixed Contact Us title while the user-profile flag is
                    // set; otherwise it shows a school display name that Utils picks for this
                    // title view.
                    if (Constants.isUserProfileClicked) {
                        mToolbarTitle.setText("Contact Us");
                    } else {
                        mToolbarTitle.setText(Utils.getOptimumDisplayName(mSchoolModel,mToolbarTitle, getActivity()));
                    }

                }
                mLayoutManager = new LinearLayoutManager(getActivity());
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setHasFixedSize(true);

                // The adapter starts empty; the null loading placeholder and the items are added
                // later by makeDashboardApiCall and addToAdapter.
                mAdapterNew = new DashboardAdapterDesignWhite(new ArrayList<DashboardItem>(), getActivity(), this);
                mRecyclerView.setAdapter(mAdapterNew);

                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));

                // Pull to refresh only requests when a connection is available. Offline, it stops
                // the spinner and shows a no-network dialog, unless the shared flag says one is
                // already up; in that case it only clears the flag, so the next pull can show a
                // dialog.
                mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    if (NetworkUtil.isConnectionAvailable(getContext())) {
                        makeDashboardApiCall();
                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (!Constants.isAlertDialogVisible) {
                            DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep), getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text),
                                    getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                                        @Override
                                        public void onOkClicked() {
                                            Constants.isAlertDialogVisible = false;
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                            Constants.isAlertDialogVisible = false;
                                        }
                                    });
                        } else {
                            Constants.isAlertDialogVisible = false;
                        }
                    }
                });
                // Try Again in the included error layout retries the same load; requestInProgress
                // stops a repeated tap from starting a second request.
                TextView textTryAgain = view.findViewById(R.id.text_try_again);
                textTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        makeDashboardApiCall();
                    }
                });
                // Pull to refresh stays off until a load finishes; addToAdapter and the error
                // branch of loadDashBoardItems turn it back on.
                mSwipeRefreshLayout.setEnabled(false);
                width = Resources.getSystem().getDisplayMetrics().widthPixels;

                makeDashboardApiCall();
                // addToAdapter posts every adapter insert through this handler, so it must exist
                // before any item is added.
                handler = new Handler();
                mImgScrollTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Within the first ten items a smooth scroll stays short; farther down,
                        // the list jumps straight to the top instead.
                        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                            mRecyclerView.smoothScrollToPosition(0);
                        } else
                            mRecyclerView.scrollToPosition(0);

                        if (getActivity() instanceof NavigationActivity) {
                            NavigationActivity navigationActivity = (NavigationActivity) getActivity();
                            // Slides the host's bottom navigation bar back to its resting position
                            // as the list returns to the top.
                            navigationActivity.mBottomNavigationView.animate().translationY(0);
                        }
                        ViewUtils.hideTheViewsInvisible(mImgScrollTop);
                    }
                });
                // Restores the toolbar's up button and the drawer indicator, then syncs the toggle
                // so its icon matches the drawer's current state.
                if (((NavigationActivity)getActivity()).getSupportActionBar() != null) {
                    ((NavigationActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    ((NavigationActivity)getActivity()).disableSwipeDrawer(false);
                }
                if (((NavigationActivity)getActivity()).mDrawer != null) {
                    ((NavigationActivity)getActivity()).mDrawer.getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);
                    ((NavigationActivity)getActivity()).mDrawer.getActionBarDrawerToggle().syncState();
                }
            }

        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sends each flattened item down a path chosen by its module name, most ending in
     * addToAdapter. Adapter inserts run later on the handler, so flags set on an item in this loop
     * still apply when it is shown.
     */
    public void updateList() {

        // An earlier error may have hidden the list behind the empty view; showing the list first
        // lets a successful reload replace the error screen.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }

        // No items, or a fragment no longer attached to a context, is handled as a failed load.
        if (dashboardListItems == null || dashboardListItems.size() == 0 || getContext() == null) {
            onFailure();
            return;
        }
        // An exception from any item, such as a null module name, ends the loop and is only
        // logged; items already posted stay queued for the adapter.
        try {
            // Every branch passes the full list size to addToAdapter, which compares it with
            // loadCount to detect the final insert.
            for (int i = 0; i < dashboardListItems.size(); i++) {
                DashboardItem item = dashboardListItems.get(i);
                if (item.getModule().equalsIgnoreCase("NEWS")) {
                    fetchNewsItemImages(item);
                } else if (item.getModule().equalsIgnoreCase("SPOTLIGHT")) {
                    addToAdapter(item, dashboardListItems.size());

                } else if (item.getModule().equalsIgnoreCase("PHOTO_ALBUM")) {
                    fetchAlbumCoverPhotos(item);
                    // A photo album or video hides its bottom separator when it is the last item
                    // or when the next item is also a photo album or video; otherwise the continue
                    // leaves the separator alone. For example, in NEWS, VIDEO, PHOTO_ALBUM, NEWS
                    // the VIDEO hides its separator and the PHOTO_ALBUM keeps it.
                    if (i != dashboardListItems.size() - 1)
                        if (i + 1 >= dashboardListItems.size() || !isPhotoOrVideo(dashboardListItems.get(i + 1))) {
                            continue;
                        }
                    dashboardListItems.get(i).setSeparatorVisible(false);
                } else if (item.getModule().equalsIgnoreCase("VIDEO")) {
                    addToAdapter(item, dashboardListItems.size());
                    if (i != dashboardListItems.size() - 1)
                        if (i + 1 >= dashboardListItems.size() || !isPhotoOrVideo(dashboardListItems.get(i + 1))) {
                            continue;
                        }
                    dashboardListItems.get(i).setSeparatorVisible(false);
                } else if (item.getModule().equalsIgnoreCase("BULLETIN_BOARD")) {
                    // A bulletin message is marked multi-line when it contains a line break, or
                    // when ViewUtils finds it wider than the screen width less 40dp.
                    if (!TextUtils.isEmpty(item.getMessage())) {
                        if (item.getMessage().contains("\n") || item.getMessage().contains("\r")) {
                            item.setSummaryMultiLine(true);
                        } else {

                            item.setSummaryMultiLine(ViewUtils.textNotFitsWidth(view.getContext(), item.getMessage(), width - dpToPx(40, view.getContext())));
                        }
                    }
                    addToAdapter(item, dashboardListItems.size());
                } else if (item.getModule().equalsIgnoreCase("INSTAGRAM_FEED")) {
                    addToAdapter(item, dashboardListItems.size());
                } else if (item.getModule().equalsIgnoreCase("FACEBOOK_PAGE_FEED")) {
                    addToAdapter(item, dashboardListItems.size());
                } else if (item.getModule().equalsIgnoreCase("TWITTER_FEED")) {
                    addToAdapter(item, dashboardListItems.size());
                } else if (item.getModule().equalsIgnoreCase("HOME_PAGE_ALERT")) {
                    // An alert is not added to the list, which addToAdapter allows for through
                    // HAS_ALERT. Its dialog opens automatically only when neither SHOWPOP nor
                    // ALERTCANCELED is set.
                    Constants.HAS_ALERT = true;

                    if (!Constants.SHOWPOP) {
                        if (!Constants.ALERTCANCELED) {
                            DialogUtils.showAlertMessageDialog(getContext(), item);
                        }
                    }

                    // The top alert icon hides itself and reopens this item's dialog; when several
                    // alerts are present, the last one processed owns the click handler.
                    mImgAlertTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mImgAlertTop.setVisibility(View.INVISIBLE);
                            DialogUtils.showAlertMessageDialog(getContext(), item);
                        }
                    });

                } else
                    addToAdapter(item, dashboardListItems.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After the pass, the icon is INVISIBLE while SHOWPOP is set, VISIBLE when an alert was
        // seen, and GONE otherwise.
        if (Constants.SHOWPOP)
            mImgAlertTop.setVisibility(View.INVISIBLE);
        else if (Constants.HAS_ALERT)
            mImgAlertTop.setVisibility(View.VISIBLE);
        else
            mImgAlertTop.setVisibility(View.GONE);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Log.v("Data is loaded..", "Data loaded...");

        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the views and listeners that onActivityCreated and later loads depend on; the
        // dashboard request itself is not started here.
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Disable touch on the view behind the fragment
        view.setOnClickListener(null);
        NavigationActivity.screenGoogleAnalystics(getActivity(), "DashBoard");

        // Kept as a field because makeDashboardApiCall hands this reference to the dashboard
        // helper as its response listener.
        mOnDashboardResponseReceived = this;
        mEmptyView = view.findViewById(R.id.included_error_layout);

        mSchoolDataHelper = new SchoolDataHelper(getActivity());


        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        mImgAlertTop = view.findViewById(R.id.img_alert);
        mEdunetPreferences = EdunetPreferences.getInstance(getActivity());


        // Tints the alert icon with the theme's primary color; SRC_ATOP paints only where the icon
        // is opaque, so its shape is kept.
        mImgAlertTop.setColorFilter(ContextCompat.getColor(getContext(), ViewUtils.getThemeColorResId(getContext().getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
        mRecyclerView = view.findViewById(R.id.recycler_view_dashboard_modules);

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setEnabled(false);
        // Any vertical movement hides the scroll-to-top button. Once scrolling stops, the button
        // is shown unless the first item is fully visible, so it appears only when the list rests
        // away from the top.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 || dy < 0) {
                    ViewUtils.hideTheViewsInvisible(mImgScrollTop);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A result of -1, returned when no item is fully visible, also counts as away
                    // from the top and shows the button.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                    {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {
                        ViewUtils.hideTheViewsInvisible(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // No-op push provisioning callback kept for the branded-district registration; both the
        // response and the failure are ignored.
        mOnPushProvisionServicesResponseReceived = new PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived() {
            @Override
            public void onPushProvisionServicesResponseReceived(String response) {
            }

            @Override
            public void onPushProvisionFailure() {

            }
        };


        return view;

    }

    private void bioMatricAuth(Context mContext) {
        Executor executor = ContextCompat.getMainExecutor(mContext);
        BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) mContext,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                    DialogUtils.showCustomAlertDialogWithoutStyle(getContext(), null, "Authentication Required!", "Sorry you cant use app without authentication", getString(R.string.OK), getString(R.string.cancel), true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {

                        }

                        @Override
                        public void onCancelClicked() {
                            getActivity().finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
                }
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    DialogUtils.showCustomAlertDialogWithoutStyle(getContext(), null, "Authentication Required!", "Sorry you cant use app without authentication", getString(R.string.OK), getString(R.string.cancel), true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {

                        }

                        @Override
                        public void onCancelClicked() {
                            getActivity().finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
                }


            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Toast.makeText(mContext, "Authentication succeeded!",
                        Toast.LENGTH_SHORT).show();
                Constants.BiometricSuccess = true;
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });


        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authentication required ")
                .setSubtitle("Log in using your biometric credential")
                .setNegativeButtonText("Cancel")
                .setConfirmationRequired(true)
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
        try {
            biometricPrompt.authenticate(promptInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Module names are compared ignoring case, as in the checks in updateList.
     */
    private boolean isPhotoOrVideo(DashboardItem dashboardItem) {
        return dashboardItem.getModule().equalsIgnoreCase("PHOTO_ALBUM") || dashboardItem.getModule().equalsIgnoreCase("VIDEO");
    }

    @Override
    public void onDashboardResponseReceived(DashboardData dbData) {
        // Caches the response in the shared DashBoardDataBuilder; onResume reads it to tell a
        // first visit from a return.
        DashBoardDataBuilder.getInstance().setDashBoardData(dbData);
        // A non-zero notification count shows the new-notification icon while attached. A
        // null count means push registration should be tried again with the current token.
        if (dbData.getNewNotificationsCount() != null && dbData.getNewNotificationsCount() != 0) {
            if (getActivity() != null) {
                ((NavigationActivity) getActivity()).setNewNotificationIcon(true);
            }
        } else {
            if (dbData.getNewNotificationsCount() == null) {
                String fcmToken = FirebaseInstanceId.getInstance().getToken();
                if (getActivity() != null && isAdded()) {
                    PushProvisionServicesHelper pushProvisionServicesHelper = new PushProvisionServicesHelper(getActivity());
                    pushProvisionServicesHelper.pushProvisionServices(this, "Insert", EdunetPreferences.getInstance(getActivity()).createAndReturnUUID(), "Android", fcmToken);
                }
            }
            if (getActivity() != null)
                ((NavigationActivity) getActivity()).setNewNotificationIcon(false);
        }
        // Runs for every response, success or error; loadDashBoardItems handles both cases.
        loadDashBoardItems(dbData);
    }

    public void loadDashBoardItems(DashboardData dbData) {
        // A response with no error clears the in-flight flag first, then either rebuilds the list
        // or shows the no-dashboard screen when the module list is empty.
        if (dbData.getError() == null) {
            requestInProgress = false;
            Utils.isAPIError = false;
            List<Dashboard> dashboards = dbData.getDashboardList();
            if (dashboards.size() != 0) {
                // Resets for a full rebuild: old items go, a single null row stands in for
                // loading, and loadCount restarts so addToAdapter counts only this response's
                // items.
                if (dashboardListItems != null)
                    dashboardListItems.clear();
                mAdapterNew.removeAll();
                mAdapterNew.add(null);
                loadCount = 0;
                prepareItems(dashboards);
                updateList();
            } else {
                mAdapterNew.remove(null);
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_dashboard) : null, getString(R.string.no_dashboard), getString(R.string.come_back_later), "", true);
            }
        } else {
            // On an API error, pull to refresh is re-enabled so the user can retry, and both the
            // error state and the whole response are kept in static fields on Utils.
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapterNew.remove(null);
            requestInProgress = false;
            ApiErrorHandler.showError(getActivity(), dbData.getError(), mRecyclerView, mEmptyView, true, false);
            Utils.isAPIError = true;
            Utils.dbData = dbData;
        }
        try {
            // Runs only for builds whose schoolType resource is BRANDED_DISTRICT, and only while
            // isFavoritesChecked is set, which is cleared before use. Cached school data is used
            // directly; otherwise it is fetched for the user's selected school, and the result
            // arrives in onSchoolDataResponseRecieved.
            if (getActivity() != null && getActivity().getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT") && Constants.isFavoritesChecked) {
                Constants.isFavoritesChecked = false;
                if (DataBuilder.getInstance().getSchoolData() != null) {
                    loadSchoolData(DataBuilder.getInstance().getSchoolData());
                } else {
                    mSchoolDataHelper.getSchoolData(this, null, "", "", null, EdunetPreferences.getInstance(getActivity()).getUserSelectedSchoolId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (DataBuilder.getInstance() != null) {
            DataBuilder.makeNullInstance();
        }

        // Offline, only the no-network dialog flag is reset, so the next attempt can show that
        // dialog again.
        if (!NetworkUtil.isConnectionAvailable(getContext())) {
            Constants.isAlertDialogVisible = false;
        } else if (DashBoardDataBuilder.getInstance().getDashBoardData() == null) {
            if (getActivity() instanceof NavigationActivity) {
                if (!Constants.isFromMyClasses)
                    ((NavigationActivity) getActivity()).showBottomNavigationBar();
            }

            handlePendingPushRegistrationRequests();
            if (mSchoolModel != null) {
                Constants.URL_DOMAIN = mSchoolModel.getWWWSiteURL();
                NetworkManager.getInstance(getContext()).resetApiService();
            }
        } else {
            // With cached data present, the bottom bar is shown again only when returning from My
            // Classes.
            if (Constants.isFromMyClassesBack) {
                ((NavigationActivity) getActivity()).showBottomNavigationBar();
            }

        }
        // On API 21 and later the status bar takes the theme's primaryThemeColor;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= 21) {

            Window window = getActivity().getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// change the status bar color

            window.setStatusBarColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.primaryThemeColor)));

        }
    }

    /**
     * Flattens the dashboards into one list and copies each dashboard's module, params and social
     * media fields onto its items. For example, NEWS with two items, EVENTS_CALENDAR with one item
     * holding three events, and TWITTER_FEED with four items give seven entries: two news items, a
     * WEBLINKS marker, three single-event items and the first tweet, while all four tweets go to
     * Constants.twitterdashboarditem.
     */
    private List<DashboardItem> prepareItems(List<Dashboard> dashboards) {
        if (dashboardListItems == null) {
            dashboardListItems = new ArrayList<>();
        }
        dashboardListItems.clear();

        boolean isWeblinksAdded = false;
        boolean istwitterAdded = false;
        boolean isfbAdded = false;
        boolean isInstaAdded = false;

        // The static per-network feed lists are emptied so they hold only this response's items.
        Constants.instadashboarditem.clear();
        Constants.twitterdashboarditem.clear();
        Constants.fbdashboarditem.clear();
        for (int i = 0; i < dashboards.size(); i++) {
            for (int j = 0; j < dashboards.get(i).getItems().size(); j++) {
                DashboardItem item = dashboards.get(i).getItems().get(j);
                // Null items are skipped entirely.
                if (item != null) {
                    if (dashboards.get(i).getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                        List<Event> items = item.getEvents();
                        for (int k = 0; k < items.size(); k++) {
                            // A WEBLINKS marker item is inserted before the first event of each
                            // run of events; any non-event item resets the flag, so events that
                            // follow other content get a new marker.
                            if (!isWeblinksAdded) {
                                DashboardItem weblinksItem = new DashboardItem();
                                weblinksItem.setModule("WEBLINKS");
                                dashboardListItems.add(weblinksItem);
                                isWeblinksAdded = true;
                            }
                            // Each event becomes its own item: a copy of the parent item with this
                            // dashboard's module and params, holding a list of exactly that one
                            // event stamped with the parent item's date.
                            DashboardItem eventItem = new DashboardItem(item);
                            eventItem.setModule(dashboards.get(i).getModule());
                            eventItem.setParams(dashboards.get(i).getParams());
                            ArrayList<Event> events = new ArrayList<>();
                            Event event = new Event(items.get(k));
                            event.setDate(item.getDate());
                            events.add(event);
                            eventItem.setItems(events);
                            dashboardListItems.add(eventItem);
                        }

                    } else {
                        item.setModule(dashboards.get(i).getModule());
                        item.setSocialMediaID(dashboards.get(i).getSocialMediaID());
                        item.setSocialMediaName(dashboards.get(i).getSocialMediaName());
                        item.setProfileImageURL(dashboards.get(i).getProfileImageURL());
                        item.setParams(dashboards.get(i).getParams());
                        // Spotlight and social feed items take the dashboard's title.
                        if (dashboards.get(i).getModule().equalsIgnoreCase("SPOTLIGHT")
                                || dashboards.get(i).getModule().equalsIgnoreCase("INSTAGRAM_FEED")
                                || dashboards.get(i).getModule().equalsIgnoreCase("FACEBOOK_PAGE_FEED")
                                || dashboards.get(i).getModule().equalsIgnoreCase("TWITTER_FEED")) {
                            item.setTitle(dashboards.get(i).getTitle());
                        }
                        // For each social network only the first item enters the list, while every
                        // item, the first included, goes into the matching static list.
                        if (dashboards.get(i).getModule().equalsIgnoreCase("TWITTER_FEED")) {
                            if (!istwitterAdded) {
                                dashboardListItems.add(item);
                                istwitterAdded = true;
                            }
                            Constants.twitterdashboarditem.add(item);
                        } else if (dashboards.get(i).getModule().equalsIgnoreCase("FACEBOOK_PAGE_FEED")) {
                            if (!isfbAdded) {
                                dashboardListItems.add(item);
                                isfbAdded = true;
                            }
                            Constants.fbdashboarditem.add(item);
                        } else if (dashboards.get(i).getModule().equalsIgnoreCase("INSTAGRAM_FEED")) {
                            if (!isInstaAdded) {
                                dashboardListItems.add(item);
                                isInstaAdded = true;
                            }
                            Constants.instadashboarditem.add(item);
                        } else {
                            dashboardListItems.add(item);

                        }

                        isWeblinksAdded = false;
                    }
                }
            }
        }
        return dashboardListItems;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enables onCreateOptionsMenu for this fragment, which then clears the menu.
        setHasOptionsMenu(true);
    }

    /**
     * Reads the registrations recorded as failed from preferences and sends each again with the
     * current FCM token and device UUID. Each host switches the shared URL_DOMAIN and rebuilds the
     * API service before its request, so callers must restore the domain afterwards, as onResume
     * does.
     */
    public void handlePendingPushRegistrationRequests() {
        ArrayList<PushFailureModel> failedHosts = Utils.getFailedHostsFromPreferences(getActivity());
        if (failedHosts != null && failedHosts.size() != 0) {
            for (PushFailureModel model : failedHosts) {
                String fcmToken = FirebaseInstanceId.getInstance().getToken();
                Constants.URL_DOMAIN = model.getHost();
                NetworkManager.getInstance(getContext()).resetApiService();
                // Push mode 0 registers (Insert) and any other value unregisters (Delete). Hosts
                // without website ids use the plain call; the others use the branded-district
                // call, which also takes the host and the id list.
                if (model.getWebsiteIds() == null) {
                    PushProvisionServicesHelper pushProvisionServicesHelper = new PushProvisionServicesHelper(getActivity());
                    pushProvisionServicesHelper.pushProvisionServices(this, model.getPushMode().intValue() == 0 ? "Insert" : "Delete", EdunetPreferences.getInstance(getActivity()).createAndReturnUUID(), "Android", fcmToken);
                } else {
                    PushProvisionServicesHelper pushProvisionServicesHelper = new PushProvisionServicesHelper(getActivity());
                    pushProvisionServicesHelper.pushProvisionServicesForBrandedDistrict(this, model.getHost(), model.getPushMode().intValue() == 0 ? "Insert" : "Delete", EdunetPreferences.getInstance(getActivity()).createAndReturnUUID(), "Android", fcmToken, model.getWebsiteIds());
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Removes any items already in the menu, so this screen shows no options of its own.
        menu.clear();


        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    /**
     * True from the moment a request is sent until loadDashBoardItems or onFailure handles its
     * result; makeDashboardApiCall returns early while it is set.
     */
    private boolean requestInProgress = false;

    @Override
    public void onFailure() {
        requestInProgress = false;

        // The loading placeholder is removed before the attachment check, so it goes even when the
        // fragment is detached.
        mAdapterNew.remove(null);
        if (getActivity() == null || !isAdded())
            return;
        // A failed pull to refresh ends with a failure dialog. Otherwise the no-dashboard view is
        // shown when online, or the no-network view with Try Again when offline.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.showCustomAlertDialog(getActivity(), null, getString(R.string.failure), getString(R.string.something_went_wrong), getString(R.string.OK), "", false, false, false, new OkClickListener() {
                @Override
                public void onOkClicked() {

                }

                @Override
                public void onCancelClicked() {

                }
            });
        } else if (mobile.en.com.educationalnetworksmobile.utils.NetworkUtil.isConnectionAvailable(getActivity())) {
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_dashboard) : null, getString(R.string.no_dashboard), getString(R.string.come_back_later), "", true);
        } else {
            Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep) : null, getActivity().getString(R.string.no_network_title), getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.try_again), false);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mFragmentNavigation stays null when the host does not implement FragmentNavigation.
        if (context instanceof FragmentNavigation) {

            mFragmentNavigation = (FragmentNavigation) context;
        }
    }

    /**
     * Implemented by a host that can push a new fragment onto its navigation.
     */
    public interface FragmentNavigation {
        public void pushFragment(Fragment fragment);
    }


    /**
     * Sets the summary's multi-line flag by the same rule as bulletin messages, then queues the
     * item with layout type 0 when it has no image path, or with the type DataBindingUtils picks
     * for the item.
     */
    private void fetchNewsItemImages(DashboardItem item) {
        try {

            if (!TextUtils.isEmpty(item.getSummary())) {
                if (item.getSummary().contains("\n") || item.getSummary().contains("\r")) {
                    item.setSummaryMultiLine(true);
                } else {
                    item.setSummaryMultiLine(ViewUtils.textNotFitsWidth(view.getContext(), item.getSummary(), width - dpToPx(40, view.getContext())));
                }

            }


            if (item.getImagesInfo() == null || item.getImagesInfo().getPath() == null) {
                addToAdapter(item, dashboardListItems.size(), 0);
            } else {
                int layoutType = DataBindingUtils.getLayoutType(item, getContext());

                addToAdapter(item, dashboardListItems.size(), layoutType);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Items without a cover, a cover location or image info are queued unchanged. Missing
     * dimensions default to 60% of the screen width and 60% of that for height, which is 648 by
     * 388 on a 1080px screen. A size that is not positive also skips caching.
     */
    private void fetchAlbumCoverPhotos(DashboardItem item) {
        if (item.getAlbumCover() == null || item.getAlbumCover().getPhotoLocation() == null || item.getAlbumCover().getImagesInfo() == null) {
            addToAdapter(item, dashboardListItems.size());
            return;
        }
        Integer width = item.getAlbumCover().getImagesInfo().getWidth();
        Integer height = item.getAlbumCover().getImagesInfo().getHeight();
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (width == null)
            width = (int) (screenWidth * 0.6);
        if (height == null)
            height = (int) ((screenWidth * 0.6) * 0.6);
        if (width == 0 || height == 0 || width <= 0 || height <= 0) {
            addToAdapter(item, dashboardListItems.size());
            return;
        }
        // Every branch scales height by screen width over image width and sets width to the screen
        // width; 648 by 388 on a 1080px screen becomes 1080 by 646.
        float aspect = (float) width / height;
        // scale the cover to the screen width, keeping its aspect ratio
        if (aspect > 1) {
            height = (int) (height / ((float) width / Resources.getSystem().getDisplayMetrics().widthPixels));
            width = Resources.getSystem().getDisplayMetrics().widthPixels;

        } else if (aspect > 0.79) {
            height = (int) (height / ((float) width / Resources.getSystem().getDisplayMetrics().widthPixels));
            width = Resources.getSystem().getDisplayMetrics().widthPixels;
        } else {
            height = (int) (height / ((float) width / Resources.getSystem().getDisplayMetrics().widthPixels));
            width = Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        // The cache entry, keyed by photo location with the item's record id, size and type, is
        // written at once, while the adapter insert runs later on the handler, so the entry exists
        // before the item is bound.
        addToAdapter(item, dashboardListItems.size());
        ImageCache.getImageCache().addImageDetailsToCache(item.getAlbumCover().getPhotoLocation()
                , new ImageParams(item.getRecId(), width, height, item.getType()));
    }


    /**
     * Queues one insert on the main-thread handler. The guard drops inserts once loadCount already
     * equals size. When loadCount reaches the expected count, the null placeholder is removed and
     * pull to refresh is re-enabled; for example, 6 items including an alert finish after 5
     * inserts.
     */
    private void addToAdapter(DashboardItem item, int size) {
        handler.post(() -> {
            if (loadCount + 1 > size)
                return;
            mAdapterNew.add(item);

            loadCount++;
            // the home page alert is shown as a dialog, not added to the list
            int expectedItemCount = Constants.HAS_ALERT ? size - 1 : size;
            if (loadCount == expectedItemCount) {
                mAdapterNew.remove(null);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Same as the two-argument version, but the posted task stamps the item's layout type just
     * before adding it.
     */
    private void addToAdapter(DashboardItem item, int size, int layoutType) {
        handler.post(() -> {
            if (loadCount + 1 > size)
                return;
            item.setType(layoutType);
            mAdapterNew.add(item);

            loadCount++;
            // the home page alert is shown as a dialog, not added to the list
            int expectedItemCount = Constants.HAS_ALERT ? size - 1 : size;
            if (loadCount == expectedItemCount) {
                mAdapterNew.remove(null);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void makeDashboardApiCall() {
        // Prevents overlapping loads. The flag is cleared in loadDashBoardItems, for both
        // success and error responses, and in onFailure.
        if (requestInProgress)
            return;
        // A request is sent when online, or when offline with nothing ever loaded: loadCount
        // restarts and the placeholder is removed and added again before the helper, which also
        // receives the list, empty view and refresh layout, is called.
        if (mobile.en.com.educationalnetworksmobile.utils.NetworkUtil.isConnectionAvailable(getActivity())) {
            requestInProgress = true;
            loadCount = 0;
            mAdapterNew.remove(null);
            mAdapterNew.add(null);
            mDashboardHelper.getDashboard(mOnDashboardResponseReceived, mRecyclerView, mEmptyView, false, mSwipeRefreshLayout);
        } else if (dashboardListItems == null) {
            requestInProgress = true;
            loadCount = 0;
            mAdapterNew.remove(null);
            mAdapterNew.add(null);
            mDashboardHelper.getDashboard(mOnDashboardResponseReceived, mRecyclerView, mEmptyView, false, mSwipeRefreshLayout);
        } else {
            // Offline with data already loaded, a pull to refresh is stopped and a no-network
            // dialog is shown. Otherwise the no-network error view replaces the list and pull to
            // refresh is turned off.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
                DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep), getActivity().getString(R.string.no_network_title), getActivity().getString(R.string.no_network_sub_text),
                        getActivity().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                mRecyclerView.scrollTo(0,0);
                            }

                            @Override
                            public void onCancelClicked() {
                            }
                        });
            } else {
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep) : null, getActivity().getString(R.string.no_network_title), getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.try_again), false);
                ViewUtils.showTheViews(mEmptyView);

                mSwipeRefreshLayout.setRefreshing(false);

                mSwipeRefreshLayout.setEnabled(false);
            }
        }
        // The progress dialog is hidden on every path, including right after a request has been
        // started.
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void onSchoolDataResponseRecieved(SchoolData data) {

        // Caches the response in DataBuilder so that loadSchoolData can reuse it on a later check.
        DataBuilder.getInstance().setSchoolData(data);
        String websiteesids = "";
        if (data.getError() == null) {
            ArrayList<SchoolModel> mList = Utils.getSchoolsListFromPreferences(getActivity());
            // Counts the saved schools that match a returned school by website id. A count that
            // differs from the saved list's size, such as 2 matches for 3 saved schools, triggers
            // registration with the mandatory saved school ids and the managed school ids joined
            // by commas.
            int len = 0;
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < data.getSchoolList().size(); j++) {
                    if (mList.get(i).getWebsiteID().equalsIgnoreCase(data.getSchoolList().get(j).getWebsiteID())) {
                        len = len + 1;
                    }
                }
            }
            if (len != mList.size()) {
                for (int i = 0; i < mList.size(); i++) {
                    if (i == 0) {
                        if (mList.get(i).isMandatory())
                            websiteesids = mList.get(i).getWebsiteID();
                    } else {
                        if (mList.get(i).isMandatory()) {
                            websiteesids = websiteesids + "," + mList.get(i).getWebsiteID();
                        }
                    }
                }
                ArrayList<String> manage_schoolList = Utils.get_Manage_School_List(getActivity());
                if (manage_schoolList != null) {
                    for (int k = 0; k < manage_schoolList.size(); k++) {
                        Log.v("manage school list...", "managed schoollist..." + manage_schoolList.get(k));

                        if (k == 0) {
                            websiteesids = websiteesids + manage_schoolList.get(k);
                        } else {
                            websiteesids = websiteesids + "," + manage_schoolList.get(k);
                        }
                    }
                }
                makeBrandedDistrictPushNotificationRegistration(websiteesids);
            }
        } else if (!Constants.isSchollLoaded) {
            AlertDialog.Builder mDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            mDialog.setTitle("");
            mDialog.setMessage(data.getError().getMessage());
            mDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });
            mDialog.show();
        }

    }

    /**
     * Applies the same matching and registration steps as onSchoolDataResponseRecieved to school
     * data that is already cached, instead of a fresh response.
     */
    public void loadSchoolData(SchoolData data) {
        String websiteesids = "";
        if (data.getError() == null) {
            ArrayList<SchoolModel> mList = Utils.getSchoolsListFromPreferences(getActivity());
            int len = 0;
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < data.getSchoolList().size(); j++) {
                    if (mList.get(i).getWebsiteID().equalsIgnoreCase(data.getSchoolList().get(j).getWebsiteID())) {
                        len = len + 1;
                    }
                }
            }
            if (len != mList.size()) {
                for (int i = 0; i < mList.size(); i++) {
                    if (i == 0) {
                        if (mList.get(i).isMandatory())
                            websiteesids = mList.get(i).getWebsiteID();
                    } else {
                        if (mList.get(i).isMandatory()) {
                            websiteesids = websiteesids + "," + mList.get(i).getWebsiteID();
                        }
                    }
                }
                ArrayList<String> manage_schoolList = Utils.get_Manage_School_List(getActivity());
                if (manage_schoolList != null) {
                    for (int k = 0; k < manage_schoolList.size(); k++) {
                        if (k == 0) {
                            websiteesids = websiteesids + manage_schoolList.get(k);
                        } else {
                            websiteesids = websiteesids + "," + manage_schoolList.get(k);
                        }
                    }
                }
                makeBrandedDistrictPushNotificationRegistration(websiteesids);
            }
        } else if (!Constants.isSchollLoaded) {
            AlertDialog.Builder mDialog = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            mDialog.setTitle("");
            mDialog.setMessage(data.getError().getMessage());
            mDialog.setPositiveButton("OK", (arg0, arg1) -> {

            });
            mDialog.show();
        }
    }

    private void makeBrandedDistrictPushNotificationRegistration(String websiteIds) {

        Log.v("Dashboard data list...", "Dashboiard data list.." + websiteIds);
        if (!TextUtils.isEmpty("") && !TextUtils.isEmpty(websiteIds)) {
            String fcmToken = FirebaseInstanceId.getInstance().getToken();
            ArrayList<PushFailureModel> failedHosts = Utils.getFailedHostsFromPreferences(getActivity());
            if (failedHosts == null) {
                failedHosts = new ArrayList<>();
            }
            failedHosts.add(new PushFailureModel("", 0, false, websiteIds));
            Gson GsonObj = new Gson();
            String failedHostsJson = GsonObj.toJson(failedHosts);
            EdunetPreferences.getInstance(getActivity()).setFailedPushHostsList(failedHostsJson);
            PushProvisionServicesHelper pushProvisionServicesHelper = new PushProvisionServicesHelper(getActivity());
            pushProvisionServicesHelper.pushProvisionServicesForBrandedDistrict(mOnPushProvisionServicesResponseReceived, "", "Insert", mEdunetPreferences.createAndReturnUUID(), "Android", fcmToken, websiteIds);
        }
    }

    /**
     * Responses from handlePendingPushRegistrationRequests and from the registration in
     * onDashboardResponseReceived arrive here and are ignored, as are their failures below.
     */
    @Override
    public void onPushProvisionServicesResponseReceived(String response) {

    }

    @Override
    public void onPushProvisionFailure() {

    }
}
