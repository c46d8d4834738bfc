/*
 * Supplies DtCurrency entries to a list or spinner view as spn_item rows. Each row shows the
 * currency's formal name rather than any other field, and the position is used as the item id.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtCurrency;

import java.util.ArrayList;

public class CurrencyListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<DtCurrency> dtCurrencyLists;


    public CurrencyListAdapter(Context context, ArrayList<DtCurrency> dtCurrencyLists) {
        this.dtCurrencyLists = dtCurrencyLists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dtCurrencyLists.size();
    }

    @Override
    public Object getItem(int i) {
        return dtCurrencyLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final MyViewHolder mViewHolder;
        // Rows are created once and then recycled. The holder attached with setTag saves repeating
        // findViewById when convertView comes back.
        if (view == null) {
            view = inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = view.findViewById(R.id.tvName);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) view.getTag();
        }
        // The text is set only for a non-null, non-empty formal name. A blank value leaves the
        // existing text in place.
        if (dtCurrencyLists != null && dtCurrencyLists.get(position) != null && dtCurrencyLists.get(position).getFormalName() != null && !dtCurrencyLists.get(position).getFormalName().equalsIgnoreCase("")){
            mViewHolder.tvName.setText(dtCurrencyLists.get(position).getFormalName());
        }

        return view;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
