/*
 * Shows a swipeable set of class detail pages, one per class passed in the launching intent, and
 * opens on the class the user picked. The activity reads a parcelable "class_details" and a
 * serializable "class_list" from its extras and drops classes flagged as having HTML content. It
 * finds the picked class's index by record id and gives the filtered list to a
 * FragmentStatePagerAdapter that builds one ClassFragment per page. Each fragment inflates a
 * data-bound layout with description, attachments, departments and an "Add to My Class" control,
 * and subscribes or unsubscribes through ManageClassesHelper, which reports back through
 * onManageClassesResponseReceived. Pages share subscription state through the static
 * Constants.isClassModelSubscribed flag. When the stored profile for Constants.URL_DOMAIN is
 * missing or has no token, the fragment opens a login screen with request code 10005.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.NewClassDepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.NewClassesAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.NewActivityClassDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.Department;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Host activity for the pager; its fields are read by the inner SectionsPagerAdapter, so they must
 * be filled before the adapter is created at the end of onCreate.
 */
public class NewClassDetailsActivitySwipe extends BaseActivity {
    private SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;
    private View errorView;
    /**
     * Launch extras kept whole so that each page fragment receives the homescreen item, TYPE and
     * actionbar_title values.
     */
    Bundle bundle;
    /**
     * Filtered list backing the pager; stays null when the extras hold no "class_list", and then
     * the pager has zero pages.
     */
    List<Class> mClassList;
    Class mclasseModel;
    /**
     * Index of the picked class in the filtered list; it stays 0 when no record id matches.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras with "class_details", because both the bundle and the
        // parcelled model are dereferenced below without a check.
        bundle=getIntent().getExtras();
        mclasseModel = bundle.getParcelable("class_details");

        // The list travels as a Serializable, so it is read back by casting to ArrayList of Class.
        ArrayList<Class> classes = (ArrayList<Class>) bundle.getSerializable("class_list");
        mClassList = (List<Class>) classes;
        if (mClassList != null) {
            // Removal goes through the iterator so the list can shrink during traversal without a
            // ConcurrentModificationException. Filtering runs before the index search, so position
            // refers to the filtered list: for [A with HTML, B, C] and picked C, the list becomes
            // [B, C] and position becomes 1.
            Iterator<Class> iterator = mClassList.iterator();
            while (iterator.hasNext()) {
                Class obj = iterator.next();
                if (obj.isHasHTMLContent()) {
                    iterator.remove();
                }
            }
        }
        if (mClassList != null) {
            for (int i=0;i<mClassList.size();i++){
                if(mClassList.get(i)!=null) {
                    // Record ids are compared ignoring case, and null entries are skipped; the
                    // loop does not stop on a match, so if several entries match, the last one
                    // wins.
                    if (mClassList.get(i).getRECID().equalsIgnoreCase(mclasseModel.getRECID())){
                        position = i;
                    }
                }
            }
        }
       // The layout is set only after the list and index are ready, because the adapter reads them
       // as soon as it is attached.
       setContentView(R.layout.activity_class_details_swipe);
        viewPager = findViewById(R.id.pager);
        errorView = findViewById(R.id.included_error_layout);
        // Makes sure the pager is shown and the error layout hidden before pages are added.
        if(viewPager.getVisibility()== View.GONE){
            viewPager.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
        // Create an adapter that knows which fragment should be shown on each page
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set the adapter onto the view pager
        viewPager.setAdapter(sectionsPagerAdapter);
        // Called after setAdapter so the index is checked against getCount of the filtered list.
        viewPager.setCurrentItem(position);


    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated in this activity pass through
        // ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * A {@link FragmentStatePagerAdapter} that returns a fragment corresponding to
     * one of the classes in the list.
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds a fresh fragment for the class at this index and passes it the activity's launch
         * bundle.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a ClassFragment (defined as a static inner class below).
            return ClassFragment.newInstance(mClassList.get(position),bundle);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of a NullPointerException.
            return mClassList == null ? 0 : mClassList.size();
        }


        @Override
        public int getItemPosition(Object object)
        {
            // Returning POSITION_NONE makes the pager treat every existing page as removed when
            // the data set changes, so pages are rebuilt instead of reused.
            return POSITION_NONE;
        }
    }
    /**
     * One page of class details. It implements the toggle listener for the subscribe button and
     * the ManageClassesHelper callback, so it is passed to the helper as the receiver of
     * subscription responses.
     */
    public static class ClassFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, ManageClassesHelper.OnManageClassesResponseReceived {


        private RelativeLayout attachments;
        Bundle bundledata;
        /**
         * True while the description is clamped to three lines; set by setViewMoreVisibility and
         * flipped by the View More link.
         */
        Boolean isDescriptionCollapsed = false;
        /**
         * Set when the user taps the "Add to My Class" text, and used to word the login message as
         * subscribing rather than unsubscribing.
         */
        private boolean isaddmyClass = false;
        private ToggleButton mToggleButtonSubscribe;
        View view;
        private Toolbar mToolbar;
        Class mClassModel;
        private LinearLayoutManager mLayoutManager;
        private NewClassDepartmentDetailsAdapter mDepartmentDetailsAdapter;
        private RecyclerView mRecyclerView;
        RecyclerView mrecyclerview;
        private LinearLayout mLinearLayoutAssignmentsHolder;
        private RelativeLayout mRelativeLayoutAssignmentsHolder;
        private String mToolbarTitleString;
        private List<DepartmentDetail> mDepartmentDetailsList;
        private RelativeLayout staff_data_holder;
        /**
         * Names of the class's staff, in the same order as the model's staff list.
         */
        private String[] mStaffArray;
        private NewActivityClassDetailsLayoutBinding mBinding;
        LinearLayout ll_header;
        View header_view;
        RecyclerView rv_stafflist;
        private TextView title;
        TextView tv_homework_title,viewMore;
        TextView description,muser_attachment_count,muser_classes_title;
        private TextView mtextaddmyclass;
        ImageView mtexticonaddmyclass;
        private HomescreenItem mHomescreenItem;
        private LinearLayout mLinearLayoutFiles;
        /**
         * The class model and bundle are stored in fields and also copied into arguments, so
         * onCreateView can restore them when the fragment is recreated.
         */
        public static ClassFragment newInstance( @NonNull Class classdetails,Bundle bundle) {
            ClassFragment classFragment= new ClassFragment();
            classFragment.setclassDetails(classdetails,bundle);
            Bundle args = new Bundle();
            args.putParcelable("class_details", classdetails);
            Bundle data = new Bundle();
            // Only three values from the launch bundle are copied into the arguments, so after
            // recreation bundledata holds just the homescreen item, TYPE and actionbar_title. The
            // bundle passed in must be non-null.
            data.putParcelable("bundle_id_homescreen", bundle.getParcelable("bundle_id_homescreen"));
            data.putString("TYPE", bundle.getString("TYPE"));
            data.putString("actionbar_title", bundle.getString("actionbar_title"));
            args.putBundle("bundle_data", data);
            classFragment.setArguments(args);
            return classFragment;
        }
        /**
         * Sets the fields directly; these are lost when the system recreates the fragment, which
         * is why newInstance also stores copies in the arguments.
         */
        public void setclassDetails(@NonNull Class classdetails,Bundle bundle) {
            this.mClassModel=classdetails;
            this.bundledata=bundle;
        }
        RelativeLayout content_frame;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Restores from the arguments only when the field is empty, which is the case after
            // the system rebuilds the fragment through its no-argument constructor.
            if (mClassModel == null && getArguments() != null) {
                mClassModel = getArguments().getParcelable("class_details");
                bundledata = getArguments().getBundle("bundle_data");
            }
            // Inflated with no parent and not attached; the pager adds the returned root view
            // itself.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.new_activity_class_details_layout, null, false);
            view = mBinding.getRoot();
            // bundledata must be non-null at this point; it comes from the fields or from the
            // arguments restored above.
            mHomescreenItem = bundledata.getParcelable("bundle_id_homescreen");
            mLinearLayoutFiles = view.findViewById(R.id.ll_files_holder);
            header_view = view.findViewById(R.id.header_view);
            attachments = view.findViewById(R.id.rl_attachments_holder);
            rv_stafflist=view.findViewById(R.id.rv_stafflist);
            viewMore=view.findViewById(R.id.view_more);
            tv_homework_title=view.findViewById(R.id.tv_homework_title);
            // The link colour is resolved from the link_color attribute of the current theme, so
            // View More follows the active theme.
            viewMore.setTextColor(ContextCompat.getColor(getActivity(),
                    ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.link_color)));
            ll_header=view.findViewById(R.id.ll_header);
            mToolbar = view.findViewById(R.id.toolbar);
            mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));
            mRelativeLayoutAssignmentsHolder = view.findViewById(R.id.rl_assignments_holder);
            mLinearLayoutAssignmentsHolder = view.findViewById(R.id.ll_assignment_holder);
            mRecyclerView = view.findViewById(R.id.department_category_list);
            mrecyclerview = view.findViewById(R.id.attachments_container_homework);
            mToggleButtonSubscribe = view.findViewById(R.id.toggle_button_subscribe);
            description = view.findViewById(R.id.text_description);
            mtextaddmyclass = view.findViewById(R.id.text_add_myclass);
            mtexticonaddmyclass = view.findViewById(R.id.text_icon_add_myclass);
            muser_classes_title = (TextView) view.findViewById(R.id.attachents);
            muser_attachment_count = (TextView) view.findViewById(R.id.user_attachment_count);
            content_frame=view.findViewById(R.id.content_frame);
            // This layout manager serves the department list, which updateList fills later.
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            // Applies the shared app bar animation from ViewUtils to this page's app bar.
            ViewUtils.animateAppBar((AppBarLayout) view.findViewById(R.id.appbar_layout));
            title = (TextView) view.findViewById(R.id.toolbar_title);
            // onCheckedChanged acts only on presses, so the setChecked and toggle calls made later
            // in code do not start subscribe requests.
            mToggleButtonSubscribe.setOnCheckedChangeListener(this);
            // TYPE must be present in bundledata; for submitted homework the header and its
            // divider view are hidden.
            if (bundledata.getString("TYPE").equalsIgnoreCase("SUBMITTED_HOMEWORK")) {
                ll_header.setVisibility(View.GONE);
                header_view.setVisibility(View.GONE);
            }
            // The tap goes ahead only for a logged-in user who is neither admin nor teacher; with
            // no profile, no token, or an admin or teacher role it returns without any feedback.
            mtextaddmyclass.setOnClickListener(v -> {
                UserProfileData userProfileData = Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);
                if (userProfileData != null) {
                    if (!TextUtils.isEmpty(userProfileData.getToken())) {
                        if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()) {
                            return;
                        }
                    } else
                        return;
                } else
                    return;
                // The analytics label is the current text of the toolbar title view.
                Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", title.getText().toString(), "Add to My Class list");
                // Set before the call so that, if a login dialog appears, it asks the user to log
                // in to subscribe.
                isaddmyClass = true;
                handleTogglesForSubscribeclass();


            });


            // Opens the homework list for this class, passing the record id as its own extra and
            // the model and title inside a bundle.
            mLinearLayoutAssignmentsHolder.setOnClickListener(v -> {
                Log.d(getActivity().getLocalClassName(), "recordId=" + mClassModel.getRECID());
                Utils.googleAnalyticsHitsUpdate(getContext(), "list_select", title.getText().toString(), "Assignment");
                Intent assignments = new Intent(getActivity(), NewHomeworkActivity.class);
                assignments.putExtra("class_rec_id", mClassModel.getRECID());
                Bundle bundle = new Bundle();
                bundle.putParcelable("class_details", mClassModel);
                bundle.putString("title_url", title.getText().toString());
                assignments.putExtras(bundle);
                startActivity(assignments);
            });
            // The whole attachment section is guarded: any exception while reading the model's
            // files, for example when getFiles returns null, hides the attachments holder.
            try {
                List files = new ArrayList<>();
                files.clear();
                // Plain files are listed first and images after them, in one combined list.
                if(mClassModel.getFiles().getFiles()!= null)
                    files.addAll(mClassModel.getFiles().getFiles());
                if(mClassModel.getFiles().getImages()!= null)
                    files.addAll(mClassModel.getFiles().getImages());
                mrecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                mrecyclerview.setHasFixedSize(true);
                // With no files, the list, its title and the count link are all hidden, while the
                // holder itself stays visible below.
                if (files.size() == 0){
                    mrecyclerview.setVisibility(View.GONE);
                    muser_classes_title.setVisibility(View.GONE);
                    muser_attachment_count.setVisibility(View.GONE);
                }
                else {
                    // With more than two items only the first two are shown at first. For 5 items
                    // the adapter limit is 2 and the link reads "+3 more".
                    if (files.size() > 2){
                        final  NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(files, getContext(), mClassModel.getFiles().getPath(),2);
                        mrecyclerview.setAdapter(mAdapter);
                        final int remaining_items=files.size()-2;
                        muser_attachment_count.setText("+"+remaining_items+ " more");
                        muser_attachment_count.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The link text stores the state: "View Less" means the list is
                                // expanded, so a tap collapses it back to two rows; any other text
                                // expands it to the full size.
                                if (muser_attachment_count.getText().toString().equalsIgnoreCase("View Less")) {
                                    mAdapter.resetadapter(2);
                                    muser_attachment_count.setText("+" + remaining_items + " more");
                                } else {
                                    mAdapter.resetadapter(files.size());
                                    muser_attachment_count.setText("View Less");
                                }
                            }
                        });
                    }else {
                        // Two items or fewer: everything is shown, so the count link is not
                        // needed.
                        NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(files, getContext(), mClassModel.getFiles().getPath(), files.size());
                        mrecyclerview.setAdapter(mAdapter);
                        muser_attachment_count.setVisibility(View.GONE);
                    }
                    mrecyclerview.setVisibility(View.VISIBLE);
                    muser_classes_title.setVisibility(View.VISIBLE);
                    // The title always shows the total, such as "Attachments (5)", whether the
                    // list is collapsed or not.
                    muser_classes_title.setText("Attachments ("+files.size()+")");
                }
                // Reached only when no exception was thrown above.
                attachments.setVisibility(View.VISIBLE);
            }catch(Exception e) {
                attachments.setVisibility(View.GONE);
            }


            // The toolbar's own title is cleared; the name used for analytics and later screens
            // comes from actionbar_title in bundledata.
            if (mToolbar != null) {
                mToolbar.setTitle("");
                if (mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                    mToolbarTitleString = bundledata.getString("actionbar_title");
                } else {
                    mToolbarTitleString = bundledata.getString("actionbar_title");
                }
                // Logs a screen view under that title.
                NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);

                ((NewClassDetailsActivitySwipe) getActivity()).setSupportActionBar(mToolbar);

                ((NewClassDetailsActivitySwipe) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((NewClassDetailsActivitySwipe) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                // Going back also clears the static subscribed flag, so the next class detail
                // screen opened does not start in the added state.
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                        Constants.isClassModelSubscribed=false;
                    }
                });
            }
            // Opens the full attachments screen with the path and the plain file list; images are
            // not passed. The list is cast to Serializable, so the model must hold a serializable
            // list.
            attachments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.googleAnalyticsHitsUpdate(getContext(), "list_select", mToolbarTitleString, "Attachments");
                    Intent intent = new Intent(getContext(), AttachmentsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PATH", mClassModel.getFiles().getPath());
                    bundle.putSerializable("FILES", (Serializable) mClassModel.getFiles().getFiles());
                    intent.putExtra("BUNDLE", bundle);
                    startActivity(intent);
                }
            });
            if (mClassModel != null) {
                if (mClassModel != null && mLinearLayoutFiles != null && mClassModel.getFiles() != null && mClassModel.getFiles().getImagesInfo() != null &&
                        mClassModel.getFiles().getImagesInfo().size() > 0) {
                    ViewUtils.hideTheViews(mLinearLayoutFiles);
                } else {
                    ViewUtils.hideTheViews(mLinearLayoutFiles);
                }


                // Data binding fills the layout's bound fields from the model.
                mBinding.setClassesDetails(mClassModel);

                // Collects staff names; if the staff list is null the exception is printed and the
                // array stays unset or partly filled.
                try {
                    mStaffArray = new String[mClassModel.getStaff().size()];
                    for (int loop = 0; loop < mClassModel.getStaff().size(); loop++) {
                        mStaffArray[loop] = mClassModel.getStaff().get(loop).getName();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Picks the subscription controls by role. With no profile or no token nothing
                // here runs, and the layout's defaults stay. Admins and teachers see "Add
                // Assignments" and an "Assignments" heading. Other users see "Homeworks" and one
                // of three states: subscribed in the model, subscribed earlier through the static
                // flag, or not subscribed.
                UserProfileData userProfileData = Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);
                if (userProfileData != null) {
                    if (!TextUtils.isEmpty(userProfileData.getToken())) {
                        if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()) {
                            mtextaddmyclass.setText("Add Assignments");
                            mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.ic_plus));
                            mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_558A18));
                            tv_homework_title.setText("Assignments");

                        }else{
                            tv_homework_title.setText("Homeworks");
                            if (mClassModel.isSubscribed()) {
                                mToggleButtonSubscribe.setChecked(true);
                                mtextaddmyclass.setText("Added to My Class");
                                mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                                mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
                                mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_9E9E9E));
                                mtextaddmyclass.setClickable(false);
                            }else if(Constants.isClassModelSubscribed){
                                mtextaddmyclass.setText("Added to My Class");
                                mToggleButtonSubscribe.setChecked(true);
                                mtextaddmyclass.setClickable(false);
                                mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                                mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_9E9E9E));
                                mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
                            }
                            else {
                                // Not subscribed: the text stays clickable and the toggle is
                                // unchecked so the user can add the class.
                                mtextaddmyclass.setText("Add to My Class");
                                mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.ic_plus));
                                mToggleButtonSubscribe.setChecked(false);
                                mtextaddmyclass.setClickable(true);
                                mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_558A18));
                                if(Constants.CURRENT_THEME ==20){
                                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_66df32));
                                }else {
                                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_558A18));
                                }
                            }

                        }

                    }
                }

                // Departments are mapped in a posted task; a null list hides the whole department
                // frame.
                if(mClassModel.getDepartments()!=null){
                    updateList(mClassModel.getDepartments());
                    content_frame.setVisibility(View.VISIBLE);
                }else{
                    content_frame.setVisibility(View.GONE);
                }

            }
            description.setText(mClassModel.getDescription());

            // Line counts are only known after layout, so the check waits for the first global
            // layout and then removes its own listener so that it runs once per view creation.
            description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setViewMoreVisibility();
                    description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            viewMore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // isDescriptionCollapsed means "collapsed". setViewMoreVisibility sets it to true when
                    // it clamps the text to 3 lines, so the first tap expands the text and the
                    // next tap collapses it again.
                    if(isDescriptionCollapsed){
                        isDescriptionCollapsed=false;
                        viewMore.setText("View Less");
                        description.setMaxLines(Integer.MAX_VALUE);

                    }else {
                        isDescriptionCollapsed=true;
                        viewMore.setText("View More");
                        description.setMaxLines(3);
                    }
                }
            });

            return view;
        }

        /**
         * Hides the link and removes the clamp when the text fits in three lines. Otherwise it
         * clamps to three lines and shows "View More": a five-line description shows three lines
         * and the link.
         */
        private void setViewMoreVisibility() {
            if(description.getLineCount()<=3){

                viewMore.setVisibility(View.GONE);
                description.setMaxLines(Integer.MAX_VALUE);
            }else {

                viewMore.setVisibility(View.VISIBLE);
                description.setMaxLines(3);
                viewMore.setText("View More");
                // Collapsed state, so the next tap expands the description
                isDescriptionCollapsed = true;
            }
        }


        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Retaining the instance keeps mClassModel and bundledata across configuration
            // changes. They are also kept in fragment arguments, from which onCreateView restores
            // them when the fragment is recreated.
            setRetainInstance(true);
        }
        /**
         * Subscribes through the helper, then switches the text to the added state at once instead
         * of waiting for the response. Admins and teachers instead have the text hidden. Without a
         * profile or token it shows a login dialog.
         */
        private void handleTogglesForSubscribeclass() {
            UserProfileData userProfileData = Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                ManageClassesHelper manageClassesHelper = new ManageClassesHelper(getContext());
                // The call sites put the class id in the third argument to subscribe and in the
                // fourth to unsubscribe, as in the confirmation dialog below; this fragment
                // receives the response.
                manageClassesHelper.manageClasses(ClassFragment.this, true, mClassModel.getRECID(), "");
                if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()) {
                    mtextaddmyclass.setVisibility(View.GONE);
                    return;
                } else {
                    mtextaddmyclass.setText("Added to My Class");
                    mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                    mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_9E9E9E));
                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
                    mtextaddmyclass.setClickable(false);
                    mClassModel.setSubscribed(true);
                    // The static flag lets pages built afterwards show the added state even when
                    // their model has not been updated.
                    Constants.isClassModelSubscribed=true;

                }

            } else {
                // The wording follows isaddmyClass, so a tap on the add text reads "You need to
                // login to subscribe to this class."
                final String confirmationMessage = new StringBuilder("You need to login to ").append(isaddmyClass ? "subscribe to" : "unsubscribe from").append(" this class.").toString();
                DialogUtils.showCustomAlertDialog(getContext(), null, "Login Required!",
                        confirmationMessage,
                        "Goto Login",
                        "Stay here", true, true,false,
                        new OkClickListener() {
                            @Override
                            public void onOkClicked() {

                                // Flips the toggle's checked state; the listener sees no press, so
                                // no request is sent.
                                mToggleButtonSubscribe.toggle();
                                // Records in the shared Constants that login was started from the
                                // classes screen before the login screen is opened.
                                Constants.isClassesToLogin = true;
                                DialogUtils.custom_alertDialog.dismiss();
                                Intent intent = new Intent(getContext(), LoginPromptActivity.class);
                                // Request code 10005 is the one onActivityResult checks to resume
                                // the subscribe flow.
                                startActivityForResult(intent, 10005);
                            }

                            @Override
                            public void onCancelClicked() {
                                mToggleButtonSubscribe.toggle();
                            }
                        });
            }
        }


        /**
         * Copies the staff member's fields into a staff Item and opens the staff details screen
         * with it under "staff_details"; a null staff member is ignored.
         */
        private void navigateToStaffDetails(Staff staff) {
            if (staff != null) {
                Item item = new Item();
                item.setTitle(staff.getName());
                item.setPosition(staff.getPosition());
                item.setIsThumbnailRound(staff.isThumbnailRound());
                item.setThumbnail(staff.getThumbnail());
                item.setImage(staff.getImage());
                item.setEmail(staff.getEmail());
                item.setRecordId(staff.getRECID());

                Intent staffIntent = new Intent(getContext(), StaffDetailsActivity.class);
                Bundle monthDetails = new Bundle();
                monthDetails.putParcelable("staff_details", item);
                monthDetails.putString("actionbar_title", mToolbarTitleString);
                staffIntent.putExtras(monthDetails);
                startActivity(staffIntent);
            }
        }
        /**
         * Each Department becomes a DepartmentDetail carrying only its name and record id; every
         * other field is set to an empty string or zero before the list goes to the adapter.
         */
        private void updateList(final List<Department> departmentDetailsList) {
            // The Handler is bound to the looper of the calling thread, here the main thread, so
            // the posted task runs after onCreateView has returned.
            Handler handler = new Handler();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("test", mClassModel.getRECID());
                    mDepartmentDetailsList = new ArrayList<>();
                    for (int i = 0; i < departmentDetailsList.size(); i++) {
                        DepartmentDetail departmentDetail = new DepartmentDetail();
                        departmentDetail.setTitle(departmentDetailsList.get(i).getName());
                        departmentDetail.setRECID(departmentDetailsList.get(i).getRECID());
                        departmentDetail.setModule("");
                        departmentDetail.setCategoryREC_ID("");
                        departmentDetail.setClassREC_ID("");
                        departmentDetail.setNumAlbums(0);
                        departmentDetail.setUrl("");
                        departmentDetail.setCourseREC_ID("");
                        departmentDetail.setuREC_ID("");
                        mDepartmentDetailsList.add(departmentDetail);

                    }

                    // The adapter receives the recycler view, toolbar, class id and name and the
                    // screen title, so rows can open their own screens with that context.
                    mDepartmentDetailsAdapter = new NewClassDepartmentDetailsAdapter(mDepartmentDetailsList, getActivity(), mRecyclerView, mToolbar, mClassModel.getRECID(), mClassModel.getClassName(), mToolbarTitleString, true);
                    mRecyclerView.setAdapter(mDepartmentDetailsAdapter);

                }
            });


        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // isPressed tells user taps apart from setChecked and toggle calls in code, which also
            // fire this listener.
            if (buttonView.isPressed()) {
                handleTogglesForSubscribeButton(buttonView, isChecked, this);
            }
        }
        /**
         * Logged in: checking subscribes at once, while unchecking first asks for confirmation
         * using the course name. Not logged in: a login dialog whose wording follows isChecked.
         */
        public void handleTogglesForSubscribeButton(CompoundButton buttonView, boolean isChecked, final ClassFragment classDetailsFragment) {

            UserProfileData userProfileData = Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                // Only the subscribe toggle's id is handled; any other button is ignored.
                switch (buttonView.getId()) {
                    case R.id.toggle_button_subscribe:
                        if (isChecked) {
                            ManageClassesHelper manageClassesHelper = new ManageClassesHelper(getContext());
                            manageClassesHelper.manageClasses(classDetailsFragment, true, mClassModel.getRECID(), "");
                        } else {
                            DialogUtils.showCustomAlertDialog(getContext(), null, "",
                                    getString(R.string.unsubscribe_message, mClassModel.getCourseName()),
                                    getString(R.string.ok), getString(R.string.cancel),
                                    true, true,true,
                                    new OkClickListener() {
                                        @Override
                                        public void onOkClicked() {
                                            ManageClassesHelper manageClassesHelper = new ManageClassesHelper(getContext());
                                            // Confirmed: the class id goes in the fourth argument,
                                            // which the helper uses for unsubscribing.
                                            manageClassesHelper.manageClasses(classDetailsFragment, true, "", mClassModel.getRECID());
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                            // Cancelled: the toggle is set back to checked,
                                            // because the user's tap had unchecked it.
                                            mToggleButtonSubscribe.setChecked(true);
                                        }
                                    });
                        }
                        break;
                }
            } else {
                // For an unchecked toggle the message reads "You need to login to unsubscribe from
                // this class."
                final String confirmationMessage = new StringBuilder("You need to login to ").append(isChecked ? "subscribe to" : "unsubscribe from").append(" this class.").toString();
                DialogUtils.showCustomAlertDialog(getContext(), null, "Login Required!",
                        confirmationMessage,
                        "Goto Login",
                        "Stay here", true, true,false,
                        new OkClickListener() {
                            @Override
                            public void onOkClicked() {

                                // Undoes the toggle change before leaving, marks login as started
                                // from classes, opens the login screen for result 10005 and then
                                // closes the shared dialog.
                                mToggleButtonSubscribe.toggle();
                                Constants.isClassesToLogin = true;
                                Intent intent = new Intent(getContext(), LoginPromptActivity.class);
                                startActivityForResult(intent, 10005);
                                DialogUtils.custom_alertDialog.dismiss();
                            }

                            @Override
                            public void onCancelClicked() {
                                // Staying on the page undoes the toggle change the user made.
                                mToggleButtonSubscribe.toggle();
                            }
                        });
            }

        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Log.e("resultcode",""+resultCode);
            // Only the login request is handled. RESULT_OK flips the toggle and retries as a
            // subscribe. Any other result calls the handler with false, which opens the
            // unsubscribe confirmation if a token now exists and the login dialog again if not.
            // The shared dialog is dismissed in both cases.
            if (requestCode == 10005) {
                if (resultCode== Activity.RESULT_OK) {
                    mToggleButtonSubscribe.toggle();
                    handleTogglesForSubscribeButton(mToggleButtonSubscribe, true, this);
                } else {
                    handleTogglesForSubscribeButton(mToggleButtonSubscribe, false, this);
                }
                DialogUtils.custom_alertDialog.dismiss();
            }
        }

        /**
         * Called by ManageClassesHelper after a response; it sets the model and controls to the
         * subscribed state. The setChecked call does not re-enter the subscribe flow because the
         * button is not pressed.
         */
        @Override
        public void onManageClassesResponseReceived() {
            mClassModel.setSubscribed(true);
            mtextaddmyclass.setText("Added to My Class");
            mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.tick));
            mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_9E9E9E));
            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
            mtextaddmyclass.setClickable(false);
            mToggleButtonSubscribe.setChecked(true);
        }

        /**
         * Failures change nothing here, so any added state set earlier by
         * handleTogglesForSubscribeclass remains.
         */
        @Override
        public void onFailure(int i) {

        }
        @Override
        public void onResume() {
            // Logs the model's subscribed state each time the page resumes.
            super.onResume();
            Log.v("status...","status..."+mClassModel.isSubscribed());
        }

    }
}
