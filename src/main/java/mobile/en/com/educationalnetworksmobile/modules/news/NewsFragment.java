/*
 * Shows a paged list of news items for one home-screen module in a RecyclerView, with
 * pull-to-refresh, load-more paging and a scroll-to-top button. On creation it reuses news already
 * held by DataBuilder, or it requests the first page through NewsHelper, which reports back
 * through onNewsResponseReceived or onFailure. Each received page is appended to mNewsList and
 * handed to a background thread. That thread loads each item's image with Glide, picks a layout
 * type from the image width and posts the item to the adapter through a main-thread Handler. The
 * fields start and loadCount tie these steps together: start is the offset of the next request and
 * the first index processed, and loadCount counts items already posted, so a page is finished when
 * loadCount reaches the list size.
 */
package mobile.en.com.educationalnetworksmobile.modules.news;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.NewsAdapterDesignWhite;
import mobile.en.com.educationalnetworksmobile.cache.ImageCache;
import mobile.en.com.educationalnetworksmobile.cache.ImageParams;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.NewsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.news.NewsData;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;

/**
 * Acts both as the NewsHelper callback and as the adapter's load-more listener. The listener is
 * detached while a request runs and reattached only when a page has been fully posted, a request
 * fails, or the offline dialog is confirmed.
 */
public class NewsFragment extends Fragment implements NewsHelper.OnNewsResponseReceived, OnLoadMoreListener {

    private View view;

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set when makeNewsApiCall sends a request and cleared by either response callback. Only
     * makeNewsApiCall checks it, so a second call while one is pending returns at once.
     */
    private boolean requestInProgress;
    /**
     * Screen width in pixels, read in onCreateView. The summary fit test measures against this
     * width minus 40dp.
     */
    private int width;
    /**
     * Created in onCreateView on the main thread, so posting to it moves adapter changes from the
     * image-loading thread onto the UI thread.
     */
    private Handler handler;
    private NewsAdapterDesignWhite mNewsAdapter;
    /**
     * Every item received since the last reset, in request order. Its size is both the target
     * loadCount must reach and the next start offset.
     */
    private List<NewsModel> mNewsList;
    private NewsHelper mNewsHelper;
    private RelativeLayout mEmptyView;
    private TextView mTvTryAgain;
    private ImageView mImgScrollTop;
    private HomescreenItem mHomescreenItem;
    /**
     * Built from the module's params, then passed to the adapter and to every getNews call.
     */
    private HashMap<String, String> mParamsMap;
    /**
     * Number of items from mNewsList already added to the adapter by addToAdapter. It is reset to
     * 0 together with start on refresh or retry, and set to start after a failed page.
     */
    private int loadCount = 0;

    /**
     * Offset sent with each request and the first index of mNewsList that updateList processes. It
     * moves to the list size once a page has been fully posted or a request fails.
     */
    int start = 0;
    /**
     * Passed unchanged as the end argument of every getNews call.
     */
    int end = 10;

    /**
     * Multiplies by the display density and rounds to the nearest pixel, so 40dp at density 2.75
     * gives 110 px.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    public void setmRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public void setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public LinearLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onResume() {

        // Shows the bottom bar before super.onResume when the host is NavigationActivity; other
        // hosts skip this step.
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
        }

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Handling theme changed issues,
        Context contextThemeWrapper;
        // A value of 20 selects the dark theme and any other value the default one. The layout
        // below is inflated through this wrapper, so it takes that theme.
        if (Constants.CURRENT_THEME == 20) {
            contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppThemeDark);
        } else {
            contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppThemeDefault);
        }

        // clone the inflater using the ContextThemeWrapper
        LayoutInflater localInflater = LayoutInflater.from(contextThemeWrapper);
        //use the cloned LayoutInflater for inflation
        view = localInflater.inflate(R.layout.fragment_news, container, false);

        Utils.isProgressLoading = true;
        NavigationActivity.context = getActivity();

        view.setOnClickListener(null);
        mRecyclerView = view.findViewById(R.id.news_list);
        mTvTryAgain = view.findViewById(R.id.text_try_again);
        mImgScrollTop = view.findViewById(R.id.img_scroll_top);
        // The fragment must be created with arguments holding a "homescreen_module" parcelable.
        // Its params, title and the item itself are used throughout this method.
        mHomescreenItem = getArguments().getParcelable("homescreen_module");
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.colorPrimary)));

        // Pull-to-refresh restarts paging from zero. The list is cleared only when the response
        // arrives, because onNewsResponseReceived empties mNewsList and the adapter while the
        // spinner is still refreshing.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(getContext())) {
                mSwipeRefreshLayout.setRefreshing(true);
                mNewsAdapter.remove(null);
                loadCount = 0;
                start = 0;
                // Setting the flag here makes the next offline refresh skip its dialog once, since
                // the else branch then only clears the flag.
                Constants.isAlertDialogVisible = true;
                makeNewsApiCall();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // If the flag is set, it is cleared and nothing is shown. Otherwise the no-network
                // dialog appears, and both of its buttons clear the flag again.
                if (Constants.isAlertDialogVisible)
                    Constants.isAlertDialogVisible = false;
                else
                    DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep),
                            getContext().getString(R.string.no_network_title),
                            getContext().getString(R.string.no_network_sub_text),
                            getContext().getString(R.string.OK)
                            , "", false, true, false, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    Constants.isAlertDialogVisible = false;
                                }

                                @Override
                                public void onCancelClicked() {
                                    Constants.isAlertDialogVisible = false;

                                }
                            });
            }
        });
        mParamsMap = new HashMap<>();
        for (Param param : mHomescreenItem.getParams()) {
            // Each entry maps a param's serialised key name to its id. A duplicate key keeps the
            // last id.
            mParamsMap.put(param.getSerialisedKeyNameofId(), param.getId());
        }

        mTvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Retry restarts from the first page. If there is still no connection,
                // makeNewsApiCall shows the offline error view again because start is 0.
                loadCount = 0;
                start = 0;
                makeNewsApiCall();
            }
        });

        mEmptyView = view.findViewById(R.id.included_error_layout);
        mNewsHelper = new NewsHelper(getActivity());
        mNewsList = new ArrayList<>();


        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts empty. Items reach it only through addToAdapter, plus the null
        // placeholder added and removed around requests.
        mNewsAdapter = new NewsAdapterDesignWhite(new ArrayList<NewsModel>(), getActivity(), mRecyclerView, mHomescreenItem);
        mNewsAdapter.setParamsMap(mParamsMap);


        mRecyclerView.setAdapter(mNewsAdapter);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TextView toolbatText = getActivity().findViewById(R.id.toolbar_title);
        toolbatText.setText(mHomescreenItem.getTitle());
        toolbar.setTitle("");


        NavigationActivity.screenGoogleAnalystics(getActivity(), mHomescreenItem.getTitle());
        mImgScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Within the first ten positions a smooth scroll is used. Further down, the list
                // jumps straight to the top instead of animating over many rows.
                if (mLayoutManager.findFirstCompletelyVisibleItemPosition() < 10)
                    mRecyclerView.smoothScrollToPosition(0);
                else
                    mRecyclerView.scrollToPosition(0);

                if (getActivity() instanceof NavigationActivity) {
                    NavigationActivity mNavigationActivity = (NavigationActivity) getActivity();

                    // Slides the shared bottom navigation view back to translation 0 so it is
                    // visible again at the top of the list.
                    NavigationActivity.mBottomNavigationView.animate().translationY(0);
                }
                ViewUtils.hideTheViews(mImgScrollTop);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Any vertical movement hides the button. It can reappear only when scrolling
                // stops.
                if (dy > 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                } else if (dy < 0) {
                    ViewUtils.hideTheViews(mImgScrollTop);
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once idle, the button shows unless the first item is fully visible.
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        ViewUtils.showTheViews(mImgScrollTop);
                    } else {

                        ViewUtils.hideTheViews(mImgScrollTop);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        AppBarLayout appBarLayout = getActivity().findViewById(R.id.appbar_layout);

        ViewUtils.animateAppBar(appBarLayout);

        handler = new Handler();
        // System display width, not the window width. fetchImagesForNewsItem compares image widths
        // against the same system value.
        width = Resources.getSystem().getDisplayMetrics().widthPixels;

        // The cached path starts from offset 0, so updateList processes the whole stored list.
        loadCount = 0;
        start = 0;
        // DataBuilder keeps news from earlier responses, so a recreated fragment can show the
        // stored items without a new request.
        final List<NewsModel> newslist = DataBuilder.getInstance().getNewsData() != null ? DataBuilder.getInstance().getNewsData().getNewsList() : null;
        if (newslist != null && newslist.size() != 0) {


            // If the spinner is running, the list and adapter are emptied first, as in
            // onNewsResponseReceived, so items are not added on top of old ones.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mNewsList.clear();
                mNewsAdapter.removeAll();
                loadCount = 0;
            }

            mNewsList.addAll(newslist);
            updateList(mNewsList);


        } else
            if (DataBuilder.getInstance().getNewsData() == null) {
                makeNewsApiCall();
            } else {
                mNewsAdapter.remove(null);
                mNewsAdapter.setOnLoadMoreListener(null);
                Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(),
                        getActivity() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_news_error) : null,
                        getString(R.string.no_news),
                        getString(R.string.come_back_later), "", true);
            }

        return view;
    }

    /**
     * Runs its body on the main thread through handler; listsize is mNewsList.size() at the moment
     * of the call. For example, with 10 items already posted and a second page of 10, listsize is
     * 20 and loadCount climbs from 10. The 20th add removes the null placeholder, reattaches
     * load-more and sets start to 20.
     */
    private void addToAdapter(final NewsModel item, final int listsize, final int type) {

        handler.post(() -> {
            // Ignores a post once loadCount already equals listsize, so the count never goes past
            // the list size.
            if (loadCount + 1 > listsize) {
                return;
            }
            item.setType(type);
            mNewsAdapter.add(item);

            loadCount++;
            if (loadCount == listsize) {
                mNewsAdapter.remove(null);
                mNewsAdapter.setOnLoadMoreListener(NewsFragment.this);
                start = mNewsList.size();
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }

        });

    }


    /**
     * Starts one background thread that walks mNewsList from start to its current size and calls
     * fetchImagesForNewsItem on each item in turn. Because that method blocks on Glide, this work
     * cannot run on the UI thread. Since posts come from a single thread in sequence, items reach
     * the adapter in list order. Callers pass mNewsList itself, so the argument and the field
     * index the same list.
     */
    private void updateList(final List<NewsModel> newslist) {

        // Restores the list if an error view had replaced it.
        if (mRecyclerView.getVisibility() == View.GONE) {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mEmptyView);
        }

        new Thread() {
            public void run() {


                for (int i = start; i < mNewsList.size(); i++) {
                    NewsModel newsitem = newslist.get(i);

                    fetchImagesForNewsItem(newsitem);


                }

            }

        }.start();

    }

    private void decideLayout(List<NewsModel> mNewsList) {


        for (int i = start; i < mNewsList.size(); i++) {
            NewsModel mNewsItem = mNewsList.get(i);

            if (!TextUtils.isEmpty(mNewsItem.getSummary())) {
                if (!mNewsItem.getSummary().contains("\n") && !mNewsItem.getSummary().contains("\r"))
                    mNewsItem.setSummaryMultiLine(ViewUtils.textNotFitsWidth(view.getContext(), mNewsItem.getSummary(), width - dpToPx(40, view.getContext())));
                else
                    mNewsItem.setSummaryMultiLine(true);
            }

            if (mNewsItem.getImage() != null) {
                mNewsItem.setType(DataBindingUtils.getLayoutType(mNewsItem, getContext()));
            }

        }

    }

    /**
     * Called on the worker thread. Every path ends in exactly one addToAdapter call, except when
     * the fragment has no context, where it returns without posting the item. Items without a
     * usable image path, with a failed load or with a null bitmap are posted as type 0.
     */
    private void fetchImagesForNewsItem(final NewsModel newsItem) {


        // A single-line summary is measured against the screen width minus 40dp to set the
        // multi-line flag. A summary with line breaks instead has each double newline removed,
        // while in the title each one becomes a single newline, and a null title becomes an empty
        // string.
        if (!TextUtils.isEmpty(newsItem.getSummary()))
            if (!newsItem.getSummary().contains("\n") && !newsItem.getSummary().contains("\r")) {
                newsItem.setSummaryMultiLine(ViewUtils.textNotFitsWidth(view.getContext(), newsItem.getSummary(), width - dpToPx(40, view.getContext())));
            } else {
                if (newsItem.getSummary() != null)
                    newsItem.setSummary(newsItem.getSummary().replaceAll("\\n\\n", ""));
                if (newsItem.getTitle() != null)

                    newsItem.setTitle(newsItem.getTitle().replaceAll("\\n\\n", "\n"));
                else
                    newsItem.setTitle("");
            }

        if (newsItem.getImage() != null && !TextUtils.isEmpty(newsItem.getImage().getPath())) {
            String url = newsItem.getImage().getPath();
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.contains("www.")) {
                url = "http://" + Constants.URL_DOMAIN + url;
            }

            Context context = getContext();
            if (context == null) {
                return;
            }
            Bitmap bitmap = null;
            try {
                // Loads the bitmap synchronously at full size, blocking this thread. The cache
                // signature comes from the image, so a changed signature makes Glide skip the
                // earlier cached copy.
                bitmap = Glide.with(getContext())
                        .asBitmap()
                        .load(url)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .signature(new ObjectKey(DataBindingUtils.getImageSignature(newsItem.getImage())))
                        )
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

            } catch (final Exception e) {

                // A failed load still posts the item, with type 0, so loadCount can still reach
                // the list size.
                addToAdapter(newsItem, mNewsList.size(), 0);
                e.printStackTrace();
                return;

            }
            if (bitmap != null) {
                int actualWidth = bitmap.getWidth();
                int actualHeight = bitmap.getHeight();

                int calculatedWidth;
                int calculatedHeight;

                // Width W is the screen width and M is 40dp. With W 1080 and density 3, M is 120.
                // A width of 2000 gives type 1, scaled to 1080 wide with height times 0.54. A
                // width of 1000 lies in 960 to 1080, giving type 2 scaled to 960 wide (ratio
                // 0.96). A width of 400 is within 960 and at least 378 (35% of W), giving type 2
                // at natural size. A width of 300 gives type 3.
                if (actualWidth >= Resources.getSystem().getDisplayMetrics().widthPixels) {
                    float ratio = (float) Resources.getSystem().getDisplayMetrics().widthPixels / actualWidth;

                    //calculatedheight for full screen width
                    calculatedHeight = (int) (ratio * actualHeight);

                    //setting width as screen width
                    calculatedWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    addToAdapter(newsItem, mNewsList.size(), 1);
                } else if (actualWidth >= Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(40, view.getContext()) && actualWidth <= Resources.getSystem().getDisplayMetrics().widthPixels) {
                    // doesn't full screen add padding
                    calculatedWidth = Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(40, view.getContext());
                    float ratio = (float) calculatedWidth / actualWidth;
                    calculatedHeight = (int) (ratio * actualHeight);
                    addToAdapter(newsItem, mNewsList.size(), 2);
                } else if (actualWidth <= Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(40, view.getContext())) {
                    calculatedWidth = actualWidth;
                    calculatedHeight = actualHeight;

                    if (calculatedWidth >= 0.35 * Resources.getSystem().getDisplayMetrics().widthPixels)
                        addToAdapter(newsItem, mNewsList.size(), 2);
                    else
                        addToAdapter(newsItem, mNewsList.size(), 3);

                } else {
                    addToAdapter(newsItem, mNewsList.size(), 3);
                    calculatedWidth = actualWidth;
                    calculatedHeight = actualHeight;

                }

                // Stores the computed size and record id under the image path in the shared
                // ImageCache, with the type value the item holds when this line runs.
                ImageParams params = new ImageParams(newsItem.getRecId(), calculatedWidth, calculatedHeight, newsItem.getType());

                ImageCache.getImageCache().addImageDetailsToCache(newsItem.getImage().getPath(), params);


            } else {
                addToAdapter(newsItem, mNewsList.size(), 0);
            }
        } else {
            addToAdapter(newsItem, mNewsList.size(), 0);
        }
    }

    @Override
    public void onFailure() {
        // Clears the guard and the placeholder. With nothing shown yet, the no-news view replaces
        // the list; the try-catch covers the getString calls and view work on a fragment that may
        // be detached.
        requestInProgress = false;
        mNewsAdapter.remove(null);
        if (mNewsList.size() == 0) {
            try {
                Utils.setErrorView(mRecyclerView,
                        mEmptyView,
                        getActivity(),
                        getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_news_error) : null,
                        getString(R.string.no_news),
                        getString(R.string.come_back_later),
                        "", true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // After a failed later page, start and loadCount are both set to the current list
            // size. The next load-more then asks for the same offset again, and the completion
            // check in addToAdapter stays consistent.
            start = mNewsList.size();
            loadCount = start;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mNewsAdapter.setOnLoadMoreListener(this);
        }

    }


    @Override
    public void onLoadMore() {

        // Requests the page at start with the swipe gesture disabled and paging detached until the
        // page is posted. The null placeholder marks the pending request.
        if (NetworkUtil.isConnectionAvailable(getContext())) {

            mSwipeRefreshLayout.setEnabled(false);
            mNewsAdapter.setOnLoadMoreListener(null);
            mNewsAdapter.add(null);
            mNewsHelper.getNews(this, mParamsMap, this.start, end, mEmptyView, mRecyclerView, false, mSwipeRefreshLayout);

        } else {
            // Offline, paging stays detached until OK reattaches it and removes any placeholder.
            // Cancel leaves paging stopped.
            mNewsAdapter.setOnLoadMoreListener(null);
            DialogUtils.showCustomAlertDialog(getContext(),
                    getActivity() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep) : null,
                    getContext().getString(R.string.no_network_title),
                    getContext().getString(R.string.no_network_sub_text),
                    getContext().getString(R.string.OK)
                    , "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            mNewsAdapter.setOnLoadMoreListener(NewsFragment.this);
                            mNewsAdapter.remove(null);

                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }


    @Override
    public void onNewsResponseReceived(NewsData newsData) {

        requestInProgress = false;
        // The guard is cleared first so a later call can proceed. The method then returns if the
        // fragment is detached, because the view and getString calls below need an attached
        // fragment.
        if (!isAdded()) return;
        if (newsData.getError() == null) {
            // Only error-free responses update the stored news data. A first page replaces it and
            // a later page is appended to it.
            NewsData storedNews = DataBuilder.getInstance().getNewsData();
            if (this.start == 0 || storedNews == null || storedNews.getNewsList() == null) {
                DataBuilder.getInstance().setNewsData(newsData);
            } else if (newsData.getNewsList() != null) {
                storedNews.getNewsList().addAll(newsData.getNewsList());
            }
            List<NewsModel> news = newsData.getNewsList();
            if (news != null && news.size() != 0) {


                // A refresh in progress means this response replaces everything. The list, adapter
                // and count are emptied before the new items are appended.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mNewsList.clear();
                    mNewsAdapter.removeAll();
                    loadCount = 0;

                }

                mNewsList.addAll(news);
                updateList(mNewsList);

            } else if (this.start != 0) {
                // An empty later page removes the placeholder and allows refresh again, but leaves
                // load-more detached, so paging stops there.
                mNewsAdapter.remove(null);
                mSwipeRefreshLayout.setEnabled(true);
            } else {

                // An empty first page shows the no-news view and detaches paging.
                mNewsAdapter.remove(null);

                mNewsAdapter.setOnLoadMoreListener(null);
                Utils.setErrorView(mRecyclerView,
                        mEmptyView,
                        getActivity(),
                        getActivity() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_news_error) : null,
                        getString(R.string.no_news),
                        getString(R.string.come_back_later), "", true);
            }
        } else {
            // On an error response the placeholder and paging are removed. With nothing shown, the
            // error replaces the list; otherwise the list stays and the error appears without
            // replacing it.
            mNewsAdapter.remove(null);
            mNewsAdapter.setOnLoadMoreListener(null);
            if (null != newsData && null != newsData.getError()) {
                if (mNewsList.size() == 0) {

                    ApiErrorHandler.showError(getActivity(), newsData.getError(), mRecyclerView, mEmptyView,
                            true,
                            false);
                } else {
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    ApiErrorHandler.showError(getActivity(), newsData.getError(), null);
                }
            } else {
                Utils.setErrorView(mRecyclerView,
                        mEmptyView,
                        getActivity(),
                        getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_news_error) : null,
                        getString(R.string.no_news),
                        getString(R.string.come_back_later), "", true);
            }

        }

    }

    public void makeNewsApiCall() {
        // Returns at once while a request is pending, so repeated taps or refreshes send only one
        // request.
        if (requestInProgress)
            return;


        if (mobile.en.com.educationalnetworksmobile.utils.NetworkUtil.isConnectionAvailable(getActivity())) {
            requestInProgress = true;
            mSwipeRefreshLayout.setEnabled(false);
            mNewsAdapter.setOnLoadMoreListener(null);
            // The null placeholder is removed by whichever callback handles the response.
            mNewsAdapter.add(null);
            mNewsHelper.getNews(this, this.mParamsMap, this.start, end, mEmptyView, mRecyclerView, true, mSwipeRefreshLayout);

        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            // Offline on the first page, the error view with a try-again label replaces the list.
            // On a later page the list stays, and a dialog appears whose OK button calls
            // scrollTo(0, 0) on the list.
            if (this.start == 0) {

                Utils.setErrorView(mRecyclerView,
                        mEmptyView,
                        getActivity(),
                        getActivity() != null ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep) : null,
                        getActivity().getString(R.string.no_network_title),
                        getActivity().getString(R.string.no_network_sub_text),
                        getActivity().getString(R.string.try_again),
                        false);
            } else {
                DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep),
                        getActivity().getString(R.string.no_network_title),
                        getActivity().getString(R.string.no_network_sub_text),
                        getActivity().getString(R.string.OK)
                        , "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                mRecyclerView.scrollTo(0, 0);
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            }
        }
    }
}
