/*
 * Binds a Notification to the notification_item_new layout, but applies only two things. The
 * thumbnail image and the links container are shown or hidden depending on whether the
 * notification's image and link strings are empty. setNotification stores the model, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the same
 * lock that the setter, invalidateAll and hasPendingBindings use. The text views are resolved and
 * exposed but receive no values from this class.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.push.Notification;

public class NotificationItemNewBindingImpl extends NotificationItemNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine views with ids but no expressions fill slots 3 to 11. Slots 0 to 2 are the tagged
        // root, thumbnail and links container, which gives the 12 slots asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo_item_holder, 3);
        sViewsWithIds.put(R.id.ll_photo_album_content_holder, 4);
        sViewsWithIds.put(R.id.new_notification_indicator, 5);
        sViewsWithIds.put(R.id.rl_notification_container, 6);
        sViewsWithIds.put(R.id.txt_message, 7);
        sViewsWithIds.put(R.id.img_link, 8);
        sViewsWithIds.put(R.id.txt_link, 9);
        sViewsWithIds.put(R.id.txt_date, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    public NotificationItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not numeric order: slot 8 (img_link)
        // comes first, and slot 0, the root, becomes rlNotificationHolder.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Only the three views that were located by binding tag get those tags cleared.
        this.imgNewsThumbnail.setTag(null);
        this.linksContainer.setTag(null);
        this.rlNotificationHolder.setTag(null);
        setRootTag(root);
        // Runs the first binding pass even if setNotification is never called, hiding both views
        // while no model exists.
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
        // Variable id 22 is the only one handled, matching the id passed to notifyPropertyChanged
        // in setNotification; anything else returns false.
        if (22 == variableId) {
            setNotification((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so the next pass still covers
            // everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setNotification during the pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notificationLinkJavaLangStringVISIBLEGONE3 = 0;
        java.lang.String notificationLink = null;
        mobile.en.com.models.push.Notification notification = mNotification;
        int notificationImageViewJavaLangObjectNotificationImageViewJavaLangObjectNull1VISIBLEGONE = 0;
        java.lang.String notificationImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null notification leaves link and image null, and TextUtils.isEmpty(null) is
                // true, so both views become GONE.
                if (notification != null) {
                    // read notification.link
                    notificationLink = notification.getLink();
                    // read notification.image
                    notificationImage = notification.getImage();
                }


                // read !TextUtils.isEmpty(notification.link)
                boolean notificationLinkJavaLangStringVISIBLEGONE2 = (android.text.TextUtils.isEmpty(notificationLink)) == false;
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationLinkJavaLangStringVISIBLEGONE2) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(notification.image)
                boolean notificationImageJavaLangObjectNull = (android.text.TextUtils.isEmpty(notificationImage)) == false;
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationImageJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // For example, a link of "" with an image of "pic.png" gives GONE for the links
                // container and VISIBLE for the thumbnail.
                notificationLinkJavaLangStringVISIBLEGONE3 = ((notificationLinkJavaLangStringVISIBLEGONE2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                notificationImageViewJavaLangObjectNotificationImageViewJavaLangObjectNull1VISIBLEGONE = ((notificationImageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibilities are written on every pass that has 0x1 or 0x2 set, even if only
            // one string changed.
            this.imgNewsThumbnail.setVisibility(notificationImageViewJavaLangObjectNotificationImageViewJavaLangObjectNull1VISIBLEGONE);
            this.linksContainer.setVisibility(notificationLinkJavaLangStringVISIBLEGONE3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(notification.link) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !TextUtils.isEmpty(notification.link) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(notification.image) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(notification.image) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
