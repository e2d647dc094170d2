/*
 * Shows a list of news items in a RecyclerView. Each item uses one of four card layouts, picked by
 * the item's type. A null entry in the list is shown as a loading row. A scroll listener asks for
 * more data when the last row comes into view. Binding sizes and loads each thumbnail with Glide
 * and aligns the summary text. The click handlers in each row open a detail screen, a web view or
 * a share chooser, using the item most recently bound to that row.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class NewsAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list, and the mutator methods below change it in place. A null entry
     * marks the loading row.
     */
    private final List<NewsModel> mNews;
    private final HomescreenItem mHomescreenItem;
    /**
     * This may stay null. The scroll callback reads it at the moment each scroll event arrives, so
     * a listener set after construction still takes effect.
     */
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * These are refreshed on every downward scroll event and are only read inside that callback.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Load-more fires once the last visible position plus this value reaches the item count. For
     * example, with 10 items and last visible position 9, the check 10 <= 9 + 1 is true, so it
     * fires.
     */
    private final int visibleThreshold = 1;
    Activity mContext;
    /**
     * This is passed to NewsDetailsActivity on click. It is null until setParamsMap is called.
     */
    private HashMap<String, String> mParamsMap;

    /**
     * The load-more listener is attached only if the RecyclerView already has a
     * LinearLayoutManager (or a subclass) when the adapter is built. Otherwise load-more never
     * fires.
     */
    public NewsAdapter(final List<NewsModel> mNews, Activity context,RecyclerView recyclerView, HomescreenItem homescreenItem) {
        this.mNews = mNews;
        this.mContext = context;
        this.mHomescreenItem = homescreenItem;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The callback runs for every scroll event that meets the threshold, so
                    // onLoadMore can be called several times while the end stays in view.
                    if (dy > 0) //check for scroll down
                    {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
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

    /**
     * Maps view types to layouts: 100 gives the loading row, and 0, 1, 2 and 3 give the news
     * layouts. Any other type leaves vh null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View view;

        if (viewType == 100) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(view);
        } else if(viewType == 1){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image, parent, false);
            vh = new NewsViewHolder(view);
        } else if(viewType == 2){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image_with_padding, parent, false);
            vh = new NewsViewHolder(view);
        } else if(viewType == 3){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_small_size_image, parent, false);
            vh = new NewsViewHolder(view);
        } else if(viewType == 0){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_image, parent, false);
            vh = new NewsViewHolder(view);
        }
        return vh;
    }

    /**
     * Loading rows fall through with nothing to bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof NewsViewHolder){
            ((NewsViewHolder) holder).news = mNews.get(position);

            final TextView newsTitle = ((NewsViewHolder) holder).mTextTitle;
            final TextView newsSummary = ((NewsViewHolder) holder).mTextSummary;
            final ImageView newsImage = ((NewsViewHolder) holder).mNewsImage;
            NewsModel news = ((NewsViewHolder) holder).news;

            // findViewById returns null when the inflated layout has no thumbnail id. This guard
            // skips image handling for such layouts.
            if (newsImage != null) {
                String imgUrl = news.getImage() != null ? news.getImage().getPath() : null;

                // load image
                if(!TextUtils.isEmpty(imgUrl)) {
                    final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) newsImage.getLayoutParams();
                    if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://") && !imgUrl.contains("www.")) {
                        imgUrl = "http://" + Constants.URL_DOMAIN + imgUrl;
                    }
                    if (news.getImage() != null) {
                        Integer width = news.getImage().getWidth();
                        Integer height = news.getImage().getHeight();

                        // This is the whole display's width in pixels, not the width of the
                        // RecyclerView.
                        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                        // set image width to 60% of the screen
                        if (width == null) {
                            // With a 1080-pixel screen, a missing width becomes 648.
                            width = (int)(screenWidth * 0.6);
                        }

                        // set image height to 60% of the default image width
                        if (height == null) {
                            // With the same 1080-pixel screen, a missing height becomes (int)
                            // 388.8, which is 388.
                            height = (int)(screenWidth * 0.6 * 0.6);
                        }

                        // A zero or negative size from the model keeps the layout params as they
                        // were inflated.
                        if (width != null && width > 0 && height != null && height > 0) {
                            layoutParams.width = width;
                            layoutParams.height = height;
                        }

                        newsImage.setLayoutParams(layoutParams);
                        ViewUtils.showTheViews(newsImage);

                        // The signature is part of Glide's cache key. A different value from
                        // getImageSignature therefore loads the image again instead of reusing the
                        // cached bitmap.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(imgUrl)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.border)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .signature(new ObjectKey(DataBindingUtils.getImageSignature(news.getImage()))))
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        ((ShimmerFrameLayout)newsImage.getParent()).stopShimmerAnimation();
                                        ViewUtils.hideTheViews(newsImage);
                                        // Returning true tells Glide the failure is handled, so no
                                        // error drawable is set. The view is hidden instead.
                                        return true;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        ((ShimmerFrameLayout)newsImage.getParent()).stopShimmerAnimation();
                                        // Returning false lets Glide put the bitmap into the
                                        // ImageView as usual.
                                        return false;
                                    }
                                })
                                .into(newsImage);
                    }
                } else {
                    // Cancels any pending load and drops the previous image from the recycled
                    // view, so the row does not show another item's picture.
                    Glide.with(mContext).clear(newsImage);
                }
            }

            // load title
            if(!TextUtils.isEmpty(news.getTitle())){
                newsTitle.setText(news.getTitle());
            }

            // load summary
            String txt;
            if(!TextUtils.isEmpty(news.getSummary())){
                ViewUtils.showTheViews(newsSummary);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newsSummary.getLayoutParams();

                // gravity of the summary should be LEFT if it is SMALL IMAGE type or if it is not SMALL IMAGE type but summary text is MULTI LINE
                if(news.getType() == 3 || news.isSummaryMultiLine()){
                    // The opposite rule is removed first so that recycled params never hold both
                    // horizontal rules at once.
                    params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    newsSummary.setGravity(Gravity.LEFT);
                } else {
                    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    newsSummary.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                // Setting the params back makes the view lay out again with the changed rules.
                newsSummary.setLayoutParams(params);

                txt = news.getSummary();
                newsSummary.setText(txt);
            } else {
                ViewUtils.hideTheViews(newsSummary);
            }
        }
    }

    /**
     * Can be called at any time, because the scroll callback reads the field when each event
     * arrives.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        // The count includes any null loading entry.
        return mNews != null ? mNews.size() : 0;
    }

    /**
     * Colors the spinner from the theme's loader attribute. It schedules one hide, 3000 ms after
     * the holder is created, on the creating thread's looper.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
            final CircularProgressView mProgressBar = v.findViewById(R.id.progress_bar1);
            mProgressBar.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColorResId(v.getContext().getTheme(), R.attr.color_progress_loader)));
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.GONE);
                }
            };
            handler.postDelayed(runnable, 3000);
        }
    }

    /**
     * Inner (non-static) so the click handlers can reach mContext, mHomescreenItem and mParamsMap.
     * Both listeners are set once here and read the news field at click time, so they act on the
     * item last bound in onBindViewHolder.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;
        private final TextView mTextSummary;
        private final ImageView mNewsImage;
        private final ImageView mNewsShare;
        public NewsModel news;
        RelativeLayout mShareLayout;

        public NewsViewHolder(View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextSummary = itemView.findViewById(R.id.text_summary);
            mNewsImage = itemView.findViewById(R.id.img_news_thumbnail);
            mNewsShare = itemView.findViewById(R.id.img_share);
            mShareLayout = itemView.findViewById(R.id.rl_share_layout_holder);

            // Every news layout must contain img_share, or this call fails on a null view.
            mNewsShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    String moreSlotURL;
                    moreSlotURL = news.getShortURL();
                    if(TextUtils.isEmpty(moreSlotURL)){
                        moreSlotURL = news.getWebViewURL().replace("/m/", "/apps/");
                        if (!moreSlotURL.startsWith("http://") && !moreSlotURL.startsWith("https://") && !moreSlotURL.contains("www.")) {
                            moreSlotURL = "http://" + Constants.URL_DOMAIN + moreSlotURL;
                        }
                    }
                    // The same prefix rule applied again also covers a relative short URL. For the
                    // fallback path it changes nothing, because that URL already has a scheme.
                    if(!TextUtils.isEmpty(moreSlotURL)) {
                        if (!moreSlotURL.startsWith("http://") && !moreSlotURL.startsWith("https://") && !moreSlotURL.contains("www.")) {
                            moreSlotURL = "http://" + Constants.URL_DOMAIN + moreSlotURL;
                        }

                        // The title, or an empty string if there is none, is both the subject
                        // suffix and the first line of the shared text.
                        String summary = news.getTitle() == null ? "" : news.getTitle();
                        share.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name) + ": " + summary);
                        share.putExtra(Intent.EXTRA_TEXT, summary + "\n" + moreSlotURL);
                        share.setType("text/plain");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The chooser lets the user pick a target app each time rather than using
                        // a default.
                        mContext.startActivity(Intent.createChooser(share, "Share News..."));
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items without HTML content open the native detail screen. The item and the
                    // home-screen entry go into one nested bundle and the params map into another.
                    // The map may be null.
                    if(!news.isHasHTMLContent()){
                        Intent intent = new Intent(mContext, NewsDetailsActivity.class);
                        Bundle extras = new Bundle();
                        Bundle params = new Bundle();

                        extras.putParcelable("news_details", news);
                        extras.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        params.putSerializable("params", mParamsMap);
                        intent.putExtra("bundle_id_news", extras);
                        intent.putExtra("bundle_id_params", params);
                        mContext.startActivity(intent);
                    } else{
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", news.getWebViewURL());
                        intent.putExtra("is_url_complete", (news.getWebViewURL().startsWith("http://") || news.getWebViewURL().startsWith("https://") || news.getWebViewURL().startsWith("www.")));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("is_from_news", true);
                        intent.putExtra("short_url", news.getShortURL());
                        // mHomescreenItem must be non-null when an HTML item is clicked.
                        intent.putExtra("actionbar_title", mHomescreenItem.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Takes effect on the next click, because the map is read at click time.
     */
    public void setParamsMap(HashMap<String, String> p) {
        mParamsMap = p;
    }

    /**
     * The contents are replaced inside the same list object. Passing the adapter's own list would
     * clear it before copying, leaving it empty.
     */
    public void setList(List<NewsModel> list) {
        mNews.clear();
        mNews.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The position must be in range. notifyItemRemoved updates only that row.
     */
    public void remove(int position) {
        mNews.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * List.remove(Object) removes the first entry equal to obj. If nothing matches, the list is
     * unchanged but the whole list is still refreshed.
     */
    public void remove(Object obj) {
        mNews.remove(obj);
        notifyDataSetChanged();
    }

    public void removeAll(){
        mNews.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps exactly one loading entry at the end. For example, [a, null] plus b gives [a, b], then
     * [a, b, null]. Adding null to [a, null] gives [a], then [a, null], with no second null
     * because the last entry is already null.
     */
    public void add(NewsModel item) {
        if (mNews.size() != 0) {
            if (mNews.get(mNews.size() - 1) == null) {
                mNews.remove(mNews.size() - 1);
            }
        }
        mNews.add(item);
        if (mNews.get(mNews.size() - 1) != null) {
            mNews.add(null);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike add, this leaves any loading entry where it is. Posting the notification defers it
     * until after the current main-thread message.
     */
    public void addItem(NewsModel item) {
        mNews.add(item);
        new Handler().post(this::notifyDataSetChanged);
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries map to the loading type 100. Any other entry must have a type of 0 to 3 to
        // match a layout in onCreateViewHolder.
        return mNews.get(position) != null ? mNews.get(position).getType() : 100;
    }
}
