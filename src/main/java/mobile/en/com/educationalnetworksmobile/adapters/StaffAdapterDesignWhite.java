/*
 * Shows a staff directory in a RecyclerView as department section headers and staff rows, drawn
 * either as a grid of fixed-size cards or as a list, with a "My Teachers" favorites block placed
 * ahead of the rest. setList rebuilds the rows: it copies the given list, flags entries that match
 * favorites stored for Constants.URL_DOMAIN, and refreshList prepends the favorites block. A
 * scroll listener keeps a floating header TextView showing the department of the first visible row
 * and hides in-list section headers that have scrolled up to it. animateTo reconciles the shown
 * rows with a new list through remove, add and move steps, each sending its own change
 * notification. Tapping a staff row opens StaffDetailsActivity for that row's item.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;

public class StaffAdapterDesignWhite extends RecyclerView.Adapter {
    /**
     * View type values from getItemViewType: an item whose isSection() is true maps to
     * SECTION_ITEM, every other item to STAFF_ITEM.
     */
    public static final int STAFF_ITEM = 0;
    public static final int SECTION_ITEM = 1;
    private final Activity mContext;
    private final LayoutInflater mLayoutInflater;
    private final HomescreenItem mHomescreenItem;
    private final String mToolBarTitleString;
    private final boolean mIsFromDepartments;
    private final RecyclerView mRecyclerView;
    /**
     * Floating header outside the list; invalidateHeader checks it for null, but refreshList and
     * addFavorite call setText on it directly, so setList needs it non-null.
     */
    private final TextView staffHeader;
    /**
     * Favorites block built during setList: a "My Teachers" section item followed by relabelled
     * copies of matched staff rows; refreshList puts it at the front of mItemList.
     */
    private List<Item> favoriteList = new ArrayList<>();
    /**
     * The list last passed to setList, without the favorites block; getCurrentList returns it and
     * refreshList(true) restores mItemList from it.
     */
    private List<Item> originalList = new LinkedList<>();
    private LinkedList<Item> mItemList;
    private boolean grid;
    /**
     * Adapter positions cached by invalidateHeader and read by handleDateHeaderMovement; both
     * start at 0 until the first scroll event.
     */
    private int firstVisibleItem, lastVisibleItem;
    /**
     * Grid cell width in pixels; the card inside each cell is made square at this size minus 20dp.
     */
    private int cardSize;

    public StaffAdapterDesignWhite(LinkedList<Item> itemList, Activity context, RecyclerView mRecyclerView, HomescreenItem homescreenItem, String mToolBarTitle, boolean fromDepartmentStaffList, boolean isGrid, TextView staffHeader) {
        mItemList = itemList;
        mContext = context;
        mHomescreenItem = homescreenItem;
        mLayoutInflater = LayoutInflater.from(context);
        mToolBarTitleString = mToolBarTitle;
        mIsFromDepartments = fromDepartmentStaffList;
        this.mRecyclerView = mRecyclerView;
        this.grid = isGrid;
        this.staffHeader = staffHeader;
        // Every scroll updates the floating header text and the visibility of section headers near
        // it.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                invalidateHeader();
            }
        });

        // Default cell width is 80dp in pixels; at a density of 2.0 that is 160px, so bound cards
        // become 160 - 40 = 120px square.
        cardSize = DataBindingUtils.dpToPx(80, mContext);

    }

    /**
     * Reads the visible range from the layout manager, then sets the floating header to the first
     * visible row's department; a first position outside the list, such as NO_POSITION (-1) on an
     * empty list, skips the text and visibility update.
     */
    private void invalidateHeader() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grid layouts also take this branch.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        }

        if (staffHeader != null && mItemList != null) {
            if (firstVisibleItem >= 0 && firstVisibleItem < mItemList.size()) {
                String department = mItemList.get(firstVisibleItem).getDepartment();

                staffHeader.setText(department);
                handleDateHeaderMovement();
            }
        }
    }

    /**
     * Compares the on-screen top of each bound section header in the cached visible range with the
     * floating header's top, hiding headers at or above it and showing those below; if staffHeader
     * is null, headerFrame stays at top 0.
     */
    private void handleDateHeaderMovement() {
        Rect headerFrame = new Rect();
        if (staffHeader != null) {
            staffHeader.getGlobalVisibleRect(headerFrame);
        }
        for (int time = firstVisibleItem; time < lastVisibleItem; time++) {
            // Positions without a bound holder return null and fail the instanceof test, so they
            // are skipped.
            if (mRecyclerView.findViewHolderForAdapterPosition(time) instanceof SectionViewHolder) {
                SectionViewHolder avchv = (SectionViewHolder) mRecyclerView.findViewHolderForAdapterPosition(time);
                if (avchv != null && avchv.staffHeader != null) {
                    Rect rect = new Rect();
                    avchv.staffHeader.getGlobalVisibleRect(rect);
                    if (rect.top <= headerFrame.top) {
                        avchv.staffHeader.setVisibility(View.GONE);
                    } else {
                        avchv.staffHeader.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Replaces the grid cell width in pixels; only rows bound after the call use the new size.
     */
    public void setCardSize(int size) {
        cardSize = size;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // In a department's staff list, section items inflate an empty layout, so no section
        // titles appear.
        if (viewType == SECTION_ITEM) {
            if (!mIsFromDepartments) {
                ViewDataBinding sectionBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.staff_section_header_item_whitetheme, parent, false);
                viewHolder = new SectionViewHolder(sectionBinding);
            } else {
                ViewDataBinding emptyViewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.empty_layout, parent, false);
                viewHolder = new EmptyViewHolder(emptyViewDataBinding.getRoot());
            }

        } else {
            // The grid flag is read at creation time, so only holders created after setGrid use
            // the other layout.
            int layoutId = !isGrid() ? R.layout.staff_item_list_mode : R.layout.staff_item_design_white;
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutId, parent, false);
            viewHolder = new StaffViewHolder(binding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StaffViewHolder) {
            Item item = mItemList.get(position);
            StaffViewHolder staffHandler = (StaffViewHolder) holder;
            // The same binding variable as in StaffViewHolder.bindItem.
            staffHandler.mBinding.setVariable(BR.staff, item);
            staffHandler.itemModel = mItemList.get(position);
            // The favorite icon is hidden for rows in the "My Teachers" block and for every row of
            // a department list; getDepartment() must not return null here.
            if (item.getDepartment().equalsIgnoreCase("My Teachers") || mIsFromDepartments) {
                ViewUtils.hideTheViews(staffHandler.favorite);
            }

            // The last staff row before a new section loses its divider; the bounds check stops
            // the final row from reading past the end.
            if (position >= 0 && (position + 1) < mItemList.size()) {
                if (mItemList.get(position + 1).isSection()) {
                    ViewUtils.hideTheViews(staffHandler.separator);
                }
            }

            if (mIsFromDepartments) {
                ViewUtils.hideTheViews(staffHeader);
            } else {
                ViewUtils.showTheViews(staffHeader);
            }
            // Only grid mode resizes the cell, with width cardSize and wrapped height, and the
            // inner card to a square 20dp smaller.
            if (staffHandler.cardLayout != null && isGrid()) {
                if (staffHandler.cardView != null && isGrid()) {
                    ViewGroup.LayoutParams combodParams = staffHandler.cardView.getLayoutParams();
                    combodParams.width = cardSize - DataBindingUtils.dpToPx(20, mContext);
                    combodParams.height = cardSize - DataBindingUtils.dpToPx(20, mContext);
                    staffHandler.cardView.setLayoutParams(combodParams);
                }
                ViewGroup.LayoutParams comboParams = staffHandler.cardLayout.getLayoutParams();
                comboParams.width = cardSize;
                comboParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                staffHandler.cardLayout.setLayoutParams(comboParams);
            }

        }
        if (holder instanceof SectionViewHolder) {
            if (!mIsFromDepartments) {
                Item item = mItemList.get(position);
                SectionViewHolder staffHandler = (SectionViewHolder) holder;
                // The section binding variable, matching SectionViewHolder.bindItem.
                staffHandler.mBinding.setVariable(BR.section, item);
                staffHandler.itemModel = mItemList.get(position);
            }
        }


    }

    @Override
    public int getItemCount() {
        return mItemList != null ? mItemList.size() : 0;
    }

    public List<Item> getCurrentList() {
        return originalList;
    }

    /**
     * Rebuilds the shown rows from planList. mItemList becomes a new LinkedList holding the same
     * Item objects, so flagging an entry also flags it in planList. An entry matches a stored
     * favorite when recordId equals it and its department equals that favorite's favoriteHeader,
     * both compared ignoring case. Example: [Science section, Ann(Science)] with a stored Ann
     * under header Science gives [My Teachers section, Ann(My Teachers), Science section,
     * Ann(Science)].
     */
    public void setList(List<Item> planList) {
        mItemList.clear();
        favoriteList.clear();
        originalList = planList;
        mItemList = new LinkedList<>(planList);

        // Favorites are stored per domain; only this domain's list takes part in matching.
        List<Item> fav = Utils.getStaffFavorites(mContext).get(Constants.URL_DOMAIN);
        if (mItemList != null && fav != null) {
            for (int i = 0; i < mItemList.size(); i++) {
                for (int j = 0; j < fav.size(); j++) {
                    // Section items on either side never match, so a stored "My Teachers" section
                    // item is ignored.
                    if (!mItemList.get(i).isSection() && !fav.get(j).isSection()) {
                        if (mItemList.get(i).getRecordId().equalsIgnoreCase(fav.get(j).getRecordId())) {
                            if (mItemList.get(i).getDepartment().equalsIgnoreCase(fav.get(j).getFavoriteHeader())) {
                                mItemList.get(i).setFavorite(true);
                                // Passing false keeps this rebuild from writing favorites back to
                                // storage.
                                addFavorite(new Item(planList.get(i)), false);
                            }
                        }
                    }
                }
            }
        }
        refreshList(false);
        notifyDataSetChanged();
        // Uses the positions cached by the last scroll, since no scroll has run on the new data
        // yet.
        handleDateHeaderMovement();
    }

    /**
     * Removals run first so the later index-based steps work only on surviving items; additions
     * then insert each missing model at its index in models; moves then reorder what remains.
     * contains and indexOf rely on Item.equals.
     */
    public void animateTo(List<Item> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<Item> newModels) {
        // Iterating from the end keeps the indexes of items not yet visited unchanged after each
        // removal.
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

    /**
     * With no favorites the header shows the first row's department. Otherwise favorites are
     * pushed onto the front from last to first, which keeps their order: [section, A, B] becomes
     * addFirst(B), addFirst(A), addFirst(section), giving [section, A, B, ...].
     */
    private void refreshList(boolean resetFromOriginalList) {
        if (resetFromOriginalList)
            mItemList = new LinkedList<>(originalList);
        if (mItemList != null) {
            if (favoriteList.size() == 0 && mItemList.size() > 0) {
                staffHeader.setText(mItemList.get(0).getDepartment());
            } else {
                for (int i = favoriteList.size() - 1; i >= 0; i--) {
                    mItemList.addFirst(favoriteList.get(i));
                }
            }
        }

        // A header left GONE earlier is shown again whenever rows exist, titled with the first
        // row's department.
        if (mItemList != null && mItemList.size() > 0 && staffHeader.getVisibility() == View.GONE) {
            staffHeader.setVisibility(View.VISIBLE);
            staffHeader.setText(mItemList.get(0).getDepartment());
        }
    }

    /**
     * Appends to the end and redraws every row instead of sending a single insertion event.
     */
    public void addItem(Item person) {
        mItemList.add(person);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).isSection() ? SECTION_ITEM : STAFF_ITEM;
    }

    private void applyAndAnimateMovedItems(List<Item> newModels) {
        // Walks target positions from the end, moving each model found at another index into
        // place; models already in place or absent are skipped.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Item model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Adds a copy relabelled to department "My Teachers" that keeps its real department as
     * favoriteHeader, the field setList matches stored favorites against. The first favorite also
     * creates the section item and sets the header title. With isFromFilter true, the whole
     * favoriteList, section item included, is written to storage under the current domain.
     */
    private void addFavorite(Item itemModel, boolean isFromFilter) {
        Item item = new Item(itemModel);
        item.setFavoriteHeader(item.getDepartment());
        item.setDepartment("My Teachers");
        if (favoriteList == null || favoriteList.isEmpty()) {
            favoriteList = new ArrayList<>();
            Item favoriteItem = new Item("My Teachers", true);
            favoriteList.add(favoriteItem);
            staffHeader.setText("My Teachers");
        }
        favoriteList.add(item);
        if (isFromFilter) {
            Utils.writeStaffDetails(mContext, Constants.URL_DOMAIN, favoriteList);
        }
    }

    /**
     * Each mutator changes mItemList and sends the matching single-item notification, so the
     * RecyclerView can animate the change.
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

    public void setGrid(boolean grid) {
        this.grid = grid;
    }

    public boolean isGrid() {
        return grid;
    }

    /**
     * Holds views for a staff row; favorite, separator, cardLayout and cardView are looked up by
     * id once per holder.
     */
    public class StaffViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public ImageView favorite;
        private Item itemModel;
        private final View separator;
        private final RelativeLayout cardLayout;
        private final CardView cardView;

        public StaffViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View root = mBinding.getRoot();
            favorite = (ImageView) root.findViewById(R.id.checkbox);
            separator = root.findViewById(R.id.separator);
            cardLayout = (RelativeLayout) root.findViewById(R.id.rl_staff_holder);
            cardView = (CardView) root.findViewById(R.id.content_holder);
            // The favorite icon starts INVISIBLE, and binding only hides it further.
            favorite.setVisibility(View.INVISIBLE);

            // The listener reads itemModel at click time, so a recycled holder opens the staff
            // member it currently shows.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, StaffDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("staff_details", itemModel);
                    bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                    bundle.putString("actionbar_title", mToolBarTitleString);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

        }

        /**
         * Unlike onBindViewHolder, this runs pending bindings at once instead of at the next
         * frame.
         */
        public void bindItem(Object model) {
            mBinding.setVariable(BR.staff, model);
            mBinding.executePendingBindings();
        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public Item itemModel;
        private final TextView staffHeader;

        public SectionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // handleDateHeaderMovement toggles this title's visibility as the section scrolls
            // under the floating header.
            staffHeader = (TextView) mBinding.getRoot().findViewById(R.id.text_section_title);
        }

        public void bindItem(Object model) {
            mBinding.setVariable(BR.section, model);
            mBinding.executePendingBindings();
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }

    }
}
