package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.links.LinksModel;

public class LinksAdapter extends RecyclerView.Adapter{
    private final List<LinksModel> mLinks;
    Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * A non-null list entry is an item row and a null entry is a spinner row, as chosen in
     * getItemViewType.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    /**
     * Loading starts once the last visible position plus this value reaches the item count: with
     * 20 items and position 19 visible, 20 <= 20 triggers it.
     */
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    String title;

    public LinksAdapter(List<LinksModel> mLinks, Activity mContext, RecyclerView
            mRecyclerView, String title) {
        this.mLinks = mLinks;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.title = title;

        // Paging only works when a LinearLayoutManager is already set on the RecyclerView before
        // this adapter is built; otherwise no scroll listener is added.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView
                    .getLayoutManager();

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Upward scrolls (dy <= 0) never trigger loading.
                    if (dy > 0) //check for scroll down
                    {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            // End has been reached
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is registered, so further triggers stay
                            // blocked until setLoaded() is called.
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Spinner rows need no binding; only item rows are filled.
        if (holder instanceof LinksViewHolder) {
            final LinksModel link = mLinks.get(position);
            ((LinksViewHolder) holder).link = link;
            ((LinksViewHolder) holder).mBinding.setVariable(BR.link, link);
            // Title falls back in order: title, then description, then URL, so a row never shows
            // an empty heading while any of them is set.
            if (TextUtils.isEmpty(link.getTitle()))
            {
                if(TextUtils.isEmpty(link.getDescription())){
                    (((LinksViewHolder) holder).mtexttitle).setText(link.getUrl());
                }else{
                    ((LinksViewHolder) holder).mtexttitle.setText(link.getDescription());
                }
            }else{
                ((LinksViewHolder) holder).mtexttitle.setText(link.getTitle());
            }

            // With no description the summary is hidden, even when the description already stands
            // in as the title.
            if (!TextUtils.isEmpty(link.getDescription())) {
                ((LinksViewHolder) holder).mtextSummary.setText(link.getDescription());
                ((LinksViewHolder) holder).mtextSummary.setVisibility(View.VISIBLE);
            }else{
                ((LinksViewHolder) holder).mtextSummary.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Item rows use data binding, while spinner rows inflate a plain view.
        if (viewType == VIEW_ITEM) {
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.links_item, parent, false);
            vh = new LinksViewHolder(binding);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public int getItemCount() {
        if (mLinks != null)
            return mLinks.size();
        return 0;
    }

    /**
     * Replaces the contents of the same list object, so the caller's list reference sees the new
     * entries.
     */
    public void setList(List<LinksModel> feedlist) {
        mLinks.clear();
        mLinks.addAll(feedlist);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    /**
     * Notifies only the removed position, so the removal animates, unlike remove(Object), which
     * redraws every row.
     */
    public void remove(int position) {
        mLinks.remove(position);
        notifyItemRemoved(position);
    }

    public void remove(Object item) {
        mLinks.remove(item);
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        return mLinks.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Adding null appends a spinner row at the end.
     */
    public void addItem(LinksModel linksModel) {
        mLinks.add(linksModel);
        notifyDataSetChanged();
    }

    /**
     * Lets the scroll listener trigger the next page again.
     */
    public void setLoaded() {
        loading = false;
    }


    public class LinksViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public LinksModel link;

        TextView mtexttitle,mtextSummary;

        public LinksViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View v = binding.getRoot();
            mtexttitle = (TextView) v.findViewById(R.id.text_title);
            mtextSummary = (TextView) v.findViewById(R.id.text_summary);
            // Reads the holder's link field, which onBindViewHolder updates, so a recycled row
            // opens the link it currently shows.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.googleAnalyticsHitsUpdate(mContext,"list_select",title,link.getTitle());
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("webview_link", link.getUrl());
                    intent.putExtra("is_url_complete", link.getUrl().startsWith("http://") ||  link.getUrl().startsWith("https://")||  link.getUrl().startsWith("www."));
                    intent.putExtra("is_backstack", true);
                    intent.putExtra("actionbar_title", link.getTitle());
                    mContext.startActivity(intent);
                }
            });

        }
    }


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;


        public ProgressViewHolder(View v) {
            super(v);

            // The spinner color comes from the theme's color_progress_loader attribute.
            CircularProgressView progressView = (CircularProgressView) v.findViewById(R.id.progress_bar1);
            progressView.setColor(ContextCompat.getColor(v.getContext(),
                    ViewUtils.getThemeColorResId(v.getContext().getTheme(),
                            R.attr.color_progress_loader)));

        }
    }

    /**
     * On API levels 21 and 22 only, returns a context created from a new empty Configuration; on
     * every other level the given context is returned as it is.
     */
    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
