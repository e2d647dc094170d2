/*
 * Fills the white-theme small-image news layout from a NewsModel. The formatted date goes into
 * textDate, and textSummary is shown only when the summary has text. mapBindings collects 15
 * views: three found by binding tags in slots 0 to 2 and twelve found by id in slots 3 to 14.
 * setNews and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, then updates the views when bit 0x1 or 0x2 is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class LayoutSmallSizeImageWhitethemeBindingImpl extends LayoutSmallSizeImageWhitethemeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_news_item_holder, 3);
    sViewsWithIds.put(R.id.rl_news_holder, 4);
    sViewsWithIds.put(R.id.rl_module_type, 5);
    sViewsWithIds.put(R.id.text_module_type, 6);
    sViewsWithIds.put(R.id.separator_top, 7);
    sViewsWithIds.put(R.id.text_title, 8);
    sViewsWithIds.put(R.id.rl_image_holder, 9);
    sViewsWithIds.put(R.id.img_news_thumbnail, 10);
    sViewsWithIds.put(R.id.rl_share_layout_holder, 11);
    // date_view fills the dateView field from slot 12. It is a different view from textDate in
    // slot 2, and executeBindings writes only to textDate.
    sViewsWithIds.put(R.id.date_view, 12);
    sViewsWithIds.put(R.id.img_share, 13);
    sViewsWithIds.put(R.id.separator, 14);
  }

  public LayoutSmallSizeImageWhitethemeBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private LayoutSmallSizeImageWhitethemeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass constructor's parameter order, not slot order. For example,
    // slot 12 goes to dateView, the second view argument, and slot 2 goes to textDate, the
    // twelfth.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    this.cardView.setTag(null);
    this.textDate.setTag(null);
    this.textSummary.setTag(null);
    setRootTag(root);
    // Resets the flags from all ones to 0x2 so the first rebind refreshes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs; 0x2 alone passes the 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 20 is accepted. Other ids return false and change nothing.
    if (20 == variableId) {
      setNews((mobile.en.com.models.news.NewsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable mobile.en.com.models.news.NewsModel News) {
    this.mNews = News;
    synchronized(this) {
      // ORing keeps a pending 0x2, so a full refresh is not downgraded.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it under the lock means a setNews during this pass marks
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int newsSummaryVisibileVal = 0;
    mobile.en.com.models.news.NewsModel news = mNews;
    java.lang.String newsDate = null;
    java.lang.String newsSummary = null;
    boolean newsSummaryNews = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // With no model both strings stay null, so the summary is hidden and setFormattedDate gets
      // null.
      if (news != null) {
        // read News.summary
        newsSummary = news.getSummary();
        // read News.date
        newsDate = news.getDate();
      }
      // read !TextUtils.isEmpty(News.summary)
      newsSummaryNews = !android.text.TextUtils.isEmpty(newsSummary);
      if((dirtyFlags & 0x3L) != 0) {
        if(newsSummaryNews) {
          // 0x8 marks a non-empty summary and 0x4 an empty one. They are set only in the local
          // copy.
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      // read !TextUtils.isEmpty(News.summary) ? View.VISIBLE : View.GONE
      newsSummaryVisibileVal = newsSummaryNews ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The title, the module type and the summary text are not written by this method.
      mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedDate(this.textDate, newsDate);
      this.textSummary.setVisibility(newsSummaryVisibileVal);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
