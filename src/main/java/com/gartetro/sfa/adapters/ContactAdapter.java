/*
 * Supplies dropdown rows and name filtering for a list of contacts. Each row shows only the
 * contact's name and reuses its view through a small holder. A filter run matches against a fixed
 * copy of the starting list. It then replaces the adapter's own list with the matches, and the
 * rows read from that same list.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtContact;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Adapter that shows contacts by name and filters them by the typed text.</p>
 *
 */
public class ContactAdapter extends ArrayAdapter<DtContact> {

    private LayoutInflater inflater;
    /**
     * This is the same list handed to the superclass, so clear and addAll in publishResults change
     * what getCustomView reads here.
     */
    private List<DtContact> data;
    private List<DtContact> tempItems;
    /**
     * A reused result buffer that each filter run with a non-null constraint empties and refills.
     */
    private List<DtContact> suggestions;

    public ContactAdapter(AppCompatActivity activity, int viewResourceId, List<DtContact> data) {
        super(activity, viewResourceId, data);
        this.data = data;
        // copy of the full list, kept so filtering still works after the adapter list is replaced
        tempItems = new ArrayList<>(data);
        suggestions = new ArrayList<>();
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.spn_item, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // After a filter run, data holds only the matches, so position indexes the visible rows.
        DtContact mDtContact = data.get(position);
        if (mDtContact != null) {
            holder.label.setText(mDtContact.getcName());
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((DtContact) resultValue).getcName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields a result with count 0, which publishResults ignores, so the
            // current rows stay.
            if (constraint != null) {
                suggestions.clear();
                for (DtContact accounts : tempItems) {
                    // This is a case-insensitive substring match on the name, so typing "an" keeps
                    // both "Anand" and "Joan". Every contact must have a non-null name here.
                    if (accounts.getcName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(accounts);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<DtContact> filterList = (ArrayList<DtContact>) results.values;
            // With no matches the current rows stay; otherwise the whole list is replaced by the
            // matches in filter order.
            if (results.count > 0) {
                clear();
                // Matches are copied into a fresh list before addAll, so the adapter's list does
                // not share the suggestions buffer that the next filter run clears.
                List<DtContact> mList = new ArrayList<>();
                int i = 0;
                for (i = 0; i < filterList.size(); i++) {
                    try {
                        mList.add(filterList.get(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                addAll(mList);
                if (i == filterList.size()) {
                    notifyDataSetChanged();
                }
            }
        }
    };

    private class ViewHolder {
        TextView label;
    }
}
