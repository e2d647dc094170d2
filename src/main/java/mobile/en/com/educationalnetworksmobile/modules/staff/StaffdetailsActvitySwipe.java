/*
 * Shows a swipeable pager of staff profiles, one page per non-section entry of the list passed in
 * the launching intent, opening on an entry that matches the selected staff member. onCreate
 * strips section rows from that list, picks the start index and hands the same list to a state
 * pager adapter that builds a StaffFragment for each page. Each fragment fills a collapsing header
 * from its Item and requests that person's details through DepartmentDetailsHelper by record id.
 * The result returns through the OnDepartmentDetailsResponseReceived callback, which fills a
 * RecyclerView or shows an error dialog.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityStaffDetailsLayoutCollapsableBinding;
import mobile.en.com.educationalnetworksmobile.helpers.DepartmentDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.HeaderView;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentDetailsData;
import mobile.en.com.models.staff.Item;

public class StaffdetailsActvitySwipe extends BaseActivity {

    private ViewPager viewPager;
    private Item staff;
    private Bundle bundle;
    /**
     * Pager index to open on; it stays 0 when no list entry matches the selected staff member.
     */
    private int position;
    private View errorView;
    private DepartmentDetailsHelper mDepartmentDetailsHelper;
    private SectionsPagerAdapter sectionsPagerAdapter;
    private ArrayList<Item> stafflist;
    /**
     * Holds one wrapper per list entry whose title and department match the selected staff member.
     */
    private ArrayList<StaffDetailsWrapper> stafflistwrapper;

    /**
     * Pairs a staff record id with a placeholder Item and a placeholder details object, plus a
     * fetched flag that starts false.
     */
    private class StaffDetailsWrapper {
        private String recId;
        private DepartmentDetailsData departmentDetailsData;
        private Item item;
        private boolean fetched;

        public String getRecId() {
            return recId;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public DepartmentDetailsData getDepartmentDetailsData() {
            return departmentDetailsData;
        }

        public void setDepartmentDetailsData(DepartmentDetailsData departmentDetailsData) {
            this.departmentDetailsData = departmentDetailsData;
        }

        public Item getItem() {
            return item;
        }

        public void setItem(Item item) {
            this.item = item;
        }

        public boolean isFetched() {
            return fetched;
        }

        public void setFetched(boolean fetched) {
            this.fetched = fetched;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects two extras: "staff_details", a Parcelable Item for the chosen person, and
        // "staff_list", a serializable ArrayList of Item, which is filtered in place below.
        bundle = getIntent().getExtras();
        staff = bundle.getParcelable("staff_details");
        stafflist = (ArrayList<Item>) bundle.getSerializable("staff_list");
        mDepartmentDetailsHelper = new DepartmentDetailsHelper(this);

        stafflistwrapper = new ArrayList<>();
        if (stafflist != null) {
            // Removing through the iterator avoids a ConcurrentModificationException. It must run
            // before the match loop so the indices found there line up with the pager pages, which
            // read the same filtered list.
            Iterator<Item> iter = stafflist.iterator();
            while (iter.hasNext()) {
                Item ll = iter.next();
                if (ll.isSection()) {
                    iter.remove();
                }
            }

            // Title and department are compared case-insensitively, and when several entries
            // match, position ends on the last one. Example: a filtered list [A/Math, B/Math,
            // A/Math] with A/Math selected gives two wrappers and position 2.
            for (int i = 0; i < stafflist.size(); i++) {
                if (!stafflist.get(i).isSection() && stafflist.get(i).getTitle().equalsIgnoreCase(staff.getTitle()) &&
                        stafflist.get(i).getDepartment().equalsIgnoreCase(staff.getDepartment())) {
                    StaffDetailsWrapper staffDetailsWrapper = new StaffDetailsWrapper();
                    staffDetailsWrapper.setRecId(stafflist.get(i).getRecordId());
                    staffDetailsWrapper.setItem(new Item());
                    staffDetailsWrapper.setDepartmentDetailsData(new DepartmentDetailsData());
                    stafflistwrapper.add(staffDetailsWrapper);
                    position = i;
                }
            }
        }

        setContentView(R.layout.activity_staffdetails_actvity_swipe);

        viewPager = findViewById(R.id.view_pager);

        errorView = findViewById(R.id.included_error_layout);

        // If the layout starts with the pager hidden, the pager is shown and the error layout
        // hidden in its place.
        if (viewPager.getVisibility() == View.GONE) {
            viewPager.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }

        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        viewPager.setCurrentItem(position);

    }

    /**
     * Pages read stafflist directly, so the page count and each page's Item follow the filtered
     * list. FragmentStatePagerAdapter keeps only nearby fragments alive and saves the state of
     * those it drops.
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return StaffFragment.newInstance(stafflist.get(position));
        }

        @Override
        public int getCount() {
            return stafflist.size();
        }

        /**
         * POSITION_NONE tells the pager that no existing page keeps its place, so any
         * notifyDataSetChanged destroys and rebuilds all live pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }

    /**
     * Shows one staff member: header fields come from the Item, and the list below is filled when
     * the details response arrives.
     */
    public static class StaffFragment extends Fragment implements DepartmentDetailsHelper.OnDepartmentDetailsResponseReceived {

        private Toolbar mToolbar;
        private String mToolbarTitleString;
        private HeaderView headerView;
        private RecyclerView mRecyclerView;
        private DepartmentDetailsHelper mDepartmentDetailsHelper;
        private Item mItem;
        private DepartmentDetailsAdapter mDepartmentDetailsAdapter;
        private List<DepartmentDetail> mDepartmentDetailsList;
        private LinearLayoutManager mLayoutManager;
        private RelativeLayout mEmptyView;
        ActivityStaffDetailsLayoutCollapsableBinding binding;
        View view;
        ArrayList<DepartmentDetail> modules;
        private AppBarLayout mAppBarLayout;

        /**
         * The item is held in a field and also kept in fragment arguments, so a page recreated by
         * the system without going through newInstance reads it back from the arguments.
         */
        public static StaffFragment newInstance(Item sectionNumber) {
            StaffFragment fragment = new StaffFragment();
            fragment.setstaffDetails(sectionNumber);
            Bundle args = new Bundle();
            args.putParcelable("staff_item", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public void setstaffDetails(Item item) {
            mItem = item;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            // The pager adds the returned view itself, so nothing is attached to a parent here.
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_staff_details_layout_collapsable, null, false);
            view = binding.getRoot();
            mRecyclerView = view.findViewById(R.id.schedule_list);

            // mItem is null when the system recreated the fragment through its no-arg constructor;
            // the arguments stored by newInstance then supply it.
            if (mItem == null && getArguments() != null) {
                mItem = getArguments().getParcelable("staff_item");
            }

            if (mItem != null) {
                binding.setStaff(mItem);
            }

            mDepartmentDetailsHelper = new DepartmentDetailsHelper(getActivity());

            // This lookup replaces the one made just after inflation, so department_category_list
            // is the list used from here on.
            mRecyclerView = view.findViewById(R.id.department_category_list);
            mEmptyView = view.findViewById(R.id.included_error_layout);
            headerView = view.findViewById(R.id.float_header_view);
            mAppBarLayout = view.findViewById(R.id.app_bar_layout);
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);

            // Build.MANUFACTURER is compared case-insensitively. On matching devices the header
            // gets 15 px of bottom padding, and its other padding is set to 0.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                headerView.setPadding(0, 0, 0, 15);
            }


            if (mItem != null) {

                // Each header line shows its field or is hidden when the field is null or empty,
                // since TextUtils.isEmpty covers both cases.
                if (!TextUtils.isEmpty(mItem.getTitle())) {
                    headerView.getTitle().setText(mItem.getTitle());
                } else {
                    ViewUtils.hideTheViews(headerView.getTitle());
                }

                if (!TextUtils.isEmpty(mItem.getPosition())) {
                    headerView.getDesignation().setText(mItem.getPosition());
                } else {
                    ViewUtils.hideTheViews(headerView.getDesignation());
                }

                if (!TextUtils.isEmpty(mItem.getDepartment())) {
                    // For the "My Teachers" department, the favorite header replaces the
                    // department name when it is present; otherwise the department name is shown.
                    if (mItem.getDepartment().equalsIgnoreCase("My Teachers")) {
                        if (!TextUtils.isEmpty(mItem.getFavoriteHeader())) {
                            headerView.getDepartment().setText(mItem.getFavoriteHeader());
                        } else {
                            headerView.getDepartment().setText(mItem.getDepartment());
                        }
                    } else {
                        headerView.getDepartment().setText(mItem.getDepartment());
                    }


                } else {
                    ViewUtils.hideTheViews(headerView.getDepartment());
                }

                if (!TextUtils.isEmpty(mItem.getEmail())) {
                    headerView.getEmail().setText(mItem.getEmail());
                } else {
                    ViewUtils.hideTheViews(headerView.getEmail());
                }

                binding.setStaff(mItem);

                // The fragment itself is the listener, so the result comes back in
                // onDepartmentDetailsResponseReceived, and the request is keyed by the staff
                // record id. When mItem is null, no request is made and the list stays unfilled.
                mDepartmentDetailsHelper.getDepartments(this,
                        binding.getRoot(),
                        mEmptyView,
                        mItem.getRecordId(), "u", true, null, true);
            }

            mToolbar = view.findViewById(R.id.toolbar);
            TextView title = view.findViewById(R.id.toolbar_title);

            // Every page whose view gets created makes its own toolbar the activity's action bar,
            // so the bar in use belongs to the page built most recently. The casts require the
            // host activity to be StaffdetailsActvitySwipe.
            if (mToolbar != null) {
                mToolbar.setTitle("");
                title.setText("Staff");
                NavigationActivity.screenGoogleAnalystics(getActivity(), title.getText().toString());
                ((StaffdetailsActvitySwipe) getActivity()).setSupportActionBar(mToolbar);
                ((StaffdetailsActvitySwipe) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((StaffdetailsActvitySwipe) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                // The back-arrow drawable is tinted with the toolbar icon colour; SRC_ATOP keeps
                // the icon's shape and replaces its colour.
                final Drawable upArrow = ContextCompat.getDrawable(getContext(), R.drawable.abc_ic_ab_back_material);
                upArrow.setColorFilter(ContextCompat.getColor(getContext(), R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                ((StaffdetailsActvitySwipe) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Up navigation acts as a back press for the whole activity, not a move to
                        // the previous page.
                        getActivity().onBackPressed();
                    }
                });
            }

            return view;
        }


        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Retaining the instance keeps fields such as mItem and binding across configuration
            // changes instead of recreating the fragment.
            setRetainInstance(true);
        }

        /**
         * Applies pending data-binding changes now rather than at the next frame.
         */
        public void refresh() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        @Override
        public void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetailsData) {
            // A null error marks success. getActivity() is checked because the response can arrive
            // after the page has been detached, for example once it has been swiped far enough to
            // be destroyed. On success the shared DataBuilder copy is overwritten by whichever
            // page's response came last.
            if (departmentDetailsData.getError() == null) {
                Log.d("test", "Array size = " + departmentDetailsData.getDepartmentDetailsList().size());
                if (getActivity() != null) {
                    updateList(departmentDetailsData.getDepartmentDetailsList());

                    DataBuilder.getInstance().setDepartmentDetails(departmentDetailsData);
                }
            } else if (getActivity() != null) {
                // The activity is captured up front so the dialog callback does not depend on this
                // fragment still being attached.
                final FragmentActivity activity = getActivity();
                // OK on the error dialog finishes the whole activity, not just this page; cancel
                // leaves everything as it is.
                ApiErrorHandler.showError(activity, departmentDetailsData.getError(), new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        activity.finish();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            }
        }

        @Override
        public void onFailure() {

        }

        /**
         * Builds a fresh adapter on every call instead of updating an existing one, passing this
         * page's Item and record id along with the rows.
         */
        private void updateList(ArrayList<DepartmentDetail> body) {
            // The list is shown and the empty layout hidden only if the list was hidden; when the
            // list is already visible, the empty layout is left untouched.
            if (mRecyclerView.getVisibility() == View.GONE) {
                ViewUtils.showTheViews(mRecyclerView);
                ViewUtils.hideTheViews(mEmptyView);
            }
            this.mDepartmentDetailsList = body;
            mDepartmentDetailsAdapter = new DepartmentDetailsAdapter(mDepartmentDetailsList, getActivity(), mRecyclerView, mToolbar, mItem.getRecordId(), mItem, mItem.getTitle(), mToolbarTitleString);
            mRecyclerView.setAdapter(mDepartmentDetailsAdapter);

            // disable dragging of the app bar
            if (mAppBarLayout.getLayoutParams() != null) {
                // The cast requires the app bar's direct parent to be a CoordinatorLayout. A new
                // Behavior replaces whatever the layout set, and its callback returning false
                // stops touches on the app bar itself from dragging it.
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return false;
                    }
                });
                layoutParams.setBehavior(behavior);
            }
        }
    }
}
