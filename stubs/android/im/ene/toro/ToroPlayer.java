/*
 * Stand-in for im.ene.toro.ToroPlayer (Toro), which no registry serves. A row of a Container that
 * can play media: the Container initializes it when it is about to play, plays and pauses it, and
 * releases it when the row leaves the screen. Written from the app's implementation
 * (VideosAdapterNew.SimpleExoPlayerViewHolder).
 */
package im.ene.toro;

import android.view.View;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

/**
 * Declares only what the app's row implements; Toro's ToroPlayer also declares onSettled, which
 * its Container calls when scrolling settles.
 */
public interface ToroPlayer {

    /** The view the media is shown in. */
    View getPlayerView();

    /** Where playback stands now, so it can resume there after a release. */
    PlaybackInfo getCurrentPlaybackInfo();

    /** Prepares playback inside container, starting from playbackInfo. */
    void initialize(Container container, PlaybackInfo playbackInfo);

    void play();

    void pause();

    boolean isPlaying();

    /** Frees the player; initialize() must run again before the next play(). */
    void release();

    /** Whether the row should play now, e.g. because enough of it is on screen. */
    boolean wantsToPlay();

    /** Rank among the rows that want to play; the lowest one plays. */
    int getPlayerOrder();
}
