package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstSalesChannels;

import java.util.List;

/**
 * Spinner adapter for sales return reasons, which the server sends as LstSalesChannels records;
 * shows each name in an spn_item row.
 */
public class SalesReturnReasonListAdapter extends BaseAdapter {
    private List<LstSalesChannels> returnReasonList;
    private LayoutInflater inflater;

    public SalesReturnReasonListAdapter(Context context, List<LstSalesChannels> returnReasonList) {
        this.returnReasonList = returnReasonList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return returnReasonList.size();
    }

    @Override
    public Object getItem(int position) {
        return returnReasonList.get(position);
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
        if (returnReasonList.get(position) != null && returnReasonList.get(position).getName() != null) {
            myViewHolder.tvName.setText(returnReasonList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
