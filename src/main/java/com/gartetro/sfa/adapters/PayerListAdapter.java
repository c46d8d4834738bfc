/*
 * Feeds payer names into a spinner-style list through BaseAdapter. Unlike the other spinner
 * adapters here, it bounds-checks positions in getItem and getView against the list size.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstPayer;

import java.util.ArrayList;

public class PayerListAdapter extends BaseAdapter {
    private ArrayList<LstPayer> docTypeList;
    private LayoutInflater inflater;

    public PayerListAdapter(Context context, ArrayList<LstPayer> results) {
        docTypeList = results;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return docTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list or a position at or past the size returns null instead of throwing; callers
        // must handle a null item.
        if (docTypeList != null && docTypeList.size() > position) {
            return docTypeList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so it identifies the row slot, not the payer.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            // New rows are inflated without a parent, and the holder is then kept in the view's
            // tag for recycling.
            convertView = inflater.inflate(R.layout.spn_item, null);
            holder = new MyViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // The size check keeps an out-of-range position from throwing; with no usable name the
        // text stays as it was on a recycled view.
        if (docTypeList != null && docTypeList.size() > position && docTypeList.get(position) != null && docTypeList.get(position).getName() != null && !docTypeList.get(position).getName().equalsIgnoreCase(""))
            holder.tvName.setText(docTypeList.get(position).getName());

        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;

    }
}
