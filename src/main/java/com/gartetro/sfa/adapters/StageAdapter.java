package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstCRMLeadStage;

import java.util.List;

/**
 * Spinner adapter that shows each lead stage's name in an spn_item row.
 */
public class StageAdapter extends BaseAdapter {
    private List<LstCRMLeadStage> stageList;
    private LayoutInflater inflater;

    public StageAdapter(Context context, List<LstCRMLeadStage> stageList) {
        this.stageList = stageList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return stageList.size();
    }

    @Override
    public Object getItem(int position) {
        return stageList.get(position);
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
        if (stageList.get(position) != null && stageList.get(position).getName() != null) {
            myViewHolder.tvName.setText(stageList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
