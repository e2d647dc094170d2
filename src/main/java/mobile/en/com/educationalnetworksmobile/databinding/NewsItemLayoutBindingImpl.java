/*
 * Binds one news entry to a list-item layout. setNews stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later writes the title, summary, date and thumbnail into the
 * views, and shows the summary and thumbnail only when their strings are non-empty. mDirtyFlags,
 * read and written under synchronized(this), is the state that the setter, invalidateAll,
 * hasPendingBindings and executeBindings share. The field starts at all ones, but the constructor
 * ends with invalidateAll, which sets it to 0x2 so the first pass runs even if no model is ever
 * set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsModel;

public class NewsItemLayoutBindingImpl extends NewsItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression take slots 5 to 8 of the bindings array.
        // Slots 0 to 4 hold the tagged views the layout binds, which is why mapBindings is asked
        // for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_news_item_holder, 5);
        sViewsWithIds.put(R.id.rl_news_holder, 6);
        sViewsWithIds.put(R.id.rl_date_holder, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    public NewsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, so this argument order has to match the superclass
        // constructor's parameter order. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views keeps those markers from
        // being read later as ordinary view tags.
        this.cardView.setTag(null);
        this.imgNewsThumbnail.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so a later bind call on that same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x2 alone forces every binding below,
                // because executeBindings tests the mask 0x3.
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
        // Only variable id 20 is accepted, the same id that setNews passes to
        // notifyPropertyChanged; any other id returns false without touching state.
        if (20 == variableId) {
            setNews((NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        // The flags are copied and cleared under the lock, so a setNews that lands while views are
        // updating sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSummary = null;
        int newsSummaryViewVISIBLEGONE = 0;
        int newsThumbnailViewVISIBLEGONE = 0;
        java.lang.String newsDate = null;
        mobile.en.com.models.news.NewsModel news = mNews;
        java.lang.String newsTitle = null;
        java.lang.String newsThumbnail = null;

        // Either 0x1 (news changed) or 0x2 (full invalidation) lets this block run; for example,
        // dirtyFlags 0x2 gives 0x2 & 0x3 = 0x2, which is nonzero. With neither bit set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, so both conditional views go GONE
                // and null is handed to each DataBindingUtils setter.
                if (news != null) {
                    newsSummary = news.getSummary();
                    newsDate = news.getDate();
                    newsTitle = news.getTitle();
                    newsThumbnail = news.getThumbnail();
                }


                // read !TextUtils.isEmpty(news.summary)
                boolean newsSummaryViewJavaLangObjectNull = (android.text.TextUtils.isEmpty(newsSummary)) == false;
            if((dirtyFlags & 0x3L) != 0) {
                if(newsSummaryViewJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(news.thumbnail)
                boolean newsThumbnailViewJavaLangObjectNull = (android.text.TextUtils.isEmpty(newsThumbnail)) == false;
            if((dirtyFlags & 0x3L) != 0) {
                if(newsThumbnailViewJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // TextUtils.isEmpty treats null and "" alike: a summary of "" gives GONE here,
                // while "Hi" gives VISIBLE.
                newsSummaryViewVISIBLEGONE = ((newsSummaryViewJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                newsThumbnailViewVISIBLEGONE = ((newsThumbnailViewJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six view updates run together, so any change to the model rewrites every view,
            // even fields whose values did not change.
            this.imgNewsThumbnail.setVisibility(newsThumbnailViewVISIBLEGONE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadDashboardNewsItemImage(this.imgNewsThumbnail, newsThumbnail);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedDate(this.textDate, newsDate);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textSummary, newsSummary);
            this.textSummary.setVisibility(newsSummaryViewVISIBLEGONE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textTitle, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(news.summary) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !TextUtils.isEmpty(news.summary) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(news.thumbnail) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(news.thumbnail) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
