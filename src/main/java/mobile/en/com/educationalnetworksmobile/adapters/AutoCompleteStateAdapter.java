/*
 * Feeds an autocomplete field from a list of state strings. The list passed in is kept whole as
 * mStates and shared with the adapter's single StateFilter. filteredStates is a separate copy that
 * getCount, getItem and getView all read, so the drop-down shows exactly what the filter last
 * wrote there. The ArrayAdapter superclass is given no objects, so its built-in list stays empty
 * and plays no part.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.filters.StateFilter;

/**
 * Drop-down adapter for the state field of the school search. Each entry is a "Name (AB)" string
 * built from the bundled US states list. The rows shown are filteredStates, which StateFilter
 * replaces after every query; the full list is kept apart so each query filters all states.
 */
public class AutoCompleteStateAdapter extends ArrayAdapter<String> implements Filterable {

    // Rows currently shown. StateFilter clears and refills it in publishResults.
    public List<String> filteredStates;
    /**
     * Kept by reference, not copied; the filter matches each query against it.
     */
    private final List<String> mStates;
    private final LayoutInflater mLayoutInflater;
    private StateFilter mStateFilter;

    public AutoCompleteStateAdapter(Context context, List<String> states) {
        // The layout and text view ids given here match the ones getView inflates and fills.
        super(context, R.layout.state_dropdown_item, R.id.text_state_name);
        mStates = states;
        mLayoutInflater = LayoutInflater.from(context);
        // Every state is shown until the first query, so touching the empty field lists them all.
        filteredStates = new ArrayList<>(states);
    }

    @Override
    public int getCount() {
        return filteredStates.size();
    }

    @Override
    public String getItem(int position) {
        return filteredStates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered rows, so the same state can get a different id after a
        // new query.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused; a row is inflated only when the list has none to give.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.state_dropdown_item, parent, false);
        }
        TextView stateName = view.findViewById(R.id.text_state_name);
        stateName.setText(getItem(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Drop-down rows are built exactly like the main view.
        return getView(position, convertView, parent);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // One filter per adapter; it always ranks against the full state list.
        if (mStateFilter == null) {
            mStateFilter = new StateFilter(this, mStates);
        }
        return mStateFilter;
    }
}
