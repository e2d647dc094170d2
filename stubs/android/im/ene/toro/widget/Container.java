/*
 * Stand-in for im.ene.toro.widget.Container (Toro), which no registry serves. A RecyclerView
 * whose rows may be ToroPlayers (VideosAdapterNew's holders; DashboardFragment's layout declares
 * it). When scrolling stops, and when rows come on screen, it plays the one row that wants to
 * play (ToroPlayer.wantsToPlay) with the lowest getPlayerOrder(), initializing it first, and
 * pauses the others. A row leaving the screen is released and its position kept, by player
 * order, for when it is played again. Everything is released when the Container leaves the
 * window and paused while the window is hidden.
 */
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

public class Container extends RecyclerView {

    private final List<ToroPlayer> mAttachedPlayers = new ArrayList<>();
    private final Set<ToroPlayer> mInitializedPlayers = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Integer, PlaybackInfo> mPlaybackInfos = new HashMap<>();
    private final Runnable mUpdatePlayers = this::updatePlayers;

    public Container(@NonNull Context context) {
        super(context);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) {
            mAttachedPlayers.add((ToroPlayer) holder);
            scheduleUpdate();
        }
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) {
            ToroPlayer player = (ToroPlayer) holder;
            mAttachedPlayers.remove(player);
            releasePlayer(player);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            scheduleUpdate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleUpdate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mUpdatePlayers);
        for (ToroPlayer player : new ArrayList<>(mAttachedPlayers)) {
            releasePlayer(player);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            scheduleUpdate();
        } else {
            for (ToroPlayer player : mAttachedPlayers) {
                if (player.isPlaying()) {
                    player.pause();
                }
            }
        }
    }

    // Runs after the current layout pass, when the rows' positions on screen are final.
    private void scheduleUpdate() {
        removeCallbacks(mUpdatePlayers);
        post(mUpdatePlayers);
    }

    private void updatePlayers() {
        if (getScrollState() != SCROLL_STATE_IDLE || !isShown()) {
            return;
        }
        ToroPlayer chosen = null;
        for (ToroPlayer player : mAttachedPlayers) {
            // The rule is fixed here: the lowest order among rows that want to play. Toro's
            // Container lets setPlayerSelector replace its default choice.
            if (player.wantsToPlay() && (chosen == null || player.getPlayerOrder() < chosen.getPlayerOrder())) {
                chosen = player;
            }
        }
        for (ToroPlayer player : mAttachedPlayers) {
            if (player != chosen && player.isPlaying()) {
                player.pause();
            }
        }
        if (chosen == null) {
            return;
        }
        if (!mInitializedPlayers.contains(chosen)) {
            PlaybackInfo playbackInfo = mPlaybackInfos.remove(chosen.getPlayerOrder());
            chosen.initialize(this, playbackInfo != null ? playbackInfo : new PlaybackInfo());
            mInitializedPlayers.add(chosen);
        }
        if (!chosen.isPlaying()) {
            chosen.play();
        }
    }

    private void releasePlayer(ToroPlayer player) {
        if (mInitializedPlayers.remove(player)) {
            // Positions are kept here only in memory and keyed by player order; Toro keys them
            // through an optional CacheManager set with setCacheManager.
            mPlaybackInfos.put(player.getPlayerOrder(), player.getCurrentPlaybackInfo());
            player.pause();
            player.release();
        }
    }
}
