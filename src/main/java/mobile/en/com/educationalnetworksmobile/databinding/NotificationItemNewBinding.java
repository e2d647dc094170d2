/*
 * Declares the view handles, the bindable Notification slot and the static factories for the
 * notification_item_new layout. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.notification_item_new, and bind does the same for
 * a view that is already inflated. How mNotification reaches the views is left to subclasses
 * through the abstract setNotification.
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

public abstract class NotificationItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageView imgNewsThumbnail;

  @NonNull
  public final RelativeLayout linksContainer;

  @NonNull
  public final RelativeLayout llPhotoAlbumContentHolder;

  /**
   * This indicator is typed here as a plain View, whereas NotificationNoImageWhitethemeBinding
   * types its indicator as ImageView.
   */
  @NonNull
  public final View newNotificationIndicator;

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
   * Subclass setters write this and getNotification reads it back; it is protected so the concrete
   * class can assign it before requesting a rebind.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * Subclasses pass views already resolved from the inflated layout in exactly this parameter
   * order; the observed local-field count goes straight to ViewDataBinding.
   */
  protected NotificationItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLink, ImageView imgNewsThumbnail, RelativeLayout linksContainer,
      RelativeLayout llPhotoAlbumContentHolder, View newNotificationIndicator,
      RelativeLayout rlNotificationContainer, RelativeLayout rlNotificationHolder,
      RelativeLayout rlPhotoItemHolder, View separator, TextView txtDate, TextView txtLink,
      TextView txtMessage) {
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
    // Returns whatever the last setNotification stored, or null before any call; the views are not
    // consulted.
    return mNotification;
  }

  @NonNull
  public static NotificationItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to that parent;
    // either way the binding for the new view is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemNewBinding>inflateInternal(inflater, R.layout.notification_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, so no layout parameters come
    // from a parent.
    return ViewDataBinding.<NotificationItemNewBinding>inflateInternal(inflater, R.layout.notification_item_new, null, false, component);
  }

  @NonNull
  public static NotificationItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this abstract type.
    return (NotificationItemNewBinding)bind(component, view, R.layout.notification_item_new);
  }
}
