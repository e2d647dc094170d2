/*
 * Binds a NewsModel to the white-theme no-image card layout: the date view gets the item's date,
 * and the summary view is shown or hidden by whether the summary is empty. The constructor builds
 * the view slots and triggers a full binding. setNews records the new item with a dirty bit and
 * requests a rebind. executeBindings then reads and clears the bits under the object's lock before
 * it touches the views, so the order is always: set flags, request rebind, then bind.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.news.NewsModel;

public class LayoutNoImageWhitethemeBindingImpl extends LayoutNoImageWhitethemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must agree with the casts in the private constructor: rl_module_type1 is slot 5
     * and rl_module_type is slot 6, which the constructor passes as rlModuleType1 and rlModuleType
     * respectively. Changing one side without the other would bind the wrong holder.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_news_item_holder, 3);
        sViewsWithIds.put(R.id.rl_news_holder, 4);
        sViewsWithIds.put(R.id.rl_module_type1, 5);
        sViewsWithIds.put(R.id.rl_module_type, 6);
        sViewsWithIds.put(R.id.text_module_type, 7);
        sViewsWithIds.put(R.id.separator_top, 8);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.rl_share_layout_holder, 10);
        sViewsWithIds.put(R.id.date_view, 11);
        sViewsWithIds.put(R.id.img_share, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }

    public LayoutNoImageWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one more than the highest index, 13, used by the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutNoImageWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether it comes from setNews or invalidateAll, counts as pending.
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
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a pass already running either sees it or leaves it for the next pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsModel news = mNews;
        java.lang.String textDateDateNewsGetDate = null;
        boolean newsSummary = false;
        java.lang.String newsSummary1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the date view receives null and the
                // summary is hidden.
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

        // Both views are written together, so a change to the summary alone still rewrites the
        // date.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.setFormattedDate(this.textDate, textDateDateNewsGetDate);
            this.textSummary.setVisibility(newsSummary ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
