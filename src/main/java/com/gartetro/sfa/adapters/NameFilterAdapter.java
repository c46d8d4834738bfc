/*
 * Backs an auto-complete field: the filter searches tempItems, a copy of the original entries, and
 * its matches become the list that getView and getDropDownView draw. Because ArrayAdapter works on
 * the very list it is given, the caller's list changes with each filter pass while tempItems stays
 * the same. A picked suggestion puts nameOf of that entry into the field through
 * convertResultToString.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.gartetro.sfa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions by name for an AutoCompleteTextView, in rows of the given layout (which has tvName);
 * each subclass says which name. Filtering replaces the contents of the adapter's list (the list
 * given to this constructor) with the matches.
 */
public abstract class NameFilterAdapter<T> extends ArrayAdapter<T> {

    private LayoutInflater inflater;
    private int resource;
    /**
     * Every entry given to the constructor; the filter always searches this full list.
     */
    private List<T> tempItems;

    public NameFilterAdapter(Context context, int resource, List<T> data) {
        super(context, resource, data);
        this.resource = resource;
        // Copied before any filtering, so emptying and refilling the adapter's list never shrinks
        // the search set; entries added to the caller's list later are not searched.
        tempItems = new ArrayList<>(data);
        inflater = LayoutInflater.from(context);
    }

    /**
     * The name an entry is shown, matched and picked by; null for none.
     */
    protected abstract String nameOf(T item);

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down rows use the same layout and text as the main view.
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(resource, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tvName);
        T item = getItem(position);
        // A null entry or null name shows an empty row instead of leftover text from a recycled
        // view.
        tvName.setText(item != null && nameOf(item) != null ? nameOf(item) : "");
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // The same Filter instance is returned every time, so the field reuses it across
        // keystrokes.
        return nameFilter;
    }

    private Filter nameFilter = new Filter() {
        // resultValue is one of the entries published by this filter, so the cast holds.
        @SuppressWarnings("unchecked")
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The picked row puts its name, not toString(), into the text field.
            return nameOf((T) resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A case-insensitive substring match: "pur" matches "Jaipur". No text matches all.
            List<T> suggestions = new ArrayList<>();
            // Both the typed text and each name are lowercased with the default locale, so one set
            // of case rules applies to both.
            String text = constraint == null ? "" : constraint.toString().toLowerCase();
            for (T item : tempItems) {
                // Matches keep their order in tempItems; a null entry or a null name is never
                // suggested.
                if (item != null && nameOf(item) != null && nameOf(item).toLowerCase().contains(text)) {
                    suggestions.add(item);
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = suggestions;
            filterResults.count = suggestions.size();
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Turning notification off stops clear and addAll from each notifying; the single
            // notifyDataSetChanged below also turns it back on, as ArrayAdapter does.
            setNotifyOnChange(false);
            clear();
            // performFiltering runs on a worker thread and only reads tempItems; the adapter's
            // list is changed here, on the UI thread.
            addAll((List<T>) results.values);
            notifyDataSetChanged();
        }
    };
}
