/*
 * Shows a swipeable pager of class detail pages, opened on the class passed in the intent extras,
 * one page per class in the passed list except those flagged as having HTML content. Each page is
 * a ClassFragment that binds one class to a data-binding layout, with links to its assignments,
 * attachments, staff and departments. The fragment manages the "Add to My Class" link and a
 * subscribe toggle, which both call ManageClassesHelper and update the UI from its reply or
 * failure callback. A user without a token is sent to a login prompt under request code 10005, and
 * the result resumes the subscribe flow. The static Constants.isClassModelSubscribed flag carries
 * an optimistic "added" state across pages and is cleared when the activity is left.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.app.Activity;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityClassDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Hosts the ViewPager, keeps the filtered class list and the start index, and hands the intent
 * extras bundle to every page it creates.
 */
public class ClassDetailsActivitySwipe extends BaseActivity {

    private ViewPager viewPager;
    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Filtered in onCreate and read by the pager adapter for both the page count and the class on
     * each page.
     */
    List<Class> mClassList;
    /**
     * Index of the opened class inside the filtered list, or 0 when no entry matches.
     */
    int position;
    private View errorView ;

    /**
     * The intent extras, kept so every page gets the same bundle with TYPE, actionbar_title and
     * the homescreen item.
     */
    Bundle bundle;
    mobile.en.com.models.classes.Class mclasseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bundle =   getIntent().getExtras();
        // The class the user tapped; its RECID picks the start page below.
        mclasseModel = bundle.getParcelable("class_details");
        // The list arrives as a Serializable extra and is cast to ArrayList, so whatever list type
        // the sender put in the extras decides whether this cast succeeds.
        mClassList = (ArrayList<Class>) bundle.getSerializable("class_list");

        if(mClassList != null) {
            // Removal goes through the iterator because calling remove on the list inside a
            // for-each would throw ConcurrentModificationException.
            Iterator<Class> it = mClassList.iterator();
            while (it.hasNext()) {
                Class class1 = it.next();
                if (class1.isHasHTMLContent()){
                    it.remove();
                }
            }

            // The search runs on the filtered list, so the index matches the pages. For example,
            // with classes A, B(html), C and C opened, B is removed and C's index becomes 1, not
            // 2.
            for (int i = 0; i < mClassList.size(); i++) {
                if(mClassList.get(i) != null) {
                    // The loop does not break, so if two entries share a RECID (case ignored) the
                    // later one wins.
                    if (mClassList.get(i).getRECID().equalsIgnoreCase(mclasseModel.getRECID())) {
                        position = i;
                    }
                }
            }
        }
        setContentView(R.layout.activity_class_details_swipe);

         viewPager = (ViewPager)findViewById(R.id.pager);
         errorView = findViewById(R.id.included_error_layout);
         // Brings the pager back and hides the included error layout whenever the layout starts
         // with the pager gone.
         if(viewPager.getVisibility() == View.GONE){
             viewPager.setVisibility(View.VISIBLE);
             errorView.setVisibility(View.GONE);
        }
         // With no class list, no adapter is set and the pager stays empty.
         if (mClassList != null) {
             sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
             viewPager.setAdapter(sectionsPagerAdapter);
             // Must follow setAdapter, since the pager can only move to an item once it knows the
             // page count.
             viewPager.setCurrentItem(position);
         }

    }

    @Override
    public void onBackPressed() {
        // Clears the shared subscribed flag as the up arrow does, so the next class opened is
        // not shown as added.
        Constants.isClassModelSubscribed = false;
        super.onBackPressed();
    }

    /**
     * One class page. It inflates its layout and wires the links in onCreateView, and tracks
     * whether the pending ManageClassesHelper call is a subscribe or an unsubscribe, so the shared
     * reply and failure callbacks know which UI state to restore.
     */
    public static class ClassFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, ManageClassesHelper.OnManageClassesResponseReceived {
        private ToggleButton mToggleButtonSubscribe;
        private TextView  mtextaddmyclass;
        RecyclerView mrecyclerview;
        /**
         * Staff names in the same order as the class's staff list, so a chooser index maps
         * straight back to a Staff entry.
         */
        private String[] mStaffArray;
        TextView viewMore;
        private RelativeLayout mRelativeLayoutAssignmentsHolder;
        private RelativeLayout staff_data_holder;
        private RelativeLayout attachments;
        private Toolbar mToolbar;
        private TextView title;
        private RecyclerView mRecyclerView;
        private ActivityClassDetailsLayoutBinding mBinding;
        private List<DepartmentDetail> mDepartmentDetailsList;
        private DepartmentDetailsAdapter mDepartmentDetailsAdapter;
        private LinearLayoutManager mLayoutManager;

        mobile.en.com.models.classes.Class mClassModel;

        private HomescreenItem mHomescreenItem;
        private String mToolbarTitleString;
        private LinearLayout mLinearLayoutFiles;
        TextView description;
        View view;
        /**
         * Read and written only by the View More click handler.
         */
        Boolean isDescriptionCollapsed = false;
        /**
         * Set by the link before the login check, so the login prompt says "subscribe to".
         */
        private boolean isaddmyClass = false;
        /**
         * Set just before each helper call and read in the reply and failure callbacks to pick
         * which state to show.
         */
        private boolean isUnsubscribing = false;
        /**
         * Holds the activity's extras; filled by the setter or, when that was not called, from the
         * host intent in onCreateView.
         */
        Bundle bundledata;

        /**
         * The class and the activity's shared extras bundle are set through a setter. The class is
         * also stored as a fragment argument, so a fragment rebuilt by the system reads it back and
         * takes the bundle from the activity's intent. onActivityCreated keeps the instance retained.
         */
        public static ClassFragment newInstance( Class classesModel, Bundle bundle) {
            ClassFragment fragment = new ClassFragment();
            fragment.setclassDetails(classesModel, bundle);
            Bundle args = new Bundle();
            args.putParcelable("class_model", classesModel);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Must be called before onCreateView runs; it fills only fields that are not saved, so a
         * recreated fragment falls back to its arguments and the intent.
         */
        public void setclassDetails( Class classesModel, Bundle bundle){
              mClassModel = classesModel;
              bundledata = bundle;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

             // Inflated with no parent; the pager adds the returned root itself.
             mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_class_details_layout, null, false);
             view = mBinding.getRoot();
            if (mClassModel == null && getArguments() != null) {
                mClassModel = getArguments().getParcelable("class_model");
            }
            if (bundledata == null) {
                bundledata = getActivity().getIntent().getExtras();
            }

            // Can be null; the title code below handles that case.
            mHomescreenItem = bundledata.getParcelable("bundle_id_homescreen");
            mLinearLayoutFiles = (LinearLayout) view.findViewById(R.id.ll_files_holder);
            attachments = (RelativeLayout) view.findViewById(R.id.rl_attachments_holder);
            viewMore = (TextView) view.findViewById(R.id.view_more);
            // The link colour comes from the theme attribute link_color, so it follows the active
            // theme.
            viewMore.setTextColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.link_color)));
            mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
            mRelativeLayoutAssignmentsHolder = (RelativeLayout) view.findViewById(R.id.rl_assignments_holder);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.department_category_list);
            mrecyclerview = (RecyclerView)view.findViewById(R.id.attachments_container_homework);
            mToggleButtonSubscribe = (ToggleButton) view.findViewById(R.id.toggle_button_subscribe);
            staff_data_holder = (RelativeLayout) view.findViewById(R.id.staff_data_holder);
            description = (TextView) view.findViewById(R.id.text_description);
            mtextaddmyclass = (TextView) view.findViewById(R.id.text_add_myclass);
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);

            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar_layout);
            ViewUtils.animateAppBar(appBarLayout);

            title = (TextView) view.findViewById(R.id.toolbar_title);
            mToggleButtonSubscribe.setOnCheckedChangeListener(this);
            // The link is shown only when TYPE is "MAIN" and the login icon flag is set. A missing
            // TYPE extra makes getString return null, and the call on it throws.
            if(bundledata.getString("TYPE").equalsIgnoreCase("MAIN")&& Utils.isLoginIcon){
                mtextaddmyclass.setVisibility(View.VISIBLE);
            }else{
                mtextaddmyclass.setVisibility(View.GONE);
            }
            // The link is only clickable in the "add" state; it logs an analytics hit and runs the
            // subscribe flow.
            mtextaddmyclass.setOnClickListener(view ->{
               Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", title.getText().toString(), "Add to My Class list");
               isaddmyClass =true;
               handleTogglesForSubscribeclass();
            });

            // Opens the homework list for this class, passing its RECID both as a direct extra and
            // through the class details bundle, plus the current toolbar title.
            mRelativeLayoutAssignmentsHolder.setOnClickListener(view -> {

                        Log.d(getActivity().getLocalClassName(), "recordId=" + mClassModel.getRECID());

                Utils.googleAnalyticsHitsUpdate(getContext(), "list_select", title.getText().toString(), "Assignment");

                Intent intent = new Intent(getActivity(), HomeworkActivity.class);
                        intent.putExtra("class_rec_id", mClassModel.getRECID());

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("class_details", mClassModel);
                        bundle.putString("title_url", title.getText().toString());

                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
            );
            // Attachment names are file names followed by image names. Any exception here, such as
            // getFiles() returning null, hides the whole attachments row instead of crashing the
            // page.
            try {
                List<String> attachmentsList = new ArrayList<>();
                attachmentsList.clear();

                if(mClassModel.getFiles().getFiles() != null){
                    attachmentsList.addAll(mClassModel.getFiles().getFiles());
                }
                if(mClassModel.getFiles().getImages() != null){
                    attachmentsList.addAll(mClassModel.getFiles().getImages());
                }
                mrecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
                // Fixed size is set because item changes are not expected to change the strip's
                // own size.
                mrecyclerview.setHasFixedSize (true);
                // The adapter gets the combined names and the shared path that they sit under.
                AttachmentAdapter adapter = new AttachmentAdapter(attachmentsList, getContext(),mClassModel.getFiles().getPath());
                mrecyclerview.setAdapter(adapter);
                attachments.setVisibility(View.VISIBLE);
            }catch(Exception e){
                attachments.setVisibility(View.GONE);
            }

            // Both branches read actionbar_title from the bundle; the homescreen item only decides
            // whether a null title is still written to the view.
            if (mToolbar != null) {
                mToolbar.setTitle("");
                if (mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                    mToolbarTitleString = bundledata.getString("actionbar_title");
                    title.setText(mToolbarTitleString);
                } else {
                    mToolbarTitleString = bundledata.getString("actionbar_title");

                    if (mToolbarTitleString != null) {
                        title.setText(mToolbarTitleString);
                    }
                }
                // The fragment's own toolbar becomes the activity's action bar, so the last page
                // to run onCreateView owns the up arrow.
                NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);
                ((ClassDetailsActivitySwipe) getActivity()).setSupportActionBar(mToolbar);
                ((ClassDetailsActivitySwipe) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((ClassDetailsActivitySwipe) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                        // The shared subscribed flag is cleared on leaving, here and in the
                        // activity's onBackPressed.
                        Constants.isClassModelSubscribed = false;
                    }
                });

            }

            // Only the file names are passed on, with their path; images shown in the strip are
            // not included.
            attachments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.googleAnalyticsHitsUpdate(getContext(), "list_select", mToolbarTitleString, "Attachments");

                    Intent intent = new Intent(getContext(), AttachmentsActivity.class);

                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("PATH", mClassModel.getFiles().getPath());
                    bundle1.putSerializable("FILES", (Serializable) mClassModel.getFiles().getFiles());
                    intent.putExtra("BUNDLE", bundle1);
                    startActivity(intent);
                }
            });

            if (mClassModel != null) {

                if (mClassModel != null && mLinearLayoutFiles != null
                        && mClassModel.getFiles() != null
                        && mClassModel.getFiles().getImagesInfo() != null
                        && mClassModel.getFiles().getImagesInfo().size() > 0) {
                    ViewUtils.hideTheViews(mLinearLayoutFiles);
                } else {
                    ViewUtils.hideTheViews(mLinearLayoutFiles);
                }

                // Data binding fills the bound fields of the layout from the class; the code below
                // handles only the views that need logic.
                mBinding.setClassesDetails(mClassModel);

                // Built once per view and used as the chooser items; the class's staff list must
                // not be null here.
                mStaffArray = new String[mClassModel.getStaff().size()];
                for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                    Staff staff = mClassModel.getStaff().get(i);
                    mStaffArray[i] = staff.getName();
                }
                // The class's own flag wins; otherwise the shared static flag lets a class
                // subscribed from another page or screen still show as added.
                if (mClassModel.isSubscribed()) {

                    mToggleButtonSubscribe.setChecked(true);
                    // The added state shows grey text and turns off clicks, so the link can't send
                    // a second subscribe.
                    mtextaddmyclass.setText("✓ Added to My Class");
                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));

                    mtextaddmyclass.setClickable(false);
                }else{
                    if (Constants.isClassModelSubscribed) {
                        mtextaddmyclass.setText("✓ Added to My Class");
                        mToggleButtonSubscribe.setChecked(true);
                        mtextaddmyclass.setClickable(false);
                        mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
                    } else {
                        mtextaddmyclass.setText("+ Add to My Class list");
                        mToggleButtonSubscribe.setChecked(false);
                        mtextaddmyclass.setClickable(true);
                        // Theme 20 uses the lighter green shade; every other theme uses the darker
                        // one.
                        if(Constants.CURRENT_THEME == 20){
                            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_66df32));
                        }else{
                            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_558A18));
                        }
                    }
                }

                // The saved profile is looked up by the current domain; without a token the
                // visibility set from TYPE above is left as it is.
                HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap( getContext());
                UserProfileData userProfileData = userProfileHashMap.get(Constants.URL_DOMAIN);
                // teachers can't add the class to their list
                if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                    if(userProfileData.getUserProfile().isTeacher()){
                        mtextaddmyclass.setVisibility(View.GONE);
                    }else{
                         mtextaddmyclass.setVisibility(View.VISIBLE);
                        }
                }
                staff_data_holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // More than one staff member opens a chooser titled "Choose a Staff";
                        // exactly one opens that person straight away; none does nothing.
                        if (mClassModel != null
                                && mClassModel.getStaff() != null
                                && mClassModel.getStaff().size() > 1) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
                            builder.setTitle("Choose a Staff");
                            builder.setItems(mStaffArray, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Works because mStaffArray was built in the same order as
                                    // getStaff().
                                    Staff staff = mClassModel.getStaff().get(which);
                                    if (staff != null) {
                                        navigateToStaffDetails(staff);
                                    }
                                }
                            });

                            builder.create().show();

                        } else {
                            if (mClassModel.getStaff().size() == 0) {
                                return;
                            } else {
                                // load the first staff
                                navigateToStaffDetails(mClassModel.getStaff().get(0));
                            }

                        }
                    }
                });

                // Checks getDepartments() but shows getItems(), so the list stays empty whenever
                // the departments field is null.
                if (mClassModel.getDepartments() != null) {
                    updateList(mClassModel.getItems());
                }

            }

            // The line count is only known after layout, so the check waits for the first global
            // layout pass and then removes itself, which keeps later passes from collapsing the
            // text again.
            description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setViewMoreVisibility();
                    // Remove the ViewTreeObserver to prevent this method from being called multiple times
                    description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on collapsed text flips the flag and expands to full length.
                    // setViewMoreVisibility does not set this flag, so after it collapses the text
                    // the first tap only sets 3 lines again.
                    if (isDescriptionCollapsed) {
                        isDescriptionCollapsed = false;
                        viewMore.setText("View Less");
                        description.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        isDescriptionCollapsed = true;
                        viewMore.setText("View More");
                        description.setMaxLines(3);
                    }
                }
            });

            return view;
        }

        /**
         * Collapses text longer than three lines to three and shows "View More"; shorter text gets
         * no line limit and no link. For example, a five-line description shows three lines with
         * the link, and a two-line one shows in full.
         */
        private void setViewMoreVisibility() {
            if (description.getLineCount() > 3) {
                viewMore.setVisibility(View.VISIBLE);
                description.setMaxLines(3);
                viewMore.setText("View More");
            } else {
                viewMore.setVisibility(View.GONE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        }
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The fragment instance survives configuration changes, keeping fields such as the
            // class and the subscription state.
            setRetainInstance(true);
        }

        /**
         * The link's subscribe flow. Without a token it offers login; with one it sends a
         * subscribe for this RECID and at once shows the added state before the reply, which
         * onFailure reverses if the call fails.
         */
        private void handleTogglesForSubscribeclass() {
            HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap(getContext());
            UserProfileData userProfileData = userProfileHashMap.get(Constants.URL_DOMAIN);
            if (userProfileData == null || TextUtils.isEmpty(userProfileData.getToken())) {
                // no user token prompt to login
                DialogUtils.showCustomAlertDialog(getContext(), null, "Login Required!", "You need to login to " + (isaddmyClass?"subscribe to":"unsubscribe from") + " this class."
                        , "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // The toggle is flipped on OK in the login dialog.
                                mToggleButtonSubscribe.toggle();
                                Constants.isClassesToLogin=true;
                                DialogUtils.custom_alertDialog.dismiss();
                                Intent intentLoginPrompt = new Intent(getContext(), LoginPromptActivity.class);
                                // The result returns to this fragment's onActivityResult under
                                // code 10005.
                                startActivityForResult(intentLoginPrompt, 10005);

                            }

                            @Override
                            public void onCancelClicked() {
                                // The toggle was not touched from the link, so nothing is undone.
                            }
                        });
            } else {
                isUnsubscribing = false;
                // The true argument and the RECID in the first slot are the subscribe form of the
                // call; unsubscribe passes the RECID in the last slot instead.
                new ManageClassesHelper(getContext()).manageClasses(this, true,
                        mClassModel.getRECID(), "");
                // For admins and teachers the link is hidden instead of marked, and neither the
                // class nor the shared flag is set to subscribed.
                if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()) {
                    mtextaddmyclass.setVisibility(View.GONE);
                }else {
                    mtextaddmyclass.setText("✓ Added to My Class");
                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
                    mtextaddmyclass.setClickable(false);
                    mClassModel.setSubscribed(true);
                    Constants.isClassModelSubscribed = true;

                }
            }
        }

        /**
         * Copies the class's staff fields into a staff list Item, so StaffDetailsActivity gets the
         * same data it gets from the staff list, with the current title.
         */
        private void navigateToStaffDetails(Staff item) {

            if (item != null) {
                mobile.en.com.models.staff.Item staffItem = new mobile.en.com.models.staff.Item();
                staffItem.setTitle(item.getName());
                staffItem.setPosition(item.getPosition());
                staffItem.setIsThumbnailRound(item.isThumbnailRound());
                staffItem.setThumbnail(item.getThumbnail());
                staffItem.setImage(item.getImage());
                staffItem.setEmail(item.getEmail());
                staffItem.setRecordId(item.getRECID());

                Intent intent = new Intent(getContext(), StaffDetailsActivity.class);

                Bundle bundle = new Bundle();
                bundle.putParcelable("staff_details", staffItem);
                bundle.putString("actionbar_title", mToolbarTitleString);

                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        /**
         * The parameter shadows the field, so the field is set explicitly through
         * ClassFragment.this.
         */
        private void updateList(List<DepartmentDetail> mDepartmentDetailsList) {
            // The Handler binds to the calling thread's looper, here the main thread, so the
            // adapter is attached in a later message, after onCreateView has returned.
            Handler progressHandler = new Handler();
            progressHandler.post(new Runnable() {
                public void run() {
                    Log.e("test", mClassModel.getRECID());
                    ClassFragment.this.mDepartmentDetailsList = mDepartmentDetailsList;
                    // The adapter gets the recycler view, toolbar, class RECID, class name and
                    // page title along with the list.
                    mDepartmentDetailsAdapter = new DepartmentDetailsAdapter(ClassFragment.this.mDepartmentDetailsList,
                            getActivity(), mRecyclerView
                            , mToolbar, mClassModel.getRECID(), mClassModel.getClassName(), mToolbarTitleString, true);
                    mRecyclerView.setAdapter(mDepartmentDetailsAdapter);
                }
            });
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed is true only for a user's tap, so setChecked and toggle calls made in code
            // do not start another subscribe or unsubscribe.
            if (buttonView.isPressed()) {
                handleTogglesForSubscribeButton(buttonView, isChecked, ClassFragment.this);
            }
        }

        /**
         * Manages subscribe click, if user is not logged in and tries to subscribe it redirects to login screen.
         *
         * @param buttonView    Button view
         * @param isChecked     Is button checked
         * @param classFragment Class Fragment instance
         */
        public void handleTogglesForSubscribeButton(CompoundButton buttonView, final boolean isChecked, final ClassFragment classFragment) {
            // The toggle's flow. Without a token, both dialog buttons toggle the button back from
            // the user's change. With a token, checking subscribes at once and unchecking asks for
            // confirmation first.
            HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap(getContext());
            UserProfileData userProfileData = userProfileHashMap.get(Constants.URL_DOMAIN);
            if (userProfileData == null || TextUtils.isEmpty(userProfileData.getToken())) {
                // no user token prompt to login
                DialogUtils.showCustomAlertDialog(getContext(), null, "Login Required!", "You need to login to " + (isChecked?"subscribe to":"unsubscribe from") + " this class."
                        , "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // Undoes the user's tap before leaving; onActivityResult toggles
                                // it again on a successful login.
                                mToggleButtonSubscribe.toggle();
                                Constants.isClassesToLogin=true;
                                Intent intentLoginPrompt = new Intent(getContext(), LoginPromptActivity.class);
                                startActivityForResult(intentLoginPrompt, 10005);
                                DialogUtils.custom_alertDialog.dismiss();

                            }

                            @Override
                            public void onCancelClicked() {
                                mToggleButtonSubscribe.toggle();
                            }
                        });
            } else {
                switch (buttonView.getId()) {
                    case R.id.toggle_button_subscribe:
                        if (isChecked) {
                            isUnsubscribing = false;
                            new ManageClassesHelper(getContext()).manageClasses(classFragment, true,
                                    mClassModel.getRECID(), "");
                        } else {
                            // The confirmation text names the course through the
                            // unsubscribe_message string resource.
                            DialogUtils.showCustomAlertDialog(getContext(), null, "", getString(R.string.unsubscribe_message, mClassModel.getCourseName())
                                    , getString(R.string.ok), getString(R.string.cancel), true, true, true, new OkClickListener() {
                                        @Override
                                        public void onOkClicked() {
                                            // Set before the call so the reply and failure
                                            // callbacks treat this request as an unsubscribe.
                                            isUnsubscribing = true;
                                            new ManageClassesHelper(getContext()).manageClasses(classFragment, true,
                                                    "", mClassModel.getRECID());
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                            // Cancelling the confirmation puts the toggle back to
                                            // checked; as a code change it does not pass the
                                            // isPressed check.
                                            mToggleButtonSubscribe.setChecked(true);
                                        }
                                    });
                        }
                        break;
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Log.e("resultcode",""+resultCode);
            if (requestCode == 10005) {
                boolean isChecked;
                if (resultCode == Activity.RESULT_OK) {
                    isChecked = true;
                    // Toggles back to checked, reversing the revert done before login, then runs
                    // the subscribe path with isChecked true.
                    mToggleButtonSubscribe.toggle();
                    handleTogglesForSubscribeButton(mToggleButtonSubscribe, isChecked, this);
                }else{
                    isChecked = false;
                    // Any other result runs the handler with isChecked false, the unsubscribe
                    // path; with still no token this shows the login dialog again.
                    handleTogglesForSubscribeButton(mToggleButtonSubscribe, isChecked, this);
                }


                // Closes the shared custom dialog once the login result has been handled.
                DialogUtils.custom_alertDialog.dismiss();
            }
        }

        @Override
        public void onManageClassesResponseReceived() {
            // This runs for unsubscribe replies as well, which put the UI back in the "add"
            // state.
            if (isUnsubscribing) {
                // The unsubscribe path does not clear Constants.isClassModelSubscribed.
                mClassModel.setSubscribed(false);
                showAddToMyClassLink();
                mToggleButtonSubscribe.setChecked(false);
                return;
            }
            // A subscribe reply sets the class flag, shows the added state and checks the toggle.
            mClassModel.setSubscribed(true);
            mtextaddmyclass.setText("✓ Added to My Class");
            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
            mtextaddmyclass.setClickable(false);
            mToggleButtonSubscribe.setChecked(true);
        }

        /** The link offers to add the class again, in the theme's green. */
        private void showAddToMyClassLink() {
            mtextaddmyclass.setText("+ Add to My Class list");
            mtextaddmyclass.setClickable(true);
            if(Constants.CURRENT_THEME == 20){
                mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_66df32));
            }else{
                mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_558A18));
            }
        }

        @Override
        public void onFailure(int statusCode) {
            // A failed subscribe undoes the "added" state the link sets before the reply.
            if (!isUnsubscribing) {
                // A failed unsubscribe leaves the UI as it is; its confirmation already left the
                // toggle unchecked.
                mClassModel.setSubscribed(false);
                Constants.isClassModelSubscribed = false;
                showAddToMyClassLink();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap( getContext());
            UserProfileData userProfileData = userProfileHashMap.get(Constants.URL_DOMAIN);
            // admins and teachers can't add the class to their list
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                if(userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()){
                    mtextaddmyclass.setVisibility(View.GONE);
                }else{
                    mtextaddmyclass.setVisibility(View.VISIBLE);
                }
            }
            Log.v("status...", "status..." + mClassModel.isSubscribed());

        }
      }

    /**
     * Builds a new ClassFragment for each position from the filtered list and the shared extras
     * bundle; the state adapter may destroy pages that are off screen and save their state.
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The bundle passed here is the activity's field, set in onCreate before the adapter
            // exists.
            return ClassFragment.newInstance(mClassList.get(position), bundle);
        }

        @Override
        public int getCount() {
            return mClassList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever the data set
            // changes, so all pages are rebuilt.
            return POSITION_NONE;
        }
    }
}
