/*
 * Provides sales regions for a spinner or list view through BaseAdapter, rendering each region
 * name in the spn_item layout. getView creates a row and holder when convertView is null, or
 * reuses the holder from the recycled view's tag, and then writes the name. getItem returns the
 * LstSalesRegion at that index and getItemId returns the index itself. The constructor argument is
 * named priceList but is stored as regionList, by reference.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstSalesRegion;

import java.util.ArrayList;

public class RegionListAdapter extends BaseAdapter {
    private ArrayList<LstSalesRegion> regionList;
    private LayoutInflater inflater;

    public RegionListAdapter(Context context, ArrayList<LstSalesRegion> priceList) {
        this.regionList = priceList;
        // A single inflater is built from the context and used for all new rows.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return regionList.size();
    }

    @Override
    public Object getItem(int position) {
        return regionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as IDs, so an ID refers to a different region if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            // The row is inflated without a parent, and its holder is tagged on it so a recycled
            // convertView skips the view lookup.
            convertView = inflater.inflate(R.layout.spn_item, null);

            myViewHolder = new MyViewHolder();
            myViewHolder.tvName = convertView.findViewById(R.id.tvName);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // The name is written only when the region and its name exist and the name is not blank.
        if (regionList != null && regionList.get(position) != null && regionList.get(position).getName() != null &&
                !regionList.get(position).getName().equalsIgnoreCase("")) {
            myViewHolder.tvName.setText(regionList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
