/*
 * Shows push notifications in a RecyclerView, where a null entry in the list stands for a loading
 * row at the end. getItemViewType gives the progress layout to null entries and otherwise uses
 * each notification's own type to pick one of two item layouts. onBindViewHolder fills in the
 * message, link, date, an optional remote thumbnail and a new/seen indicator. The new/seen state
 * compares each date with a last-access date that setList and add read from preferences, so until
 * one of them runs every row shows as new. Tapping the link area opens a web view, and tapping the
 * row opens the detail screen.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.push.Notification;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used as the Glide context, to read preferences and to start activities; binding returns
     * early when it is null.
     */
    Activity mContext;
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * Returned only for null list entries; VIEW_TYPE_ITEM (0) is matched against the
     * notification's own type.
     */
    private final int VIEW_TYPE_LOADING = 100;

    /**
     * Holds the caller's list itself, so setList, add and remove change it in place; it must be
     * mutable and the caller sees every change.
     */
    private final List<Notification> mNotifications;
    private final LayoutInflater mLayoutInflater;
    /**
     * Raw timestamp string stored in preferences under the site domain. It stays null until
     * setList or add finds stored data, and it keeps its old value when the stored map is null.
     */
    private String mLastAccessedDate;

    public NotificationsAdapter(List<Notification> notifications, Activity context, RecyclerView recyclerView) {
        mNotifications = notifications;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolderHolder;
        View view;
        // A null entry gets the progress row, type 0 gets the no-image layout and any other type
        // gets the small-size layout. Both item layouts share NotificationsHolder.
        if (viewType == VIEW_TYPE_LOADING) {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            viewHolderHolder = new ProgressViewHolder(view);

        } else {
            if (viewType == VIEW_TYPE_ITEM) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_no_image_whitetheme, parent, false);
                viewHolderHolder = new NotificationsHolder(view);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_small_size_whitetheme, parent, false);
                viewHolderHolder = new NotificationsHolder(view);
            }
        }
        return viewHolderHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Only item holders take data; the loading row has nothing to bind.
        if (holder instanceof NotificationsHolder) {
            Notification notificationModel = mNotifications.get(position);
            NotificationsHolder notificationHolder = (NotificationsHolder) holder;
            // Kept on the holder so click listeners and image callbacks know which notification
            // the holder shows now.
            notificationHolder.notificationModel = notificationModel;

            // A null or empty value hides its view, so a notification without a link has no
            // tappable link area.
            showHideTheViews(notificationModel.getMessage(), notificationHolder.mTextMessage);
            showHideTheViews(notificationModel.getLink(), notificationHolder.mTxtLinkContainer);
            showHideTheViews(notificationModel.getDate(), notificationHolder.mTxtDate);

            DataBindingUtils.setDecodedString(notificationHolder.mTextMessage, notificationModel.getMessage());
            notificationHolder.mTxtLink.setText(notificationModel.getLink());
            DataBindingUtils.setNotificationsDate(notificationHolder.mTxtDate, notificationModel.getDate());
            final ImageView thumbnail = notificationHolder.imageView;
            // The thumbnail is null when the inflated layout has no img_news_thumbnail view,
            // because findViewById returns null for a missing id.
            if (thumbnail != null && notificationModel.getImagesInfo() != null && !TextUtils.isEmpty(notificationModel.getImagesInfo().getPath())) {

                String imagePath = notificationModel.getImagesInfo().getPath();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) thumbnail.getLayoutParams();
                if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://") && !imagePath.contains("www.")) {
                    imagePath = "http://" + Constants.URL_DOMAIN + imagePath;
                }

                // Returning here also skips the new/seen indicator below for this row.
                if (mContext == null) return;

                // A recycled holder may have the thumbnail hidden, or still show another
                // notification's image.
                ViewUtils.showTheViews(thumbnail);
                thumbnail.setImageBitmap(null);
                // RESOURCE makes Glide cache the decoded, transformed image on disk, not the
                // downloaded source data.
                Glide.with(mContext)
                        .asBitmap()
                        .load(imagePath)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // A load for a notification this holder no longer shows is
                                // dropped.
                                if (notificationHolder.notificationModel == notificationModel) {
                                    thumbnail.setImageBitmap(resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (notificationHolder.notificationModel == notificationModel) {
                                    ViewUtils.hideTheViews(thumbnail);
                                }
                            }
                        });
            }

            // Both dates use the same pattern. If the stored last-access date is missing or fails
            // to parse, every notification is marked as new; one whose own date is missing or fails
            // to parse is not.
            Date date = DateUtils.parseTime(notificationModel.getDate(), "yyyy-MM-dd HH:mm:ss.S");
            Date lastDate = DateUtils.parseTime(mLastAccessedDate, "yyyy-MM-dd HH:mm:ss.S");
            /* notifications newer than the last access date, or all of them
             * when no last access date is stored, get the selected indicator */
            if (lastDate == null || (date != null && date.after(lastDate))) {
                notificationHolder.mNewNotificationIndicator.setVisibility(View.VISIBLE);
                notificationHolder.mNewNotificationIndicator.setImageResource(R.drawable.ic_notificaitons_selected);
            } else {
                notificationHolder.mNewNotificationIndicator.setVisibility(View.VISIBLE);
                notificationHolder.mNewNotificationIndicator.setImageResource(R.drawable.ic_notifiactions_unselected);
            }
        }
    }
    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mNotifications != null ? mNotifications.size() : 0;
    }


    /**
     * Null and "" both count as empty for TextUtils.isEmpty.
     */
    private void showHideTheViews(String data, View view) {
        if (TextUtils.isEmpty(data))
            ViewUtils.hideTheViews(view);
        else
            ViewUtils.showTheViews(view);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [A (type 0), B (type 2), null] gives view types 0, 2 and 100.
        return mNotifications.get(position) != null ? mNotifications.get(position).getType() : VIEW_TYPE_LOADING;

    }

    /**
     * Swaps the contents in place and reloads the last-access date before the full refresh, so
     * every rebound row is compared with the current stored date.
     */
    public void setList(List<Notification> notificationsList) {
        mNotifications.clear();
        mNotifications.addAll(notificationsList);
        HashMap<String, String> requestData = Utils.getNotificationRequestDataFromPreferences(mContext);
        if (requestData != null)
            mLastAccessedDate = requestData.get(Constants.URL_DOMAIN);
        notifyDataSetChanged();


    }

    /**
     * The loading placeholder is removed too.
     */
    public void removeAll() {
        mNotifications.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps one loading placeholder at the end: a trailing null is dropped, the item is added, and
     * a null goes back on unless the added item was itself null. For example, [A, B, null] plus C
     * gives [A, B, C, null], and [A, B, null] plus null gives [A, B, null].
     */
    public void add(Notification data) {
        if (mNotifications.size() != 0 && mNotifications.get(mNotifications.size() - 1) == null) {
            mNotifications.remove(mNotifications.size() - 1);
        }
        mNotifications.add(data);

        if (mNotifications.get(mNotifications.size() - 1) != null) {
            mNotifications.add(null);
        }
        HashMap<String, String> requestData = Utils.getNotificationRequestDataFromPreferences(mContext);
        if (requestData != null)
            mLastAccessedDate = requestData.get(Constants.URL_DOMAIN);

        notifyDataSetChanged();
    }

    /**
     * An out-of-range position makes List.remove throw; on success only that row is removed, with
     * animation.
     */
    public void remove(int position) {
        mNotifications.remove(position);
        notifyItemRemoved(position);
    }

    public void remove(Object param) {
        // indexOf matches by equals, so only the first equal entry is removed, and nothing happens
        // when there is no match.
        int position = mNotifications.indexOf(param);
        if (position >= 0 && position < mNotifications.size())
            remove(position);
    }

    public class NotificationsHolder extends RecyclerView.ViewHolder {

        private final TextView mTextMessage;
        private final ImageView imageView;
        private final TextView mTxtLink;

        private final TextView mTxtDate;
        private final RelativeLayout mTxtLinkContainer;
        private final ImageView mNewNotificationIndicator;

        /**
         * Set on each bind and read when a click happens, so the listeners act on the notification
         * shown at that moment, not the one shown when the holder was created.
         */
        public Notification notificationModel;

        public NotificationsHolder(View itemView) {
            super(itemView);
            mTextMessage = itemView.findViewById(R.id.txt_message);
            imageView = itemView.findViewById(R.id.img_news_thumbnail);

            mTxtLink = itemView.findViewById(R.id.txt_link);

            mTxtDate = itemView.findViewById(R.id.txt_date);
            mTxtLinkContainer = itemView.findViewById(R.id.links_container);
            mNewNotificationIndicator = itemView.findViewById(R.id.new_notification_indicator);

            mTxtLinkContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("webview_link", notificationModel.getLink());
                    intent.putExtra("actionbar_title", notificationModel.getLink());
                    intent.putExtra("is_url_complete", notificationModel.getLink().startsWith("http://") || notificationModel.getLink().startsWith("https://") || notificationModel.getLink().startsWith("www."));
                    intent.putExtra("is_backstack", false);
                    mContext.startActivity(intent);
                }
            });

            // The whole Notification goes into the intent as an extra, which needs it to be
            // Parcelable or Serializable.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NotificationDetailsActivity.class);
                    intent.putExtra("bundle_id_notifications", notificationModel);
                    mContext.startActivity(intent);
                }
            });

        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView progress_bar1 =  v.findViewById(R.id.progress_bar1);
            // Tints the spinner with the color that the current theme assigns to the
            // color_progress_loader attribute.
            progress_bar1.setColor(ContextCompat.getColor(v.getContext(),ViewUtils.getThemeColorResId(v.getContext().getTheme(),R.attr.color_progress_loader)));
        }
    }




}
