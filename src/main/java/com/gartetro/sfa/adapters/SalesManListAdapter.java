package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstSalesman;

import java.util.List;

/**
 * Spinner adapter that shows each salesman's name in an spn_item row. The caller's list is kept, not
 * copied.
 */
public class SalesManListAdapter extends BaseAdapter {
    private List<LstSalesman> salesManList;
    private LayoutInflater inflater;

    public SalesManListAdapter(Context context, List<LstSalesman> salesManList) {
        this.salesManList = salesManList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return salesManList.size();
    }

    @Override
    public Object getItem(int position) {
        return salesManList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spn_item, parent, false);

            myViewHolder = new MyViewHolder();
            myViewHolder.tvName = convertView.findViewById(R.id.tvName);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // A recycled row is cleared first, so a missing name never shows the previous row's text.
        myViewHolder.tvName.setText("");
        if (salesManList.get(position) != null && salesManList.get(position).getName() != null) {
            myViewHolder.tvName.setText(salesManList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
