/*
 * Provides purpose entries for a spinner or list view through BaseAdapter, showing each entry's
 * name in the spn_item layout. getView either inflates a new row and stores a small holder in its
 * tag, or reuses the holder from a recycled convertView, and then sets the name. getItem returns
 * the raw DtPurposeData and getItemId returns the position, so selection code gets the object back
 * by index.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtPurposeData;

import java.util.ArrayList;

public class PurposeListAdapter extends BaseAdapter {
    private ArrayList<DtPurposeData> purposeData;
    private LayoutInflater inflater;

    public PurposeListAdapter(Context context, ArrayList<DtPurposeData> purposeData) {
        this.purposeData = purposeData;
        // The inflater is created once from the given context and reused for every new row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return purposeData.size();
    }

    @Override
    public Object getItem(int position) {
        return purposeData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so IDs are not stable when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            // The row is inflated with no parent, and the holder is stored in its tag so later
            // reuse skips findViewById.
            convertView = inflater.inflate(R.layout.spn_item, null);

            myViewHolder = new MyViewHolder();
            myViewHolder.tvName = convertView.findViewById(R.id.tvName);

            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // The name is written only when the entry and its name are non-null and non-blank.
        if (purposeData != null && purposeData.get(position) != null && purposeData.get(position).getName() != null &&
                !purposeData.get(position).getName().equalsIgnoreCase("")) {
            myViewHolder.tvName.setText(purposeData.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
