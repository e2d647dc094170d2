/*
 * Feeds the dashboard's RecyclerView with a mixed list of DashboardItem rows, where each row's
 * module string picks a layout and a holder class. getItemViewType turns the module into a view
 * type, onCreateViewHolder turns that type into a holder, and onBindViewHolder checks the module
 * again before passing the item to a bind helper or to the holder's own bindItem. Neighbouring
 * rows decide separators and margins. Binders that can collapse a row to zero size first restore
 * the holder's saved layout params. Holders open detail, web or player screens on click, most of
 * them logging an analytics hit first, and the row list changes only through setDashboardItemList,
 * add, remove and removeAll.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.cache.ImageCache;
import mobile.en.com.educationalnetworksmobile.cache.ImageParams;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.DashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.FacebookfeedsActivity;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.InstafeedActivity;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.TwitterfeedsActivity;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightActvityNew;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerOtherActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerPIPActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.dashboard.DashboardItem;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.spotlight.Item;
import mobile.en.com.models.spotlight.SpotlightItem;
import mobile.en.com.models.videos.VideosModel;

/**
 * Extends the raw RecyclerView.Adapter, so every holder arrives as the base ViewHolder type and
 * onBindViewHolder dispatches with instanceof checks in a fixed order.
 */
public class DashboardAdapterDesignWhite extends RecyclerView.Adapter {
    /**
     * Activity used for inflation, theme lookups, Glide requests and startActivity; every holder's
     * click listener starts its screen from it.
     */
    private final Activity mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Adapter-owned row list; a null entry stands for the loading row (see add), and
     * getItemViewType maps it to the progress layout.
     */
    private final List<DashboardItem> mDashboardList;
    DashboardFragment dashboardFragment;
    /**
     * Counts bindNewsItem calls over the adapter's whole life, so only the very first news bind
     * sees 0 and pads an image-less title. Neither setDashboardItemList nor removeAll resets it.
     */
    int itemPos = 0;

    /**
     * Copies the caller's references into a new ArrayList, so later changes to the caller's list
     * do not reach the adapter until setDashboardItemList; the DashboardItem objects themselves
     * are shared.
     */
    public DashboardAdapterDesignWhite(final List<DashboardItem> dashboardItemList, final Activity mContext, DashboardFragment dashboardFragment) {
        this.mContext = mContext;
        mDashboardList = new ArrayList<>();
        mDashboardList.addAll(dashboardItemList);
        mLayoutInflater = LayoutInflater.from(mContext);
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        View view;

        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image_whitetheme, parent, false);
            holder = new NewsViewHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image_with_padding_whitetheme, parent, false);
            holder = new NewsViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_small_size_image_whitetheme, parent, false);
            holder = new NewsViewHolder(view);
        } else if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_image_whitetheme, parent, false);
            holder = new NewsViewHolder(view);
        } else {
            // The layout is inflated twice here: holders built on a binding use the binding's
            // root, and the rest use this plain view.
            view = mLayoutInflater.inflate(viewType, parent, false);
            final ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false);
            switch (viewType) {
                case R.layout.layout_events_view:
                    holder = new EventsViewHolderNew(view);
                    break;
                case R.layout.dashboard_photos_item_whitetheme:
                    holder = new PhotoAlbumViewHolder(binding);
                    break;
                case R.layout.dashboard_videos_item_whitetheme:
                    // The video row gets a fresh inflation of its own layout, replacing the view
                    // inflated above.
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_videos_item_whitetheme, parent, false);
                    holder = new VideoViewHolder(view);
                    break;
                case R.layout.dashboard_spotlight_item_whitetheme:
                    holder = new SpotlightViewHolder(view);
                    break;
                case R.layout.dashboard_weblink_view:
                    holder = new WebLinkViewHolder(binding);
                    break;
                case R.layout.dashboard_bullet_item_whitetheme:
                    holder = new BulletinViewHolder(binding);
                    break;
                case R.layout.progressbar_item_center:
                    // Progress row for the trailing null item; its holder class is declared in
                    // NewsAdapter.
                    holder = new NewsAdapter.ProgressViewHolder(view);
                    break;
                case R.layout.dashboard_event_header:
                    holder = new EventsHeaderHolder(view);
                    break;
                case R.layout.dashboard_facebook_feed:
                    holder = new FacebookfeedViewHolder(view);
                    break;
                case R.layout.dashboard_twitter_feed:
                    holder = new TwitterfeedViewHolder(view);
                    break;
                case R.layout.dashboard_instagram_feed:
                    holder = new InstafeedViewHolder(view);
                    break;
                default:

                    // The empty layout and any type not listed end up here, in a holder that
                    // onBindViewHolder never fills.
                    holder = new EmptyViewHolder(view);
                    break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (mDashboardList.size() == 0) {
            return;
        }
        if (position >= mDashboardList.size() || position < 0) {
            return;
        }
        final DashboardItem dashboardItem = mDashboardList.get(position);

        if (holder instanceof NewsViewHolder) {
            if (!dashboardItem.getModule().equalsIgnoreCase("NEWS")) {
                return;
            }
            ((NewsViewHolder) holder).dashboardItem = mDashboardList.get(position);
            ((NewsViewHolder) holder).mParam = mDashboardList.get(position).getParams();
            // Restores the params captured when the holder was created. A recycled holder may
            // still carry the 0×0 params from an earlier collapsed item, and this undoes that
            // before bindNewsItem decides again.
            holder.itemView.setLayoutParams(((NewsViewHolder) holder).mItemParams);
            bindNewsItem(holder, position);
            // Runs after bindNewsItem, so the separator choice based on the next row overrides
            // anything the bind left.
            setSeparatorVisibility(((NewsViewHolder) holder).separator, dashboardItem, position);
            int prevPos = position - 1;
            // The first row has no predecessor, so its top separator keeps whatever bindNewsItem
            // set from the image width.
            if (prevPos < 0 || position >= mDashboardList.size()) {
                return;
            }
            // A news row right after an event row hides its top separator; any other predecessor
            // shows it. This overrides the width-based choice made in bindNewsItem.
            if (mDashboardList.get(prevPos).getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                ((NewsViewHolder) holder).separator_top.setVisibility(View.GONE);
            } else {
                try {
                    ((NewsViewHolder) holder).separator_top.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (holder instanceof EventsViewHolderNew) {
            if (!dashboardItem.getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                return;
            }
            final RelativeLayout.LayoutParams layoutParams;
            ((EventsViewHolderNew) holder).dashboardItem = mDashboardList.get(position);
            ((EventsViewHolderNew) holder).mParam = mDashboardList.get(position).getParams();
            ((EventsViewHolderNew) holder).dashboardItem = dashboardItem;
            // Same restore of the creation-time params as for news, since bindEventsItem may
            // collapse the row.
            holder.itemView.setLayoutParams(((EventsViewHolderNew) holder).mItemParams);
            bindEventsItem(holder, position);
            int prevPos = position - 1;
            // Card margins depend on the previous row. After another event the top margin is 10dp,
            // otherwise 5dp; left and right are 10dp and bottom 5dp in both cases. At position 0
            // the card keeps the margins it already has.
            if (prevPos >= 0 && position < mDashboardList.size()) {
                if (mDashboardList.get(prevPos).getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                    layoutParams = (RelativeLayout.LayoutParams) ((EventsViewHolderNew) holder).cardView.getLayoutParams();
                    layoutParams.setMargins(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(5, mContext));
                    ((EventsViewHolderNew) holder).cardView.setLayoutParams(layoutParams);
                } else {
                    layoutParams = (RelativeLayout.LayoutParams) ((EventsViewHolderNew) holder).cardView.getLayoutParams();
                    layoutParams.setMargins(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(5, mContext), DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(5, mContext));
                    ((EventsViewHolderNew) holder).cardView.setLayoutParams(layoutParams);
                }
            }
            setSeparatorVisibility(((EventsViewHolderNew) holder).separator, dashboardItem, position);
        } else if (holder instanceof PhotoAlbumViewHolder) {
            if (!dashboardItem.getModule().equalsIgnoreCase("PHOTO_ALBUM")) {
                return;
            }
            final RelativeLayout.LayoutParams layoutParams;
            ((PhotoAlbumViewHolder) holder).dashboardItem = mDashboardList.get(position);
            ((PhotoAlbumViewHolder) holder).bindItem(dashboardItem);
            // Only the first row resets its photo container to zero margins with a 15dp bottom.
            // Other positions keep whatever that params object already holds, which on a recycled
            // holder can be these same values.
            if (position == 0) {
                if (position < mDashboardList.size()) {
                    if (mDashboardList.get(position).getModule().equalsIgnoreCase("PHOTO_ALBUM")) {
                        layoutParams = (RelativeLayout.LayoutParams) ((PhotoAlbumViewHolder) holder).mrl_photos_holder.getLayoutParams();
                        layoutParams.setMargins(DataBindingUtils.dpToPx(0, mContext), DataBindingUtils.dpToPx(0, mContext), DataBindingUtils.dpToPx(0, mContext), DataBindingUtils.dpToPx(15, mContext));
                        ((PhotoAlbumViewHolder) holder).mrl_photos_holder.setLayoutParams(layoutParams);
                    }
                }
            }
            // Hides the bottom separator according to the next row's module (see
            // setSeparatorVisibility).
            setSeparatorVisibility(((PhotoAlbumViewHolder) holder).separator, dashboardItem, position);
        } else if (holder instanceof VideoViewHolder) {
            if (!dashboardItem.getModule().equalsIgnoreCase("VIDEO")) {
                return;
            }

            ((VideoViewHolder) holder).dashboardItem = mDashboardList.get(position);

            ((VideoViewHolder) holder).bindItem();
            // bindItem reads the dashboardItem field assigned just above, so the assignment must
            // come first.
            setSeparatorVisibility(((VideoViewHolder) holder).separator, dashboardItem, position);
        } else if (holder instanceof SpotlightViewHolder) {
            if (!dashboardItem.getModule().equalsIgnoreCase("SPOTLIGHT")) {
                return;
            }
            ((SpotlightViewHolder) holder).dashboardItem = mDashboardList.get(position);
            // bindSpotlightItem fills the text and image; the separator call after it looks only
            // at the next row.
            bindSpotlightItem(holder, position);
            setSeparatorVisibility(((SpotlightViewHolder) holder).separator, dashboardItem, position);
        } else if (holder instanceof BulletinViewHolder) {
            if (!dashboardItem.getModule().equalsIgnoreCase("BULLETIN_BOARD")) {
                return;
            }
            ((BulletinViewHolder) holder).dashboardItem = mDashboardList.get(position);
            ((BulletinViewHolder) holder).bindItem(dashboardItem);
            // The top separator is only ever made visible here, when the previous row belongs to
            // another module; the first row skips the check.
            int prevPos = position - 1;
            if (prevPos < 0 || position >= mDashboardList.size()) {
                return;
            }
            if (!mDashboardList.get(prevPos).getModule().equalsIgnoreCase("BULLETIN_BOARD")) {
                ((BulletinViewHolder) holder).separator_top.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof EventsHeaderHolder) {
            // WEBLINKS rows use the events header layout and act as a section header above WEBLINK
            // rows.
            if (!dashboardItem.getModule().equalsIgnoreCase("WEBLINKS")) {
                return;
            }
            ((EventsHeaderHolder) holder).dashboardItem = mDashboardList.get(position);
            bindEventsHeaderItem(holder, position);
        } else if (holder instanceof WebLinkViewHolder) {
            if (!dashboardItem.getModule().equalsIgnoreCase("WEBLINK")) {
                return;
            }
            ((WebLinkViewHolder) holder).dashboardItem = mDashboardList.get(position);
            ((WebLinkViewHolder) holder).bindItem(dashboardItem);
            // Restores the creation-time params after binding and before the keyword check, so a
            // row that was collapsed earlier can show again.
            holder.itemView.setLayoutParams(((WebLinkViewHolder) holder).mItemParams);

            // Collapse items on these topics except in this particular build
            if (!Constants.mLatestVersionName.equalsIgnoreCase("3.0.5.050721-iamschool")) {
                // Lower-cases the trimmed title and looks for each listed substring. Any hit
                // shrinks the row to 0×0, so it takes no space but still counts in getItemCount.
                if (mDashboardList.get(position).getTitle().trim().toLowerCase().contains("covid") || mDashboardList.get(position).getTitle().trim().toLowerCase().contains("corona") || mDashboardList.get(position).getTitle().trim().toLowerCase().contains("covic") || mDashboardList.get(position).getTitle().trim().toLowerCase().contains("donate")) {
                    ((WebLinkViewHolder) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                }
            }
            int prevPos = position - 1;
            if (prevPos < 0 || position >= mDashboardList.size()) {
                return;
            }
            // As with bulletins, the top separator is only turned on, and only when the previous
            // row is not a WEBLINK.
            if (!mDashboardList.get(prevPos).getModule().equalsIgnoreCase("WEBLINK")) {
                ((WebLinkViewHolder) holder).separator_top.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof FacebookfeedViewHolder) {
            if (!dashboardItem.getModule().equalsIgnoreCase("FACEBOOK_PAGE_FEED")) {
                return;
            }
            // Restores full-size params first, because the next-row check below may shrink this
            // row again.
            holder.itemView.setLayoutParams(((FacebookfeedViewHolder) holder).mItemParams);
            Log.e("title_facebook", dashboardItem.getTitle());
            try {
                // Only the last row in a run of consecutive Facebook rows shows content. Example:
                // rows 4, 5 and 6 all FACEBOOK_PAGE_FEED, so rows 4 and 5 collapse and row 6
                // binds. With no next row, get throws, and with the null loading row next,
                // getModule throws; either way the catch binds this row.
                int nextprePos = position + 1;
                if (mDashboardList.get(nextprePos).getModule().equalsIgnoreCase("FACEBOOK_PAGE_FEED")) {
                    ((FacebookfeedViewHolder) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                } else {
                    ((FacebookfeedViewHolder) holder).bindItem(Constants.fbdashboarditem, dashboardItem.getTitle());
                }
            } catch (Exception e) {
                ((FacebookfeedViewHolder) holder).bindItem(Constants.fbdashboarditem, dashboardItem.getTitle());
            }
        } else if (holder instanceof TwitterfeedViewHolder) {
            if (!dashboardItem.getModule().equalsIgnoreCase("TWITTER_FEED")) {
                return;
            }
            // Same restore-then-collapse pattern as the Facebook branch.
            holder.itemView.setLayoutParams(((TwitterfeedViewHolder) holder).mItemParams);
            Log.e("title_twitter", "" + dashboardItem.getTitle());
            try {
                int nextprePos = position + 1;
                // Only the last of consecutive Twitter rows binds; a missing or null next row goes
                // through the catch and binds this one.
                if (mDashboardList.get(nextprePos).getModule().equalsIgnoreCase("TWITTER_FEED")) {
                    ((TwitterfeedViewHolder) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                } else {
                    ((TwitterfeedViewHolder) holder).bindItem(Constants.twitterdashboarditem, dashboardItem.getTitle());
                }
            } catch (Exception e) {
                ((TwitterfeedViewHolder) holder).bindItem(Constants.twitterdashboarditem, dashboardItem.getTitle());
            }
        } else if (holder instanceof InstafeedViewHolder) {
            if (!dashboardItem.getModule().equalsIgnoreCase("INSTAGRAM_FEED")) {
                return;
            }
            // Same restore-then-collapse pattern as the other feed rows.
            holder.itemView.setLayoutParams(((InstafeedViewHolder) holder).mItemParams);
            try {
                int nextprePos = position + 1;
                // Only the last of consecutive Instagram rows binds, with the same catch fallback
                // for a missing or null next row.
                if (mDashboardList.get(nextprePos).getModule().equalsIgnoreCase("INSTAGRAM_FEED")) {
                    ((InstafeedViewHolder) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                } else {
                    ((InstafeedViewHolder) holder).bindItem(Constants.instadashboarditem, dashboardItem.getTitle());
                }
            } catch (Exception e) {
                ((InstafeedViewHolder) holder).bindItem(Constants.instadashboarditem, dashboardItem.getTitle());
            }
        }
    }

    /**
     * Only hides the bottom separator or trims its margins; it never makes it visible. It does
     * nothing for a null item or for the last row. If the next row has the same module, the
     * separator is hidden unless both are NEWS. If the module differs, it is hidden, and a NEWS
     * separator also loses its left and right margins. Example: NEWS then NEWS keeps it; NEWS then
     * VIDEO hides it and zeroes its sides. The cast assumes RelativeLayout params.
     */
    private void setSeparatorVisibility(View separator, DashboardItem dashboardItem, int position) {
        if (dashboardItem == null) {
            return;
        }
        int nextPos = position + 1;
        // A null next entry is the loading row and is treated like the end of the list.
        if (nextPos < mDashboardList.size() && mDashboardList.get(nextPos) != null) {

            if (dashboardItem.getModule().equalsIgnoreCase(mDashboardList.get(nextPos).getModule())) {
                if (!dashboardItem.getModule().equalsIgnoreCase("NEWS")) {
                    separator.setVisibility(View.GONE);
                }
            } else {
                separator.setVisibility(View.GONE);
                if (dashboardItem.getModule().equalsIgnoreCase("NEWS")) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) separator.getLayoutParams();
                    layoutParams.setMargins(0, layoutParams.topMargin, 0, layoutParams.bottomMargin);
                    separator.setLayoutParams(layoutParams);
                }
            }
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mDashboardList.size();
    }

    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    /**
     * Binds title, summary, date and an optional image into a news holder, sizing the image from
     * the item's reported dimensions. It also increments itemPos and may collapse the whole row to
     * 0×0, so it relies on onBindViewHolder having restored the row params first.
     */
    private void bindNewsItem(RecyclerView.ViewHolder holder, final int position) {
        ((NewsViewHolder) holder).dashboardItem = mDashboardList.get(position);

        final TextView titleTextView = ((NewsViewHolder) holder).mTextTitle;
        final TextView summaryTextView = ((NewsViewHolder) holder).mTextSummary;
        final ImageView newsImageView = ((NewsViewHolder) holder).mNewsImage;
        final DashboardItem dashboardItem = ((NewsViewHolder) holder).dashboardItem;
        final TextView dateTextView = ((NewsViewHolder) holder).dateView;
        final View separator_top = ((NewsViewHolder) holder).separator_top;


        // Collapses the row when the title or summary contains one of the first three substrings,
        // or when the summary contains the fourth; the title is not checked for that fourth word.
        // This whole check is skipped when Constants.mLatestVersionName equals the literal shown.
        if (!Constants.mLatestVersionName.equalsIgnoreCase("3.0.5.050721-iamschool")) {
            if (dashboardItem.getTitle().trim().toLowerCase().contains("covid") || dashboardItem.getTitle().trim().toLowerCase().contains("corona") || dashboardItem.getTitle().trim().toLowerCase().contains("covic") || dashboardItem.getSummary().trim().toLowerCase().contains("covid") || dashboardItem.getSummary().trim().toLowerCase().contains("corona") || dashboardItem.getSummary().trim().toLowerCase().contains("covic")

                    || dashboardItem.getSummary().trim().toLowerCase().contains("donate")) {
                ((NewsViewHolder) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            }
        }

        // When the holder's layout has no image view, only the else branch runs, and it pads the
        // title only on the very first news bind.
        if (newsImageView != null) {
            // The image is loaded only when image info exists with a non-empty path, although the
            // URL itself comes from getThumbnail.
            if (dashboardItem.getImagesInfo() != null && !TextUtils.isEmpty(dashboardItem.getImagesInfo().getPath())) {
                final FrameLayout.LayoutParams mNewsImageViewParams = (FrameLayout.LayoutParams) newsImageView.getLayoutParams();

                String imageUrl = dashboardItem.getThumbnail();
                if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://") && !imageUrl.contains("www.")) {
                    imageUrl = "http://" + Constants.URL_DOMAIN + imageUrl;
                }

                Integer width = dashboardItem.getImagesInfo().getWidth();
                Integer height = dashboardItem.getImagesInfo().getHeight();
                // Screen width comes from the system display metrics rather than from the
                // activity's window.
                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;

                // Missing dimensions fall back to fractions of the screen. Example: at screenWidth
                // 1080, width becomes 648 and height becomes (int)(1080 × 0.36) = 388.
                if (width == null) width = (int) (0.6 * screenWidth);
                if (height == null) height = (int) (screenWidth * 0.6 * 0.6);
                if (width != null && width > 0 && height != null && height > 0) {
                    // The first row gets 12px of top padding so its image does not touch the top
                    // of the list.
                    if (position == 0) {
                        newsImageView.setPadding(0, 12, 0, 0);
                    }
                    // Wide images fill the screen width, keeping their aspect ratio
                    if (width > .35 * screenWidth) {
                        mNewsImageViewParams.width = screenWidth;


                        // Scales the height by the same factor as the width. Example: width 648 on
                        // a 1080 screen gives aspRatio 0.6, so height 388 becomes (int)(388 / 0.6)
                        // = 646. Images at or below 35% of the width, such as 300px at 1080, keep
                        // their own size.
                        float aspRatio = (float) width / screenWidth;
                        int newHeight = (int) (height / aspRatio);
                        mNewsImageViewParams.height = newHeight;
                    } else {
                        mNewsImageViewParams.width = width;
                        mNewsImageViewParams.height = height;
                    }
                }
                // FIT_XY stretches the bitmap to exactly the box computed above.
                newsImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                newsImageView.setLayoutParams(mNewsImageViewParams);

                try {
                    // Narrow images (under 35% of the screen width) show the top separator and get
                    // top padding; wider ones hide it. The defaults above guarantee width is not
                    // null by this point.
                    if (width < .35 * screenWidth) {
                        separator_top.setVisibility(View.VISIBLE);
                        newsImageView.setPadding(0, 12, 0, 0);
                        Log.v("news summery text", "news summery text..." + summaryTextView.getText().toString());

                    } else {
                        separator_top.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.e("URL", imageUrl);
                // A recycled holder whose earlier image failed has the view hidden.
                ViewUtils.showTheViews(newsImageView);

                // Loads a Bitmap into the image view. The signature built from the image info
                // makes Glide treat changed image info as a new cache entry, even when the URL is
                // the same.
                Glide
                        .with(mContext)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .placeholder(ContextCompat.getDrawable(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.place_holder)))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .signature(new ObjectKey(DataBindingUtils.getImageSignature(dashboardItem.getImagesInfo())))
                        )
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Requires the image view's parent to be a ShimmerFrameLayout,
                                // otherwise the cast fails. Returning true tells Glide the failure
                                // is handled, so no error drawable is applied; the view is hidden
                                // instead.
                                ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) newsImageView.getParent();
                                shimmerViewContainer.stopShimmerAnimation();
                                ViewUtils.hideTheViews(newsImageView);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) newsImageView.getParent();
                                shimmerViewContainer.stopShimmerAnimation();
                                return false;
                            }
                        })
                        .into(newsImageView);
            }
        } else {
            if (itemPos == 0) {
                titleTextView.setPadding(0, 30, 0, 0);
            }
        }
        // Incremented on every news bind, whether or not an image was loaded.
        itemPos++;
        titleTextView.setText(dashboardItem.getTitle());

        if (!TextUtils.isEmpty(dashboardItem.getSummary())) {
            ViewUtils.showTheViews(summaryTextView);
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) summaryTextView.getLayoutParams();
            // Type-3 news and multi-line summaries are left-aligned; other summaries are centred.
            if (dashboardItem.getType() == 3 || dashboardItem.isSummaryMultiLine()) {
                // Each branch removes the opposite rule first, because a recycled view keeps the
                // rules from its previous item.
                layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                summaryTextView.setGravity(Gravity.LEFT);
            } else {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                summaryTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            summaryTextView.setLayoutParams(layoutParams);
            summaryTextView.setText(dashboardItem.getSummary());
        } else {
            ViewUtils.hideTheViews(summaryTextView);
        }

        if (!TextUtils.isEmpty(dashboardItem.getDate())) {
            ViewUtils.showTheViews(dateTextView);
            // Converts from the server pattern "yyyy-MM-dd HH:mm:ss.S" to a long month-day-year
            // form.
            dateTextView.setText(DateUtils.convertedDate(dashboardItem.getDate(), "yyyy-MM-dd HH:mm:ss.S", "MMMM dd, yyyy"));
        } else {
            ViewUtils.hideTheViews(dateTextView);
        }
        ViewUtils.hideTheViews(dateTextView);
    }

    /**
     * Sets name and description straight from the item, sizes the portrait from ImageCache when
     * its path has cached dimensions, then leaves image loading to DataBindingUtils. Without a
     * cache hit, the view keeps its current params, which on a recycled holder are the previous
     * item's size.
     */
    private void bindSpotlightItem(RecyclerView.ViewHolder holder, int position) {
        ((SpotlightViewHolder) holder).dashboardItem = mDashboardList.get(position);
        ((SpotlightViewHolder) holder).name.setText(mDashboardList.get(position).getName());
        ((SpotlightViewHolder) holder).description.setText(mDashboardList.get(position).getDescription());

        final TextView nameTextView = ((SpotlightViewHolder) holder).title;
        final ImageView personImageView = ((SpotlightViewHolder) holder).personImage;

        // Requires getImagesInfo() to be non-null, since its path is read without a check.
        final ImageParams cachedImageDetails = ImageCache.getImageCache().getImageDetailsFromCache(mDashboardList.get(position).getImagesInfo().getPath());
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) personImageView.getLayoutParams();
        if (cachedImageDetails != null) {
            layoutParams.width = cachedImageDetails.getWidth();
            layoutParams.height = cachedImageDetails.getHeight();
        }
        personImageView.setLayoutParams(layoutParams);
        DataBindingUtils.loadSpotlightImage(personImageView, mDashboardList.get(position).getImagesInfo());
        DataBindingUtils.setDecodedString(nameTextView, mDashboardList.get(position).getTitle());
    }

    /**
     * Shows only the item's first event; every read below goes through getEvents().get(0), so the
     * list must hold at least one event. The item's own date drives the day number, month
     * abbreviation and weekday.
     */
    private void bindEventsItem(RecyclerView.ViewHolder holder, int position) {
        ((EventsViewHolderNew) holder).dashboardItem = mDashboardList.get(position);

        final TextView dateTextView = ((EventsViewHolderNew) holder).textViewDate;
        final TextView dayOfWeekTextView = ((EventsViewHolderNew) holder).textViewDay;
        final TextView titleTextView = ((EventsViewHolderNew) holder).textViewTitle;
        final TextView locationTextView = ((EventsViewHolderNew) holder).textViewLocation;
        final TextView durationTextView = ((EventsViewHolderNew) holder).textViewDuration;
        final TextView textViewMonth = ((EventsViewHolderNew) holder).textViewMonth;
        final TextView yearHeader = ((EventsViewHolderNew) holder).yearHeader;
        final DashboardItem dashboardItem = ((EventsViewHolderNew) holder).dashboardItem;


        if (!TextUtils.isEmpty(dashboardItem.getEvents().get(0).getTitle())) {
            ViewUtils.showTheViews(titleTextView);
            titleTextView.setText(dashboardItem.getEvents().get(0).getTitle());


            // Same keyword collapse as for news, applied only to the first event's title and
            // skipped for the same literal version name.
            if (!Constants.mLatestVersionName.equalsIgnoreCase("3.0.5.050721-iamschool")) {
                if (dashboardItem.getEvents().get(0).getTitle().trim().toLowerCase().contains("covid") || dashboardItem.getEvents().get(0).getTitle().trim().toLowerCase().contains("corona") || dashboardItem.getEvents().get(0).getTitle().trim().toLowerCase().contains("covic")) {
                    ((EventsViewHolderNew) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                }
            }
        } else {
            ViewUtils.hideTheViews(titleTextView);
        }

        // yearHeader shows the month abbreviation (pattern MMM), and textViewMonth stays hidden in
        // both branches.
        if (!TextUtils.isEmpty(dashboardItem.getDate())) {
            ViewUtils.showTheViews(dateTextView);
            ViewUtils.showTheViews(yearHeader);
            ViewUtils.hideTheViews(textViewMonth);
            dateTextView.setText(DateUtils.convertedDate(dashboardItem.getDate(), "yyyy-MM-dd", "dd"));
            yearHeader.setText(DateUtils.convertedDate(dashboardItem.getDate(), "yyyy-MM-dd", "MMM"));
        } else {
            ViewUtils.hideTheViews(dateTextView);
            ViewUtils.hideTheViews(textViewMonth);
        }

        if (!TextUtils.isEmpty(dashboardItem.getEvents().get(0).getLocation())) {
            ViewUtils.showTheViews(locationTextView);
            locationTextView.setText(dashboardItem.getEvents().get(0).getLocation());
        } else {
            ViewUtils.hideTheViews(locationTextView);
        }
        if (!TextUtils.isEmpty(dashboardItem.getDate())) {
            ViewUtils.showTheViews(dayOfWeekTextView);
            dayOfWeekTextView.setText(DateUtils.convertedDate(dashboardItem.getDate(), "yyyy-MM-dd", "EEE"));
        } else {
            ViewUtils.hideTheViews(dayOfWeekTextView);
        }
        // Follows the device's 24-hour setting. Example: "14:30:00" shows as "14:30" or "2:30 PM".
        String timeFormat;
        if (DateFormat.is24HourFormat(mContext)) {
            timeFormat = "HH:mm";
        } else {
            timeFormat = "h:mm a";
        }
        // Duration starts hidden, and each branch below decides whether to show it.
        ViewUtils.hideTheViews(durationTextView);
        // For multi-day events, the first day shows its start time unless the event is all-day.
        // The last day and the middle days show an arrow glyph, except that an all-day last day
        // shows nothing. The "All Day" text is set while the view stays hidden.
        if (dashboardItem.getEvents().get(0).getIsMultiDayEvent()) {
            if (dashboardItem.getEvents().get(0).getIsFirstDayOfMultiDayEvent()) {
                if (dashboardItem.getEvents().get(0).getIsAllDayEvent()) {
                    durationTextView.setVisibility(View.GONE);
                    durationTextView.setText("All Day");

                    if (!TextUtils.isEmpty(dashboardItem.getLocation())) {
                        // Pushes the location 30px down while no duration line is shown above it.
                        locationTextView.setPadding(0, 30, 0, 0);
                    }
                } else {
                    ViewUtils.showTheViews(durationTextView);
                    durationTextView.setText(DateUtils.convertedDate(dashboardItem.getEvents().get(0).getTimeFrom(), "HH:mm:ss", timeFormat));

                    if (!TextUtils.isEmpty(dashboardItem.getLocation())) {
                        locationTextView.setPadding(0, 0, 0, 0);
                    }
                }
            } else if (dashboardItem.getEvents().get(0).getIsLastDayOfMultiDayEvent()) {
                if (dashboardItem.getEvents().get(0).getIsAllDayEvent()) {
                    durationTextView.setVisibility(View.GONE);
                    durationTextView.setText("All Day");

                    if (!TextUtils.isEmpty(dashboardItem.getEvents().get(0).getLocation())) {
                        locationTextView.setPadding(0, 30, 0, 0);
                    }
                } else {
                    ViewUtils.showTheViews(durationTextView);
                    durationTextView.setText("\u27F6");
                    if (!TextUtils.isEmpty(dashboardItem.getEvents().get(0).getLocation())) {
                        locationTextView.setPadding(0, 0, 0, 0);
                    }
                }
            } else {
                ViewUtils.showTheViews(durationTextView);
                durationTextView.setText("\u27F6");
                if (!TextUtils.isEmpty(dashboardItem.getEvents().get(0).getLocation())) {
                    locationTextView.setPadding(0, 0, 0, 0);
                }
            }

        } else {
            // Single-day events: a start time alone shows that time, an end time alone shows that
            // time, equal start and end show the start plus " Onwards", different times show a
            // range, and neither hides the line. Example in 12-hour format: 09:00:00 to 10:30:00
            // shows "9:00 AM - 10:30 AM".
            locationTextView.setPadding(0, 0, 0, 0);
            ViewUtils.showTheViews(durationTextView);
            if (TextUtils.isEmpty(dashboardItem.getEvents().get(0).getTimeTo())) {
                durationTextView.setText(DateUtils.convertedDate(dashboardItem.getEvents().get(0).getTimeFrom(), "HH:mm:ss", timeFormat));
            }
            if (TextUtils.isEmpty(dashboardItem.getEvents().get(0).getTimeFrom())) {
                durationTextView.setText(DateUtils.convertedDate(dashboardItem.getEvents().get(0).getTimeTo(), "HH:mm:ss", timeFormat));
            }
            if (!TextUtils.isEmpty(dashboardItem.getEvents().get(0).getTimeFrom()) && !TextUtils.isEmpty(dashboardItem.getEvents().get(0).getTimeTo())) {
                if (dashboardItem.getEvents().get(0).getTimeFrom().equalsIgnoreCase(dashboardItem.getEvents().get(0).getTimeTo())) {
                    durationTextView.setText(DateUtils.convertedDate(dashboardItem.getEvents().get(0).getTimeFrom(), "HH:mm:ss", timeFormat) + " Onwards");
                } else {
                    durationTextView.setText(DateUtils.convertedDate(dashboardItem.getEvents().get(0).getTimeFrom(), "HH:mm:ss", timeFormat) + " - " + DateUtils.convertedDate(dashboardItem.getEvents().get(0).getTimeTo(), "HH:mm:ss", timeFormat));
                }
            } else if (TextUtils.isEmpty(dashboardItem.getEvents().get(0).getTimeFrom()) && TextUtils.isEmpty(dashboardItem.getEvents().get(0).getTimeTo())) {
                ViewUtils.hideTheViews(durationTextView);
            }

        }
    }

    /**
     * The "See All" label is given text and a listener but stays hidden here. Its click goes
     * through NavigationActivity and does nothing in any other activity.
     */
    private void bindEventsHeaderItem(RecyclerView.ViewHolder holder, int position) {
        ((EventsHeaderHolder) holder).dashboardItem = mDashboardList.get(position);

        final TextView titleTextView = ((EventsHeaderHolder) holder).textViewTitle;
        titleTextView.setText("See All");
        titleTextView.setVisibility(View.GONE);
        final DashboardItem dashboardItem = ((EventsHeaderHolder) holder).dashboardItem;
        titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mContext != null && (mContext instanceof NavigationActivity)) {
                    ((NavigationActivity) mContext).navigateToEvents();
                }
            }
        });
    }


    /**
     * Replaces the contents of the same list object and redraws everything; a trailing null in the
     * new list becomes the loading row.
     */
    public void setDashboardItemList(final List<DashboardItem> dashboardItemList) {
        mDashboardList.clear();
        mDashboardList.addAll(dashboardItemList);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the weekday abbreviation (EEE) of the item's "yyyy-MM-dd" date.
     */
    private String getDateToDisplay(final DashboardItem dashboardItem) {
        final String requiredFormat = "EEE";
        final String currentFormat = "yyyy-MM-dd";
        return DateUtils.convertedDate(dashboardItem.getDate(), currentFormat, requiredFormat);
    }

    @Override
    public int getItemViewType(int position) {
        if (mDashboardList.size() == 0) {
            if (mDashboardList.get(position) == null) {
                return R.layout.progressbar_item_center;
            } else {
                return R.layout.empty_layout;
            }
        }
        if (mDashboardList.get(position) == null) return R.layout.progressbar_item_center;
        final String moduleName = mDashboardList.get(position).getModule();
        // Switching on a String throws a NullPointerException if getModule returns null.
        switch (moduleName) {
            case "NEWS":
                // News view types 0-3 select the news layout directly
                return mDashboardList.get(position).getType();
            case "PHOTO_ALBUM":
                return R.layout.dashboard_photos_item_whitetheme;
            case "SPOTLIGHT":
                return R.layout.dashboard_spotlight_item_whitetheme;
            case "EVENTS_CALENDAR":
                return R.layout.layout_events_view;
            case "VIDEO":
                return R.layout.dashboard_videos_item_whitetheme;
            case "BULLETIN_BOARD":
                return R.layout.dashboard_bullet_item_whitetheme;
            case "WEBLINKS":
                return R.layout.dashboard_event_header;
            case "WEBLINK":
                return R.layout.dashboard_weblink_view;
            case "FACEBOOK_PAGE_FEED":
                return R.layout.dashboard_facebook_feed;
            case "TWITTER_FEED":
                return R.layout.dashboard_twitter_feed;
            case "INSTAGRAM_FEED":
                return R.layout.dashboard_instagram_feed;
            default:
                return R.layout.empty_layout;
        }

    }

    /**
     * Holder with no fields or binding, used for the empty layout and for types onCreateViewHolder
     * does not list.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        private EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    // A trailing null entry stands for the loading row
    public void add(DashboardItem dataobj) {
        // Trace: [A, B, null] plus C drops the null, appends C and a fresh null, giving [A, B, C,
        // null]. Adding null to [A, null] gives [A, null], because the appended null is already
        // last.
        if (mDashboardList.size() != 0) {
            if (mDashboardList.get(mDashboardList.size() - 1) == null) {
                mDashboardList.remove(mDashboardList.size() - 1);
            }
        }
        mDashboardList.add(dataobj);
        if (mDashboardList.get(mDashboardList.size() - 1) != null) {
            mDashboardList.add(null);
        }
        // The loading row may have been replaced and a new one appended, so the whole list is
        // redrawn.
        notifyDataSetChanged();
    }

    /**
     * Notifies a single removal, which shifts later positions down by one. An out-of-range index
     * throws here, unlike remove(Object).
     */
    public void remove(int position) {
        mDashboardList.remove(position);
        notifyItemRemoved(position);
    }

    public void removeAll() {
        mDashboardList.clear();
        notifyDataSetChanged();
    }

    /**
     * Finds the item with equals via indexOf and removes only the first match; an absent object is
     * ignored. An Integer argument resolves to this overload, not to remove(int).
     */
    public void remove(Object object) {
        final int position = mDashboardList.indexOf(object);
        if (position >= 0 && position < mDashboardList.size()) {
            remove(position);
        }
    }


    /**
     * Holder for photo album rows, filled through data binding; its click opens the album screen.
     */
    private class PhotoAlbumViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        private DashboardItem dashboardItem;
        private final ImageView imageClickableView;
        private final View separator;

        RelativeLayout mrl_photos_holder;

        private PhotoAlbumViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // If the layout has no clickable area, the row gets no click handling at all.
            imageClickableView = binding.getRoot().findViewById(R.id.img_clickable_area);
            separator = mBinding.getRoot().findViewById(R.id.separator);
            mrl_photos_holder = mBinding.getRoot().findViewById(R.id.rl_photos_holder);


            if (imageClickableView != null)
                imageClickableView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Reads dashboardItem at click time, so the item assigned in the latest
                        // bind decides which album opens.
                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                        final Intent intent = new Intent(mContext, PhotoAlbumActivity.class);
                        final Bundle bundle = new Bundle();
                        bundle.putString("album_rec_id", dashboardItem.getAlbumRECID());
                        bundle.putString("album_title", dashboardItem.getAlbumName());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }
                });
        }

        /**
         * executePendingBindings applies the variable at once, so the row shows this item right
         * away instead of on a later frame.
         */
        private void bindItem(final Object object) {
            mBinding.setVariable(BR.dashboard, object);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Holder for video rows; both the whole row and the description launch the player.
     */
    private class VideoViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView description;
        private final ImageView thumbnail;
        private final TextView duration;
        private DashboardItem dashboardItem;
        private final View separator;
        private final RelativeLayout rl_videos_container;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
            title = (TextView) itemView.findViewById(R.id.text_title);
            description = (TextView) itemView.findViewById(R.id.text_description);
            duration = (TextView) itemView.findViewById(R.id.text_duration);
            separator = itemView.findViewById(R.id.separator);
            rl_videos_container = itemView.findViewById(R.id.rl_videos_container);

            // Builds a VideosModel from the item bound at click time. API 26 and higher start the
            // picture-in-picture player activity; older versions start the other player.
            itemView.setOnClickListener(view -> {
                final VideosModel videoItem = new VideosModel(dashboardItem.getVideoLink(), dashboardItem.getTitle(), dashboardItem.getDate(), dashboardItem.getDuration(), dashboardItem.getThumbnail(), dashboardItem.getFeatured(), dashboardItem.getDescription(), dashboardItem.getCategories());
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent(mContext, VideoPlayerPIPActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("video_details", videoItem);
                    bundle.putBoolean("is_from_dashboard", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, VideoPlayerOtherActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("video_details", videoItem);
                    bundle.putBoolean("is_from_dashboard", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            });

            // Same launch as the row click, attached to the description view as well.
            description.setOnClickListener(view -> {
                final VideosModel videoItem = new VideosModel(dashboardItem.getVideoLink(), dashboardItem.getTitle(), dashboardItem.getDate(), dashboardItem.getDuration(), dashboardItem.getThumbnail(), dashboardItem.getFeatured(), dashboardItem.getDescription(), dashboardItem.getCategories());
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent(mContext, VideoPlayerPIPActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("video_details", videoItem);
                    bundle.putBoolean("is_from_dashboard", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, VideoPlayerOtherActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("video_details", videoItem);
                    bundle.putBoolean("is_from_dashboard", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            });
        }

        /**
         * Does nothing until onBindViewHolder has assigned dashboardItem.
         */
        private void bindItem() {
            if (dashboardItem != null) {
                // An empty description hides the description container; any other shows it, as
                // a recycled holder may have it hidden.
                if (dashboardItem.getDescription().equalsIgnoreCase("")) {
                    itemView.findViewById(R.id.scroll_view_description_container).setVisibility(View.GONE);
                } else {
                    itemView.findViewById(R.id.scroll_view_description_container).setVisibility(View.VISIBLE);
                }
                DataBindingUtils.setDecodedString(duration, dashboardItem.getDuration());
                DataBindingUtils.setDecodedString(title, dashboardItem.getTitle());
                DataBindingUtils.setDecodedString(description, dashboardItem.getDescription());
                DataBindingUtils.loadThumbnailImage(thumbnail, dashboardItem.getThumbnail());
            }
        }
    }

    /**
     * Holder for single web link rows; a click opens the link in WebViewActivity.
     */
    private class WebLinkViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        private final TextView mSummary;
        private final TextView mtitle;
        private final View separator;
        private final View separator_top;

        private DashboardItem dashboardItem;
        private final ViewGroup.LayoutParams mItemParams;


        private WebLinkViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            // Params taken from the root right after inflation, kept so onBindViewHolder can undo
            // a 0×0 collapse.
            mItemParams = binding.getRoot().getLayoutParams();
            mBinding = binding;
            mSummary = binding.getRoot().findViewById(R.id.text_description);
            mtitle = mBinding.getRoot().findViewById(R.id.text_title);
            separator = mBinding.getRoot().findViewById(R.id.separator);
            separator_top = mBinding.getRoot().findViewById(R.id.separator_top);
            mBinding.getRoot().setOnClickListener(view -> {
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                final Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webview_link", dashboardItem.getLink());
                intent.putExtra("is_url_complete", (dashboardItem.getLink().startsWith("http://") || dashboardItem.getLink().startsWith("https://") || dashboardItem.getLink().startsWith("www.")));
                intent.putExtra("is_backstack", true);
                intent.putExtra("actionbar_title", "");
                mContext.startActivity(intent);
            });
        }


        /**
         * Binds the item through the dashboardItem variable, then defers the summary alignment to
         * a later run of the main looper via Handler.post.
         */
        private void bindItem(final Object object) {
            mBinding.setVariable(BR.dashboardItem, object);
            mBinding.executePendingBindings();
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSummary.getLayoutParams();
            Handler mHandler = new Handler();
            // The lambda reads the holder's dashboardItem field when it runs, not when it is
            // posted, so it uses whichever item the holder holds by then. It also makes the title
            // and bottom separator visible.
            mHandler.post(() -> {
                if (dashboardItem.isSummaryMultiLine()) {
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    mSummary.setGravity(Gravity.LEFT);
                } else {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    mSummary.setGravity(Gravity.CENTER_HORIZONTAL);
                }

                mSummary.setLayoutParams(layoutParams);
                mSummary.requestLayout();
                mtitle.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);
            });


        }

    }


    /**
     * Holder for bulletin rows; a click opens either the bulletin screen or a web view.
     */
    private class BulletinViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        private final TextView mSummary;
        private final View separator;
        private final View separator_top;
        private DashboardItem dashboardItem;


        private BulletinViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mSummary = binding.getRoot().findViewById(R.id.text_description);
            separator = mBinding.getRoot().findViewById(R.id.separator);
            separator_top = mBinding.getRoot().findViewById(R.id.separator_top);
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                    final BulletinBoard bulletinBoardModelItem = new BulletinBoard(dashboardItem.getTitle(), dashboardItem.getMessage(), dashboardItem.isHasMoreInfo(), dashboardItem.getRecId(), dashboardItem.isHasHTMLContent(), dashboardItem.getWebViewURL());

                    if (!bulletinBoardModelItem.isHasHTMLContent()) {
                        DataBuilder.getInstance().setBulletinDetails(null);
                        final Intent intent = new Intent(mContext, BulletinBoardActivityDesignWhite.class);
                        final Bundle bundle = new Bundle();
                        bundle.putParcelable("bulletin_details", bulletinBoardModelItem);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    } else {
                        final Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", bulletinBoardModelItem.getWebViewURL());
                        intent.putExtra("is_url_complete", (bulletinBoardModelItem.getWebViewURL().startsWith("http://") || bulletinBoardModelItem.getWebViewURL().startsWith("https://") || bulletinBoardModelItem.getWebViewURL().contains("www.")));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("actionbar_title", "");
                        mContext.startActivity(intent);
                    }

                }
            });
        }

        /**
         * Same deferred alignment as WebLinkViewHolder.bindItem, without touching the title or
         * separators.
         */
        private void bindItem(final Object object) {
            mBinding.setVariable(BR.dashboardItem, object);
            mBinding.executePendingBindings();
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSummary.getLayoutParams();
            Handler mHandler = new Handler();
            mHandler.post(() -> {
                if (dashboardItem.isSummaryMultiLine()) {
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    mSummary.setGravity(Gravity.LEFT);
                } else {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    mSummary.setGravity(Gravity.CENTER_HORIZONTAL);
                }

                mSummary.setLayoutParams(layoutParams);
                mSummary.requestLayout();

            });


        }
    }


    /**
     * Holder shared by the four news layouts; it keeps the views bindNewsItem fills and handles
     * the news click.
     */
    private class NewsViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mShareLayout;
        private final ImageView mNewsImage;

        private final TextView mTextTitle;
        private final TextView mTextSummary;
        private final TextView dateView;
        private final View separator;
        private final View separator_top;
        RelativeLayout cardview;
        private List<Param> mParam;

        private final HashMap<String, String> mParamsMap = new HashMap<>();

        private DashboardItem dashboardItem;
        private final ViewGroup.LayoutParams mItemParams;

        private NewsViewHolder(final View view) {
            super(view);
            // Creation-time params, restored on every bind to undo a 0×0 collapse.
            mItemParams = view.getLayoutParams();
            mTextTitle = view.findViewById(R.id.text_title);
            mTextSummary = view.findViewById(R.id.text_summary);
            mNewsImage = view.findViewById(R.id.img_news_thumbnail);
            mShareLayout = (RelativeLayout) view.findViewById(R.id.rl_share_layout_holder);
            dateView = mShareLayout.findViewById(R.id.date_view);
            final View shareImageView = mShareLayout.findViewById(R.id.img_share);
            // The share icon is hidden once, when the holder is created, and nothing in this
            // adapter shows it again.
            shareImageView.setVisibility(View.INVISIBLE);
            separator = view.findViewById(R.id.separator);
            cardview = (RelativeLayout) view.findViewById(R.id.card_view);
            separator_top = view.findViewById(R.id.separator_top);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Plain news opens the details screen with two bundles: the news model, and a
                    // map from each param's key name to its id. HTML news opens the web view with
                    // share extras. mParam must be non-null for the loop.
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                    final NewsModel newsModel = new NewsModel(dashboardItem.getLink(), dashboardItem.getTitle(), dashboardItem.getDate(), dashboardItem.getSummary(), dashboardItem.getRecId(), dashboardItem.getThumbnail(), dashboardItem.isHasMoreInfo(), dashboardItem.isHasHTMLContent(), dashboardItem.getWebViewURL(), dashboardItem.getShortURL());
                    if (!newsModel.isHasHTMLContent()) {
                        final Intent intent = new Intent(mContext, NewsDetailsActivityDesignWhite.class);
                        final Bundle bundle = new Bundle();
                        final Bundle bundle_params = new Bundle();
                        bundle.putParcelable("news_details", newsModel);
                        bundle.putBoolean("is_from_dashboard", true);
                        for (Param param : mParam) {
                            mParamsMap.put(param.getSerialisedKeyNameofId(), param.getId());
                        }
                        bundle_params.putSerializable("params", mParamsMap);
                        intent.putExtra("bundle_id_news", bundle);
                        intent.putExtra("bundle_id_params", bundle_params);
                        mContext.startActivity(intent);
                    } else {

                        final Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", newsModel.getWebViewURL());
                        intent.putExtra("is_url_complete", (newsModel.getWebViewURL().startsWith("http://") || newsModel.getWebViewURL().startsWith("https://") || newsModel.getWebViewURL().startsWith("www.")));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("is_from_news", true);
                        intent.putExtra("short_url", newsModel.getShortURL());
                        // A null title is passed on as an empty string.
                        intent.putExtra("title_url", (newsModel.getTitle() == null) ? "" : newsModel.getTitle());
                        intent.putExtra("share_description", newsModel.getSummary());
                        intent.putExtra("actionbar_title", "");
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Holder for event rows; bindEventsItem fills it and its click opens an event screen or a web
     * view.
     */
    private class EventsViewHolderNew extends RecyclerView.ViewHolder {
        private final TextView textViewDate;
        private final TextView textViewDay;
        private final TextView yearHeader;
        private final TextView textViewTitle;
        private final TextView textViewLocation;
        private final TextView textViewDuration;
        private final TextView textViewMonth;
        private final ImageView locationIcon;
        private final TextView txtdescription;
        private final CardView cardView;
        private List<Param> mParam;
        private final HashMap<String, String> mParamsMap = new HashMap<>();
        private DashboardItem dashboardItem;
        private final View separator;
        private final ViewGroup.LayoutParams mItemParams;

        private EventsViewHolderNew(final View view) {
            super(view);
            mItemParams = view.getLayoutParams();

            textViewDate = (TextView) view.findViewById(R.id.event_date);
            textViewDay = (TextView) view.findViewById(R.id.event_day_of_week);
            textViewTitle = (TextView) view.findViewById(R.id.event_title);
            textViewLocation = (TextView) view.findViewById(R.id.event_location);
            textViewDuration = (TextView) view.findViewById(R.id.event_duration);
            textViewMonth = (TextView) view.findViewById(R.id.event_month);
            yearHeader = (TextView) view.findViewById(R.id.year_header);
            locationIcon = (ImageView) view.findViewById(R.id.location_icon);
            separator = view.findViewById(R.id.separator);
            cardView = (CardView) view.findViewById(R.id.card_view);
            txtdescription = view.findViewById(R.id.event_month);
            // The bottom separator starts hidden when the holder is created.
            separator.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                    if (!dashboardItem.isHasHTMLContent()) {
                        DataBuilder.getInstance().setEventDetails(null);
                        final Intent intent = new Intent(mContext, EventsActivityDesignWhite.class);
                        final Bundle bundle = new Bundle();
                        final Bundle bundle_params = new Bundle();
                        final DashboardItem dashboardItemLocal = new DashboardItem(dashboardItem);
                        dashboardItemLocal.setDate(DateUtils.convertedDate(dashboardItemLocal.getEvents().get(0).getDate(), "yyyy-MM-dd", "MMMM dd, yyyy"));
                        bundle.putParcelable("event_details", dashboardItemLocal.getEvents().get(0));
                        bundle.putBoolean("is_from_dashboard", true);
                        intent.putExtras(bundle);
                        for (Param param : mParam) {
                            mParamsMap.put(param.getSerialisedKeyNameofId(), param.getId());
                        }
                        bundle_params.putSerializable("params", mParamsMap);
                        intent.putExtra("bundle_id_params", bundle_params);
                        mContext.startActivity(intent);
                    } else {
                        final Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", dashboardItem.getWebViewURL());
                        intent.putExtra("is_url_complete", (dashboardItem.getWebViewURL().startsWith("http://") || dashboardItem.getWebViewURL().startsWith("https://") || dashboardItem.getWebViewURL().startsWith("www.")));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("is_from_events", true);
                        intent.putExtra("short_url", dashboardItem.getShortURL());
                        intent.putExtra("actionbar_title", dashboardItem.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }


    /**
     * Holder for spotlight rows; bindSpotlightItem fills it and a click opens the spotlight
     * screen.
     */
    private class SpotlightViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView title;
        private final TextView description;
        private final ImageView personImage;
        private DashboardItem dashboardItem;
        private final View separator;

        private SpotlightViewHolder(final View view) {
            super(view);
            name = view.findViewById(R.id.text_name);
            title = view.findViewById(R.id.text_title);
            description = view.findViewById(R.id.text_description);
            personImage = view.findViewById(R.id.img_spotlight);
            separator = view.findViewById(R.id.separator);


            // Wraps the one person into a single-item SpotlightItem, the shape the spotlight
            // screen receives.
            view.setOnClickListener(view1 -> {
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", dashboardItem.getModule() + "~" + dashboardItem.getTitle());
                final Intent intent = new Intent(mContext, SpotlightActvityNew.class);
                final Bundle bundle = new Bundle();
                Item item = new Item();
                item.setDate(dashboardItem.getDate());
                item.setDescription(dashboardItem.getDescription());
                item.setImagesInfo(dashboardItem.getImagesInfo());
                item.setName(dashboardItem.getName());
                item.setPersonRECID(dashboardItem.getPersonRECID());
                SpotlightItem spotlightItem = new SpotlightItem();
                spotlightItem.setDate(dashboardItem.getDateStr());
                ArrayList<Item> items = new ArrayList<>();
                items.add(item);
                spotlightItem.setItems(items);
                bundle.putBoolean("is_from_dashboard", true);
                bundle.putParcelable("spotlight_details", spotlightItem);
                bundle.putString("actionbar_title", dashboardItem.getTitle());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Holder for the WEBLINKS header row; it holds only the title view used as "See All".
     */
    private class EventsHeaderHolder extends RecyclerView.ViewHolder {
        private final TextView textViewTitle;


        private DashboardItem dashboardItem;

        private EventsHeaderHolder(final View view) {
            super(view);

            textViewTitle = (TextView) itemView.findViewById(R.id.text_title);
        }
    }

    /**
     * Holder for the Facebook row: a vertical nested list plus a "more" link.
     */
    private class FacebookfeedViewHolder extends RecyclerView.ViewHolder {
        RecyclerView ev_facebook;
        TextView tv_title;
        TextView tv_more;
        private final ViewGroup.LayoutParams mItemParams;

        public FacebookfeedViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemParams = itemView.getLayoutParams();
            ev_facebook = itemView.findViewById(R.id.rv_facebook);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_more = itemView.findViewById(R.id.tv_more);
        }

        /**
         * Inside this method, mDashboardList refers to the parameter (the feed list), not to the
         * adapter's field. "More" shows for more than two entries, and each bind creates a new
         * nested adapter.
         */
        public void bindItem(List<DashboardItem> mDashboardList, String title) {
            if (mDashboardList.size() > 2) {
                tv_more.setVisibility(View.VISIBLE);
            } else {
                tv_more.setVisibility(View.GONE);
            }
            FacebookFeedAdapter fradapter = new FacebookFeedAdapter(mContext, mDashboardList);
            ev_facebook.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            ev_facebook.setHasFixedSize(true);
            ev_facebook.setAdapter(fradapter);
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Indexes the feed list with the adapter position. Any
                        // IndexOutOfBoundsException, including the one from a -1 position, is
                        // swallowed so the screen still opens.
                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", mDashboardList.get(getAdapterPosition()).getModule() + "~" + mDashboardList.get(getAdapterPosition()).getTitle());
                    } catch (IndexOutOfBoundsException e) {
                    }
                    Intent intent = new Intent(mContext, FacebookfeedsActivity.class);
                    // The cast needs the list's runtime class to implement Serializable.
                    intent.putExtra("list", (Serializable) mDashboardList);
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * Holder for the Twitter row; it works like the Facebook holder, and bindItem also tints the
     * icon.
     */
    private class TwitterfeedViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_twitter;
        TextView tv_title;
        TextView tv_more;

        ImageView tv_icon;
        private final ViewGroup.LayoutParams mItemParams;

        public TwitterfeedViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemParams = itemView.getLayoutParams();
            rv_twitter = itemView.findViewById(R.id.rv_twitter);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_more = itemView.findViewById(R.id.tv_more);
            tv_icon = itemView.findViewById(R.id.tv_icon);
        }

        /**
         * As in the Facebook holder, mDashboardList here is the feed-list parameter, and "more"
         * shows only for more than two entries.
         */
        public void bindItem(List<DashboardItem> mDashboardList, String title) {
            if (mDashboardList.size() > 2) {
                tv_more.setVisibility(View.VISIBLE);
            } else {
                tv_more.setVisibility(View.GONE);
            }
            TwitterFeedAdapter tradapter = new TwitterFeedAdapter(mContext, mDashboardList);
            rv_twitter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rv_twitter.setHasFixedSize(true);
            rv_twitter.setAdapter(tradapter);
            // Tints the icon with the theme's color_dark attribute, resolved through ViewUtils.
            tv_icon.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.color_dark)), android.graphics.PorterDuff.Mode.SRC_ATOP);
            tv_more.setOnClickListener(view -> {
                try {
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", mDashboardList.get(getAdapterPosition()).getModule() + "~" + mDashboardList.get(getAdapterPosition()).getTitle());
                } catch (IndexOutOfBoundsException e) {
                }
                Intent i = new Intent(mContext, TwitterfeedsActivity.class);
                i.putExtra("list", (Serializable) mDashboardList);
                mContext.startActivity(i);
            });
        }
    }

    /**
     * Holder for the Instagram row, which uses a horizontal nested list.
     */
    private class InstafeedViewHolder extends RecyclerView.ViewHolder {
        RecyclerView ev_insta;
        TextView tv_title;
        TextView tvmore;
        ImageView tv_icon;
        private final ViewGroup.LayoutParams mItemParams;


        public InstafeedViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemParams = itemView.getLayoutParams();
            ev_insta = itemView.findViewById(R.id.rv_insta);
            tv_title = itemView.findViewById(R.id.tv_title);
            tvmore = itemView.findViewById(R.id.tv_more);
            tv_icon = itemView.findViewById(R.id.tv_icon);
        }

        /**
         * The title is always "Instagram", the title parameter is not used, and this method never
         * changes the visibility of "more".
         */
        public void bindItem(List<DashboardItem> mDashboardList, String title) {
            tv_title.setText("Instagram");

            FeedAdapter fradapter = new FeedAdapter(mContext, mDashboardList);
            ev_insta.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            ev_insta.setHasFixedSize(true);
            ev_insta.setAdapter(fradapter);
            tv_icon.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.color_dark)), android.graphics.PorterDuff.Mode.SRC_ATOP);

            tvmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "DashBoard", mDashboardList.get(getAdapterPosition()).getModule() + "~" + mDashboardList.get(getAdapterPosition()).getTitle());
                    } catch (IndexOutOfBoundsException e) {
                    }
                    Intent intent = new Intent(mContext, InstafeedActivity.class);
                    intent.putExtra("list", (Serializable) mDashboardList);
                    mContext.startActivity(intent);
                }
            });

        }
    }
}
