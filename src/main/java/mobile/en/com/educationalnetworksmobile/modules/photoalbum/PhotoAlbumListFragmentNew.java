/*
 * Lists the sub-albums of a photo album, opened either as a home-screen module or from a
 * department. onCreateView reads the arguments and picks the toolbar title and, for departments,
 * the directory path and album id. It then builds a vertical list backed by
 * PhotoAlbumListAdapterNew and starts the first PhotoAlbumHelper request with the fragment as
 * callback. A non-empty response refills mPhotoAlbumList and hands it to the adapter through
 * updateList; empty, error and failure results show an error view and turn pull-to-refresh off.
 * Pull-to-refresh goes through photoalbumapicall, which checks connectivity first.
 */
package mobile.en.com.educationalnetworksmobile.modules.photoalbum;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import mobile.en.com.educationalnetworksmobile.adapters.PhotoAlbumListAdapterNew;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.helpers.PhotoAlbumHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.models.photoalbum.SubAlbum;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class PhotoAlbumListFragmentNew extends Fragment implements PhotoAlbumHelper.OnPhotoAlbumResponseReceived {

    private RecyclerView mRecyclerView;
    private List<SubAlbum> mPhotoAlbumList;
    private PhotoAlbumListAdapterNew mPhotoAlbumListAdapter;
    private LinearLayoutManager mLayoutManager;
    private PhotoAlbumHelper.OnPhotoAlbumResponseReceived mOnPhotoAlbumResponseReceived;
    private PhotoAlbumHelper mPhotoAlbumHelper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private String mAlbumRecID = "";
    private String mToolbarTitleString;
    private String mActionBarTitle;
    TextView toolbarTitle;
    private HomescreenItem mHomescreenItem;
    private RelativeLayout mEmptyView;
    private Boolean mIsFromDepartments = false;
    private String recordId="";
    private String directory="";
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // album_rec_id defaults to an empty string when the key is missing.
            mAlbumRecID = bundle.getString("album_rec_id", "");
            mActionBarTitle = bundle.getString("actionbar_title");
        }
        View rootView = inflater.inflate(R.layout.fragment_photo_album, container, false);
        getActivity().getWindow().setSoftInputMode(16);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.photo_album_list);

        mOnPhotoAlbumResponseReceived = this;
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        // Refresh stays disabled until the first response arrives, so a pull cannot overlap the
        // first load.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            photoalbumapicall();
        });
        mPhotoAlbumHelper = new PhotoAlbumHelper(getActivity());

        mPhotoAlbumList = new ArrayList<>();

        // Default title, kept when no other source gives one.
        mToolbarTitleString = "Photo Albums";
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        if (!mIsFromDepartments) {
            mHomescreenItem = getArguments().getParcelable("homescreen_module");
            if (mHomescreenItem != null) {
                if (!TextUtils.isEmpty(mHomescreenItem.getTitle())) {
                    mToolbarTitleString = mHomescreenItem.getTitle();
                    mToolbarTitleString="Photo Albums";
                }
            }
        } else {
            // In the department branch the title comes from actionbar_title, and the directory
            // joins directory_path with the record id: with no directory_path and rec_id "42" it
            // becomes "departments/42".
            mToolbarTitleString =getArguments().getString("actionbar_title");
            DepartmentDetail mDepartmentList = getArguments().getParcelable("department");
            recordId=getArguments().getString("rec_id");
            directory=getArguments().getString("directory_path","departments/")+recordId;
            // A department with a non-empty RECID replaces the album id from album_rec_id; an
            // empty RECID clears it; a missing department leaves it unchanged.
            if (mDepartmentList != null && mDepartmentList.getRECID() != null) {
                if (!TextUtils.isEmpty(mDepartmentList.getRECID())) {
                    mAlbumRecID = mDepartmentList.getRECID();
                }else{
                    mAlbumRecID="";
                }
            }
        }
        final Toolbar mToolbar = getActivity().findViewById(R.id.toolbar);
        mToolbar.setTitle("");

        // Outside departments, a module with a title shows mToolbarTitleString; otherwise a
        // non-empty actionbar_title wins over the default.
        if (!mIsFromDepartments) {
            if (mHomescreenItem != null && !TextUtils.isEmpty(mHomescreenItem.getTitle())) {
                toolbarTitle.setText(mToolbarTitleString);
            } else {
                if (!TextUtils.isEmpty(mActionBarTitle)) {
                    toolbarTitle.setText(mActionBarTitle);
                } else {
                    toolbarTitle.setText(mToolbarTitleString);
                }
            }
        } else {
            toolbarTitle.setText(mToolbarTitleString);
        }
        // Analytics logs mToolbarTitleString, which can differ from the shown title when
        // actionbar_title is the one displayed.
        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);
        mEmptyView = (RelativeLayout) rootView.findViewById(R.id.included_error_layout);
        // Setting a click listener, even null, makes the root clickable, so taps on empty space
        // are consumed here and do not reach views underneath.
        rootView.setOnClickListener(null);


        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter starts with its own empty list; data reaches it later through setList in
        // updateList.
        mPhotoAlbumListAdapter = new PhotoAlbumListAdapterNew(new ArrayList<>(), this.getActivity(), mRecyclerView, mIsFromDepartments);
        mPhotoAlbumListAdapter.setCurrentToolbarTitle(toolbarTitle.getText().toString());
        mRecyclerView.setAdapter(mPhotoAlbumListAdapter);

        // First load; the response or failure callbacks below re-enable or keep off
        // pull-to-refresh.
        mPhotoAlbumHelper.getPhotoAlbum(this, mRecyclerView, mEmptyView, directory,mAlbumRecID, true, mSwipeRefreshLayout);

        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mRecyclerView.getWindowVisibleDisplayFrame(r);
                // Example: with a root height of 2000 and r.bottom at 1200, the keypad height is
                // 800, above the 300 threshold, so the bottom navigation is hidden; with r.bottom
                // at 1900 it is 100 and the bar stays visible.
                int screenHeight = mRecyclerView.getRootView().getHeight();
                // r.bottom is the position above soft keypad or
                // device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight > screenHeight * 0.15) {
                    if (getActivity() instanceof NavigationActivity) {
                        NavigationActivity mNavigationActivity = (NavigationActivity) getActivity();
                        mNavigationActivity.mBottomNavigationView.setVisibility(View.GONE);
                    }
                } else {
                    if (getActivity() instanceof NavigationActivity) {
                        NavigationActivity mNavigationActivity = (NavigationActivity) getActivity();
                        mNavigationActivity.mBottomNavigationView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Visibility is switched only when the list is GONE; in every case the list is then passed to
     * the adapter.
     */
    private void updateList(List<SubAlbum> list) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }
        mPhotoAlbumListAdapter.setList(list);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(PhotoAlbumListFragmentNew.class.getSimpleName(), "onAttachCalled");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // On attach the listener moved to the window's observer, which the decor view returns.
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        // Puts back the title passed as current_screen_title, so the screen underneath shows its
        // own title again.
        toolbarTitle.setText(getArguments().getString("current_screen_title"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        int stackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        Log.d(PhotoAlbumListFragmentNew.class.getSimpleName(), "stackCount = " + stackCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(PhotoAlbumListFragmentNew.class.getSimpleName(), "onResumeCalled");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(PhotoAlbumListFragmentNew.class.getSimpleName(), "onPauseCalled");
    }

    @Override
    public void onPhotoAlbumResponseReceived(PhotoAlbumModel photoAlbumModel) {
        // Refresh is turned on first and turned off again for empty or error results, so it stays
        // usable only after a non-empty list.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        if (photoAlbumModel != null && photoAlbumModel.getError() == null) {
            // Only a non-empty sub-album list replaces the current contents; an empty one shows
            // the no-photos view instead.
            if (photoAlbumModel.getSubAlbums().size() != 0) {
                mPhotoAlbumList.clear();
                mPhotoAlbumList.addAll(photoAlbumModel.getSubAlbums());
                mPhotoAlbumListAdapter.notifyDataSetChanged();
                DialogUtils.hideProgressDialog();
                updateList(mPhotoAlbumList);
            } else {
                // getString needs the fragment to be attached, so the error view is only built
                // while isAdded is true.
                if (isAdded()) {
                    Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_photos) : null, getString(R.string.no_photos), getString(R.string.come_back_later), "", true);
                }
                mSwipeRefreshLayout.setEnabled(false);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else {
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.setRefreshing(false);
            if (isAdded()) {
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_photos) : null, getString(R.string.no_photos), getString(R.string.come_back_later), "", true);
            }
        }
    }

    @Override
    public void onFailure() {
        // A failure shows a generic message with no subtitle and leaves pull-to-refresh off, so
        // the screen must be opened again to retry.
        if (getActivity() != null && isAdded()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            Utils.setErrorView(mRecyclerView, mEmptyView,
                    getActivity(),
                    getActivity() == null ? null : ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_photos), getString(R.string.something_went_wrong), "", "", true);

        }
    }

    public void photoalbumapicall() {
        // Without a connection no request is made: the spinner stops and a dialog explains the
        // problem, and its OK button scrolls the list back to the top.
        if (NetworkUtil.isConnectionAvailable(getActivity())) {
            mPhotoAlbumHelper.getPhotoAlbum(mOnPhotoAlbumResponseReceived, mRecyclerView, mEmptyView, directory,mAlbumRecID, false, mSwipeRefreshLayout);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep), getActivity().getString(R.string.no_network_title),
                    getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
