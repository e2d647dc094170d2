/*
 * Binds a BulletinBoardDetails to the whitetheme bulletin layout. The constructor maps twenty view
 * slots, passes them to the base class, clears the tags on the views it binds and calls
 * invalidateAll, which sets the invalidate-all bit and schedules a pass. setBulletinDetails stores
 * the value, sets bit 0x1 and requests a rebind. executeBindings then reads the title and the
 * contact's phone, e-mail and name, works out each row's visibility, and writes text and
 * visibility together. The contact texts go through DataBindingUtils.setDecodedString rather than
 * plain setText.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Shows the bulletin title and the contact name, phone and e-mail; a contact row without a value is hidden,
 * and the contact block is hidden when there is neither a phone nor an e-mail.
 */
public class ActivityBulletinBoardLayoutWhitethemeBindingImpl extends ActivityBulletinBoardLayoutWhitethemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views known only by id occupy slots 6 to 19. Slots 0 to 5 are the root and the five
        // views with bound expressions, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.bulletin_holder, 6);
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_bulletin_details, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ll_bulletin_holder, 11);
        sViewsWithIds.put(R.id.rl_image_holder, 12);
        sViewsWithIds.put(R.id.img_news, 13);
        sViewsWithIds.put(R.id.text_bulletin_description, 14);
        sViewsWithIds.put(R.id.text_attachments, 15);
        sViewsWithIds.put(R.id.tv_contact_container, 16);
        sViewsWithIds.put(R.id.ll_images_holder, 17);
        sViewsWithIds.put(R.id.ll_files_holder, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBulletinBoardLayoutWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the six tagged views in slots 0 to 5 plus the 14 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBulletinBoardLayoutWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Only views with bound expressions carried binding tags; those tags are cleared now that
        // the views are held in fields.
        this.llContactHolder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBulletinTitle.setTag(null);
        this.textContactEmail.setTag(null);
        this.textContactName.setTag(null);
        this.textContactPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests 0x3, so either this bit or
                // a new bulletinDetails triggers the full pass.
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
        // Any other variable id is refused with false, and the binding is left unchanged.
        if (5 == variableId) {
            setBulletinDetails((mobile.en.com.models.bulletin.BulletinBoardDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulletinDetails(@Nullable mobile.en.com.models.bulletin.BulletinBoardDetails BulletinDetails) {
        this.mBulletinDetails = BulletinDetails;
        synchronized(this) {
            // Bit 0x1 marks bulletinDetails as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5, the bulletinDetails id, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        // Several sets made before the pass runs share that one pass, which binds only the last
        // value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a set made during the pass raises new bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.bulletin.BulletinBoardDetails bulletinDetails = mBulletinDetails;
        java.lang.String bulletinDetailsTitle = null;
        mobile.en.com.models.bulletin.Contact bulletinDetailsContact = null;
        java.lang.String contactPhone = null;
        java.lang.String contactEmail = null;
        java.lang.String contactName = null;
        boolean hasContactPhone = false;
        boolean hasContactEmail = false;
        // Starts true and changes only when there is no phone, so it ends as "phone or e-mail
        // present".
        boolean hasContactDetails = true;
        int contactPhoneVisibility = 0;
        int contactEmailVisibility = 0;
        int contactNameVisibility = 0;
        int llContactHolderVisibility = 0;

        // Bit 0x1 or 0x2 means the whole value must be read again; no other bit is set before this
        // point, because the constructor's invalidateAll replaces the initial all-ones value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bulletin leaves the title and the contact null, which the steps below
                // treat as all empty.
                if (bulletinDetails != null) {
                    // read bulletinDetails.contact
                    bulletinDetailsContact = bulletinDetails.getContact();
                    // read bulletinDetails.title
                    bulletinDetailsTitle = bulletinDetails.getTitle();
                }

            // With no contact, all three strings stay null and every contact row is hidden.
            if (bulletinDetailsContact != null) {
                // read bulletinDetails.contact.phone
                contactPhone = bulletinDetailsContact.getPhone();
                // read bulletinDetails.contact.email
                contactEmail = bulletinDetailsContact.getEmail();
                // read bulletinDetails.contact.name
                contactName = bulletinDetailsContact.getName();
            }

                // isEmpty treats null and "" alike, so a missing field and a blank one both hide
                // their row.
                hasContactPhone = !android.text.TextUtils.isEmpty(contactPhone);
                hasContactEmail = !android.text.TextUtils.isEmpty(contactEmail);
                boolean hasContactName = !android.text.TextUtils.isEmpty(contactName);
            // Bits 0x4 to 0x80 record which branch each visibility took, as listed in the flag
            // mapping below. The visibility values themselves come from the ternaries that follow.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContactPhone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContactEmail) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContactName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Rows are set to GONE, not INVISIBLE, so an empty row takes no space.
                contactPhoneVisibility = ((hasContactPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contactEmailVisibility = ((hasContactEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contactNameVisibility = ((hasContactName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // the contact block shows when there is a phone or an e-mail
                if (!hasContactPhone) {
                    // Example: no phone but an e-mail gives true, so the block shows with only the
                    // e-mail row. Both empty gives false and hides the block, even when a name is
                    // present.
                    hasContactDetails = hasContactEmail;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContactDetails) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                llContactHolderVisibility = ((hasContactDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when the value bit or the invalidate-all bit was set, so a pass
        // with neither changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llContactHolder.setVisibility(llContactHolderVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, and
            // a null title empties it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBulletinTitle, bulletinDetailsTitle);
            this.textContactEmail.setVisibility(contactEmailVisibility);
            // Visibility and text are written together for each row, so a row's visibility always
            // matches the value it was just given.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactEmail, contactEmail);
            this.textContactName.setVisibility(contactNameVisibility);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactName, contactName);
            this.textContactPhone.setVisibility(contactPhoneVisibility);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactPhone, contactPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bulletinDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(bulletinDetails.contact.phone) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !TextUtils.isEmpty(bulletinDetails.contact.phone) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(bulletinDetails.contact.email) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(bulletinDetails.contact.email) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !TextUtils.isEmpty(bulletinDetails.contact.name) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !TextUtils.isEmpty(bulletinDetails.contact.name) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): phone or e-mail present ? View.VISIBLE : View.GONE
        flag 9 (0x200L): phone or e-mail present ? View.VISIBLE : View.GONE
    flag mapping end*/
}
