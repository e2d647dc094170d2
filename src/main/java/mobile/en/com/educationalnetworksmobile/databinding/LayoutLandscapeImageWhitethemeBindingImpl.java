/*
 * Concrete binding for the white-theme landscape news card. It locates all of the card's views
 * once, then keeps a dirty-flag word that records whether the views must be refreshed. setNews
 * sets bit 0x1 and invalidateAll sets bit 0x2, and either one requests a rebind. executeBindings
 * later takes and clears the flags under the object lock, reads the model and writes two views.
 * The date text goes through DataBindingUtils.setFormattedDate, and the summary view is hidden
 * when the summary is empty or missing.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class LayoutLandscapeImageWhitethemeBindingImpl extends LayoutLandscapeImageWhitethemeBinding {

    /**
     * There are no included layouts, so no nested binding needs mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots 0 to 2 are not
     * listed here; they hold the root card, the summary and the date, whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_news_item_holder, 3);
        sViewsWithIds.put(R.id.rl_news_holder, 4);
        sViewsWithIds.put(R.id.separator_top, 5);
        sViewsWithIds.put(R.id.tv_height, 6);
        sViewsWithIds.put(R.id.rl_module_type, 7);
        sViewsWithIds.put(R.id.text_module_type, 8);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.rl_image_holder, 10);
        sViewsWithIds.put(R.id.img_news_thumbnail, 11);
        sViewsWithIds.put(R.id.rl_share_layout_holder, 12);
        sViewsWithIds.put(R.id.date_view, 13);
        sViewsWithIds.put(R.id.img_share, 14);
        sViewsWithIds.put(R.id.separator, 15);
    }

    /**
     * Scans root once to fill 16 slots (indexes 0 to 15), then passes the array to the private
     * constructor.
     */
    public LayoutLandscapeImageWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, so the indexes must agree with
     * sViewsWithIds. For example, date_view is slot 13 and img_share is slot 14; a mismatch gives
     * a ClassCastException or the wrong view.
     */
    private LayoutLandscapeImageWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the three bound views. setRootTag then tags the root with this
        // binding, so a later bind on the same view finds it.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views are refreshed even before any setNews call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. 0x2 is
                // still inside the 0x3 mask that executeBindings checks, so the whole refresh runs
                // again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x2, means a bind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 20. A value that is not a NewsModel throws ClassCastException
        // at the cast, and any other id leaves the binding unchanged.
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
        // Stores the model before raising bit 0x1, so the next executeBindings reads the new
        // value. notifyPropertyChanged(20) then tells observers that news changed.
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
        // Copies and clears the flags in one locked step. A setNews arriving during the pass sets
        // a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSummary = null;
        int newsGetSummaryEmptyIntVisibilityGone = 0;
        mobile.en.com.models.news.NewsModel news = mNews;
        boolean newsSummaryEmpty = false;
        java.lang.String newsDate = null;

        // Runs when news changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both newsSummary and newsDate stay null.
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
        // Example: a summary of "" or a null model gives View.GONE, and a summary "Field day"
        // gives View.VISIBLE. The date string, which may be null, is handed to setFormattedDate,
        // which formats and writes it.
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedDate(this.textDate, newsDate);
            this.textSummary.setVisibility(newsGetSummaryEmptyIntVisibilityGone);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and each
     * executeBindings pass resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
