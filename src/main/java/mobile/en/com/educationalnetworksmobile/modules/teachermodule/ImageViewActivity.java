package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

/**
 * Shows one picked image full screen. HomeworkAttachmentAdapter opens it with the image's file
 * uri, as text, under "imagepath".
 */
public class ImageViewActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        TextView title = findViewById(R.id.toolbar_title);
        ImageView imageView = findViewById(R.id.image_preview);

        String imagePath = getIntent().getStringExtra("imagepath");
        if (!TextUtils.isEmpty(imagePath)) {
            Uri uri = Uri.parse(imagePath);
            // The file's own name is the title, for example "IMG_0012.jpg".
            title.setText(uri.getLastPathSegment());
            Glide.with(this).load(uri).into(imageView);
        }
    }
}
