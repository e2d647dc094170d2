/*
 * Fills a spotlight row from an Item. The name goes to textName, the description is passed through
 * DataBindingUtils.settrimString into textDescription, and the image is loaded from the Item's
 * ImagesInfo by DataBindingUtils.loadSpotlightImage. The description view and the image view are
 * each set to GONE when their string is null or empty. setSpotlight and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, and any set bit causes all five view updates together.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.spotlight.Item;

public class SpotlightItemNewBindingImpl extends SpotlightItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three views without expressions are found by id and go into slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_news_item_holder, 4);
        sViewsWithIds.put(R.id.rl_news_holder, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }

    public SpotlightItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpotlightItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: 0 card, 1 image, 5 news holder, 4 item
        // holder, 6 separator, 3 description, 2 name.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (CircleImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the four views that carry expressions had tags to clear; the other three were found
        // by id.
        this.cardView.setTag(null);
        this.imgSpotlight.setTag(null);
        this.textDescription.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because every test in executeBindings uses the mask
                // 0x3.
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
        // Only variable id 30 is handled; other ids return false and leave state alone.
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
        // The field and its bit are set before the rebind request, so the pass that follows sees
        // the new Item.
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
        synchronized(this) {
            // Copy-and-clear under the lock means a setSpotlight arriving mid-pass sets a new bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item spotlight = mSpotlight;
        int androidxDatabindingViewDataBindingSafeUnboxSpotlightDescriptionAndroidUtilTextUtilsIsEmptySpotlightDescriptionViewGONEViewVISIBLE = 0;
        String spotlightDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxSpotlightImageAndroidUtilTextUtilsIsEmptySpotlightImageViewGONEViewVISIBLE = 0;
        String spotlightName = null;
        boolean androidUtilTextUtilsIsEmptySpotlightDescription = false;
        boolean androidUtilTextUtilsIsEmptySpotlightImage = false;
        String spotlightImage = null;
        ImagesInfo spotlightImagesInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null spotlight all four values stay null. TextUtils.isEmpty then returns
                // true for both strings, so the image and the description are hidden.
                if (spotlight != null) {
                    // read spotlight.imagesInfo
                    spotlightImagesInfo = spotlight.getImagesInfo();
                    // read spotlight.description
                    spotlightDescription = spotlight.getDescription();
                    // read spotlight.image
                    spotlightImage = spotlight.getImage();
                    // read spotlight.name
                    spotlightName = spotlight.getName();
                }


                // read android.text.TextUtils.isEmpty(spotlight.description)
                androidUtilTextUtilsIsEmptySpotlightDescription = TextUtils.isEmpty(spotlightDescription);
                // read android.text.TextUtils.isEmpty(spotlight.image)
                androidUtilTextUtilsIsEmptySpotlightImage = TextUtils.isEmpty(spotlightImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilTextUtilsIsEmptySpotlightDescription) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilTextUtilsIsEmptySpotlightImage) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.text.TextUtils.isEmpty(spotlight.description) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxSpotlightDescriptionAndroidUtilTextUtilsIsEmptySpotlightDescriptionViewGONEViewVISIBLE = (androidUtilTextUtilsIsEmptySpotlightDescription) ? (View.GONE) : (View.VISIBLE);
                // read android.text.TextUtils.isEmpty(spotlight.image) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxSpotlightImageAndroidUtilTextUtilsIsEmptySpotlightImageViewGONEViewVISIBLE = (androidUtilTextUtilsIsEmptySpotlightImage) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view's visibility follows getImage(), but the picture is loaded from
            // getImagesInfo(). A row whose image string is empty stays hidden whatever its images
            // info holds.
            this.imgSpotlight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSpotlightImageAndroidUtilTextUtilsIsEmptySpotlightImageViewGONEViewVISIBLE);
            DataBindingUtils.loadSpotlightImage(this.imgSpotlight, spotlightImagesInfo);
            this.textDescription.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSpotlightDescriptionAndroidUtilTextUtilsIsEmptySpotlightDescriptionViewGONEViewVISIBLE);
            // The description passes through settrimString, while the name is set unchanged.
            DataBindingUtils.settrimString(this.textDescription, spotlightDescription);
            TextViewBindingAdapter.setText(this.textName, spotlightName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spotlight
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(spotlight.image)
        flag 3 (0x8L): !android.text.TextUtils.isEmpty(spotlight.image)
        flag 4 (0x10L): android.text.TextUtils.isEmpty(spotlight.description)
        flag 5 (0x20L): !android.text.TextUtils.isEmpty(spotlight.description)
    flag mapping end*/
}
