/*
 * Feeds account group names into a spinner-style list through BaseAdapter. It inflates spn_item
 * for new rows and, for recycled rows, reuses the holder kept in the view's tag.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtAccountGroup;

import java.util.ArrayList;

public class ParentGroupAdapter extends BaseAdapter {
    private ArrayList<DtAccountGroup> dtAccountGroups;
    private LayoutInflater inflater;

    public ParentGroupAdapter(Context context, ArrayList<DtAccountGroup> results) {
        dtAccountGroups = results;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dtAccountGroups.size();
    }

    @Override
    public Object getItem(int position) {
        return dtAccountGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so ids follow list order rather than any group key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the root layout params in spn_item are not applied
            // against the spinner.
            convertView = inflater.inflate(R.layout.spn_item, null);
            holder = new MyViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            // Stored on the tag so later calls with this convertView reuse the looked-up TextView.
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // Only a non-null group with a non-empty name sets the text; otherwise a recycled row
        // keeps the name it last showed.
        if (dtAccountGroups != null && dtAccountGroups.get(position) != null && dtAccountGroups.get(position).getName() != null && !dtAccountGroups.get(position).getName().equalsIgnoreCase("")) {
            holder.tvName.setText(dtAccountGroups.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
