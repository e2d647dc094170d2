/*
 * Declares the view handles, the bindable Notification slot and the static factories for the
 * notification_no_image_whitetheme layout. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with that layout id, and bind does the same for a view already
 * inflated. Subclasses supply setNotification and decide which fields reach which views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.push.Notification;

public abstract class NotificationNoImageWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageView imgNewsThumbnail;

  @NonNull
  public final RelativeLayout linksContainer;

  @NonNull
  public final RelativeLayout llPhotoAlbumContentHolder;

  /**
   * Unlike in NotificationItemNewBinding, this indicator is typed as ImageView, so the subclass
   * cast requires an ImageView at that id in the layout.
   */
  @NonNull
  public final ImageView newNotificationIndicator;

  @NonNull
  public final RelativeLayout rlNotificationContainer;

  @NonNull
  public final RelativeLayout rlNotificationHolder;

  @NonNull
  public final RelativeLayout rlPhotoItemHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtMessage;

  /**
   * Holds the last value passed to a subclass's setNotification; getNotification returns it
   * directly.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * The subclass passes views already looked up and cast, in this parameter order.
   */
  protected NotificationNoImageWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLink, ImageView imgNewsThumbnail,
      RelativeLayout linksContainer, RelativeLayout llPhotoAlbumContentHolder,
      ImageView newNotificationIndicator, RelativeLayout rlNotificationContainer,
      RelativeLayout rlNotificationHolder, RelativeLayout rlPhotoItemHolder, View separator,
      TextView txtDate, TextView txtLink, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLink = imgLink;
    this.imgNewsThumbnail = imgNewsThumbnail;
    this.linksContainer = linksContainer;
    this.llPhotoAlbumContentHolder = llPhotoAlbumContentHolder;
    this.newNotificationIndicator = newNotificationIndicator;
    this.rlNotificationContainer = rlNotificationContainer;
    this.rlNotificationHolder = rlNotificationHolder;
    this.rlPhotoItemHolder = rlPhotoItemHolder;
    this.separator = separator;
    this.txtDate = txtDate;
    this.txtLink = txtLink;
    this.txtMessage = txtMessage;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to that parent; the
    // binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationNoImageWhitethemeBinding>inflateInternal(inflater, R.layout.notification_no_image_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached view.
    return ViewDataBinding.<NotificationNoImageWhitethemeBinding>inflateInternal(inflater, R.layout.notification_no_image_whitetheme, null, false, component);
  }

  @NonNull
  public static NotificationNoImageWhitethemeBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationNoImageWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build for the view, and the result is cast to this
    // abstract type.
    return (NotificationNoImageWhitethemeBinding)bind(component, view, R.layout.notification_no_image_whitetheme);
  }
}
