/*
 * Shows Twitter feed entries from a list of DashboardItem, one row per entry. Each row's views are
 * looked up through the generated ButterKnife binding when the holder is built. onBindViewHolder
 * then fills the media image, profile logo, media badge, date and text from the item at that
 * position, and sets a click that opens the post. getItemCount limits the rows to two unless the
 * context is the full Twitter feeds screen.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.TwitterfeedsActivity;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.DashboardItem;

/**
 * Class adapter for Twitter feeds recycler view
 * */
public class TwitterFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private boolean showLoadingView = false;
    public static final int VIEW_TYPE_LOADER = 2;
    public static final int VIEW_TYPE_DEFAULT = 1;

    List<DashboardItem> feedItems;

    /**
     *constructor of the class to initialize the variables of adapter
     * @param context from activity
     * @param feedList list of feeds
     */
    public TwitterFeedAdapter(Context context, List<DashboardItem> feedList) {
        this.context = context;
        this.feedItems = feedList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every view type gets the same layout, so the per-position view types only affect
        // recycling.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_twitter_full, viewGroup, false);
        return new CellFeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        // Both branches set visibility because a holder may be bound again; an item with no media
        // URL hides the center image.
        if (feedItems.get(position).getMediaUrl().isEmpty()) {
            ((CellFeedViewHolder) viewHolder).ivFeedCenter.setVisibility(View.GONE);
        } else {
            // The placeholder drawable comes from the theme's place_holder attribute, so it
            // follows the active theme; Glide caches both the source and the transformed image on
            // disk.
            Drawable colorDrawable = ContextCompat.getDrawable(context, ViewUtils.getThemeColorResId(context.getTheme(), R.attr.place_holder));
            Glide.with(context)
                    .load(feedItems.get(position).getMediaUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(colorDrawable)
                    .into(((CellFeedViewHolder) viewHolder).ivFeedCenter);
            ((CellFeedViewHolder) viewHolder).ivFeedCenter.setVisibility(View.VISIBLE);
        }

        // Any exception while starting the logo load hides the logo instead of breaking the whole
        // bind.
        try {


            if (feedItems.get(position).getProfileImageURL().isEmpty()) {
                ((CellFeedViewHolder) viewHolder).ivlogo.setVisibility(View.GONE);

            } else {
                Glide.with(context).asBitmap().load(feedItems.get(position).getProfileImageURL()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ((CellFeedViewHolder) viewHolder).ivlogo.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // When the download fails, the schoolType string resource decides:
                        // BRANDED_SINGLE_SCHOOL shows the round launcher icon as the logo, and any
                        // other value hides it.
                        if (context.getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")) {
                            ((CellFeedViewHolder) viewHolder).ivlogo.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher_round));
                        } else {
                            ((CellFeedViewHolder) viewHolder).ivlogo.setVisibility(View.GONE);
                        }
                    }

                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            ((CellFeedViewHolder) viewHolder).ivlogo.setVisibility(View.GONE);
        }
        // Badge over the media: video and animated_gif show the play icon, album shows the gallery
        // icon, and an empty or any other type hides the badge; matching ignores case.
        if (feedItems.get(position).getMediaType().isEmpty()) {
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.GONE);


        } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("video")) {
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) viewHolder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));


        } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("album")) {
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) viewHolder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_gallery));

        } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("animated_gif")) {

            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) viewHolder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));

        } else {
            ((CellFeedViewHolder) viewHolder).ivplay.setVisibility(View.GONE);

        }

        // The shown date is whatever DateUtils.convertedDate returns for the creation date with
        // these two patterns.
        String convertedDate = DateUtils.convertedDate(feedItems.get(position).getCreateDate(), "dd MMMM yyyy,h:mm a", "dd MMMM yyyy");
        ((CellFeedViewHolder) viewHolder).tv_date.setText(convertedDate);
        if (!feedItems.get(position).getDescription().equalsIgnoreCase("")) {
            ((CellFeedViewHolder) viewHolder).tv_summary.setText(feedItems.get(position).getDescription());
            ((CellFeedViewHolder) viewHolder).tv_summary.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) viewHolder).tv_summary.setPaintFlags(((CellFeedViewHolder) viewHolder).tv_summary.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG ^ 0xFFFFFFFF));
        } else {
            ((CellFeedViewHolder) viewHolder).tv_summary.setVisibility(View.GONE);
        }


        ((CellFeedViewHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics hit labelled with the item's id and type joined by a tilde,
                // e.g. id 42 and type T give 42~T.
                Utils.googleAnalyticsHitsUpdate(context,"list_select","twitter_feeds",feedItems.get(position).getId()+"~"+feedItems.get(position).getType());
                // Tries the Twitter app first by pinning its package; if it is not installed,
                // startActivity throws ActivityNotFoundException and the same URL opens in any app
                // that handles ACTION_VIEW.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(feedItems.get(position).getFeedPageUrl()));
                    intent.setPackage("com.twitter.android");
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(feedItems.get(position).getFeedPageUrl()));
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Outside TwitterfeedsActivity only the first two entries show, e.g. five items give 2 and
        // one item gives 1; inside it the whole list shows.
        return context instanceof TwitterfeedsActivity?feedItems.size():Math.min(feedItems.size(), 2);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder built for one
        // position is only reused for that same position.
        return position;
    }



    public static class CellFeedViewHolder extends RecyclerView.ViewHolder {
        DashboardItem feedItem;


        /**
         * Nullable fields stay null if the row layout lacks their id; the logo has no such
         * annotation, so its id must exist.
         */
        @Nullable
        @BindView(R.id.ivFeedCenter)
        ImageView ivFeedCenter;

        @Nullable
        @BindView(R.id.tv_summary)
        TextView tv_summary;

        @Nullable
        @BindView(R.id.tv_date)
        TextView tv_date;
        @Nullable
        @BindView(R.id.iv_play)
        ImageView ivplay;
        @BindView(R.id.iv_logo)
        ImageView ivlogo;

        public CellFeedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(DashboardItem feedItem) {
            this.feedItem = feedItem;
            int adapterPosition = getAdapterPosition();

        }

        /**
         * Returns null until bindView has been called.
         */
        public DashboardItem getFeedItem() {
            return feedItem;
        }
    }


}
