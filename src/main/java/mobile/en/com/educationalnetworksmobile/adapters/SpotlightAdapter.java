/*
 * Shows spotlight items in a RecyclerView as three kinds of rows: section headers, spotlight
 * entries, and a progress row for each null element. The constructor attaches a scroll listener to
 * a LinearLayoutManager. When a downward scroll reaches the end, the listener asks the
 * OnLoadMoreListener for more data and blocks further requests until setLoaded is called. Tapping
 * an entry whose description wraps to three or more lines logs an analytics hit and opens the
 * details screen for that item. The list passed in is edited in place by setList, addItem, remove
 * and the animateTo steps, each followed by an adapter notification.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.spotlight.Item;

public class SpotlightAdapter extends RecyclerView.Adapter{


    /**
     * Held by reference, not copied, so every mutator below also changes the caller's list.
     */
    private final List<Item> mItemList;
    private LayoutInflater mLayoutInflater;
    /**
     * View-type codes returned by getItemViewType and read by onCreateViewHolder; a null element
     * maps to PROGRESS_ITEM.
     */
    private final int PROGRESS_ITEM = 2;
    private final int SECTION_ITEM = 1;
    private final int SPOTLIGHT_ITEM = 0;
    Activity mContext;
    //INFINITE SCROLL
    private boolean loading;
    /**
     * Together with loading, this drives one load-more request per arrival at the end; loading is
     * set when a request fires and cleared only by setLoaded.
     */
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Rows before the end that count as reached: with 1 and 20 rows, position 19 visible triggers
     * (20 <= 19 + 1), position 18 does not (20 > 18 + 1).
     */
    private int visibleThreshold = 1;
    /**
     * Screen title sent as the analytics label on each entry tap.
     */
    String title;


    /**
     * Recomputed from the layout manager on each downward scroll, just before the end check.
     */
    private int lastVisibleItem, totalItemCount;

    /**
     * Non-static so its click listener can reach the adapter's mContext and title.
     */
    public class SpotlightViewHolder extends RecyclerView.ViewHolder{

        public ImageView personImage;
        public TextView textViewDescription;
        public ImageView imageViewArrow;
        public View separator;
        private final ViewDataBinding mBinding;


        /**
         * Set in onBindViewHolder, so a recycled row's click opens the item it currently shows.
         */
        public Item itemModel;

        public SpotlightViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            final View view = mBinding.getRoot();
            textViewDescription = view.findViewById(R.id.text_description);
            personImage = view.findViewById(R.id.img_person);
            separator = view.findViewById(R.id.separator);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Entries whose description has fewer than three laid-out lines ignore the
                    // tap.
                    if(textViewDescription.getLineCount()>=3){

                    Utils.googleAnalyticsHitsUpdate(mContext,"list_select",title,itemModel.getName());
                    Intent toSpotlightDetailsIntent = new Intent(mContext, SpotlightDetailsActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("spotlight_details",itemModel);
                    toSpotlightDetailsIntent.putExtras(bundle);
                    mContext.startActivity(toSpotlightDetailsIntent);
                    }
                }
            });
        }

        /**
         * Sets the data-binding variable and flushes it at once, so the row shows the new item
         * immediately instead of on the next binding pass.
         */
        public void bindItem(Object _obj){

            mBinding.setVariable(BR.spotlight,_obj);
            mBinding.executePendingBindings();//Dont forget to call this
        }
    }



    /**
     * Header row: binds only the section variable and has no click handling.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder{

        public Item itemModel;
        private final ViewDataBinding mBinding;

        public SectionViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            final View view = mBinding.getRoot();

        }

        public void bindItem(Object _obj){

            mBinding.setVariable(BR.section,_obj);
            mBinding.executePendingBindings();//Dont forget to call this
        }
    }

    /**
     * Row shown for a null list element; the spinner is tinted with the colour the theme gives to
     * color_progress_loader.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            CircularProgressView progressView = (CircularProgressView) view.findViewById(R.id.progress_bar1);
            progressView.setColor(ContextCompat.getColor(view.getContext(),ViewUtils.getThemeColorResId(view.getContext().getTheme(), R.attr.color_progress_loader)));

        }
    }


    public SpotlightAdapter(List<Item> itemList, Activity ctx, RecyclerView recyclerView,String titleSpotlight){
        mItemList = itemList;
        mContext = ctx;
        mLayoutInflater = LayoutInflater.from(mContext);
        title = titleSpotlight;


        // Infinite scroll is wired only for a LinearLayoutManager or a subclass of it; with any
        // other manager onLoadMore is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView,
                                       int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Upward or purely horizontal scrolls (dy <= 0) never trigger loading.
                    if(dy > 0) //check for scroll down
                    {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager
                                .findLastVisibleItemPosition();
                        // loading is set even when no listener is attached, so after the first
                        // arrival at the end nothing fires again until setLoaded.
                        if (!loading
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            // End has been reached

                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            loading = true;
                        }
                    }
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        RecyclerView.ViewHolder vh;
        ViewDataBinding binding;

        // Any other type code, i.e. PROGRESS_ITEM, gets the plain progress layout without data
        // binding.
        if (i == SECTION_ITEM) {

            binding = DataBindingUtil.inflate(mLayoutInflater,R.layout.spotlight_header_item_new,viewGroup,false);
            vh = new SectionViewHolder(binding);

        }else if(i == SPOTLIGHT_ITEM){

            binding = DataBindingUtil.inflate(mLayoutInflater,R.layout.spotlight_item_new,viewGroup,false);
            vh = new SpotlightViewHolder(binding);

        }else{

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progressbar_item, viewGroup, false);
            vh = new ProgressViewHolder(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Progress rows match neither check and receive no data.
        if (holder instanceof SpotlightViewHolder) {
            Item item = mItemList.get(position);
            SpotlightViewHolder spotlightViewHolder = (SpotlightViewHolder) holder;
            spotlightViewHolder.mBinding.setVariable(BR.spotlight, item);
            spotlightViewHolder.itemModel = item;

           // The separator under an entry is hidden when the next row is a section header; this
           // check runs only when a next row exists.
           if(position < mItemList.size()-1) {
               if (mItemList.get(position + 1) != null && mItemList.get(position + 1).isSection()) {
                   ViewUtils.hideTheViews(spotlightViewHolder.separator);

               } else {
                   ViewUtils.showTheViews(spotlightViewHolder.separator);
               }
           }
        }

        if (holder instanceof SectionViewHolder) {
            Item item = mItemList.get(position);
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.mBinding.setVariable(BR.section, item);
            sectionViewHolder.itemModel = item;
        }

    }

    @Override
    public int getItemCount() {
        if(mItemList!=null){
            return mItemList.size();

        }else {
            return 0;
        }
    }
    /**
     * Removes by index with a removal animation; the position must be in range or List.remove
     * throws.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Call once the requested page has been handled, so the next scroll to the end can request
     * more.
     */
    public void setLoaded() {
        loading = false;
    }
    /**
     * Removes the first element equal to r; if none matches, the list is unchanged but the whole
     * view still redraws.
     */
    public void remove(Object r) {
        mItemList.remove(r);
        notifyDataSetChanged();
    }

    public void setList(List<Item> newList) {

        mItemList.clear();
        mItemList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Turns the list into models with per-row animations: remove items absent from models, insert
     * missing ones, then move the rest into order, matching by Item.equals. Example: [A,B,C] to
     * [C,A,D]: removing B gives [A,C]; adding D at 2 gives [A,C,D]; moving A from 0 to 1 gives
     * [C,A,D].
     */
    public void animateTo(List<Item> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<Item> newModels) {
        // Walks backwards so each removal does not shift the indices still to be visited.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final Item model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    private void applyAndAnimateAdditions(List<Item> newModels) {
        // With distinct items, every model before index i is already present when i is reached, so
        // i never exceeds the list size.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Item model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    /**
     * Appending null adds a progress row, since getItemViewType maps null to PROGRESS_ITEM.
     */
    public void addItem(Item item) {
        mItemList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        if (mItemList.get(position)!= null) {
            return mItemList.get(position).isSection() ? SECTION_ITEM : SPOTLIGHT_ITEM;
        } else {
            return PROGRESS_ITEM;
        }
    }

    private void applyAndAnimateMovedItems(List<Item> newModels) {
        // Works from the last target index down, so each move only shifts rows at or below
        // toPosition, leaving rows already placed to its right untouched.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Item model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public Item removeItem(int position) {
        final Item model = mItemList.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Item model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Removing and then inserting leaves the item at toPosition, which matches notifyItemMoved;
     * for example, [A,B,C] moving 0 to 2 gives [B,C,A].
     */
    public void moveItem(int fromPosition, int toPosition) {
        final Item model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

}
