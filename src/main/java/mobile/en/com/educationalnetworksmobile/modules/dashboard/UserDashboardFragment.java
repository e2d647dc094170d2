/*
 * Shows the signed-in user's dashboard inside NavigationActivity and rebuilds it on every resume.
 * onResume clears the view_dashboard container, reshapes the activity's shared app bar and asks
 * UserDashboardHelper for data. The helper answers through onUserDashboardResponseReceived or
 * onFailure on this fragment. setUserInfo then inflates one section per part of the data and
 * appends each to view_dashboard, so the order of the add calls is the order on screen; students
 * get a different set of sections from other users. The options menu opens profile, password,
 * subscription and logout flows, all keyed on the stored profile for Constants.URL_DOMAIN. The
 * fragment reads and writes static fields on NavigationActivity and Constants that other screens
 * share, so those widgets must exist before this fragment's view is created.
 */
package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.StudentsClassListAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.TeacherRecentSubmittedhomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.UnVerifiedStudentsAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.UserDashboardMessagesAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.UserDashboardTeacherlistAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.LogoutHelper;
import mobile.en.com.educationalnetworksmobile.helpers.UserDashboardHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDepartmentsFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmittedHomeworkListActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherClassListActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeachersProfileActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.ChangePasswordActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.MySubscriptionsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.NewMyClassesActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.NewSignUpActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.UserAccountFragment;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userdashboard.HomeworkMessages;
import mobile.en.com.models.userdashboard.HomeworkSubmissions;
import mobile.en.com.models.userdashboard.TeacherHomeworkAssignment;
import mobile.en.com.models.userdashboard.UnVerfiedStudents;
import mobile.en.com.models.userdashboard.UserDashboardData;
import mobile.en.com.models.userdashboard.UserHomeworkAssignment;
import mobile.en.com.models.userdashboard.UserInfo;
import mobile.en.com.models.userdashboard.UsersClasses;
import mobile.en.com.models.userdashboard.UsersTeacher;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * A simple {@link Fragment} subclass.
 */
public class UserDashboardFragment extends Fragment implements UserDashboardHelper.OnUserDashboardResponseReceived, LogoutHelper.OnLogoutResponseReceived {

    /**
     * Root view inflated in onCreateView and returned to the fragment manager.
     */
    View view;
    /**
     * This and the TextViews below are looked up in the host activity's layout, not in this
     * fragment's view, so they are the activity's shared header widgets.
     */
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView tv_myaccount;
    TextView tv_summary;
    TextView tv_name;
    TextView tv_email;
    /**
     * Container that every dashboard section is appended to. onResume empties it before each new
     * request so sections are not duplicated.
     */
    LinearLayout view_dashboard;
    /**
     * Error layout that Utils.setErrorView shows in place of the dashboard when the request fails.
     */
    View errorView;
    /**
     * Set to true once the user opens the account screen. While it is false, the app bar listener
     * hides the toolbar button and clears the title when the bar leaves its collapsed state.
     */
    boolean showlogout = false;
    /**
     * School taken from NavigationActivity and passed as the "scool_model" extra to both profile
     * activities. It stays null when the host is another activity.
     */
    private SchoolModel mSchoolModel;
    /**
     * Fragments need a public no-argument constructor so the platform can re-create them after a
     * configuration change or process restart.
     */
    public UserDashboardFragment() {

    }


    /**
     * Takes no arguments, so there is no argument Bundle for the fragment to restore.
     */
    public static UserDashboardFragment newInstance() {
        UserDashboardFragment fragment = new UserDashboardFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
        // Theme and font style are applied to the activity before onCreateView inflates anything,
        // so the new views pick them up. The saved font style is applied with force=true and
        // overrides matching attributes.
        ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(getActivity(), Constants.CURRENT_FONT_STYLE);
        getActivity().getTheme().applyStyle(EdunetPreferences.getInstance(getActivity()).getFontStyle().getResId(), true);
        // If the static NavigationActivity.toolbar is not set yet, the NullPointerException is
        // swallowed and the default overflow icon stays.
        try {
            NavigationActivity.toolbar.setOverflowIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_three_dot));
        } catch (NullPointerException e) {

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_user_dashboard, container, false);
        // Setting a click listener, even a null one, marks the root as clickable. It then consumes
        // taps, so they do not fall through to views stacked behind this fragment.
        view.setOnClickListener(null);
        view_dashboard = view.findViewById(R.id.view_dashboard);
        errorView = view.findViewById(R.id.included_error_layout);
        NavigationActivity.screenGoogleAnalystics(getActivity(), "UserDashBoard");
        // These lookups depend on the host layout containing these ids. If tv_myaccount is
        // missing, the setVisibility call two lines down throws.
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        tv_summary = getActivity().findViewById(R.id.tv_summary);
        tv_name = getActivity().findViewById(R.id.tv_name);
        tv_email = getActivity().findViewById(R.id.tv_email);
        tv_myaccount = getActivity().findViewById(R.id.tv_myaccount);
        tv_myaccount.setVisibility(View.GONE);
        toolbar.setTitle("");
        NavigationActivity.screenGoogleAnalystics(getActivity(), "User Account");
        // The activity's shared toolbar button is relabelled as an account entry and then hidden.
        // Its click handler below opens the account screen.
        NavigationActivity.toolbarLogout.setText("MY ACCOUNT");
        NavigationActivity.toolbarLogout.setVisibility(View.GONE);
        // The school is also stored in Constants.mSchoolModelClasses, where other screens can read
        // it without a reference to the activity.
        if (getActivity() instanceof NavigationActivity) {
            mSchoolModel = ((NavigationActivity) getActivity()).getmSchoolModel();
            Constants.mSchoolModelClasses = mSchoolModel;
        }


        // Both the toolbar button and the header's account text open the same account screen
        // through userDashboard().
        NavigationActivity.toolbarLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userDashboard();
            }
        });

        tv_myaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userDashboard();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Sections from the previous visit are removed first, because the response handler only
        // appends. Without this, each return to the screen would stack a second copy of every
        // section.
        view_dashboard.removeAllViews();
        makeApiCall();

        // The shared app bar is given a fixed height of 540 pixels. With these scroll flags the
        // collapsing layout scrolls away until only the toolbar remains; it is then expanded again
        // for this screen.
        NavigationActivity.llUserInfo.setVisibility(View.VISIBLE);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) NavigationActivity.mAppBarLayout.getLayoutParams();
        params.height = 540;
        AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) NavigationActivity.mCollapsingToolbarLayout.getLayoutParams();
        param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        NavigationActivity.mAppBarLayout.setLayoutParams(params);
        NavigationActivity.toolbarLogout.setVisibility(View.GONE);
        NavigationActivity.mAppBarLayout.setExpanded(true);
        NavigationActivity.mAppBarLayout.setBackground(getResources().getDrawable(R.drawable.userdashboardappbarbackground));
        // The dashboard is a top-level screen, so the up arrow is removed and the navigation
        // drawer can no longer be opened by swiping.
        if (getActivity() != null && getActivity() instanceof NavigationActivity && ((NavigationActivity) getActivity()).getSupportActionBar() != null) {
            ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((NavigationActivity) (getActivity())).disableSwipeDrawer(true);
        }

        // Each resume registers one more listener on the shared app bar. The listener caches the
        // total scroll range on its first callback.
        NavigationActivity.mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //Initialize the size of the scroll
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                //Check if the view is collapsed
                if (scrollRange + verticalOffset == 0) {
                    NavigationActivity.toolbarLogout.setVisibility(View.GONE);
                    NavigationActivity.mCollapsingToolbarLayout.setTitle(tv_name.getText());
                    isShow = true;
                } else if (isShow) {
                    if (showlogout == false) {
                        NavigationActivity.toolbarLogout.setVisibility(View.GONE);
                        NavigationActivity.mCollapsingToolbarLayout.setTitle("");
                    }
                    isShow = false;
                }
            }
        });
        super.onResume();
    }


    @Override
    public void onPause() {
        // The shared app bar is collapsed on the way out, so the next screen does not inherit the
        // expanded dashboard header.
        Utils.collapstoolbar(getActivity());
        super.onPause();
    }


    /**
     * Clears the whole back stack, then replaces the main content frame with the account screen
     * using slide animations. The new fragment is added to the back stack, so Back returns to the
     * screen that hosted the dashboard.
     */
    private void userDashboard() {
        showlogout = true;
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        UserAccountFragment user_dashboard = new UserAccountFragment();
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.content_frame, user_dashboard).addToBackStack(null).commit();
    }

    /**
     * A new helper is created per request. The result comes back asynchronously to this fragment's
     * onUserDashboardResponseReceived or onFailure, and both of them hide the progress dialog.
     */
    private void makeApiCall() {
        UserDashboardHelper userDashboardHelper = new UserDashboardHelper(getContext());
        userDashboardHelper.getuserDashboard(this);
    }


    @Override
    public void onUserDashboardResponseReceived(UserDashboardData data) {
        // An answer that comes once this screen is gone or stopped is dropped; onResume asks again.
        if (!isAdded() || isStateSaved()) {
            DialogUtils.hideProgressDialog();
            return;
        }
        setUserInfo(data);
    }

    /**
     * Builds the dashboard from the response. Students get classes (only when
     * Constants.isClassModuleExist), a homework overview, teachers and messages. Other users get
     * unverified students, classes, active homework, recently submitted homework and messages. The
     * header's name and email text views are filled first, in both cases.
     */
    private void setUserInfo(UserDashboardData data) {
        UserInfo info = data.getUserInfo();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        @SuppressLint("InflateParams") View infoview = inflater.inflate(R.layout.user_info_headerview, null);
        TextView summary = infoview.findViewById(R.id.summary);
        TextView msg = infoview.findViewById(R.id.verify_message_code);
        // First and last name are joined with a single space, for example "Ann" and "Lee" become
        // "Ann Lee".
        tv_name.setText(info.getfName() + " " + info.getlName());
        tv_email.setText(info.getEmail());
        if (TextUtils.isEmpty(info.getMessage()))
            summary.setVisibility(View.GONE);
        else
            summary.setText(info.getMessage());
        if (TextUtils.isEmpty(info.getVerificationCode()))
            msg.setVisibility(View.GONE);
        else
            msg.setText(info.getVerificationCode());

            // The result of getIsStudent() alone decides which set of sections is built.
            if (info.getIsStudent()) {
                if (Constants.isClassModuleExist) {
                    addclasses(data.getCLASSES());
                }

            // The overview is shown only when at least one of the three homework lists has items;
            // a null list counts as empty.
            if((data.getHOMEWORK_ASSIGNMENTS().getREVIEW_COMPLETED() != null && !data.getHOMEWORK_ASSIGNMENTS().getREVIEW_COMPLETED().isEmpty()) ||
                    (data.getHOMEWORK_ASSIGNMENTS().getREVIEW_PENDING() != null && !data.getHOMEWORK_ASSIGNMENTS().getREVIEW_PENDING().isEmpty()) || (data.getHOMEWORK_ASSIGNMENTS().getNOT_SUBMITTED() != null && !data.getHOMEWORK_ASSIGNMENTS().getNOT_SUBMITTED().isEmpty()))
                addhomeworkoverview(data.getHOMEWORK_ASSIGNMENTS());

            // A null teacher list throws on isEmpty() and is caught, so the "My Teachers" section
            // is left out. An empty list is also left out.
            try {
                if (!data.getHOME_USER_TEACHERS().isEmpty()) {
                    addteaherlist(data.getHOME_USER_TEACHERS());
                }
            } catch (NullPointerException e) {
            }
            // A null message list makes addmesssages throw before anything is added, so the
            // messages section is left out. An empty list still shows the placeholder.
            try {
                addmesssages(data.getHOMEWORK_MESSAGES());
            }catch (NullPointerException e){
               }
                if (view_dashboard == null) {
                    Utils.setErrorView(view_dashboard, errorView, getActivity(), getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_dashboard) : null, getString(R.string.no_dashboard),
                            getString(R.string.come_back_later), "", true);
                }

            }
        else {
            // In this branch the unverified-student list is dereferenced without a null check. Its
            // section appears only when it has items.
            if (!data.getUnVerfiedStudents().isEmpty()) {
                addUnverfiedStudents(data.getUnVerfiedStudents());
            }
            if (Constants.isClassModuleExist) {
                addclasses(data.getCLASSES());
            }
            // The remaining sections are added in this order: active homework, recently submitted
            // homework, messages.
            addhomeowrksubmission(data.getTeacherHomeworkAssignments());
            addSubmittedHomework(data.getHomeworkSubmissions());
            addmesssages(data.getHOMEWORK_MESSAGES());
        }

        // The progress dialog is hidden only after every section has been appended.
        DialogUtils.hideProgressDialog();
    }


    /**
     * Adds a "Recently Submitted Homeworks:" section. A non-empty list becomes a horizontal
     * RecyclerView in the layout shared with the teacher list; an empty list gets a titled
     * placeholder with a message instead. A null list throws on isEmpty().
     */
    private void addSubmittedHomework(List<HomeworkSubmissions> homeworkSubmissions) {
        if (!homeworkSubmissions.isEmpty()) {
            View subview = LayoutInflater.from(getContext()).inflate(R.layout.my_teachers_layout, null);
            RecyclerView teacherlist = subview.findViewById(R.id.teacher_list);
            TextView titletxt = subview.findViewById(R.id.text_title);
            titletxt.setText("Recently Submitted Homeworks:");
            teacherlist.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            TeacherRecentSubmittedhomeworkAdapter adapter = new TeacherRecentSubmittedhomeworkAdapter(getContext(), homeworkSubmissions);
            teacherlist.setAdapter(adapter);
            view_dashboard.addView(subview);
        } else {
            View subview = LayoutInflater.from(getContext()).inflate(R.layout.no_teachers_layout, null);
            TextView titletxt = subview.findViewById(R.id.text_title);
            TextView errortxt = subview.findViewById(R.id.text_error);
            titletxt.setText("Recently Submitted Homeworks:");
            errortxt.setText("Currently! no homework submitted");
            view_dashboard.addView(subview);
        }
    }

    /**
     * Adds the "Active homework:" block. The block's own view only holds a frame,
     * R.id.content_assignment, and the list itself is a HomworkAssignmentsOverview fragment placed
     * there with the "UpComing" mode.
     */
    private void addhomeowrksubmission(List<TeacherHomeworkAssignment> teacherHomeworkAssignments) {
        View subview = LayoutInflater.from(getContext()).inflate(R.layout.teacher_homework_assignment_layout, null);
        // Popping the whole back stack first removes any earlier overview fragment added with
        // addToBackStack, so the frame never holds two copies.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        TextView titletxt = subview.findViewById(R.id.text_title);
        titletxt.setText("Active homework:");
        HomworkAssignmentsOverview frag = new HomworkAssignmentsOverview(teacherHomeworkAssignments, "UpComing");
        // commit() only schedules the transaction, so the subview is attached to view_dashboard on
        // the next line before the transaction runs and looks up R.id.content_assignment.
        getFragmentManager().beginTransaction().add(R.id.content_assignment, frag).addToBackStack(null).commit();
        view_dashboard.addView(subview);
    }

    /**
     * Always builds a horizontal list under "Students verification pending:". The only caller
     * invokes it just when the list is non-empty, so there is no placeholder branch.
     */
    private void addUnverfiedStudents(List<UnVerfiedStudents> teacher_homework_assignments) {
        View subview = LayoutInflater.from(getContext()).inflate(R.layout.my_teachers_layout, null);
        RecyclerView teacherlist = subview.findViewById(R.id.teacher_list);
        TextView titletxt = subview.findViewById(R.id.text_title);
        titletxt.setText("Students verification pending:");
        teacherlist.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        UnVerifiedStudentsAdapter adapter = new UnVerifiedStudentsAdapter(getContext(), teacher_homework_assignments);
        teacherlist.setAdapter(adapter);
        view_dashboard.addView(subview);
    }

    /**
     * Builds the student homework overview, with three cards counting the items in each list.
     * REVIEW_COMPLETED maps to the completed card, REVIEW_PENDING to the "upcoming" views and
     * NOT_SUBMITTED to the "progress" views. Tapping a non-empty card shows that list's detail
     * fragment below the cards.
     */
    private void addhomeworkoverview(UserHomeworkAssignment homework_assignments) {
        View subview = LayoutInflater.from(getContext()).inflate(R.layout.user_homeworkoverview_layout, null);
        TextView tv_completed = subview.findViewById(R.id.tv_completed);
        TextView tv_inprogress = subview.findViewById(R.id.tv_inprogress);
        TextView tv_upcoming = subview.findViewById(R.id.tv_upcoming);
        ImageView iv_upcoming = subview.findViewById(R.id.iv_upcoming);
        ImageView iv_progress = subview.findViewById(R.id.iv_progress);
        ImageView iv_complete = subview.findViewById(R.id.iv_complete);
        ImageView iv_list = subview.findViewById(R.id.iv_list);
        LinearLayout ll_progress = subview.findViewById(R.id.ll_progress);
        LinearLayout ll_upcoming = subview.findViewById(R.id.ll_upcoming);
        LinearLayout ll_completed = subview.findViewById(R.id.ll_completed);

        // The list icon opens the full submitted-homework screen with an empty "REC_ID" extra.
        iv_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), NewSubmittedHomeworkListActivity.class);
                intent.putExtra("REC_ID", "");
                startActivity(intent);
            }
        });
        // A card is hidden when its list is empty. A null list throws on size(); the catch writes
        // "0" and hides the card as well. Example: 2 completed, 0 pending and a null not-submitted
        // list leave only the completed card, showing "2".
        try {
            if (homework_assignments.getREVIEW_COMPLETED().size() == 0) {
                ll_completed.setVisibility(View.GONE);
            } else {
                tv_completed.setText(homework_assignments.getREVIEW_COMPLETED().size() + "");
            }
        } catch (NullPointerException e) {
            tv_completed.setText("0");//reviewcompleted
            ll_completed.setVisibility(View.GONE);
        }
        try {
            if (homework_assignments.getREVIEW_PENDING().size() == 0) {
                ll_upcoming.setVisibility(View.GONE);
            } else {
                tv_upcoming.setText("" + homework_assignments.getREVIEW_PENDING().size());
            }
        } catch (NullPointerException e) {
            tv_upcoming.setText("0");//pendingreview
            ll_upcoming.setVisibility(View.GONE);
        }
        try {
            if (homework_assignments.getNOT_SUBMITTED().size() == 0) {
                ll_progress.setVisibility(View.GONE);
            } else {
                tv_inprogress.setText("" + homework_assignments.getNOT_SUBMITTED().size());
            }
        } catch (NullPointerException e) {
            tv_inprogress.setText("0");
            ll_progress.setVisibility(View.GONE);
        }
        CardView cv_completed = subview.findViewById(R.id.cv_completed);
        CardView cv_upcoming = subview.findViewById(R.id.cv_upcoming);
        CardView cv_progress = subview.findViewById(R.id.cv_progress);

        // Taps on a card whose list is null or empty are ignored. Otherwise the tapped card is
        // highlighted, the other two are greyed, and only the tapped card's indicator is shown.
        cv_completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (homework_assignments.getREVIEW_COMPLETED() == null || homework_assignments.getREVIEW_COMPLETED().size() == 0) {

                } else {
                    cv_completed.setCardBackgroundColor(getResources().getColor(R.color.color_9E9ED5));
                    cv_upcoming.setCardBackgroundColor(getResources().getColor(R.color.color_ECECEC));
                    cv_progress.setCardBackgroundColor(getResources().getColor(R.color.color_ECECEC));
                    iv_complete.setVisibility(View.VISIBLE);
                    iv_progress.setVisibility(View.GONE);
                    iv_upcoming.setVisibility(View.GONE);
                    // Clearing the back stack removes the detail fragment added by the previous
                    // tap. This keeps only one detail fragment in content_frameoverview at a time.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    HomworkOverViewFragment frag = new HomworkOverViewFragment(homework_assignments, "Competed");
                    getFragmentManager().beginTransaction().add(R.id.content_frameoverview, frag).addToBackStack(null).commit();
                }
            }
        });
        // Same pattern for the review-pending list, which shows HomworkOverViewFragment3 labelled
        // "Review Pending".
        cv_upcoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (homework_assignments.getREVIEW_PENDING() == null || homework_assignments.getREVIEW_PENDING().size() == 0) {

                } else {
                    cv_completed.setCardBackgroundColor(getResources().getColor(R.color.color_ECECEC));
                    cv_upcoming.setCardBackgroundColor(getResources().getColor(R.color.color_9E9ED5));
                    cv_progress.setCardBackgroundColor(getResources().getColor(R.color.color_ECECEC));
                    iv_complete.setVisibility(View.GONE);
                    iv_progress.setVisibility(View.GONE);
                    iv_upcoming.setVisibility(View.VISIBLE);
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    HomworkOverViewFragment3 frag = new HomworkOverViewFragment3(homework_assignments, "Review Pending");
                    getFragmentManager().beginTransaction().add(R.id.content_frameoverview, frag).addToBackStack(null).commit();
                }
            }
        });
        // Same pattern for the not-submitted list, which shows HomworkOverViewFragment2 labelled
        // "Upcoming".
        cv_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (homework_assignments.getNOT_SUBMITTED() == null || homework_assignments.getNOT_SUBMITTED().size() == 0) {

                } else {
                    cv_completed.setCardBackgroundColor(getResources().getColor(R.color.color_ECECEC));
                    cv_upcoming.setCardBackgroundColor(getResources().getColor(R.color.color_ECECEC));
                    cv_progress.setCardBackgroundColor(getResources().getColor(R.color.color_9E9ED5));
                    iv_complete.setVisibility(View.GONE);
                    iv_progress.setVisibility(View.VISIBLE);
                    iv_upcoming.setVisibility(View.GONE);
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    HomworkOverViewFragment2 frag = new HomworkOverViewFragment2(homework_assignments, "Upcoming");
                    getFragmentManager().beginTransaction().add(R.id.content_frameoverview, frag).addToBackStack(null).commit();
                }
            }
        });


        // The overview is appended last, after its listeners are wired, so it lands below any
        // classes section.
        view_dashboard.addView(subview);
    }


    /**
     * Adds a "Messages:" section: a vertical list when there are messages, otherwise a placeholder
     * saying there is no message from a teacher. A null list throws on isEmpty() before anything
     * is added.
     */
    private void addmesssages(List<HomeworkMessages> messages) {
        if (!messages.isEmpty()) {
            View subview = LayoutInflater.from(getContext()).inflate(R.layout.my_teachers_layout, null);
            RecyclerView teacherlist = subview.findViewById(R.id.teacher_list);
            TextView titletxt = subview.findViewById(R.id.text_title);
            titletxt.setText("Messages:");
            teacherlist.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            UserDashboardMessagesAdapter adapter = new UserDashboardMessagesAdapter(getContext(), messages);
            teacherlist.setAdapter(adapter);
            view_dashboard.addView(subview);
        } else {
            View subview = LayoutInflater.from(getContext()).inflate(R.layout.no_teachers_layout, null);
            TextView titletxt = subview.findViewById(R.id.text_title);
            TextView errortxt = subview.findViewById(R.id.text_error);
            titletxt.setText("Messages:");
            errortxt.setText("Currently! there is no message from teacher");
            view_dashboard.addView(subview);
        }

    }

    /**
     * Adds the "My Classes:" section: a horizontal list of classes, a card that opens the class
     * departments screen and an icon that opens the full class list. The list is passed to the
     * adapter as given, so an empty or null list is not filtered here.
     */
    private void addclasses(final List<UsersClasses> classes) {
        View subview = LayoutInflater.from(getContext()).inflate(R.layout.user_classes_layout, null);
        RecyclerView classlist = subview.findViewById(R.id.class_list);
        CardView cv_addclass = subview.findViewById(R.id.cv_addclass);
        TextView titletxt = subview.findViewById(R.id.text_title);
        ImageView iv_list = subview.findViewById(R.id.iv_list);
        classlist.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        StudentsClassListAdapter adapter = new StudentsClassListAdapter(classes, getContext());
        classlist.setAdapter(adapter);
        titletxt.setText("My Classes:");
        // Hides the shared toolbar button and clears the back stack. It then replaces the main
        // content frame with ClassDepartmentsFragment, passing a null "homescreen_module"
        // argument, with the same slide animations as the account screen.
        cv_addclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationActivity.toolbarLogout.setVisibility(View.GONE);
                Bundle args = new Bundle();
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ClassDepartmentsFragment fr = new ClassDepartmentsFragment();

                args.putParcelable("homescreen_module", null);
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.content_frame, fr).addToBackStack(null).commit();
                fr.setArguments(args);
            }
        });

        iv_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is left set in Constants so the opened screen can tell it was launched
                // from the dashboard.
                Constants.FromUserDashboard = true;
                // A teacher's list is her own classes; everyone else gets the classes they joined.
                UserProfileData data = Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN);
                // A missing profile, or a profile without user data, counts as not a teacher and
                // opens NewMyClassesActivity.
                boolean isTeacher = data != null && data.getUserProfile() != null && data.getUserProfile().isTeacher();
                Intent intent = new Intent(getActivity(), isTeacher ? TeacherClassListActivity.class : NewMyClassesActivity.class);
                startActivity(intent);
            }
        });

        view_dashboard.addView(subview);
    }

    /**
     * Adds a horizontal "My Teachers:" list. The only caller skips it when the list is empty, and
     * a null list is caught there.
     */
    private void addteaherlist(List<UsersTeacher> teachers) {
        View subview = LayoutInflater.from(getContext()).inflate(R.layout.my_teachers_layout, null);
        RecyclerView teacherlist = subview.findViewById(R.id.teacher_list);
        TextView titletxt = subview.findViewById(R.id.text_title);
        titletxt.setText("My Teachers:");
        teacherlist.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        UserDashboardTeacherlistAdapter adapter = new UserDashboardTeacherlistAdapter(getContext(), teachers);
        teacherlist.setAdapter(adapter);
        view_dashboard.addView(subview);
    }

    /**
     * Replaces the dashboard with a plain "Unable to retrive data" error. The button label falls
     * back to a literal "OK" when the fragment is detached and getContext() is null.
     */
    @Override
    public void onFailure() {
        Utils.setErrorView(view_dashboard, errorView, getContext(), null, "", "Unable to retrive data", getContext() == null ? "OK" : getContext().getString(R.string.OK), false);
        DialogUtils.hideProgressDialog();
    }

    /**
     * Adds the profile, change-password, subscription and logout entries from user_profile_menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.user_profile_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Returns true for every item, including ids not handled below, so the activity never gets a
     * chance to handle them.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Does nothing when there is no stored profile for Constants.URL_DOMAIN. The teacher
            // check comes before the admin check, so a profile flagged as both opens the teacher
            // profile. Admins only get a dialog; everyone else edits their profile in
            // NewSignUpActivity with "is_from_profile_details" set to true.
            case R.id.profile:
                HashMap<String, UserProfileData> hashMap = Utils.getUserProfileHashMap(getActivity());
                UserProfileData data = hashMap.get(Constants.URL_DOMAIN);
                if (data == null || data.getUserProfile() == null)
                    break;
                if (data.getUserProfile().isTeacher()) {
                    Intent teacherIntent = new Intent(getActivity(), TeachersProfileActivity.class);
                    Bundle intentBundle = new Bundle();
                    intentBundle.putBoolean("is_from_profile_details", true);
                    teacherIntent.putExtra("scool_model", mSchoolModel);
                    teacherIntent.putExtras(intentBundle);
                    startActivity(teacherIntent);
                } else if (data.getUserProfile().isAdmin())
                    DialogUtils.showCustomAlertDialog(getContext(), null, "", getContext().getString(R.string.no_admin_user_text), getContext().getString(R.string.OK), "", false, true, false, null);
                else {
                    Intent intent = new Intent(getActivity(), NewSignUpActivity.class);
                    Bundle intentBundle = new Bundle();
                    intentBundle.putBoolean("is_from_profile_details", true);
                    intent.putExtra("scool_model", mSchoolModel);
                    intent.putExtras(intentBundle);
                    startActivity(intent);
                }
                break;
            // Teachers and other non-admin users both open ChangePasswordActivity. It is started
            // from the activity with request code 10007, so the result is delivered to the
            // activity's onActivityResult, not this fragment's. Admins get the same dialog as for
            // the profile entry.
            case R.id.change_password:
                HashMap<String, UserProfileData> changepasswordHashMap = Utils.getUserProfileHashMap(getActivity());
                UserProfileData changepasswordData = changepasswordHashMap.get(Constants.URL_DOMAIN);
                if (changepasswordData == null || changepasswordData.getUserProfile() == null)
                    break;
                if (changepasswordData.getUserProfile().isTeacher()) {
                    Intent changepasswordIntent = new Intent(getActivity(), ChangePasswordActivity.class);
                    getActivity().startActivityForResult(changepasswordIntent, 10007);
                } else if (changepasswordData.getUserProfile().isAdmin())
                    DialogUtils.showCustomAlertDialog(getContext(), null, "", getContext().getString(R.string.no_admin_user_text), getContext().getString(R.string.OK), "", false, true, false, null);
                else {
                    Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                    getActivity().startActivityForResult(intent, 10007);
                }
                break;
            case R.id.my_subscriptions:
                startActivity(new Intent(getActivity(), MySubscriptionsActivity.class));
                break;
            // Skipped while the activity is finishing. After the user confirms, a stored token
            // triggers a server logout whose result returns to onLogoutResponseReceived or
            // onLogoutFailure. Without a token, the local profile is dropped and the dashboard
            // refreshed with no network call.
            case R.id.logout:
                if (getActivity() == null || getActivity().isFinishing())
                    break;
                DialogUtils.showCustomAlertDialog(getActivity(), null, "", getString(R.string.logout_confirmation), getActivity().getString(R.string.OK),
                        getActivity().getString(R.string.cancel), true, true, true, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                if (Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN) != null && Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN).getToken() != null) {
                                    LogoutHelper helper = new LogoutHelper(getContext());
                                    helper.logout(UserDashboardFragment.this, true, Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN).getToken());
                                } else {
                                    // The profile map is re-read, edited and written back whole,
                                    // so only the entry for the current domain is removed.
                                    HashMap<String, UserProfileData> hashMap = Utils.getUserProfileHashMap(getActivity());
                                    hashMap.remove(Constants.URL_DOMAIN);
                                    Utils.updateUserProfileHashMap(getActivity(), hashMap);
                                    ((NavigationActivity) getActivity()).refreshDashboard();
                                }
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                break;
        }
        return true;
    }

    /**
     * After a successful server logout, the stored profile for this domain is removed and saved.
     * NavigationActivity is then started fresh and the current one finished, so every screen is
     * rebuilt without the old session. The class-login flag in Constants is reset after that.
     */
    @Override
    public void onLogoutResponseReceived() {
        HashMap<String, UserProfileData> hashMap = Utils.getUserProfileHashMap(getActivity());
        hashMap.remove(Constants.URL_DOMAIN);
        Utils.updateUserProfileHashMap(getActivity(), hashMap);
        Intent intent = new Intent(getContext(), NavigationActivity.class);
        getContext().startActivity(intent);
        getActivity().finish();
        Constants.isClassesToLogin = false;
    }

    /**
     * Only one retry dialog is shown at a time, guarded by the shared Constants flag. Both buttons
     * clear that flag. A retry re-reads the stored token and calls LogoutHelper again, and failing
     * again comes back to this method.
     */
    @Override
    public void onLogoutFailure() {
        if (Constants.isAlertDialogVisible)
            return;
        DialogUtils.showCustomAlertDialog(getActivity(), null, "", getString(R.string.logout_failed), getActivity().getString(R.string.try_again_regular_case),
                getActivity().getString(R.string.cancel), true, true, true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        Constants.isAlertDialogVisible = false;
                        LogoutHelper helper = new LogoutHelper(getContext());
                        helper.logout(UserDashboardFragment.this, true, Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN).getToken());
                    }

                    @Override
                    public void onCancelClicked() {
                        Constants.isAlertDialogVisible = false;
                    }
                });
    }
}
