/*
 * Supplies user names to a spinner or list, for example to choose an assignee, using the spn_item
 * row layout. Count, item and id come directly from the constructor's list, and ids are positions.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstUsername;

import java.util.ArrayList;

public class UserAdapter extends BaseAdapter {
    /**
     * Held by reference, so later changes the caller makes appear after a refresh.
     */
    private ArrayList<LstUsername> assignee;
    private LayoutInflater inflter;

    public  UserAdapter(Context context, ArrayList<LstUsername> assignee) {
        this.assignee = assignee;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return assignee.size();
    }

    @Override
    public Object getItem(int i) {
        return assignee.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a brand new row and ignores the passed-in view.
        view = inflter.inflate(R.layout.spn_item, null);
        TextView name = (TextView) view.findViewById(R.id.tvName);
        // The name is set only when the user entry and its name are non-null and non-empty.
        if(assignee != null && assignee.get(i) != null && assignee.get(i).getName() != null && !assignee.get(i).getName().equalsIgnoreCase("")){
            name.setText(assignee.get(i).getName());
        }
        return view;
    }
}
