/*
 * Binds a NewsModel to a white-theme landscape card layout: it writes the item's date into the
 * date view and hides the summary view when the item has no summary text. The constructor resolves
 * the layout's views into a slot array and passes them to the parent class, then marks everything
 * dirty so a first binding pass runs. setNews stores the item, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and pushes the
 * values into the views. The bits in mDirtyFlags are the only state shared between the setters and
 * that pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.news.NewsModel;

public class LayoutLandscapeImageWithPaddingWhitethemeBindingImpl extends LayoutLandscapeImageWithPaddingWhitethemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because the
     * root, summary and date views are found by their binding tags instead, as the casts of
     * bindings[0], [1] and [2] in the private constructor show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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

    public LayoutLandscapeImageWithPaddingWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 16 must exceed the highest slot used, 15 for the separator, or
        // mapBindings would have no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutLandscapeImageWithPaddingWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags that located these three views are cleared once the slots are filled.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before any news item is
        // set; with no item the summary view is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the news item changed.
                // Assigning here drops any earlier bits, and executeBindings tests both bits under
                // the same 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (20 == variableId) {
                setNews((NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable NewsModel News) {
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
        // The flags are copied and zeroed inside the lock. A setNews that arrives during this pass
        // therefore sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsModel news = mNews;
        java.lang.String textDateDateNewsGetDate = null;
        boolean newsSummary = false;
        java.lang.String newsSummary1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (news != null) {
                    // read news.summary
                    newsSummary1 = news.getSummary();
                    // read news.date
                    textDateDateNewsGetDate = news.getDate();
                }


                // read !TextUtils.isEmpty(news.summary)
                newsSummary = !android.text.TextUtils.isEmpty(newsSummary1);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsSummary) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.setFormattedDate(this.textDate, textDateDateNewsGetDate);
            this.textSummary.setVisibility(newsSummary ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
