/*
 * Stand-in for im.ene.toro.exoplayer.ExoPlayerViewHelper (Toro), which no registry serves. Runs
 * one ToroPlayer's playback on the served ExoPlayer (2.14): initialize() builds a SimpleExoPlayer
 * for the media uri, shows it in the player's PlayerView (getPlayerView() must be one) and
 * prepares it from the given PlaybackInfo without starting; play()/pause() start and stop it;
 * release() frees it, keeping the position for getLatestPlaybackInfo().
 */
package im.ene.toro.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

public class ExoPlayerViewHelper {

    private final ToroPlayer mPlayer;
    private final Uri mMediaUri;
    private final List<Playable.EventListener> mEventListeners = new ArrayList<>();
    private SimpleExoPlayer mExoPlayer;
    private PlaybackInfo mPlaybackInfo = new PlaybackInfo();
    private float mVolume = 1f;

    /**
     * Toro's helper checks here that the player's view is a PlayerView and throws if not; this
     * stub does not check, so another view type fails later with a ClassCastException in
     * initialize().
     */
    public ExoPlayerViewHelper(ToroPlayer player, Uri mediaUri) {
        mPlayer = player;
        mMediaUri = mediaUri;
    }

    public void initialize(Container container, PlaybackInfo playbackInfo) {
        if (playbackInfo != null) {
            mPlaybackInfo = playbackInfo;
        }
        if (mExoPlayer == null) {
            // Built with the builder's defaults, where Toro builds its players through its
            // ExoCreator and configuration (media source factory, track selection, cache), which
            // this stub does not offer.
            mExoPlayer = new SimpleExoPlayer.Builder(container.getContext()).build();
            for (Playable.EventListener listener : mEventListeners) {
                addToPlayer(listener);
            }
            mExoPlayer.setVolume(mVolume);
            mExoPlayer.setMediaItem(MediaItem.fromUri(mMediaUri));
            if (mPlaybackInfo.getResumeWindow() != C.INDEX_UNSET) {
                mExoPlayer.seekTo(mPlaybackInfo.getResumeWindow(),
                        mPlaybackInfo.getResumePosition() == C.TIME_UNSET ? 0 : mPlaybackInfo.getResumePosition());
            }
            mExoPlayer.setPlayWhenReady(false);
            mExoPlayer.prepare();
        }
        ((PlayerView) mPlayer.getPlayerView()).setPlayer(mExoPlayer);
    }

    /** Listens to the player's events from now on, and again after a new initialize(). */
    public void addEventListener(Playable.EventListener listener) {
        mEventListeners.add(listener);
        if (mExoPlayer != null) {
            addToPlayer(listener);
        }
    }

    private void addToPlayer(Playable.EventListener listener) {
        mExoPlayer.addListener(listener);
        mExoPlayer.addVideoListener(listener);
        mExoPlayer.addTextOutput(listener);
        mExoPlayer.addMetadataOutput(listener);
    }

    public void play() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(false);
        }
    }

    /** Whether the player is set to play (it may still be buffering). */
    public boolean isPlaying() {
        return mExoPlayer != null && mExoPlayer.getPlayWhenReady();
    }

    /** 0 is silent, 1 full volume; kept for a player built later. */
    public void setVolume(float volume) {
        mVolume = volume;
        if (mExoPlayer != null) {
            mExoPlayer.setVolume(volume);
        }
    }

    public PlaybackInfo getLatestPlaybackInfo() {
        if (mExoPlayer != null) {
            mPlaybackInfo = new PlaybackInfo(mExoPlayer.getCurrentWindowIndex(), mExoPlayer.getCurrentPosition());
        }
        return new PlaybackInfo(mPlaybackInfo.getResumeWindow(), mPlaybackInfo.getResumePosition());
    }

    public void release() {
        if (mExoPlayer == null) {
            return;
        }
        mPlaybackInfo = new PlaybackInfo(mExoPlayer.getCurrentWindowIndex(), mExoPlayer.getCurrentPosition());
        PlayerView playerView = (PlayerView) mPlayer.getPlayerView();
        if (playerView.getPlayer() == mExoPlayer) {
            playerView.setPlayer(null);
        }
        mExoPlayer.release();
        mExoPlayer = null;
    }
}
