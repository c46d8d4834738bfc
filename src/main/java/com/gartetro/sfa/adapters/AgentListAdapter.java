/*
 * Supplies spinner or list rows for agents, one spn_item view per entry showing its name. It uses
 * the same holder-in-tag pattern to reuse inflated views. The list is read live from the reference
 * passed in.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstAgent;

import java.util.ArrayList;

public class AgentListAdapter extends BaseAdapter {
    private ArrayList<LstAgent> docTypeList;
    private LayoutInflater inflater;

    public AgentListAdapter(Context context, ArrayList<LstAgent> docTypeList) {
        this.docTypeList = docTypeList;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return this.docTypeList.size();
    }

    public Object getItem(int position) {
        return this.docTypeList.get(position);
    }

    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever items before it are added or
        // removed.
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder mViewHolder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            // The holder is attached as the tag so a recycled view can be rebound without looking
            // up tvName again.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }
        // All four conditions must hold before the name is written: the list is non-null, the
        // entry is non-null, the name is non-null and the name is non-empty.
        if (this.docTypeList != null && this.docTypeList.get(position) != null &&
                this.docTypeList.get(position).getName() != null &&
                !this.docTypeList.get(position).getName().equalsIgnoreCase("")) {
            mViewHolder.tvName.setText(this.docTypeList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
