/*
 * Plays one video in a VideoView with a MediaController and moves it into Android
 * picture-in-picture (PiP) mode. onCreate reads the link, title and description from the launching
 * intent's extras, sets up the toolbar, and picks full-screen or normal chrome from the
 * orientation. It then starts playback through VideoPlayerActivity.videoUrl. A swipe on the
 * container in any direction, or leaving the screen, enters PiP, and onPictureInPictureModeChanged
 * hides or restores the surrounding UI. onNewIntent reuses this instance to switch to another
 * video.
 */
package mobile.en.com.educationalnetworksmobile.modules.videos;

import android.annotation.TargetApi;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerPipBinding;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.OnSwipeTouchListener;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.VideosModel;

public class VideoPlayerPIPActivity extends AppCompatActivity{

    VideoView videoView;
    MediaController mediacontroller;
    private MediaPlayer mp;
    private HomescreenItem mHomescreenItem;
    private int playPosition;
    private ScrollView mScrollViewDescriptionContainer;
    private LinearLayout mVideoHolder;
    private TextView mTextViewVideoDescription;
    private Toolbar mToolbar;
    private RelativeLayout mRelativeLayoutTextView;
    FloatingActionButton fab;
    TextView tv_title ;
    /**
     * Shared by both PiP entry paths; each entry overwrites its aspect ratio before building.
     */
    PictureInPictureParams.Builder pictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
    private boolean mPlayVideoWhenForegrounded;
    Bundle bundle = null ;
    private VideosModel video;
    private String url;
    SimpleExoPlayer player;
    private boolean playWhenReady;
    private int currentWindow;
    private long mLastPosition;
    private RelativeLayout mVideoContainer;
    CircularProgressView mProgressBar;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated for this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView so that the
        // inflated layout picks them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        this.getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        ActivityVideoPlayerPipBinding videoPlayerBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_player_pip);
        bundle = getIntent().getExtras();
        // May be null; the branch further down falls back to the "REC_ID" extra in that case.
        video = bundle.getParcelable("video_details");
        mToolbar = findViewById(R.id.toolbar_video);
        mProgressBar = findViewById(R.id.progress_bar1);
        TextView mTextViewHeaderTitle = findViewById(R.id.toolbar_title);
        tv_title = findViewById(R.id.text_title);
        mRelativeLayoutTextView = findViewById(R.id.text_layout);
        mTextViewVideoDescription =  findViewById(R.id.text_description);
        mVideoHolder = findViewById(R.id.video_holder);
        mVideoContainer= findViewById(R.id.rl_container);
        mScrollViewDescriptionContainer = findViewById(R.id.scroll_view_description_container);
        videoView = findViewById(R.id.videoView);
        mediacontroller = new MediaController(VideoPlayerPIPActivity.this);
        mediacontroller.setAnchorView(videoView);
        // Without a "FROM" extra, this branch writes the shared Constants.URL_DOMAIN from
        // "HEADERURL" and reads the link and title from the parcelable.
        if (!bundle.containsKey("FROM")) {
            Constants.URL_DOMAIN = bundle.getString("HEADERURL");
            mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");
            url = video.getVideoLink();
            // This local shadows the url field, so the field keeps the video link and the
            // "DISCRIPTION" value only fills the description text.
            String url = bundle.getString("DISCRIPTION");
            DataBindingUtils.setDecodedString(mTextViewVideoDescription,url);
            tv_title.setText(video.getTitle());
        }
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(appBarLayout);
        mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");
        // The video link wins over "REC_ID"; the "REC_ID" string is used as the video link when
        // no parcelable is passed.
        if(video != null){
            url = video.getVideoLink();
            // When the parcelable is present, its description replaces any text set from
            // "DISCRIPTION" above.
            DataBindingUtils.setDecodedString(mTextViewVideoDescription,video.getDescription());

        }else {
            url = bundle.getString("REC_ID");
            String url = bundle.getString("DISCRIPTION");
            DataBindingUtils.setDecodedString(mTextViewVideoDescription,url);
            // Title and description come from plain string extras when no parcelable was passed.
            tv_title.setText(bundle.getString("TITLE"));
            DataBindingUtils.setDecodedString(mTextViewVideoDescription,url);
        }
        if (mToolbar != null) {
            mToolbar.setTitle("");
            boolean isFromDashBoard = bundle.getBoolean("is_from_dashboard");
            // The homescreen title set here is overwritten with "Video" a few lines later, so the
            // header always reads "Video" whenever the toolbar exists.
            if (!isFromDashBoard && mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                mTextViewHeaderTitle.setText(mHomescreenItem.getTitle());
            }
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mTextViewHeaderTitle.setText("Video");
            // The screen name sent to analytics is the header text, which is "Video" at this
            // point.
            NavigationActivity.screenGoogleAnalystics(this, mTextViewHeaderTitle.getText().toString());
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        // Checked once at creation: landscape hides the title block, description and toolbar and
        // goes full screen, while portrait shows them and the status bar.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewUtils.hideTheViews(mRelativeLayoutTextView,mScrollViewDescriptionContainer,mTextViewVideoDescription,mToolbar);
            hideStatusBar();
        } else {
            ViewUtils.showTheViews(mRelativeLayoutTextView,mScrollViewDescriptionContainer,mTextViewVideoDescription,mToolbar);
            showStatusBar();
        }
        mediacontroller = new MediaController(VideoPlayerPIPActivity.this);
        mediacontroller.setAnchorView(videoView);
        // Rereads the same extras as at the start of onCreate, so video keeps the same value.
        bundle = getIntent().getExtras();
        video = bundle.getParcelable("video_details");
        videoView.setMediaController(mediacontroller);
        videoView.setVideoURI(Uri.parse(VideoPlayerActivity.videoUrl(url)));
        videoView.requestFocus();
        // Playback can be requested before preparation; VideoView starts once the media is
        // prepared.
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(MediaPlayer player) {
                // The spinner is hidden and the controller shown only when the player first
                // reports a video size, not on prepare itself.
                player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        videoView.setMediaController(mediacontroller);
                        mediacontroller.setAnchorView(videoView);
                        mediacontroller.show();
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
        // All four swipe directions do the same thing: enter PiP.
        mVideoContainer.setOnTouchListener(new OnSwipeTouchListener(VideoPlayerPIPActivity.this) {
            @Override
            public void onSwipeTop() {
                startPictureInPictureFeature();
            }

            @Override
            public void onSwipeRight() {
                startPictureInPictureFeature();
            }

            @Override
            public void onSwipeLeft() {
                startPictureInPictureFeature();
            }

            @Override
            public void onSwipeBottom() {
                startPictureInPictureFeature();
            }
        });
    }

    public void hideStatusBar() {
        // API 12–18 sets the decor view's visibility value directly. API 19 and up uses sticky
        // immersive full screen, where a swipe shows the bars only briefly. The window's
        // FLAG_FULLSCREEN is added on every version.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    public void showStatusBar() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // IMMERSIVE without FULLSCREEN leaves the status bar visible. Clearing FLAG_FULLSCREEN
            // below undoes hideStatusBar.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void startPictureInPictureFeature() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calculate the aspect ratio of the PiP screen.
            Rational ratio = new Rational(videoView.getWidth(), videoView.getHeight());
            // The built params are discarded here; the builder keeps the ratio, and the next line
            // builds again.
            pictureInPictureParamsBuilder.setAspectRatio(ratio).build();
            // Enter PiP mode and resize it according to the specified aspect ratio.
            enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void onUserLeaveHint() {
        // Enter PiP mode when the user leaves the screen.
        if (!isInPictureInPictureMode()) {
            try {
                // A zero-sized view or a ratio outside the range the platform accepts makes
                // entering PiP throw. The catch stops that from crashing the app on leave.
                Rational ratio = new Rational(videoView.getWidth(), videoView.getHeight());
                pictureInPictureParamsBuilder.setAspectRatio(ratio).build();
                enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // In PiP the container gets wrap-content LinearLayout params with zero margins. The else
        // branch does not restore them, so the container keeps wrap-content after PiP ends.
        if (isInPictureInPictureMode) {
            // Hide the full-screen UI (controls, etc.) while in picture-in-picture mode.
            mToolbar.setVisibility(View.GONE);
            mRelativeLayoutTextView.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            mVideoContainer.setLayoutParams(layoutParams);
            mediacontroller.setVisibility(View.INVISIBLE);
        } else {
            // Restore the full-screen UI.
            mToolbar.setVisibility(View.VISIBLE);
            mRelativeLayoutTextView.setVisibility(View.VISIBLE);
            mediacontroller.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent() still returns the first intent; only the extras
        // passed here drive the new video.
        updateVideoView(intent);
    }


    /**
     * Repeats onCreate's URL choice and "HEADERURL" handling but leaves the description alone. It
     * restarts playback from the beginning with the new URI.
     */
    private void updateVideoView(Intent intent) {
        bundle = intent.getExtras();
        video = bundle.getParcelable("video_details");
        if (!bundle.containsKey("FROM")) {
            Constants.URL_DOMAIN = bundle.getString("HEADERURL");
            mHomescreenItem = bundle.getParcelable("bundle_id_homescreen");
            url = video.getVideoLink();
            tv_title.setText(video.getTitle());
        }

        if(video != null){
            url = video.getVideoLink();
        }else {
            url = bundle.getString("REC_ID");
        }
        videoView.setVideoURI(Uri.parse(VideoPlayerActivity.videoUrl(url)));
        videoView.requestFocus();
        videoView.start();
    }

}
