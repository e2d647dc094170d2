/*
 * Filters a list of state names for an autocomplete adapter and ranks the matches against the
 * typed text. performFiltering builds an ordered result set from originalList. publishResults
 * copies that set into the adapter's filteredStates and refreshes the view, so the adapter shows
 * the result of the last completed query.
 */
package mobile.en.com.educationalnetworksmobile.filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.adapters.AutoCompleteStateAdapter;

public class StateFilter extends Filter {
    AutoCompleteStateAdapter adapter;
    List<String> originalList;
    LinkedHashSet<String> filteredList;

    public StateFilter(AutoCompleteStateAdapter myCustomAdapter, List<String> objectsAdapter) {
        super();
        this.adapter = myCustomAdapter;
        this.originalList = objectsAdapter;
        this.filteredList = new LinkedHashSet<>();
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        // A fresh set is built on every call and handed to publishResults, so no previous
        // query's matches carry over.
        final LinkedHashSet<String> filteredList = new LinkedHashSet<>();
        final FilterResults results = new FilterResults();

        List<String> startswithvalues = new ArrayList<>();  // Values starting with query
        List<String> wordStartswithvalues = new ArrayList<>();  // Words within results starting with query
        List<String> containsvalues = new ArrayList<>();

        // A null or empty query returns every entry in originalList order.
        if (charSequence == null || charSequence.length() == 0) {
            filteredList.addAll(originalList);
        } else {
            // Lower-casing both sides makes the match case-insensitive. Trim runs after the length
            // check, so a query of only spaces becomes an empty pattern, and every entry starts
            // with an empty pattern.
            String filterPattern = charSequence.toString().toLowerCase().trim();

            for (final String s : originalList) {
                // Each entry lands in at most one bucket, tested in rank order. For query "ny", an
                // entry starting with "ny" or ending in "(ny)" goes first, one with " ny" at the
                // start of a later word goes second, and one that merely contains "ny" goes third.
                if (s.toLowerCase().startsWith(filterPattern) || s.toLowerCase().endsWith("("+filterPattern+")")) {
                    startswithvalues.add(s);
                } else if (s.toLowerCase().contains(" " + filterPattern)) {
                    wordStartswithvalues.add(s);
                }
                else if (s.toLowerCase().contains(filterPattern)) {
                    containsvalues.add(s);
                }
            }
            // LinkedHashSet keeps this bucket order and drops repeated names, keeping the first
            // occurrence.
            filteredList.addAll(startswithvalues);
            filteredList.addAll(wordStartswithvalues);
            filteredList.addAll(containsvalues);
        }
        results.values = filteredList;
        results.count = filteredList.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredStates.clear();
        LinkedHashSet<String> filteredList = ((LinkedHashSet<String>) filterResults.values);
        adapter.filteredStates.addAll(filteredList);
        adapter.notifyDataSetChanged();
    }

}
