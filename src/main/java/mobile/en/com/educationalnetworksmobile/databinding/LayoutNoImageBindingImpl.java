/*
 * Binds a NewsModel to the plain no-image card layout, showing its date and showing the summary
 * view only when a summary is present. Views are located once in the constructor through an
 * id-to-slot table plus the binding tags on the root, summary and date views. State flows one way:
 * setNews or invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits and updates the two bound views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.news.NewsModel;

public class LayoutNoImageBindingImpl extends LayoutNoImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_news_item_holder, 3);
        sViewsWithIds.put(R.id.rl_news_holder, 4);
        sViewsWithIds.put(R.id.rl_module_type, 5);
        sViewsWithIds.put(R.id.text_module_type, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.rl_share_layout_holder, 8);
        sViewsWithIds.put(R.id.img_share, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }

    public LayoutNoImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutNoImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 20, the same id setNews reports through notifyPropertyChanged, is accepted.
            // Any other id returns false so the caller knows the variable does not belong here,
            // and a value of another type fails the cast.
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

    /**
     * Returns false because the parent is given zero local fields, so no observable field is
     * tracked by this binding.
     */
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

        // Mask 0x3 covers both the news bit and the rebind-all bit, so either one recomputes and
        // rewrites the date and summary views.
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

            // The raw date string, null when there is no item, goes to setFormattedDate, which
            // does any formatting.
            DataBindingUtils.setFormattedDate(this.textDate, textDateDateNewsGetDate);
            this.textSummary.setVisibility(newsSummary ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
