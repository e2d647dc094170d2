/*
 * Binds a Notification onto the notification_small_size_whitetheme views: the message, date and
 * link text, plus the visibility of the thumbnail and the link row. Setting the variable marks a
 * dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * object lock, reads the notification once and pushes the values to the views. Bit 0x1 means the
 * notification changed and bit 0x2 means everything must be refreshed, and either bit triggers the
 * same full update. No observable fields are tracked, so edits made inside a Notification after it
 * is set appear only after another set or invalidateAll.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.push.Notification;

public class NotificationSmallSizeWhitethemeBindingImpl extends NotificationSmallSizeWhitethemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 11 of the bindings array for views that have an id but no
     * expression; the lower slots hold the views with bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo_item_holder, 6);
        sViewsWithIds.put(R.id.ll_photo_album_content_holder, 7);
        sViewsWithIds.put(R.id.new_notification_indicator, 8);
        sViewsWithIds.put(R.id.rl_notification_container, 9);
        sViewsWithIds.put(R.id.img_link, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }

    public NotificationSmallSizeWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: six bound views plus the six id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationSmallSizeWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters. Index 0 is the root holder, 1 the thumbnail, 2 the message, 3 the
        // link row, 4 the link text and 5 the date, and each cast must match the view type found
        // in that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views no longer
        // carry those markers.
        this.imgNewsThumbnail.setTag(null);
        this.linksContainer.setTag(null);
        this.rlNotificationHolder.setTag(null);
        this.txtDate.setTag(null);
        this.txtLink.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect a null notification until one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already forces every expression to recompute,
                // and it replaces the -1 the field starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id for notification; any other id is reported as unhandled by
        // returning false.
        if (22 == variableId) {
            setNotification((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable Notification notification) {
        this.mNotification = notification;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // requestRebind only schedules the work; the views change when executeBindings runs, not
        // before this method returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means flags raised while the views are being
            // updated wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int displayImageVal = 0;
        java.lang.String imageUrl = null;
        java.lang.String date = null;
        java.lang.String message = null;
        java.lang.String txtLink = null;
        int displayLinkVal = 0;
        Notification notification = mNotification;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null notification leaves all four strings null, and the checks below treat null as
            // empty.
            if (notification != null) {
                    // read notification.image
                    imageUrl = notification.getImage();
                    // read notification.date
                    date = notification.getDate();
                    // read notification.message
                    message = notification.getMessage();
                    // read notification.link
                    txtLink = notification.getLink();
            }
            // TextUtils.isEmpty is true both for null and for a zero-length string. For example,
            // an image of "" hides the thumbnail just as a missing image does.
            boolean hasImage = !TextUtils.isEmpty(imageUrl);
            boolean hasLink = !TextUtils.isEmpty(txtLink);
            if (hasImage) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if (hasLink) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            displayImageVal = hasImage ? View.VISIBLE : View.GONE;
            // GONE rather than INVISIBLE, so a hidden thumbnail or link row takes no layout space.
            displayLinkVal = hasLink ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgNewsThumbnail.setVisibility(displayImageVal);
            this.linksContainer.setVisibility(displayLinkVal);
            // The date and the message go through app helpers that receive the raw strings, which
            // may be null; the link text is set directly.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setNotificationsDate(this.txtDate, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, txtLink);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.txtMessage, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
