/*
 * Holds the views of the bulletin_item layout and the BulletinBoard shown in them. inflate creates
 * the view tree and bind wraps one that already exists, both through ViewDataBinding with this
 * layout's resource id. A caller then supplies the row's model with setBulletin, and the concrete
 * binding for this layout applies it to the views.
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
import mobile.en.com.models.bulletin.BulletinBoard;

public abstract class BulletinItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setBulletin is called. getBulletin returns it as stored.
   */
  @Bindable
  protected BulletinBoard mBulletin;

  /**
   * Takes the five located views once; they stay final for the lifetime of the binding.
   */
  protected BulletinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.rlContentHolder = rlContentHolder;
    this.separator = separator;
    this.textTitle = textTitle;
  }

  /**
   * Implemented by the binding for this layout. Null is a valid argument.
   */
  public abstract void setBulletin(@Nullable BulletinBoard bulletin);

  @Nullable
  public BulletinBoard getBulletin() {
    return mBulletin;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that passes the bulletin_item resource to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BulletinItemBinding>inflateInternal(inflater, R.layout.bulletin_item, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree with no parent.
   */
  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BulletinItemBinding>inflateInternal(inflater, R.layout.bulletin_item, null, false, component);
  }

  /**
   * The view must have been inflated from bulletin_item for the cast in the component overload to
   * hold.
   */
  public static BulletinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletinItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BulletinItemBinding)bind(component, view, R.layout.bulletin_item);
  }
}
