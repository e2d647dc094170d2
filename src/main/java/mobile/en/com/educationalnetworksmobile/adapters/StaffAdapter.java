/*
 * Shows staff members in a RecyclerView; elements flagged as sections become department headers,
 * or empty rows when mIsFromDepartments is set. setItemDecoration attaches a
 * RecyclerSectionItemDecoration whose callbacks find each row's nearest header and fill in its
 * department title. Tapping a staff row logs an analytics hit, then opens the staff details
 * screen. The intent carries the tapped item, the whole list, the home-screen item and the toolbar
 * title. setList and addItem(Item) detach the current decoration before changing the list and
 * attach a new one afterwards.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffdetailsActvitySwipe;
import mobile.en.com.educationalnetworksmobile.utils.RecyclerSectionItemDecoration;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;

public class StaffAdapter extends RecyclerView.Adapter {


    private RecyclerSectionItemDecoration sectionItemDecoration;
    /**
     * Held by reference, so changes made here also change the caller's list and the list handed to
     * the details screen.
     */
    private final List<Item> mItemList;
    private LayoutInflater mLayoutInflater;
    private final int SECTION_ITEM = 1;
    private final int STAFF_ITEM = 0;
    Activity mContext;
    /**
     * May be null; the analytics label then falls back to the item's title, and null is put in the
     * bundle.
     */
    HomescreenItem mHomescreenItem;
    private String mToolBarTitleString;
    /**
     * When true, section rows and decoration headers use empty_layout and no department title is
     * bound.
     */
    private boolean mIsFromDepartments;
    /**
     * Kept so the decoration can later be added to and removed from the same RecyclerView.
     */
    private RecyclerView mRecyclerView;



    /**
     * Non-static so its click listener can read the adapter's context, list, home-screen item and
     * toolbar title.
     */
    public class StaffViewHolder extends RecyclerView.ViewHolder{

        private final ViewDataBinding mBinding;

        /**
         * Set in onBindViewHolder, so a recycled row opens the staff member it currently shows.
         */
        public Item itemModel;

        public StaffViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            View view = mBinding.getRoot();

            view.setOnClickListener(view1 -> {

                if( mHomescreenItem!=null) {

                    // The analytics value joins department and title with "~", e.g.
                    // "Science~Teacher".
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", mHomescreenItem.getTitle(), itemModel.getDepartment() + "~" + itemModel.getTitle());
                } else{

                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", itemModel.getTitle(), itemModel.getDepartment() + "~" + itemModel.getTitle());
                }

                Intent toStaffDetailsIntent = new Intent(mContext, StaffdetailsActvitySwipe.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("staff_details", itemModel);
                // The cast requires the list's runtime class to be Serializable, such as
                // ArrayList; otherwise the tap throws ClassCastException.
                bundle.putSerializable("staff_list", (Serializable) mItemList);
                bundle.putParcelable("bundle_id_homescreen",mHomescreenItem);
                bundle.putString("actionbar_title", mToolBarTitleString);
                toStaffDetailsIntent.putExtras(bundle);
                mContext.startActivity(toStaffDetailsIntent);
                Utils.hideKeyboard(mContext);
            });
        }

        /**
         * Sets the staff variable and flushes the binding at once so the row updates immediately.
         */
        public void bindItem(Object _obj){

            mBinding.setVariable(BR.staff,_obj);
            mBinding.executePendingBindings();//Dont forget to call this
        }
    }


    public static class SectionViewHolder extends RecyclerView.ViewHolder{

        public Item itemModel;
        private final ViewDataBinding mBinding;

        public SectionViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindItem(Object _obj){

            mBinding.setVariable(BR.section,_obj);
            mBinding.executePendingBindings();//Dont forget to call this
        }
    }

    /**
     * Placeholder used for section rows when mIsFromDepartments is set; it binds nothing.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(final View binding) {
            super(binding);
        }

    }

    /**
     * No decoration is attached here; headers appear only after setItemDecoration, setList or
     * addItem(Item) runs.
     */
    public StaffAdapter(List<Item> itemList, Activity ctx, RecyclerView recyclerView, HomescreenItem homescreenItem, String mToolBarString, boolean mIsFromDepartments){
        mItemList = itemList;
        mContext = ctx;
        mHomescreenItem = homescreenItem;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mToolBarTitleString = mToolBarString;
        this.mIsFromDepartments = mIsFromDepartments;
        this.mRecyclerView = recyclerView;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        RecyclerView.ViewHolder vh;
        ViewDataBinding binding;

        if (i == SECTION_ITEM) {

            // The chosen layout must match what getHeaderLayout returns for the decoration, which
            // applies the same flag.
            if(!mIsFromDepartments) {
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.staff_section_header_item, viewGroup, false);
                vh = new SectionViewHolder(binding);
            }else{
                binding = DataBindingUtil.inflate(mLayoutInflater,R.layout.empty_layout,viewGroup,false);
                vh = new EmptyViewHolder(binding.getRoot());
            }

        }
        else{

            binding = DataBindingUtil.inflate(mLayoutInflater,R.layout.staff_item,viewGroup,false);
            vh = new StaffViewHolder(binding);

        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof StaffViewHolder) {
            Item item = mItemList.get(position);
            StaffViewHolder staffViewHolder = (StaffViewHolder) holder;
            staffViewHolder.mBinding.setVariable(BR.staff, item);
            //Holding the item model for the click listener
            staffViewHolder.itemModel = item;
            Log.v("POSITION IMAGE...","IMAGE POS..."+item);
        }

            // EmptyViewHolder rows match neither check and stay blank.
            if (holder instanceof SectionViewHolder && !mIsFromDepartments) {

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

    public void setItemDecoration() {

        sectionItemDecoration = new RecyclerSectionItemDecoration(new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                // Out-of-range positions count as non-sections instead of throwing.
                return position >=0 && position < mItemList.size() ? mItemList.get(position).isSection() : false;
            }

            @Override
            public int getHeaderPositionForItem(int itemPosition) {
                // Walks back from itemPosition to the nearest section row. With sections at 0 and
                // 5, item 7 checks 7, 6, 5 and returns 5; with no section at or above it, 0 is
                // returned.
                int headerPosition = 0;
                int i = itemPosition;

                do {
                    if (isSection(i)) {
                        headerPosition = i;
                        break;
                    }
                    i--;
                } while (i >= 0);

                return headerPosition;
            }

            @Override
            public int getHeaderLayout(int headerPosition) {

                return !mIsFromDepartments?R.layout.staff_section_header_item:R.layout.empty_layout;
            }

            @Override
            public void bindHeaderData(View header, int headerPosition) {

                if(!mIsFromDepartments) {
                    TextView textView = header.findViewById(R.id.text_section_title);
                    // The header title is the department of the section element at headerPosition.
                    textView.setText(mItemList.get(headerPosition).getDepartment());
                }
                Log.v("IMAGE PARAMS..","IMAGE PARAMS...."+mItemList.get(headerPosition).getThumbnail());

            }
        });

        mRecyclerView.addItemDecoration(sectionItemDecoration);
    }

    /**
     * The old decoration is removed before the list is refilled and a new one is attached after,
     * so the RecyclerView ends with the fresh decoration in its place.
     */
    public void setList(List<Item> newList) {

        mItemList.clear();
        removeItemDecoration();
        mItemList.addAll(newList);
        setItemDecoration();
        notifyDataSetChanged();
    }

    /**
     * Only removes and inserts; items present in both lists keep their current relative order
     * instead of being reordered to match models.
     */
    public void animateTo(List<Item> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
    }

    /**
     * Only the decoration last stored in sectionItemDecoration is removed; calling this when none
     * exists is harmless.
     */
    public void removeItemDecoration(){
        if(sectionItemDecoration!=null){
            mRecyclerView.removeItemDecoration(sectionItemDecoration);

        }
    }

    /**
     * Walks backwards so each removal does not shift the indices still to be visited.
     */
    private void applyAndAnimateRemovals(List<Item> newModels) {
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final Item model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Item> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Item model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    public void addItem(Item item) {
        removeItemDecoration();
        mItemList.add(item);
        setItemDecoration();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // No null check here, so the list must not contain null elements.
        return mItemList.get(position).isSection() ? SECTION_ITEM : STAFF_ITEM;
    }


    /**
     * The decoration is left attached; its callbacks read mItemList directly, so headers follow
     * this change, as they do for the index-based add and move below.
     */
    public Item removeItem(int position) {
        final Item model = mItemList.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Item model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        final Item model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }
}
