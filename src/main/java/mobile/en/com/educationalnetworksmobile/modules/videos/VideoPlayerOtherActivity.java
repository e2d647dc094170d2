/*
 * Plays one video with ExoPlayer. It reads the video from one of two sources, the lists or the
 * home-screen widget, and both give mUrl. The player exists only between onStart and onStop.
 * releasePlayer stores the position and the play-or-pause state in mLastPosition and
 * mPlayWhenReady, and initializePlayer builds a new player from them, so stopping and starting the
 * activity continues where it left off. A non-empty fragment back stack means the category list is
 * open; the player is paused then and is not set to play on creation. Links are normalised with
 * VideoPlayerActivity.videoUrl.
 */
package mobile.en.com.educationalnetworksmobile.modules.videos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityVideoPlayerOtherBinding;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.videos.VideosModel;

/**
 * Plays one video in an ExoPlayer PlayerView, with its title, date, description and category
 * tags under it; a tag lists that category's videos over the player. In landscape the video fills
 * the screen.
 * <p>
 * From the lists and the dashboard: "video_details" (VideosModel), "bundle_id_homescreen",
 * "is_from_dashboard", and from an inline list player "last_position" (where to go on from) and
 * "broadcast_key"; the position reached goes back to that caller under "last_position". From the
 * home-screen widget ("FROM"): "REC_ID" the video link, "TITLE", "DISCRIPTION" and "HEADERURL"
 * (the school's host).
 */
public class VideoPlayerOtherActivity extends BaseActivity {

    private ActivityVideoPlayerOtherBinding mBinding;
    private SimpleExoPlayer mPlayer;
    /**
     * The raw link before normalisation; empty or null means there is nothing to play.
     */
    private String mUrl;
    /**
     * In milliseconds: it starts from the "last_position" extra and is updated on every release.
     */
    private long mLastPosition;
    /**
     * Keeps a user pause across stop and start; only its first value, true, starts playback by
     * itself.
     */
    private boolean mPlayWhenReady = true;
    /**
     * Only the presence of "broadcast_key" is used, never its value.
     */
    private boolean mReturnsPosition;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_player_other);

        Bundle bundle = getIntent().getExtras();
        VideosModel video = bundle.getParcelable("video_details");
        HomescreenItem homescreenItem = bundle.getParcelable("bundle_id_homescreen");
        // Without the extra the video starts at 0.
        mLastPosition = bundle.getLong("last_position", 0L);
        mReturnsPosition = bundle.containsKey("broadcast_key");
        ViewUtils.hideTheViews(mBinding.textCategory);

        if (bundle.containsKey("FROM")) {
            // From the widget: the video's school becomes the current host.
            Constants.URL_DOMAIN = bundle.getString("HEADERURL");
            mUrl = bundle.getString("REC_ID");
            DataBindingUtils.setDecodedString(mBinding.textTitle, bundle.getString("TITLE"));
            DataBindingUtils.setDecodedString(mBinding.textDescription, bundle.getString("DISCRIPTION"));
            ViewUtils.hideTheViews(mBinding.textDate, mBinding.llTagsContainer);
        } else {
            mBinding.setVideo(video);
            mBinding.executePendingBindings();
            if (video != null) {
                mUrl = video.getVideoLink();
                Utils.setTagsToVideo(video, this, mBinding.llTagsContainer, homescreenItem);
            }
        }
        // Checked after both branches, so an empty description from either source hides its
        // container.
        if (TextUtils.isEmpty(mBinding.textDescription.getText())) {
            ViewUtils.hideTheViews(mBinding.scrollViewDescriptionContainer);
        }

        ViewUtils.animateAppBar(mBinding.appbarLayout);
        mBinding.toolbarVideo.setTitle("");
        boolean isFromDashboard = bundle.getBoolean("is_from_dashboard");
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

        // The category list opened from a tag covers the player, so the video pauses meanwhile.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // Only pauses; popping the list does not restart playback here.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0 && mPlayer != null) {
                mPlayer.setPlayWhenReady(false);
            }
        });

        applyOrientation(getResources().getConfiguration().orientation);
    }

    private void initializePlayer() {
        // Makes the method safe to call again, since onStart can run repeatedly without a matching
        // release.
        if (mPlayer != null) {
            return;
        }
        // With no link no player is built and the spinner is hidden; later calls try again and
        // stop at the same point.
        if (TextUtils.isEmpty(mUrl)) {
            ViewUtils.hideTheViews(mBinding.progressBar1);
            return;
        }
        mPlayer = new SimpleExoPlayer.Builder(this).build();
        mBinding.videoView.setPlayer(mPlayer);
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) {
                    ViewUtils.showTheViews(mBinding.progressBar1);
                } else {
                    ViewUtils.hideTheViews(mBinding.progressBar1);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                ViewUtils.hideTheViews(mBinding.progressBar1);
            }
        });
        mPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(VideoPlayerActivity.videoUrl(mUrl))));
        // The seek is set before prepare, so loading starts at the restored position, for example
        // 42000 ms.
        mPlayer.seekTo(mLastPosition);
        // If the category list is open when the player is rebuilt, the video is prepared paused
        // even though mPlayWhenReady is true.
        mPlayer.setPlayWhenReady(mPlayWhenReady && getSupportFragmentManager().getBackStackEntryCount() == 0);
        mPlayer.prepare();
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            // Position and play state are read before release, because the player can no longer be
            // asked for them after release.
            mLastPosition = mPlayer.getCurrentPosition();
            mPlayWhenReady = mPlayer.getPlayWhenReady();
            mPlayer.release();
            mPlayer = null;
            // Detaches the view from the released player so it holds no stale reference.
            mBinding.videoView.setPlayer(null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop so the player and its decoder are held only while the activity is
        // visible.
        initializePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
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
            ViewUtils.hideTheViews(mBinding.appbarLayout, mBinding.textLayout, mBinding.scrollViewDescriptionContainer, mBinding.llTagsContainer);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // In portrait the description shows only when it has text, and the tags only when a
            // bound video has categories, so the widget case never shows tags.
            ViewUtils.showTheViews(mBinding.appbarLayout, mBinding.textLayout);
            if (!TextUtils.isEmpty(mBinding.textDescription.getText())) {
                ViewUtils.showTheViews(mBinding.scrollViewDescriptionContainer);
            }
            VideosModel video = mBinding.getVideo();
            if (video != null && video.getCategories() != null && video.getCategories().size() > 0) {
                ViewUtils.showTheViews(mBinding.llTagsContainer);
            }
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onBackPressed() {
        // A caller playing the video inline goes on from where this player stopped.
        if (mReturnsPosition && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            Intent data = new Intent();
            data.putExtra("last_position", mPlayer != null ? mPlayer.getCurrentPosition() : mLastPosition);
            setResult(Activity.RESULT_OK, data);
        }
        super.onBackPressed();
    }
}
