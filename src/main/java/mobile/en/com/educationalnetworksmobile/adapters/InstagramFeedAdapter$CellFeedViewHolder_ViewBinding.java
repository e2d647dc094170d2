/*
 * Wires the four view fields of InstagramFeedAdapter.CellFeedViewHolder to the row's views by id
 * through ButterKnife. Each lookup is optional, so a view missing from the layout leaves its field
 * null instead of failing. unbind() nulls the fields again.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.en.com.educationalnetworksmobile.R;

public class InstagramFeedAdapter$CellFeedViewHolder_ViewBinding implements Unbinder {
  private InstagramFeedAdapter.CellFeedViewHolder target;

  public InstagramFeedAdapter$CellFeedViewHolder_ViewBinding(InstagramFeedAdapter.CellFeedViewHolder target,
      View source) {
    this.target = target;

    target.ivFeedCenter = Utils.findOptionalViewAsType(source, R.id.ivFeedCenter, "field 'ivFeedCenter'", ImageView.class);
    target.tv_summary = Utils.findOptionalViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ivplay = Utils.findOptionalViewAsType(source, R.id.iv_play, "field 'ivplay'", ImageView.class);
  }

  @Override
  public void unbind() {
    InstagramFeedAdapter.CellFeedViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedCenter = null;
    target.tv_summary = null;
    target.tv_date = null;
    target.ivplay = null;
  }
}
