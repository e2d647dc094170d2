/*
 * Shows a paged list of events in a RecyclerView with three row kinds: month header rows, event
 * rows and a trailing progress row. A scroll listener registered in the constructor calls
 * invalidateHeader on every scroll. That method asks the OnLoadMoreListener for the next page once
 * the last visible row comes within six positions of the end. It then keeps the flag loading set
 * until setLoaded is called, and setEndOfList(true) stops further requests. Binding fills each
 * event row from its Event and stores that Event in the holder, so a tap opens either
 * EventsActivityDesignWhite or WebViewActivity for it.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 *  Events Adapter Class
 */
public class EventsAdapterDesignWhite extends RecyclerView.Adapter {

    /**
     * getItemViewType returns these codes. VIEW_ITEM and VIEW_YEAR_HEADER both produce
     * EventsViewHolderNew but inflate different layouts.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final int VIEW_YEAR_HEADER = 3;
    private final List<Event> mItemList;
    private final Activity mContext;
    /**
     * Set right after onLoadMore fires and cleared only by setLoaded, so each scroll tick that
     * passes the threshold does not fire another request.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private final RecyclerView mRecyclerView;
    private boolean endOfList;
    /**
     * invalidateHeader refreshes these from the layout manager each time it runs, and
     * handleDateHeaderMovement reads the first and last values.
     */
    private int totalItemCount, lastVisibleItem, firstVisibleItem;
    private final HomescreenItem mHomescreenItem;
    /**
     * With 20 items and last visible position 14, 20 <= 14 + 6 holds, so the next page is
     * requested.
     */
    private final int visibleThreshold = 6;
    /**
     * Put into the detail screen's extras on tap, and stays null until setParamsMap is called.
     */
    private HashMap<String, String> mParamsMap;

    public EventsAdapterDesignWhite(List<Event> mItemList, Activity context, RecyclerView recyclerView, HomescreenItem mHomescreenItem) {
        this.mItemList = mItemList;
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        this.mHomescreenItem = mHomescreenItem;
        // The listener is added only for a LinearLayoutManager because invalidateHeader casts to
        // that type. setList calls invalidateHeader without this check, so it needs a linear
        // layout manager too.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            /* Call when recycler view 's Scrolled*/
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    invalidateHeader();
                }
            });
        }
    }

    /**
     * Runs on every scroll and after setList, first checking whether to page and then updating
     * header rows.
     */
    private void invalidateHeader() {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        totalItemCount = mLayoutManager.getItemCount();
        lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

        // The page request fires only when no load is pending, the end has not been reached and
        // the threshold is met.
        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold) && !endOfList) {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
            // The flag is set even with no listener attached, so no later request goes out until
            // setLoaded is called.
            loading = true;
        }

        // LinearLayoutManager reports -1 when no row is visible, and this guard skips the header
        // pass in that case.
        if (mItemList != null && firstVisibleItem >= 0 && firstVisibleItem <= mItemList.size()) {
            handleDateHeaderMovement();
        }
    }

    /**
     * Walks visible positions from firstVisibleItem up to lastVisibleItem, excluding the last one.
     * Every EventsViewHolderNew that has a year_header view ends with that header visible.
     */
    private void handleDateHeaderMovement() {
        Rect recyclerViewRect = new Rect();
        for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
            EventsViewHolderNew firstItem;

            //Get First Visible Item if the viewHolder type is DateHeader
            if (mRecyclerView.findViewHolderForAdapterPosition(i) instanceof EventsAdapterDesignWhite.EventsViewHolderNew) {
                firstItem = (EventsViewHolderNew) mRecyclerView.findViewHolderForAdapterPosition(i);
            } else {
                firstItem = null;
            }

            //if First Visible Item Holder null
            if (firstItem == null || firstItem.yearHeader == null)
                continue;
            Rect firstPinnedViewRect = new Rect();
            //Update firstView's Global Rect
            firstItem.yearHeader.getGlobalVisibleRect(firstPinnedViewRect);

            if (firstPinnedViewRect.top <= recyclerViewRect.top) {
                // Show sticky header
                firstItem.yearHeader.setVisibility(View.VISIBLE);
            } else {

                firstItem.yearHeader.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Appends only if List.contains finds no equal Event, so duplicates are judged by
     * Event.equals. With 10 items, the new one lands at index 10 and that index is notified.
     */
    public void addItem(mobile.en.com.models.events.Event dashboardItemModel) {
        if (!mItemList.contains(dashboardItemModel)) {
            mItemList.add(dashboardItemModel);
            notifyItemInserted(mItemList.size() - 1);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, but the other mutators dereference mItemList without this
        // check.
        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * The position must be a valid index, or List.remove throws before any notification.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the last row only when it is a progress row, and does nothing on an empty list. A
     * call with no progress row at the end therefore changes nothing.
     */
    public void removeLastItem() {
        if (mItemList.size() != 0 && mItemList.get(mItemList.size() - 1).isProgress()) {
            mItemList.remove(mItemList.size() - 1);
            // The removed item was at the old last index, which equals the new size
            notifyItemRemoved(mItemList.size());
        }
    }

    /**
     * The index of the removed object isn't known here, so the whole list is refreshed.
     */
    public void remove(Object object) {
        mItemList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * Re-enables paging: the next scroll that meets the threshold fires onLoadMore again.
     */
    public void setLoaded() {
        loading = false;
    }

    public void setEndOfList(boolean bool) {
        endOfList = bool;
    }

    /**
     * Appends a progress row that copies the current last item's sectionFirstPosition. The list
     * must not be empty, since get(-1) would throw.
     */
    public void addPaginationItem() {
        int itemsSize = mItemList.size();
        mItemList.add(new Event(true, mItemList.get(itemsSize - 1).getSectionFirstPosition()));
        notifyItemInserted(mItemList.size() - 1);
    }

    /**
     * Replaces the contents in place, keeping the same list object the adapter holds. It then
     * re-runs the paging and header checks without waiting for a scroll.
     */
    public void setList(List<Event> stories) {
        mItemList.clear();
        mItemList.addAll(stories);
        notifyDataSetChanged();
        invalidateHeader();
    }

    public void setParamsMap(HashMap<String,String> params) {
        this.mParamsMap = params;
    }
    /**
     * Instance EventsViewHolderNew class
     */
    public class EventsViewHolderNew extends RecyclerView.ViewHolder {

        private final TextView textViewDate;
        private final TextView textViewDay;
        private final TextView textViewTitle;
        private final TextView textViewLocation;
        private final TextView textViewDuration;
        private final TextView txtdescription;
        private final TextView yearHeader;
        private final ImageView locationIcon;
        /**
         * The params from inflation are kept here and set back at the start of each event bind.
         * This undoes a zero-size collapse left by an earlier event that was recycled into this
         * holder.
         */
        private final ViewGroup.LayoutParams mItemParams;

        /**
         * Stays null for header rows, so a tap on a header skips analytics and shows the
         * no-details toast.
         */
        private Event dashboardItem;

        private EventsViewHolderNew(View itemView) {
            super(itemView);
            mItemParams = itemView.getLayoutParams();
            textViewDate = itemView.findViewById(R.id.event_date);
            textViewDay = itemView.findViewById(R.id.event_day_of_week);
            textViewTitle = itemView.findViewById(R.id.event_title);
            textViewLocation = itemView.findViewById(R.id.event_location);
            textViewDuration = itemView.findViewById(R.id.event_duration);
            txtdescription = itemView.findViewById(R.id.event_month);
            yearHeader = itemView.findViewById(R.id.year_header);
            locationIcon = itemView.findViewById(R.id.location_icon);

            // The analytics hit is sent for any bound item. Progress and section items then fall
            // through to the toast.
            itemView.setOnClickListener(v -> {

                if (dashboardItem != null) {
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select",
                            mHomescreenItem.getTitle(), dashboardItem.getTitle());
                }

                if (dashboardItem != null && !dashboardItem.isProgress() && !dashboardItem.isSection()) {

                    // The params map travels twice: nested under "bundle_id_params", and its
                    // "params" key also merged into the top-level extras.
                    if (!dashboardItem.isHasHTMLContent()) {
                        Intent intent = new Intent(mContext, EventsActivityDesignWhite.class);
                        Bundle bundle = new Bundle();
                        Bundle bundleParamsMap = new Bundle();
                        bundle.putParcelable("event_details", dashboardItem);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        bundleParamsMap.putSerializable("params",mParamsMap);
                        intent.putExtra("bundle_id_params",bundleParamsMap);
                        intent.putExtras(bundle);
                        intent.putExtras(bundleParamsMap);
                        mContext.startActivity(intent);

                    } else {

                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", dashboardItem.getWebViewURL());
                        intent.putExtra("is_url_complete", dashboardItem.getWebViewURL().startsWith("http://")
                                || dashboardItem.getWebViewURL().startsWith("https://")
                                || dashboardItem.getWebViewURL().startsWith("www."));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("is_from_events", true);
                        intent.putExtra("short_url", dashboardItem.getShortURL());
                        intent.putExtra("actionbar_title", "Events");
                        mContext.startActivity(intent);
                    }
                } else {
                    ViewUtils.showToast(mContext, mContext.getString(R.string.no_details_available));
                }

            });
        }
    }

    /**
     * Implemented Functions
     */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only the three codes handled below, so vh is assigned in each
        // case it produces.
        RecyclerView.ViewHolder vh = null;
        View layoutView;

        if (viewType == VIEW_ITEM) {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_events_main_view, parent, false);
            vh = new EventsViewHolderNew(layoutView);
        } else if (viewType == VIEW_PROG) {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(layoutView);
        } else if (viewType == VIEW_YEAR_HEADER) {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_year_header_item, parent, false);
            vh = new EventsViewHolderNew(layoutView);
        }

        return vh;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Year headers show their month; progress rows keep whatever their inflated layout shows,
        // and out-of-range positions return without touching the holder.
        if (getItemViewType(position) == VIEW_YEAR_HEADER) {
            bindHeaderItem(holder, position);
            return;
        }
        // Only event rows at a valid index go on to bindEventsItem, so progress rows keep their
        // inflated layout.
        if (!(getItemViewType(position) == VIEW_ITEM) || mItemList.size() == 0 || mItemList.size() <= position || position < 0) {
            return;
        }
        bindEventsItem(holder, position);

    }

    @Override
    public int getItemViewType(int position) {
        // The header flag is checked first, so an Event flagged as both header and progress is
        // drawn as a header.
        if (mItemList.get(position).isYearHeader()) {
            return VIEW_YEAR_HEADER;
        } else if (mItemList.get(position).isProgress()) {
            return VIEW_PROG;
        } else {
            return VIEW_ITEM;
        }
    }

    /**
     * Header rows show the short month name parsed from the event's yyyy-MM-dd date.
     */
    private void bindHeaderItem(RecyclerView.ViewHolder holder, int position) {
        Event item = mItemList.get(position);
        EventsViewHolderNew itemHolder = (EventsViewHolderNew) holder;
        itemHolder.yearHeader.setText(DateUtils.convertedDate(item.getDate(), "yyyy-MM-dd", "MMM"));
    }

    private void bindEventsItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onBindViewHolder sends only VIEW_ITEM positions here.
        EventsViewHolderNew itemHolder = (EventsViewHolderNew) holder;

        // Remembering the bound Event lets the click listener act on whatever this holder
        // currently shows.
        itemHolder.dashboardItem = mItemList.get(position);
        // Restoring the original size first ensures that only the checks below can collapse this
        // row.
        itemHolder.itemView.setLayoutParams(itemHolder.mItemParams);

        TextView dateTextView = itemHolder.textViewDate;
        TextView dayTextView = itemHolder.textViewDay;
        TextView mTitleTextView = itemHolder.textViewTitle;
        TextView locationTextView = itemHolder.textViewLocation;
        TextView durationTextView = itemHolder.textViewDuration;
        ImageView locationIcon = itemHolder.locationIcon;
        TextView textViewHeader = itemHolder.yearHeader;
        TextView descriptionTextView = itemHolder.txtdescription;

        Event event = itemHolder.dashboardItem;

        // The keyword test trims and lower-cases the text, so "COVID update" matches "covid". The
        // test is skipped entirely when Constants.mLatestVersionName equals the build name it is
        // compared with.
        if (!TextUtils.isEmpty(event.getDescription())) {
            ViewUtils.hideTheViews(descriptionTextView);
            descriptionTextView.setText(event.getDescription());
            //Restricting the Covid Events
            if(!Constants.mLatestVersionName.equalsIgnoreCase("3.0.5.050721-iamschool"))
            if(event.getDescription().trim().toLowerCase().contains("covid") || event.getDescription().trim().toLowerCase().contains("corona") || event.getDescription().trim().toLowerCase().contains("covic")){
                // Zero-size layout params collapse the row instead of removing it from the list,
                // so positions and counts stay unchanged. The holder's original params are set
                // back at the start of each bind.
                itemHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            }
        } else {
            ViewUtils.hideTheViews(descriptionTextView);
        }

        // Event rows also get the month label, in the same form bindHeaderItem uses.
        textViewHeader.setText(DateUtils.convertedDate(event.getDate(), "yyyy-MM-dd", "MMM"));

        if (!TextUtils.isEmpty(event.getTitle())) {
            ViewUtils.showTheViews(mTitleTextView);
            mTitleTextView.setText(event.getTitle());
            //Restricting the Covid Events
            if(!Constants.mLatestVersionName.equalsIgnoreCase("3.0.5.050721-iamschool"))
            if(event.getTitle().trim().toLowerCase().contains("covid") || event.getTitle().trim().toLowerCase().contains("corona") || event.getTitle().trim().toLowerCase().contains("covic")){
                // Either the description or the title check alone is enough to collapse the row.
                itemHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            }
        } else {
            ViewUtils.hideTheViews(mTitleTextView);
        }

        if (!TextUtils.isEmpty(event.getDate())) {
            ViewUtils.showTheViews(dateTextView);
            // "dd" gives the two-digit day of the month.
            dateTextView.setText(DateUtils.convertedDate(event.getDate(), "yyyy-MM-dd", "dd"));
        } else {
            ViewUtils.hideTheViews(dateTextView);
        }

        if (!TextUtils.isEmpty(event.getLocation())) {
            ViewUtils.showTheViews(locationTextView);
            locationTextView.setText(event.getLocation());
        } else {
            // The pin icon is hidden together with the location text when there is no location.
            ViewUtils.hideTheViews(locationTextView);
            ViewUtils.hideTheViews(locationIcon);
        }

        if (!TextUtils.isEmpty(event.getDate())) {
            ViewUtils.showTheViews(dayTextView);
            // getDateToDisplay formats the date as the short weekday name.
            dayTextView.setText(getDateToDisplay(event));
        } else {
            ViewUtils.hideTheViews(dayTextView);
        }

        // Follows the device clock setting: "14:30:00" shows as "14:30" or "2:30 PM".
        boolean is24HourFormat = DateFormat.is24HourFormat(mContext);
        String timeFormatToUse;
        if (is24HourFormat)
            timeFormatToUse = "HH:mm";
        else
            timeFormatToUse = "h:mm a";

        // On the first day of a multi-day event the start time is shown. On the last day an arrow
        // is shown, unless the event is all-day. Middle days always show the arrow. The all-day
        // cases hide the duration line.
        if (event.getIsMultiDayEvent()) {
            if (event.getIsFirstDayOfMultiDayEvent()) {
                //All Day
                if (event.getIsAllDayEvent()) {
                    durationTextView.setVisibility(View.GONE);
                    durationTextView.setText("All Day");
                    //Add padding
                    if (!TextUtils.isEmpty(event.getLocation())) {
                        // 30 raw pixels of top padding on the location text fill the space left by
                        // the hidden duration line. The time-showing branches reset it to 0.
                        locationTextView.setPadding(0, 30, 0, 0);
                    }
                }
                //From Time
                else {
                    ViewUtils.showTheViews(durationTextView);
                    durationTextView.setText(DateUtils.convertedDate(event.getTimeFrom(), "HH:mm:ss", timeFormatToUse));

                    //remove padding
                    if (!TextUtils.isEmpty(event.getLocation())) {
                        locationTextView.setPadding(0, 0, 0, 0);
                    }

                }
            } else if (event.getIsLastDayOfMultiDayEvent()) {
                if (event.getIsAllDayEvent()) {
                    //add padding
                    durationTextView.setVisibility(View.GONE);
                    durationTextView.setText("All Day");
                    if (!TextUtils.isEmpty(event.getLocation())) {
                        locationTextView.setPadding(0, 30, 0, 0);
                    }

                } else {
                    ViewUtils.showTheViews(durationTextView);
                    // The long right arrow marks a day on which the event continues or ends rather
                    // than starts.
                    durationTextView.setText("\u27F6");
                    //remove padding
                    if (!TextUtils.isEmpty(event.getLocation())) {
                        locationTextView.setPadding(0, 0, 0, 0);
                    }
                }
            } else {
                //display only arrow and remove padding
                ViewUtils.showTheViews(durationTextView);
                durationTextView.setText("\u27F6");
                if (!TextUtils.isEmpty(event.getLocation())) {
                    locationTextView.setPadding(0, 0, 0, 0);
                }
            }

        } else {
            if (event.getIsAllDayEvent()) {
                //All Day
                durationTextView.setVisibility(View.GONE);
                durationTextView.setText("All Day");
                //Add padding
                if (!TextUtils.isEmpty(event.getLocation())) {
                    locationTextView.setPadding(0, 30, 0, 0);
                }
            } else {
                ViewUtils.showTheViews(durationTextView);
                // Equal start and end times give "2:30 PM Onwards", otherwise a range such as
                // "2:30 PM - 4:00 PM".
                if (event.getTimeFrom() != null && event.getTimeFrom().equalsIgnoreCase(event.getTimeTo())) {
                    durationTextView.setText(DateUtils.convertedDate(event.getTimeFrom(), "HH:mm:ss", timeFormatToUse) + " Onwards");

                } else {
                    durationTextView.setText(DateUtils.convertedDate(event.getTimeFrom(), "HH:mm:ss", timeFormatToUse) + " - " + DateUtils.convertedDate(event.getTimeTo(), "HH:mm:ss", timeFormatToUse));
                }
                //remove padding
                if (!TextUtils.isEmpty(event.getLocation())) {
                    locationTextView.setPadding(0, 0, 0, 0);
                }
            }
        }

        // The cast assumes the duration view sits in a RelativeLayout. The margins are 10dp left,
        // 5dp top and 10dp bottom, converted to pixels and set again on every bind.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) durationTextView.getLayoutParams();
        layoutParams.setMargins(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(5, mContext), 0, DataBindingUtils.dpToPx(10, mContext));
        durationTextView.setLayoutParams(layoutParams);

    }

    private String getDateToDisplay(Event event) {
        return DateUtils.convertedDate(event.getDate(), "yyyy-MM-dd", "EEE");
    }

    /**
     * Progress ViewHolder
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Tints the loader with the color that the theme attribute color_progress_loader resolves
         * to when the holder is created.
         */
        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView progressView = v.findViewById(R.id.progress_bar1);

            progressView.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColorResId(v.getContext().getTheme(), R.attr.color_progress_loader)));

        }
    }
}
