/*
 * Shows video cards in the white-theme layout, each with category tag buttons and a thumbnail
 * sized from the video's image info. onBindViewHolder stores the model on the holder and rebuilds
 * the tag buttons. It then calls bindItem, which reads that stored model to build the thumbnail
 * URL, resize the thumbnail and load the image. Holders are recycled, so each bind resets shared
 * state: tags are shown and cleared, and thumbnails without image info get back the size and scale
 * type captured when the holder was created. Tapping the card logs an analytics hit and opens a
 * picture-in-picture player on Android 8.0 and later, or another player below that.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerOtherActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerPIPActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideosModel;

public class VideosAdapterDesignWhite extends RecyclerView.Adapter<VideosAdapterDesignWhite.VideoViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private final List<VideosModel> mVideoList;
    /**
     * Cast to FragmentActivity when a tag is tapped, so it must be one.
     */
    private Activity mContext;
    /**
     * Must be non-null when a card is tapped, because its title goes into the analytics hit; it is
     * also forwarded to the player and to the category fragment.
     */
    private HomescreenItem homescreenItem;

    public VideosAdapterDesignWhite(List<VideosModel> videoList, Activity context, RecyclerView recyclerView, HomescreenItem mHomescreenItem) {
        mVideoList = videoList;
        this.mContext = context;
        this.homescreenItem = mHomescreenItem;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.videos_item_whitetheme, parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideosModel videoDetailsModel = mVideoList.get(position);
        holder.mBinding.setVariable(BR.video, videoDetailsModel);
        // Must be set before bindItem, which reads this field rather than its argument to build
        // the thumbnail.
        holder.videosModel = videoDetailsModel;
        if (videoDetailsModel.getCategories() != null && videoDetailsModel.getCategories().size() > 0) {
            // A recycled holder may have been hidden by an earlier item with no categories and may
            // still hold that item's buttons, so it is shown and emptied before the new buttons go
            // in.
            ViewUtils.showTheViews(holder.tagsContainer);
            holder.tagsContainer.removeAllViews();
            int[] styleTags = {R.attr.tags};
            // The theme's tags attribute supplies the style resource for every button; 0 is used
            // if the theme lacks it.
            TypedArray tsTags = mContext.obtainStyledAttributes(styleTags);
            for (int i = 0; i < videoDetailsModel.getCategories().size(); i++) {
                final Category category = videoDetailsModel.getCategories().get(i);

                Button button = new Button(new ContextThemeWrapper(mContext, tsTags.getResourceId(0, 0)), null, 0);

                button.setText(category.getName());
                // 10dp horizontal and 2dp vertical padding, with 2dp margins on every side, all
                // converted to pixels for the screen density.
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
                        // Replaces content_frame with a VideosFragment for this category;
                        // is_from_departments, actionbar_title and rec_id tell it what to show,
                        // and addToBackStack lets Back return to this list.
                        VideosFragment MyFragment = new VideosFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_from_departments", true);
                        bundle.putParcelable("bundle_id_homescreen", homescreenItem);
                        bundle.putString("actionbar_title", category.getName());
                        bundle.putString("rec_id", videoDetailsModel.getCategories().get(finalI).getCategoryRECID());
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
        // Runs last so the thumbnail logic sees the model stored on the holder above.
        holder.bindItem(videoDetailsModel);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mVideoList != null) {
            return mVideoList.size();
        }
        return 0;
    }

    /**
     * Writes into the list given to the constructor, then redraws every row.
     */
    public void setList(List<VideosModel> items) {
        mVideoList.clear();
        mVideoList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends one item and redraws the whole list.
     */
    public void addItem(VideosModel item) {
        mVideoList.add(item);
        notifyDataSetChanged();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        public VideosModel videosModel;
        private PredicateLayout tagsContainer;
        private ImageView thumbnail;
        /**
         * Width, height and scale type come from the inflated layout; bindItem uses them to undo
         * any sizing an earlier item with image info applied to this recycled thumbnail.
         */
        private int defaultThumbnailWidth;
        private int defaultThumbnailHeight;
        private ImageView.ScaleType defaultThumbnailScaleType;

        public VideoViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = mBinding.getRoot();
            tagsContainer = (PredicateLayout) view.findViewById(R.id.ll_tags_container);
            thumbnail = (ImageView) view.findViewById(R.id.imgview_item);
            defaultThumbnailWidth = thumbnail.getLayoutParams().width;
            defaultThumbnailHeight = thumbnail.getLayoutParams().height;
            defaultThumbnailScaleType = thumbnail.getScaleType();
            (view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logs the tap with the home-screen title and the video title before opening a
                    // player.
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", homescreenItem.getTitle(), videosModel.getTitle());
                    // Picture-in-picture arrived in Android 8.0 (API 26), so only those devices
                    // get the PIP player; both paths pass the same two extras.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent pipIntent = new Intent(mContext, VideoPlayerPIPActivity.class);
                        Bundle extras = new Bundle();
                        extras.putParcelable("video_details", videosModel);
                        extras.putParcelable("bundle_id_homescreen", homescreenItem);
                        pipIntent.putExtras(extras);
                        mContext.startActivity(pipIntent);
                    } else {
                        Intent intent = new Intent(mContext, VideoPlayerOtherActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("video_details", videosModel);
                        bundle.putParcelable("bundle_id_homescreen", homescreenItem);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        public void bindItem(Object item) {
            mBinding.setVariable(BR.video, item);
            // Applies the bound values now instead of on the next frame, before the thumbnail size
            // is changed below.
            mBinding.executePendingBindings();
            String thumbnailUrl = "";
            if (!(videosModel.getThumbnail().startsWith("http://") || (videosModel.getThumbnail().startsWith("https://")) || videosModel.getThumbnail().contains("www."))) {
                thumbnailUrl = "http://" + Constants.URL_DOMAIN + videosModel.getThumbnail();
            } else {
                thumbnailUrl = videosModel.getThumbnail();
            }
            if (videosModel.getImagesInfo() != null) {
                // The thumbnail's parent must be a FrameLayout for this cast; the same params
                // object is edited and set back below.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thumbnail.getLayoutParams();
                Integer photoWidth = videosModel.getImagesInfo().getWidth();
                Integer photoHeight = videosModel.getImagesInfo().getHeight();
                // Uses the full device display width in pixels, not the width of the list.
                int widtScreen = Resources.getSystem().getDisplayMetrics().widthPixels;
                // Missing sizes fall back to 60% of the screen width for width and 36% (60% of
                // 60%) for height; on a 1080 px screen that is 648 by 388.
                if (photoWidth == null) {
                    photoWidth = (int) (widtScreen * 0.60);
                }
                if (photoHeight == null) {
                    photoHeight = (int) (widtScreen * 0.60 * 0.60);
                }

                // Zero or negative sizes leave the layout params as they were, though FIT_XY is
                // still applied below.
                if (photoWidth != null && photoWidth.intValue() > 0 && photoHeight != null && photoHeight.intValue() > 0) {
                    // Wide images are stretched to the screen width keeping their aspect ratio
                    if (photoWidth > widtScreen * 0.35) {
                        // The threshold is 35% of the screen, which is 378 px at 1080. For
                        // example, an 800 by 450 image gives widthRatio 800/1080 ≈ 0.741, so the
                        // height becomes 450 / 0.741 ≈ 607 and the thumbnail is 1080 by 607.
                        layoutParams.width = widtScreen;
                        float widthRatio = (float) photoWidth.intValue() / (float) widtScreen;
                        int heightNew = (int) (photoHeight / widthRatio);
                        layoutParams.height = heightNew;
                    } else {
                        // Narrow images keep their own pixel size, so 300 by 200 stays 300 by 200.
                        layoutParams.width = photoWidth;
                        layoutParams.height = photoHeight;
                    }
                }
                // FIT_XY stretches the image to exactly the computed box, which in the wide case
                // already matches its aspect ratio.
                thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                thumbnail.setLayoutParams(layoutParams);
            } else {
                // With no image info, the layout's own size and scale type are restored so this
                // recycled view does not keep another video's dimensions.
                ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
                layoutParams.width = defaultThumbnailWidth;
                layoutParams.height = defaultThumbnailHeight;
                thumbnail.setScaleType(defaultThumbnailScaleType);
                thumbnail.setLayoutParams(layoutParams);
            }
            // Loads the image only after the final size and scale type are set.
            DataBindingUtils.loadThumbnailImage(thumbnail, thumbnailUrl);
        }
    }
}
