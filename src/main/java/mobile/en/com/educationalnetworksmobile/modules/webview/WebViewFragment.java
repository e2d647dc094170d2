/*
 * Hosts a web page inside another screen and reuses WebViewActivity's static URL building and
 * WebView setup. onCreateView relabels the host activity's toolbar, installs the client and calls
 * loadPage. loadPage reads its arguments again on every attempt and handles empty links and
 * offline retries the same way the activity does. The host drives history through canGoBack and
 * goBack. onDestroyView restores the host's title and destroys and clears the WebView, after which
 * both history methods do nothing.
 */
package mobile.en.com.educationalnetworksmobile.modules.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

/**
 * A web page shown inside another screen's content frame, added under the tag
 * "webview_fragment". Its arguments are those of WebViewActivity ("webview_link",
 * "is_url_complete", "actionbar_title") plus "current_screen_title", which goes back on the
 * host's toolbar when the page is left. The host's Back asks canGoBack/goBack first.
 */
public class WebViewFragment extends Fragment {

    public static final String TAG = "webview_fragment";

    private WebView mWebView;
    private LinearLayout mProgressLayout;
    private View mEmptyView;
    /**
     * The host activity's toolbar title view, not one of this fragment's own views.
     */
    private TextView mToolbarTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // The page covers the screen under it, so taps must not fall through.
        view.setOnClickListener(null);
        mWebView = view.findViewById(R.id.webview);
        mProgressLayout = view.findViewById(R.id.progress_bar_layout);
        mEmptyView = view.findViewById(R.id.included_error_layout);

        // The fragment must be attached, because the toolbar is looked up on the host activity.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        mToolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        String title = getArguments().getString("actionbar_title");
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        // A null or empty title leaves the host's current title in place.
        if (mToolbarTitle != null && !TextUtils.isEmpty(title)) {
            mToolbarTitle.setText(title);
        }
        NavigationActivity.screenGoogleAnalystics(getActivity(), title);

        WebViewActivity.configureWebView(mWebView, mProgressLayout);
        loadPage();
        return view;
    }

    private void loadPage() {
        // Read from the arguments on each attempt, so a retry after reconnecting loads the same
        // link.
        String link = getArguments().getString("webview_link");
        if (TextUtils.isEmpty(link)) {
            ViewUtils.hideTheViews(mProgressLayout);
            Utils.setErrorView(mWebView, mEmptyView, getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep),
                    getString(R.string.no_details_available), "", "", true);
            return;
        }
        if (NetworkUtil.isConnectionAvailable(getActivity())) {
            ViewUtils.showTheViews(mWebView, mProgressLayout);
            ViewUtils.hideTheViews(mEmptyView);
            // A missing "is_url_complete" reads as false, so links without a scheme are built on
            // the school host.
            mWebView.loadUrl(WebViewActivity.buildUrl(link, getArguments().getBoolean("is_url_complete")));
        } else {
            ViewUtils.hideTheViews(mProgressLayout);
            Utils.setErrorView(mWebView, mEmptyView, getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep),
                    getString(R.string.no_network_title), getString(R.string.no_network_sub_text),
                    getString(R.string.try_again), false);
            TextView textTryAgain = mEmptyView.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(v -> loadPage());
        }
    }

    /**
     * Whether the page has earlier pages of its own to go back to.
     */
    public boolean canGoBack() {
        // This returns false once the view has been destroyed, because mWebView is then null.
        return mWebView != null && mWebView.canGoBack();
    }

    public void goBack() {
        if (mWebView != null) {
            mWebView.goBack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        String currentScreenTitle = getArguments().getString("current_screen_title");
        // The title is restored whenever "current_screen_title" was given, however the page was
        // reached.
        if (mToolbarTitle != null && currentScreenTitle != null) {
            mToolbarTitle.setText(currentScreenTitle);
        }
        if (mWebView != null) {
            mWebView.destroy();
            // Clearing the field turns later canGoBack and goBack calls into harmless no-ops.
            mWebView = null;
        }
    }
}
