/*
 * Binds a NewsModel to the small-size-image news item layout by writing the formatted date into
 * textDate and showing or hiding textSummary. mapBindings collects the views once into a 13-slot
 * array, and the private constructor hands them to the superclass. setNews or invalidateAll marks
 * bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the same lock before touching any view. Bit 0x1 means the news changed and 0x2 means a
 * full refresh, so either one triggers the view updates.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class LayoutSmallSizeImageBindingImpl extends LayoutSmallSizeImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 12 are looked up by view id. Slots 0 to 2 are left for views that mapBindings
        // finds by their binding tags, which is why the array size passed below is 13.
        sViewsWithIds = new SparseIntArray();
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

    public LayoutSmallSizeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSmallSizeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These three views carry binding tags, which are cleared once mapping is done. setRootTag
        // then records this binding on the root view so later lookups of that view return it.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass runs even if setNews is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh replaces any pending 0x1. The 0x3
                // test in executeBindings still passes with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setNews or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id this layout uses for news. Any other id leaves the binding
        // untouched and returns false.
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
            // ORs in bit 0x1 so an already pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so only setNews or
        // invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setNews that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int newsSummaryVisibileVal = 0;
        mobile.en.com.models.news.NewsModel news = mNews;
        java.lang.String newsDate = null;
        java.lang.String newsSummary = null;
        boolean newsSummaryNews = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves summary and date null. The summary then counts as empty and
                // is hidden, and setFormattedDate receives null.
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
                        // Bits 0x8 and 0x4 record in the local copy which branch was taken: 0x8
                        // for a non-empty summary, 0x4 for an empty one.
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

            // Only the date text and the summary visibility are written here. Neither the summary
            // text nor the title is set by this method.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedDate(this.textDate, newsDate);
            this.textSummary.setVisibility(newsSummaryVisibileVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
