/*
 * Shows a details screen with the app's version, the OS release and the device model, plus a
 * toolbar whose navigation arrow goes back. Once the layout is filled in, a background
 * VersionChecker fetches a version string. When that value differs from the installed one, the
 * screen reveals an update message and a button that opens the app's store listing; otherwise both
 * stay gone.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import mobile.en.com.educationalnetworksmobile.BuildConfig;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.VersionChecker;

public class AppDetailsActivity extends BaseActivity {

    private TextView mtext_app_version;
    private TextView mtext_os_version;
    private TextView mtext_manufacturer;
    private Toolbar toolbar;
    TextView mtext_message;
    Button button_update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_details);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow behaves like the back button.
        toolbar.setNavigationOnClickListener((view -> {
            onBackPressed();
        }));

        mtext_app_version = findViewById(R.id.text_app_version);
        mtext_os_version = findViewById(R.id.text_os_version);
        mtext_manufacturer = findViewById(R.id.text_manufacturer);
        button_update = findViewById(R.id.button_update);
        mtext_message = findViewById(R.id.text_message);
        mtext_os_version.setText(Build.VERSION.RELEASE);
        // Only the part before the first dash is shown, so "3.0.5.050721-iamschool" displays as
        // "3.0.5.050721"; a name with no dash is shown whole.
        mtext_app_version.setText(BuildConfig.VERSION_NAME.split("-")[0]);
        mtext_manufacturer.setText(Build.MODEL);
        // Held in a final local so the anonymous click listener can read it.
        final String appPackageName = getPackageName();
        // The check runs in the background and the prompt is set when it answers; a failed check
        // gives null and the update prompt stays hidden.
        new VersionChecker() {
            @Override
            protected void onPostExecute(String version) {
                // Offer the update only when the store version is known and differs
                if (version != null && !version.equalsIgnoreCase(BuildConfig.VERSION_NAME.replace("-debug",""))) {
                    button_update.setVisibility(View.VISIBLE);
                    mtext_message.setVisibility(View.VISIBLE);
                    button_update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException e) {
                                // Reached when no installed app handles the market: scheme, so the
                                // listing opens as a web page instead.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }

                        }
                    });
                }
                else {
                    // Hides both views again when the versions match.
                    button_update.setVisibility(View.GONE);
                    mtext_message.setVisibility(View.GONE);

                }
            }
        }.execute();
    }
}
