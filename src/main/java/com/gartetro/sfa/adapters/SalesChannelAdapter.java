/*
 * Provides sales channels for a spinner or list view through BaseAdapter, showing each channel's
 * name in the spn_item layout. getView inflates a row and tags it with a holder on first use, or
 * takes the holder from the recycled convertView, and then fills the name. getItem returns the
 * LstSalesChannels object at that index, and getItemId returns the index. The channel list is held
 * in the field named businessAreaList, by reference.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstSalesChannels;

import java.util.ArrayList;

public class SalesChannelAdapter extends BaseAdapter {
    private ArrayList<LstSalesChannels> businessAreaList;
    private LayoutInflater inflater;

    public SalesChannelAdapter(Context context, ArrayList<LstSalesChannels> businessAreaList) {
        this.businessAreaList = businessAreaList;
        // The inflater is obtained once from the given context and reused for every new row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return businessAreaList.size();
    }

    @Override
    public Object getItem(int position) {
        return businessAreaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returning the position means IDs change whenever entries shift, so they are not stable.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            // The row is inflated with no parent, and the tag holds the holder so that recycled
            // rows reuse their TextView.
            convertView = inflater.inflate(R.layout.spn_item, null);

            myViewHolder = new MyViewHolder();
            myViewHolder.tvName = convertView.findViewById(R.id.tvName);

            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // The name is set only for a non-null channel whose name is non-null and not blank.
        if (businessAreaList != null && businessAreaList.get(position) != null && businessAreaList.get(position).getName() != null &&
                !businessAreaList.get(position).getName().equalsIgnoreCase("")) {
            myViewHolder.tvName.setText(businessAreaList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
