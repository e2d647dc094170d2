/*
 * Binds a list of VideosModel items into cards inflated from videos_item_new through data binding,
 * one VideosViewHolder per row. onBindViewHolder sets the binding variable and stores the model on
 * the holder. It then adds one themed button per category to the holder's tag container and calls
 * bindItem to flush the binding. Tapping a tag swaps a VideosFragment for that category into
 * content_frame, and tapping the card starts VideoPlayerActivity with the model and the
 * home-screen item. setList and addItem change the list passed to the constructor in place and
 * redraw every row.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideosModel;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideosViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * Held by reference, not copied, so setList and addItem write straight into the caller's list.
     */
    private final List<VideosModel> mVideoList;
    /**
     * Must be a FragmentActivity, because a tag button's click handler casts it to one to run a
     * fragment transaction.
     */
    Activity mContext;
    /**
     * Passed unchanged to both the category fragment and the player, under the
     * bundle_id_homescreen key.
     */
    HomescreenItem mHomescreenItem;

    public VideosAdapter(List<VideosModel> videoList, Activity context, RecyclerView recyclerView, HomescreenItem mHomescreenItem) {
        mVideoList = videoList;
        this.mContext = context;
        this.mHomescreenItem = mHomescreenItem;
        mLayoutInflater = LayoutInflater.from(context);

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
    }

    @Override
    public VideosAdapter.VideosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.videos_item_new, parent, false);
        return new VideosViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideosAdapter.VideosViewHolder holder, int position) {
        // Keeps RecyclerView from returning this holder to its pool for reuse at another position,
        // so the tag buttons added below stay with this one item.
        holder.setIsRecyclable(false);
        VideosModel videosModel = mVideoList.get(position);
        holder.mBinding.setVariable(BR.video, videosModel);
        holder.videosModel = videosModel;
        if (videosModel.getCategories() != null && videosModel.getCategories().size() > 0) {
            // Reads the theme's tags attribute; its resource id becomes the style each tag button
            // is built with, or 0 if the theme does not set it.
            int[] styleTags = {R.attr.tags};
            TypedArray tsTags = mContext.obtainStyledAttributes(styleTags);
            for (int i = 0; i < videosModel.getCategories().size(); i++) {
                final Category category = videosModel.getCategories().get(i);
                Button button = new Button(new ContextThemeWrapper(mContext, tsTags.getResourceId(0, 0)), null, 0);
                button.setText(category.getName());
                // Padding is 10dp left and right and 2dp top and bottom, converted to pixels for
                // the current density; the margins below add 2dp on every side.
                button.setPadding(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext),
                        DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext),
                        DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext));
                button.setLayoutParams(params);

                holder.tagsContainer.addView(button);
                final int finalI = i;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the video list for the tapped category: the flag, title and
                        // category record id tell the new fragment what to load, and the back
                        // stack entry lets Back return here with the reverse animations.
                        VideosFragment MyFragment = new VideosFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_from_departments", true);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        bundle.putString("actionbar_title", category.getName());
                        bundle.putString("rec_id", videosModel.getCategories().get(finalI).getCategoryRECID());
                        MyFragment.setArguments(bundle);
                        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.content_frame, MyFragment).addToBackStack(null)
                                .commit();
                    }
                });
            }
        } else {
            ViewUtils.hideTheViews(holder.tagsContainer);
        }
        // Runs after the setVariable call above; executePendingBindings applies the values right
        // away instead of on the next frame.
        holder.bindItem(videosModel);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items, so RecyclerView sees an empty adapter.
        if (mVideoList != null) {
            return mVideoList.size();
        }
        return 0;
    }

    /**
     * Empties and refills the constructor's list, then redraws every row, since no per-item change
     * is reported.
     */
    public void setList(List<VideosModel> items) {
        mVideoList.clear();
        mVideoList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and refreshes every row rather than only the new one.
     */
    public void addItem(VideosModel item) {
        mVideoList.add(item);
        notifyDataSetChanged();
    }


    public class VideosViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        /**
         * Set by onBindViewHolder before the row is shown; the card's click handler reads it to
         * pass the current video.
         */
        public VideosModel videosModel;
        private PredicateLayout tagsContainer;

        public VideosViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = mBinding.getRoot();
            // The layout's ll_tags_container must be a PredicateLayout or this cast throws.
            tagsContainer = (PredicateLayout) view.findViewById(R.id.ll_tags_container);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the player with the model under video_details and the home-screen
                    // item under bundle_id_homescreen.
                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("video_details", videosModel);
                    bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

        public void bindItem(Object item) {
            mBinding.setVariable(BR.video, item);
            mBinding.executePendingBindings();
        }
    }

}
