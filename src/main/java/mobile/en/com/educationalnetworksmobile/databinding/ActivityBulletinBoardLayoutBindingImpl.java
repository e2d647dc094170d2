/*
 * Binds a BulletinBoardDetails to the bulletin board layout. The constructor maps views once. Each
 * rebind then sets the title, fills the contact name, email and phone views, and shows or hides
 * each contact view and the whole contact block. setBulletinDetails and invalidateAll mark bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits and touches the views only when bit 0x1 or 0x2 is set. Only the bulletinDetails variable is
 * accepted.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.models.bulletin.Contact;

public class ActivityBulletinBoardLayoutBindingImpl extends ActivityBulletinBoardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 14 come from these ids. Slots 0 to 5 (root, title, contact holder and the
        // three contact text views) are located without this table; they are the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_bulletin_details, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.ll_bulletin_holder, 9);
        sViewsWithIds.put(R.id.rl_image_holder, 10);
        sViewsWithIds.put(R.id.img_news, 11);
        sViewsWithIds.put(R.id.text_bulletin_description, 12);
        sViewsWithIds.put(R.id.ll_images_holder, 13);
        sViewsWithIds.put(R.id.ll_files_holder, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityBulletinBoardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBulletinBoardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the layout tags on the six bound views after mapping removes the marker used to
        // find them.
        this.llContactHolder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBulletinTitle.setTag(null);
        this.textContactEmail.setTag(null);
        this.textContactName.setTag(null);
        this.textContactPhone.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, forcing a first pass. With no details set, that pass hides all
        // three contact views and the contact block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless, since bits 0x1 and 0x2 are always
                // tested together through the 0x3 mask.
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
        // Returns false for ids other than 5 so callers know the variable does not belong here.
        // For id 5, a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 5 is the binding variable id of "bulletinDetails"
        if (5 == variableId) {
            setBulletinDetails((BulletinBoardDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulletinDetails(@Nullable BulletinBoardDetails bulletinDetails) {
        // The value is stored before the dirty bit and the rebind request, so the scheduled pass
        // reads the new details.
        this.mBulletinDetails = bulletinDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, changes inside a held BulletinBoardDetails or its
        // Contact are not observed. Call setBulletinDetails again or invalidateAll to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a set arriving mid-pass marks new bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BulletinBoardDetails bulletinDetails = mBulletinDetails;
        Contact bulletinDetailsContact = null;
        java.lang.String bulletinDetailsTitle = null;
        java.lang.String bulletinDetailsContactPhone = null;
        java.lang.String bulletinDetailsContactEmail = null;
        java.lang.String bulletinDetailsContactName = null;
        boolean hasContactPhone = false;
        boolean hasContactEmail = false;
        boolean hasContactName = false;
        boolean showContact = false;
        int llContactHolderViewVISIBLE = 0;
        int textContactPhoneViewVISIBLE = 0;
        int textContactEmailViewVISIBLE = 0;
        int textContactNameViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Nulls cascade safely. A null bulletinDetails leaves the contact null, and a null
                // contact leaves all three strings null, so every contact view ends up GONE
                // instead of throwing.
                if (bulletinDetails != null) {
                    bulletinDetailsContact = bulletinDetails.getContact();
                    bulletinDetailsTitle = bulletinDetails.getTitle();
                }
                if (bulletinDetailsContact != null) {
                    bulletinDetailsContactPhone = bulletinDetailsContact.getPhone();
                    bulletinDetailsContactEmail = bulletinDetailsContact.getEmail();
                    bulletinDetailsContactName = bulletinDetailsContact.getName();
                }

                // each contact field is hidden when its value is empty
                hasContactPhone = !TextUtils.isEmpty(bulletinDetailsContactPhone);
                hasContactEmail = !TextUtils.isEmpty(bulletinDetailsContactEmail);
                hasContactName = !TextUtils.isEmpty(bulletinDetailsContactName);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContactPhone) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContactEmail) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContactName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: phone "123", empty email and a null name give textContactPhone VISIBLE
                // and the email and name views GONE.
                textContactPhoneViewVISIBLE = (hasContactPhone) ? (View.VISIBLE) : (View.GONE);
                textContactEmailViewVISIBLE = (hasContactEmail) ? (View.VISIBLE) : (View.GONE);
                textContactNameViewVISIBLE = (hasContactName) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the contact block is shown when there is a phone or an email
                showContact = hasContactPhone || hasContactEmail;
            if((dirtyFlags & 0x3L) != 0) {
                if(showContact) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                llContactHolderViewVISIBLE = (showContact) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text are both rewritten on every pass, so cleared fields get null
            // text instead of keeping old values.
            this.llContactHolder.setVisibility(llContactHolderViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBulletinTitle, bulletinDetailsTitle);
            this.textContactEmail.setVisibility(textContactEmailViewVISIBLE);
            // The contact strings go through the project's DataBindingUtils.setDecodedString,
            // while the title uses the stock TextViewBindingAdapter.setText.
            DataBindingUtils.setDecodedString(this.textContactEmail, bulletinDetailsContactEmail);
            this.textContactName.setVisibility(textContactNameViewVISIBLE);
            DataBindingUtils.setDecodedString(this.textContactName, bulletinDetailsContactName);
            this.textContactPhone.setVisibility(textContactPhoneViewVISIBLE);
            DataBindingUtils.setDecodedString(this.textContactPhone, bulletinDetailsContactPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
