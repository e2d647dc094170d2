/*
 * Holds the view handles and the inflate and bind entry points for photo_album_item_whitetheme,
 * bound to a single SubAlbum. It mirrors PhotoAlbumItemBinding but is a separate type. It has no
 * imgAlbumThumbnail or plain separator field, and its llPhotoAlbumContentHolder is a
 * RelativeLayout rather than a LinearLayout. inflate and bind pass this layout's id to
 * ViewDataBinding, which returns the concrete subclass that fills the views from the album stored
 * by setPhotoalbum.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Not interchangeable with PhotoAlbumItemBinding even though the fields largely overlap; code that
 * handles both layouts must treat each type separately.
 */
public abstract class PhotoAlbumItemWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final CardView albumContainer;

  @NonNull
  public final ImageView imgThumb1;

  @NonNull
  public final ImageView imgThumb2;

  @NonNull
  public final ImageView imgThumb3;

  @NonNull
  public final ImageView imgThumb4;

  @NonNull
  public final LinearLayout llAlbumContainer;

  /**
   * A RelativeLayout here, unlike the LinearLayout of the same name in PhotoAlbumItemBinding, so
   * casts or layout params copied between the two will not carry over.
   */
  @NonNull
  public final RelativeLayout llPhotoAlbumContentHolder;

  @NonNull
  public final LinearLayout llSubParent1;

  @NonNull
  public final LinearLayout llSubParent2;

  @NonNull
  public final RelativeLayout rlPhotoAlbumHolder;

  @NonNull
  public final RelativeLayout rlPhotoItemHolder;

  @NonNull
  public final View separatorHorizontal;

  @NonNull
  public final View separatorVertical1;

  @NonNull
  public final View separatorVertical2;

  @NonNull
  public final TextView txtAlbumName;

  @NonNull
  public final TextView txtAlbumPhotoCount;

  /**
   * Holds whatever setPhotoalbum last received, possibly null; the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected SubAlbum mPhotoalbum;

  /**
   * Views arrive by position from the subclass. Many share a type, so reordering these parameters
   * would compile but would wire the wrong views.
   */
  protected PhotoAlbumItemWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView albumContainer, ImageView imgThumb1, ImageView imgThumb2,
      ImageView imgThumb3, ImageView imgThumb4, LinearLayout llAlbumContainer,
      RelativeLayout llPhotoAlbumContentHolder, LinearLayout llSubParent1, LinearLayout llSubParent2,
      RelativeLayout rlPhotoAlbumHolder, RelativeLayout rlPhotoItemHolder,
      View separatorHorizontal, View separatorVertical1, View separatorVertical2,
      TextView txtAlbumName, TextView txtAlbumPhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.imgThumb1 = imgThumb1;
    this.imgThumb2 = imgThumb2;
    this.imgThumb3 = imgThumb3;
    this.imgThumb4 = imgThumb4;
    this.llAlbumContainer = llAlbumContainer;
    this.llPhotoAlbumContentHolder = llPhotoAlbumContentHolder;
    this.llSubParent1 = llSubParent1;
    this.llSubParent2 = llSubParent2;
    this.rlPhotoAlbumHolder = rlPhotoAlbumHolder;
    this.rlPhotoItemHolder = rlPhotoItemHolder;
    this.separatorHorizontal = separatorHorizontal;
    this.separatorVertical1 = separatorVertical1;
    this.separatorVertical2 = separatorVertical2;
    this.txtAlbumName = txtAlbumName;
    this.txtAlbumPhotoCount = txtAlbumPhotoCount;
  }

  /**
   * Implementations store the album and schedule a rebind instead of changing the views
   * immediately.
   */
  public abstract void setPhotoalbum(@Nullable SubAlbum photoalbum);

  @Nullable
  public SubAlbum getPhotoalbum() {
    return mPhotoalbum;
  }

  @NonNull
  public static PhotoAlbumItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAlbumItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the views are added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<PhotoAlbumItemWhitethemeBinding>inflateInternal(inflater, R.layout.photo_album_item_whitetheme, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PhotoAlbumItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAlbumItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root has no container layout parameters until it is added
    // to one.
    return ViewDataBinding.<PhotoAlbumItemWhitethemeBinding>inflateInternal(inflater, R.layout.photo_album_item_whitetheme, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static PhotoAlbumItemWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAlbumItemWhitethemeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the lookup which binding type to build, and the cast relies on the view
    // coming from photo_album_item_whitetheme.
    return (PhotoAlbumItemWhitethemeBinding)bind(bindingComponent, view, R.layout.photo_album_item_whitetheme);
  }
}
