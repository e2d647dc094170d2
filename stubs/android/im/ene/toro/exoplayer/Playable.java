/*
 * Stand-in for im.ene.toro.exoplayer.Playable (Toro), which no registry serves. The app uses its
 * EventListener: one listener for the ExoPlayer's player, video, text and metadata events, given
 * to ExoPlayerViewHelper.addEventListener.
 */
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * Toro's Playable also declares the playback methods itself; this stub keeps only the nested
 * EventListener.
 */
public interface Playable {

    interface EventListener extends Player.EventListener, VideoListener, TextOutput, MetadataOutput {
    }
}
