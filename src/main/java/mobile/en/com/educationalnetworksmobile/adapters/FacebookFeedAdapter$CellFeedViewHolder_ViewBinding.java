/*
 * Binds the views of one FacebookFeedAdapter.CellFeedViewHolder: the constructor looks each view
 * up by id in the row view and stores it in the holder's fields, and unbind sets those fields back
 * to null. Four lookups are optional and leave their field null when the id is absent from the
 * layout, while the iv_logo lookup is required and throws if that view is missing.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.en.com.educationalnetworksmobile.R;

public class FacebookFeedAdapter$CellFeedViewHolder_ViewBinding implements Unbinder {
  private FacebookFeedAdapter.CellFeedViewHolder target;

  public FacebookFeedAdapter$CellFeedViewHolder_ViewBinding(FacebookFeedAdapter.CellFeedViewHolder target,
      View source) {
    this.target = target;

    target.ivFeedCenter = Utils.findOptionalViewAsType(source, R.id.ivFeedCenter, "field 'ivFeedCenter'", ImageView.class);
    target.tv_summary = Utils.findOptionalViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ivplay = Utils.findOptionalViewAsType(source, R.id.iv_play, "field 'ivplay'", ImageView.class);
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivlogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    FacebookFeedAdapter.CellFeedViewHolder target = this.target;
    // Unbind nulls target on its first call, so a second call finds null and throws; each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedCenter = null;
    target.tv_summary = null;
    target.tv_date = null;
    target.ivplay = null;
    target.ivlogo = null;
  }
}
