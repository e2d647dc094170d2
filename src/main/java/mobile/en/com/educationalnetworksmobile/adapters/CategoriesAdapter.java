/*
 * Shows category labels as text rows. On a tap, it swaps a LinksFragment for the tapped label into
 * R.id.content_frame and adds the change to the back stack. The list passed in is used by
 * reference, and setList changes it in place. Every category shares the record ids and toolbar
 * title given to the constructor, so only the link_label argument differs between taps.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.links.LinksFragment;
import mobile.en.com.educationalnetworksmobile.utils.Utils;

/**
 * Lists the link categories of one record. Tapping a category opens LinksFragment for that
 * category label in the activity's content frame, with the same arguments CategoriesFragment
 * uses when there is only one category; back returns to this list.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {

    private final List<String> mCategories;
    private final Activity mContext;
    /**
     * Passed unchanged as "rec_id" for every category.
     */
    private final String mRecIds;
    private final String mToolbarTitle;
    private final LayoutInflater mLayoutInflater;

    public CategoriesAdapter(List<String> categories, Activity context, String recIds, String toolbarTitle) {
        mCategories = categories;
        mContext = context;
        mRecIds = recIds;
        mToolbarTitle = toolbarTitle;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(mLayoutInflater.inflate(R.layout.categories_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Stored on the holder so the listener, set once in the constructor, reads the label this
        // row currently shows.
        holder.category = mCategories.get(position);
        holder.textTitle.setText(holder.category);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as no rows.
        return mCategories != null ? mCategories.size() : 0;
    }

    // Replaces the adapter's rows with the contents of the given list.
    public void setList(List<String> list) {
        mCategories.clear();
        mCategories.addAll(list);
        notifyDataSetChanged();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView textTitle;
        private String category;

        CategoryViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.text_category_title);
            // Logs the tap under the toolbar title with the category as the item, then opens the
            // links screen.
            itemView.setOnClickListener(v -> {
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", mToolbarTitle, category);
                LinksFragment linksFragment = new LinksFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_departments", true);
                bundle.putString("rec_id", mRecIds);
                bundle.putString("actionbar_title", mToolbarTitle);
                bundle.putString("link_label", category);
                // Toolbar animation is switched off in the arguments, while the transaction below
                // supplies enter, exit and pop animations.
                bundle.putBoolean("SHOULD_ANIMATE_TOOLBAR", false);
                linksFragment.setArguments(bundle);
                // Sets the shared static flag before the fragment is committed. The cast below
                // needs mContext to be a FragmentActivity, or the tap throws ClassCastException.
                // addToBackStack lets back pop the fragment and restore this list.
                Utils.isLinksLoaded = true;
                ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.content_frame, linksFragment)
                        .addToBackStack(null)
                        .commit();
            });
        }
    }
}
