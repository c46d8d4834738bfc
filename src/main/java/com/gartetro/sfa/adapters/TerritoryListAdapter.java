/*
 * Feeds sales territories to a spinner or list, showing each territory's name in an spn_item row.
 * Count, item and id all come from the constructor's list, and the id is just the position, so it
 * changes if the list is reordered. getView recycles rows, keeping the label TextView in a
 * MyViewHolder attached as the view's tag.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstSalesTerritory;

import java.util.ArrayList;

public class TerritoryListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<LstSalesTerritory> territoryList;

    public  TerritoryListAdapter(Context context, ArrayList<LstSalesTerritory> territoryList) {
        this.territoryList = territoryList;
        inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return territoryList.size();
    }

    @Override
    public Object getItem(int i) {
        return territoryList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyViewHolder mViewHolder;
        // Only a row with no recycled view is inflated and has its holder created. Otherwise the
        // holder is read back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }
        // The label is written only for a non-empty territory name. An unnamed entry leaves
        // whatever text the row already had.
        if (territoryList != null && territoryList.get(position) != null && territoryList.get(position).getName() != null && !territoryList.get(position).getName().equalsIgnoreCase("")) {
            mViewHolder.tvName.setText(territoryList.get(position).getName());
        }
        return convertView;

    }

    private class MyViewHolder {
        TextView tvName;
    }

}
