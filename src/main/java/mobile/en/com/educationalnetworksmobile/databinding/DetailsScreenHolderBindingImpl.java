/*
 * Binds a NewsDetails value to the details screen. setNewsDetails sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and either one schedules executeBindings. That pass copies and
 * clears the flags, reads the title, date, summary, source, story and url, and writes them into
 * the text views. Summary, source, story and url each also set their view's visibility: GONE when
 * the string is null or empty, VISIBLE otherwise. The view array built by mapBindings in the
 * public constructor is sliced by fixed index into the base class fields. Apart from its initial
 * value, mDirtyFlags is only read or written inside synchronized(this).
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.news.NewsDetails;

public class DetailsScreenHolderBindingImpl extends DetailsScreenHolderBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no expression to its slot in the bindings array. Slots
        // 0 to 7 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 8);
        sViewsWithIds.put(R.id.content_holder, 9);
        sViewsWithIds.put(R.id.ll_placeholder, 10);
        sViewsWithIds.put(R.id.webview, 11);
        sViewsWithIds.put(R.id.text_attachments, 12);
        sViewsWithIds.put(R.id.ll_images_holder, 13);
        sViewsWithIds.put(R.id.ll_files_holder, 14);
    }

    /**
     * 15 is the array size and must stay one above the largest slot index, here 14 for
     * llFilesHolder.
     */
    public DetailsScreenHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DetailsScreenHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects. For example, bindings[0] is
        // the root and becomes scrollView, and bindings[9] becomes contentHolder. The 0 means no
        // observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[13]
            , (LinearLayout) bindings[10]
            , (View) bindings[8]
            , (RelativeLayout) bindings[4]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (WebView) bindings[11]
            );
        // Clears the tag on each view that carries an expression once the views have been located.
        this.rlWeblinkHolder.setTag(null);
        this.scrollView.setTag(null);
        this.textDate.setTag(null);
        this.textSource.setTag(null);
        this.textStory.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        this.txtLink.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags holds all ones at this point.
        // invalidateAll replaces that with 0x2 and schedules the first full pass. After that the
        // flags only ever hold 0, 0x1, 0x2 or 0x3.
        invalidateAll();
    }

    /**
     * Sets exactly 0x2 and drops any pending 0x1. That loses nothing, because executeBindings
     * tests both bits together with mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable by id. 21 is the only id accepted; any other id
     * returns false and changes nothing. A value that is not a NewsDetails throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setNewsDetails((NewsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking it dirty, so the pass scheduled by requestRebind reads the
     * new object. Passing null is allowed: on the next pass it blanks the texts and hides the
     * optional views.
     */
    @Override
    public void setNewsDetails(@Nullable NewsDetails NewsDetails) {
        this.mNewsDetails = NewsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Returns false because the layout observes no fields. Changes made inside a NewsDetails
     * object only show after setNewsDetails or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during the pass sets fresh
     * bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsDetailsNewsDate = null;
        String newsDetailsSummary = null;
        String newsDetailsUrl = null;
        int newsDetailsSummaryIsEmptyViewGONEViewVISIBLE = 0;
        NewsDetails newsDetails = mNewsDetails;
        String newsDetailsTitle = null;
        String newsDetailsSource = null;
        int newsDetailsUrlIsEmptyViewGONEViewVISIBLE = 0;
        int newsDetailsSourceIsEmptyViewGONEViewVISIBLE = 0;
        String newsDetailsStory = null;
        int newsDetailsStoryIsEmptyViewGONEViewVISIBLE = 0;

        // Either bit 0x1 or 0x2 triggers a full refresh. With a null newsDetails every string
        // stays null, and TextUtils.isEmpty(null) is true, so summary, source, story and url all
        // go GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (newsDetails != null) {
                // read newsDetails.url
                newsDetailsUrl = newsDetails.getUrl();
                // read newsDetails.newsDate
                newsDetailsNewsDate = newsDetails.getNewsDate();
                // read newsDetails.title
                newsDetailsTitle = newsDetails.getTitle();
                // read newsDetails.summary
                newsDetailsSummary = newsDetails.getSummary();
                // read newsDetails.source
                newsDetailsSource = newsDetails.getSource();
                // read newsDetails.story
                newsDetailsStory = newsDetails.getStory();
            }


            // read TextUtils.isEmpty(newsDetails.url)
            boolean newsDetailsUrlIsEmpty = TextUtils.isEmpty(newsDetailsUrl);
            // read TextUtils.isEmpty(newsDetails.summary)
            boolean newsDetailsSummaryIsEmpty = TextUtils.isEmpty(newsDetailsSummary);
            // read TextUtils.isEmpty(newsDetails.source)
            boolean newsDetailsSourceIsEmpty = TextUtils.isEmpty(newsDetailsSource);
            // read TextUtils.isEmpty(newsDetails.story)
            boolean newsDetailsStoryIsEmpty = TextUtils.isEmpty(newsDetailsStory);
        if((dirtyFlags & 0x3L) != 0) {
            if(newsDetailsUrlIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(newsDetailsSummaryIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(newsDetailsSourceIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(newsDetailsStoryIsEmpty) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read TextUtils.isEmpty(newsDetails.url) ? View.GONE : View.VISIBLE
                newsDetailsUrlIsEmptyViewGONEViewVISIBLE = ((newsDetailsUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(newsDetails.summary) ? View.GONE : View.VISIBLE
                newsDetailsSummaryIsEmptyViewGONEViewVISIBLE = ((newsDetailsSummaryIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(newsDetails.source) ? View.GONE : View.VISIBLE
                newsDetailsSourceIsEmptyViewGONEViewVISIBLE = ((newsDetailsSourceIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(newsDetails.story) ? View.GONE : View.VISIBLE
                newsDetailsStoryIsEmptyViewGONEViewVISIBLE = ((newsDetailsStoryIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: summary "" gives GONE with an empty text, and summary "Weekly update" gives
        // VISIBLE. textDate has no visibility rule here, so it keeps the visibility the layout
        // gives it and only its text goes through the app helper.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.setFormattedNewsDetailsDate(this.textDate, newsDetailsNewsDate);
            this.textSource.setVisibility(newsDetailsSourceIsEmptyViewGONEViewVISIBLE);
            DataBindingUtils.setSource(this.textSource, newsDetailsSource);
            this.textStory.setVisibility(newsDetailsStoryIsEmptyViewGONEViewVISIBLE);
            // Story and title go through an app helper instead of plain setText, while summary and
            // url are set as they are.
            DataBindingUtils.setDecodedString(this.textStory, newsDetailsStory);
            TextViewBindingAdapter.setText(this.textSummary, newsDetailsSummary);
            this.textSummary.setVisibility(newsDetailsSummaryIsEmptyViewGONEViewVISIBLE);
            DataBindingUtils.setDecodedString(this.textTitle, newsDetailsTitle);
            TextViewBindingAdapter.setText(this.txtLink, newsDetailsUrl);
            this.txtLink.setVisibility(newsDetailsUrlIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
