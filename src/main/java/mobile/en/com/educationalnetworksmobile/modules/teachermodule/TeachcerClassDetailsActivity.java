/*
 * Shows one teacher class passed in through the launching Intent: the signed-in user's name and
 * photo, the class's items in a list, its department and term names joined by commas, and a
 * description that folds to three lines with a View More / View Less toggle. Taps on the homework,
 * students, review and add-homework views open other screens, and the homework and add-homework
 * screens are started for a result. When a child screen returns result code 2222, the assignment
 * count is raised here and statuschange is set. onBackPressed then hands statuschange back to the
 * caller under "refresh" with result code 4444.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityTeachcerClassDetailsBinding;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;
import mobile.en.com.models.userprofile.UserProfileData;

public class TeachcerClassDetailsActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    RecyclerView mRecyclerView;
    TextView mTextDepartment,mTextTerm;
    TextView mTextAddClass,mtext_title;
    TextView mtexthomeworkassignment;
    TextView description,viewMore;
    RelativeLayout mrl_my_homework_container;
    RelativeLayout mrl_my_student_container;
    RelativeLayout mrl_my_review_container;
    View mseparator1, mseparator2;
    Bundle bundle;
    Context mContext;
    /**
     * True while the description is held to three lines. setViewMoreVisibility sets it after the
     * first layout, and the View More tap flips it.
     */
    Boolean isDescriptionCollapsed =false;
    private LinearLayoutManager mLayoutManager;
    private int mClickedRowPosition = -1;
    private List<DepartmentDetail> mDepartmentDetailsList;
    private DepartmentDetailsAdapter mDepartmentDetailsAdapter;
    private TeacherclassModel mClassModel;
    private HomescreenItem mHomescreenItem;
    ActivityTeachcerClassDetailsBinding mBinding;
    UserProfileData userProfileData;

    ImageView mimg_staff;
    /**
     * Becomes true once a 2222 result arrives, and is returned as the "refresh" extra so the
     * caller can reload its list.
     */
    boolean statuschange =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
         mBinding= DataBindingUtil.setContentView(this, R.layout.activity_teachcer_class_details);
        bundle = getIntent().getExtras();
        // The class model from the extras is read by every click case and by onActivityResult, so
        // those paths depend on "class_details" being present.
        mClassModel = bundle.getParcelable("class_details");
        mClickedRowPosition =bundle.getInt("clicked_row_position");
        mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");

        // Kept in a field because the homework click case needs the user's RECID. The header below
        // does its own lookup.
        userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mrl_my_homework_container =findViewById(R.id.rl_my_homework_container);
         mrl_my_student_container = findViewById(R.id.rl_my_student_container);
        mrl_my_review_container = findViewById(R.id.rl_my_review_container);
        mTextDepartment = findViewById(R.id.text_department);
        mTextTerm        =findViewById(R.id.text_term_name);
        mTextAddClass   =findViewById(R.id.text_add_myclass);
        mseparator2 = findViewById(R.id.separator2);
        mseparator1 = findViewById(R.id.separator1);
        mtexthomeworkassignment   =(TextView)findViewById(R.id.text_homework_assignment);
        description = (TextView)findViewById(R.id.text_description);
        viewMore = (TextView)findViewById(R.id.view_more);

        mRecyclerView = (RecyclerView)findViewById(R.id.department_category_list);
        mLayoutManager = new LinearLayoutManager(this);

        mimg_staff =  findViewById(R.id.img_staff);
        mtext_title =  findViewById(R.id.text_staff_name);

        try
        {
           UserProfileData  userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
            // The header is filled only when both the profile and its user profile exist. Any
            // exception is printed, and the views keep their layout defaults.
            if (userProfileData!=null && userProfileData.getUserProfile()!=null)
            {
                // Joins first and last name with one space, so "Ann" and "Lee" show as "Ann Lee".
                StringBuilder strB = new StringBuilder();
                strB.append(userProfileData.getUserProfile().getFName());
                strB.append(" ");
                strB.append(userProfileData.getUserProfile().getLName());
                mtext_title.setText(strB.toString());
                DataBindingUtils.profileUrl(mimg_staff, userProfileData.getUserProfile().getImage());
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
        try
        {
            // The list gets an adapter only when the model has items, and separator2 is hidden in
            // that case. A null model or null items throws NullPointerException here, which is
            // caught, leaving the list empty.
            if (!mClassModel.getItems().isEmpty()){
                mseparator2.setVisibility(View.GONE);
                mDepartmentDetailsList = mClassModel.getItems();
                // Passes the class RECID, the class name, the "My Classes" label and a true flag,
                // alongside the list, recycler and toolbar.
                mDepartmentDetailsAdapter =
                        new DepartmentDetailsAdapter(mDepartmentDetailsList,
                                this, mRecyclerView, toolbar,mClassModel.getRECID(), mClassModel.getClassName(), "My Classes", true);
                mRecyclerView.setAdapter(mDepartmentDetailsAdapter);

            }

        }catch (NullPointerException ex)
        {

            ex.printStackTrace();
        }
        try
        {
            StringBuffer departmentstring = new StringBuffer();
            // Names are joined with a bare comma, so "Math" and "Science" become "Math,Science".
            // An empty list leaves the text blank, and any exception is printed with the text
            // unchanged.
            for (int i=0;i<mClassModel.getDepartments().size();i++)

            {
                if(i!=0)
                    departmentstring.append(",");
                departmentstring.append(mClassModel.getDepartments().get(i).getName());

            }
            mTextDepartment.setText(departmentstring);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            StringBuffer termstring = new StringBuffer();
            // Built the same way as the departments, for example "Fall,Spring". The text stays
            // blank for no terms.
            for (int i=0;i<mClassModel.getTerms().size();i++)

            {
                if(i!=0)
                    termstring.append(",");
                termstring.append(mClassModel.getTerms().get(i).getName());

            }
            mTextTerm.setText(termstring);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        mrl_my_homework_container.setOnClickListener(this);
        mrl_my_student_container.setOnClickListener(this);
        mrl_my_review_container.setOnClickListener(this);
        mTextAddClass.setOnClickListener(this);

        // Hands the model to the layout's data binding, which fills the views bound to it.
        if (mClassModel != null) {
            mBinding.setTeacherclassdetails(mClassModel);
        }
        // The line count is known only after layout, so the check waits for the first global
        // layout. The listener then removes itself, so later layouts do not re-fold text the user
        // has expanded.
        description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setViewMoreVisibility();
                description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap expands collapsed text, and collapses expanded text back to three lines.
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
    }
    /**
     * Three lines or fewer: the toggle is hidden and the height limit lifted. Longer text is cut
     * to three lines with "View More" shown, and the state is marked collapsed.
     */
    private void setViewMoreVisibility() {

        if (description.getLineCount() <= 3) {
            viewMore.setVisibility(View.GONE);
            description.setMaxLines(Integer.MAX_VALUE);
        } else {
            viewMore.setVisibility(View.VISIBLE);
            description.setMaxLines(3);
            viewMore.setText("View More");
            // collapsed, so the next tap expands
            isDescriptionCollapsed = true;
        }
    }
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Any other id does nothing.
        switch (v.getId())
        {
            case R.id.rl_my_homework_container:
            {
                // The homework screen opens only when a profile exists, since it needs the user's
                // RECID. It is started with request code 4444.
                if (userProfileData!=null && userProfileData.getUserProfile()!=null)
                {
                    Intent launchHomeWork = new Intent(mContext, TeacherHomeworkActivity.class);
                    launchHomeWork.putExtra("class_rec_id", mClassModel.getRECID());
                    launchHomeWork.putExtra("class_name", mClassModel.getCourseName());
                    launchHomeWork.putExtra("rec_id", userProfileData.getUserProfile().getRECID());
                    // Sends the shown label text, for example "Assignment (3)", not a bare number.
                    launchHomeWork.putExtra("AssignmentCount", mtexthomeworkassignment.getText().toString());
                    startActivityForResult(launchHomeWork, 4444);
                }
            }
            break;
            case R.id.rl_my_student_container:
            {
                Intent launchStudent = new Intent(mContext, MyStudentsActivity.class);
                launchStudent.putExtra("class_rec_id",mClassModel.getRECID());
                mContext.startActivity(launchStudent);
            }
            break;
            case R.id.rl_my_review_container:
            {
                Intent launchReview = new Intent(mContext, TeacherHomeworkSubmissionActivity.class);
                mContext.startActivity(launchReview);
            }
            break;
            case R.id.text_add_myclass: {
                Intent launchAddHomework = new Intent(mContext, AddHomeworkActivity.class);
                launchAddHomework.putExtra("class_rec_id", mClassModel.getRECID());
                launchAddHomework.putExtra("class_name", mClassModel.getCourseName());
                launchAddHomework.putExtra("Edit", false);
                // "Edit" false opens the screen for a new homework. Its reply is matched in
                // onActivityResult by result code 2222, not by this request code.
                startActivityForResult(launchAddHomework,2222);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("refresh",statuschange);
        // Result code 4444 and the "refresh" extra are what the class list screen's
        // onActivityResult checks before it reloads.
        setResult(4444,returnIntent);

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code only, so any child that finishes with 2222 counts as one added
        // homework. With 3 assignments, addcount is 4, the label reads "Assignment (4)" and the
        // model keeps 4. The homework row and separator1 are made visible.
        if(resultCode ==2222)
        {
            mrl_my_homework_container.setVisibility(View.VISIBLE);
            mseparator1.setVisibility(View.VISIBLE);
            int addcount =mClassModel.getNumAssignments()+1;
            mtexthomeworkassignment.setText("Assignment (" +addcount+")");
            mClassModel.setNumAssignments(addcount);
            statuschange=true;

        }
    }
}
