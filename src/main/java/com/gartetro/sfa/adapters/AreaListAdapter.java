/*
 * Supplies spinner or list rows for sales areas, showing each entry's name in spn_item. It uses
 * the holder-in-tag pattern so each inflated view does its lookups only once. The list is read
 * directly from the caller's reference.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstSalesArea;

import java.util.ArrayList;

public class AreaListAdapter extends BaseAdapter {
    private ArrayList<LstSalesArea> areaList;
    private LayoutInflater inflater;

    public AreaListAdapter(Context context, ArrayList<LstSalesArea> areaList) {
        this.areaList = areaList;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return this.areaList.size();
    }

    public Object getItem(int position) {
        return this.areaList.get(position);
    }

    public long getItemId(int position) {
        // The position is used as the id, so ids are not tied to a particular area.
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder mViewHolder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            // Tagging the view with its holder lets later getView calls on a recycled view skip
            // findViewById.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }
        // The name is written only for a non-null list, a non-null entry and a non-null, non-empty
        // name; otherwise setText is skipped.
        if (this.areaList != null && this.areaList.get(position) != null &&
                this.areaList.get(position).getName() != null &&
                !this.areaList.get(position).getName().equalsIgnoreCase("")) {
            mViewHolder.tvName.setText(this.areaList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
