/*
 * Connects the views of one Twitter feed row to the fields of a CellFeedViewHolder, and
 * disconnects them again. The constructor finds each view by id in the inflated row; four lookups
 * are optional and leave their field null when the id is missing, while the logo lookup is
 * required and throws if the row lacks it. unbind nulls every field so the holder stops
 * referencing the row's views.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.en.com.educationalnetworksmobile.R;

public class TwitterFeedAdapter$CellFeedViewHolder_ViewBinding implements Unbinder {
  private TwitterFeedAdapter.CellFeedViewHolder target;

  @UiThread
  public TwitterFeedAdapter$CellFeedViewHolder_ViewBinding(TwitterFeedAdapter.CellFeedViewHolder target,
      View source) {
    this.target = target;

    target.ivFeedCenter = Utils.findOptionalViewAsType(source, R.id.ivFeedCenter, "field 'ivFeedCenter'", ImageView.class);
    target.tv_summary = Utils.findOptionalViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ivplay = Utils.findOptionalViewAsType(source, R.id.iv_play, "field 'ivplay'", ImageView.class);
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivlogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwitterFeedAdapter.CellFeedViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedCenter = null;
    target.tv_summary = null;
    target.tv_date = null;
    target.ivplay = null;
    target.ivlogo = null;
  }
}
