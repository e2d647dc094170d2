/*
 * Lists a student's homework submissions as data-bound rows, each with a title, a message button,
 * a status label and two horizontal attachment strips. onBindViewHolder fills each row from its
 * SubmittedHomeworks model and wires taps that open attachment, detail, messaging or
 * account-verification screens. Deletion runs from the status label through a confirmation dialog
 * and DeleteHomeworkHelper. The holder keeps the chosen item in mPendingDelete until the helper
 * calls back, then removes it. When the last item is removed, the list activity's showError is
 * called.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.DeleteHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmittedHomeworkDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmittedHomeworkListActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.VerifyAccountActivity;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * This is a Adapter for Homework Submissions.
 */

public class SubmittedHomeworkAdapter extends RecyclerView.Adapter<SubmittedHomeworkAdapter.HomeworkSubmissionViewHolder> {

    private final List<SubmittedHomeworks> mList;
    private LayoutInflater mLayoutInflater;
    Activity mContext;
    /**
     * setEditMode stores this flag and redraws every row; onBindViewHolder does not read it.
     */
    public boolean mIsEditMode = false;
    public SubmittedHomeworkAdapter(List<SubmittedHomeworks> homeworkSubmissions, Activity context, RecyclerView classAndHomeworkFiltersRecyclerView) {
        mList = homeworkSubmissions;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public HomeworkSubmissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.my_homework_item, parent, false);
        return new HomeworkSubmissionViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(HomeworkSubmissionViewHolder holder, int position) {
        final SubmittedHomeworks model = this.mList.get(position);
        holder.myModel = model;
        // BR.homeworksubmission must match the my_homework_item layout; bindItem uses the same
        // variable.
        holder.mBinding.setVariable(BR.homeworksubmission, model);
        // The stored profile for Constants.URL_DOMAIN decides the message label. Without one, the
        // label keeps whatever text the recycled view already had.
        UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
        if (userProfileData != null) {

            if ((TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode()))) {

                // An empty verification code shows a message count, such as "Messages (3)" for
                // three discussions. Any non-empty code always shows "Send Message", matching the
                // tap handler, which then opens account verification.
                if (model.getDiscussions().isEmpty()) {

                    holder.mtvcontactTeacher.setText("Send Message");
                } else {

                    holder.mtvcontactTeacher.setText("Messages (" + model.getDiscussions().size() + ")");
                }
            } else {
                holder.mtvcontactTeacher.setText("Send Message");

            }
        }

        try {
            // Collects the submission's own files first, then its images. The empty catch blocks
            // let a missing list contribute nothing instead of failing the row.
            List<String> mAttachments = new ArrayList<>();
            mAttachments.clear();
            try {
                mAttachments.addAll(model.getFiles().getFiles());
            } catch (NullPointerException e) { }
            try {
                mAttachments.addAll(model.getFiles().getImages());
            } catch (NullPointerException e) { }
            // The assignment strip's layout manager is set here too, and this line is reached even
            // when the files object is null, since the NPEs above are swallowed.
            holder.mrvattachment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.mrvattachmenthomework.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            holder.mrvattachment.setHasFixedSize(true);
            // A null files object throws here on getPath(), which drops to the catch and hides the
            // strip.
            AttachmentAdapter mAttachmentAdapter = new AttachmentAdapter(mAttachments, mContext, model.getSubmissionDate(), model.getFiles().getPath());
            holder.mrvattachment.setAdapter(mAttachmentAdapter);
            holder.mrvattachment.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // The row is hidden here and shown again above when a later bind succeeds.
            holder.mrvattachment.setVisibility(View.GONE);
            e.printStackTrace();
        }

        // Same collection for the assignment's files. A null assignment or files object throws and
        // hides this strip.
        try {
            List<String> mAttachments = new ArrayList<>();

            mAttachments.clear();
            if (model.getHomeworkAssignment().getFiles().getFiles() != null)
                mAttachments.addAll(model.getHomeworkAssignment().getFiles().getFiles());
            if (model.getHomeworkAssignment().getFiles().getImages() != null)
                mAttachments.addAll(model.getHomeworkAssignment().getFiles().getImages());

            AttachmentAdapter mAttachmentAdapter = new AttachmentAdapter(mAttachments, mContext, model.getHomeworkAssignment().getFiles().getPath());
            holder.mrvattachmenthomework.setAdapter(mAttachmentAdapter);
            holder.mrvattachmenthomework.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.mrvattachmenthomework.setVisibility(View.GONE);
        }


        // Statuses other than the two review states are drawn in the theme's homework button
        // color; the review states are grey. The comparison ignores case.
        if (!model.getVstatus().equalsIgnoreCase("Review in Process")
                && !model.getVstatus().equalsIgnoreCase("Review completed")) {

            holder.mtv_status.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.homework_button_color)));

        } else {

            holder.mtv_status.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.color_gray)));

        }
        holder.mattachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null files list sends only the images and a null images list only the files.
                // Otherwise FILES holds files then images, for example [a.pdf] and [b.jpg] become
                // [a.pdf, b.jpg].
                if (model.getFiles().getFiles() == null) {
                    Intent intent = new Intent(mContext, AttachmentsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PATH", model.getFiles().getPath());
                    bundle.putSerializable("FILES", (Serializable) model.getFiles().getImages());
                    // The extras are wrapped under the key "BUNDLE", unlike the title tap, which
                    // flattens its bundle into the intent.
                    intent.putExtra("BUNDLE", bundle);
                    mContext.startActivity(intent);

                } else if (model.getFiles().getImages() == null) {

                    Intent intent = new Intent(mContext, AttachmentsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PATH", model.getFiles().getPath());
                    bundle.putSerializable("FILES", (Serializable) model.getFiles().getFiles());
                    intent.putExtra("BUNDLE", bundle);
                    mContext.startActivity(intent);

                } else {

                    List<String> urls = new ArrayList<>();

                    urls.addAll(model.getFiles().getFiles());
                    urls.addAll(model.getFiles().getImages());
                    Intent intent = new Intent(mContext, AttachmentsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PATH", model.getFiles().getPath());
                    bundle.putSerializable("FILES", (Serializable) urls);
                    intent.putExtra("BUNDLE", bundle);
                    mContext.startActivity(intent);

                }


            }
        });

        holder.mtvtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Each missing piece of the assignment leaves its part empty, so the details
                // screen still opens with an empty list or an empty path.
                List<String> mAttachments = new ArrayList<>();

                try {
                    mAttachments.addAll(model.getHomeworkAssignment().getFiles().getFiles());
                } catch (NullPointerException e) { }
                try {
                    mAttachments.addAll(model.getHomeworkAssignment().getFiles().getImages());
                } catch (NullPointerException e) { }

                String path = "";
                try {
                    path = model.getHomeworkAssignment().getFiles().getPath();
                } catch (NullPointerException e) { }

                // Logs a "list_select" analytics event labelled with the class name and due date
                // before navigating.
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "My Submission", model.getClassName() + "-" + model.getAssignmentDueDate());

                Intent intent = new Intent(mContext, SubmittedHomeworkDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("PATH", path);
                bundle.putSerializable("FILES", (Serializable) mAttachments);
                bundle.putSerializable("staff", (Serializable)model.getStaff());
                bundle.putSerializable("classname", model.getClassName());
                bundle.putSerializable("assigmentdue", model.getAssignmentDueDate());
                bundle.putSerializable("description", model.getDescription());
                // A missing homework assignment or links list passes an empty list.
                bundle.putSerializable("links", model.getHomeworkAssignment() != null && model.getHomeworkAssignment().getLinks() != null ? (Serializable) model.getHomeworkAssignment().getLinks() : new ArrayList<String>());
                // putExtras copies the keys straight into the intent, so the details screen reads
                // "PATH", "FILES" and the others without a wrapper bundle.
                intent.putExtras(bundle);

                mContext.startActivity(intent);
            }
        });

        // Omit the year from the due date when it is the current year
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
          // This is a plain substring test on the raw due-date text. Any occurrence of the current
          // year's digits selects the short "MMMM dd" format; otherwise the year is kept.
          if (model.getAssignmentDueDate().contains(String.valueOf(year))) {
            holder.mtvtitle.setText(model.getClassName() + " - " + DateUtils.convertedDate(model.getAssignmentDueDate(), "yyyy-MM-dd", "MMMM dd"));
        } else {

            holder.mtvtitle.setText(model.getClassName() + " - " + DateUtils.convertedDate(model.getAssignmentDueDate(), "yyyy-MM-dd", "MMMM dd, yyyy"));
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null)
            return mList.size();

        return 0;
    }
    public void setEditMode(boolean mIsEditMode) {
        this.mIsEditMode = mIsEditMode;
        notifyDataSetChanged();
    }
    /**
     * Removes by equality, so only the first matching item goes, then redraws every row.
     */
    public void remove(Object item) {

        mList.remove(item);
        notifyDataSetChanged();
    }
    public class HomeworkSubmissionViewHolder extends RecyclerView.ViewHolder implements DeleteHomeworkHelper.OnDeleteHomeworkResponseReceived {
        public SubmittedHomeworks myModel;
        private SubmittedHomeworks mPendingDelete;
       TextView mtvtitle;
        TextView mattachment;
        TextView mtv_status;
        ImageView mDelete;
        TextView mtvcontactTeacher;
        TextView mtext_submissions_label;
        RecyclerView mrvattachment;
        RecyclerView mrvattachmenthomework;

        private final ViewDataBinding mBinding;

        public HomeworkSubmissionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            View view = mBinding.getRoot();
            // The views are looked up once per holder and reused across binds.
            mtvcontactTeacher = view.findViewById(R.id.text_contact_teacher);
            mtvtitle = view.findViewById(R.id.text_homewok_title);
            mDelete = view.findViewById(R.id.img_delete);
            mattachment = view.findViewById(R.id.text_attachments);
            mrvattachment = view.findViewById(R.id.attachments_container);
            mrvattachmenthomework = view.findViewById(R.id.attachments_container_homework);
            mtext_submissions_label = view.findViewById(R.id.text_submissions_label);
            mtv_status = view.findViewById(R.id.tv_status);

            mtvcontactTeacher.setOnClickListener(view1 -> {
                // A tap while the row is being removed gives NO_POSITION and is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                UserProfileData userProfileData2 = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
                if (userProfileData2 != null) {
                    if ((TextUtils.isEmpty(userProfileData2.getUserProfile().getVerificationCode()))) {


                        // Rewrites the visible title before leaving. With a class name and a
                        // non-empty assignment due value it uses that value; otherwise it uses the
                        // submission's raw due date. The row keeps this text until it is bound
                        // again.
                        if (!TextUtils.isEmpty(myModel.getClassName()) && myModel.getHomeworkAssignment() != null && (!TextUtils.isEmpty(myModel.getHomeworkAssignment().getDue())))

                        {
                            mtvtitle.setText(myModel.getClassName() + " - " + myModel.getHomeworkAssignment().getDue());
                        } else {
                            mtvtitle.setText(myModel.getClassName() + " - " + myModel.getAssignmentDueDate());
                        }
                        Intent intent = new Intent(mContext, HomeworkContactTeacherActivty.class);
                        // The title extra is whatever the row now shows, i.e. the text set just
                        // above.
                        intent.putExtra("title", mtvtitle.getText().toString());
                        // Reads by current adapter position, checked above.
                        intent.putExtra("vREC_ID", mList.get(position).getvREC_ID());
                        intent.putExtra("FROM", "");
                        // Started for a result with request code 1111, so the hosting activity's
                        // onActivityResult receives the reply.
                        mContext.startActivityForResult(intent,1111);
                    } else {

                        // A non-empty verification code routes here instead, tagged "HOMEWORK"
                        // with the submission's record id.
                        Intent intent = new Intent(mContext, VerifyAccountActivity.class);
                        intent.putExtra("vREC_ID", mList.get(position).getvREC_ID());
                        intent.putExtra("FROM", "HOMEWORK");
                        intent.putExtra("DISCUSSIONCUNT", "" + mList.get(position).getDiscussions());
                        mContext.startActivity(intent);                    }


                }



            });
            mtv_status.setOnClickListener(v -> {
                // A tap while the row is being removed gives NO_POSITION and is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Once the teacher has commented, the item cannot be deleted from here. Statuses
                // other than the two review states get an explanatory alert, and the review states
                // get no response at all.
                if (mList.get(position).isTeacherCommented()) {
                    if (!mList.get(position).getVstatus().equalsIgnoreCase("Review in Process")
                            && !mList.get(position).getVstatus().equalsIgnoreCase("Review completed")) {
                        DialogUtils.showCustomAlertDialog(mContext, null, "", "Your assignment can not be deleted.\n\nYour teacher has already started working on it.", "OK", "Cancel", false, false, false, null);
                    }
                } else {


                    // The confirmation only appears while the label reads "Delete", ignoring case,
                    // so other status texts make the tap a no-op.
                    if (mtv_status.getText().toString().equalsIgnoreCase("Delete")) {
                        DialogUtils.showCustomAlertDialog(mContext, null, mContext.getString(R.string.homework_delete_title), mContext.getString(R.string.homework_delete_message), "OK", "Cancel", true, false, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Delete Submission", myModel.getClassName() + "-" + myModel.getAssignmentDueDate());

                                // The record id is read when OK is pressed, not when the dialog
                                // opened, so it follows the row's position at that moment. A row
                                // already being removed gives NO_POSITION, and nothing is deleted.
                                int position = getAdapterPosition();
                                if (position == RecyclerView.NO_POSITION) {
                                    return;
                                }
                                mPendingDelete = mList.get(position);
                                // This holder is the callback, so the response lands in
                                // onDeleteHomeworkResponseReceived below.
                                new DeleteHomeworkHelper(mContext).deletehomework(HomeworkSubmissionViewHolder.this, mList.get(position).getvREC_ID());


                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                    }
                }
            });

        }

        /**
         * executePendingBindings applies the new variable immediately instead of waiting for the
         * next frame.
         */
        public void bindItem(Object item) {

            this.mBinding.setVariable(BR.homeworksubmission, item);
            this.mBinding.executePendingBindings();
        }

        @Override
        public void onDeleteHomeworkResponseReceived() {
            // Removes the item that was chosen when the delete request began.
            mList.remove(mPendingDelete);
            notifyDataSetChanged();
            // The cast requires the adapter to have been created with a
            // SubmittedHomeworkListActivity; any other activity would throw here when the list
            // empties.
            if (mList.size() == 0) {
                ((SubmittedHomeworkListActivity)mContext).showError();

            }
        }
        @Override

        public void onFailure(int code) {
            // Only the progress dialog is hidden; the item stays in the list and the error code is
            // ignored.
            DialogUtils.hideProgressDialog();
        }
    }

}
