/*
 * Feeds a SuperSLiM RecyclerView with a list of Event rows. Each row is one of four kinds, picked
 * from flags on the Event: a year header, a loading spinner, a day section header or an event
 * item. A scroll listener set up in the constructor asks the OnLoadMoreListener for more data once
 * the end is reached. It then blocks further requests until setLoaded is called. On each scroll it
 * also updates the floating month-year overlay from the first visible row and hides in-row year
 * headers that have slid under it. The adapter, its divider decoration and the caller all act on
 * the same List instance, so the adapter's mutators must be used to keep notifications in step.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LinearSLM;

import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.events.EventDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.SimpleDividerItemDecoration;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * The list passed in is stored by reference, not copied, and is also handed to the divider
 * decoration, so both always see the same rows.
 */
public class EventsStickyAdapter extends RecyclerView.Adapter<EventsStickyAdapter.EventsViewHolder> {
    public static final int IMAGE_SQUARE = 0;
    public static final int IMAGE_LANDSCAPE = 1;
    public static final int IMAGE_PORTRAIT = 2;
    private final TextView yearHeaderOverlay;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder falls back to the progress
     * layout for any code it does not recognise.
     */
    private final int SECTION_ITEM = 2;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final int VIEW_YEAR_HEADER = 3;
    /**
     * With a threshold of 1, loading starts only when the final row is visible: with 20 rows, last
     * visible 19 gives 20 <= 20 and fires, while last visible 18 gives 20 <= 19 and does not.
     */
    private final int visibleThreshold = 1;
    private final List<Event> mItemList;
    private final LayoutInflater mLayoutInflater;
    private final RecyclerView mRecyclerView;
    private final int mImagetype = IMAGE_SQUARE;
    SimpleDividerItemDecoration mSimpleDividerItemDecoration;
    /**
     * Sent to the details screen as a Serializable extra; stays null unless setParamsMap was
     * called first.
     */
    private HashMap<String, String> mParamsMap;
    private OnLoadMoreListener onLoadMoreListener;
    private final HomescreenItem mHomescreenItem;
    /**
     * Written by the scroll listener and read by handleDateHeaderMovement, so that method only
     * sees positions from the latest scroll.
     */
    private int lastVisibleItem, totalItemCount, firstVisibleItem;
    /**
     * True from the moment a load-more is requested until setLoaded clears it; while true, no
     * further requests are made.
     */
    private boolean loading;
    Activity mContext;

    public EventsStickyAdapter(final List<Event> list, Activity context, RecyclerView recyclerView, HomescreenItem homescreenItem, TextView yearHeaderOverlay) {
        mItemList = list;
        mContext = context;
        mHomescreenItem = homescreenItem;
        mLayoutInflater = LayoutInflater.from(context);
        mRecyclerView = recyclerView;
        this.yearHeaderOverlay = yearHeaderOverlay;
        // Created here but not attached; addDividerItemDecoration builds and attaches a fresh one.
        mSimpleDividerItemDecoration = new SimpleDividerItemDecoration(mContext, mItemList);
        // Paging and overlay updates only work with the SuperSLiM LayoutManager; with any other
        // manager no scroll listener is registered.
        if (recyclerView.getLayoutManager() instanceof LayoutManager) {
            final LayoutManager linearLayoutManager = (LayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // The flag is set even when no listener is registered, so a listener added
                        // later gets nothing until setLoaded resets it.
                        loading = true;
                    }
                    // The overlay follows the first visible row: its yyyy-MM-dd date is
                    // reformatted as full month name and year.
                    if (yearHeaderOverlay != null && mItemList != null && firstVisibleItem >= 0 && firstVisibleItem <= mItemList.size()) {
                        String date = mItemList.get(firstVisibleItem).getDate();
                        yearHeaderOverlay.setText(DateUtils.convertedDate(date, "yyyy-MM-dd", "MMMM yyyy"));
                        handleDateHeaderMovement();
                    }
                }
            });
        }
    }

    /**
     * Compares screen-space tops: each visible row's own year header is hidden once its top
     * reaches or passes the overlay's top, so the same label is never shown twice. The loop stops
     * before lastVisibleItem, and rows whose layout has no year_header view are skipped.
     */
    private void handleDateHeaderMovement() {
        Rect r2 = new Rect();
        if (yearHeaderOverlay != null) {
            yearHeaderOverlay.getGlobalVisibleRect(r2);
        }
        for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
            // Returns null for positions without an attached holder, hence the null check below.
            EventsViewHolder viewHolder = (EventsViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null && viewHolder.yearHeader != null) {
                Rect r1 = new Rect();
                viewHolder.yearHeader.getGlobalVisibleRect(r1);
                if (r1.top <= r2.top) {
                    viewHolder.yearHeader.setVisibility(View.GONE);
                } else {
                    viewHolder.yearHeader.setVisibility(View.VISIBLE);
                }
            }
        }
    }

   @Override
    public EventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        // Each view type maps to its own layout; EventsViewHolder looks up every possible child
        // view, and the ones missing from a layout come back null.
        if (viewType == SECTION_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_section_header_item, parent, false);
        } else if (viewType == VIEW_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_item_sticky, parent, false);
        } else if (viewType == VIEW_YEAR_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_year_header_item, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
        }
        EventsViewHolder vh = new EventsViewHolder(v);
        return vh;
    }


    /**
     * Skips an event already present according to equals, and notifies only the one inserted
     * position at the end.
     */
    public void addItem(Event event) {
        if (!mItemList.contains(event)) {
            mItemList.add(event);
            notifyItemInserted(mItemList.size() - 1);
        }
    }

    @Override
    public void onBindViewHolder(EventsViewHolder holder, int position) {
        // bindItem hides title, time, location, image and separator but only ever re-shows the
        // arrow. Keeping holders out of the recycle pool stops those hidden states from carrying
        // over to another row.
        holder.setIsRecyclable(false);
        final Event model = mItemList.get(position);
        final View itemView = holder.itemView;
        holder.mItem = mItemList.get(position);
        // SuperSLiM needs its own params on every row: year headers and spinners fill the width,
        // other rows wrap. setFirstPosition links the row to the position that heads its section.
        final LayoutManager.LayoutParams lp
                = LayoutManager.LayoutParams.from(itemView.getLayoutParams());
        if (getItemViewType(position) != VIEW_YEAR_HEADER && getItemViewType(position) != VIEW_PROG) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        lp.setSlm(LinearSLM.ID);
        lp.setFirstPosition(model.getSectionFirstPosition());
        itemView.setLayoutParams(lp);
        holder.bindItem(model);
        // Replaces the placeholder listener set in the holder constructor.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only real event rows with a non-empty description react; the arrow shown by
                // bindItem marks the same rows.
                if (!model.isProgress() && !model.isSection() && !TextUtils.isEmpty(model.getDescription())) {
                    if (!model.isHasHTMLContent()) {
                        Intent intent = new Intent(mContext, EventDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        Bundle bundle_params = new Bundle();
                        // The event and home screen item go in as Parcelables. The params map is
                        // put both inside a nested "bundle_id_params" bundle and merged into the
                        // top-level extras under "params".
                        bundle.putParcelable("event_details", model);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        bundle_params.putSerializable("params", mParamsMap);
                        intent.putExtra("bundle_id_params", bundle_params);
                        intent.putExtras(bundle);
                        intent.putExtras(bundle_params);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", model.getWebViewURL());
                        intent.putExtra("is_url_complete", model.getWebViewURL().startsWith("http://") || model.getWebViewURL().startsWith("https://") || model.getWebViewURL().startsWith("www."));
                        intent.putExtra("is_backstack",true);
                        intent.putExtra("is_from_events",true);
                        intent.putExtra("short_url",model.getShortURL());
                        intent.putExtra("actionbar_title",model.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }


    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    @Override
    public int getItemCount() {
        if (mItemList != null)
            return mItemList.size();
        return 0;
    }

    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes only a trailing progress row. After removal, size() equals the old last index: with
     * 11 rows, index 10 is removed, size becomes 10 and position 10 is notified.
     */
    public void removeLastItem() {
        if (mItemList.size() == 0)
            return;
        if (mItemList.get(mItemList.size() - 1).isProgress()){
            mItemList.remove(mItemList.size() - 1);
            notifyItemRemoved(mItemList.size());
        }

    }
    /**
     * The list must not be empty, or get(size - 1) throws. The spinner copies the last row's
     * section first position, so SuperSLiM lays it out in the current section.
     */
    public void addPaginationItem() {
        mItemList.add(new Event(true,mItemList.get(mItemList.size()-1).getSectionFirstPosition()));
        notifyItemInserted(mItemList.size() - 1);
    }

    /**
     * Refreshes the whole list even when the object was not present and nothing was removed.
     */
    public void remove(Object object) {
        mItemList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * Re-enables load-more and rebuilds the divider so it reflects the rows just added; remove
     * must come before add or two dividers would be attached.
     */
    public void setLoaded() {
        loading = false;
        removeDividerItemDecoration();
        addDividerItemDecoration();
    }

    /**
     * Copies into the held list rather than replacing it, which keeps the divider's reference
     * valid. The overlay is dereferenced without a null check, so a non-null overlay is required
     * here. Its text is only set when it was GONE; otherwise the scroll listener updates it.
     */
    public void setList(List<Event> list) {
        mItemList.clear();
        mItemList.addAll(list);
        if (mItemList != null && mItemList.size() > 0 && yearHeaderOverlay.getVisibility() == View.GONE) {
            yearHeaderOverlay.setVisibility(View.VISIBLE);
            yearHeaderOverlay.setText(DateUtils.convertedDate(mItemList.get(0).getDate(), "yyyy-MM-dd", "MMMM yyyy"));
        }
        notifyDataSetChanged();
    }


    public HashMap<String, String> getParamsMap() {
        return mParamsMap;
    }


    // Add the divider
    public void addDividerItemDecoration() {
        // Each call makes a new decoration; removeDividerItemDecoration can only remove the most
        // recently stored one.
        mSimpleDividerItemDecoration = new SimpleDividerItemDecoration(mContext, mItemList);
        mRecyclerView.addItemDecoration(mSimpleDividerItemDecoration);
        notifyDataSetChanged();
    }

    //Remove the divider
    public void removeDividerItemDecoration() {
        mRecyclerView.removeItemDecoration(mSimpleDividerItemDecoration);
        notifyDataSetChanged();
    }



    public void setParamsMap(HashMap<String, String> paramsMap) {
        mParamsMap = paramsMap;
    }

    /**
     * Checks run in priority order: year header, then progress, then section; an Event with none
     * of these flags is a plain item.
     */
    @Override
    public int getItemViewType(int position) {
        if (mItemList.get(position).isYearHeader())
            return VIEW_YEAR_HEADER;
        if (mItemList.get(position).isProgress()) {
            return VIEW_PROG;
        } else if (mItemList.get(position).isSection()) {
            return SECTION_ITEM;
        }
        return VIEW_ITEM;
    }

    /**
     * One holder class serves all four row types, so only the fields found in the inflated layout
     * are non-null and usable.
     */
    public class EventsViewHolder extends RecyclerView.ViewHolder {

        protected
        TextView textTitle;

        protected
        TextView textTime;

        protected
        TextView textLocation;

        protected
        TextView textDescription;

        protected
        ImageView imageView;

        protected
        ImageView imgArrow;

        protected
        View separator;

        protected
        TextView textDay;

        protected
        TextView textDate;

        protected
        TextView textMonth;

        protected
        TextView textEventCount;


        CircularProgressView progressBar;

        private final ImageView eventShare;

        private final TextView yearHeader;
        /**
         * Set in onBindViewHolder and read by openShare, so sharing always uses the row's current
         * event.
         */
        private Event mItem;

        public EventsViewHolder(View itemView) {
            super(itemView);
            textTitle = (TextView) itemView.findViewById(R.id.text_title);
            textTime = (TextView) itemView.findViewById(R.id.text_time);
            textLocation = (TextView) itemView.findViewById(R.id.text_location);
            textDescription = (TextView) itemView.findViewById(R.id.text_description);
            imageView = (ImageView) itemView.findViewById(R.id.img_event);
            imgArrow = (ImageView) itemView.findViewById(R.id.img_arrow);
            separator = itemView.findViewById(R.id.separator);
            textDay = (TextView) itemView.findViewById(R.id.text_day);
            textDate = (TextView) itemView.findViewById(R.id.text_date);
            textMonth = (TextView) itemView.findViewById(R.id.text_month);
            textEventCount = (TextView) itemView.findViewById(R.id.text_num_of_events);
            progressBar = (CircularProgressView) itemView.findViewById(R.id.progress_bar1);
            yearHeader = (TextView) itemView.findViewById(R.id.year_header);
            eventShare = (ImageView) itemView.findViewById(R.id.img_share);
            // Only layouts containing img_share get a share button listener.
            if (eventShare != null) {
                eventShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openShare();
                    }
                });
            }
            // Placeholder; onBindViewHolder installs the real click handler on every bound row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        /**
         * Same lookups as the View constructor, but rooted at a data binding's root view, and
         * without the placeholder click listener.
         */
        public EventsViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            View itemView = binding.getRoot();
            textTitle = (TextView) itemView.findViewById(R.id.text_title);
            textTime = (TextView) itemView.findViewById(R.id.text_time);
            textLocation = (TextView) itemView.findViewById(R.id.text_location);
            textDescription = (TextView) itemView.findViewById(R.id.text_description);
            imageView = (ImageView) itemView.findViewById(R.id.img_event);
            imgArrow = (ImageView) itemView.findViewById(R.id.img_arrow);
            separator = itemView.findViewById(R.id.separator);
            textDay = (TextView) itemView.findViewById(R.id.text_day);
            textDate = (TextView) itemView.findViewById(R.id.text_date);
            textMonth = (TextView) itemView.findViewById(R.id.text_month);
            textEventCount = (TextView) itemView.findViewById(R.id.text_num_of_events);
            progressBar = (CircularProgressView) itemView.findViewById(R.id.progress_bar1);
            yearHeader = (TextView) itemView.findViewById(R.id.year_header);
            eventShare = (ImageView) itemView.findViewById(R.id.img_share);
            if (eventShare != null) {
                eventShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openShare();
                    }
                });
            }
        }

        public void openShare() {
            String titleText = mItem.getTitle();
            String bodyText = mItem.getDescription();
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            String url = mItem.getShortURL();
            if (TextUtils.isEmpty(url)) {
                url = mItem.getWebViewURL().replace("/m/", "/apps/");
                if (!(url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))) {
                    url = "http://" + Constants.URL_DOMAIN + url;
                }
            }
            // The prefix check is repeated here so a relative short URL is also made absolute.
            if (!TextUtils.isEmpty(url)) {
                if (!(url.startsWith("http://") || url.startsWith("https://") || url.contains("www."))) {
                    url = "http://" + Constants.URL_DOMAIN + url;
                }
                share.putExtra(android.content.Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name) + ": " + mItem.getTitle());
                share.putExtra(android.content.Intent.EXTRA_TEXT, mItem.getTitle() + "\n" + url);
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext.startActivity(Intent.createChooser(share, "Share Event..."));
            }
        }


        public void bindItem(Event item) {
            if (getItemViewType() == VIEW_ITEM) {
                if (getAdapterPosition() < getItemCount() - 1 && mItemList.get(getAdapterPosition() + 1).isSection()) {
                    ViewUtils.hideTheViews(separator);
                }

                if (!TextUtils.isEmpty(item.getTitle())) {
                    textTitle.setText(item.getTitle());
                } else {
                    ViewUtils.hideTheViews(textTitle);
                }

                // Times arrive as HH:mm:ss and follow the device clock setting. "14:30:00" shows
                // as "14:30" or "2:30 PM"; with both ends present it shows as "2:30 PM - 4:00 PM";
                // with one end only that one is shown.
                if (TextUtils.isEmpty(item.getTimeFrom()) && TextUtils.isEmpty(item.getTimeTo())) {
                    ViewUtils.hideTheViews(textTime);
                } else {
                    String patternToUse = "";
                    if (DateFormat.is24HourFormat(mContext)) {
                        patternToUse = "HH:mm";
                    } else {
                        patternToUse = "h:mm a";
                    }
                    if (TextUtils.isEmpty(item.getTimeTo())) {
                        textTime.setText(DateUtils.convertedDate(item.getTimeFrom(), "HH:mm:ss", patternToUse));
                    }
                    if (TextUtils.isEmpty(item.getTimeFrom())) {
                        textTime.setText(DateUtils.convertedDate(item.getTimeTo(), "HH:mm:ss", patternToUse));
                    }
                    if (!TextUtils.isEmpty(item.getTimeFrom()) && !TextUtils.isEmpty(item.getTimeTo())) {
                        textTime.setText(DateUtils.convertedDate(item.getTimeFrom(), "HH:mm:ss", patternToUse) + " - " + DateUtils.convertedDate(item.getTimeTo(), "HH:mm:ss", patternToUse));
                    }
                }

                if (!TextUtils.isEmpty(item.getLocation())) {
                    textLocation.setText(item.getLocation());
                } else {
                    ViewUtils.hideTheViews(textLocation);
                }

                // Image sizes are in pixels. A missing width defaults to 60% of the screen width,
                // and a missing height to 60% of that: on a 1080 px screen, 648 by (int) 388.8 =
                // 388. Zero or negative sizes leave the layout's own size.
                if (item.getImage() != null && !TextUtils.isEmpty(item.getImage().getPath())) {
                    Integer width = item.getImage().getWidth(); // width is in pixels
                    Integer height = item.getImage().getHeight(); // height is in pixels

                    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                    // Pixels
                    int px_width = metrics.widthPixels;
                    if (width == null) {
                        width = (int) (px_width * 0.6);
                    }
                    if (height == null) {
                        height = (int) (px_width * 0.6 * .6);
                    }

                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    if (width != null && width > 0 && height != null && height > 0) {
                        lp.width = width;
                        lp.height = height;
                        imageView.setLayoutParams(lp);
                    }
                    DataBindingUtils.eventsPhotosImage(imageView, item.getImage().getPath(), item.getImage());
                } else {
                    ViewUtils.hideTheViews(imageView);
                }

                // The arrow appears exactly when a description exists, matching the click rule in
                // onBindViewHolder.
                if (!TextUtils.isEmpty(item.getDescription())) {
                    textDescription.setText(item.getDescription());
                    ViewUtils.showTheViews(imgArrow);
                } else {
                    ViewUtils.hideTheViews(textDescription, imgArrow);
                }
                if (getAdapterPosition() == getItemCount() - 1) {
                    ViewUtils.hideTheViews(separator);
                }
            } else if (getItemViewType() == SECTION_ITEM) {

                // Day name, day number and month are all derived from the same date string.
                DataBindingUtils.setDayOfTheWeekInEventListing(textDay, item.getDate());
                DataBindingUtils.setDateInEventListing(textDate, item.getDate());
                DataBindingUtils.setMonthInEventListing(textMonth, item.getDate());


                // TextView letter spacing exists only from API 21, so the spacing adjustment is
                // skipped below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ViewUtils.adjustCharacterSpacingToFitTextViewWidth(mContext, textDate, 0.05f, 30);
                    ViewUtils.adjustCharacterSpacingToFitTextViewWidth(mContext, textDay, 0.05f, 30);
                }
            } else if (getItemViewType() == VIEW_PROG) {
                ((LinearLayout.LayoutParams) progressBar.getLayoutParams()).setMargins(DataBindingUtils.dpToPx(-40, mContext), 0, 0, 0);
            } else if (getItemViewType() == VIEW_YEAR_HEADER) {
                // Uses the same yyyy-MM-dd to "MMMM yyyy" conversion as the overlay, so
                // handleDateHeaderMovement can hide this header when the overlay shows the same
                // text.
                yearHeader.setText(DateUtils.convertedDate(item.getDate(), "yyyy-MM-dd", "MMMM yyyy"));
            }
        }
    }
}
