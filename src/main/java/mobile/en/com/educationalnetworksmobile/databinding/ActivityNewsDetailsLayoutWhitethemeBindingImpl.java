/*
 * Fills the white-theme news details screen from one NewsDetails object. The constructor finds the
 * views through mapBindings, setNewsDetails stores the object and marks it dirty, and
 * executeBindings later copies its title, date, source, summary, story and url into text views.
 * The summary, source, story and link views are set to GONE when their string is null or empty,
 * and to VISIBLE otherwise. A long bit mask, guarded by synchronized(this), records what changed
 * between a setter and the next binding pass, so several setter calls made before a pass are
 * handled by that one pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

@SuppressWarnings("unchecked")
public class ActivityNewsDetailsLayoutWhitethemeBindingImpl extends ActivityNewsDetailsLayoutWhitethemeBinding {

    /**
     * Null, so mapBindings has no nested bindings to create for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 8 to 23 are found by id, while
     * slots 0 to 7 hold the root and the seven views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 8);
        sViewsWithIds.put(R.id.included_error_layout, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.news_detail_holder, 11);
        sViewsWithIds.put(R.id.appbar_layout, 12);
        sViewsWithIds.put(R.id.toolbar_news, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.rl_image_holder, 16);
        sViewsWithIds.put(R.id.img_news, 17);
        sViewsWithIds.put(R.id.ll_placeholder, 18);
        sViewsWithIds.put(R.id.webview, 19);
        sViewsWithIds.put(R.id.text_attachments, 20);
        sViewsWithIds.put(R.id.ll_images_holder, 21);
        sViewsWithIds.put(R.id.ll_files_holder, 22);
        sViewsWithIds.put(R.id.rl_bottom_bar, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ActivityNewsDetailsLayoutWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slots run from 0 to 23, and 23 is the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsLayoutWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot, for example slot 12 becomes the AppBarLayout found
        // through R.id.appbar_layout, and the arguments must follow the superclass constructor's
        // parameter order. The 0 says that no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[19]
            );
        // The root CoordinatorLayout sits in slot 0.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that marked these views for binding, now that mapBindings has placed
        // them in their slots.
        this.coordinatorRoot.setTag(null);
        this.rlWeblinkHolder.setTag(null);
        this.textDate.setTag(null);
        this.textSource.setTag(null);
        this.textStory.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        this.txtLink.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Sets the 0x2 bit and asks for a rebind, so the first pass fills the views even if
        // setNewsDetails is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 rather than adding to it. 0x2 falls inside the 0x3
                // test in executeBindings, so every view write runs on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, and it is routed to setNewsDetails. Any other id leaves the
        // binding unchanged and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setNewsDetails((mobile.en.com.models.news.NewsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsDetails(@Nullable mobile.en.com.models.news.NewsDetails NewsDetails) {
        this.mNewsDetails = NewsDetails;
        synchronized(this) {
            // Bit 0x1 marks newsDetails as changed, and the OR keeps any 0x2 bit already set by
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 21 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (local field count 0), so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsDetailsUrl = null;
        java.lang.String newsDetailsTitle = null;
        java.lang.String newsDetailsSummary = null;
        java.lang.String newsDetailsNewsDate = null;
        java.lang.String newsDetailsSource = null;
        mobile.en.com.models.news.NewsDetails newsDetails = mNewsDetails;
        int textUtilsIsEmptyNewsDetailsUrlTxtLinkGoneTxtLinkVisible = 0;
        int textUtilsIsEmptyNewsDetailsSummaryTextSummaryGoneTextSummaryVisible = 0;
        boolean textUtilsIsEmptyNewsDetailsUrl = false;
        int textUtilsIsEmptyNewsDetailsStoryTextStoryGoneTextStoryVisible = 0;
        int textUtilsIsEmptyNewsDetailsSourceTextSourceGoneTextSourceVisible = 0;
        java.lang.String newsDetailsStory = null;
        boolean textUtilsIsEmptyNewsDetailsSummary = false;
        boolean textUtilsIsEmptyNewsDetailsSource = false;
        boolean textUtilsIsEmptyNewsDetailsStory = false;

        // Values are read only when the newsDetails bit or the invalidate bit is set. Otherwise
        // the locals keep their defaults and the write block below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null newsDetails every string stays null, and TextUtils.isEmpty(null) is
                // true, so all four optional views become GONE and the text setters receive null.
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
                textUtilsIsEmptyNewsDetailsUrl = android.text.TextUtils.isEmpty(newsDetailsUrl);
                // read TextUtils.isEmpty(newsDetails.summary)
                textUtilsIsEmptyNewsDetailsSummary = android.text.TextUtils.isEmpty(newsDetailsSummary);
                // read TextUtils.isEmpty(newsDetails.source)
                textUtilsIsEmptyNewsDetailsSource = android.text.TextUtils.isEmpty(newsDetailsSource);
                // read TextUtils.isEmpty(newsDetails.story)
                textUtilsIsEmptyNewsDetailsStory = android.text.TextUtils.isEmpty(newsDetailsStory);
            // Records in the local copy which branch the url test took, using the bit pair from
            // the flag mapping (0x100 empty, 0x200 not empty). Summary, source and story follow
            // the same pattern, and this local mask ends with the method.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyNewsDetailsUrl) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyNewsDetailsSummary) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyNewsDetailsSource) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyNewsDetailsStory) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(newsDetails.url) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyNewsDetailsUrlTxtLinkGoneTxtLinkVisible = textUtilsIsEmptyNewsDetailsUrl ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(newsDetails.summary) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyNewsDetailsSummaryTextSummaryGoneTextSummaryVisible = textUtilsIsEmptyNewsDetailsSummary ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(newsDetails.source) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyNewsDetailsSourceTextSourceGoneTextSourceVisible = textUtilsIsEmptyNewsDetailsSource ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(newsDetails.story) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyNewsDetailsStoryTextStoryGoneTextStoryVisible = textUtilsIsEmptyNewsDetailsStory ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Date, source, story and title are passed to DataBindingUtils helpers, while
                // summary and url use the library's TextViewBindingAdapter.setText.
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedNewsDetailsDate(this.textDate, newsDetailsNewsDate);
            // Visibility and text come from the same value: a source of "" gives GONE here, and
            // the helper still receives "".
            this.textSource.setVisibility(textUtilsIsEmptyNewsDetailsSourceTextSourceGoneTextSourceVisible);
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setSource(this.textSource, newsDetailsSource);
            this.textStory.setVisibility(textUtilsIsEmptyNewsDetailsStoryTextStoryGoneTextStoryVisible);
                // Story and title share setDecodedString. The title view has no visibility rule,
                // so its visibility is never changed here.
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textStory, newsDetailsStory);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, newsDetailsSummary);
            this.textSummary.setVisibility(textUtilsIsEmptyNewsDetailsSummaryTextSummaryGoneTextSummaryVisible);
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textTitle, newsDetailsTitle);
                // A non-empty url is shown as text and makes txtLink VISIBLE, while a null or ""
                // url hides it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, newsDetailsUrl);
            this.txtLink.setVisibility(textUtilsIsEmptyNewsDetailsUrlTxtLinkGoneTxtLinkVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): newsDetails.story is empty
        flag 3 (0x8L): newsDetails.story is not empty
        flag 4 (0x10L): newsDetails.source is not empty
        flag 5 (0x20L): newsDetails.source is empty
        flag 6 (0x40L): newsDetails.summary is empty
        flag 7 (0x80L): newsDetails.summary is not empty
        flag 8 (0x100L): newsDetails.url is empty
        flag 9 (0x200L): newsDetails.url is not empty
    flag mapping end*/
}
