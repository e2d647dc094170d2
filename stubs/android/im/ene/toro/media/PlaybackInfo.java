/*
 * Stand-in for im.ene.toro.media.PlaybackInfo (Toro), which no registry serves: where a player
 * stands (window index and position in it), kept so playback resumes there. A new one means
 * "from the start".
 */
package im.ene.toro.media;

import com.google.android.exoplayer2.C;

/**
 * Unlike Toro's PlaybackInfo, this stub is not Parcelable and has no setters or reset, so a value
 * is fixed once built.
 */
public class PlaybackInfo {

    private int resumeWindow;
    private long resumePosition;

    public PlaybackInfo() {
        this(C.INDEX_UNSET, C.TIME_UNSET);
    }

    public PlaybackInfo(int resumeWindow, long resumePosition) {
        this.resumeWindow = resumeWindow;
        this.resumePosition = resumePosition;
    }

    public int getResumeWindow() {
        return resumeWindow;
    }

    public long getResumePosition() {
        return resumePosition;
    }
}
