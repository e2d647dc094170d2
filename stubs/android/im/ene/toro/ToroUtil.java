/*
 * Stand-in for im.ene.toro.ToroUtil (Toro), which no registry serves. Holds what the app calls:
 * visibleAreaOffset, the share of a player's view that is inside its container.
 */
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ToroUtil {

    private ToroUtil() {
    }

    /**
     * Fraction (0 to 1) of the player's view area that lies within parent's bounds; 0 when the
     * view has no size or parent is not a view group holding it.
     */
    public static float visibleAreaOffset(ToroPlayer player, ViewParent parent) {
        View playerView = player.getPlayerView();
        if (playerView == null || !(parent instanceof ViewGroup)) {
            return 0f;
        }
        Rect playerRect = new Rect();
        playerView.getDrawingRect(playerRect);
        int area = playerRect.width() * playerRect.height();
        if (area <= 0) {
            return 0f;
        }
        ViewGroup container = (ViewGroup) parent;
        // The view's rectangle in the container's own coordinates.
        container.offsetDescendantRectToMyCoords(playerView, playerRect);
        if (!playerRect.intersect(0, 0, container.getWidth(), container.getHeight())) {
            return 0f;
        }
        return playerRect.width() * playerRect.height() / (float) area;
    }
}
