/*
 * Holds the view handles and the inflate and bind entry points for the photo_album_item layout,
 * driven by one bindable SubAlbum. inflate either attaches the new views to a parent or leaves
 * them unattached, and bind wraps views that already exist. Each passes the layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements setPhotoalbum and
 * maps the album onto these views, while this class keeps the last album for getPhotoalbum.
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
 * Abstract because only the subclass knows how album values reach the views; callers should hold
 * this type rather than the subclass.
 */
public abstract class PhotoAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView albumContainer;

  @NonNull
  public final ImageView imgAlbumThumbnail;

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

  @NonNull
  public final LinearLayout llPhotoAlbumContentHolder;

  @NonNull
  public final LinearLayout llSubParent1;

  @NonNull
  public final LinearLayout llSubParent2;

  @NonNull
  public final RelativeLayout rlPhotoAlbumHolder;

  @NonNull
  public final RelativeLayout rlPhotoItemHolder;

  @NonNull
  public final View separator;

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
   * Set only through setPhotoalbum and may be null; the subclass reads it on every rebind.
   */
  @Bindable
  protected SubAlbum mPhotoalbum;

  /**
   * Parameters must keep this exact order because the subclass passes views by position. Many of
   * them share a type, so a swap would still compile but would wire the wrong views.
   */
  protected PhotoAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView albumContainer, ImageView imgAlbumThumbnail, ImageView imgThumb1, ImageView imgThumb2,
      ImageView imgThumb3, ImageView imgThumb4, LinearLayout llAlbumContainer,
      LinearLayout llPhotoAlbumContentHolder, LinearLayout llSubParent1, LinearLayout llSubParent2,
      RelativeLayout rlPhotoAlbumHolder, RelativeLayout rlPhotoItemHolder, View separator,
      View separatorHorizontal, View separatorVertical1, View separatorVertical2,
      TextView txtAlbumName, TextView txtAlbumPhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.imgAlbumThumbnail = imgAlbumThumbnail;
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
    this.separator = separator;
    this.separatorHorizontal = separatorHorizontal;
    this.separatorVertical1 = separatorVertical1;
    this.separatorVertical2 = separatorVertical2;
    this.txtAlbumName = txtAlbumName;
    this.txtAlbumPhotoCount = txtAlbumPhotoCount;
  }

  /**
   * Implementations record the album and request a rebind; the views update later, not inside this
   * call.
   */
  public abstract void setPhotoalbum(@Nullable SubAlbum photoalbum);

  @Nullable
  public SubAlbum getPhotoalbum() {
    return mPhotoalbum;
  }

  @NonNull
  public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PhotoAlbumItemBinding>inflateInternal(inflater, R.layout.photo_album_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<PhotoAlbumItemBinding>inflateInternal(inflater, R.layout.photo_album_item, null, false, bindingComponent);
  }

  /**
   * Use this for views inflated elsewhere, for example a reused list item, instead of inflating a
   * new copy.
   */
  public static PhotoAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAlbumItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding type is built for the view, and the cast relies on that
    // layout being photo_album_item.
    return (PhotoAlbumItemBinding)bind(bindingComponent, view, R.layout.photo_album_item);
  }
}
