/*
 * Fills the news detail screen from a NewsDetails object. The constructor maps the inflated views
 * into an index array, hands them to the parent binding, then marks everything dirty so a first
 * pass runs. setNewsDetails stores the object, sets a dirty bit and schedules a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, reads date, url, title,
 * summary and story, and writes them into five text views. The url, summary and story views are
 * shown only when their string is non-empty, so a null NewsDetails leaves all three gone.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.news.NewsDetails;

// Binds the selected news item's details to their views
public class ActivityNewsDetailsLayoutBindingImpl extends ActivityNewsDetailsLayoutBinding   {

    /**
     * No included layouts are bound here, so mapBindings receives no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 6 to 15 are found by id. Slot 0 is
        // the root. Slots 1 to 5 are the five text views, which are not listed here; the
        // constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 6);
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_news, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.rl_image_holder, 11);
        sViewsWithIds.put(R.id.img_news, 12);
        sViewsWithIds.put(R.id.rl_date_holder, 13);
        sViewsWithIds.put(R.id.ll_images_holder, 14);
        sViewsWithIds.put(R.id.ll_files_holder, 15);
    }
    // views
    private final CoordinatorLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * The slot count of 16 covers indices 0 to 15, which the private constructor reads.
     * mapBindings walks the tree under root and fills each slot with its view.
     */
    public ActivityNewsDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, because nothing in this layout is watched for changes.
        // Each cast must match the view type in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[7]
                , (ImageView) bindings[12]
                , (View) bindings[6]
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[14]
                , (RelativeLayout) bindings[13]
                , (ShimmerFrameLayout) bindings[11]
                , (ScrollView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (Toolbar) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The tags used to locate bound views are cleared once mapping is done. setRootTag then
        // links this binding to root, and invalidateAll queues the first bind.
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textStory.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        this.txtLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks everything stale and replaces any earlier flags. executeBindings tests the
     * mask 0x3, so either this bit or the 0x1 bit from setNewsDetails triggers a full write of all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags. Because the flags start at -1, a freshly
     * built binding reports pending work.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 21 is accepted, and it is routed to setNewsDetails. Any other id
        // returns false so the caller knows nothing was set. Passing id 21 with an object that is
        // not a NewsDetails throws ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setNewsDetails((NewsDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsDetails(@Nullable NewsDetails NewsDetails) {
        // The object is stored before bit 0x1 is set, so the scheduled executeBindings reads the
        // new value. notifyPropertyChanged(21) informs observers of this binding, and
        // requestRebind schedules the write. Null is allowed and hides the url, summary and story
        // views.
        this.mNewsDetails = NewsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A setNewsDetails call that arrives
        // during this pass then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDetails newsDetails = mNewsDetails;
        String newsDetailsDate = null;
        String newsDetailsUrl = null;
        String newsDetailsTitle = null;
        String newsDetailsSummary = null;
        String newsDetailsStory = null;
        int txtLinkVisibility = 0;
        int textSummaryVisibility = 0;
        int textStoryVisibility = 0;
        // The mask 0x3 covers bit 0x1 from setNewsDetails and bit 0x2 from invalidateAll. With
        // neither bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null object leaves every string null, and TextUtils.isEmpty treats null as
                // empty.
                if (newsDetails != null) {
                    // read newsDetails.date
                    newsDetailsDate = newsDetails.getDate();
                    // read newsDetails.url
                    newsDetailsUrl = newsDetails.getUrl();
                    // read newsDetails.title
                    newsDetailsTitle = newsDetails.getTitle();
                    // read newsDetails.summary
                    newsDetailsSummary = newsDetails.getSummary();
                    // read newsDetails.story
                    newsDetailsStory = newsDetails.getStory();
                }

                // read !TextUtils.isEmpty(newsDetails.url)
                boolean hasUrl = !TextUtils.isEmpty(newsDetailsUrl);
                // read !TextUtils.isEmpty(newsDetails.summary)
                boolean hasSummary = !TextUtils.isEmpty(newsDetailsSummary);
                // read !TextUtils.isEmpty(newsDetails.story)
                boolean hasStory = !TextUtils.isEmpty(newsDetailsStory);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasUrl) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSummary) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasStory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(newsDetails.url) ? View.VISIBLE : View.GONE
                txtLinkVisibility = hasUrl ? View.VISIBLE : View.GONE;
                // read !TextUtils.isEmpty(newsDetails.summary) ? View.VISIBLE : View.GONE
                textSummaryVisibility = hasSummary ? View.VISIBLE : View.GONE;
                // read !TextUtils.isEmpty(newsDetails.story) ? View.VISIBLE : View.GONE
                textStoryVisibility = hasStory ? View.VISIBLE : View.GONE;
        }

        // Example: url "" and summary "Budget approved" give hasUrl false and hasSummary true.
        // txtLink then gets its empty text and GONE, while textSummary shows the summary as
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // Date, story and title go through DataBindingUtils helpers, while summary and link
            // use TextViewBindingAdapter.setText. When newsDetails is null, the null strings are
            // still passed to each of these calls.
            DataBindingUtils.setFormattedDate(this.textDate, newsDetailsDate);
            this.textStory.setVisibility(textStoryVisibility);
            DataBindingUtils.setDecodedString(this.textStory, newsDetailsStory);
            TextViewBindingAdapter.setText(this.textSummary, newsDetailsSummary);
            this.textSummary.setVisibility(textSummaryVisibility);
            DataBindingUtils.setDecodedString(this.textTitle, newsDetailsTitle);
            TextViewBindingAdapter.setText(this.txtLink, newsDetailsUrl);
            this.txtLink.setVisibility(txtLinkVisibility);
        }
    }
}
