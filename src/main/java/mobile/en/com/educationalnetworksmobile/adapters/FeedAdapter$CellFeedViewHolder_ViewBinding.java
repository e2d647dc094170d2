package mobile.en.com.educationalnetworksmobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Connects the FeedAdapter cell fields to views; every lookup is optional, so a view missing from
 * the layout leaves its field null.
 */
public class FeedAdapter$CellFeedViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.CellFeedViewHolder target;

  public FeedAdapter$CellFeedViewHolder_ViewBinding(FeedAdapter.CellFeedViewHolder target,
      View source) {
    this.target = target;

    target.ivFeedCenter = Utils.findOptionalViewAsType(source, R.id.ivFeedCenter, "field 'ivFeedCenter'", ImageView.class);
    target.tv_summary = Utils.findOptionalViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ivplay = Utils.findOptionalViewAsType(source, R.id.iv_play, "field 'ivplay'", ImageView.class);
  }

  /**
   * Clears the view fields so the holder no longer points at views; a second call throws.
   */
  @Override
  public void unbind() {
    FeedAdapter.CellFeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedCenter = null;
    target.tv_summary = null;
    target.tv_date = null;
    target.ivplay = null;
  }
}
