/*
 * Supplies units to a spinner or list, labelling each spn_item row with the unit's formal name
 * rather than any other name field. Count, item and position-based id come straight from the
 * constructor's list. Rows are recycled, with the label TextView cached in a MyViewHolder set as
 * the view's tag.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstUnit;

import java.util.ArrayList;

public class UnitListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<LstUnit> unitList;

    public  UnitListAdapter(Context context, ArrayList<LstUnit> unitList) {
        this.unitList = unitList;
        inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return unitList.size();
    }

    @Override
    public Object getItem(int i) {
        return unitList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyViewHolder mViewHolder;
        // A row is inflated and its holder built only when nothing is available to recycle.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }
        // Uses getFormalName. An empty or null formal name leaves the row's existing text in
        // place.
        if (unitList != null && unitList.get(position) != null && unitList.get(position).getFormalName() != null && !unitList.get(position).getFormalName().equalsIgnoreCase("")) {
            mViewHolder.tvName.setText(unitList.get(position).getFormalName());
        }
        return convertView;

    }

    private class MyViewHolder {
        TextView tvName;
    }

}
