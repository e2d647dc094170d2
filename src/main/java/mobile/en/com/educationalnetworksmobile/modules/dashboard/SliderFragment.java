/*
 * Builds one dashboard card for a homework assignment that is not yet submitted, from the
 * NotSubmittedHomework handed to the constructor. onCreateView fills in the course, description,
 * due date, new-message count, a preview of the first discussion message, the attachment count and
 * up to two links, then makes the card clickable. A click either opens NewSubmitHomeworkActivity
 * through the host activity with request code 2222, carrying a title, the assignment id, the
 * attachment path, a file list, the links and a Class parcelable, or, when vREC_ID is set, opens
 * NewSubmittedHomeworkListActivity for that record. Missing nested data is mostly handled by
 * catching exceptions and hiding the matching views.
 */
package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmittedHomeworkListActivity;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.userdashboard.NotSubmittedHomework;

public class SliderFragment extends Fragment {

    /**
     * Null when created through the empty constructor; onCreateView then returns the bare layout.
     */
    NotSubmittedHomework homework;
    String cardLabel;

    public SliderFragment() {
    }

    /**
     * cardLabel is stored only; the assignment and cardLabel live in fields rather than
     * arguments, so they are not restored if the system recreates the fragment.
     */
    public SliderFragment(NotSubmittedHomework homework,String cardLabel) {
        this.homework = homework;
        this.cardLabel=cardLabel;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_pager_layout, container, false);
        if (homework == null) {
            return view;
        }
        TextView tv_class_name = (TextView) view.findViewById(R.id.text_class_name);
        TextView tv_description = (TextView) view.findViewById(R.id.tv_description);
        TextView text_homework_link_one = (TextView) view.findViewById(R.id.text_homework_link_one);
        TextView text_homework_link_two = (TextView) view.findViewById(R.id.text_homework_link_two);
        TextView text_attachments = (TextView) view.findViewById(R.id.text_attachments);
        TextView text_message_count = (TextView) view.findViewById(R.id.text_message_count);
        TextView text_date = (TextView) view.findViewById(R.id.text_date);
        RelativeLayout rl_my_messages_container=(RelativeLayout)view.findViewById(R.id.rl_my_messages_container);
        TextView text_title=(TextView)view.findViewById(R.id.text_title);
        TextView text_description=(TextView)view.findViewById(R.id.text_description);
        TextView tv_date=(TextView)view.findViewById(R.id.tv_date);

        tv_class_name.setText(homework.getCourseName());
        tv_description.setText(homework.getHomeworkAssignment().getDescription());
        // The count comes straight from getDiscussionCount and is shown even when the discussion
        // list below is empty or null.
        text_message_count.setText("New Messages (" + homework.getDiscussionCount() + ")");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MMM dd");
        // StringUtils.ChangeDateFormatTo gets a yyyy-MM-dd parser and an abbreviated month-and-day
        // formatter; no label is added in front of the result.
        text_date.setText(StringUtils.ChangeDateFormatTo(homework.getHomeworkAssignment().getDue(), simpleDateFormat, simpleDateFormatMonth));
        List<String> attachmentList = new ArrayList<>();
        attachmentList.clear();
        // Only the first discussion entry is previewed. A null discussion list makes isEmpty throw
        // NullPointerException, which hides the preview box just as an empty list does.
        try {
            if(!homework.getDiscussion().isEmpty()){
                rl_my_messages_container.setVisibility(View.VISIBLE);
                // A NullPointerException while setting the title is swallowed here rather than
                // reaching the outer catch, so on its own it does not hide the preview box.
                try{
                    text_title.setText(homework.getDiscussion().get(0).getName());
                }catch (NullPointerException ex){
                }

                text_description.setText(homework.getDiscussion().get(0).getMessage());
                tv_date.setText(homework.getDiscussion().get(0).getDate());
            }else
            rl_my_messages_container.setVisibility(View.GONE);
        }catch (NullPointerException ex){
            rl_my_messages_container.setVisibility(View.GONE);
        }

        // Files and images are added in separate try blocks because addAll on a null list throws,
        // so either missing list is skipped without losing the other. One file and no images gives
        // Attachment (1); nothing at all hides the label.
        try {
            attachmentList.addAll(homework.getHomeworkAssignment().getFiles().getFiles());
        }catch(NullPointerException ex){
        }
        try {
            attachmentList.addAll(homework.getHomeworkAssignment().getFiles().getImages());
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

            String finalUrl =homework.getHomeworkAssignment().getLinks().get(0);
            if (!finalUrl.startsWith("http://") && !finalUrl.startsWith("https://"))
                finalUrl = "http://" + finalUrl;
            text_homework_link_one.setText(finalUrl);
            text_homework_link_one.setVisibility(View.VISIBLE);
            // finalUrl was reassigned above, so this never-reassigned copy is what the anonymous
            // listener may capture.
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

        try {
            // The second link is handled like the first; a single-link list hides this view
            // through IndexOutOfBoundsException.
            String finalUrl =homework.getHomeworkAssignment().getLinks().get(1);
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

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null vREC_ID leads to NewSubmitHomeworkActivity; any other value is
                // passed as REC_ID to NewSubmittedHomeworkListActivity.
                if(TextUtils.isEmpty(homework.getvREC_ID())) {

                    // The due string is parsed as yyyy-MM-dd in an English locale and rewritten as
                    // the full month name plus a two-digit day, which becomes the screen title
                    // after "Assignment Due"; the output format uses the default locale.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    DateFormat dft = new SimpleDateFormat("MMMM dd");

                    // Only the course name, class name and class record id come from the homework;
                    // every other Class field is blank, zero, null or false.
                    mobile.en.com.models.classes.Class classDetail= new mobile.en.com.models.classes.Class(homework.getCourseName(),homework.getClassName(),"","",0,null,null,null,null, false,
                            homework.getClassREC_ID(),"",null,false,"");

                    try {
                        // An empty due date opens nothing at all, both here and in the fallback
                        // below.
                        if(!TextUtils.isEmpty(homework.getHomeworkAssignment().getDue())) {
                            Date date = df.parse(homework.getHomeworkAssignment().getDue());
                            String date_text = dft.format(date);

                            // Which list goes into FILES depends on nulls. With no files list, the
                            // images list is sent alone; with no images list, the files are sent
                            // alone; when both exist they are merged with files first. If both are
                            // null, the first branch runs and FILES carries null.
                            if(homework.getHomeworkAssignment().getFiles().getFiles()==null) {
                                Intent intent = new Intent(getActivity(), NewSubmitHomeworkActivity.class);
                                intent.putExtra("title", "Assignment Due " + date_text);
                                intent.putExtra("assignmentID", homework.getHomeworkAssignment().getREC_ID());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PATH", homework.getHomeworkAssignment().getFiles().getPath());
                                bundle.putSerializable("FILES", (Serializable) homework.getHomeworkAssignment().getFiles().getImages());
                                bundle.putSerializable("LINKS", (Serializable) homework.getHomeworkAssignment().getLinks());
                                bundle.putParcelable("class_details", classDetail);
                                intent.putExtras(bundle);
                                // Started through the host activity, so the result for request
                                // code 2222 arrives in that activity's onActivityResult, not this
                                // fragment's.
                                getActivity().startActivityForResult(intent, 2222);
                            }else if(homework.getHomeworkAssignment().getFiles().getImages()==null) {
                                Intent intent = new Intent(getActivity(), NewSubmitHomeworkActivity.class);
                                intent.putExtra("title", "Assignment Due " + date_text);
                                intent.putExtra("assignmentID", homework.getHomeworkAssignment().getREC_ID());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PATH", homework.getHomeworkAssignment().getFiles().getPath());
                                bundle.putSerializable("FILES", (Serializable) homework.getHomeworkAssignment().getFiles().getFiles());
                                bundle.putSerializable("LINKS", (Serializable) homework.getHomeworkAssignment().getLinks());
                                bundle.putParcelable("class_details",classDetail);
                                intent.putExtras(bundle);
                                getActivity().startActivityForResult(intent, 2222);
                            }else{
                                Intent intent = new Intent(getActivity(), NewSubmitHomeworkActivity.class);
                                intent.putExtra("title", "Assignment Due " + date_text);
                                intent.putExtra("assignmentID", homework.getHomeworkAssignment().getREC_ID());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PATH", homework.getHomeworkAssignment().getFiles().getPath());
                                // Merged into a new ArrayList, which is Serializable; for example,
                                // two files and one image give three entries in FILES.
                                List<String> fileList = new ArrayList<>();
                                fileList.addAll(homework.getHomeworkAssignment().getFiles().getFiles());
                                fileList.addAll(homework.getHomeworkAssignment().getFiles().getImages());
                                bundle.putSerializable("FILES", (Serializable) fileList);
                                bundle.putSerializable("LINKS", (Serializable) homework.getHomeworkAssignment().getLinks());
                                bundle.putParcelable("class_details", classDetail);
                                intent.putExtras(bundle);
                                getActivity().startActivityForResult(intent, 2222);
                            }
                        }
                    } catch (Exception e) {
                        // No usable file info: open the submit screen without attachments
                        if(!TextUtils.isEmpty(homework.getHomeworkAssignment().getDue())) {
                            // Reached when any step above throws, such as a null attachment holder
                            // from getFiles() or a parse failure; the due date is parsed again
                            // here.
                            Date date = null;
                            try {
                                date = df.parse(homework.getHomeworkAssignment().getDue());
                            } catch (ParseException e1) {
                                e1.printStackTrace();
                            }
                            String date_text = dft.format(date);
                            Intent intent = new Intent(getActivity(), NewSubmitHomeworkActivity.class);
                            intent.putExtra("title", "Assignment Due " + date_text);
                            intent.putExtra("assignmentID", homework.getHomeworkAssignment().getREC_ID());
                            Bundle bundle = new Bundle();
                            // PATH and FILES are sent as an empty string and an empty list rather
                            // than left out, so the extras carry both keys in this case too.
                            bundle.putSerializable("PATH", "");
                            List<String> fileList = new ArrayList<>();
                            bundle.putSerializable("FILES", (Serializable) fileList);
                            bundle.putSerializable("LINKS", (Serializable) homework.getHomeworkAssignment().getLinks());
                            bundle.putParcelable("class_details", classDetail);
                            intent.putExtras(bundle);
                            getActivity().startActivityForResult(intent, 2222);
                        }
                    }

                }else{
                    // The record id goes in a plain extra named REC_ID, and the fragment starts
                    // this screen itself without requesting a result.
                    Intent intent=new Intent(getActivity(), NewSubmittedHomeworkListActivity.class);
                    intent.putExtra("REC_ID",homework.getvREC_ID());
                    startActivity(intent);
                }
            }
        });
        return view;
    }

}
