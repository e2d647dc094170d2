package mobile.en.com.educationalnetworksmobile.modules;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class AttachmentsActivity extends BaseActivity {
    private ArrayList<String> filesList;
    private TextView title;
    SpannableString content;
    private LinearLayout filesContainer;
    private String path;
    private int mClickedFileIndex;
    private Toolbar mToolbar;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context mContext = this;
        // The theme and font style are applied before super.onCreate and setContentView so that
        // the layout inflates with them.
        ViewUtils.setAppTheme(mContext, Constants.CURRENT_THEME);
        Resources.Theme theme = mContext.getTheme();
        theme.applyStyle(EdunetPreferences.getInstance(mContext).getFontStyle().getResId(), true );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachments);
        filesContainer = (LinearLayout) findViewById(R.id.attachments_container);


        mToolbar = (Toolbar) findViewById(R.id.toolbar_attachments);
        title = (TextView) findViewById(R.id.toolbar_title);
        if (mToolbar != null) {
            // The toolbar's own title is blanked. The visible heading is the separate
            // toolbar_title TextView.
            mToolbar.setTitle("");

            title.setText("Attachments");

            setSupportActionBar(mToolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // The standard back arrow is tinted with toolbar_icon_color so it matches the themed
            // toolbar.
            final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }
            }
            // The analytics screen name is taken from the heading text, so it reads "Attachments".
            NavigationActivity.screenGoogleAnalystics(this,title.getText().toString());
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    onBackPressed();
                }
            });
        }

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("BUNDLE");
            // FILES holds file entries relative to PATH. Both are read as Serializable values from
            // the nested bundle.
            filesList = (ArrayList<String>) bundle.getSerializable("FILES");

            path = (String) bundle.getSerializable("PATH");

            setFilesList();

        }
    }

    private void setFilesList() {
        // A null or empty list leaves the container with no rows.
        if (filesList != null && filesList.size() != 0) {
            for (int i = 0; i < filesList.size(); i++) {
                // The index is copied into a final local so that each row's click listener opens
                // its own entry.
                final int finalI = i;

                View child = LayoutInflater.from(AttachmentsActivity.this).inflate(R.layout.attachment_layout, null, false);
                ImageView image = (ImageView) child.findViewById(R.id.image_icon);
                final TextView text = (TextView) child.findViewById(R.id.text_file_name);

                // The name is the segment after the last "/". For example, "docs/Report%202.pdf"
                // gives "Report%202.pdf". The extension after the last "." ("pdf") picks the icon.
                // A name with no dot passes the whole name, because lastIndexOf returns -1 and
                // substring(0) keeps everything.
                String[] fileUrl = filesList.get(finalI).split("/");
                String fileName = fileUrl[fileUrl.length - 1];

                Drawable fileIcon = ContextCompat.getDrawable(this, Utils.getFileIcon(fileName.substring(fileName.lastIndexOf(".") + 1), this));
                image.setImageDrawable(fileIcon);
                try {
                    // Decoding happens after the icon is chosen, so "Report%202.pdf" is shown as
                    // "Report 2.pdf". If the escapes are malformed, the exception is caught and
                    // the still-encoded name is shown.
                    fileName = URLDecoder.decode(fileName, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                content = new SpannableString(fileName);

                text.setText(content);

                if (filesContainer != null) {
                    filesContainer.addView(child);
                }
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClickedFileIndex = finalI;
                        String loadableURL;

                        // Relative paths are resolved against the school's configured host
                        if (path.startsWith("/")) {
                            loadableURL = "http://" + EdunetPreferences.getInstance(AttachmentsActivity.this).getURL() + path + "/" + filesList.get(finalI).replaceAll(" ", "%20");
                        } else {
                            loadableURL = path + "/" + filesList.get(finalI).replaceAll(" ", "%20");
                        }
                        Intent intent = new Intent(AttachmentsActivity.this, WebViewActivity.class);
                        intent.putExtra("webview_link", loadableURL);
                        // The web view's title is the decoded file name shown in the row.
                        intent.putExtra("actionbar_title", text.getText().toString());
                        intent.putExtra("is_url_complete", loadableURL.startsWith("http://") || loadableURL.startsWith("https://") || loadableURL.startsWith("www."));
                        intent.putExtra("is_backstack", false);
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
