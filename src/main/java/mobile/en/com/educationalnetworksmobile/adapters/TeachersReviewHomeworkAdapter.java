/*
 * Lists student submissions for a homework so a teacher can review them. Each row is data-bound to
 * a ReviewHomeworkModel and has a message button, an attachment strip and a three-choice
 * review-status spinner. The spinner positions 0, 1 and 2 match the numeric submission status
 * strings. The model's status selects the starting position, and a new choice is sent back as its
 * position through HomeworkStatusChangeHelper on a background thread.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkStatusChangeHelper;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;

public class TeachersReviewHomeworkAdapter extends RecyclerView.Adapter<TeachersReviewHomeworkAdapter.ViewHolder> {
    Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list object itself, so remove changes the caller's list too.
     */
    private final List<ReviewHomeworkModel> mList;
    public boolean mIsEditMode=false;


    public TeachersReviewHomeworkAdapter(List<ReviewHomeworkModel> list,
                                         Activity context, RecyclerView recyclerView) {
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.teacher_homework_submission_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ReviewHomeworkModel model = mList.get(position);
        holder.myModel = model;
        // The submission layout binds reviewhomework; bindItem uses homeworksubmission, so the
        // two are not interchangeable.
        holder.mBinding.setVariable(BR.reviewhomework, model);


        // Opens the discussion screen for this submission with the assignment, class, submission
        // and user IDs. Request code 22222 returns the result to the host activity.
        holder.mbtn_message.setOnClickListener(v_btn -> {


            Intent intent = new Intent(mContext, HomeworkContactTeacherActivty.class);
            intent.putExtra("title", "Discussion");
            intent.putExtra("FROM","TEACHERS");
            intent.putExtra("vREC_ID",model.getvREC_ID());
            intent.putExtra("uREC_ID",model.getUser().getREC_ID());
            intent.putExtra("ClassREC_ID",model.getClassREC_ID());
            intent.putExtra("Assignment_ID",model.getAssignmentREC_ID());
            mContext.startActivityForResult(intent, 22222);
        });

        // Any status other than "0" or "1" takes the last branch. In every case the spinner's
        // start position comes from the status string itself.
        if (model.getSubmissionStatus().equalsIgnoreCase("0")) {
            setAdapter("Not Reviewed", holder.mStudentSpinner, holder,position,model.getSubmissionStatus());

        } else if (model.getSubmissionStatus().equalsIgnoreCase("1")) {
            setAdapter("Review in Process", holder.mStudentSpinner, holder,position,model.getSubmissionStatus());
        } else {
            setAdapter("Review Completed", holder.mStudentSpinner,holder,position,model.getSubmissionStatus());
        }
        // A discussion count of "0" shows "Send Message"; a count of "3" shows "Messages (3)".
        if(mList.get(position).getDiscussionCount().equalsIgnoreCase("0")){
            holder.mbtn_message.setText("Send Message");
        } else {
            holder.mbtn_message.setText("Messages (" +mList.get(position).getDiscussionCount()+")");
        }
        // A new horizontal layout manager is set on every bind, including recycled holders.
        holder.mrvattachmenthomework.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // A null files object throws here and hides the strip. A successful bind shows it again
        // for a recycled holder.
        try {
            List<String> fileList = new ArrayList<>();
            fileList.clear();
            if (mList.get(position).getFiles().getFiles() != null) {
                fileList.addAll(mList.get(position).getFiles().getFiles());
            }
            if (mList.get(position).getFiles().getImages() != null) {
                fileList.addAll(mList.get(position).getFiles().getImages());
            }
            AttachmentAdapter adapter = new AttachmentAdapter(fileList, mContext, mList.get(position).getFiles().getPath());
            holder.mrvattachmenthomework.setAdapter(adapter);
            holder.mrvattachmenthomework.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.mrvattachmenthomework.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new three-label adapter and listener for each bind, so a recycled spinner drops the
     * previous row's listener. The label order must match the status values 0, 1 and 2.
     */
    public void setAdapter(String reviewStatus, Spinner students_status_dropdown, ViewHolder holder,int adapterposition,String submissionStatus){//0 : not reviewed, 1: under review, 2: completed
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_drop_down_item_review) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                // Each dropdown row inflates a new view without reusing convertView, and its text
                // takes the theme's color_dark.
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                TextView tv = view.findViewById(android.R.id.text1);
                tv.setText(getItem(position));
                tv.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.color_dark)));
                return view;
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.add("Not Reviewed");
        adapter.add("Review in Process");
        adapter.add("Review Completed");
        // With a null spinner, no selection is made and no listener is attached.
        if (students_status_dropdown != null) {
            students_status_dropdown.setAdapter(adapter);
            // This is set before the listener is attached, yet Spinner still reports the initial
            // selection during layout. A selection equal to the last known one is ignored.
            final int[] lastSelection = {Integer.parseInt(submissionStatus)};
            students_status_dropdown.setSelection(lastSelection[0]);
            students_status_dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == lastSelection[0]) {
                        return;
                    }
                    // Updated before the request starts, so a repeated report of the same choice
                    // sends nothing more.
                    lastSelection[0] = position;

                    // The analytics hit and status request run off the UI thread. They use the
                    // bind-time adapterposition and holder captured by this listener, not the
                    // row's current position.
                    Thread thread = new Thread() {

                        @Override
                        public void run() {
                            try {
                                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Review Assignment", mList.get(adapterposition).getAssignmentDueDate()+":"+students_status_dropdown.getSelectedItem().toString());
                                HomeworkStatusChangeHelper homeworkStatusChangeHelper = new HomeworkStatusChangeHelper(mContext);
                                // The new status is sent as the chosen position in text form:
                                // picking "Review in Process" sends "1".
                                homeworkStatusChangeHelper.HomeworkStatusChange(holder,mList.get(adapterposition).getvREC_ID(),mList.get(adapterposition).getUser().getREC_ID() ,position + "");
                                // The two-second sleep runs after the request has been made and
                                // only delays the end of this thread.
                                sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }



    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (mList != null)
            return mList.size();
        return 0;
    }

    /**
     * Both status-change callbacks are empty, so a status change does not update the model or
     * redraw the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements HomeworkStatusChangeHelper.OnHomeworkStatusChangeResponseReceived {

        private final ViewDataBinding mBinding;
        public ReviewHomeworkModel myModel;
        TextView mhomeworkattachmentscount;
        TextView mbtn_message;
        AppCompatSpinner mStudentSpinner;
        RecyclerView mrvattachmenthomework;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();

            // Only these three views are looked up; the other fields are bound through the
            // layout's data binding.
            mbtn_message = view.findViewById(R.id.btn_message);
            mStudentSpinner = view.findViewById(R.id.spinner_student_graduation);
            mrvattachmenthomework = view.findViewById(R.id.attachments_container_homework);



        }

        /**
         * Uses homeworksubmission, not the reviewhomework variable used in onBindViewHolder.
         */
        public void bindItem(Object model) {
            mBinding.setVariable(BR.homeworksubmission, model);
            mBinding.executePendingBindings();
        }


        @Override
        public void onHomeworkStatusChangeResponseReceived() {

        }

        @Override
        public void onFailure(int errorcode) {

        }
    }

    /**
     * Redraws every row so edit state is applied at bind time.
     */
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Removes by equals from the shared list and redraws every row.
     */
    public void remove(Object obj) {
        mList.remove(obj);
        notifyDataSetChanged();
    }
}
