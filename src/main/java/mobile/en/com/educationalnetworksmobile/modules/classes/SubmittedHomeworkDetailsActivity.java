/*
 * Shows a submitted homework from intent extras: the class title, staff picture and names, a due
 * date, a description that can be collapsed, up to two links and a horizontal strip of file
 * attachments. Tapping the staff area lists the staff names, and choosing one opens
 * StaffDetailsActivity with that staff member's details packed into an Item. The description's
 * "View More" control is decided once, after the first layout, and later toggled by taps that
 * share the isDescriptionCollapsed flag.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubmittedHomeworkDetailsBinding;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.staff.Item;

public class SubmittedHomeworkDetailsActivity extends BaseActivity {

    List<Staff> StaffList;
    private ArrayList<String> filesList, linkList;
    private String assigmentdue, description, path;
    String classname;
    Bundle bundle;
    ImageView img_staff;
    TextView attachment, text_title, text_staff_name, text_date, text_homework_description, text_homework_link_one, text_homework_link_two;
    RecyclerView mrecyclerview;
    RelativeLayout homework_link_container, staff_data_holder;
    private Toolbar toolbar;
    SubmittedHomeworks model;
    /**
     * Filled in the same order as StaffList, so a position picked in the dialog is also an index
     * into StaffList.
     */
    private String[] mStaffArray;
    /**
     * Starts true to match the three-line clamp that setViewMoreVisibility applies to long
     * descriptions.
     */
    Boolean isDescriptionCollapsed = true;
    TextView viewMore;
    ActivitySubmittedHomeworkDetailsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_submitted_homework_details);
        // A missing bundle, staff list or file list causes a null dereference below; a missing
        // link list shows no links.
        bundle = getIntent().getExtras();
        classname = bundle.getString("classname");
        filesList = (ArrayList) bundle.getSerializable("FILES");
        StaffList = (ArrayList) bundle.getSerializable("staff");
        linkList = (ArrayList) bundle.getSerializable("links");
        path = (String) bundle.getSerializable("PATH");
        assigmentdue = (String) bundle.getSerializable("assigmentdue");
        description = (String) bundle.getSerializable("description");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        attachment = (TextView) findViewById(R.id.homework_attachments);
        text_title = (TextView) findViewById(R.id.text_title);
        img_staff = (ImageView) findViewById(R.id.img_staff);
        text_staff_name = (TextView) findViewById(R.id.text_staff_name);
        text_date = (TextView) findViewById(R.id.text_date);
        text_homework_description = (TextView) findViewById(R.id.text_homework_description);
        viewMore = (TextView) findViewById(R.id.view_more);
        mrecyclerview = (RecyclerView) findViewById(R.id.attachments_container_homework);
        homework_link_container = (RelativeLayout) findViewById(R.id.homework_link_container);
        text_homework_link_one = (TextView) findViewById(R.id.text_homework_link_one);
        text_homework_link_two = (TextView) findViewById(R.id.text_homework_link_two);
        text_title.setText(classname);
        // A homework the teacher deleted comes with no staff, and then no picture is shown.
        if (StaffList != null && !StaffList.isEmpty()) {
            DataBindingUtils.profileUrl(img_staff, StaffList.get(0).getImage());
        }
        DataBindingUtils.setStaffNames(text_staff_name, StaffList);
        staff_data_holder = (RelativeLayout) findViewById(R.id.staff_data_holder);
        // Reformats the yyyy-MM-dd due value into a month name followed by a two-digit day.
        text_date.setText("Due Date: " + DateUtils.convertedDate(assigmentdue, "yyyy-MM-dd", "MMMM dd"));
        text_homework_description.setText(description);
        // Sized from StaffList, so the name array and the list keep the same length.
        mStaffArray = new String[StaffList.size()];

        for (int i = 0; i < StaffList.size(); i++) {
            mStaffArray[i] = StaffList.get(i).getName();

        }
        NavigationActivity.screenGoogleAnalystics(SubmittedHomeworkDetailsActivity.this,this.getClass().getSimpleName());
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mrecyclerview.setHasFixedSize(true);
        // An empty file list hides the strip, but the adapter is still attached below.
        if (filesList.isEmpty()) {
            mrecyclerview.setVisibility(View.GONE);
        }

        // Only the first two links are shown. With a single link, get(1) throws, and the second
        // catch hides link two while link one stays visible.
        if (linkList != null && !linkList.isEmpty()) {
            homework_link_container.setVisibility(View.VISIBLE);
            try {
                text_homework_link_one.setText(linkList.get(0));
                text_homework_link_one.setVisibility(View.VISIBLE);
                text_homework_link_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(linkList.get(0)));
                        startActivity(i);
                    }
                });

            } catch (Exception e) {
                text_homework_link_one.setVisibility(View.GONE);
            }
            try {
                text_homework_link_two.setText(linkList.get(1));
                text_homework_link_two.setVisibility(View.VISIBLE);
                text_homework_link_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(linkList.get(1)));
                        startActivity(i);
                    }
                });
            } catch (Exception e) {
                text_homework_link_two.setVisibility(View.GONE);
            }
        }
        // path is handed to the adapter together with the file names.
        AttachmentAdapter adapter = new AttachmentAdapter(filesList, this, path);
        mrecyclerview.setAdapter(adapter);

        staff_data_holder.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    SubmittedHomeworkDetailsActivity.this, R.style.AlertDialogCustom);
            builder.setTitle("Choose a Staff");
            builder.setItems(mStaffArray, (dialogInterface, i) -> {
                // i indexes StaffList directly because mStaffArray was built from it in the same
                // order.
                Staff selectedItem = StaffList.get(i);
                if (selectedItem != null) {
                    navigateToStaffDetails(selectedItem);
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        });

        // decide on "View More" once the description has been laid out
        text_homework_description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setViewMoreVisibility();
                // Runs only once. Otherwise the setMaxLines change made by setViewMoreVisibility
                // would start another layout pass, which would clamp the text again and reset it
                // each time.
                text_homework_description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap after setup finds the description collapsed, expanding the text and
                // showing "View Less".
                if (isDescriptionCollapsed) {
                    isDescriptionCollapsed = false;
                    viewMore.setText("View Less");
                    text_homework_description.setMaxLines(Integer.MAX_VALUE);
                } else {

                    isDescriptionCollapsed = true;
                    viewMore.setText("View More");
                    text_homework_description.setMaxLines(3);

                }
            }
        });

    }

    /**
     * Uses the laid-out line count. For example, 5 lines shows "View More" and clamps the text to
     * 3, while 2 lines hides the control and lifts the limit.
     */
    private void setViewMoreVisibility() {
        int lineCount = text_homework_description.getLineCount();
        if (lineCount <= 3) {
            viewMore.setVisibility(View.GONE);
            text_homework_description.setMaxLines(Integer.MAX_VALUE);
        } else {
            viewMore.setVisibility(View.VISIBLE);
            text_homework_description.setMaxLines(3);
            viewMore.setText("View More");
        }
    }

    private void navigateToStaffDetails(Staff selectedItem) {
        // Copies the Staff fields into an Item parcelable and passes the class name as the title
        // for the next screen's action bar.
        if (selectedItem != null) {
            Item staff = new Item();
            staff.setTitle(selectedItem.getName());
            staff.setPosition(selectedItem.getPosition());
            staff.setIsThumbnailRound(selectedItem.isThumbnailRound());
            staff.setThumbnail(selectedItem.getThumbnail());
            staff.setImage(selectedItem.getImage());
            staff.setEmail(selectedItem.getEmail());
            staff.setRecordId(selectedItem.getRECID());
            Intent intent = new Intent(SubmittedHomeworkDetailsActivity.this, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", staff);
            bundle.putString("actionbar_title", classname);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

}
