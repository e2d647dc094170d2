/*
 * Shows social feed posts from a list of DashboardItem objects as rows of the
 * item_feed_facebook_full layout in a RecyclerView. The holder finds its views through
 * ButterKnife, and then onBindViewHolder fills them from the item at that position: media picture,
 * profile logo, media-type badge, date and description. It also adds a click handler that opens
 * the post's page. The one Context passed in is used for inflation, Glide loads, resources,
 * analytics and starting activities.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.FacebookfeedsActivity;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.DashboardItem;

public class FacebookFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_DEFAULT = 1;
    public static final int VIEW_TYPE_LOADER = 2;
    private boolean showLoadingView = false;
    /**
     * Binding reads this list by index every time, and it is the caller's own list object, not a
     * copy.
     */
    List<DashboardItem> feedItems;
    private Context context;

    public FacebookFeedAdapter(Context context, List<DashboardItem> feedItems) {
        this.context = context;
        this.feedItems = feedItems;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        // Every view type gets this same layout, because viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_facebook_full, parent, false);
        CellFeedViewHolder cellFeedViewHolder;

        cellFeedViewHolder = new CellFeedViewHolder(view);


        return cellFeedViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Posts without a media URL hide the center image. Otherwise Glide loads it with disk
        // caching and shows the drawable named by the theme's place_holder attribute while the
        // load runs.
        if (feedItems.get(position).getMediaUrl().isEmpty()) {
            ((CellFeedViewHolder) holder).ivFeedCenter.setVisibility(View.GONE);
        } else {
            Glide.with(context)
                    .load(feedItems.get(position).getMediaUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(context, ViewUtils.getThemeColorResId(context.getTheme(), R.attr.place_holder)))
                    .into(((CellFeedViewHolder) holder).ivFeedCenter);
            ((CellFeedViewHolder) holder).ivFeedCenter.setVisibility(View.VISIBLE);
        }

        // The catch covers errors raised while the load is being started, such as a null profile
        // URL making isEmpty throw, and hides the logo then. Failures during the load itself
        // arrive in onLoadFailed instead.
        try {
            if (feedItems.get(position).getProfileImageURL().isEmpty()) {
                ((CellFeedViewHolder) holder).ivlogo.setVisibility(View.GONE);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .load(feedItems.get(position).getProfileImageURL())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ((CellFeedViewHolder) holder).ivlogo.setImageBitmap(resource);
                            }

                            // Runs when Glide cannot load the profile bitmap. The choice depends
                            // on the schoolType string resource, compared ignoring case.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // Branded single-school builds fall back to the app icon
                                if (context.getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")){
                                    ((CellFeedViewHolder) holder).ivlogo.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher_round));
                                } else {
                                    ((CellFeedViewHolder) holder).ivlogo.setVisibility(View.GONE);
                                }
                            }


                        });
            }
        } catch (Exception e) {
            ((CellFeedViewHolder) holder).ivlogo.setVisibility(View.GONE);
            e.printStackTrace();
        }


        // Sets the badge by media type, compared ignoring case: video gets a play icon, album gets
        // a gallery icon, and link hides both the badge and the center image. This block runs
        // after the media block, so for a link the center image ends hidden even when a media URL
        // was loaded.
        if (feedItems.get(position).getMediaType().isEmpty()) {
            ((CellFeedViewHolder) holder).ivplay.setVisibility(View.GONE);
        } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("video")) {
            ((CellFeedViewHolder) holder).ivplay.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) holder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
        } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("album")) {
            ((CellFeedViewHolder) holder).ivplay.setVisibility(View.VISIBLE);
            ((CellFeedViewHolder) holder).ivplay.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_gallery));
        } else if (feedItems.get(position).getMediaType().equalsIgnoreCase("link")) {
            ((CellFeedViewHolder) holder).ivplay.setVisibility(View.GONE);
            ((CellFeedViewHolder) holder).ivFeedCenter.setVisibility(View.GONE);
        } else {
            ((CellFeedViewHolder) holder).ivplay.setVisibility(View.GONE);
        }
        // Reformats the creation date from the day, month, year, hour and minute pattern to day,
        // month and year only, which drops the time.
        String updatedDate = DateUtils.convertedDate(feedItems.get(position).getCreateDate(), "dd MMMM yyyy,h:mm a", "dd MMMM yyyy");
        (((CellFeedViewHolder) holder).tv_date).setText(updatedDate);
        if (!feedItems.get(position).getDescription().equalsIgnoreCase("")) {
            (((CellFeedViewHolder) holder).tv_summary).setText(feedItems.get(position).getDescription());
            (((CellFeedViewHolder) holder).tv_summary).setVisibility(View.VISIBLE);
        } else {
            (((CellFeedViewHolder) holder).tv_summary).setVisibility(View.GONE);
        }

        // The listener keeps the position it was bound with and reads the item at that index when
        // the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs a list_select analytics hit whose label is the post id and type joined by a
                // tilde.
                Utils.googleAnalyticsHitsUpdate(context, "list_select", "facebook_feeds", (feedItems.get(position).getId()) + "~" + (feedItems.get(position).getType()));
                // Prefer the Facebook app, fall back to any viewer
                try {
                    Intent likeIng = new Intent(Intent.ACTION_VIEW);
                    likeIng.setData(Uri.parse(feedItems.get(position).getFeedPageUrl()));
                    likeIng.setPackage("com.facebook.katana");
                    context.startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    // Reached when no activity matches the package pinned above. This intent names
                    // no package, so the system picks any app that can view the URL.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feedItems.get(position).getFeedPageUrl())));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Inside FacebookfeedsActivity every post is listed. Anywhere else the count is capped at
        // two, so five posts give 2 rows and one post gives 1.
        if (context instanceof FacebookfeedsActivity) {
            return feedItems.size();
        } else {
            return Math.min(feedItems.size(), 2);
        }

    }

    /**
     * Holds one row's views, which ButterKnife.bind fills in the constructor; the layout must
     * contain iv_logo or binding throws.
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
        @BindView(R.id.iv_logo)
        ImageView ivlogo;
        DashboardItem feedItem;

        public CellFeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(DashboardItem feedItem) {
            // Stores the item so that getFeedItem can return it.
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
        // Each position is reported as its own view type, so a recycled holder is reused only for
        // the same position.
        return position;
    }
}
