/*
 * Binds a spotlight Item to its fragment. setSpotlight stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies the name into one text view and the description
 * into two, and hands the item's ImagesInfo to DataBindingUtils.loadSpotlightImage. Visibility is
 * derived in the same pass: an empty description hides both description views, and an empty image
 * string hides the image view. The dirty-bit long, guarded by the instance lock, is the only state
 * shared between the setter and the bind pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.spotlight.Item;

public class FragmentSpotlightActvityBindingImpl extends FragmentSpotlightActvityBinding  {

    /**
     * Views without a binding expression are found by id and placed in slots 5 to 12. Slots 0 to 4
     * are the tagged views that do carry expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.rl_mainview, 7);
        sViewsWithIds.put(R.id.rl_img_item_holder, 8);
        sViewsWithIds.put(R.id.rl_spotlight_details_holder, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.view_more, 11);
        sViewsWithIds.put(R.id.spolights_single_day_holder, 12);
    }
    /**
     * Root RelativeLayout from slot 0. It has no field in the base class, so it is kept here to
     * have its tag cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentSpotlightActvityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots: the five tagged views plus the eight id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSpotlightActvityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. For example, cardView comes from slot 6 and
        // textNameDetailed from slot 1, as fixed by the id table and the tags.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (RoundedImageView) bindings[4]
            , (View) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (ScrollView) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        // The lookup tags are cleared once each tagged view is captured.
        this.imgSpotlight.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textDescriptionDetailed.setTag(null);
        this.textNameDetailed.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which hides the description and image views while no spotlight
        // is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 30, the id setSpotlight reports to notifyPropertyChanged. Other ids
        // return false.
        if (30 == variableId) {
            setSpotlight((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpotlight(@Nullable Item Spotlight) {
        this.mSpotlight = Spotlight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setSpotlight made during this
        // pass marks a new bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgSpolightImgSpotlightFetchUrl = null;
        Item spotlight = mSpotlight;
        ImagesInfo imgSpolightImgSpotlightFetchShowImages = null;
        java.lang.String spotlightDescription = null;
        // Both visibilities default to VISIBLE but are recomputed whenever a dirty bit is set. The
        // apply step runs under the same condition, so these defaults never reach the views
        // directly.
        int imageVisibility = View.VISIBLE;
        int descriptionVisibility = View.VISIBLE;
        java.lang.String spotlightName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null spotlight leaves all four values null, which then hides both description
                // views and the image.
                if (spotlight != null) {
                    // read spotlight.imagesInfo
                    imgSpolightImgSpotlightFetchShowImages = spotlight.getImagesInfo();
                    // read spotlight.description
                    spotlightDescription = spotlight.getDescription();
                    // read spotlight.name
                    spotlightName = spotlight.getName();
                    // read spotlight.image
                    imgSpolightImgSpotlightFetchUrl = spotlight.getImage();
                }

                // TextUtils.isEmpty is true for both null and "", so a description of null or ""
                // yields GONE for both description views. A description such as "Open house" keeps
                // them VISIBLE.
                boolean descriptionNotEmpty = !TextUtils.isEmpty(spotlightDescription);
                boolean imageNotEmpty = !TextUtils.isEmpty(imgSpolightImgSpotlightFetchUrl);
                dirtyFlags |= descriptionNotEmpty ? 0x20L : 0x10L;
                dirtyFlags |= imageNotEmpty ? 0x8L : 0x4L;
                descriptionVisibility = descriptionNotEmpty ? View.VISIBLE : View.GONE;
                // Image visibility follows getImage(), while the loader below receives
                // getImagesInfo(). An item with an empty image string is hidden regardless of its
                // ImagesInfo.
                if (!imageNotEmpty) {
                    imageVisibility = View.GONE;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The description and its visibility go to both the short and the detailed view.
            // cardView, viewMore and the other id-only views are not touched here.
            this.imgSpotlight.setVisibility(imageVisibility);
            DataBindingUtils.loadSpotlightImage(this.imgSpotlight, imgSpolightImgSpotlightFetchShowImages);
            TextViewBindingAdapter.setText(this.textDescription, spotlightDescription);
            this.textDescription.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.textDescriptionDetailed, spotlightDescription);
            this.textDescriptionDetailed.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.textNameDetailed, spotlightName);
        }
    }
}
