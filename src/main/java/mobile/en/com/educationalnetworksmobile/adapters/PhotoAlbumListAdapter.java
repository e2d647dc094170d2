/*
 * Shows photo albums as square cards of fixed size through data binding, and isGrid picks the card
 * layout when each holder is created. animateTo brings the shown list in line with a new one using
 * separate remove, insert and move notifications, while setList and addItem(SubAlbum) refresh
 * everything. A tap records an analytics hit. For an album that has photos or sub-albums, it then
 * opens the album screen or pushes a nested album list fragment, and that second path needs the
 * hosting activity to be a FragmentActivity.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.photoalbum.SubAlbum;

public class PhotoAlbumListAdapter extends RecyclerView.Adapter<PhotoAlbumListAdapter.PhotoAlbumListHolder> {
    Activity mContext;
    /**
     * Holds the caller's list itself, changed in place by every mutator here.
     */
    private final List<SubAlbum> mPhotoAlbumList;
    private LayoutInflater mLayoutInflater;
    /**
     * cardSize is in pixels (80dp converted by default). ModuleTitle is the label sent with each
     * analytics hit.
     */
    private int cardSize;String ModuleTitle;
    /**
     * Passed to the nested fragment as current_screen_title; it is null until
     * setCurrentToolbarTitle is called.
     */
    private String currentToolBarTitle;
    private boolean isGrid;
    private boolean mIsFromDepartments;

    public PhotoAlbumListAdapter(List<SubAlbum> photoAlbumList, Activity context, RecyclerView recyclerView,boolean isFromDepartments,
                                 boolean isGrid,String moduleTitle) {
        mPhotoAlbumList = photoAlbumList;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mIsFromDepartments = isFromDepartments;
        this.ModuleTitle = moduleTitle;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        cardSize = DataBindingUtils.dpToPx(80, mContext);
        this.isGrid = isGrid;
    }

    @Override
    public PhotoAlbumListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // isGrid is read only here, so setGrid changes only holders created after the call;
        // existing holders keep their layout until they are recreated.
        int layout = isGrid ? R.layout.photo_album_item_whitetheme : R.layout.photo_album_item;
        ViewDataBinding newsListBinding = DataBindingUtil.inflate(mLayoutInflater, layout, parent, false);

        return new PhotoAlbumListHolder(newsListBinding);
    }

    @Override
    public void onBindViewHolder(PhotoAlbumListHolder holder, int position) {
        SubAlbum newsItem = mPhotoAlbumList.get(position);
        // binding variable id of the album data
        holder.mBinding.setVariable(BR.photoalbum, newsItem);

        // Width and height both get cardSize so each card is square; a new value from setCardSize
        // shows up only as rows are bound again.
        ViewGroup.LayoutParams params = holder.cardView.getLayoutParams();
        params.width = cardSize;
        params.height = cardSize;
        holder.cardView.setLayoutParams(params);

        // Kept so the click listener uses the album that is bound now.
        holder.album = newsItem;

    }

    @Override
    public int getItemCount() {
        return mPhotoAlbumList != null ? mPhotoAlbumList.size() : 0;
    }

    public void setCardSize(int cardSize) {
        this.cardSize = cardSize;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    /**
     * Removals run first, then additions, then moves, and all three match albums by equals. For
     * example, with [A, B, C] shown and [C, A] as the target, the removal pass drops B to give [A,
     * C], nothing is added, and the move pass finds A at 0 when it belongs at 1, giving [C, A].
     */
    public void animateTo(List<SubAlbum> albums) {
        applyAndAnimateRemovals(albums);
        applyAndAnimateAdditions(albums);
        applyAndAnimateMovedItems(albums);
    }

    /**
     * Appends with a full refresh, unlike addItem(int, SubAlbum), which sends an insert
     * notification.
     */
    public void addItem(SubAlbum albumList) {

        mPhotoAlbumList.add(albumList);
        notifyDataSetChanged();
    }
    public List<SubAlbum> getList() {
        return mPhotoAlbumList;
    }

    public void setList(List<SubAlbum> list) {
        mPhotoAlbumList.clear();
        mPhotoAlbumList.addAll(list);
        notifyDataSetChanged();
    }

    private void applyAndAnimateRemovals(List<SubAlbum> newModels) {
        // Walks backwards so removing index i does not shift the entries still to be checked.
        for (int i = mPhotoAlbumList.size() - 1; i >= 0; i--) {
            final SubAlbum model = mPhotoAlbumList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<SubAlbum> newModels) {
        // Each missing album goes in at its target index. When the target has no duplicates, every
        // earlier target album is already present, so the index never exceeds the current size.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final SubAlbum model = newModels.get(i);
            if (!mPhotoAlbumList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<SubAlbum> newModels) {
        // Walks the target from its end and moves each album that sits at the wrong index to the
        // index it has in the target.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final SubAlbum model = newModels.get(toPosition);
            final int fromPosition = mPhotoAlbumList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public SubAlbum removeItem(int position) {
        final SubAlbum model = mPhotoAlbumList.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, SubAlbum model) {
        mPhotoAlbumList.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Remove-then-insert gives the same final order that notifyItemMoved reports for these two
     * positions.
     */
    public void moveItem(int fromPosition, int toPosition) {
        final SubAlbum model = mPhotoAlbumList.remove(fromPosition);
        mPhotoAlbumList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }
    public void setCurrentToolbarTitle(String currentToolbarTitle){
        this.currentToolBarTitle = currentToolbarTitle;
    }

    protected class PhotoAlbumListHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        private CardView cardView;
        public SubAlbum album;


        protected PhotoAlbumListHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            View mView = binding.getRoot();
            cardView = mView.findViewById(R.id.album_container);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", ModuleTitle, album.getAlbumName());

                    // An album with no photos and no sub-albums only records the analytics hit.
                    if (album.getNumPhotos() > 0 || album.getNumSubAlbums() > 0) {
                        // An album with a cover opens PhotoAlbumActivity; one without a cover
                        // pushes a nested PhotoAlbumListFragment on this screen instead.
                        if (album.getAlbumCover() != null) {
                            DataBuilder.getInstance().setPhotoAlbum(null);
                            Intent intent = new Intent(mContext, PhotoAlbumActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("album_rec_id", album.getAlbumRECID());
                            bundle.putString("album_title", album.getAlbumName());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                        else {
                            DataBuilder.getInstance().setPhotoAlbum(null);
                            DataBuilder.getInstance().setPhotoAlbumMain(null);
                            // This global flag is set before the push, and nothing here resets it.
                            Constants.INSIDE_PHOTO_ALBUM  = true;
                            PhotoAlbumListFragment fragment = new PhotoAlbumListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("album_rec_id", album.getAlbumRECID());
                            // The title is read from the list at the holder's adapter position,
                            // not from the album field.
                            bundle.putString("actionbar_title", mPhotoAlbumList.get(getAdapterPosition()).getAlbumName());
                            bundle.putString("current_screen_title", currentToolBarTitle);
                            fragment.setArguments(bundle);
                            boolean isParent = true;
                            if (mIsFromDepartments) {
                                isParent = false;
                            }
                            // The cast throws if the activity is not a FragmentActivity. Using add
                            // keeps the current fragment under the new one, and the "PHOTO_ALBUM"
                            // back-stack entry lets Back pop it with the last two animations.
                            FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                            fragmentManager.beginTransaction()
                                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                    .add(R.id.content_frame, fragment)
                                    .addToBackStack("PHOTO_ALBUM")
                                    .commit();
                        }
                    }
                }
            });
        }

        /**
         * Sets the album variable and runs the pending bindings at once, not on the next frame.
         */
        public void bindItem(Object position) {
            mBinding.setVariable(BR.photoalbum, position);
            mBinding.executePendingBindings();
        }


    }
}
