/*
 * Shows a teacher's homework list in a RecyclerView, where a null list entry is drawn as a
 * loading-spinner row and any other entry as a data-bound homework card. A scroll listener set up
 * in the constructor calls the load-more listener when a downward scroll nears the end. It then
 * holds a loading flag until setLoaded clears it, so the owner must call setLoaded after each page
 * arrives. Each card wires submission, pending and attachment taps to other activities, builds a
 * horizontal attachment strip, and shows or hides edit icons from mIsEditMode. A delete goes
 * through a confirm dialog and DeleteTeacherHomeworkHelper, and the holder's callback removes the
 * record and tells the host activity when the list becomes empty.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.DeleteTeacherHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.AddHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherHomeworkSubmissionActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Homework;

public class TeachersHomeworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only while binding, so assigning it directly does not redraw rows; setEditMode also
     * calls notifyDataSetChanged.
     */
    public boolean mIsEditMode = false;
    Activity mContext;
    /**
     * Passed unchanged as extras to the submission and edit screens.
     */
    String classRecId, classname;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list object itself, so every add and remove here also changes the caller's
     * list.
     */
    private final List<Homework> mList;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * A load starts when the item count is at most the last visible position plus this value. For
     * example, with 20 items and last visible position 19, 20 <= 20 triggers a load.
     */
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;
    /**
     * Set when a load is requested and cleared only by setLoaded, so one load is requested per
     * page.
     */
    private boolean loading;

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    public TeachersHomeworkAdapter(List<Homework> list, Activity context, RecyclerView recyclerView,String classrecid,String classnam) {
        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        classRecId=classrecid;
        classname=classnam;

        // Only a LinearLayoutManager gets the scroll listener; with any other layout manager,
        // load-more is never triggered.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // Upward scrolls and layout passes with dy of 0 never request a load.
                            if (dy > 0) //check for scroll down
                            {

                                totalItemCount = linearLayoutManager
                                        .getItemCount();
                                lastVisibleItem = linearLayoutManager
                                        .findLastVisibleItemPosition();
                                if (!loading
                                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }
                                    // Set even when no listener is registered, so later loads stay
                                    // blocked until setLoaded is called.
                                    loading = true;
                                }
                            }
                        }
                    });
        }
    }
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        ViewDataBinding binding;
        // Any view type other than VIEW_ITEM gets the progress row.
        if(viewType == VIEW_ITEM) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.teacher_homework_item, parent, false);
            vh = new ViewHolder(binding);
        }
        else{
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);

            vh = new TeachersHomeworkAdapter.ProgressViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Progress rows have nothing to bind.
        if (holder instanceof ViewHolder) {
            final Homework model = mList.get(position);
            final ViewHolder holder1 = ((ViewHolder) holder);
            holder1.myModel = model;
            // The item layout binds teacherhomework, as in bindItem.
            holder1.mBinding.setVariable(BR.teacherhomework, model);

            // The submission count is read from the list at tap time using the bind-time position.
            // A count of "0" makes the tap do nothing. Request code 2222 returns the result to the
            // host activity.
            holder1.tv_submission.setOnClickListener(v -> {
                if(!mList.get(position).getNoOfSubmissions().equalsIgnoreCase("0")){
                    Intent intent = new Intent(mContext, TeacherHomeworkSubmissionActivity.class);
                    intent.putExtra("rec_id", model.getRECID());
                    intent.putExtra("class_rec_id", classRecId);
                    intent.putExtra("FILTER_FLAG", "TOTAL");
                    intent.putExtra("TITLE", "Submissions");
                    mContext.startActivityForResult(intent, 2222);
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Submission",model.getDue());

                }

            });
            // Same gate on the submission count as the submission tap, but it opens the screen
            // filtered to PENDING.
            holder1.tv_pending.setOnClickListener(v -> {
                if(!mList.get(position).getNoOfSubmissions().equalsIgnoreCase("0")){
                    Intent intent = new Intent(mContext, TeacherHomeworkSubmissionActivity.class);
                    intent.putExtra("rec_id", model.getRECID());
                    intent.putExtra("class_rec_id", classRecId);
                    intent.putExtra("FILTER_FLAG", "PENDING");
                    intent.putExtra("TITLE", "Pending review");
                    mContext.startActivityForResult(intent, 2222);
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Pending Submission",model.getDue());

                }
            });

            // Any exception here, such as from a null files object, hides the attachment strip
            // instead of failing the bind. A successful bind shows the strip again on a recycled
            // holder.
            try {
                List<String> fileList = new ArrayList<>();
                fileList.clear();
                if (model.getFiles().getFiles() != null) {
                    // Files come before images in the strip.
                    fileList.addAll(model.getFiles().getFiles());
                }
                if (model.getFiles().getImages() != null) {
                    fileList.addAll(model.getFiles().getImages());
                }
                ((ViewHolder) holder).mrecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                ((ViewHolder) holder).mrecyclerview.setHasFixedSize(true);
                AttachmentAdapter attachmentAdapter = new AttachmentAdapter(fileList, mContext, model.getFiles().getPath());
                ((ViewHolder) holder).mrecyclerview.setAdapter(attachmentAdapter);
                ((ViewHolder) holder).mrl_attachments_holder.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder1.mrl_attachments_holder.setVisibility(View.GONE);
            }


            // The branch chosen depends on which list is null: files null passes images only,
            // images null passes files only, otherwise both are merged with files first. The path
            // and list travel in a Bundle under "BUNDLE".
            holder1.mattachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.getFiles().getFiles() == null) {
                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("PATH", model.getFiles().getPath());
                        b.putSerializable("FILES", (Serializable) model.getFiles().getImages());
                        intent.putExtra("BUNDLE", b);
                        mContext.startActivity(intent);
                    } else if (model.getFiles().getImages() == null) {
                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("PATH", model.getFiles().getPath());
                        b.putSerializable("FILES", (Serializable) model.getFiles().getFiles());
                        intent.putExtra("BUNDLE", b);
                        mContext.startActivity(intent);
                    } else {
                        List<String> fileList = new ArrayList<>();
                        fileList.addAll(model.getFiles().getFiles());
                        fileList.addAll(model.getFiles().getImages());
                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("PATH", model.getFiles().getPath());
                        b.putSerializable("FILES", (Serializable) fileList);
                        intent.putExtra("BUNDLE", b);
                        mContext.startActivity(intent);
                    }
                }
            });


            // Edit and delete icons follow the adapter-wide edit mode on every bind.
            if (mIsEditMode)
                ViewUtils.showTheViews(holder1.mEditIcons);
            else
                ViewUtils.hideTheViews(holder1.mEditIcons);


            // A submission count of "0" greys the label; otherwise it takes the theme's
            // attachments_color.
            if (mList.get(position).getNoOfSubmissions().equalsIgnoreCase("0")) {
                holder1.tv_submission.setTextColor(mContext.getResources().getColor(R.color.color_b8b8b8));
            } else {
                holder1.tv_submission.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.attachments_color)));
            }
            // The pending label and its divider are shown only when the review-pending count is
            // not "0".
            if (mList.get(position).getReviewPendingCount().equalsIgnoreCase("0")) {
                holder1.tv_pending.setVisibility(View.GONE);
                holder1.mView.setVisibility(View.GONE);
            } else {
                holder1.tv_pending.setVisibility(View.VISIBLE);
                holder1.mView.setVisibility(View.VISIBLE);
            }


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
     * Handles one row's views and listeners, and receives the delete helper's response for the
     * record it asked to delete.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements DeleteTeacherHomeworkHelper.OnDeleteHomeworkResponseReceived {

        private final ViewDataBinding mBinding;
        public Homework myModel;
        /**
         * Record chosen when deletion is confirmed, kept so the response callback removes that
         * same object.
         */
        private Homework mDeleteModel;
        TextView tv_submission, mattachment,mtext_homework_link_one,mtext_homework_link_two,tv_pending;
        ImageView mDelete;
        LinearLayout mEditIcons,mEdit;
        RelativeLayout mrl_attachments_holder;
        RecyclerView mrecyclerview;
        View mView;

        /**
         * Listeners are attached once per holder, not per bind, so they read myModel and the
         * adapter position when tapped.
         */
        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();
            tv_submission = view.findViewById(R.id.txt_submission);
            mattachment = view.findViewById(R.id.attachment_count);
            mDelete = view.findViewById(R.id.img_delete);
            mEditIcons = view.findViewById(R.id.ll_icons);

            mEdit=view.findViewById(R.id.ll_pencil);
            mtext_homework_link_one=view.findViewById(R.id.text_homework_link_one);
            mtext_homework_link_two=view.findViewById(R.id.text_homework_link_two);
            mrl_attachments_holder=view.findViewById(R.id.rl_attachments_holder);
            mrecyclerview = view.findViewById(R.id.attachments_container_homework);
            tv_pending = view.findViewById(R.id.txt_pending);
            mView = view.findViewById(R.id.view_line);

            try{
                // The link's displayed text is parsed as the URI. A link with no app to open it is
                // ignored through the caught ActivityNotFoundException. If the view is absent and
                // findViewById gives null, the outer catch skips the listener.
                mtext_homework_link_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mtext_homework_link_one.getText().toString()));
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }

                    }
                });
            }catch (Exception e){}
            try{
                mtext_homework_link_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mtext_homework_link_two.getText().toString()));
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }

                    }
                });
            }catch (Exception e){}
            mDelete.setOnClickListener(v -> DialogUtils.showCustomAlertDialog(mContext, null, "", "Are you sure you want to delete this assignment?", "OK", "Cancel", true, false, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    DeleteTeacherHomeworkHelper deleteTeacherHomeworkHelper = new DeleteTeacherHomeworkHelper(mContext);
                    // The item is looked up by its current adapter position at confirm time, not
                    // at bind time, so earlier removals do not shift the deleted record. A row
                    // already being removed gives NO_POSITION, and nothing is deleted.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mDeleteModel = mList.get(position);
                    deleteTeacherHomeworkHelper.deletehomework(ViewHolder.this, mDeleteModel.getRECID());
                }
                @Override
                public void onCancelClicked() {

                }
            }));

            // Opens the editor with whatever homework this holder last bound through myModel,
            // returning with request code 2222.
            mEdit.setOnClickListener(v ->
            {
                Intent intent = new Intent(mContext, AddHomeworkActivity.class);
                intent.putExtra("class_rec_id", classRecId);
                intent.putExtra("Edit", true);
                intent.putExtra("DATA", myModel);
                intent.putExtra("class_name",classname);
                mContext.startActivityForResult(intent, 2222);
            });
        }

        /**
         * Uses the same binding variable as onBindViewHolder.
         */
        public void bindItem(Object model) {
            // Unlike onBindViewHolder, this forces the binding to apply at once.
            mBinding.setVariable(BR.teacherhomework, model);
            mBinding.executePendingBindings();
        }


        @Override
        public void onDeleteHomeworkResponseReceived() {
            // The record chosen at confirm time is removed, even if this row was recycled or
            // detached meanwhile.
            mList.remove(mDeleteModel);
            // Redraws every row, because the removed record's position is not tracked here.
            notifyDataSetChanged();
            // The cast needs the hosting activity to be a TeacherHomeworkActivity. An empty list
            // hides its static edit menu item and calls showError.
            if(mList.size() == 0){
                TeacherHomeworkActivity.mEditItem.setVisible(false);
                ((TeacherHomeworkActivity)mContext).showError();
            }

        }

        @Override
        public void onFailure(int errorcode) {

        }
    }

    /**
     * Removes by index with a single-item animation. The Object overload removes by equals and
     * redraws every row.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }
    public void remove(Object obj) {
        mList.remove(obj);
        notifyDataSetChanged();
    }

    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }
    /**
     * Must be called after each page load finishes, or scrolling never requests another page.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry, for example one appended while a page loads, becomes the progress row.
        return mList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // Tints the spinner with the theme's color_progress_loader attribute.
            CircularProgressView circularProgressView = v.findViewById(R.id.progress_bar1);
            circularProgressView.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColorResId(v.getContext().getTheme(), R.attr.color_progress_loader)));

        }
    }
    /**
     * Appends to the shared list and redraws every row.
     */
    public void addItem(Homework homework) {
        mList.add(homework);
        notifyDataSetChanged();
    }

}
