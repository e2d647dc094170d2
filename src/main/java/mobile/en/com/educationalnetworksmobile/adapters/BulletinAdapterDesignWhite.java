/*
 * Shows a pageable list of bulletins in which null entries act as a loading row, and asks for more
 * data as the user scrolls down. The constructor attaches a scroll listener to the given
 * RecyclerView. When a downward scroll brings the last visible row within one row of the end, the
 * listener sets the loading flag and calls the OnLoadMoreListener. addItem and remove put in and
 * take out the null row, and setLoaded clears the flag so the next scroll to the end can trigger
 * again. A tap on a bulletin opens either the swipeable details screen or a web view.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.databinding.BulletinItemBinding;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Bulletin board list. A null entry is the loading row at the foot of the list; every other
 * entry is a bulletin_item row showing the bulletin's title. Scrolling near the end asks the
 * OnLoadMoreListener for the next page once per page: the loading flag stays set until
 * setLoaded().
 */
public class BulletinAdapterDesignWhite extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. Any two distinct values work, since getItemViewType and onCreateViewHolder
     * are the only places that compare them.
     */
    private static final int VIEW_PROG = 100;
    private static final int VIEW_ITEM = 1;
    // More items are requested once the last visible row is within this many rows of the end.
    private final int visibleThreshold = 1;
    private final List<BulletinBoard> mBulletins;
    private final Activity mContext;
    private final HomescreenItem mHomescreenItem;
    private final LayoutInflater mLayoutInflater;
    /**
     * May be null; scrolling to the end then does nothing and leaves the loading flag clear.
     */
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;
    /**
     * Refreshed from the layout manager on each downward scroll and read only there.
     */
    private int lastVisibleItem, totalItemCount;

    public BulletinAdapterDesignWhite(List<BulletinBoard> bulletins, Activity context, RecyclerView recyclerView, HomescreenItem homescreenItem) {
        mBulletins = bulletins;
        mContext = context;
        mHomescreenItem = homescreenItem;
        mLayoutInflater = LayoutInflater.from(context);

        // Load-more works only with a LinearLayoutManager, and the manager must be set on the
        // RecyclerView before this adapter is built; otherwise no scroll listener is added.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls can reach the end of the list.
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // Example: with 20 rows, a last visible position of 19 gives 20 <= 20 and
                        // loads; at 18 it gives 20 <= 19 and waits. The loading flag stops
                        // repeated requests while a page is on its way.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                // Set before the call, so a listener that answers at once can
                                // clear it again through setLoaded().
                                loading = true;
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Null entries get the progress row, which needs no binding.
        if (viewType == VIEW_PROG) {
            View v = mLayoutInflater.inflate(R.layout.progressbar_item, parent, false);
            return new ProgressViewHolder(v);
        }
        BulletinItemBinding binding = BulletinItemBinding.inflate(mLayoutInflater, parent, false);
        return new BulletinViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BulletinViewHolder) {
            BulletinViewHolder bulletinHolder = (BulletinViewHolder) holder;
            // Stored on the holder so the click listener, set once when the holder is made, opens
            // the bulletin this row currently shows.
            bulletinHolder.bulletin = mBulletins.get(position);
            bulletinHolder.mBinding.setBulletin(bulletinHolder.bulletin);
            // Binds at once so a recycled row never flashes the previous title.
            bulletinHolder.mBinding.executePendingBindings();
        }
    }

    // A null entry is the loading row.
    @Override
    public int getItemViewType(int position) {
        return mBulletins.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as no rows.
        return mBulletins != null ? mBulletins.size() : 0;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    // Lets the next scroll to the end ask for another page.
    public void setLoaded() {
        loading = false;
    }

    // Replaces the adapter's rows with the contents of the given list.
    public void setList(List<BulletinBoard> list) {
        // Cleared and refilled in place, so the list given to the constructor is the one that
        // changes.
        mBulletins.clear();
        mBulletins.addAll(list);
        notifyDataSetChanged();
    }

    // Appends one entry; null appends the loading row. The refresh is posted because this is
    // called from the load-more callback, which runs inside a scroll callback.
    public void addItem(BulletinBoard bulletin) {
        mBulletins.add(bulletin);
        new Handler().post(this::notifyDataSetChanged);
    }

    // Removes the first matching entry; remove(null) drops the loading row.
    public void remove(Object object) {
        mBulletins.remove(object);
        notifyDataSetChanged();
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView progressView = v.findViewById(R.id.progress_bar1);
            // The spinner colour comes from the theme's color_progress_loader attribute, so it
            // follows the activity's theme.
            progressView.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColorResId(v.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }

    public class BulletinViewHolder extends RecyclerView.ViewHolder {
        private final BulletinItemBinding mBinding;
        private BulletinBoard bulletin;

        BulletinViewHolder(BulletinItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // Ignores a tap on a holder that has not been bound yet.
                if (bulletin == null) {
                    return;
                }
                // Logs the tap with the screen title and the bulletin title before opening
                // anything.
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", mHomescreenItem.getTitle(), bulletin.getTitle());
                // Plain bulletins open the swipeable details screen with the whole list; bulletins
                // with HTML content open their page in the web view.
                if (!bulletin.isHasHTMLContent()) {
                    // The details screen reuses cached details; this bulletin's are fetched anew.
                    DataBuilder.getInstance().setBulletinDetails(null);
                    Intent intent = new Intent(mContext, BulletinBoardActivitySwipe.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bulletin_details", bulletin);
                    // The details screen reads the list under "buletin_list" and drops entries
                    // from it, so it gets its own copy.
                    bundle.putParcelableArrayList("buletin_list", new ArrayList<>(mBulletins));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("webview_link", bulletin.getWebViewURL());
                    intent.putExtra("is_url_complete", bulletin.getWebViewURL().startsWith("http://") || bulletin.getWebViewURL().startsWith("https://") || bulletin.getWebViewURL().startsWith("www."));
                    // Both extras go to the web view as given: is_backstack is always true here,
                    // and the title comes from the home screen item.
                    intent.putExtra("is_backstack", true);
                    intent.putExtra("actionbar_title", mHomescreenItem.getTitle());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
