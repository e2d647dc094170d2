/*
 * Shows a scrolling list of news items in one of four row layouts chosen by each item's type, plus
 * a spinner row for null entries, and asks for more data when the user scrolls near the end. The
 * constructor hooks a scroll listener on the RecyclerView, and onBindViewHolder sizes each row's
 * image from the item's stored dimensions and the screen width before Glide loads it. Each row's
 * holder opens either a native details screen or a web view on tap, and a share sheet from its
 * share icon. The mutators share one backing list with the caller, and add keeps a trailing null
 * in it so the spinner row stays last.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Adapter over a caller-owned NewsModel list in which a null element stands for the loading row;
 * the list is edited in place, never copied.
 */
@SuppressWarnings({"unused"})
public class NewsAdapterDesignWhite extends RecyclerView.Adapter {
    // Extra rows of slack: with 1, loading starts once the last row is visible.
    private final int visibleThreshold = 1;
    Activity mContext;
    private OnLoadMoreListener onLoadMoreListener;
    private HashMap<String, String> mParamsMap;
    private final List<NewsModel> mNews;
    // Refreshed on every downward scroll event and read only inside the scroll listener.
    private int lastVisibleItem, totalItemCount;
    private final HomescreenItem mHomescreenItem;


    public NewsAdapterDesignWhite(List<NewsModel> news, Activity context, RecyclerView recyclerView, HomescreenItem homescreenItem) {
        mNews = news;
        mContext = context;
        mHomescreenItem = homescreenItem;

        // Paging works only with a LinearLayoutManager; with any other manager no listener is
        // added and onLoadMore is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy > 0) //scrolling down
                    {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                        // Example: 20 items and last visible position 19 give 20 <= 19 + 1, so
                        // onLoadMore fires; at position 18 it does not.
                        if (totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // viewType is NewsModel.getType() for real items or 100 for a null entry (see
        // getItemViewType); 1, 2, 3 and 0 each pick a different row layout.
        if (viewType == 100) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);

            vh = new ProgressViewHolder(v);
            Log.v("VIEW TYPE...", "..VIEW TYPE...." + viewType + "...VIEW PROGRESS...100");
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_landscape_image_whitetheme, parent, false);

            vh = new NewsViewHolder(v);
            Log.v("LAYOUT..", "LAYOUT....layout_landscape_image_whitetheme");
        } else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_landscape_image_with_padding_whitetheme, parent, false);

            vh = new NewsViewHolder(v);
            Log.v("LAYOUT..", "LAYOUT....layout_landscape_image_with_padding_whitetheme");
        } else if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_small_size_image_whitetheme, parent, false);

            vh = new NewsViewHolder(v);
            Log.v("LAYOUT..", "LAYOUT....layout_small_size_image_whitetheme");
        } else if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_no_image_whitetheme, parent, false);

            vh = new NewsViewHolder(v);
            Log.v("LAYOUT..", "LAYOUT....layout_no_image_whitetheme");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder mNewsHolder = (NewsViewHolder) holder;

            mNewsHolder.news = mNews.get(position);

            TextView mTextView = mNewsHolder.mTextTitle;
            TextView mSummaryTextView = mNewsHolder.mTextSummary;
            ImageView newsImage = mNewsHolder.mNewsImage;
            NewsModel news = mNewsHolder.news;
            TextView dateView = mNewsHolder.dateView;
            View separator_top = mNewsHolder.separator_top;
            TextView mHeightTextview = mNewsHolder.mTextHeight;

            // Restores the params captured when the holder was built, since a recycled holder may
            // still carry the 0x0 params set below for a collapsed item.
            holder.itemView.setLayoutParams(mNewsHolder.mItemParams);
            // Any exception here, such as from a null title or summary, is printed and the row
            // stays at full size.
            try {
                // collapse COVID-related items unless running this specific build version
                if (!Constants.mLatestVersionName.equalsIgnoreCase("3.0.5.050721-iamschool")) {
                    if (news.getTitle().trim().toLowerCase().contains("covid") || news.getTitle().trim().toLowerCase().contains("corona") || news.getTitle().trim().toLowerCase().contains("covic") || news.getSummary().trim().toLowerCase().contains("covid") || news.getSummary().trim().toLowerCase().contains("corona") ||
                            news.getSummary().trim().toLowerCase().contains("covic")) {
                        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (newsImage != null) {
                // A missing image object or empty path skips sizing and clears any pending Glide
                // load on the view.
                String url = news.getImage() != null ? news.getImage().getPath() : null;
                if (!TextUtils.isEmpty(url)) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) newsImage.getLayoutParams();
                    if (!url.startsWith("https://") && !url.contains("www.")) {
                        url = "http://" + Constants.URL_DOMAIN + url;
                    }

                    if (news.getImage() != null) {

                        // Logging only; nothing here changes the layout.
                        if (position != 0) {

                            Integer imageWidthOrg = news.getImage().getWidth();
                            int screenWidthOrg = Resources.getSystem().getDisplayMetrics().widthPixels;

                            Log.v("WIDTH ....", "WIDTH..." + imageWidthOrg + "...AND.SCREEN W..." + screenWidthOrg);
                        }

                        Integer imageWidth = news.getImage().getWidth();
                        Integer imageHeight = news.getImage().getHeight();
                        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                        // Missing dimensions fall back to 60% of the screen width, and the height
                        // to 60% of that width; on a 1080 px screen that is 648 x 388.
                        if (imageWidth == null)
                            imageWidth = (int) (screenWidth * 0.60);


                        if (imageHeight == null)
                            imageHeight = (int) ((screenWidth * 0.60) * 0.60);

                        // Zero or negative dimensions leave the inflated layout params unchanged.
                        if (imageWidth != null && imageWidth > 0 && imageHeight != null && imageHeight > 0) {

                            // Only the first row gets 12 px of top padding here; narrow images
                            // below get the same padding at any position.
                            if (position == 0)
                                newsImage.setPadding(0, 12, 0, 0);

                            // Images wider than 45% of the screen are stretched to full width with
                            // the aspect ratio kept: 648 x 388 on 1080 px gives ratio 0.6 and
                            // height 646. Narrower images keep their own size in pixels.
                            if (imageWidth > screenWidth * 0.45) {
                                params.width = screenWidth;

                                float ratio = (float) imageWidth / (float) screenWidth;
                                int adjustedHeight = (int) ((float) imageHeight / ratio);

                                params.height = adjustedHeight;
                            } else {
                                params.width = imageWidth;
                                params.height = imageHeight;
                            }
                        }
                        // Separator and height views may be absent from a layout; the empty catch
                        // then leaves the row as it is.
                        try {
                            // Uses the same 45% cut: an image exactly at 45% keeps its own size
                            // above yet takes this else branch and hides both extras.
                            if (imageWidth < (screenWidth * 0.45)) {

                                separator_top.setVisibility(View.VISIBLE);

                                newsImage.setPadding(0, 12, 0, 0);

                                mHeightTextview.setVisibility(View.VISIBLE);

                                Log.v("news summery text", "news summery text..." + mSummaryTextView.getText().toString());

                            } else {
                                separator_top.setVisibility(View.GONE);
                                mHeightTextview.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                        }

                        // FIT_XY fills the params computed above, so the bitmap is stretched to
                        // exactly that box.
                        newsImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        newsImage.setLayoutParams(params);
                        ViewUtils.showTheViews(newsImage);

                        // The placeholder comes from the theme's place_holder attribute; the
                        // signature from DataBindingUtils.getImageSignature becomes part of the
                        // cache key, so a different signature fetches again instead of reusing the
                        // stored resource.
                        Glide.with(mContext).asBitmap().load(url)
                                .apply(new RequestOptions().placeholder(ContextCompat.getDrawable(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.place_holder))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                                        signature(new ObjectKey(DataBindingUtils.getImageSignature(news.getImage())))).listener(new RequestListener<Bitmap>() {
                            // Returning true stops Glide from setting an error drawable; the image
                            // view is hidden instead. Both callbacks cast the image's parent to
                            // ShimmerFrameLayout, so every image layout must wrap it in one.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                ((ShimmerFrameLayout) newsImage.getParent()).stopShimmerAnimation();
                                ViewUtils.hideTheViews(newsImage);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(@NonNull Bitmap resource, Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                ((ShimmerFrameLayout) newsImage.getParent()).stopShimmerAnimation();
                                // Returning false lets Glide put the bitmap into the view as
                                // usual.
                                return false;
                            }
                        }).into(newsImage);

                    }

                } else {
                    // Clearing cancels any earlier request so a recycled view does not show
                    // another item's image.
                    Glide.with(mContext).clear(newsImage);
                }
            }

            if (!TextUtils.isEmpty(news.getTitle())) {
                mTextView.setText(news.getTitle());
            }

            if (!TextUtils.isEmpty(news.getSummary())) {
                ViewUtils.showTheViews(mSummaryTextView);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSummaryTextView.getLayoutParams();
                // Type 3 (the small-image layout) and multi-line summaries are left-aligned; all
                // others are centred. Both branches remove the opposite rule so a recycled view
                // does not keep both.
                if (news.getType() == 3 || news.isSummaryMultiLine()) {
                    params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    mSummaryTextView.setGravity(Gravity.LEFT);
                } else {
                    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    mSummaryTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                mSummaryTextView.setLayoutParams(params);
                mSummaryTextView.setText(news.getSummary());
            } else {
                ViewUtils.hideTheViews(mSummaryTextView);
            }

            if (!TextUtils.isEmpty(news.getDate())) {
                ViewUtils.showTheViews(dateView);
                // Converts from the feed's yyyy-MM-dd HH:mm:ss.S form to a full month name,
                // two-digit day and four-digit year.
                dateView.setText(DateUtils.convertedDate(news.getDate(), "yyyy-MM-dd HH:mm:ss.S", "MMMM dd, yyyy"));
            } else {
                ViewUtils.hideTheViews(dateView);
            }

        }
    }

    // May be set after construction; the scroll listener reads the field on each event and does
    // nothing while it is null.
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mNews != null)
            return mNews.size();
        return 0;
    }

    // Passed on as the "params" extra when a row opens the details screen.
    public void setParamsMap(HashMap<String, String> paramsMap) {
        mParamsMap = paramsMap;
    }

    // Empties and refills the shared list, so the list passed in must not be that same instance,
    // or clear() would empty it before addAll.
    public void setList(List<NewsModel> list) {
        this.mNews.clear();
        this.mNews.addAll(list);
        this.notifyDataSetChanged();
    }

    public void remove(int position) {
        mNews.remove(position);
        notifyItemRemoved(position);
    }

    // Removes by equality and redraws the whole list, unlike remove(int), which animates one row.
    public void remove(Object object) {
        mNews.remove(object);
        notifyDataSetChanged();
    }

    public void removeAll() {
        mNews.clear();
        notifyDataSetChanged();
    }

    // Keeps exactly one null at the tail for the loading row: [a, null] plus b becomes [a, b,
    // null]. Adding null itself leaves a single trailing null.
    public void add(NewsModel object) {
        if (mNews.size() != 0)
            if (mNews.get(mNews.size() - 1) == null)
                mNews.remove(mNews.size() - 1);
        mNews.add(object);
        if (mNews.get(mNews.size() - 1) != null)
            mNews.add(null);
        notifyDataSetChanged();
    }

    public void addItem(NewsModel object) {
        mNews.add(object);
        // The notify is posted to the looper of the calling thread and runs after this call
        // returns, not inside it.
        new Handler().post(this::notifyDataSetChanged);
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries map to 100, the progress row inflated in onCreateViewHolder.
        return (mNews.get(position) != null) ? mNews.get(position).getType() : 100;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView progressView = v.findViewById(R.id.progress_bar1);
            // Tints the spinner from the theme's color_progress_loader attribute.
            progressView.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColorResId(v.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;
        private final TextView mTextSummary;
        private final ImageView mNewsImage;
        private final ImageView mNewsShare;
        /**
         * Set on each bind and read by both click listeners, so clicks always act on the item last
         * bound to this holder.
         */
        public NewsModel news;
        RelativeLayout mShareLayout;
        private final TextView dateView;
        private final View separator_top;
        private final TextView mTextHeight;
        private final ViewGroup.LayoutParams mItemParams;

        public NewsViewHolder(View view) {
            super(view);
            mTextTitle = view.findViewById(R.id.text_title);
            mTextSummary = view.findViewById(R.id.text_summary);
            mNewsImage = view.findViewById(R.id.img_news_thumbnail);
            mNewsShare = view.findViewById(R.id.img_share);
            mShareLayout = view.findViewById(R.id.rl_share_layout_holder);
            // The date view is looked up inside the share layout, so every news row layout needs
            // rl_share_layout_holder and img_share, or construction fails.
            dateView = mShareLayout.findViewById(R.id.date_view);
            separator_top = view.findViewById(R.id.separator_top);
            mTextHeight = view.findViewById(R.id.tv_height);
            // The params assigned at inflation, kept so onBindViewHolder can undo the 0x0 collapse
            // on reuse.
            mItemParams = view.getLayoutParams();

            mNewsShare.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                String shareURL = news.getShortURL();

                if (TextUtils.isEmpty(shareURL)) {
                    shareURL = news.getWebViewURL().replace("/m/", "/apps/");
                    if (!shareURL.startsWith("http://") && !shareURL.startsWith("https://") && !shareURL.contains("www.")) {
                        shareURL = "http://" + Constants.URL_DOMAIN + shareURL;
                    }
                }

                // The second prefix check also turns a relative short URL into a full one; an
                // empty result opens no share sheet.
                if (!TextUtils.isEmpty(shareURL)) {
                    if (!shareURL.startsWith("http://") && !shareURL.startsWith("https://") && !shareURL.contains("www.")) {
                        shareURL = "http://" + Constants.URL_DOMAIN + shareURL;
                    }
                    intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name) + ": " + news.getTitle());
                    intent.putExtra(Intent.EXTRA_TEXT, news.getTitle() + "\n" + shareURL);
                    intent.setType("text/plain");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mContext.startActivity(Intent.createChooser(intent, "Share News..."));
                }
            });

            view.setOnClickListener(v -> {
                // Logs the tap with the home screen section title and the tapped item's title,
                // looked up by adapter position.
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", mHomescreenItem.getTitle(), mNews.get(getAdapterPosition()).getTitle());
                if (!news.isHasHTMLContent()) {
                    Intent newsBundleIntent = new Intent(mContext, NewsDetailsActivitySwipe.class);
                    Bundle newsBundle = new Bundle();
                    Bundle paramsBundle = new Bundle();
                    newsBundle.putParcelable("news_details", news);
                    // The cast needs the shared list to be a Serializable implementation such as
                    // ArrayList; the whole list, including any trailing null, goes to the details
                    // screen.
                    newsBundle.putSerializable("news_list", (Serializable) mNews);
                    newsBundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                    paramsBundle.putSerializable("params", mParamsMap);
                    newsBundleIntent.putExtra("bundle_id_news", newsBundle);
                    newsBundleIntent.putExtra("bundle_id_params", paramsBundle);
                    mContext.startActivity(newsBundleIntent);
                } else {
                    Intent intent1 = new Intent(mContext, WebViewActivity.class);
                    intent1.putExtra("webview_link", news.getWebViewURL());
                    intent1.putExtra("is_url_complete", news.getWebViewURL().startsWith("http://") || news.getWebViewURL().startsWith("https://") || news.getWebViewURL().startsWith("www."));
                    intent1.putExtra("is_backstack", true);
                    intent1.putExtra("is_from_news", true);
                    intent1.putExtra("short_url", news.getShortURL());
                    intent1.putExtra("title_url", news.getTitle());
                    intent1.putExtra("share_description", news.getSummary());
                    intent1.putExtra("actionbar_title", mHomescreenItem.getTitle());
                    mContext.startActivity(intent1);
                }
            });
        }
    }
}
