/*
 * Shows a swipeable pager of news stories, one page per item of the list passed in the launching
 * intent. The activity first drops list items whose title or summary contains certain keywords,
 * then builds one placeholder wrapper per remaining item. It loads the tapped story's details from
 * the DataBuilder cache or through NewsDetailsHelper, and fetches each other page's details on a
 * worker thread when that page is selected, then rebuilds the pages. Each NewsDetailFragment picks
 * a plain layout or a collapsing banner layout from its image widths, then fills the image grid,
 * attachments, link and share menu. Page setup shares static state (topImageSize, imagesCount,
 * Utils.bannerImagePath, Constants.isImageLoaded), so decideTopImage must run before the banner
 * loop and decideAndSetLayout before addListofImages.
 */
package mobile.en.com.educationalnetworksmobile.modules.news;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ImageListAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.helpers.NewsDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Acts as the pager host and as the listener for the first details request. It keeps
 * newsDetailList index-aligned with newsModels, and the adapter reads both lists by the same
 * position.
 */
public class NewsDetailsActivitySwipe extends BaseActivity implements NewsDetailsHelper.OnNewsDetailsResponseReceived {

    Window window;
    /**
     * Holds one width per image of the page last checked by decideTopImage, with 0 for an image
     * whose width is missing. The list is static, so every page overwrites it, and it must be read
     * right after decideTopImage fills it.
     */
    public static ArrayList<Integer> topImageSize = new ArrayList<>();
    public static boolean isloading = true;
    private ViewPager viewPager;
    private ArrayList<NewsModel> newsModels;
    private int position;
    private NewsDetailsHelper mNewsDetailsHelper;
    private Bundle bundle;
    private HashMap<String, String> mParamsMap;
    private ArrayList<NewsDetailsWrapper> newsDetailList;
    private NewsModel mNews;
    private HomescreenItem mHomescreenItem;
    private SectionsPagerAdapter sectionsPagerAdapter;
    private Bundle dataBundle;
    private View errorView;
    /**
     * Static image count shared by every page. The setup methods read it to size the image grid
     * before addListofImages updates it, so they see whatever value the last writer left, possibly
     * from another page.
     */
    private static int imagesCount = 0;
    static boolean isLoadingProgress = true;
    public int scrollState = -1;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Both intent bundles are required: a missing "bundle_id_news" or "bundle_id_params" extra
     * makes the unchecked reads below throw. The selected story's position in the filtered list is
     * worked out before any layout is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setAppTheme(getApplicationContext(), Constants.CURRENT_THEME);
        mNewsDetailsHelper = new NewsDetailsHelper(this);
        // One bundle carries the tapped story, the home-screen item and the full story list; the
        // other carries the request parameters that are sent with every details request.
        bundle = getIntent().getBundleExtra("bundle_id_news");
        Bundle paramsBundle = getIntent().getBundleExtra("bundle_id_params");
        mNews = bundle.getParcelable("news_details");
        mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");
        mParamsMap = (HashMap<String, String>) paramsBundle.getSerializable("params");
        newsModels = (ArrayList<NewsModel>) bundle.getSerializable("news_list");
        newsDetailList = new ArrayList<>();
        // Filtering runs before the wrappers are built, so positions in newsDetailList and
        // newsModels refer to the same filtered list.
        if (newsModels != null) {
            Iterator<NewsModel> iter = newsModels.iterator();

            while (iter.hasNext()) {
                NewsModel newsModel = iter.next();
                try {
                    // Keyword filtering is skipped only when Constants.mLatestVersionName equals
                    // that exact value, compared ignoring case.
                    if (!Constants.mLatestVersionName.equalsIgnoreCase("3.0.5.050721-iamschool"))
                    if (newsModel.getTitle().trim().toLowerCase().contains("covid") ||
                            newsModel.getTitle().trim().toLowerCase().contains("corona") ||
                            newsModel.getTitle().trim().toLowerCase().contains("covic") ||
                            newsModel.getSummary().trim().toLowerCase().contains("covid") ||
                            newsModel.getSummary().trim().toLowerCase().contains("corona") ||
                            newsModel.getSummary().trim().toLowerCase().contains("covic")) {
                        // Removal goes through the iterator so the list can shrink while it is
                        // walked. An item with a null title or summary throws inside the try, is
                        // logged, and stays in the list.
                        iter.remove();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Each non-null story gets a wrapper holding its record id and an empty NewsDetails,
            // marked not fetched. A null entry gets no wrapper, which would shift later wrapper
            // positions against newsModels.
            for (int i = 0; i < newsModels.size(); i++) {
                if (newsModels.get(i) != null) {
                    NewsDetailsWrapper wrapper = new NewsDetailsWrapper();
                    wrapper.setRecId(newsModels.get(i).getRecId());
                    wrapper.setNewsDetails(new NewsDetails());
                    newsDetailList.add(wrapper);
                    // Record ids match ignoring case. When no id matches, position keeps its
                    // default of 0, so the pager opens on the first story.
                    if (newsModels.get(i).getRecId().equalsIgnoreCase(mNews.getRecId()))
                        position = i;
                }
            }
        }

        setContentView(R.layout.activity_news_details_swipe);
        viewPager = findViewById(R.id.news_pager);
        errorView = findViewById(R.id.included_error_layout);

        // The pager background follows the theme: black when Constants.CURRENT_THEME is 20, white
        // otherwise.
        if (Constants.CURRENT_THEME == 20) {
            viewPager.setBackground(ContextCompat.getDrawable(NewsDetailsActivitySwipe.this, R.color.color_black));
        } else {
            viewPager.setBackground(ContextCompat.getDrawable(NewsDetailsActivitySwipe.this, R.color.md_white_1000));
        }
        // Nothing is loaded when the tapped story has no record id. A cached NewsDetails from
        // DataBuilder is shown at once; otherwise the id is parsed as an int and requested, with
        // this activity as the listener.
        if (mNews != null && !TextUtils.isEmpty(mNews.getRecId())) {
            if (DataBuilder.getInstance().getNewsDetails() != null)
                loadnewsDetails(DataBuilder.getInstance().getNewsDetails());
            else
                mNewsDetailsHelper.getNewsDetails(this, Integer.parseInt(mNews.getRecId()), mParamsMap, viewPager, errorView);

        }

    }

    /**
     * Caches the first response in DataBuilder before showing it, so a later onCreate reuses it
     * instead of requesting again.
     */
    @Override
    public void onNewsDetailsResponseReceived(NewsDetails newsDetails) {
        DataBuilder.getInstance().setNewsDetails(newsDetails);
        loadnewsDetails(newsDetails);
    }


    /**
     * Shows the first story's details and sets up the pager; a null response or one carrying an
     * error shows an error dialog instead. On success the pager starts on the tapped story, and
     * other stories load as their pages are selected.
     */
    public void loadnewsDetails(NewsDetails newsDetails) {
        if (newsDetails != null && newsDetails.getError() == null) {
            if (newsDetails.getSummary() != null) {
                // Blank-line pairs are removed from the summary outright; for example "a\n\nb"
                // becomes "ab".
                newsDetails.setSummary(newsDetails.getSummary().replaceAll("\\n\\n", ""));
            }
            if (newsDetails.getStory() != null) {
                // In the story each blank-line pair becomes one newline, so "a\n\nb" becomes
                // "a\nb".
                newsDetails.setStory(newsDetails.getStory().replaceAll("\\n\\n", "\n"));
            }

            // The pager and the error layout share the screen, so making the pager visible again
            // also hides the error layout.
            if (viewPager.getVisibility() == View.GONE) {
                viewPager.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
            // The details are stored in the matching wrapper before the adapter exists, so the
            // first set of pages already holds the tapped story.
            setNewsDetailsInformation(newsDetails);
            // A new adapter and page listener are attached on every call. Pages read
            // newsDetailList, so a story with an empty placeholder shows its progress state until
            // it is fetched.
            sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(sectionsPagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                // Selecting a page whose wrapper is not yet fetched starts a background request
                // for it. A fetched wrapper is never requested again.
                @Override
                public void onPageSelected(int i) {
                    if (newsDetailList.get(i) != null && !newsDetailList.get(i).isFetched()) {
                        fetchItem(i);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            // Jumps to the tapped story worked out in onCreate.
            viewPager.setCurrentItem(position);
        } else {
            // Passes null as the error when the response itself is null. Pressing OK finishes the
            // activity; cancel does nothing.
            ApiErrorHandler.showError(NewsDetailsActivitySwipe.this, newsDetails != null ? newsDetails.getError() : null, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    NewsDetailsActivitySwipe.this.finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    private void fetchPreviousNext(int itemPosition) {
        if ((itemPosition - 1) >= 0 && !newsDetailList.get(itemPosition - 1).isFetched()) {
            fetchItem(itemPosition - 1);
        }
        if ((itemPosition + 1) < newsDetailList.size() && !newsDetailList.get(itemPosition + 1).isFetched()) {
            fetchItem(itemPosition + 1);
        }
    }

    /**
     * Requests one story's details on a worker thread, then applies the result on the UI thread
     * through viewPager.post, because views and the adapter must only be touched there. The
     * position indexes newsModels, so it must be valid for the filtered list.
     */
    private void fetchItem(final int position) {
        ExecutorService executor = Executors.newFixedThreadPool(5);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                mNewsDetailsHelper.getNewsDetails1(new NewsDetailsHelper.OnNewsDetailsResponseReceived() {
                    @Override
                    public void onNewsDetailsResponseReceived(final NewsDetails newsDetails) {
                        // The callback may arrive off the UI thread, so every update to the
                        // wrappers and pages is posted to the pager.
                        viewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                // Stores the result in the wrapper with the same record id and
                                // marks it fetched, so onPageSelected does not request that story
                                // again.
                                setNewsDetailsInformation(newsDetails);
                                // Because getItemPosition returns POSITION_NONE, this rebuilds
                                // every page, and each new page reads its details from the updated
                                // wrappers.
                                sectionsPagerAdapter.notifyDataSetChanged();
                                // getItem builds a new fragment from the updated wrapper, and
                                // refresh switches it from its progress state to its content
                                // state.
                                NewsDetailFragment fragmentToBeRefreshed = (NewsDetailFragment) sectionsPagerAdapter.getItem(position);
                                fragmentToBeRefreshed.refresh();
                            }
                        });
                    }

                    @Override
                    public void onFailure() {

                    }
                }, Integer.parseInt(newsModels.get(position).getRecId()), mParamsMap, null, LayoutInflater.from(NewsDetailsActivitySwipe.this).inflate(R.layout.error_layout, null));
            }
        });
    }

    /**
     * Copies a response into every wrapper whose record id matches it ignoring case and marks each
     * as fetched; several matches are all updated. A null response or list changes nothing, and a
     * response with a null RECID throws.
     */
    private void setNewsDetailsInformation(NewsDetails newsDetails) {
        if (newsDetailList != null && newsDetails != null) {
            for (int i = 0; i < newsDetailList.size(); i++) {
                // The response's RECID is the receiver, so it must not be null; a wrapper's null
                // record id simply does not match.
                if (newsDetails.getRECID().equalsIgnoreCase(newsDetailList.get(i).getRecId())) {
                    NewsDetailsWrapper wrapper = newsDetailList.get(i);
                    wrapper.setNewsDetails(newsDetails);
                    wrapper.setFetched(true);
                }
            }
        }
    }

    /**
     * Pairs a story's record id with its details and a flag recording whether the details came
     * from the server or are still the empty placeholder.
     */
    private class NewsDetailsWrapper {
        private NewsModel newsModel;
        private String recId;
        private NewsDetails newsDetails;

        /**
         * False until setNewsDetailsInformation stores a response; the fetch logic checks it to
         * avoid repeat requests.
         */
        private boolean fetched;

        public String getRecId() {
            return recId;
        }

        public boolean isFetched() {
            return fetched;
        }

        public void setFetched(boolean fetched) {
            this.fetched = fetched;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public NewsDetails getNewsDetails() {
            return newsDetails;
        }

        public void setNewsDetails(NewsDetails newsDetails) {
            this.newsDetails = newsDetails;
        }
    }

    /**
     * State-saving pager adapter whose pages are built from newsDetailList and newsModels at the
     * same index.
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call makes a new fragment holding the wrapper's current details, the shared
            // news bundle, the home-screen item and that story's short and web-view URLs. Options
            // menus are enabled so the page's toolbar gets the share menu.
            NewsDetailFragment newsDetailFragment = NewsDetailFragment.newInstance(newsDetailList.get(position).getNewsDetails(), bundle, mHomescreenItem, newsModels.get(position).getShortURL(), newsModels.get(position).getWebViewURL());
            newsDetailFragment.setHasOptionsMenu(true);
            return newsDetailFragment;
        }

        /**
         * Returning POSITION_NONE for every page makes notifyDataSetChanged drop and rebuild all
         * pages instead of keeping stale ones.
         */
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Pages restored after the process was killed carry no details, so they are not reused and
         * fresh pages are built from getItem. On rotation the retained pages keep their details
         * and are restored as usual, so they do not pile up.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            if (state != null) {
                Bundle savedPages = (Bundle) state;
                savedPages.setClassLoader(loader);
                for (String key : savedPages.keySet()) {
                    // FragmentStatePagerAdapter saves each page's fragment under a key starting
                    // with "f", so only those entries are looked up as pages.
                    if (key.startsWith("f")) {
                        Fragment page = getSupportFragmentManager().getFragment(savedPages, key);
                        // One restored page without details is enough to skip restoring every
                        // saved page.
                        if (page instanceof NewsDetailFragment && ((NewsDetailFragment) page).newsDetails == null) {
                            return;
                        }
                    }
                }
            }
            // Reached only when every saved page still holds its details, or when there is no
            // saved state.
            super.restoreState(state, loader);
        }

        @Override
        public int getCount() {
            // One page per wrapper, so items dropped by the keyword filter get no page.
            return newsDetailList.size();
        }
    }

    /**
     * A failed first request triggers no action here.
     */
    @Override
    public void onFailure() {

    }

    /**
     * One story page. It keeps its details in fields set by newInstance and survives configuration
     * changes through setRetainInstance, since those fields are not saved in arguments. It
     * inflates either the plain or the collapsing layout, and the view fields point into whichever
     * was inflated last.
     */
    public static class NewsDetailFragment extends Fragment implements Toolbar.OnMenuItemClickListener {

        private Bundle bundle;
        private HomescreenItem mHomescreenItem;
        public RecyclerView mLinearLayoutImages;
        private ImageView mImageView;
        private TextView mtextTitle;
        WebView mwebview;
        LinearLayout progressbarlayout;
        private TextView mTextSummary;
        private TextView mTextStory;
        private RelativeLayout mEmptyView;
        private TextView mTextViewLink;
        private TextView attachments;
        private Toolbar toolbar;
        private RelativeLayout mBottomBarLayout;
        private LinearLayout progressBar;
        public ArrayList<ImagesInfo> mAlbumPhotos = new ArrayList<>();
        private ImageListAdapter mAdapter;
        private View coordinatorLayout;
        private View mScrollView;
        /**
         * Number of columns in the image grid once there are more than three images.
         */
        private final int gridColumns = 2;
        LinearLayout LayoutPlaceholder;
        private View view;
        private ActivityNewsDetailsLayoutWhitethemeBinding bindingNormal;
        private ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding bindingFull;
        private LayoutInflater layoutInflater;
        private ShimmerFrameLayout mRelativeLayoutImageHolder;
        private ArrayList<String> imageUrls;
        private ViewGroup container;
        /**
         * Layout modes returned by decideAndSetLayout and read by addListofImages; 0 means setup
         * threw.
         */
        private static final int FULL_SCREEN = 1;
        private static final int NORMAL_MODE = 2;
        /**
         * Null only for a fragment created by the framework without newInstance; such a page draws
         * no view at all.
         */
        private NewsDetails newsDetails;
        private String webViewUrl;
        private String shortUrl;

        public NewsDetailFragment() {
        }

        /**
         * Builds a page holding its data in fields instead of arguments, which is why the
         * adapter's restoreState checks for a null newsDetails.
         */
        public static NewsDetailFragment newInstance(NewsDetails newsDetails, Bundle bundle, HomescreenItem mHomescreenItem, String shortUrl, String webViewUrl) {
            NewsDetailFragment fragment = new NewsDetailFragment();
            fragment.setNewsDetails(newsDetails, bundle, mHomescreenItem, shortUrl, webViewUrl);
            return fragment;
        }

        /**
         * Stores the page's data without touching any view; views read it later in onCreateView.
         */
        public void setNewsDetails(NewsDetails newsDetails, Bundle bundle, HomescreenItem mHomescreenItem, String shortUrl, String webViewUrl) {
            this.newsDetails = newsDetails;
            this.bundle = bundle;
            this.mHomescreenItem = mHomescreenItem;
            this.shortUrl = shortUrl;
            this.webViewUrl = webViewUrl;
        }

        @Override
        public void onViewCreated(View v, Bundle savedInstanceState) {
            super.onViewCreated(v, savedInstanceState);
            // Requests options menu callbacks once the view exists, so the toolbar menu is built
            // in onCreateOptionsMenu.
            setHasOptionsMenu(true);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            // The toolbar is null until a layout is inflated. Clearing before inflating keeps
            // repeat calls from adding the share item twice.
            if (toolbar != null) {
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.news_details_menu);
                toolbar.setOnMenuItemClickListener(this);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
        }


        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The retained instance keeps newsDetails and the URLs across rotation, since they are
            // held only in fields.
            setRetainInstance(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Returning no view leaves the page blank instead of trying to bind missing details.
            if (newsDetails == null) {
                return null;
            }
            ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
            layoutInflater = LayoutInflater.from(getActivity());
            // The layout must be chosen first: it inflates the views, sets Utils.bannerImagePath
            // and imagesCount, and addListofImages depends on all three.
            int layout = decideAndSetLayout(newsDetails);
            addListofImages(newsDetails, layout);
            // The attachments label is shown only when the files list has at least one entry;
            // otherwise it is hidden.
            if (newsDetails.getFiles() != null && newsDetails.getFiles().getFiles() != null && newsDetails.getFiles().getFiles().size() > 0) {
                if (newsDetails.getFiles().getFiles().size() > 0) {
                    String attachment = "Attachments (" + newsDetails.getFiles().getFiles().size() + ")";
                    SpannableString spannableString = new SpannableString(attachment);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.9f);
                    // The span starts at index 11, right after "Attachments". For 3 files the text
                    // is "Attachments (3)" and " (3)" is drawn at 90% size.
                    spannableString.setSpan(relativeSizeSpan, 11, attachment.length(), 0);
                    attachments.setText(spannableString);
                    attachments.setTextColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.attachments_color)));
                    CalligraphyUtils.applyFontToTextView(getActivity(), attachments, "fonts/roboto_medium.ttf");
                    // This analytics hit is sent each time the view is built, not on tap; the tap
                    // sends its own hit below.
                    Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", newsDetails.getTitle(), "Attachments");
                    attachments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the attachments screen with the files' path and list; the list
                            // is cast to Serializable, so its runtime type must be serializable.
                            if (newsDetails.getFiles().getFiles() != null) {
                                Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", newsDetails.getFiles().getPath(), "Attachments");
                                Intent zoomIntent = new Intent(getActivity(), AttachmentsActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PATH", newsDetails.getFiles().getPath());
                                bundle.putSerializable("FILES", (Serializable) newsDetails.getFiles().getFiles());
                                zoomIntent.putExtra("BUNDLE", bundle);
                                startActivity(zoomIntent);
                            }
                        }
                    });
                }

            } else {
                // With no files the label is hidden and gets no click handler.
                attachments.setVisibility(View.GONE);

            }
            return view;
        }

        /**
         * Builds the collapsing layout with a large banner image. Every view field is rebound to
         * this layout, the toolbar title appears only when the bar is fully collapsed, and refresh
         * runs last so the progress or content state matches the details.
         */
        private void setUpForFullScreen() {
            ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
            Window w = getActivity().getWindow();
            WindowManager.LayoutParams attributes = w.getAttributes();
            // Clears the translucent status bar flag and lays content out behind the status bar,
            // so the banner can extend under it.
            attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            w.setAttributes(attributes);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // On Lollipop and later the status bar takes the theme's primary color.
                w.setStatusBarColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.primaryThemeColor)));
            }
            // The fragment's container field is never assigned, so container is null and the
            // inflated view is not attached here; it is attached when onCreateView returns it.
            bindingFull = DataBindingUtil.inflate(layoutInflater, R.layout.activity_news_details_layout_collapsible_whitetheme, container, false);
            view = bindingFull.getRoot();
            coordinatorLayout = view.findViewById(R.id.details_holder);
            progressBar = view.findViewById(R.id.progress_bar);
            mLinearLayoutImages = view.findViewById(R.id.ll_images_holder);
            mImageView = view.findViewById(R.id.img_news);
            mtextTitle = view.findViewById(R.id.text_title);
            mScrollView = view.findViewById(R.id.scroll_view);
            mTextSummary = view.findViewById(R.id.text_summary);
            mTextStory = view.findViewById(R.id.text_story);
            mEmptyView = view.findViewById(R.id.included_error_layout);
            attachments = view.findViewById(R.id.text_attachments);
            mTextViewLink = view.findViewById(R.id.txt_link);
            mBottomBarLayout = view.findViewById(R.id.rl_bottom_bar);
            mwebview = view.findViewById(R.id.webview);
            progressbarlayout = view.findViewById(R.id.progress_bar_layout);
            LayoutPlaceholder = view.findViewById(R.id.ll_placeholder);
            setSummaryFontStyle(newsDetails);
            mRelativeLayoutImageHolder = view.findViewById(R.id.rl_image_holder);

            // When Constants.CURRENT_THEME is 20, text turns white and the link text turns grey;
            // otherwise only the link colour of the story and summary changes.
            if (Constants.CURRENT_THEME == 20) {
                mtextTitle.setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextSummary.setTextColor(getResources().getColor(R.color.md_white_1000));
                ((TextView) view.findViewById(R.id.text_date)).setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextStory.setTextColor(getResources().getColor(R.color.md_white_1000));
                attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextViewLink.setTextColor(getResources().getColor(R.color.color_8E8C9C));
                mTextStory.setLinkTextColor(getResources().getColor(R.color.md_white_1000));
                mTextSummary.setLinkTextColor(getResources().getColor(R.color.md_white_1000));

            } else {
                mTextStory.setLinkTextColor(getResources().getColor(R.color.color_004196));
                mTextSummary.setLinkTextColor(getResources().getColor(R.color.color_004196));
            }
            mAlbumPhotos = new ArrayList<>();
            String summary = mTextSummary.getText().toString().replaceAll("\\n", "");
            String story = mTextStory.getText().toString().replaceAll("\\n", "");
            Log.v("test*****", "TEst data....." + mTextSummary.getText().toString());
            // imagesCount here is the total image count set by decideAndSetLayout, so an adapter
            // is made only for two or more images; with fewer, mAdapter keeps its earlier value,
            // which is null on a new page.
            if (imagesCount > 1) {
                mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            }


            // Hands the web view, its progress layout and its placeholder to DataBindingUtils
            // together with the story's external content.
            DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, newsDetails.getExternalContent());
            mTextViewLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.putExtra("webview_link", newsDetails.getUrl());
                    i.putExtra("actionbar_title", newsDetails.getUrl());
                    i.putExtra("is_url_complete", (newsDetails.getUrl().startsWith("http://") || newsDetails.getUrl().startsWith("https://") || newsDetails.getUrl().startsWith("www.")));
                    i.putExtra("is_backstack", false);
                    startActivity(i);
                }
            });

            // The list is replaced again, so an adapter made here is built on the list that
            // addListofImages fills later.
            mAlbumPhotos = new ArrayList<>();
            if (imagesCount > 1) {
                mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            }
            /**
             * Adding Images to Recycler View
             */
            mLinearLayoutImages.setHasFixedSize(true);
            Log.v("DATA......", "DASHBOARD IMAGES..FULL SCREEN." + mAlbumPhotos.size());

            StaggeredGridLayoutManager layoutManager;

            // One column when imagesCount is 3 or less, otherwise gridColumns; for example 4
            // images give two columns. The second constructor argument, 1, is vertical
            // orientation.
            if (imagesCount - 1 <= 2) {
                DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                int width = dm.widthPixels;
                layoutManager = new StaggeredGridLayoutManager(1, 1);
            } else
                layoutManager = new StaggeredGridLayoutManager(gridColumns, 1);
            /**
             * Removing initial layout gap before item added in startGap staggered grid Layout
             */
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mLinearLayoutImages.setLayoutManager(layoutManager);
            mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());

            mLinearLayoutImages.setAdapter(mAdapter);

            CircularProgressView circularProgressView = (CircularProgressView) view.findViewById(R.id.progress_bar1);
            circularProgressView.setColor(ContextCompat.getColor(view.getContext(), ViewUtils.getThemeColorResId(view.getContext().getTheme(), R.attr.color_progress_loader)));

            // The toolbar title is empty unless the story was not opened from the dashboard and
            // the home-screen item has a title.
            toolbar = view.findViewById(R.id.toolbar_news);

            String toolbarTitle = null;
            if (!bundle.getBoolean("is_from_dashboard")) {
                if (mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                    toolbarTitle = mHomescreenItem.getTitle();
                }
            }
            NavigationActivity.screenGoogleAnalystics(getActivity(), toolbarTitle);
            if (toolbar != null) {
                toolbar.setTitle("");
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                Drawable upArrow = ContextCompat.getDrawable(getActivity(), R.drawable.abc_ic_ab_back_material);
                if (upArrow != null) {
                    upArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                    if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
                    }
                }
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.navigation_bar_title);
                collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
                AppBarLayout appBarLayout = view.findViewById(R.id.appbar_layout);

                if (Constants.CURRENT_THEME == 20) {
                    collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                }
                String titleForToolbar = toolbarTitle;
                // Shows the title only when the bar is fully collapsed: with a scroll range of
                // 400, an offset of -400 shows it and -399 hides it.
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        int scrollRange = appBarLayout.getTotalScrollRange();
                        if (Math.abs(verticalOffset) - scrollRange == 0) {
                            collapsingToolbarLayout.setTitle(titleForToolbar);
                        } else {
                            collapsingToolbarLayout.setTitle("");
                        }
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
            }
            // Runs after all views are bound so the progress or content state matches the current
            // details.
            refresh();
        }

        /**
         * Switches the page between its states: a null title shows only the progress bar, any
         * title shows the content and bottom bar and pushes pending data-binding updates to the
         * views. Only view fields set by a setup method are touched.
         */
        public void refresh() {
            if (newsDetails.getTitle() == null) {
                ViewUtils.hideTheViews(coordinatorLayout, mBottomBarLayout);
                ViewUtils.showTheViews(progressBar);
            } else {
                ViewUtils.hideTheViews(progressBar);
                ViewUtils.showTheViews(coordinatorLayout, mBottomBarLayout);
                if (bindingNormal != null) {
                    bindingNormal.executePendingBindings();
                }
                if (bindingFull != null) {
                    bindingFull.executePendingBindings();
                }
            }
        }

        /**
         * Builds the plain layout, used when there is no image or none wide enough for a banner.
         * The window is set up as in full-screen mode; tapping the top image opens it in
         * PhotoDetailActivity, and the toolbar title goes in a separate text view.
         */
        private void setUpForNormalMode() {
            ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
            Window w = getActivity().getWindow();
            WindowManager.LayoutParams attributes = w.getAttributes();
            attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            w.setAttributes(attributes);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setStatusBarColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColorResId(getActivity().getTheme(), R.attr.primaryThemeColor)));
            }

            // As in full-screen mode, container is null, so the inflated view is attached when
            // onCreateView returns it.
            bindingNormal = DataBindingUtil.inflate(layoutInflater, R.layout.activity_news_details_layout_whitetheme, container, false);

            view = bindingNormal.getRoot();
            mLinearLayoutImages = view.findViewById(R.id.ll_images_holder);
            mImageView = view.findViewById(R.id.img_news);
            mtextTitle = view.findViewById(R.id.text_title);
            mScrollView = view.findViewById(R.id.scroll_view);
            mTextSummary = view.findViewById(R.id.text_summary);
            mTextStory = view.findViewById(R.id.text_story);
            mEmptyView = view.findViewById(R.id.included_error_layout);
            attachments = view.findViewById(R.id.text_attachments);
            mTextViewLink = view.findViewById(R.id.txt_link);
            progressBar = view.findViewById(R.id.progress_bar);
            mRelativeLayoutImageHolder = view.findViewById(R.id.rl_image_holder);
            setSummaryFontStyle(newsDetails);
            mwebview = view.findViewById(R.id.webview);
            progressbarlayout = view.findViewById(R.id.progress_bar_layout);
            LayoutPlaceholder = view.findViewById(R.id.ll_placeholder);
            CircularProgressView circularProgressView = view.findViewById(R.id.progress_bar1);
            circularProgressView.setColor(ContextCompat.getColor(view.getContext(), ViewUtils.getThemeColorResId(view.getContext().getTheme(), R.attr.color_progress_loader)));

            mAlbumPhotos = new ArrayList<>();
            if (imagesCount > 1) {
                mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            }


            AppBarLayout appBarLayout = view.findViewById(R.id.appbar_layout);
            ViewUtils.animateAppBar(appBarLayout);

            /**
             * Image click opens the zoom view
             */
            mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            // Opens the zoom view with the path held in Utils.bannerImagePath when tapped. The
            // field is static, so it holds the path set by the last page that chose a banner.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent zoomIntent = new Intent(getActivity(), PhotoDetailActivity.class);
                    zoomIntent.putExtra("CURRENT_SELECTION", 0);
                    zoomIntent.putExtra("from", "bannerimage");
                    ArrayList<String> imageUrls = new ArrayList<>();
                    imageUrls.add(Utils.bannerImagePath);
                    zoomIntent.putStringArrayListExtra("IMAGE_URLS", imageUrls);
                    startActivity(zoomIntent);

                }
            });
            String summary = mTextSummary.getText().toString().replaceAll("\\n", "");
            String story = mTextStory.getText().toString().replaceAll("\\n", "");

            DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, newsDetails.getExternalContent());
            mTextViewLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.putExtra("webview_link", newsDetails.getUrl());
                    i.putExtra("actionbar_title", newsDetails.getUrl());
                    i.putExtra("is_url_complete", (newsDetails.getUrl().startsWith("http://") || newsDetails.getUrl().startsWith("https://") || newsDetails.getUrl().startsWith("www.")));
                    i.putExtra("is_backstack", false);
                    startActivity(i);
                }
            });

            mLinearLayoutImages.setHasFixedSize(true);

            StaggeredGridLayoutManager layoutManager;
            // Same column rule as in full-screen mode: one column up to 3 images, two after that.
            if (imagesCount - 1 <= 2) {
                layoutManager = new StaggeredGridLayoutManager(1, 1);
            } else {
                layoutManager = new StaggeredGridLayoutManager(gridColumns, 1);
            }
            /**
             * Removing initial layout gap before item added in startGap staggered grid Layout
             */
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mLinearLayoutImages.setLayoutManager(layoutManager);
            mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());

            mLinearLayoutImages.setAdapter(mAdapter);
            toolbar = view.findViewById(R.id.toolbar_news);
            TextView toolbarTitle = view.findViewById(R.id.toolbar_title);
            CircularProgressView circularProgressView1 = (CircularProgressView) view.findViewById(R.id.progress_bar1);
            circularProgressView1.setColor(ContextCompat.getColor(view.getContext(), ViewUtils.getThemeColorResId(view.getContext().getTheme(), R.attr.color_progress_loader)));
            if (toolbar != null) {
                toolbar.setTitle("");
                // The toolbar title is set only when the story was not opened from the dashboard
                // and the home-screen item has a title.
                if (!bundle.getBoolean("is_from_dashboard")) {
                    if (mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                        toolbarTitle.setText(mHomescreenItem.getTitle());
                    }
                }
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                Drawable upArrow = ContextCompat.getDrawable(getActivity(), R.drawable.abc_ic_ab_back_material);
                if (upArrow != null) {
                    upArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                    if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
                    }
                }
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });
            }
            refresh();
        }

        /**
         * Chooses the layout, inflates it and binds the details. It returns NORMAL_MODE when there
         * are no images or none wider than 30% of the screen, FULL_SCREEN when a banner is chosen,
         * and 0 when anything throws.
         */
        private int decideAndSetLayout(NewsDetails newsDetails) {
            try {
                int index = 0;
                // A story without images gets the plain layout and never updates imagesCount, so
                // that count keeps its earlier value.
                if (newsDetails.getFiles() == null || newsDetails.getFiles().getImagesInfo() == null || newsDetails.getFiles().getImagesInfo().size() == 0) {
                    setUpForNormalMode();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mtextTitle.getLayoutParams();
                    // Margins are in pixels and apply only to the no-image case.
                    params.setMargins(55, -10, 0, 0);
                    mtextTitle.setLayoutParams(params);
                    bindingNormal.setNewsDetails(newsDetails);
                    if (bindingNormal.scrollView.getVisibility() == View.GONE) {
                        ViewUtils.showTheViews(mScrollView);
                        ViewUtils.hideTheViews(mEmptyView);
                        ViewUtils.hideTheViews(progressBar);
                    }
                    return NORMAL_MODE;
                }
                // Total image count, read by the setup methods to size the grid.
                imagesCount = newsDetails.getFiles().getImagesInfo().size();
                // decideTopImage also refills topImageSize and sets Utils.bannerImagePath, which
                // the loop below relies on.
                if (decideTopImage(newsDetails.getFiles().getImagesInfo()) == -1) {
                    setUpForNormalMode();
                    bindingNormal.setNewsDetails(newsDetails);
                    if (bindingNormal.scrollView.getVisibility() == View.GONE) {
                        ViewUtils.showTheViews(mScrollView);
                        ViewUtils.hideTheViews(mEmptyView);
                        ViewUtils.hideTheViews(progressBar);
                    }
                    return NORMAL_MODE;
                } else {
                    // The collapsing layout binds the details twice: once at the root and once on
                    // the included details holder.
                    setUpForFullScreen();
                    bindingFull.setNewsDetails(newsDetails);
                    bindingFull.detailsHolder.setNewsDetails(newsDetails);
                    int height = 0;

                    // Picks the first image with the largest width; widths [300, 700, 700] give
                    // index 1.
                    for (int i = 0; i < topImageSize.size(); i++) {
                        if (height < topImageSize.get(i)) {
                            height = topImageSize.get(i);
                            Utils.bannerImagePath = newsDetails.getFiles().getImagesInfo().get(i).getPath();
                            index = i;
                        }
                    }


                    // The chosen image's stored size drives the banner height; missing values fall
                    // back to screen-based defaults.
                    Integer width = newsDetails.getFiles().getImagesInfo().get(index).getWidth();
                    Integer height1 = newsDetails.getFiles().getImagesInfo().get(index).getHeight();
                    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                    int diplayWidth = dm.widthPixels;
                    // With a 1080-pixel screen, a missing width becomes 648 and a missing height
                    // becomes 388, so the banner keeps a 0.6 aspect.
                    if (width == null)
                        width = (int) (diplayWidth * 0.6);
                    if (height1 == null)
                        height1 = (int) (diplayWidth * 0.6 * 0.6);
                    // Scales the banner to full screen width while keeping the image's aspect
                    // ratio.
                    alterTopImageDimension(Resources.getSystem().getDisplayMetrics().widthPixels, width, height1);
                    Utils.bannerImagePath = newsDetails.getFiles().getImagesInfo().get(index).getPath();
                    Utils.setImageWithoutAlteration(mImageView, mRelativeLayoutImageHolder, getActivity(), newsDetails.getFiles().getImagesInfo().get(index));
                    // Constants.isImageLoaded is static and set elsewhere. A click handler is
                    // attached only when it is true, and it is reset at once so later pages do not
                    // reuse it.
                    if (Constants.isImageLoaded) {
                        mImageView.setOnClickListener(view -> {
                            Intent zoomIntent = new Intent(getActivity(), PhotoDetailActivity.class);


                            ArrayList<String> imageUrls = new ArrayList<>();
                            zoomIntent.putExtra("from", "bannerimage");
                            imageUrls.add(Constants.strimageURL);
                            zoomIntent.putStringArrayListExtra("IMAGE_URLS", imageUrls);
                            startActivity(zoomIntent);
                        });
                        Constants.isImageLoaded = false;
                    }
                    ViewUtils.hideTheViews(progressBar);
                    return FULL_SCREEN;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after an exception; addListofImages then follows its non-plain branch.
            return 0;
        }


        /**
         * Loads the top image in plain mode and prepares the album list of remaining images. Every
         * album path is made absolute, and spaces become %20. It depends on decideAndSetLayout
         * having set Utils.bannerImagePath and the view fields.
         */
        private void addListofImages(NewsDetails newsDetails, int layout) {
            if (newsDetails.getFiles() != null && newsDetails.getFiles().getImagesInfo() != null && newsDetails.getFiles().getImagesInfo().size() != 0) {
                //set top image first element of array.
                if (layout == NORMAL_MODE) {
                    // In plain mode the first image is always the top image, whatever its width.
                    Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, getActivity(), newsDetails.getFiles().getImagesInfo().get(0));
                    // Attaches the zoom handler only while Constants.isImageLoaded is true; the
                    // flag is reset on tap.
                    if (Constants.isImageLoaded) {
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent zoomIntent = new Intent(getActivity(), PhotoDetailActivity.class);
                                zoomIntent.putExtra("from", "bannerimage");
                                zoomIntent.putExtra("CURRENT_SELECTION", 0);
                                ArrayList<String> imageUrls = new ArrayList<>();
                                imageUrls.add(Constants.strimageURL);
                                zoomIntent.putStringArrayListExtra("IMAGE_URLS", imageUrls);
                                startActivity(zoomIntent);
                                Constants.isImageLoaded = false;
                            }
                        });
                    }
                }

                /*
                 * With more than one image, the ones other than the top image go into the album list.
                 */
                if (newsDetails.getFiles().getImagesInfo().size() > 1) {
                    // Images whose path is not the value held in Utils.bannerImagePath go into the
                    // album list.
                    if (layout == NORMAL_MODE) {
                        for (int i = 0; i < newsDetails.getFiles().getImagesInfo().size(); i++) {
                            if (Utils.bannerImagePath != newsDetails.getFiles().getImagesInfo().get(i).getPath()) {
                                mAlbumPhotos.add(newsDetails.getFiles().getImagesInfo().get(i));
                                Log.d("images size....", "image name..." + newsDetails.getFiles().getImagesInfo().get(i));
                            }

                        }
                        imagesCount = mAlbumPhotos.size();
                    } else {
                        // In full-screen mode the album is built the same way; the separate list
                        // of non-top images is not used afterwards.
                        int imagePosition = decideTopImage(newsDetails.getFiles().getImagesInfo());
                        ArrayList<ImagesInfo> array = new ArrayList<ImagesInfo>();
                        for (int i = 0; i < newsDetails.getFiles().getImagesInfo().size(); i++) {
                            if (Utils.bannerImagePath != newsDetails.getFiles().getImagesInfo().get(i).getPath()) {
                                mAlbumPhotos.add(newsDetails.getFiles().getImagesInfo().get(i));
                            }
                            Log.d("images size....", "image name..." + newsDetails.getFiles().getImagesInfo().get(i));
                            if (i != imagePosition) {
                                array.add(newsDetails.getFiles().getImagesInfo().get(i));
                            }
                        }
                        imagesCount = mAlbumPhotos.size();
                        Log.d("images size....", "image size..." + mAlbumPhotos.size());
                    }
                    for (int i = 0; i < mAlbumPhotos.size(); i++) {
                        if (!mAlbumPhotos.get(i).getPath().startsWith("http://") && !mAlbumPhotos.get(i).getPath().startsWith("https://") && !mAlbumPhotos.get(i).getPath().contains("www.")) {
                            mAlbumPhotos.get(i).setPath("http://" + EdunetPreferences.getInstance(getActivity()).getURL() + mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                        } else {
                            mAlbumPhotos.get(i).setPath(mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                        }
                    }
                    // Final album size, read by later grid sizing as the shared image count.
                    imagesCount = mAlbumPhotos.size();
                } else {
                    // A story with a single image hides the image grid and the progress bar.
                    ViewUtils.hideTheViews(mLinearLayoutImages);
                    ViewUtils.hideTheViews(progressBar);
                }

            }
        }


        /**
         * Records every width (0 for an image without one) and sets Utils.bannerImagePath to the
         * widest image. It returns -1 unless that width exceeds 30% of the screen. The returned
         * value is the number of times a new maximum was found, minus one.
         */
        private int decideTopImage(List<ImagesInfo> imageInfoList) {
            // Screen width comes from system display metrics, so it is the full screen width in
            // pixels.
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            int width = dm.widthPixels;
            // Clearing first makes topImageSize match only this list, index for index.
            topImageSize.clear();

            int position = -1;
            for (int i = 0; i < imageInfoList.size(); i++) {
                ImagesInfo imgObj = imageInfoList.get(i);
                // A null or non-positive width is recorded as 0, so it can never become the
                // widest.
                if (imgObj.getWidth() != null && imgObj.getWidth() > 0) {
                    int w = imgObj.getWidth();
                    topImageSize.add(w);
                } else {
                    topImageSize.add(0);
                }
            }
            int w = 0;
            position = -1;
            // Only a strictly larger width counts, so equal widths keep the first one as the
            // banner path.
            for (int i = 0; i < topImageSize.size(); i++) {
                if (w < topImageSize.get(i)) {
                    w = topImageSize.get(i);
                    Utils.bannerImagePath = imageInfoList.get(i).getPath();
                    Log.d("BANNER IMAGE PATH", "BANNER IMAGE PATH....." + Utils.bannerImagePath + "size" + w);
                    position++;
                }
            }

            // only an image wider than 30% of the screen is used as banner
            int bannerMinWidth = (int) (width * 0.3);
            // With a 1080-pixel screen the cutoff is 324: widths [200, 500, 0] return 1, while
            // [200, 300] return -1 but still leave the 300-wide image in Utils.bannerImagePath.
            if (w > bannerMinWidth) {
                return position;
            } else {
                return -1;
            }
        }

        /**
         * Sets the banner's layout params to screen width and a height keeping the image's ratio.
         * The image view's parent must use FrameLayout params, or the cast throws.
         */
        private void alterTopImageDimension(int screenWidth, int imageWidth, int imageHeight) {
            if (mImageView == null)
                return;

            FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) mImageView.getLayoutParams();
            if (parms != null) {
                parms.width = screenWidth;
                // Height is imageHeight times screenWidth over imageWidth: an 800 by 600 image on
                // a 1080-pixel screen gets a height of 810.
                parms.height = (int) (imageHeight / ((float) imageWidth / screenWidth));
            }
            mImageView.setLayoutParams(parms);

        }

        /**
         * When the story is empty, the summary takes the story's text style so it reads as the
         * body.
         */
        private void setSummaryFontStyle(NewsDetails newsDetails) {
            if (newsDetails != null) {
                try {
                    if (TextUtils.isEmpty(newsDetails.getStory())) {
                        mTextSummary.setTextAppearance(getActivity(), R.style.news_details_story);
                    } else if (TextUtils.isEmpty(newsDetails.getSummary())) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returns true when the storage write permission is held. On API 23 and later without it,
         * the permission is requested with request code 1 and false is returned at once; the
         * answer comes later through the activity's permission callback.
         */
        public boolean isStoragePermissionGranted() {
            if (Build.VERSION.SDK_INT >= 23) {
                if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return false;
                }
            } else { //permission is automatically granted on sdk<23 upon installation
                return true;
            }
        }

        /**
         * Any toolbar menu item shares the story and returns true. It builds share text and a
         * link, then opens a chooser with one targeted intent per app that handles plain text.
         */
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            if (newsDetails != null) {
                // Share text is the title and a newline, then the summary, or the story when there
                // is no summary.
                String title = "";
                if (newsDetails.getTitle() != null) {
                    title = newsDetails.getTitle() + "\n";
                }
                String summary = title;
                if (newsDetails.getSummary() != null) {
                    summary = summary + newsDetails.getSummary();
                }
                if (newsDetails.getStory() != null && newsDetails.getSummary() == null) {
                    summary = summary + newsDetails.getStory();
                }
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                String url = shortUrl;
                if (TextUtils.isEmpty(url)) {
                    url = webViewUrl;
                    url = url.replace("/m/", "/apps/");
                    if (!url.startsWith("http://") && !url.startsWith("https://") && !url.contains("www.")) {
                        url = "http://" + Constants.URL_DOMAIN + url;
                    }
                }

                // Nothing is shared when no link can be formed; the prefix check repeats so a
                // relative short URL is made absolute too.
                if (!TextUtils.isEmpty(url)) {
                    if (!url.startsWith("http://") && !url.startsWith("https://") && !url.contains("www.")) {
                        url = "http://" + Constants.URL_DOMAIN + url;
                    }

                    // The subject is the app name and the title.
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + newsDetails.getTitle());
                    if (newsDetails.getSummary() != null){
                        share.putExtra(Intent.EXTRA_TEXT, summary + "\n \n" +  url);
                    } else {
                        share.putExtra(Intent.EXTRA_TEXT, newsDetails.getTitle() + "\n \n" +  url);
                    }

                    // Each app able to take plain text gets its own intent, pinned to its package,
                    // and these are added to the chooser as initial intents.
                    List<Intent> targetedShareIntents = new ArrayList<Intent>();
                    share.setType("text/plain");
                    final PackageManager packageManager = getActivity().getPackageManager();
                    final List<ResolveInfo> resInfos = packageManager.queryIntentActivities(share, 0);
                    if (!resInfos.isEmpty()) {
                        for (ResolveInfo resInfo : resInfos) {
                            String packageName = resInfo.activityInfo.packageName;
                                Intent targetedShareIntent = new Intent(android.content.Intent.ACTION_SEND);
                                targetedShareIntent.setType("text/plain");
                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + newsDetails.getTitle());
                                // For this one package the text is the title and summary built
                                // above plus the link.
                                if (packageName.equalsIgnoreCase("com.twitter.android")) {
                                    if (newsDetails.getSummary() != null){
                                        targetedShareIntent.putExtra(Intent.EXTRA_TEXT, summary + "\n \n" +  url);
                                    } else {
                                        targetedShareIntent.putExtra(Intent.EXTRA_TEXT, summary + "\n \n" +  url);
                                    }
                                } else {
                                    // Every other app gets title, summary and story on separate
                                    // lines, then the link.
                                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, newsDetails.getTitle() + "\n" + newsDetails.getSummary() + "\n" + newsDetails.getStory() + "\n \n" + url);
                                }
                                targetedShareIntent.setPackage(packageName);
                                targetedShareIntents.add(targetedShareIntent);
                        }
                        // The base intent is what the chooser starts with, and the targeted
                        // intents appear alongside it; no chooser opens when no app handles plain
                        // text.
                        Intent chooserIntent = Intent.createChooser(share, "Share News...");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
                        startActivity(chooserIntent);
                    }

                    // The share analytics hit is sent whenever a link exists, even if no chooser
                    // was shown.
                    Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", "NEWS" + "~" + "SHARE", newsDetails.getTitle());
                }
            }

            return true;
        }
    }


}
