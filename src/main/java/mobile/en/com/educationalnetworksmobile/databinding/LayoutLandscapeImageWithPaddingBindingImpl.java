/*
 * Concrete binding for the padded landscape news card. It maps its 13 view slots once, then tracks
 * pending work in a dirty-flag word. setNews raises bit 0x1 and invalidateAll sets 0x2; either one
 * requests a rebind. executeBindings takes and clears the flags under the lock, then formats the
 * date into textDate and shows or hides textSummary according to the summary text.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class LayoutLandscapeImageWithPaddingBindingImpl extends LayoutLandscapeImageWithPaddingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to bindings-array slots. Slots 0 to 2 hold the root card, the summary
     * and the date, which are not listed and have their tags cleared by the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_news_item_holder, 3);
        sViewsWithIds.put(R.id.rl_news_holder, 4);
        sViewsWithIds.put(R.id.rl_module_type, 5);
        sViewsWithIds.put(R.id.text_module_type, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.rl_image_holder, 8);
        sViewsWithIds.put(R.id.img_news_thumbnail, 9);
        sViewsWithIds.put(R.id.rl_share_layout_holder, 10);
        sViewsWithIds.put(R.id.img_share, 11);
        sViewsWithIds.put(R.id.separator, 12);
    }

    /**
     * Fills 13 slots (indexes 0 to 12) from one scan of root before delegating to the private
     * constructor.
     */
    public LayoutLandscapeImageWithPaddingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match sViewsWithIds; for example, img_news_thumbnail is 9 and separator
     * is 12. A wrong index yields a ClassCastException or the wrong view.
     */
    private LayoutLandscapeImageWithPaddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the three bound views' tags, then tags the root with this binding so bind on the
        // same view can find it.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Queues the first full bind without waiting for setNews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value. 0x2 lies inside the 0x3 mask, so
                // every binding runs again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 20 is accepted. A non-NewsModel value fails the cast with ClassCastException,
        // and other ids return false with no change.
        boolean variableSet = true;
        // 20 is the id of the "news" binding variable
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
        // The model is stored before bit 0x1 is raised, so the queued pass reads it. Observers of
        // property 20 are notified before the rebind is requested.
        this.mNews = News;
        synchronized(this) {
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
        // Reading and zeroing the flags together means a concurrent setNews sets a new bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSummary = null;
        int newsGetSummaryEmptyIntVisibilityGone = 0;
        mobile.en.com.models.news.NewsModel news = mNews;
        boolean newsSummaryEmpty = false;
        java.lang.String newsDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so the summary is treated as empty.
                if (news != null) {
                    // read news.summary
                    newsSummary = news.getSummary();
                    // read news.date
                    newsDate = news.getDate();
                }


                // read TextUtils.isEmpty(news.summary)
                newsSummaryEmpty = android.text.TextUtils.isEmpty(newsSummary);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsSummaryEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(news.summary) ? View.GONE : View.VISIBLE
                newsGetSummaryEmptyIntVisibilityGone = ((newsSummaryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a null model or an empty summary hides textSummary with View.GONE, while any
        // non-empty summary shows it. The date, possibly null, is passed to setFormattedDate.
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedDate(this.textDate, newsDate);
            this.textSummary.setVisibility(newsGetSummaryEmptyIntVisibilityGone);
        }
    }
    /**
     * All bits start set; invalidateAll in the constructor narrows them to 0x2, and each bind pass
     * clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
