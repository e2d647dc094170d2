/*
 * Plays one video with the platform VideoView and shows its details below. onCreate binds the
 * extras, fills the tags and starts playback straight from the link as normalised by videoUrl.
 * mPlayPosition is saved in onPause and restored in onResume and in onPrepared. The fragment back
 * stack stands for the category list shown over the player: a non-empty stack pauses the video and
 * stops onResume from restarting it. applyOrientation runs on creation and on every configuration
 * change the activity receives.
 */
package mobile.en.com.educationalnetworksmobile.modules.videos;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerBinding;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.VideosModel;

/**
 * Plays one video ("video_details", a VideosModel; "bundle_id_homescreen" and
 * "is_from_dashboard" as on the other detail screens) in a VideoView with the standard media
 * controls, with its title, date, description and category tags under it. A tag lists that
 * category's videos over the player. In landscape the video fills the screen.
 */
public class VideoPlayerActivity extends BaseActivity {

    private ActivityVideoPlayerBinding mBinding;
    private MediaController mMediaController;
    /**
     * Position in milliseconds from VideoView.getCurrentPosition; 0 means nothing has played yet.
     */
    private int mPlayPosition;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);

        Bundle bundle = getIntent().getExtras();
        VideosModel video = bundle.getParcelable("video_details");
        // Either extra may be missing; video is checked before use and homescreenItem only decides
        // the title.
        HomescreenItem homescreenItem = bundle.getParcelable("bundle_id_homescreen");

        mBinding.setVideo(video);
        mBinding.executePendingBindings();
        // The category label is always hidden; categories show as tags instead.
        ViewUtils.hideTheViews(mBinding.textCategory);
        ViewUtils.animateAppBar(mBinding.appbarLayout);

        mBinding.toolbarVideo.setTitle("");
        boolean isFromDashboard = bundle.getBoolean("is_from_dashboard");
        // The home-screen item's title is used unless the screen was opened from the dashboard or
        // the item has no title.
        if (!isFromDashboard && homescreenItem != null && homescreenItem.getTitle() != null) {
            mBinding.toolbarTitle.setText(homescreenItem.getTitle());
        } else {
            mBinding.toolbarTitle.setText(getString(R.string.content_video_title));
        }
        setSupportActionBar(mBinding.toolbarVideo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mBinding.toolbarVideo.setNavigationOnClickListener(view -> onBackPressed());
        NavigationActivity.screenGoogleAnalystics(this, mBinding.toolbarTitle.getText().toString());

        if (video != null) {
            Utils.setTagsToVideo(video, this, mBinding.llTagsContainer, homescreenItem);
        }
        // The category list opened from a tag covers the player, so the video pauses meanwhile.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0 && mBinding.videoView.isPlaying()) {
                mBinding.videoView.pause();
            }
        });

        // Called before playback starts so a video opened in landscape is full screen from the
        // start.
        applyOrientation(getResources().getConfiguration().orientation);

        // The controller is anchored to the video view so its controls overlay the player.
        mMediaController = new MediaController(this);
        mMediaController.setAnchorView(mBinding.videoView);
        mBinding.videoView.setMediaController(mMediaController);
        mBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                ViewUtils.hideTheViews(mBinding.progressBar);
                // After a pause, for example at 42000 ms, the re-prepared video jumps back to 42 s
                // instead of starting over.
                if (mPlayPosition > 0) {
                    mBinding.videoView.seekTo(mPlayPosition);
                }
                mMediaController.show();
            }
        });
        // Returning false keeps VideoView's own error handling, which shows its error dialog and
        // then calls the completion listener.
        mBinding.videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            ViewUtils.hideTheViews(mBinding.progressBar);
            return false;
        });
        // With no link nothing is played and only the spinner is hidden.
        if (video != null && !TextUtils.isEmpty(video.getVideoLink())) {
            mBinding.videoView.setVideoURI(Uri.parse(videoUrl(video.getVideoLink())));
            mBinding.videoView.requestFocus();
            mBinding.videoView.start();
        } else {
            ViewUtils.hideTheViews(mBinding.progressBar);
        }
    }

    /**
     * Links on the school's own site are relative to its host.
     */
    static String videoUrl(String link) {
        if (link.startsWith("http://") || link.startsWith("https://")) {
            return link.replaceAll(" ", "%20");
        }
        if (link.contains("www.")) {
            return "http://" + link.replaceAll(" ", "%20");
        }
        return "http://" + Constants.URL_DOMAIN + link.replaceAll(" ", "%20");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyOrientation(newConfig.orientation);
    }

    /**
     * Landscape hides the toolbar, the texts and the tags and goes full screen; portrait brings
     * them back.
     */
    private void applyOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewUtils.hideTheViews(mBinding.appbarLayout, mBinding.textLayout, mBinding.textDescription, mBinding.llTagsContainer);
            // Sticky immersive mode hides the system bars and lets them return only briefly on a
            // swipe.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            ViewUtils.showTheViews(mBinding.appbarLayout, mBinding.textLayout, mBinding.textDescription, mBinding.llTagsContainer);
            // Even in portrait the tag row stays hidden when the video has no categories.
            if (mBinding.getVideo() == null || mBinding.getVideo().getCategories() == null
                    || mBinding.getVideo().getCategories().size() == 0) {
                ViewUtils.hideTheViews(mBinding.llTagsContainer);
            }
            // SYSTEM_UI_FLAG_IMMERSIVE exists from API 19 on, so older systems only lose the
            // full-screen flag.
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved before pausing so both onResume and a later onPrepared can go back to this point.
        mPlayPosition = mBinding.videoView.getCurrentPosition();
        mBinding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only after something has played and only when no category list covers the
        // player; the first start happens in onCreate.
        if (mPlayPosition > 0 && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            mBinding.videoView.seekTo(mPlayPosition);
            mBinding.videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops playback and frees the media player before the activity goes.
        mBinding.videoView.stopPlayback();
        super.onDestroy();
    }
}
