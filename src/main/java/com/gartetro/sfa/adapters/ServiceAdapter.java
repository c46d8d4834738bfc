package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstServiceList;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of services by name for an AutoCompleteTextView, in rows of the given layout (which
 * has tvName). The given list itself is the adapter's list, as in ContactAdapter: filtering replaces its contents
 * with the matches, so a position reported by the text field indexes the caller's list too.
 */
public class ServiceAdapter extends ArrayAdapter<LstServiceList> {

    private LayoutInflater inflater;
    private int resource;
    /**
     * Every LstServiceList given to the constructor; the filter always searches this full list.
     */
    private List<LstServiceList> tempItems;

    public ServiceAdapter(Context context, int resource, List<LstServiceList> data) {
        super(context, resource, data);
        this.resource = resource;
        tempItems = new ArrayList<>(data);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(resource, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tvName);
        LstServiceList item = getItem(position);
        tvName.setText(item != null && item.getName() != null ? item.getName() : "");
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    private Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The picked row puts its name, not toString(), into the text field.
            return ((LstServiceList) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A case-insensitive substring match: "pur" matches "Jaipur". No text matches all.
            List<LstServiceList> suggestions = new ArrayList<>();
            String text = constraint == null ? "" : constraint.toString().toLowerCase();
            for (LstServiceList item : tempItems) {
                if (item != null && item.getName() != null && item.getName().toLowerCase().contains(text)) {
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
            setNotifyOnChange(false);
            clear();
            addAll((List<LstServiceList>) results.values);
            notifyDataSetChanged();
        }
    };
}
