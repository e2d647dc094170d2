/*
 * Plays the video whose address comes in the "URI" extra in a VideoView with media controls, and
 * puts the "TITLE" extra in the toolbar with the word "documents" removed. Orientation is read
 * only at creation: landscape hides the toolbar and status bar for full screen, and portrait shows
 * them. A progress bar stays up until the player reports it is prepared.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class VideoViewActivity extends BaseActivity {

    /**
     * Both values are taken from intent extras in onCreate.
     */
    String URI, TITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        URI = getIntent().getStringExtra("URI");
        TITLE = getIntent().getStringExtra("TITLE");
        VideoView myVideoView = (VideoView) findViewById(R.id.videoView1);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_video);
        final ProgressBar mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // Toolbar setup, including the tinted back arrow, happens only when the layout has a
        // toolbar.
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if(getSupportActionBar() != null)
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   onBackPressed();
                }
            });
            try {
                // For example, "Week documents" becomes "Week ". A missing TITLE makes replace
                // throw, so the catch sets the raw value instead.
                toolbar_title.setText(TITLE.replace("documents",""));
            } catch (Exception e) {
                toolbar_title.setText(TITLE);
            }
        }

        //method for handling landscape orientation on full screen
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Hiding views
            ViewUtils.hideTheViews(toolbar);
            hideStatusBar();

        } else {
            // Changing views to visible
            ViewUtils.showTheViews(toolbar);
            showStatusBar();

        }

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(myVideoView);
        // The parsed address is handed straight to the player.
        Uri srchUri = Uri.parse(URI);


        myVideoView.setMediaController(mediaController);
        myVideoView.setVideoURI(srchUri);
        myVideoView.requestFocus();

        // Called before preparation; VideoView keeps the start request and begins playing once the
        // media is prepared.
        myVideoView.start();

        // Shown here and hidden by onPrepared, so it covers the buffering time.
        mProgressBar.setVisibility(View.VISIBLE);
        myVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mProgressBar.setVisibility(View.GONE);
                // Hides the bar again whenever the video size changes after preparation.
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer arg0, int arg1, int arg2) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
            }
        });

    }

    /**
     * On API 19+ the whole flag set is replaced with IMMERSIVE alone, which drops any fullscreen
     * flag set earlier. The window's FLAG_FULLSCREEN is then cleared on every version.
     */
    private void showStatusBar() {

        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.STATUS_BAR_VISIBLE);

        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);

        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    private void hideStatusBar() {

        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);

        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // Sticky immersive mode lets bars swiped into view hide themselves again, while
            // FULLSCREEN hides the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);

        }

        // Also sets the window-level fullscreen flag, which showStatusBar clears.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
