/*
 * Shows DashboardItem entries as full-width feed cards. Each card has an image loaded through
 * Glide, a play or gallery badge chosen by media type, a date and an optional description. Tapping
 * a card logs an analytics hit and opens the item's feed page in the Instagram app, or falls back
 * to any app that can view the URL. Every row uses the same layout, and views are found through
 * ButterKnife in CellFeedViewHolder.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class InstagramFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_DEFAULT = 1;
    public static final int VIEW_TYPE_LOADER = 2;
    List<DashboardItem> feedItems;
    private boolean showLoadingView = false;
    private Context context;

    public InstagramFeedAdapter(Context context, List<DashboardItem> feedItems) {
        this.context = context;
        this.feedItems = feedItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored and every row inflates the same layout. The per-position view types
        // only keep a holder from being reused at another position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_instagram_full, parent, false);
        return new CellFeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CellFeedViewHolder defaultViewHolder = (CellFeedViewHolder) holder;
        // An empty media URL hides the image view entirely rather than leaving a blank space.
        if (!feedItems.get(position).getMediaUrl().isEmpty()) {
            // The placeholder is read from the theme's place_holder attribute, so it follows the
            // active theme. DiskCacheStrategy.ALL caches both the source and the resized image.
            Glide.with(context)
                    .load(feedItems.get(position).getMediaUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(context, ViewUtils.getThemeColorResId(context.getTheme(), R.attr.place_holder)))
                    .into(defaultViewHolder.ivFeedCenter);
            defaultViewHolder.ivFeedCenter.setVisibility(View.VISIBLE);
        } else {
            defaultViewHolder.ivFeedCenter.setVisibility(View.GONE);
        }
        // Badge choice ignores case: "video" shows the play icon, "CAROUSEL_ALBUM" shows the
        // gallery icon, and an empty or other type hides the badge.
        if (feedItems.get(position).getMediaType().isEmpty()) {
            defaultViewHolder.ivplay.setVisibility(View.GONE);
        } else {
            if (feedItems.get(position).getMediaType().equalsIgnoreCase("video")) {
                defaultViewHolder.ivplay.setVisibility(View.VISIBLE);
                defaultViewHolder.ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
            } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("CAROUSEL_ALBUM")) {
                defaultViewHolder.ivplay.setVisibility(View.VISIBLE);
                defaultViewHolder.ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_gallery));
            } else {
                defaultViewHolder.ivplay.setVisibility(View.GONE);
            }
        }
        // The second pattern passed here has no time fields, unlike the first.
        String date = DateUtils.convertedDate(feedItems.get(position).getCreateDate(), "dd MMMM yyyy,h:mm a", "dd MMMM yyyy");
        defaultViewHolder.tv_date.setText(date);
        // An empty description hides the summary view, so no empty line is left in the card.
        if (!feedItems.get(position).getDescription().equalsIgnoreCase("")) {
            defaultViewHolder.tv_summary.setText(feedItems.get(position).getDescription());
            defaultViewHolder.tv_summary.setVisibility(View.VISIBLE);
        } else {
            defaultViewHolder.tv_summary.setVisibility(View.GONE);
        }
        // A new listener is set on every bind; it captures this bind's position for the analytics
        // label and the URL.
        defaultViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics label is the item id and type joined by "~".
                Utils.googleAnalyticsHitsUpdate(context, "list_select", "insta_feeds", feedItems.get(position).getId() + "~" + feedItems.get(position).getType());
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(feedItems.get(position).getFeedPageUrl()));
                    // Pinning the Instagram package makes the page open in that app when it is
                    // installed.
                    intent.setPackage("com.instagram.android");
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(feedItems.get(position).getFeedPageUrl())));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    public void showLoadingView() {
        showLoadingView = true;
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, which onCreateViewHolder ignores when inflating.
        return position;
    }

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


        public CellFeedViewHolder(View view) {
            super(view);

            // Fills the @BindView fields through the generated binding class, whose lookups are
            // optional.
            ButterKnife.bind(this, view);
        }

        public void bindView(DashboardItem feedItem) {
            this.feedItem = feedItem;
            getAdapterPosition();
        }

        public DashboardItem getFeedItem() {
            return feedItem;
        }


    }


}
