/*
 * Backs a RecyclerView dashboard whose rows come from a list of DashboardItem objects, each tagged
 * with a module string such as NEWS, EVENTS_CALENDAR, PHOTO_ALBUM, VIDEO, SPOTLIGHT or
 * BULLETIN_BOARD. getItemViewType turns the module into a view type, onCreateViewHolder turns that
 * type into a layout and holder, and onBindViewHolder fills the holder only when both the holder
 * class and the module match. Each holder keeps the DashboardItem last bound to it, and its click
 * listener reads that item to build an Intent for a details, player, album or web view screen. A
 * null entry at the end of the list stands for a loading row, kept in place by add.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.cache.ImageCache;
import mobile.en.com.educationalnetworksmobile.cache.ImageParams;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivity;
import mobile.en.com.educationalnetworksmobile.modules.events.EventDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.dashboard.DashboardItem;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.spotlight.Item;
import mobile.en.com.models.videos.VideosModel;

public class DashboardAdapterNew extends RecyclerView.Adapter {

    /**
     * Activity used to start the detail screens, to load images with Glide and to resolve theme
     * attributes.
     */
    Activity mContext;
    /**
     * Filled by the constructor, manipulateList, setList and addItem; row count and binding read
     * only mDashboardList.
     */
    private final List<HomescreenItem> mHomescreenItems;
    /**
     * Rows of the dashboard in display order; a null entry is shown as a progress row by
     * getItemViewType.
     */
    private final List<DashboardItem> mDashboardList;
    /**
     * Built from the Activity and used for the data-bound layouts and for the event rows inflated
     * in EventsViewHolder.
     */
    private final LayoutInflater mLayoutInflater;

    /**
     * Copies both lists into new ArrayLists, so later changes to the caller's lists do not reach
     * the adapter, though the items themselves are shared.
     */
    public DashboardAdapterNew(List<HomescreenItem> homescreenItems, List<DashboardItem> dashboardItems, Activity context,
                               RecyclerView recyclerView, Toolbar toolbar) {

        mContext = context;
        mHomescreenItems = new ArrayList<>();
        mDashboardList = new ArrayList<>();

        manipulateList(homescreenItems);

        mDashboardList.addAll(dashboardItems);

        mLayoutInflater = LayoutInflater.from(mContext);

    }

    /**
     * Appends each homescreen item in order, keeping any already held, so calling it twice holds
     * duplicates.
     */
    public void manipulateList(List<HomescreenItem> homescreenItems) {

        for (int i=0; i < homescreenItems.size(); i++) {

            mHomescreenItems.add(homescreenItems.get(i));

        }

    }

    /**
     * Two families of view types arrive here: 0 to 3 are news item types from getItemViewType, and
     * every other value is a layout resource id. App resource ids are large values, so the two
     * ranges do not collide.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder layoutView;


        // The four news layouts differ only in image style, and all four share NewsViewHolder,
        // which looks up its views by id and tolerates a missing image view.
        if (viewType == 1) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image, parent, false);
            layoutView = new NewsViewHolder(view);

        } else if (viewType == 2) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image_with_padding, parent, false);
            layoutView = new NewsViewHolder(view);

        } else if (viewType == 3) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_small_size_image, parent, false);
            layoutView = new NewsViewHolder(view);

        } else if (viewType == 0) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_image, parent, false);
            layoutView = new NewsViewHolder(view);

        } else {

            // The layout is inflated twice, once as a plain view and once through data binding;
            // each holder below uses one of the two, and the other is discarded.
            View view = mLayoutInflater.inflate(viewType, parent, false);
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false);

            switch (viewType) {

                case R.layout.dashboard_videos_item:

                    layoutView = new VideoViewHolder(binding);
                    break;

                case R.layout.dashboard_events_item_other:

                    layoutView = new EventsViewHolder(binding);
                    break;

                case R.layout.dashboard_photos_item:

                    layoutView = new PhotoAlbumViewHolder(binding);
                    break;

                case R.layout.dashboard_bulletin_item:

                    layoutView = new BulletinViewHolder(binding);
                    break;

                case R.layout.dashboard_spotlight_item:

                    layoutView = new SpotlightViewHolder(view);
                    break;

                case R.layout.progressbar_item:
                    layoutView = new NewsAdapter.ProgressViewHolder(view);
                    break;

                // Any layout id not listed, such as empty_layout, gets a holder with no behaviour.
                default:
                    layoutView = new EmptyViewHolder(view);
                    break;

            }

        }

        return layoutView;

    }

    /**
     * The bounds check skips positions outside the list. A holder is bound only when its class
     * agrees with the item's module, compared ignoring case; on a mismatch the holder keeps
     * whatever it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null entry (the loading row) would fail on getModule, but it maps to the progress
        // layout, whose holder matches none of the branches below.
        if (mDashboardList.size() != 0 && position < mDashboardList.size() && position >= 0) {

            DashboardItem dashboardItem = mDashboardList.get(position);

            if (holder instanceof NewsViewHolder) {

                if (dashboardItem.getModule().equalsIgnoreCase("NEWS")) {

                    ((NewsViewHolder) holder).dashboardItem = mDashboardList.get(position);
                    ((NewsViewHolder) holder).mParam = mDashboardList.get(position).getParams();

                    // Stores the item and its params on the holder first, because the click
                    // listener reads them later rather than at bind time.
                    bindNewsItem(holder, position);

                }

            } else if (holder instanceof EventsViewHolder) {

                // mParam must be set before a tap on an event row, since the row listener copies
                // it into the params map.
                if (dashboardItem.getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {

                    ((EventsViewHolder) holder).dashboardItem = mDashboardList.get(position);
                    ((EventsViewHolder) holder).mParam = mDashboardList.get(position).getParams();

                    ((EventsViewHolder) holder).bindItem(dashboardItem);

                    ((EventsViewHolder) holder).dashboardItem = dashboardItem;

                }

            } else if (holder instanceof PhotoAlbumViewHolder) {

                if (dashboardItem.getModule().equalsIgnoreCase("PHOTO_ALBUM")) {

                    ((PhotoAlbumViewHolder) holder).dashboardItem = mDashboardList.get(position);

                    ((PhotoAlbumViewHolder) holder).bindItem(dashboardItem);

                    // Separator visibility is set on every bind, so a recycled holder does not
                    // keep the previous item's state.
                    if (mDashboardList.get(position).isSeparatorVisible())

                        ViewUtils.showTheViews(((PhotoAlbumViewHolder) holder).viewSeparator);

                    else

                        ViewUtils.hideTheViews(((PhotoAlbumViewHolder) holder).viewSeparator);

                }

            } else if (holder instanceof VideoViewHolder) {

                if (dashboardItem.getModule().equalsIgnoreCase("VIDEO")) {

                    ((VideoViewHolder) holder).dashboardItem = mDashboardList.get(position);

                    ((VideoViewHolder) holder).bindItem(dashboardItem);

                    if (mDashboardList.get(position).isSeparatorVisible())

                        ViewUtils.showTheViews(((VideoViewHolder) holder).viewSeparator);

                    else

                        ViewUtils.hideTheViews(((VideoViewHolder) holder).viewSeparator);

                }

            } else if (holder instanceof SpotlightViewHolder) {

                if (dashboardItem.getModule().equalsIgnoreCase("SPOTLIGHT")) {

                    ((SpotlightViewHolder) holder).dashboardItem = mDashboardList.get(position);
                    // bindSpotlightItem sets the holder's item again itself, so the order of these
                    // two steps does not matter.
                    bindSpotlightItem(holder, position);

                }

            } else if (holder instanceof BulletinViewHolder) {

                if (dashboardItem.getModule().equalsIgnoreCase("BULLETIN_BOARD")) {

                    ((BulletinViewHolder) holder).dashboardItem = mDashboardList.get(position);
                    ((BulletinViewHolder) holder).bindItem(dashboardItem);

                }

            }

        }

    }

    /**
     * Stops any animation running on the row view as it leaves the window, so a recycled view does
     * not carry it into its next item.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        // Counts the trailing null loading entry too, so the progress row is a real position.
        return mDashboardList.size();
    }

    /**
     * Holder for all four news layouts; the adapter's bindNewsItem fills its views, and the click
     * listener opens either the native details screen or a web view.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTitle, mTextSummary;
        private final ImageView mNewsImage;
        private final RelativeLayout mShareLayout;
        /**
         * Kept for the life of the holder and never cleared, so entries from earlier taps stay and
         * entries with the same key are overwritten.
         */
        private final HashMap<String, String> mParamsMap = new HashMap<>();
        /**
         * Set by onBindViewHolder from the item's params and read only when the row is tapped.
         */
        private List<Param> mParam;

        private DashboardItem dashboardItem;


        public NewsViewHolder(View itemView) {
            super(itemView);

            mTextTitle = (TextView) itemView.findViewById(R.id.text_title);
            mTextSummary = (TextView) itemView.findViewById(R.id.text_summary);
            mNewsImage = (ImageView) itemView.findViewById(R.id.img_news_thumbnail);
            mShareLayout = (RelativeLayout) itemView.findViewById(R.id.rl_share_layout_holder);
            // The share area is hidden for every news row on the dashboard.
            ViewUtils.hideTheViews(mShareLayout);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Rebuilds a NewsModel from the bound item so the details screen receives the
                    // same parcel type it gets elsewhere.
                    NewsModel mNewsModel = new NewsModel(
                            dashboardItem.getLink(),
                            dashboardItem.getTitle(),
                            dashboardItem.getDate(),
                            dashboardItem.getSummary(),
                            dashboardItem.getRecId(),
                            dashboardItem.getThumbnail(),
                            dashboardItem.isHasMoreInfo(),
                            dashboardItem.isHasHTMLContent(),
                            dashboardItem.getWebViewURL(),
                            dashboardItem.getShortURL()
                    );

                    // Items without HTML content open NewsDetailsActivity with two bundles: one
                    // with the parcel and a dashboard flag, one with the params map keyed by each
                    // param's serialised id key name.
                    if (!mNewsModel.isHasHTMLContent()) {

                        Intent intent = new Intent(mContext, NewsDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        Bundle bundleId = new Bundle();
                        bundle.putParcelable("news_details", mNewsModel);
                        bundle.putBoolean("is_from_dashboard", true);

                        for (Param param : mParam) {
                            mParamsMap.put(param.getSerialisedKeyNameofId(), param.getId());
                        }

                        bundleId.putSerializable("params", mParamsMap);
                        intent.putExtra("bundle_id_news", bundle);
                        intent.putExtra("bundle_id_params", bundleId);
                        mContext.startActivity(intent);

                    } else {
                        // HTML items open in a web view with an empty title and the short URL
                        // passed along.
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", mNewsModel.getWebViewURL());
                        intent.putExtra("is_url_complete", mNewsModel.getWebViewURL().startsWith("http://") ||
                                mNewsModel.getWebViewURL().startsWith("https://") || mNewsModel.getWebViewURL().startsWith("www."));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("is_from_news", true);
                        intent.putExtra("short_url", mNewsModel.getShortURL());
                        intent.putExtra("actionbar_title", "");
                        mContext.startActivity(intent);
                    }

                }
            });


        }

    }

    /**
     * Data-bound holder for video rows; only the clickable image area opens the player.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageClickableView;
        private final ImageView thumbnail;
        private final View viewSeparator;

        private final ViewDataBinding mBinding;
        private DashboardItem dashboardItem;

        public VideoViewHolder(ViewDataBinding binding) {

            super(binding.getRoot());
            mBinding = binding;

            imageClickableView = (ImageView) binding.getRoot().findViewById(R.id.img_clickable_area);
            thumbnail = (ImageView) binding.getRoot().findViewById(R.id.img_thumbnail);
            viewSeparator = binding.getRoot().findViewById(R.id.separator);

            imageClickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                    Bundle mBundle = new Bundle();

                    // Copies the fields the player screen needs from the bound item into a
                    // VideosModel parcel; the intent extras also flag that it came from the
                    // dashboard.
                    VideosModel mVideosModel = new VideosModel(dashboardItem.getVideoLink(),
                            dashboardItem.getTitle(),
                            dashboardItem.getDate(),
                            dashboardItem.getDuration(),
                            dashboardItem.getThumbnail(),
                            dashboardItem.getFeatured(),
                            dashboardItem.getDescription(),
                            dashboardItem.getCategories());

                    mBundle.putBoolean("is_from_dashboard", true);

                    mBundle.putParcelable("video_details", mVideosModel);

                    intent.putExtras(mBundle);
                    mContext.startActivity(intent);

                }
            });

        }

        public void bindItem(Object object) {

           // BR.dashboard must match the variable declared in dashboard_videos_item.
           mBinding.setVariable(BR.dashboard, object);
           // Runs the binding now, not on the next frame, so the row already shows the new item
           // when RecyclerView measures it.
           mBinding.executePendingBindings();

        }

    }

    /**
     * Data-bound holder for photo album rows; a tap opens the album by its record id and name.
     */
    public class PhotoAlbumViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageClickableView;
        private final View viewSeparator;

        private final ViewDataBinding mBinding;
        private DashboardItem dashboardItem;

        public PhotoAlbumViewHolder(ViewDataBinding itemIewBinding) {

            super(itemIewBinding.getRoot());

            mBinding = itemIewBinding;

            imageClickableView = (ImageView) itemIewBinding.getRoot().findViewById(R.id.img_clickable_area);
            viewSeparator = mBinding.getRoot().findViewById(R.id.separator);

            // The listener is attached only when the inflated layout has the clickable area, so a
            // layout without it leaves the row inert.
            if (imageClickableView != null) {

                imageClickableView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent mIntent = new Intent(mContext, PhotoAlbumActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("album_rec_id", dashboardItem.getAlbumRECID());
                        bundle.putString("album_title", dashboardItem.getAlbumName());
                        mIntent.putExtras(bundle);
                        mContext.startActivity(mIntent);

                    }
                });

            }


        }

        public void bindItem(Object object) {

            // BR.dashboard has to match the variable declared in dashboard_photos_item.
            mBinding.setVariable(BR.dashboard, object);
            mBinding.executePendingBindings();

        }

    }

    /**
     * Data-bound holder for bulletin rows; the whole row is clickable, and the bound item decides
     * where a tap leads.
     */
    public class BulletinViewHolder extends RecyclerView.ViewHolder {

        private final TextView mSummary;
        private DashboardItem dashboardItem;
        private final ViewDataBinding mBinding;


        public BulletinViewHolder(ViewDataBinding itemViewBinding) {

            super(itemViewBinding.getRoot());

            mBinding = itemViewBinding;
            mSummary = (TextView) mBinding.getRoot().findViewById(R.id.text_description);

            itemViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items without more info ignore taps; the rest open a native bulletin screen,
                    // or a web view titled with the bulletin title when the content is HTML.
                    if (dashboardItem.isHasMoreInfo()) {
                        BulletinBoard bulletinBoard = new BulletinBoard(dashboardItem.getTitle(), dashboardItem.getMessage(),
                                dashboardItem.isHasMoreInfo(), dashboardItem.getRecId(), dashboardItem.isHasHTMLContent(),
                                dashboardItem.getWebViewURL());

                        if (!bulletinBoard.isHasHTMLContent()) {

                            Intent mIntent = new Intent(mContext, BulletinBoardActivity.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putParcelable("bulletin_details", bulletinBoard);
                            mIntent.putExtras(mBundle);
                            mContext.startActivity(mIntent);

                        } else {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("webview_link", bulletinBoard.getWebViewURL());
                            intent.putExtra("is_url_complete", bulletinBoard.getWebViewURL().startsWith("http://") ||
                                    bulletinBoard.getWebViewURL().startsWith("https://") || bulletinBoard.getWebViewURL().startsWith("www."));
                            intent.putExtra("is_backstack", true);
                            intent.putExtra("actionbar_title", bulletinBoard.getTitle());
                            mContext.startActivity(intent);
                        }

                    }
                }
            });

        }

        public void bindItem(Object object) {

            // The bulletin layout uses dashboardItem here, unlike the dashboard variable of the
            // video and photo layouts.
            mBinding.setVariable(BR.dashboardItem, object);
            mBinding.executePendingBindings();

            // The layout params object is captured now and changed inside the posted task, after
            // the binding has run.
            final RelativeLayout.LayoutParams descriptonParams = (RelativeLayout.LayoutParams) mSummary.getLayoutParams();

            // A Handler made with no argument uses the current thread's looper, so when bound on
            // the main thread the alignment change runs after the current frame's work instead of
            // in the middle of binding.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {

                    // A multi-line summary is left-aligned; a single-line one is centred. Both
                    // rules are set on each bind, removing the opposite rule first, so a recycled
                    // view cannot end up with both.
                    if (dashboardItem.isSummaryMultiLine()) {

                        descriptonParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        descriptonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        mSummary.setGravity(Gravity.LEFT);

                    } else {

                        descriptonParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        descriptonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        mSummary.setGravity(Gravity.CENTER_HORIZONTAL);

                    }

                    mSummary.setLayoutParams(descriptonParams);
                    mSummary.requestLayout();
                }
            });

        }

    }

    /**
     * Holder for event rows; the bound layout shows the header, and bindItem inflates one child
     * view per event into llSubEventsHolder, each with its own click listener.
     */
    public class EventsViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        private DashboardItem dashboardItem;

        private TextView textViewDate, textViewTitle, textViewLocation,
                textViewTime;

        private final HashMap<String, String> mParamsMap = new HashMap<>();
        private List<Param> mParam;
        private RelativeLayout rlEventHolder, rlTimeHolder;
        private View viewVerticalSeparator;
        public LinearLayout llSubEventsHolder;

        public EventsViewHolder(ViewDataBinding itemViewBinding) {

            super(itemViewBinding.getRoot());

            mBinding = itemViewBinding;
            llSubEventsHolder = (LinearLayout) mBinding.getRoot().findViewById(R.id.ll_sub_events_holder);
            // Clears any child views that came with the layout, so only rows added by bindItem
            // appear.
            llSubEventsHolder.removeAllViews();
        }

        public void bindItem(Object object) {

            // A recycled holder still has the previous item's event rows; without this clear they
            // would pile up below the new ones.
            llSubEventsHolder.removeAllViews();

            mBinding.setVariable(BR.dashboardItem, object);
            mBinding.executePendingBindings();

            DashboardItem item = (DashboardItem) object;

            // one row per event of this dashboard item
            for (int i = 0; i < item.getEvents().size(); i++) {

                // With no parent given, the root's layout_ attributes are not applied; addView
                // later gives the row the LinearLayout's default params.
                View view = mLayoutInflater.inflate(R.layout.dashboard_events_new, null);

                TextView textViewTitle = (TextView) view.findViewById(R.id.text_title);
                TextView textViewDate = (TextView) view.findViewById(R.id.text_date);
                TextView textViewTime = (TextView) view.findViewById(R.id.text_time);
                TextView textViewLocation = (TextView) view.findViewById(R.id.text_location);
                TextView textViewDescription = (TextView) view.findViewById(R.id.text_description);

                // Each row view is freshly inflated, so hiding an empty field here never leaks
                // into another event.
                if (!TextUtils.isEmpty(item.getEvents().get(i).getTitle())) {

                    textViewTitle.setText(item.getEvents().get(i).getTitle());

                } else {
                    ViewUtils.hideTheViews(textViewTitle);
                }

                // The date row is shown or hidden by the bound dashboard item's date, but the text
                // shown comes from each event's start date.
                if (!TextUtils.isEmpty(dashboardItem.getDate()))

                    DataBindingUtils.setDateAndMonthInDashboardEvents(textViewDate, item.getEvents().get(i).getDateFrom());

                else

                    ViewUtils.hideTheViews(textViewDate);

                if (!TextUtils.isEmpty(item.getEvents().get(i).getLocation())) {

                    textViewLocation.setText(item.getEvents().get(i).getLocation());

                } else {
                    ViewUtils.hideTheViews(textViewLocation);
                }

                if (!TextUtils.isEmpty(item.getEvents().get(i).getDescription())) {

                    textViewDescription.setText(item.getEvents().get(i).getDescription());

                } else {
                    ViewUtils.hideTheViews(textViewDescription);
                }

                // Times are hidden only when both ends are empty. Exactly one present shows that
                // one; both present show "from - to".
                if (TextUtils.isEmpty(item.getEvents().get(i).getTimeFrom()) &&
                        TextUtils.isEmpty(item.getEvents().get(i).getTimeTo())) {
                    ViewUtils.hideTheViews(textViewTime);
                } else {

                    String timeFormat;

                    // The output pattern follows the device clock setting: "HH:mm" for 24-hour,
                    // "h:mm a" otherwise. Under these patterns a stored "14:30:00" reads as 14:30
                    // or as 2:30 PM.
                    if (DateFormat.is24HourFormat(mContext)) {
                        timeFormat = "HH:mm";
                    } else {
                        timeFormat = "h:mm a";
                    }

                    if (TextUtils.isEmpty(item.getEvents().get(i).getTimeTo())) {
                        String timeFrom = DateUtils.convertedDate(item.getEvents().get(i).getTimeFrom(), "HH:mm:ss", timeFormat);
                        textViewTime.setText(timeFrom);
                    }

                    if (TextUtils.isEmpty(item.getEvents().get(i).getTimeFrom())) {
                        String timeTo = DateUtils.convertedDate(item.getEvents().get(i).getTimeTo(), "HH:mm:ss", timeFormat);
                        textViewTime.setText(timeTo);
                    }

                    if (!TextUtils.isEmpty(item.getEvents().get(i).getTimeFrom()) && !TextUtils.isEmpty(item.getEvents().get(i).getTimeTo())) {
                        String timeFrom = DateUtils.convertedDate(item.getEvents().get(i).getTimeFrom(), "HH:mm:ss", timeFormat);
                        String timeTo = DateUtils.convertedDate(item.getEvents().get(i).getTimeTo(), "HH:mm:ss", timeFormat);
                        textViewTime.setText(timeFrom + " - " + timeTo);
                    }

                }

                llSubEventsHolder.addView(view);

                // The listener needs an effectively final copy of the loop index to find its own
                // event when tapped.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The dashboard item's flags, not the event's, decide the outcome, so
                        // every row of one item behaves alike: no more info shows a toast, HTML
                        // content opens the item's web URL, otherwise the tapped event's details
                        // open.
                        if (item.isHasMoreInfo()) {

                            if (!item.isHasHTMLContent()) {

                                Intent intent = new Intent(mContext, EventDetailsActivity.class);
                                Bundle bundle = new Bundle();
                                Bundle newBundle = new Bundle();

                                // This rewrites the event's stored date in place, for example
                                // "2020-03-05" becomes "March 05, 2020". A date already converted
                                // by an earlier tap is left as it is.
                                if (DateUtils.parseTime(item.getEvents().get(finalI).getDate(), "yyyy-MM-dd") != null)
                                    item.getEvents().get(finalI).setDate(DateUtils.convertedDate(item.getEvents().get(finalI).getDate(), "yyyy-MM-dd", "MMMM dd, yyyy"));

                                bundle.putParcelable("event_details", item.getEvents().get(finalI));
                                bundle.putBoolean("is_from_dashboard", true);
                                intent.putExtras(bundle);

                                // mParam comes from onBindViewHolder; entries from earlier taps
                                // remain in mParamsMap because it is never cleared.
                                for (Param param : mParam) {
                                    mParamsMap.put(param.getSerialisedKeyNameofId(), param.getId());
                                }

                                newBundle.putSerializable("params", mParamsMap);
                                newBundle.putSerializable("params", mParamsMap);

                                intent.putExtra("bundle_id_params", newBundle);
                                mContext.startActivity(intent);

                            } else {

                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("webview_link", item.getWebViewURL());
                                // is_url_complete follows the same three prefixes as the news and
                                // bulletin rows.
                                intent.putExtra("is_url_complete", item.getWebViewURL().startsWith("http://") ||
                                        item.getWebViewURL().startsWith("https://") || item.getWebViewURL().startsWith("www."));
                                intent.putExtra("is_backstack", true);
                                intent.putExtra("is_from_events", true);
                                intent.putExtra("short_url", item.getShortURL());
                                intent.putExtra("actionbar_title", item.getTitle());
                                mContext.startActivity(intent);

                            }

                        } else ViewUtils.showToast(mContext, mContext.getString(R.string.no_details_available));

                    }
                });

            }



        }

    }

    /**
     * Holder for spotlight rows; bindSpotlightItem fills the name, title, description and photo.
     */
    public class SpotlightViewHolder extends RecyclerView.ViewHolder {

        private final TextView name, title, description;
        private final ImageView personImage;
        private DashboardItem dashboardItem;

        public SpotlightViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.text_name);
            title = (TextView) itemView.findViewById(R.id.text_title);
            description = (TextView) itemView.findViewById(R.id.text_description);
            personImage = (ImageView) itemView.findViewById(R.id.img_spotlight);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only a description that wraps to four or more lines opens the details
                    // screen; shorter ones do nothing on tap. getLineCount reads the laid-out
                    // text, so it reflects the row as drawn.
                    if (description.getLineCount() >= 4) {
                        Intent intent = new Intent(mContext, SpotlightDetailsActivity.class);
                        Bundle mBundle = new Bundle();


                        // The details parcel carries date, description, image info, name and
                        // person id taken from the bound item.
                        Item item = new Item();

                        item.setDate(dashboardItem.getDate());
                        item.setDescription(dashboardItem.getDescription());
                        item.setImagesInfo(dashboardItem.getImagesInfo());
                        item.setName(dashboardItem.getName());
                        item.setPersonRECID(dashboardItem.getPersonRECID());

                        mBundle.putBoolean("is_from_dashboard", true);
                        mBundle.putParcelable("spotlight_details", item);
                        intent.putExtras(mBundle);
                        mContext.startActivity(intent);
                    }
                }
            });

        }

    }

    /**
     * Holder for layouts with no behaviour, such as empty_layout.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Tints the progress spinner with the colour resolved from the theme attribute
     * color_progress_loader, so it follows the current theme.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View view) {
            super(view);
            CircularProgressView progressView = (CircularProgressView) view.findViewById(R.id.progress_bar1);
            progressView.setColor(ContextCompat.getColor(view.getContext(), ViewUtils.getThemeColorResId(view.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }

    /**
     * Fills a news row: sizes and loads the image when image info with a path exists, sets the
     * title, then shows the summary with its alignment or hides it.
     */
    public void bindNewsItem(RecyclerView.ViewHolder holder, int position) {

        ((NewsViewHolder) holder).dashboardItem = this.mDashboardList.get(position);

        final TextView mTextTitle = ((NewsViewHolder) holder).mTextTitle;
        final TextView mTextSummary = ((NewsViewHolder) holder).mTextSummary;
        final ImageView mNewsImage = ((NewsViewHolder) holder).mNewsImage;
        DashboardItem item = ((NewsViewHolder) holder).dashboardItem;

        // The image is loaded only when the holder has an image view, which the no-image layout
        // may lack, and the item has image info with a non-empty path.
        if (mNewsImage != null && item.getImagesInfo() != null && !TextUtils.isEmpty(item.getImagesInfo().getPath())) {

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mNewsImage.getLayoutParams();

            String url = item.getThumbnail();

            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.contains("www.")) {

                url = "http://" + Constants.URL_DOMAIN + url;


            }

            Integer imageWidth = item.getImagesInfo().getWidth();
            Integer imageHeight = item.getImagesInfo().getHeight();

            // Uses the system display width in pixels, not the RecyclerView's width.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

            // A missing width falls back to 60% of the screen: for a 1080 px screen, (int) 648.0
            // gives 648.
            if (imageWidth == null) {

                imageWidth = (int) (screenWidth * 0.6);

            }

            // A missing height falls back to 60% of that fallback width: 1080 * 0.6 * 0.6 = 388.8,
            // truncated to 388.
            if (imageHeight == null) {

                imageHeight = (int) ((screenWidth * 0.6) * 0.6);

            }

            // A zero or negative size leaves the params as they were, so the view keeps the size
            // of the item it showed before.
            if (imageWidth != null && imageWidth > 0 && imageHeight != null && imageHeight > 0) {

                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;

            }

            mNewsImage.setLayoutParams(layoutParams);
            // A recycled holder whose earlier image failed has its container hidden.
            ViewUtils.showTheViews((ShimmerFrameLayout) mNewsImage.getParent());

            // The image is loaded as a Bitmap into the ImageView; its parent must be a
            // ShimmerFrameLayout, since the listener casts it.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext).asBitmap().load(url);

            // The disk cache holds the final decoded resource, and the signature built from the
            // image info makes Glide treat a changed image as a new cache entry even when the URL
            // is the same.
            requestBuilder.apply(new RequestOptions()
                    .placeholder(ContextCompat.getDrawable(mContext, ViewUtils.getThemeColorResId(mContext.getTheme(), R.attr.place_holder)))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .signature(new ObjectKey(DataBindingUtils.getImageSignature(item.getImagesInfo()))))
                    .listener(new RequestListener<Bitmap>() {
                        // Returning true tells Glide the failure is handled, so no error drawable
                        // is set; the whole shimmer container is hidden instead.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            ((ShimmerFrameLayout) mNewsImage.getParent()).stopShimmerAnimation();
                            ViewUtils.hideTheViews((ShimmerFrameLayout) mNewsImage.getParent());
                            return true;
                        }

                        // Returning false lets Glide go on and set the bitmap into the view after
                        // the shimmer stops.
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            ((ShimmerFrameLayout) mNewsImage.getParent()).stopShimmerAnimation();
                            return false;
                        }
                    }).into(mNewsImage);

        }

        mTextTitle.setText(item.getTitle());

        if (!TextUtils.isEmpty(item.getSummary())) {
            ViewUtils.showTheViews(mTextSummary);
            RelativeLayout.LayoutParams descriptionParams = (RelativeLayout.LayoutParams) mTextSummary.getLayoutParams();

            // Type 3 (the small-image layout) always left-aligns the summary; other types centre
            // it unless it spans several lines. RelativeLayout.TRUE is the value that switches a
            // rule on.
            if (item.getType() != 3 && !item.isSummaryMultiLine()) {

                descriptionParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                descriptionParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                mTextSummary.setGravity(Gravity.CENTER_HORIZONTAL);

            } else {

                descriptionParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                descriptionParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                mTextSummary.setGravity(Gravity.LEFT);

            }

            // The params are reassigned so the changed rules are applied when the view is next
            // laid out.
            mTextSummary.setLayoutParams(descriptionParams);
            mTextSummary.setText(item.getSummary());

        } else {
            // An empty or null summary hides the view; the next bind with a summary shows it
            // again.
            ViewUtils.hideTheViews(mTextSummary);
        }
    }

    /**
     * Binds a spotlight row; the image info must not be null, since its path is read without a
     * check.
     */
    private void bindSpotlightItem(RecyclerView.ViewHolder holder, int position) {

        ((SpotlightViewHolder) holder).dashboardItem = this.mDashboardList.get(position);
        ((SpotlightViewHolder) holder).name.setText(mDashboardList.get(position).getName());
        ((SpotlightViewHolder) holder).description.setText(mDashboardList.get(position).getDescription());

        final TextView textViewTitle = ((SpotlightViewHolder) holder).title;
        final ImageView imageViewImage = ((SpotlightViewHolder) holder).personImage;

        ImageCache imageCache = ImageCache.getImageCache();
        // Dimensions come from the shared ImageCache keyed by image path; with no cached entry the
        // view keeps its current size, which may be the size from the item it showed before.
        ImageParams imageParams = imageCache.getImageDetailsFromCache(mDashboardList.get(position).getImagesInfo().getPath());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewImage.getLayoutParams();

        if (imageParams != null) {
            layoutParams.width = imageParams.getWidth();
            layoutParams.height = imageParams.getHeight();
        }

        imageViewImage.setLayoutParams(layoutParams);
        // Loading the image is left to DataBindingUtils.loadSpotlightImage, which receives the
        // item's image info.
        DataBindingUtils.loadSpotlightImage(imageViewImage, mDashboardList.get(position).getImagesInfo());

        DataBindingUtils.setDecodedString(textViewTitle, mDashboardList.get(position).getTitle());

    }

    /**
     * Replaces the homescreen list and redraws all rows; the row count comes from mDashboardList,
     * which this leaves unchanged.
     */
    public void setList(List<HomescreenItem> homescreenItems) {

        this.mHomescreenItems.clear();
        this.mHomescreenItems.addAll(homescreenItems);
        notifyDataSetChanged();

    }

    /**
     * Replaces every row, including any loading entry, and redraws the whole list.
     */
    public void setDashboardItemList(List<DashboardItem> dashboardItems) {

        this.mDashboardList.clear();
        this.mDashboardList.addAll(dashboardItems);
        notifyDataSetChanged();

    }

    /**
     * Appends one homescreen item and redraws all rows, which come only from mDashboardList.
     */
    public void addItem(HomescreenItem item) {

        this.mHomescreenItems.add(item);
        notifyDataSetChanged();

    }

    /**
     * Maps each row to a view type in two steps: the module string picks a local code, then the
     * code picks a layout id, except news, which returns its own item type.
     */
    @Override
    public int getItemViewType(int position) {

        // A null entry is the loading row and gets the progress layout. An empty list never
        // reaches here, since getItemCount is then zero.
        if (mDashboardList.size() != 0 && mDashboardList.get(position) != null) {

            int viewType = -1;

            String module = mDashboardList.get(position).getModule();

            // Module names are compared exactly here, while onBindViewHolder ignores case, so a
            // lower-case "news" gets empty_layout here.
            switch (module) {

                case "NEWS":

                    viewType = 0;

                    break;

                case "EVENTS_CALENDAR":

                    viewType = 1;
                    break;

                case "PHOTO_ALBUM":

                    viewType = 2;
                    break;

                case "VIDEO":

                    viewType = 3;
                    break;

                case "SPOTLIGHT":

                    viewType = 4;
                    break;

                case "BULLETIN_BOARD":

                    viewType = 5;
                    break;

            }

            switch (viewType) {

                // The news type is expected in 0 to 3, which onCreateViewHolder maps to no image,
                // landscape, padded landscape and small image layouts.
                case 0:

                    // news items use their own type (0-3) as the view type
                    return mDashboardList.get(position).getType();

                case 1:

                    return R.layout.dashboard_events_item_other;

                case 2:

                    return R.layout.dashboard_photos_item;

                case 3:

                    return R.layout.dashboard_videos_item;

                case 4:

                    return R.layout.dashboard_spotlight_item;

                case 5:

                    return R.layout.dashboard_bulletin_item;

                // Any module not listed above leaves the code at -1 and ends here.
                default:

                    return R.layout.empty_layout;
            }


        } else if (mDashboardList.get(position) == null) {
            return R.layout.progressbar_item;
        } else {
            return R.layout.empty_layout;
        }

    }

    /**
     * Also drops the trailing loading entry, leaving an empty list.
     */
    public void removeAll() {

        mDashboardList.clear();
        notifyDataSetChanged();

    }

    /**
     * Appends one item and keeps a single loading entry (null) at the end.
     */
    public void add(DashboardItem object) {

        // a trailing null entry stands for the loading row
        if (mDashboardList.size() != 0 && mDashboardList.get(mDashboardList.size() - 1) == null) {

            mDashboardList.remove(mDashboardList.size() - 1);

        }

        mDashboardList.add(object);

        // Adding null itself ends up as a single trailing null: [a, null] becomes [a], then [a,
        // null] again.
        if (mDashboardList.get(mDashboardList.size() - 1) != null) {

            mDashboardList.add(null);

        }

        // The list can grow by two entries, for example from [a, null] to [a, b, null], or not at
        // all, so the whole list is redrawn.
        notifyDataSetChanged();

    }

    /**
     * Only that position is reported removed, so later rows shift up with RecyclerView's animation
     * instead of a full redraw.
     */
    public void remove(int position) {
        mDashboardList.remove(position);
        notifyItemRemoved(position);
    }

    public void remove(Object object) {

        // indexOf compares with equals and gives -1 when the object is absent, so the check below
        // makes a missing object a no-op.
        int position = mDashboardList.indexOf(object);

        if (position >= 0 && position < mDashboardList.size()) {

            remove(position);

        }

    }

}
