/*
 * Binds and clears the player view of a SimpleExoPlayerViewHolder in ButterKnife style. The
 * constructor looks up R.id.player in the source view and stores it on the holder, and unbind sets
 * that field back to null.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import mobile.en.com.educationalnetworksmobile.R;

public class VideosAdapterNew$SimpleExoPlayerViewHolder_ViewBinding implements Unbinder {
  private VideosAdapterNew.SimpleExoPlayerViewHolder target;

  public VideosAdapterNew$SimpleExoPlayerViewHolder_ViewBinding(
      VideosAdapterNew.SimpleExoPlayerViewHolder target, View source) {
    this.target = target;

    target.playerView = Utils.findOptionalViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    VideosAdapterNew.SimpleExoPlayerViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
  }
}
