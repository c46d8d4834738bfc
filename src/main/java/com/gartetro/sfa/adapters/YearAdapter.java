package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;

import java.util.List;

/**
 * Spinner adapter for year strings, shown trimmed in spn_item rows.
 */
public class YearAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> mYears;

    public YearAdapter(Context context, List<String> mYears) {
        this.mYears = mYears;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mYears.size();
    }

    @Override
    public Object getItem(int i) {
        return mYears.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.spn_item, viewGroup, false);
            holder = new MyViewHolder();
            holder.tvName = view.findViewById(R.id.tvName);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) view.getTag();
        }
        holder.tvName.setText(mYears.get(i) != null ? mYears.get(i).trim() : "");
        return view;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
