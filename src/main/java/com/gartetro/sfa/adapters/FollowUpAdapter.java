/*
 * Feeds CRM follow-up entries to an AdapterView, one spn_item row per LstCRMFollowup showing its
 * name, with list positions used as item ids. It inflates a fresh row and looks up its TextView on
 * every getView call, replacing the view passed in for reuse.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstCRMFollowup;

import java.util.ArrayList;

public class FollowUpAdapter extends BaseAdapter {

    /**
     * Shared with the caller, not copied.
     */
    private ArrayList<LstCRMFollowup> mFollowups;
    private LayoutInflater inflter;

    public FollowUpAdapter(Context applicationContext, ArrayList<LstCRMFollowup> followups) {
        this.mFollowups = followups;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return mFollowups.size();
    }

    @Override
    public Object getItem(int i) {
        return mFollowups.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.spn_item, null);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        // A name is shown only when the list, its item and the name are all non-null and the name
        // is non-empty; otherwise the new row keeps the layout's default text.
        if (mFollowups != null) {
            if (mFollowups.get(i) != null) {
                if (mFollowups.get(i).getName() != null && !mFollowups.get(i).getName().equalsIgnoreCase("")) {
                    tvName.setText(mFollowups.get(i).getName());
                }
            }
        }
        return view;
    }
}
