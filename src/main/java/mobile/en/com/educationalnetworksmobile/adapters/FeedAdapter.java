/*
 * Shows a preview of at most three media posts from a DashboardItem list, each in an item_feed row
 * whose width is a share of the screen width. onCreateViewHolder picks the row width from the list
 * size. onBindViewHolder loads the media with Glide, sets the badge, date and summary, and makes
 * the image open the post's page. getItemCount caps the rows at three, which matches the narrowest
 * width case. The Context passed in is used for inflation, image loading, resources, analytics and
 * starting activities.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.DashboardItem;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_DEFAULT = 1;
    public static final int VIEW_TYPE_LOADER = 2;
    private boolean showLoadingView = false;
    List<DashboardItem> feedItems;
    private Context context;

    public FeedAdapter(Context context, List<DashboardItem> feedItems) {
        this.context = context;
        this.feedItems = feedItems;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_feed, parent, false);
        CellFeedViewHolder cellFeedViewHolder;
        // Full display width in pixels, which is divided up to size each item.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Item width depends on how many feed items share the row
        if (feedItems.size() == 1) {
            view.setLayoutParams(new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT));
            cellFeedViewHolder = new CellFeedViewHolder(view);
        } else if (feedItems.size() == 2) {
            // With two items, each gets the width divided by 2.2. On a 1080-pixel screen that is
            // 490.9, cast to 490.
            view.setLayoutParams(new RecyclerView.LayoutParams((int) (width / 2.2), RecyclerView.LayoutParams.WRAP_CONTENT));
            cellFeedViewHolder = new CellFeedViewHolder(view);
        } else {
            // Three or more items use width / 3.2, for example 1080 / 3.2 = 337.5, cast to 337.
            // The list size is read when the holder is created, so holders made earlier keep the
            // width they already have.
            view.setLayoutParams(new RecyclerView.LayoutParams((int) (width / 3.2), RecyclerView.LayoutParams.WRAP_CONTENT));
            cellFeedViewHolder = new CellFeedViewHolder(view);
        }

        return cellFeedViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Video posts, matched ignoring case, load the media URL with disk caching and the theme
        // placeholder, and show the 64dp play arrow as the badge.
        if (feedItems.get(position).getMediaType().equalsIgnoreCase("VIDEO")) {
            Glide.with(context)
                    .load(feedItems.get(position).getMediaUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(context, ViewUtils.getThemeColorResId(context.getTheme(), R.attr.place_holder)))
                    .into(((CellFeedViewHolder) holder).ivFeedCenter);
            ((CellFeedViewHolder) holder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_arrow_64dp));
        } else {
            // Carousel albums get the gallery badge and every other type hides the badge. The
            // image is then loaded the same way as for video.
            if (feedItems.get(position).getMediaType().equalsIgnoreCase("CAROUSEL_ALBUM")) {
                ((CellFeedViewHolder) holder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_gallery));
            } else {
                ((CellFeedViewHolder) holder).ivplay.setVisibility(View.GONE);
            }
            Glide.with(context)
                    .load(feedItems.get(position).getMediaUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(context, ViewUtils.getThemeColorResId(context.getTheme(), R.attr.place_holder)))
                    .into(((CellFeedViewHolder) holder).ivFeedCenter);
        }
        try {
            // If the date cannot be reformatted from the day, month, year and time pattern to the
            // weekday, month, day and year pattern, the raw creation string is shown instead.
            // Whatever text results, the following step hides the date view.
            String updatedDate = DateUtils.convertedDate(feedItems.get(position).getCreateDate(), "dd MMMM yyyy,h:mm a", "E, MMM dd, yyyy");
            (((CellFeedViewHolder) holder).tv_date).setText(updatedDate);
        } catch (Exception e) {
            (((CellFeedViewHolder) holder).tv_date).setText(feedItems.get(position).getCreateDate());

        }
        (((CellFeedViewHolder) holder).tv_date).setVisibility(View.GONE);
        // The summary is shown for a non-empty description and hidden otherwise.
        if (!TextUtils.isEmpty(feedItems.get(position).getDescription())) {
            (((CellFeedViewHolder) holder).tv_summary).setText(feedItems.get(position).getDescription());
            (((CellFeedViewHolder) holder).tv_summary).setVisibility(View.VISIBLE);
        } else {
            (((CellFeedViewHolder) holder).tv_summary).setVisibility(View.GONE);
        }

        ((CellFeedViewHolder) holder).ivFeedCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only taps on the center image open the post. Each tap first logs a list_select
                // hit labelled facebook_feeds, keyed by post id and type joined by a tilde.
                Utils.googleAnalyticsHitsUpdate(context, "list_select", "facebook_feeds", (feedItems.get(position).getId()) + "~" + (feedItems.get(position).getType()));
                // Prefer the Instagram app, fall back to any viewer
                try {
                    Intent likeIng = new Intent(Intent.ACTION_VIEW);
                    likeIng.setData(Uri.parse(feedItems.get(position).getFeedPageUrl()));
                    likeIng.setPackage("com.instagram.android");
                    context.startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    // Reached when the pinned app is absent. The intent without a package lets any
                    // app that can view the URL handle it.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feedItems.get(position).getFeedPageUrl())));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // At most three rows are shown, so five posts give 3 and two posts give 2.
        return Math.min(feedItems.size(), 3);
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills; any of them is left null if its id is
     * missing from the layout.
     */
    public static class CellFeedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivFeedCenter)
        ImageView ivFeedCenter;
        @BindView(R.id.tv_summary)
        TextView tv_summary;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.iv_play)
        ImageView ivplay;

        DashboardItem feedItem;

        public CellFeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(DashboardItem feedItem) {
            this.feedItem = feedItem;
            getAdapterPosition();
        }

        public DashboardItem getFeedItem() {
            return feedItem;
        }
    }

    public void showLoadingView() {
        // Sets the flag and asks the RecyclerView to rebind row 0.
        showLoadingView = true;
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so all holders share one recycle pool and a holder can
        // be rebound at any position.
        return VIEW_TYPE_LOADER;
    }
}
