/*
 * Shows a list of SubAlbum items in a RecyclerView, binding each one into the photos_item_new
 * layout through data binding, and decides what a tap opens by whether the album has a cover. A
 * tap on the row, or on its optional clickable image, goes to one shared listener per holder. If
 * the album has a cover, the listener clears the shared DataBuilder photo album and starts
 * PhotoAlbumActivity with the album's record ID and title. If it has none, the listener adds a
 * nested PhotoAlbumListFragmentNew to the host activity's content_frame. The adapter keeps the
 * caller's own list object, so setList and addItem change that list in place.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragmentNew;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.models.photoalbum.SubAlbum;

public class PhotoAlbumListAdapterNew extends RecyclerView.Adapter<PhotoAlbumListAdapterNew.PhotoAlbumListHolder> {

    /**
     * This is the same list object the caller passed in. setList and addItem mutate it, so it must
     * be modifiable. getItemCount reports 0 when it is null.
     */
    private final List<SubAlbum> mPhotoAlbumList;
    /**
     * For albums without a cover, the click path casts this to FragmentActivity to reach the
     * support fragment manager, so the activity must be one.
     */
    Activity mContext;

    private LayoutInflater mLayoutInflater;
    private boolean mIsFromDepartments;
    private String currentToolBarTitle;


    /**
     * The view must be non-null because its layout manager is read here.
     */
    public PhotoAlbumListAdapterNew(List<SubAlbum> items, Activity context, RecyclerView view, boolean isfromdeparts) {
        mPhotoAlbumList = items;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mIsFromDepartments = isfromdeparts;

        if (view.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) view
                    .getLayoutManager();
        }
    }


    @Override
    public PhotoAlbumListAdapterNew.PhotoAlbumListHolder onCreateViewHolder(ViewGroup parent,
                                                                            int viewType) {

        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil
                .inflate(mLayoutInflater, R.layout.photos_item_new, parent, false);

        return new PhotoAlbumListAdapterNew.PhotoAlbumListHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PhotoAlbumListAdapterNew.PhotoAlbumListHolder photoAlbumListHolder,
                                 final int position) {
        final SubAlbum photoAlbumItem = mPhotoAlbumList.get(position);

        // BR.photoalbum must match the variable declared in photos_item_new; bindItem uses the
        // same variable.
        photoAlbumListHolder.mBinding.setVariable(BR.photoalbum, photoAlbumItem);
        // Holders are reused across positions, and the click listener is created once per holder,
        // so storing the bound album here makes a tap act on the album currently shown.
        photoAlbumListHolder.album = photoAlbumItem;
    }

    @Override
    public int getItemCount() {
        return mPhotoAlbumList != null ? mPhotoAlbumList.size() : 0;
    }


    /**
     * This class holds the views of a recycler view item
     */
    protected class PhotoAlbumListHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        private final ImageView imageClickableView;
        public SubAlbum album;

        /**
         * Constructor for the items holder
         *
         * @param binding - Holds the current recycler view elements
         */
        protected PhotoAlbumListHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            mBinding = binding;

            View root = binding.getRoot();

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A cover means the album holds photos directly, so they open in their own
                    // activity. Otherwise the album is treated as a container of sub-albums.
                    if(album.getAlbumCover() != null) {
                        // if cover exists then load the photos directly
                        DataBuilder.getInstance().setPhotoAlbum(null);
                        Intent intent = new Intent(mContext, PhotoAlbumActivity.class);
                        Bundle args = new Bundle();
                        args.putString("album_rec_id", album.getAlbumRECID());
                        args.putString("album_title", album.getAlbumName());
                        intent.putExtras(args);
                        mContext.startActivity(intent);

                    } else {
                        //go in detail view
                        PhotoAlbumListFragmentNew fragment = new PhotoAlbumListFragmentNew();
                        Bundle bundle = new Bundle();
                        bundle.putString("album_rec_id", album.getAlbumRECID());
                        // Both title arguments are passed as empty strings.
                        bundle.putString("actionbar_title", "");
                        bundle.putString("current_screen_title", "");
                        fragment.setArguments(bundle);

                        boolean addDepartmentStack = mIsFromDepartments;
                        ((FragmentActivity) mContext).getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .add(R.id.content_frame, fragment)
                                .addToBackStack("PHOTO_ALBUM")
                                .commit();
                    }
                }
            };

            // This is null when the layout has no img_clickable_area, which is why the listener is
            // attached only after the check below.
            imageClickableView = (ImageView) mBinding.getRoot().findViewById(R.id.img_clickable_area);

            root.setOnClickListener(onClickListener);

            if(imageClickableView != null)
                imageClickableView.setOnClickListener(onClickListener);
        }

        /**
         * will set the binding data
         *
         * @param item
         */
        public void bindItem(Object item) {
            // Unlike onBindViewHolder, this runs pending bindings immediately, so the row's views
            // show the item before the next frame.
            mBinding.setVariable(BR.photoalbum, item);
            mBinding.executePendingBindings();
        }

    }

    public void setList(List<SubAlbum> items) {
        mPhotoAlbumList.clear();
        mPhotoAlbumList.addAll(items);
        // The whole list is redrawn, since no item range is reported.
        notifyDataSetChanged();
    }

    public void addItem(SubAlbum item) {
        mPhotoAlbumList.add(item);
        notifyDataSetChanged();
    }

    public void setCurrentToolbarTitle(String title) {
        currentToolBarTitle = title;
    }
}
