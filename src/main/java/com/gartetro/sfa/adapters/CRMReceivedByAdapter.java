package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstRecieveBy;

import java.util.List;

/**
 * Spinner adapter that shows the name of each user a lead can be received by in an spn_item row.
 */
public class CRMReceivedByAdapter extends BaseAdapter {
    private List<LstRecieveBy> receivedByList;
    private LayoutInflater inflater;

    public CRMReceivedByAdapter(Context context, List<LstRecieveBy> receivedByList) {
        this.receivedByList = receivedByList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return receivedByList.size();
    }

    @Override
    public Object getItem(int position) {
        return receivedByList.get(position);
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
        if (receivedByList.get(position) != null && receivedByList.get(position).getName() != null) {
            myViewHolder.tvName.setText(receivedByList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
