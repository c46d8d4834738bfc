/*
 * Lists vehicle types in spn_item rows labelled with each type's name. getCount, getItem and
 * getItemId read directly from the list handed to the constructor, with ids equal to positions.
 * getView recycles rows: a fresh row is inflated and its TextView stored in a MyViewHolder tag
 * only when no recycled view is supplied.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtVehicleTypeData;

import java.util.ArrayList;

public class VehicleTypeListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<DtVehicleTypeData> vehicleTypeData;

    public  VehicleTypeListAdapter(Context context, ArrayList<DtVehicleTypeData> vehicleTypeData) {
        this.vehicleTypeData = vehicleTypeData;
        inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return vehicleTypeData.size();
    }

    @Override
    public Object getItem(int i) {
        return vehicleTypeData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyViewHolder mViewHolder;
        // Recycled views already carry their holder in the tag, so inflation and lookup happen
        // once per row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }
        // The label changes only for a non-empty name; an entry without a name leaves the row's
        // previous text showing.
        if (vehicleTypeData != null && vehicleTypeData.get(position) != null && vehicleTypeData.get(position).getName() != null && !vehicleTypeData.get(position).getName().equalsIgnoreCase("")) {
            mViewHolder.tvName.setText(vehicleTypeData.get(position).getName());
        }
        return convertView;

    }

    private class MyViewHolder {
        TextView tvName;
    }

}
