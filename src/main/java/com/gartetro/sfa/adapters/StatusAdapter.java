/*
 * Supplies lead status entries to a spinner or list, showing each status name in the shared
 * spn_item row layout. getCount, getItem and getItemId read straight from the list passed to the
 * constructor, and the ids are simply positions, so they shift whenever the list changes.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;

import java.util.ArrayList;

public class StatusAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so entries the caller adds or removes show up on the
     * next refresh.
     */
    private ArrayList<LstCRMLeadStatus> status;
    private LayoutInflater inflter;

    public  StatusAdapter(Context context, ArrayList<LstCRMLeadStatus> status) {
        this.status = status;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return status.size();
    }

    @Override
    public Object getItem(int i) {
        return status.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed-in view is not reused.
        view = inflter.inflate(R.layout.spn_item, null);
        TextView name = (TextView) view.findViewById(R.id.tvName);
        // The name is set only when the entry and its name are non-null and not empty; otherwise
        // the row keeps the layout's default text.
        if(status != null && status.get(i) != null && status.get(i).getName() != null && !status.get(i).getName().equalsIgnoreCase("")){
            name.setText(status.get(i).getName());
        }
        return view;
    }
}
