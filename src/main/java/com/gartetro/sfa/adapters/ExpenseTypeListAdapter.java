/*
 * Supplies expense-type rows to an AdapterView such as a spinner, one spn_item row per
 * DtExpenseTypeData entry showing its name, with each list position used as the item id. A row
 * view is inflated only when none is passed in for reuse, and a holder stored in the view's tag
 * saves looking up the name TextView again. The adapter reads the caller's list directly, so later
 * changes to that list are seen by it.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtExpenseTypeData;

import java.util.ArrayList;

public class ExpenseTypeListAdapter extends BaseAdapter {

    /**
     * Same list object the caller passed in; no copy is made.
     */
    private ArrayList<DtExpenseTypeData> expenseTypeData;
    private LayoutInflater inflter;

    public ExpenseTypeListAdapter(Context applicationContext, ArrayList<DtExpenseTypeData> expenseTypeData) {
        this.expenseTypeData = expenseTypeData;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return expenseTypeData.size();
    }

    @Override
    public Object getItem(int i) {
        return expenseTypeData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder myViewHolder;
        // A null view means there is nothing to recycle, so spn_item is inflated and its TextView
        // cached in a holder on the tag; otherwise the holder set earlier is reused.
        if (view == null) {
            view = inflter.inflate(R.layout.spn_item, null);
            myViewHolder = new MyViewHolder();
            myViewHolder.tvName = (TextView) view.findViewById(R.id.tvName);
            view.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }

        // Text is set only for a non-null item with a non-empty name; otherwise the TextView keeps
        // whatever text it already holds.
        if (expenseTypeData != null) {
            if (expenseTypeData.get(i) != null) {
                if (expenseTypeData.get(i).getName() != null && !expenseTypeData.get(i).getName().equalsIgnoreCase("")) {
                    myViewHolder.tvName.setText(expenseTypeData.get(i).getName());
                }
            }
        }

        return view;
    }

    /**
     * Holds the row's TextView so recycled rows skip findViewById.
     */
    private class MyViewHolder {
        TextView tvName;
    }
}
