/*
 * Fills the notification details screen from one Notification object. The constructor maps views
 * by slot, setNotification stores the object and marks it dirty, and executeBindings writes its
 * image, date, message and link into the views. The image view and the summary text are set to
 * GONE when their string is null or empty, while the link text is set but its visibility is never
 * changed here. Dirty bits are read and cleared under synchronized(this), so setter calls made
 * before a pass are handled by that one pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

@SuppressWarnings("unchecked")
public class ActivityNotificationDetailsLayoutBindingImpl extends ActivityNotificationDetailsLayoutBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 11 are found by view id, while slots 0 to 4 hold the root and the four views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 5);
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_notifications, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.posted, 10);
        sViewsWithIds.put(R.id.rl_img_holder, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ActivityNotificationDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast takes a view from its slot in
        // the superclass parameter order, for example slot 2 becomes imgNotification and slot 4
        // becomes txtLink.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that marked these views for binding, now that mapBindings has put them
        // in their slots.
        this.imgNotification.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        this.txtLink.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it, and
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, which the 0x3 test in executeBindings accepts, so
                // all view writes run on the next pass even when no notification has been set.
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
        // Only id 22 maps to setNotification. Other ids return false and change nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (22 == variableId) {
            setNotification((mobile.en.com.models.push.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable mobile.en.com.models.push.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept, after which listeners hear
            // of property 22 and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observable fields registered there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a setter that runs during this
            // pass leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationImage = null;
        java.lang.String notificationDate = null;
        java.lang.String notificationMessage = null;
        java.lang.String notificationLink = null;
        int textUtilsIsEmptyNotificationMessageTextSummaryGoneTextSummaryVisible = 0;
        mobile.en.com.models.push.Notification notification = mNotification;
        boolean textUtilsIsEmptyNotificationImage = false;
        boolean textUtilsIsEmptyNotificationMessage = false;
        int textUtilsIsEmptyNotificationImageImgNotificationGoneImgNotificationVisible = 0;

        // Skipped when neither 0x1 nor 0x2 is set, and the write block below is skipped too, so
        // the views keep their current state.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification all four strings stay null, and TextUtils.isEmpty(null)
                // is true, so the image and summary become GONE and the setters receive null.
                if (notification != null) {
                    // read notification.image
                    notificationImage = notification.getImage();
                    // read notification.date
                    notificationDate = notification.getDate();
                    // read notification.message
                    notificationMessage = notification.getMessage();
                    // read notification.link
                    notificationLink = notification.getLink();
                }


                // read TextUtils.isEmpty(notification.image)
                textUtilsIsEmptyNotificationImage = android.text.TextUtils.isEmpty(notificationImage);
                // read TextUtils.isEmpty(notification.message)
                textUtilsIsEmptyNotificationMessage = android.text.TextUtils.isEmpty(notificationMessage);
            // Records in the local copy which branch the image test took, per the flag mapping
            // (0x10 empty, 0x20 not empty). The message follows with 0x4 and 0x8.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyNotificationImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyNotificationMessage) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(notification.image) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyNotificationImageImgNotificationGoneImgNotificationVisible = textUtilsIsEmptyNotificationImage ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(notification.message) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyNotificationMessageTextSummaryGoneTextSummaryVisible = textUtilsIsEmptyNotificationMessage ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // The image helper receives the value even when it is empty, and for an image of
                // "" the view then ends up GONE on the next line.
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.notificationsDetailsImage(this.imgNotification, notificationImage);
            this.imgNotification.setVisibility(textUtilsIsEmptyNotificationImageImgNotificationGoneImgNotificationVisible);
                // The date goes through a DataBindingUtils helper, while message and link use
                // TextViewBindingAdapter.setText.
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setNotificationsDate(this.textDate, notificationDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, notificationMessage);
            this.textSummary.setVisibility(textUtilsIsEmptyNotificationMessageTextSummaryGoneTextSummaryVisible);
                // txtLink gets only its text here, so a null or empty link leaves the view's
                // visibility as the layout or other code set it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, notificationLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag 2 (0x4L): notification.message is empty
        flag 3 (0x8L): notification.message is not empty
        flag 4 (0x10L): notification.image is empty
        flag 5 (0x20L): notification.image is not empty
    flag mapping end*/
}
