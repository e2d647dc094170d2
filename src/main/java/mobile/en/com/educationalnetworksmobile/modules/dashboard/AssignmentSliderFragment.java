/*
 * Builds one dashboard card for a teacher's homework assignment. It inflates the shared homework
 * pager layout and fills in the course name, description, reformatted due date, attachment count
 * and up to two links, all taken from the assignment passed to the constructor. Tapping the card
 * opens TeacherHomeworkActivity for that assignment. The assignment is held only in a field, so a
 * fragment made through the empty constructor shows the bare layout.
 */
package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userdashboard.TeacherHomeworkAssignment;
import mobile.en.com.models.userprofile.UserProfileData;

public class AssignmentSliderFragment extends Fragment {

    /**
     * Set only by the one-argument constructor; onCreateView treats null as nothing to show.
     */
    TeacherHomeworkAssignment assignment;
    /**
     * Filled on each card click, not at view creation, from the profile map entry keyed by
     * Constants.URL_DOMAIN.
     */
    UserProfileData userProfileData;

    public AssignmentSliderFragment() {
    }

    public AssignmentSliderFragment(TeacherHomeworkAssignment assignment) {
        this.assignment = assignment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_pager_layout, container, false);
        // Without an assignment the layout is returned with its widgets exactly as inflated.
        if (assignment == null) {
            return view;
        }
        TextView tv_class_name = (TextView) view.findViewById(R.id.text_class_name);
        TextView tv_description = (TextView) view.findViewById(R.id.tv_description);
        TextView text_homework_link_one = (TextView) view.findViewById(R.id.text_homework_link_one);
        TextView text_homework_link_two = (TextView) view.findViewById(R.id.text_homework_link_two);
        TextView text_attachments = (TextView) view.findViewById(R.id.text_attachments);
        TextView text_date = (TextView) view.findViewById(R.id.text_date);

        RelativeLayout rl_my_messages_container=(RelativeLayout)view.findViewById(R.id.rl_my_messages_container);
        TextView text_title=(TextView)view.findViewById(R.id.text_title);
        TextView tv_date=(TextView)view.findViewById(R.id.tv_date);
        TextView text_description=(TextView)view.findViewById(R.id.text_description);
        tv_class_name.setText(assignment.getCourseName());
        tv_description.setText(assignment.getHomeworkAssignment().getDescription());
        // Both formats go to StringUtils.ChangeDateFormatTo: the first reads the due string as
        // yyyy-MM-dd, the second renders it as abbreviated month and day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MMM dd");

        text_date.setText("Due Date\n"+StringUtils.ChangeDateFormatTo(assignment.getHomeworkAssignment().getDue(),simpleDateFormat,simpleDateFormatMonth));
        List<String> attachmentList = new ArrayList<>();
        attachmentList.clear();

        // Files and images are collected in separate try blocks because addAll on a null list
        // throws NullPointerException, which is swallowed; a missing list in one does not drop the
        // other. For example two files and one image give Attachments (3), a single item uses the
        // singular label, and none hides the label.
        try {
            attachmentList.addAll(assignment.getHomeworkAssignment().getFiles().getFiles());
        }catch(NullPointerException ex){
        }
        try {
            attachmentList.addAll(assignment.getHomeworkAssignment().getFiles().getImages());
        }catch(NullPointerException ex){
        }
        if(attachmentList.isEmpty()){
            text_attachments.setVisibility(View.GONE);
        }
        else if(attachmentList.size()==1){
            text_attachments.setText("Attachment (" + attachmentList.size() + ")");
        }
        else{
            text_attachments.setText("Attachments (" + attachmentList.size() + ")");
        }

        try {

            String finalUrl =assignment.getHomeworkAssignment().getLinks().get(0);
            if (!finalUrl.startsWith("http://") && !finalUrl.startsWith("https://"))
                finalUrl = "http://" + finalUrl;
            text_homework_link_one.setText(finalUrl);
            text_homework_link_one.setVisibility(View.VISIBLE);
            // finalUrl was reassigned above, so this never-reassigned copy is what the anonymous
            // listener is allowed to capture.
            String finalUrl1 = finalUrl;
            text_homework_link_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl1));
                    startActivity(browserIntent);
                }
            });

        }catch (Exception e){
            text_homework_link_one.setVisibility(View.GONE);
        }

        // Same handling for the second link; a list with only one entry throws
        // IndexOutOfBoundsException and hides this view.
        try {

            String finalUrl =assignment.getHomeworkAssignment().getLinks().get(1);
            if (!finalUrl.startsWith("http://") && !finalUrl.startsWith("https://"))
                finalUrl = "http://" + finalUrl;
            text_homework_link_two.setText(finalUrl);
            text_homework_link_two.setVisibility(View.VISIBLE);
            String finalUrl1 = finalUrl;
            text_homework_link_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl1));
                    startActivity(browserIntent);
                }
            });
        }catch(Exception e){
            text_homework_link_two.setVisibility(View.GONE);
        }

        // The card click passes the class and homework record ids, the course name and the
        // signed-in user's RECID; AssignmentCount is sent as the string "0", not a number.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userProfileData=Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);
                Intent intent = new Intent(getActivity(), TeacherHomeworkActivity.class);
                intent.putExtra("class_rec_id", assignment.getHomeworkAssignment().getClassREC_ID());
                intent.putExtra("class_name", assignment.getCourseName());
                intent.putExtra("rec_id", userProfileData.getUserProfile().getRECID());
                intent.putExtra("HOMEWORK_REC_ID", assignment.getHomeworkAssignment().getREC_ID());
                intent.putExtra("AssignmentCount","0");
                startActivity(intent);
            }
        });
        return view;
    }


}
