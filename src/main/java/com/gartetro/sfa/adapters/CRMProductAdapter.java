package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtItemList;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of products by name for an AutoCompleteTextView, in rows of the given layout (which
 * has tvName). The given list itself is the adapter's list, as in ContactAdapter: filtering replaces its contents
 * with the matches, so a position reported by the text field indexes the caller's list too.
 */
public class CRMProductAdapter extends ArrayAdapter<DtItemList> {

    private LayoutInflater inflater;
    private int resource;
    /**
     * Every DtItemList given to the constructor; the filter always searches this full list.
     */
    private List<DtItemList> tempItems;

    public CRMProductAdapter(Context context, int resource, List<DtItemList> data) {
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
        DtItemList item = getItem(position);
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
            return ((DtItemList) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A case-insensitive substring match: "pur" matches "Jaipur". No text matches all.
            List<DtItemList> suggestions = new ArrayList<>();
            String text = constraint == null ? "" : constraint.toString().toLowerCase();
            for (DtItemList item : tempItems) {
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
            addAll((List<DtItemList>) results.values);
            notifyDataSetChanged();
        }
    };
}
