package mobile.en.com.educationalnetworksmobile.modules.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ImageListAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewsDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.NewsDetailsHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * One news story in the older design (activity_news_details_layout). The story comes in
 * "bundle_id_news" ("news_details" NewsModel, "bundle_id_homescreen", "is_from_dashboard") with
 * its request parameters in "bundle_id_params" ("params"); its details are fetched by recId.
 * The first image heads the story, the others follow it, attachments are listed below and the
 * story's link opens in WebViewActivity.
 */
public class NewsDetailsActivity extends BaseActivity implements NewsDetailsHelper.OnNewsDetailsResponseReceived {

    private ActivityNewsDetailsLayoutBinding mBinding;
    private NewsDetailsHelper mNewsDetailsHelper;
    private NewsModel mNews;
    private HomescreenItem mHomescreenItem;
    private HashMap<String, String> mParamsMap;
    private NewsDetails mNewsDetails;
    private final ArrayList<ImagesInfo> mAlbumPhotos = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_details_layout);
        mNewsDetailsHelper = new NewsDetailsHelper(this);

        Bundle bundle = getIntent().getBundleExtra("bundle_id_news");
        Bundle paramsBundle = getIntent().getBundleExtra("bundle_id_params");
        mNews = bundle.getParcelable("news_details");
        mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");
        if (paramsBundle != null) {
            mParamsMap = (HashMap<String, String>) paramsBundle.getSerializable("params");
        }
        if (mParamsMap == null) {
            mParamsMap = new HashMap<>();
        }

        setUpToolbar(bundle.getBoolean("is_from_dashboard"));
        ViewUtils.animateAppBar(mBinding.appbarLayout);
        ViewUtils.hideTheViews(mBinding.rlImageHolder, mBinding.llImagesHolder);

        mBinding.txtLink.setOnClickListener(view -> {
            if (mNewsDetails != null && !TextUtils.isEmpty(mNewsDetails.getUrl())) {
                String url = mNewsDetails.getUrl();
                Intent intent = new Intent(NewsDetailsActivity.this, WebViewActivity.class);
                intent.putExtra("webview_link", url);
                intent.putExtra("actionbar_title", url);
                intent.putExtra("is_url_complete", url.startsWith("http://") || url.startsWith("https://") || url.startsWith("www."));
                intent.putExtra("is_backstack", false);
                startActivity(intent);
            }
        });

        // Nothing is requested for a story without a record id.
        if (mNews != null && !TextUtils.isEmpty(mNews.getRecId())) {
            mNewsDetailsHelper.getNewsDetails(this, Integer.parseInt(mNews.getRecId()), mParamsMap,
                    mBinding.scrollView, mBinding.includedErrorLayout);
        }
    }

    /**
     * The toolbar shows the news module's title, except for stories opened from the dashboard.
     */
    private void setUpToolbar(boolean isFromDashboard) {
        mBinding.toolbarNews.setTitle("");
        if (!isFromDashboard && mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
            mBinding.toolbarTitle.setText(mHomescreenItem.getTitle());
        } else {
            mBinding.toolbarTitle.setText(getString(R.string.content_news_title));
        }
        NavigationActivity.screenGoogleAnalystics(this, mBinding.toolbarTitle.getText().toString());
        setSupportActionBar(mBinding.toolbarNews);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        if (upArrow != null) {
            upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        mBinding.toolbarNews.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onNewsDetailsResponseReceived(NewsDetails newsDetails) {
        if (newsDetails == null) {
            onFailure();
            return;
        }
        if (newsDetails.getError() == null) {
            // Blank lines are collapsed as on the swipeable story pages.
            if (newsDetails.getSummary() != null) {
                newsDetails.setSummary(newsDetails.getSummary().replaceAll("\\n\\n", ""));
            }
            if (newsDetails.getStory() != null) {
                newsDetails.setStory(newsDetails.getStory().replaceAll("\\n\\n", "\n"));
            }
            mNewsDetails = newsDetails;
            ViewUtils.showTheViews(mBinding.scrollView);
            ViewUtils.hideTheViews(mBinding.includedErrorLayout);
            mBinding.setNewsDetails(newsDetails);
            mBinding.executePendingBindings();
            setImages(newsDetails);
            setFilesList(newsDetails);
            invalidateOptionsMenu();
        } else {
            ApiErrorHandler.showError(this, newsDetails.getError(), new OkClickListener() {
                @Override
                public void onOkClicked() {
                    NewsDetailsActivity.this.finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    @Override
    public void onFailure() {
        Utils.setErrorView(mBinding.scrollView, mBinding.includedErrorLayout, this,
                ContextCompat.getDrawable(this, R.drawable.ic_sleep), getString(R.string.no_details_available),
                getString(R.string.come_back_later), "", true);
    }

    /**
     * The first image heads the story and opens full screen on a tap; the rest are listed in
     * the images grid.
     */
    private void setImages(NewsDetails newsDetails) {
        if (newsDetails.getFiles() == null || newsDetails.getFiles().getImagesInfo() == null
                || newsDetails.getFiles().getImagesInfo().size() == 0) {
            ViewUtils.hideTheViews(mBinding.rlImageHolder, mBinding.llImagesHolder);
            return;
        }
        List<ImagesInfo> images = newsDetails.getFiles().getImagesInfo();
        final ImagesInfo topImage = images.get(0);
        Utils.bannerImagePath = topImage.getPath();
        ViewUtils.showTheViews(mBinding.rlImageHolder, mBinding.imgNews);
        Utils.downloadAndSetImage(mBinding.imgNews, mBinding.rlImageHolder, this, topImage);
        mBinding.imgNews.setOnClickListener(view -> {
            Intent zoomIntent = new Intent(NewsDetailsActivity.this, PhotoDetailActivity.class);
            zoomIntent.putExtra("from", "bannerimage");
            zoomIntent.putExtra("CURRENT_SELECTION", 0);
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(absoluteUrl(topImage.getPath()));
            zoomIntent.putStringArrayListExtra("IMAGE_URLS", imageUrls);
            startActivity(zoomIntent);
        });

        mAlbumPhotos.clear();
        for (int i = 1; i < images.size(); i++) {
            ImagesInfo imagesInfo = images.get(i);
            imagesInfo.setPath(absoluteUrl(imagesInfo.getPath()));
            mAlbumPhotos.add(imagesInfo);
        }
        if (mAlbumPhotos.size() == 0) {
            ViewUtils.hideTheViews(mBinding.llImagesHolder);
            return;
        }
        ViewUtils.showTheViews(mBinding.llImagesHolder);
        // Up to three more images run in one column, more in two.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(mAlbumPhotos.size() <= 3 ? 1 : 2,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mBinding.llImagesHolder.setLayoutManager(layoutManager);
        mBinding.llImagesHolder.setItemAnimator(new DefaultItemAnimator());
        mBinding.llImagesHolder.setNestedScrollingEnabled(false);
        mBinding.llImagesHolder.setAdapter(new ImageListAdapter(this, mAlbumPhotos));
    }

    private String absoluteUrl(String path) {
        if (path == null) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://") || path.contains("www.")) {
            return path.replaceAll(" ", "%20");
        }
        return "http://" + EdunetPreferences.getInstance(this).getURL() + path.replaceAll(" ", "%20");
    }

    /**
     * One row per attached file; a tap opens the file in WebViewActivity, as the attachments
     * screen does.
     */
    private void setFilesList(NewsDetails newsDetails) {
        mBinding.llFilesHolder.removeAllViews();
        if (newsDetails.getFiles() == null || newsDetails.getFiles().getFiles() == null
                || newsDetails.getFiles().getFiles().size() == 0) {
            ViewUtils.hideTheViews(mBinding.llFilesHolder);
            return;
        }
        ViewUtils.showTheViews(mBinding.llFilesHolder);
        final String path = newsDetails.getFiles().getPath() == null ? "" : newsDetails.getFiles().getPath();
        for (final String file : newsDetails.getFiles().getFiles()) {
            View row = LayoutInflater.from(this).inflate(R.layout.attachment_layout, mBinding.llFilesHolder, false);
            ImageView icon = row.findViewById(R.id.image_icon);
            final TextView name = row.findViewById(R.id.text_file_name);
            String[] parts = file.split("/");
            String fileName = parts[parts.length - 1];
            icon.setImageDrawable(ContextCompat.getDrawable(this, Utils.getFileIcon(fileName.substring(fileName.lastIndexOf('.') + 1), this)));
            try {
                fileName = URLDecoder.decode(fileName, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            name.setText(new SpannableString(fileName));
            row.setOnClickListener(view -> {
                String loadableURL;
                if (path.startsWith("/")) {
                    loadableURL = "http://" + EdunetPreferences.getInstance(NewsDetailsActivity.this).getURL() + path + "/" + file.replaceAll(" ", "%20");
                } else {
                    loadableURL = path + "/" + file.replaceAll(" ", "%20");
                }
                Utils.googleAnalyticsHitsUpdate(NewsDetailsActivity.this, "button_press", path, "Attachments");
                Intent intent = new Intent(NewsDetailsActivity.this, WebViewActivity.class);
                intent.putExtra("webview_link", loadableURL);
                intent.putExtra("actionbar_title", name.getText().toString());
                intent.putExtra("is_url_complete", loadableURL.startsWith("http://") || loadableURL.startsWith("https://") || loadableURL.startsWith("www."));
                intent.putExtra("is_backstack", false);
                startActivity(intent);
            });
            mBinding.llFilesHolder.addView(row);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mNewsDetails != null && NetworkUtil.isConnectionAvailable(this)) {
            getMenuInflater().inflate(R.menu.news_details_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            share();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares title and summary with the story's short link; without one, its web link with
     * "/m/" turned into "/apps/", made absolute against the school's host.
     */
    private void share() {
        if (mNewsDetails == null || mNews == null) {
            return;
        }
        String url = mNews.getShortURL();
        if (TextUtils.isEmpty(url) && mNews.getWebViewURL() != null) {
            url = mNews.getWebViewURL().replace("/m/", "/apps/");
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.contains("www.")) {
            url = "http://" + Constants.URL_DOMAIN + url;
        }
        String text = mNewsDetails.getTitle() == null ? "" : mNewsDetails.getTitle() + "\n";
        if (mNewsDetails.getSummary() != null) {
            text = text + mNewsDetails.getSummary();
        } else if (mNewsDetails.getStory() != null) {
            text = text + mNewsDetails.getStory();
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + mNewsDetails.getTitle());
        share.putExtra(Intent.EXTRA_TEXT, text + "\n \n" + url);
        Utils.googleAnalyticsHitsUpdate(this, "button_press", "NEWS" + "~" + "SHARE", mNewsDetails.getTitle());
        startActivity(Intent.createChooser(share, "Share News..."));
    }
}
