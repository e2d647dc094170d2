/*
 * Fills the bulletin details screen from a BulletinBoardDetails. It sets the title text, plus
 * name, e-mail and phone lines that are each shown only when non-empty. A contact holder is shown
 * only when a phone or e-mail exists. setBulletinDetails and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * derives every value from the model, and then writes all the views. A null model or a null
 * contact gives null strings, which hide every contact view and leave the title empty.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.models.bulletin.Contact;

public class BulletinDetailsScreenHolderBindingImpl extends BulletinDetailsScreenHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 hold views that have ids but no expressions. Slots 0 to 5 are the root and
        // the five bound views.
        sViewsWithIds.put(R.id.ll_bulletin_holder, 6);
        sViewsWithIds.put(R.id.text_bulletin_description, 7);
        sViewsWithIds.put(R.id.text_attachments, 8);
        sViewsWithIds.put(R.id.tv_contact_container, 9);
        sViewsWithIds.put(R.id.ll_images_holder, 10);
        sViewsWithIds.put(R.id.ll_files_holder, 11);
    }

    public BulletinDetailsScreenHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots in total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BulletinDetailsScreenHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root scroll view sits in slot 0. Slot 1 is the title, slot 2 the contact holder, and
        // slots 3 to 5 hold name, phone and e-mail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the lookup tags from each bound view and from the root before linking the root to
        // this binding.
        this.llContactHolder.setTag(null);
        this.scrollView.setTag(null);
        this.textBulletinTitle.setTag(null);
        this.textContactEmail.setTag(null);
        this.textContactName.setTag(null);
        this.textContactPhone.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the contact views start hidden or shown correctly even when
        // no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which executeBindings
                // handles like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a pass has consumed the flags, and again after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for bulletinDetails. Other ids return false and change nothing.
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
        // The model is stored before the flag is raised, so a pass that is already scheduled sees
        // it.
        this.mBulletinDetails = BulletinDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A setter call made while the views
        // are being written therefore triggers a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every view in this pass comes from the same object.
        BulletinBoardDetails bulletinDetails = mBulletinDetails;
        String bulletinDetailsTitle = null;
        String contactEmail = null;
        String contactPhone = null;
        String contactName = null;
        Contact contact = null;
        boolean hasContactPhone = false;
        boolean hasContactEmail = false;
        // Starts as true, so a phone number alone is enough to show the holder.
        boolean hasContactDetails = true;
        int contactPhoneVisibility = 0;
        int contactEmailVisibility = 0;
        int contactNameVisibility = 0;
        int llContactHolderVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model, contact stays null and so do all the contact strings.
                if (bulletinDetails != null) {
                    // read bulletinDetails.contact
                    contact = bulletinDetails.getContact();
                    // read bulletinDetails.title
                    bulletinDetailsTitle = bulletinDetails.getTitle();
                }

            if (contact != null) {
                // read contact.phone
                contactPhone = contact.getPhone();
                // read contact.email
                contactEmail = contact.getEmail();
                // read contact.name
                contactName = contact.getName();
            }

                // TextUtils.isEmpty treats null and "" the same way, so a missing field and a
                // blank field both hide their view.
                hasContactPhone = !TextUtils.isEmpty(contactPhone);
                hasContactEmail = !TextUtils.isEmpty(contactEmail);
                // The name controls only its own line and never the holder.
                boolean hasContactName = !TextUtils.isEmpty(contactName);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContactPhone) {
                        dirtyFlags |= 0x8L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x40L;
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

                contactPhoneVisibility = ((hasContactPhone) ? (View.VISIBLE) : (View.GONE));
                contactEmailVisibility = ((hasContactEmail) ? (View.VISIBLE) : (View.GONE));
                contactNameVisibility = ((hasContactName) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: with phone "" and a non-empty e-mail, hasContactPhone is false, so
        // hasContactDetails takes the e-mail's true value. With only a name set, it becomes false,
        // and the holder is GONE even though the name view's own visibility is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // the contact holder is shown when a phone or an e-mail is present
                if (!hasContactPhone) {
                    hasContactDetails = hasContactEmail;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasContactDetails) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                llContactHolderVisibility = ((hasContactDetails) ? (View.VISIBLE) : (View.GONE));
        }

        // Each contact text is written through DataBindingUtils.setDecodedString, while the title
        // uses TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llContactHolder.setVisibility(llContactHolderVisibility);
            TextViewBindingAdapter.setText(this.textBulletinTitle, bulletinDetailsTitle);
            this.textContactEmail.setVisibility(contactEmailVisibility);
            DataBindingUtils.setDecodedString(this.textContactEmail, contactEmail);
            this.textContactName.setVisibility(contactNameVisibility);
            DataBindingUtils.setDecodedString(this.textContactName, contactName);
            this.textContactPhone.setVisibility(contactPhoneVisibility);
            DataBindingUtils.setDecodedString(this.textContactPhone, contactPhone);
        }
    }
    // 0x1: bulletinDetails changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
