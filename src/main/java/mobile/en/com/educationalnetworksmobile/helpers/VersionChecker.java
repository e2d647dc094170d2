package mobile.en.com.educationalnetworksmobile.helpers;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobile.en.com.educationalnetworksmobile.BuildConfig;

/**
 * Reads the app's current version from its store page in the background. The result, handed to
 * onPostExecute, is the version text shown after "Current Version" on the page, or null when the
 * page cannot be fetched or has no such entry.
 */
public class VersionChecker extends AsyncTask<String, Void, String> {

    private static final String TAG = VersionChecker.class.getSimpleName();
    private static final int TIMEOUT_MILLIS = 30000;

    /**
     * "Current Version", the closing tag of its element, any further tags, then the first text:
     * {@code <div>Current Version</div><span><div>3.0.5</div></span>} gives "3.0.5".
     */
    private static final Pattern CURRENT_VERSION = Pattern.compile(
            "Current Version\\s*</[^>]+>\\s*(?:<[^>]*>\\s*)*([^<]+?)\\s*<");

    @Override
    protected String doInBackground(String... strings) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://play.google.com/store/apps/details?id="
                    + BuildConfig.APPLICATION_ID + "&hl=en");
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder page = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    page.append(line).append('\n');
                }
            }
            Matcher matcher = CURRENT_VERSION.matcher(page);
            if (matcher.find()) {
                return matcher.group(1).trim();
            }
            return null;
        } catch (Exception e) {
            Log.e(TAG, "version check failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
