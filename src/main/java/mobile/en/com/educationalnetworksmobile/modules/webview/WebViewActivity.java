/*
 * Shows a link in a full-screen WebView with its own toolbar. onCreate reads every extra once,
 * sets up the toolbar, installs the shared WebView client through configureWebView, and then calls
 * loadPage. buildUrl and configureWebView are static so that WebViewFragment can reuse them.
 * loadPage checks the link and connectivity each time it runs, and its retry link calls it again.
 * The share action depends on the news and event flags and on the connection. Back walks the page
 * history only when "is_backstack" is set, and onDestroy releases the WebView.
 */
package mobile.en.com.educationalnetworksmobile.modules.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

/**
 * Shows one web page or file link in a WebView under a toolbar.
 * <p>
 * Extras: "webview_link" the page, "is_url_complete" whether that link is already absolute (a
 * relative one is loaded from the current school's host), "actionbar_title" the toolbar title,
 * "is_backstack" whether Back first walks back through the pages opened inside the view. Pages
 * opened from news or events ("is_from_news" / "is_from_events") get a share action that sends
 * "title_url", "share_description" and the "short_url" (or the page link, as on the other share
 * actions).
 */
public class WebViewActivity extends BaseActivity {

    private WebView mWebView;
    private LinearLayout mProgressLayout;
    private View mEmptyView;
    private String mLink;
    /**
     * The URL last built by loadPage; it is set only when a load is actually started.
     */
    private String mUrl;
    private String mActionBarTitle;
    private boolean mIsUrlComplete;
    private boolean mIsBackstack;
    /**
     * True when either "is_from_news" or "is_from_events" is set; it decides whether
     * onCreateOptionsMenu adds the share item.
     */
    private boolean mIsShareable;
    /**
     * Preferred over the page link when sharing, as long as it is non-empty.
     */
    private String mShortUrl;
    private String mTitleUrl;
    private String mShareDescription;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that the ViewPump library can step into view inflation for
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate so the inflated views pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Intent intent = getIntent();
        mLink = intent.getStringExtra("webview_link");
        mActionBarTitle = intent.getStringExtra("actionbar_title");
        // A missing flag reads as false, so the link is treated as relative unless it starts with
        // a scheme.
        mIsUrlComplete = intent.getBooleanExtra("is_url_complete", false);
        mIsBackstack = intent.getBooleanExtra("is_backstack", false);
        mIsShareable = intent.getBooleanExtra("is_from_news", false) || intent.getBooleanExtra("is_from_events", false);
        mShortUrl = intent.getStringExtra("short_url");
        mTitleUrl = intent.getStringExtra("title_url");
        mShareDescription = intent.getStringExtra("share_description");

        mWebView = findViewById(R.id.webview);
        mProgressLayout = findViewById(R.id.progress_bar_layout);
        mEmptyView = findViewById(R.id.included_error_layout);

        Toolbar toolbar = findViewById(R.id.toolbar_webview);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        if (toolbar != null) {
            toolbar.setTitle("");
            // toolbarTitle is assumed to exist whenever the toolbar does.
            toolbarTitle.setText(mActionBarTitle);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                // Tints the stock back arrow with the toolbar icon colour before it is installed
                // as the Up indicator.
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
            // The Up arrow goes through onBackPressed, so it also steps back through the page
            // history when "is_backstack" is set.
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
        NavigationActivity.screenGoogleAnalystics(this, mActionBarTitle);

        // The client must be installed before the first load, so that link handling and progress
        // hiding apply to it.
        configureWebView(mWebView, mProgressLayout);
        loadPage();
    }

    /**
     * Loads the page, or shows the no-connection view with a retry when offline.
     */
    private void loadPage() {
        // A null or empty link never loads. It shows "no details" with the try-again link hidden,
        // since retrying would not help.
        if (TextUtils.isEmpty(mLink)) {
            ViewUtils.hideTheViews(mProgressLayout);
            Utils.setErrorView(mWebView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                    getString(R.string.no_details_available), "", "", true);
            return;
        }
        // Connectivity is checked on each attempt, so a retry tapped after the network returns
        // loads the page.
        if (NetworkUtil.isConnectionAvailable(this)) {
            ViewUtils.showTheViews(mWebView, mProgressLayout);
            ViewUtils.hideTheViews(mEmptyView);
            mUrl = buildUrl(mLink, mIsUrlComplete);
            mWebView.loadUrl(mUrl);
        } else {
            ViewUtils.hideTheViews(mProgressLayout);
            Utils.setErrorView(mWebView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                    getString(R.string.no_network_title), getString(R.string.no_network_sub_text),
                    getString(R.string.try_again), false);
            TextView textTryAgain = mEmptyView.findViewById(R.id.text_try_again);
            // Each offline attempt installs the retry listener again, so it always calls this
            // method.
            textTryAgain.setOnClickListener(view -> loadPage());
        }
    }

    /**
     * An absolute link is used as it is ("www." links get the http scheme); a relative one is
     * taken from the current school's host, so "/m/page.jsp" becomes
     * "http://&lt;school host&gt;/m/page.jsp".
     */
    static String buildUrl(String link, boolean isUrlComplete) {
        // link must not be null, because startsWith would throw. Both callers rule out empty links
        // first.
        if (isUrlComplete || link.startsWith("http://") || link.startsWith("https://")) {
            if (link.startsWith("www.")) {
                return "http://" + link;
            }
            return link;
        }
        return "http://" + Constants.URL_DOMAIN + (link.startsWith("/") ? "" : "/") + link;
    }

    /**
     * Pages and the links inside them load in the view; other schemes (mail, phone) and downloads
     * go to the apps that handle them.
     */
    static void configureWebView(final WebView webView, final View progressLayout) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on so that script-driven portal pages can run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                // Returning false lets the WebView load http and https links itself, so in-page
                // navigation stays in the view. Because the literal is on the left, a null scheme
                // is simply treated as external.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                // Returning true stops the WebView from trying the link itself once it has been
                // handed off.
                openExternally(view.getContext(), uri);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress layout is hidden when the page finishes or when the main frame
                // fails. A failed image or script leaves it until the page finishes.
                ViewUtils.hideTheViews(progressLayout);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    ViewUtils.hideTheViews(progressLayout);
                }
            }
        });
        // A download is not fetched by the WebView; its URL is handed to a viewing app like any
        // other external link.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            ViewUtils.hideTheViews(progressLayout);
            openExternally(webView.getContext(), Uri.parse(url));
        });
    }

    /**
     * When no app can handle the URI, a toast is shown instead of letting
     * ActivityNotFoundException end the screen.
     */
    private static void openExternally(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ViewUtils.showToast(context, context.getString(R.string.content_unable_to_open_link));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only news and event pages are shared, and only while online.
        if (mIsShareable && NetworkUtil.isConnectionAvailable(this)) {
            getMenuInflater().inflate(R.menu.news_details_menu, menu);
        }
        // Returns true even when nothing was inflated. The connection is checked only when the
        // menu is built.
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
     * Shares the title, the description and the short link; with no short link the page link is
     * sent with its "/m/" part turned into "/apps/", made absolute against the school's host.
     */
    private void share() {
        String url = mShortUrl;
        if (TextUtils.isEmpty(url)) {
            // "/m/news.jsp" becomes "/apps/news.jsp", and the host is added below.
            url = mLink == null ? "" : mLink.replace("/m/", "/apps/");
        }
        if (TextUtils.isEmpty(url)) {
            // When there is neither a short link nor a page link, nothing is shared and no
            // analytics hit is sent.
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.contains("www.")) {
            url = "http://" + Constants.URL_DOMAIN + url;
        }
        String title = TextUtils.isEmpty(mTitleUrl) ? "" : mTitleUrl;
        // The body is the title, then the description on its own line when one is given, then a
        // blank line and the link.
        String text = title;
        if (!TextUtils.isEmpty(mShareDescription)) {
            text = text + "\n" + mShareDescription;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + title);
        share.putExtra(Intent.EXTRA_TEXT, text + "\n \n" + url);
        // The analytics hit is labelled with the shared title, which may be "".
        Utils.googleAnalyticsHitsUpdate(this, "button_press", "WEBVIEW~SHARE", title);
        startActivity(Intent.createChooser(share, getString(R.string.content_share_chooser)));
    }

    @Override
    public void onBackPressed() {
        // Without "is_backstack", Back closes the screen even when the view has history.
        if (mIsBackstack && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before super.onDestroy, once the activity no longer needs
            // it.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
