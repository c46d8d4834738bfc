/*
 * Supplies DtTransporter entries to a list or spinner view as spn_item rows. Each row shows the
 * transporter's customer name field with surrounding spaces trimmed, and the position is used as
 * the item id.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtTransporter;

import java.util.ArrayList;

public class DispatchThroughAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<DtTransporter> transporters;


    public DispatchThroughAdapter(Context context, ArrayList<DtTransporter> transporters) {
        this.transporters = transporters;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return transporters.size();
    }

    @Override
    public Object getItem(int i) {
        return transporters.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final MyViewHolder mViewHolder;
        // Reuses recycled rows through the holder tag. A row is inflated and given a new holder
        // only when convertView is null.
        if (view == null) {
            view = inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = view.findViewById(R.id.tvName);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) view.getTag();
        }
        // The emptiness test runs on the untrimmed name, so a name of only spaces passes and is
        // shown as empty text after trim().
        if (transporters != null && transporters.get(position) != null && transporters.get(position).getCustomerName() != null && !transporters.get(position).getCustomerName().equalsIgnoreCase("")) {
            mViewHolder.tvName.setText(transporters.get(position).getCustomerName().trim());
        }

        return view;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
