/*
 * Binds a Notification to the notification_no_image_whitetheme layout. It writes the date, message
 * and link into text views, and shows or hides the message and link views depending on whether
 * those strings are empty. setNotification stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags under the lock that invalidateAll and
 * hasPendingBindings also use, then applies every value in one pass. The thumbnail view is found
 * by id only and is never touched here.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.push.Notification;

public class NotificationNoImageWhitethemeBindingImpl extends NotificationNoImageWhitethemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views with ids but no expressions take slots 5 to 11. Slots 0 to 4 are the tagged
        // root, links container, link text, date and message, which gives 12 slots for
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo_item_holder, 5);
        sViewsWithIds.put(R.id.ll_photo_album_content_holder, 6);
        sViewsWithIds.put(R.id.new_notification_indicator, 7);
        sViewsWithIds.put(R.id.rl_notification_container, 8);
        sViewsWithIds.put(R.id.img_news_thumbnail, 9);
        sViewsWithIds.put(R.id.img_link, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    public NotificationNoImageWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationNoImageWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 9 (img_news_thumbnail) becomes
        // imgNewsThumbnail, and slot 0 becomes the root holder.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.linksContainer.setTag(null);
        this.rlNotificationHolder.setTag(null);
        this.txtDate.setTag(null);
        this.txtLink.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        // The first pass is triggered here, so with no model set the message, link text and links
        // container start GONE and the text setters receive null.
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
        // Only variable id 22 is handled, the same id that setNotification passes to
        // notifyPropertyChanged; other ids return false.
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
            // The OR preserves a pending 0x2, so a full rebind is not narrowed to this one bit.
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
        synchronized(this) {
            // Clearing under the lock means a model set mid-pass marks a new bit and triggers
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.push.Notification notification = mNotification;
        java.lang.String notificationDate = null;
        int notificationMessageJavaLangStringVISIBLEGONE2 = 0;
        int notificationMessageJavaLangStringVISIBLEGONE1 = 0;
        java.lang.String notificationMessage = null;
        java.lang.String notificationLink = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (notification != null) {
                    // read notification.date
                    notificationDate = notification.getDate();
                    // read notification.message
                    notificationMessage = notification.getMessage();
                    // read notification.link
                    notificationLink = notification.getLink();
                }


                // read !TextUtils.isEmpty(notification.message)
                boolean notificationMessageJavaLangStringVISIBLEGONE = (android.text.TextUtils.isEmpty(notificationMessage)) == false;
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationMessageJavaLangStringVISIBLEGONE) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(notification.link)
                boolean notificationMessageJavaLangStringVISIBLEGONE3 = (android.text.TextUtils.isEmpty(notificationLink)) == false;
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationMessageJavaLangStringVISIBLEGONE3) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // For example, a message of "Bus late" with a null link gives VISIBLE for
                // txtMessage, while both linksContainer and txtLink go GONE.
                notificationMessageJavaLangStringVISIBLEGONE2 = ((notificationMessageJavaLangStringVISIBLEGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Despite its name, notificationMessageJavaLangStringVISIBLEGONE3 tests the link,
                // not the message, and its result drives both linksContainer and txtLink.
                notificationMessageJavaLangStringVISIBLEGONE1 = ((notificationMessageJavaLangStringVISIBLEGONE3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This second check uses the same mask as the first, so the values computed above are
        // applied only when 0x1 or 0x2 was set; otherwise no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linksContainer.setVisibility(notificationMessageJavaLangStringVISIBLEGONE1);
            // The date and message go through DataBindingUtils helpers, while the link text uses
            // the library's TextViewBindingAdapter.setText directly.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setNotificationsDate(this.txtDate, notificationDate);
            TextViewBindingAdapter.setText(this.txtLink, notificationLink);
            this.txtLink.setVisibility(notificationMessageJavaLangStringVISIBLEGONE1);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.txtMessage, notificationMessage);
            this.txtMessage.setVisibility(notificationMessageJavaLangStringVISIBLEGONE2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(notification.message) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !TextUtils.isEmpty(notification.message) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(notification.link) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(notification.link) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
