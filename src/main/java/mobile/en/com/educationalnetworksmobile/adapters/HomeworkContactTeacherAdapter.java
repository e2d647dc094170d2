/*
 * Shows a list of Discussions as message rows, each using one of two layouts depending on whether
 * the row's name equals "me", ignoring case. Binding a row puts the model into the data-binding
 * layout and builds a horizontal attachment list from the item's files followed by its images. If
 * reading the attachment data throws, that list is hidden. A click on the attachments text opens
 * AttachmentsActivity with a bundle holding a PATH and a FILES list; which lists FILES holds
 * depends on which lists are null and on whether a user profile with a token exists. The view
 * holders' click handlers share the adapter's list and read the item at the holder's current
 * position.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.userprofile.UserProfileData;

public class HomeworkContactTeacherAdapter extends RecyclerView.Adapter<HomeworkContactTeacherAdapter.HomeworkContactTeacherViewHolder> {
    /**
     * Holds the caller's list itself, so remove() changes the caller's data too.
     */
    private final List<Discussions> mList;
    Activity mContext;
    private LayoutInflater mLayoutInflater;

    public HomeworkContactTeacherAdapter(List<Discussions> mList, Activity mContext, RecyclerView
            mRecyclerView) {
        this.mList = mList;
        this.mContext = mContext;
        // Built once from the activity and reused for every row inflation.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HomeworkContactTeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id returned by getItemViewType, so the binding is inflated
        // straight from whichever of the two layouts the row needs.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false);
        return new HomeworkContactTeacherViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final HomeworkContactTeacherViewHolder holder, int position) {

        final Discussions discussions = mList.get(position);
        holder.myModel = discussions;
        // The layout must declare the homeworkcontactteacher variable or the model is not shown.
        holder.mBinding.setVariable(BR.homeworkcontactteacher, discussions);
        // Any exception in this block lands in the catch below; for example, if getFiles() returns
        // null, the calls on it throw and the row shows no attachment list.
        try {

            // Files go in before images, so an item with 2 files and 1 image gives the attachment
            // adapter 3 entries with the image last.
            List<String> mListAttachments = new ArrayList<>();
            mListAttachments.clear();
            if (discussions.getFiles().getFiles() != null) {
                mListAttachments.addAll(discussions.getFiles().getFiles());
            }
            if (discussions.getFiles().getImages() != null) {
                mListAttachments.addAll(discussions.getFiles().getImages());
            }

            // Holders are recycled, so every bind installs a fresh layout manager and adapter;
            // otherwise a row would keep the attachments of the item it showed before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            holder.mrvattachment.setLayoutManager(layoutManager);
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(mListAttachments, mContext, discussions.getFiles().getPath());
            holder.mrvattachment.setAdapter(attachmentAdapter);
            holder.mrvattachment.setVisibility(View.VISIBLE);
            // The arrow is hidden on both the success and the failure path.
            holder.miv_arrow.setVisibility(View.GONE);
        } catch (Exception ex) {
            holder.mrvattachment.setVisibility(View.GONE);
            holder.miv_arrow.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Rows named "me" in any case, such as "Me", use the first layout and every other name
        // uses the second.
        if (mList.get(position).getName().equalsIgnoreCase("me")) {
            return R.layout.homework_contact_teacher_item;
        } else {
            return R.layout.homework_contact_teacher_item2;
        }

    }

    @Override
    public int getItemCount() {
        if (mList != null)
            return mList.size();
        return 0;
    }


    /**
     * Removes the first entry equal to item. The whole list is redrawn even when nothing matched
     * and the list is unchanged.
     */
    public void remove(Object item) {
        mList.remove(item);
        notifyDataSetChanged();

    }


    /**
     * Inner rather than static, so the click handler can reach the adapter's list and activity.
     */
    public class HomeworkContactTeacherViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;

        public Discussions myModel;

        TextView mtvtitle, mattachment;
        RelativeLayout mmainview;
        RecyclerView mrvattachment;
        ImageView miv_arrow;

        public HomeworkContactTeacherViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View v = binding.getRoot();
            mtvtitle = (TextView) v.findViewById(R.id.text_title);
            mmainview = (RelativeLayout) v.findViewById(R.id.main_view);
            mattachment = (TextView) v.findViewById(R.id.text_attachments);
            mrvattachment = (RecyclerView) v.findViewById(R.id.attachments_container);
            miv_arrow = (ImageView) v.findViewById(R.id.iv_arrow);
            // Set once per holder. It reads the item at click time through getAdapterPosition, so
            // a recycled holder opens the attachments of the item it shows now.
            mattachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stored profile is looked up by the Constants.URL_DOMAIN key.
                    UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
                    // With a profile and a non-empty token, FILES follows which of the two lists
                    // exist.
                    if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
                        // No files list means FILES holds only the images. When both lists are
                        // null this branch runs and FILES is null.
                        if (mList.get(getAdapterPosition()).getFiles().getFiles() == null) {
                            Intent intent = new Intent(mContext, AttachmentsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("PATH", mList.get(getAdapterPosition()).getFiles().getPath());
                            bundle.putSerializable("FILES", (Serializable) mList.get(getAdapterPosition()).getFiles().getImages());
                            intent.putExtra("BUNDLE", bundle);
                            mContext.startActivity(intent);
                        } else if (mList.get(getAdapterPosition()).getFiles().getImages() == null) {
                            Intent intent = new Intent(mContext, AttachmentsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("PATH", mList.get(getAdapterPosition()).getFiles().getPath());
                            bundle.putSerializable("FILES", (Serializable) mList.get(getAdapterPosition()).getFiles().getFiles());
                            intent.putExtra("BUNDLE", bundle);
                            mContext.startActivity(intent);
                        } else {
                            List<String> list = new ArrayList<>();
                            list.addAll(mList.get(getAdapterPosition()).getFiles().getFiles());
                            list.addAll(mList.get(getAdapterPosition()).getFiles().getImages());
                            Intent intent = new Intent(mContext, AttachmentsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("PATH", mList.get(getAdapterPosition()).getFiles().getPath());
                            bundle.putSerializable("FILES", (Serializable) list);
                            intent.putExtra("BUNDLE", bundle);
                            mContext.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", mList.get(getAdapterPosition()).getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) mList.get(getAdapterPosition()).getFiles().getFiles());
                        intent.putExtra("BUNDLE", bundle);
                        mContext.startActivity(intent);
                    }
                }
            });


        }

        /**
         * Sets the homeworksubmission binding variable, and the bindings run at once instead of on the
         * next frame.
         */
        public void bindItem(Object objtItem) {
            mBinding.setVariable(BR.homeworksubmission, objtItem);
            mBinding.executePendingBindings();

        }
    }
}
