/*
 * Declares the typed view handles and the inflate and bind entry points for the
 * notification_small_size_whitetheme layout, with one bindable Notification variable. Callers get
 * an instance through inflate or bind, and both pass this layout's resource id to ViewDataBinding,
 * which returns the concrete subclass. That subclass decides how each Notification value reaches
 * the views. The view fields are fixed at construction, and getNotification returns whatever
 * setNotification last stored.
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

/**
 * Abstract so that only the concrete class returned by inflate and bind knows how notification
 * values reach the views; callers should hold this type.
 */
public abstract class NotificationSmallSizeWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageView imgNewsThumbnail;

  @NonNull
  public final RelativeLayout linksContainer;

  @NonNull
  public final RelativeLayout llPhotoAlbumContentHolder;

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
   * Last value passed to setNotification, null until one is set; the subclass reads it each time
   * it rebinds.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * Only stores the view references found in the inflated layout. The subclass passes views by
   * position and several share a type, so reordering these parameters would still compile but
   * would wire the wrong views.
   */
  protected NotificationSmallSizeWhitethemeBinding(Object _bindingComponent, View _root,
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

  /**
   * Implementations store the value and schedule a rebind rather than updating the views before
   * returning.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationSmallSizeWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default binding component, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSmallSizeWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<NotificationSmallSizeWhitethemeBinding>inflateInternal(inflater, R.layout.notification_small_size_whitetheme, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationSmallSizeWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSmallSizeWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<NotificationSmallSizeWhitethemeBinding>inflateInternal(inflater, R.layout.notification_small_size_whitetheme, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new copy.
   */
  public static NotificationSmallSizeWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSmallSizeWhitethemeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the binding lookup which type to build, and the cast relies on the view
    // coming from notification_small_size_whitetheme.
    return (NotificationSmallSizeWhitethemeBinding)bind(bindingComponent, view, R.layout.notification_small_size_whitetheme);
  }
}
