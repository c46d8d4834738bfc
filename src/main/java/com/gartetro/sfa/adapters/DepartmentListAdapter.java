/*
 * Supplies LstDepartment entries to a list or spinner view as spn_item rows showing each
 * department's name, with the position used as the item id. The list passed in is kept by
 * reference and must not be null, because getCount and getItem read it without a check.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstDepartment;

import java.util.ArrayList;

public class DepartmentListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<LstDepartment> departmentList;

    public DepartmentListAdapter(Context context, ArrayList<LstDepartment> departmentList) {
        this.departmentList = departmentList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return departmentList.size();
    }

    @Override
    public Object getItem(int i) {
        return departmentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final MyViewHolder mViewHolder;
        // Only a fresh row is inflated and tagged with a MyViewHolder. Recycled rows rely on that
        // tag being present, or the cast fails.
        if (view == null) {
            view = inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = view.findViewById(R.id.tvName);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) view.getTag();
        }
        // Skips the text update when the department or its name is null or empty, so the row keeps
        // its current text.
        if (departmentList != null && departmentList.get(position) != null && departmentList.get(position).getName() != null && !departmentList.get(position).getName().equalsIgnoreCase("")) {
            mViewHolder.tvName.setText(departmentList.get(position).getName());
        }

        return view;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
