/*
 * Declares the view fields and the photoalbum variable for the photos_item_new layout, and
 * supplies the static entry points that create a binding for it. The inflate overloads either take
 * a parent and an attach flag or inflate with no parent. Their shorter forms supply
 * DataBindingUtil's default component, and all of them reach inflateInternal with this layout id.
 * bind wraps a view that is already inflated. A subclass passes the view references through the
 * constructor and implements setPhotoalbum, where view updates are scheduled.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.photoalbum.SubAlbum;

/**
 * Instances come from the inflate and bind methods, which return a subclass that fills each final
 * view field once, in its constructor.
 */
public abstract class PhotosItemNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgClickableArea;

  @NonNull
  public final ImageView imgGradientArea;

  @NonNull
  public final RelativeLayout rlModuleType;

  @NonNull
  public final RelativeLayout rlPhotosCountHolder;

  @NonNull
  public final RelativeLayout rlPhotosHolder;

  @NonNull
  public final TextView textAlbumCount;

  @NonNull
  public final TextView textAlbumTitle;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textModuleType;

  @NonNull
  public final TextView textPhotosCount;

  @NonNull
  public final View viewVerticalSeparator;

  /**
   * Holds the album last passed to setPhotoalbum; getPhotoalbum returns it as is, possibly null.
   */
  @Bindable
  protected SubAlbum mPhotoalbum;

  /**
   * _localFieldCount goes to the base class as the number of observable fields watched. The views
   * are stored in the same order as the parameters.
   */
  protected PhotosItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView image, ImageView imgClickableArea, ImageView imgGradientArea,
      RelativeLayout rlModuleType, RelativeLayout rlPhotosCountHolder,
      RelativeLayout rlPhotosHolder, TextView textAlbumCount, TextView textAlbumTitle,
      TextView textCount, TextView textModuleType, TextView textPhotosCount,
      View viewVerticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.image = image;
    this.imgClickableArea = imgClickableArea;
    this.imgGradientArea = imgGradientArea;
    this.rlModuleType = rlModuleType;
    this.rlPhotosCountHolder = rlPhotosCountHolder;
    this.rlPhotosHolder = rlPhotosHolder;
    this.textAlbumCount = textAlbumCount;
    this.textAlbumTitle = textAlbumTitle;
    this.textCount = textCount;
    this.textModuleType = textModuleType;
    this.textPhotosCount = textPhotosCount;
    this.viewVerticalSeparator = viewVerticalSeparator;
  }

  /**
   * The shown implementation stores the album, sets a dirty bit and requests a rebind, rather than
   * updating the views right away.
   */
  public abstract void setPhotoalbum(@Nullable SubAlbum photoalbum);

  @Nullable
  public SubAlbum getPhotoalbum() {
    return mPhotoalbum;
  }

  @NonNull
  public static PhotosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters, and the caller must
    // add the returned root view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.photos_item_new and returns its binding as this type.
    return ViewDataBinding.<PhotosItemNewBinding>inflateInternal(inflater, R.layout.photos_item_new, parent, attachToParent, component);
  }

  @NonNull
  public static PhotosItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<PhotosItemNewBinding>inflateInternal(inflater, R.layout.photos_item_new, null, false, component);
  }

  public static PhotosItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from photos_item_new, because the layout id passed
    // here selects the binding class.
    return (PhotosItemNewBinding)bind(component, view, R.layout.photos_item_new);
  }
}
