/*
 * Feeds order type names into a spinner-style list through BaseAdapter. New rows inflate spn_item
 * and store a holder in the view's tag, while recycled rows reuse that holder to set the name.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtOrderTypeList;

import java.util.ArrayList;

public class OrderTypeListAdapter extends BaseAdapter {
    private ArrayList<DtOrderTypeList> dtOrderTypeLists;
    private LayoutInflater inflater;

    public OrderTypeListAdapter(Context context, ArrayList<DtOrderTypeList> results) {
        dtOrderTypeLists = results;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dtOrderTypeLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dtOrderTypeLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row's place in the list rather than the
        // order type.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout params from spn_item's root are not resolved
            // against the spinner.
            convertView = inflater.inflate(R.layout.spn_item, null);
            holder = new MyViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            // The holder rides on the view's tag so a recycled convertView skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // A null entry or a null or empty name leaves the text unchanged, which on a recycled view
        // is the previous row's name.
        if (dtOrderTypeLists != null && dtOrderTypeLists.get(position) != null && dtOrderTypeLists.get(position).getName() != null && !dtOrderTypeLists.get(position).getName().equalsIgnoreCase("")) {
            holder.tvName.setText(dtOrderTypeLists.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
