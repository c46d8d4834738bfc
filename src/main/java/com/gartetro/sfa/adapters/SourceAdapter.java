package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstCRMLeadSource;

import java.util.List;

/**
 * Spinner adapter that shows each lead source's name in an spn_item row.
 */
public class SourceAdapter extends BaseAdapter {
    private List<LstCRMLeadSource> sourceList;
    private LayoutInflater inflater;

    public SourceAdapter(Context context, List<LstCRMLeadSource> sourceList) {
        this.sourceList = sourceList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return sourceList.size();
    }

    @Override
    public Object getItem(int position) {
        return sourceList.get(position);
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
        if (sourceList.get(position) != null && sourceList.get(position).getName() != null) {
            myViewHolder.tvName.setText(sourceList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
