/*
 * Backs a spinner or list of month labels, one String per row in the spn_item layout, trimmed
 * before display. A recycled row brings back its tagged holder, so the TextView is looked up only
 * on first inflation.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;

import java.util.ArrayList;

public class MonthAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private ArrayList<String> mMonths;

    public MonthAdapter(Context context, ArrayList<String> mMonths) {
        this.mMonths=mMonths;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mMonths.size();
    }

    @Override
    public Object getItem(int i) {
        return mMonths.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder holder;

        // With no recycled row, a new one is inflated and its holder kept in the tag for later
        // reuse.
        if (view == null){
            view = inflater.inflate(R.layout.spn_item,null);
            holder = new MyViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.tvName);
            view.setTag(holder);
        }else{
            holder = (MyViewHolder) view.getTag();
        }

        if (mMonths !=null){
            if (mMonths.get(i) != null){
                // Null or empty labels are left unwritten; " Jan " displays as "Jan".
                if (mMonths.get(i)!= null && !mMonths.get(i).equalsIgnoreCase("")){
                    holder.tvName.setText(mMonths.get(i).trim());
                }
            }
        }
        return view;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
