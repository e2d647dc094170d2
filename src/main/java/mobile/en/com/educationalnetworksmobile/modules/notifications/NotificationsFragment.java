/*
 * Lists the user's notifications in a RecyclerView. makeNotificationsApiCall adds a null loading
 * row and asks NotificationsHelper for data. The answer arrives in
 * onNotificationsResponseReceived, which replaces the list and starts a background thread. That
 * thread works out each item's layout type and posts the item to the main thread. There
 * addToAdapter appends it and counts it in loadCount until the whole batch is in, then removes the
 * loading row. Pull-to-refresh, the error view's try-again text and an "UPDATE_NOTIFICATIONS"
 * broadcast all reload the list. Error code 3007 triggers a single push registration, after which
 * the list reloads.
 */
package mobile.en.com.educationalnetworksmobile.modules.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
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

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.NotificationsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.helpers.NotificationsHelper;
import mobile.en.com.educationalnetworksmobile.helpers.PushProvisionServicesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.push.Notification;
import mobile.en.com.models.push.NotificationsData;

public class NotificationsFragment extends Fragment
        implements NotificationsHelper.OnNotificationsResponseReceived, PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived {
    private NotificationsAdapter mNotificationsAdapter;
    /**
     * Holds the items of the latest successful response in server order. The date of item 0 is
     * saved once every item has been added.
     */
    private List<Notification> mNotificationsList;
    private View view;

    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private ImageView mImgScrollTop;

    private String mToolbarTitleString;

    TextView toolbarTitle, toolbarLogout;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Stops overlapping requests. It is set when a request starts and cleared by both the success
     * and the failure callback.
     */
    private boolean requestInProgress;
    /**
     * Counts the items of the current batch already added to the adapter. It is reset to zero at
     * each request.
     */
    private int loadCount = 0;

    /**
     * This Handler is created in onCreateView on the main thread, so its posts run on the UI
     * thread.
     */
    private Handler handler;

    private EdunetPreferences mEdunetPreferences;

    private BroadcastReceiver mBroadcastReciever;

    /**
     * Lets the 3007 registration run only once for this fragment instance, so a repeated 3007
     * cannot loop between registering and reloading.
     */
    public boolean shouldTryRegisterForNotifications = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    public static NotificationsFragment newInstance() {
        NotificationsFragment fragment = new NotificationsFragment();

        return fragment;
    }

    /**
     * Scales dp by the screen density and rounds the result. For example, 15dp at density 1.5 is
     * 22.5, which rounds to 23px.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * This runs after onCreateView, so all the views used here have already been looked up. The
     * receiver registered here is paired with the unregister in onDestroyView.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        IntentFilter iff = new IntentFilter();
        iff.addAction("UPDATE_NOTIFICATIONS");
        mBroadcastReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ViewUtils.showToast(getContext(), "New notification recieved, updating list");
                makeNotificationsApiCall();
            }
        };
        getActivity().registerReceiver(mBroadcastReciever, iff);
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // When the first fully visible row is below 10, the list scrolls to the top with
                // animation. Farther down, it jumps straight to the top.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10) {
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    mRecyclerView.scrollToPosition(0);
                }

                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity navigationActivity = ((NavigationActivity) getActivity());
                    // Resetting translationY to 0 slides the host's bottom navigation back into
                    // view.
                    navigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);

            }
        });

        // The refresh spinner takes the theme's colorAccent.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorAccent)));

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(getContext())) {
                makeNotificationsApiCall();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // The shared flag is checked so that a second no-network dialog does not stack on
                // one already showing. Both buttons clear it.
                if (!Constants.isAlertDialogVisible) {
                    DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep), getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
        });
        // The try-again text sits in the included error layout and repeats the request.
        TextView textTryAgain = view.findViewById(R.id.text_try_again);

        textTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeNotificationsApiCall();
            }
        });

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts empty and is filled one item at a time by addToAdapter.
        mNotificationsAdapter = new NotificationsAdapter(new ArrayList<>(), getActivity(), mRecyclerView);
        mRecyclerView.setAdapter(mNotificationsAdapter);

        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbarLogout = getActivity().findViewById(R.id.ll_logout);
        // The logout control in the host's toolbar is hidden while this screen is shown.
        toolbarLogout.setVisibility(View.GONE);

        if (toolbarTitle != null) {
            toolbarTitle.setText(mToolbarTitleString);
        }

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
        }

        // In NavigationActivity, this screen turns off the up arrow and the swipe drawer.
        if (getActivity() != null && getActivity() instanceof NavigationActivity && ((NavigationActivity) getActivity()).getSupportActionBar() != null) {
            ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((NavigationActivity) getActivity()).disableSwipeDrawer(true);
        }

        // First load of the list.
        makeNotificationsApiCall();

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clearing the menu removes any items the host activity added for this screen.
        menu.clear();
    }

    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notifications_layout, container, false);

        NavigationActivity.screenGoogleAnalystics(getActivity(), "Notification");

        mRecyclerView = view.findViewById(R.id.notifications_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        Constants.isDashboard = false;
        // Pull-to-refresh starts disabled; the first answer turns it on.
        mSwipeRefreshLayout.setEnabled(false);
        mNotificationsList = new ArrayList<>();
        mEdunetPreferences = EdunetPreferences.getInstance(getActivity());

        Log.v("Edunetpreferances..", "Edupreferances.." + mEdunetPreferences.getdisplayNotificationIconFlag() + "..static data.." + Utils.isNotificationIcon);

        mToolbarTitleString = "Notifications";

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any vertical movement hides the scroll-to-top button. It reappears only when
                // scrolling stops away from the first row.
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

        mEmptyView = view.findViewById(R.id.included_error_layout);
        // Setting a listener makes the root view clickable, even with a null listener. Taps on
        // empty areas are then consumed instead of reaching views underneath.
        view.setOnClickListener(null);
        handler = new Handler();
        return view;
    }

    /**
     * The list view is shown again if an error view had replaced it. Items are then handed to the
     * adapter from a separate thread, one at a time, in list order.
     */
    private void updateList(final List<Notification> NotificationsList) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }

        new Thread() {
            public void run() {
                for (int i = 0; i < NotificationsList.size(); i++) {
                    fetchImagesInNotifications(NotificationsList.get(i), NotificationsList.size());
                }
            }
        }.start();
    }

    private void fetchImagesInNotifications(Notification notification, int adapter_count) {
        // Items with no image info or no image path get layout type 0. The rest get their type
        // from DataBindingUtils.
        if (notification.getImagesInfo() == null || notification.getImagesInfo().getPath() == null) {
            addToAdapter(notification, adapter_count, 0);
        } else {
            int layoutType = DataBindingUtils.getLayoutType(notification, getContext());
            addToAdapter(notification, adapter_count, layoutType);
        }
    }

    private void addToAdapter(Notification notification, int size, int type) {
        handler.post(() -> {
            // Items beyond the batch size are dropped. For example, with size 5, a sixth post
            // finds loadCount at 5 and returns.
            if (loadCount + 1 > size) {
                return;
            }

            notification.setType(type);
            mNotificationsAdapter.add(notification);
            loadCount++;
            // Last item added: drop the loading row and remember the newest date
            if (loadCount == size) {
                // Removing null takes out the loading row added before the batch. The date of the
                // first item is then saved under Constants.URL_DOMAIN.
                mNotificationsAdapter.remove(null);
                Utils.insertNotificationRequestDataToPreferences(getContext(), Constants.URL_DOMAIN, mNotificationsList.get(0).getDate());
            }
        });
    }

    @Override
    public void onFailure() {
        try {
            // A failure clears the request flag, stops the spinner and drops the loading row. The
            // no-notifications view is shown in place of the list.
            requestInProgress = false;
            mSwipeRefreshLayout.setRefreshing(false);
            mNotificationsAdapter.remove(null);
            Utils.setErrorView(mRecyclerView, mEmptyView,
                    getContext(),
                    getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_notifications) : null,
                    getString(R.string.no_notifications),
                    getString(R.string.come_back_later),
                    "",
                    true);
        } catch (IllegalStateException e) {
            // getString throws IllegalStateException when the fragment is no longer attached.
            // Catching it keeps a late callback from crashing.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
        }

        if (!NetworkUtil.isConnectionAvailable(getContext())) {
            // Being offline on resume clears the dialog flag, so the next refresh can show the
            // no-network dialog again.
            Constants.isAlertDialogVisible = false;
        }


    }

    @Override
    public void onDestroyView() {
        if (mBroadcastReciever != null) {
            // The receiver is nulled after unregistering so that a later call does not unregister
            // it twice.
            getActivity().unregisterReceiver(mBroadcastReciever);
            mBroadcastReciever = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPushProvisionServicesResponseReceived(String response) {
        DialogUtils.hideProgressDialog();
        makeNotificationsApiCall();
    }

    @Override
    public void onPushProvisionFailure() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void onNotificationsResponseReceived(NotificationsData notificationsData) {
        requestInProgress = false;
        DialogUtils.hideProgressDialog();
        // Pull-to-refresh, which starts disabled, is turned on with the first answer.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);

        // On success, the list and the adapter are emptied and a null loading row is added.
        // updateList then fills the adapter asynchronously. An empty list without an error shows
        // the empty view, but only while the fragment is attached.
        if (notificationsData.getError() == null && notificationsData.getNotifications() != null && notificationsData.getNotifications().size() != 0) {
            mNotificationsList.clear();
            mNotificationsAdapter.removeAll();
            mNotificationsAdapter.add(null);
            mNotificationsList.addAll(notificationsData.getNotifications());
            updateList(mNotificationsList);
        } else {
            mNotificationsAdapter.remove(null);
            if (notificationsData.getError() != null) {
                ApiErrorHandler.showError(getActivity(), notificationsData.getError(), mRecyclerView, mEmptyView, true, false);
            } else {
                if (isAdded() && !isDetached() && getActivity() != null) {

                    Utils.setErrorView(mRecyclerView, mEmptyView,
                            getContext(),
                            getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_notifications) : null,
                            getString(R.string.no_notifications),
                            getString(R.string.come_back_later),
                            "",
                            true);
                }
            }
        }

        // Device not registered for push: register once, then reload
        if (notificationsData.getError() != null && notificationsData.getError().getCode().equalsIgnoreCase("3007") && shouldTryRegisterForNotifications) {
            shouldTryRegisterForNotifications = false;

            String token = FirebaseInstanceId.getInstance().getToken();
            DialogUtils.displayProgressDialog(getContext());
            EdunetPreferences edunetPreferences = EdunetPreferences.getInstance(getActivity());
            String profileUUID = edunetPreferences.createAndReturnUUID();
            PushProvisionServicesHelper pushProvisionServicesHelper = new PushProvisionServicesHelper(getActivity());
            pushProvisionServicesHelper.pushProvisionServices(this, "Insert", profileUUID, "Android", token);
        }
    }

    public void makeNotificationsApiCall() {
        // A call made while a request is in flight is ignored. The offline branch never sets the
        // flag, so it can be repeated.
        if (requestInProgress) {
            return;
        }
        if (!NetworkUtil.isConnectionAvailable(getActivity())) {
            Utils.setErrorView(mRecyclerView, mEmptyView,
                    getActivity(),
                    getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep) : null,
                    getActivity().getString(R.string.no_network_title),
                    getActivity().getString(R.string.no_network_sub_text),
                    getActivity().getString(R.string.try_again),
                    false);
            ViewUtils.showTheViews(view);

        } else {
            // The batch counter is reset here. The null row added next acts as the loading row
            // until the batch completes or fails.
            loadCount = 0;
            requestInProgress = true;
            mNotificationsAdapter.add(null);
            NotificationsHelper notificationsHelper = new NotificationsHelper(getContext());
            notificationsHelper.getNotifications(this, mRecyclerView, mEmptyView, false, null, null);
        }
    }
}
