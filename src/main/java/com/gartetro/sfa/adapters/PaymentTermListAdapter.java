/*
 * Supplies row views for a list of LstPaymentTerm entries, showing each entry's name in tvName of
 * the spn_item layout and reusing inflated rows through a holder kept in the view's tag.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstPaymentTerm;

import java.util.ArrayList;

public class PaymentTermListAdapter extends BaseAdapter {

    private ArrayList<LstPaymentTerm> businessAreaList;
    private LayoutInflater inflater;

    public PaymentTermListAdapter(Context context, ArrayList<LstPaymentTerm> iList) {
        // The caller's list is held by reference, not copied; getCount, getItem and getView read
        // it directly.
        businessAreaList = iList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return businessAreaList.size();
    }

    @Override
    public Object getItem(int position) {
        return businessAreaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so an entry's id changes if entries before it
        // are added or removed.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder mViewHolder;
        if (convertView == null) {
            // Inflated without a parent, so layout parameters on the XML root are not applied; a
            // holder is created only for freshly inflated rows.
            convertView = inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = convertView.findViewById(R.id.tvName);
            convertView.setTag(mViewHolder);
        } else {
            // A reused row carries its holder in its tag, which saves repeating findViewById.
            mViewHolder = (MyViewHolder) convertView.getTag();

        }
        // Text is set only for a non-null entry whose name is non-null and non-empty.
        if (businessAreaList != null && businessAreaList.get(position) != null && businessAreaList.get(position).getName() != null &&
                !businessAreaList.get(position).getName().equalsIgnoreCase("")) {
            mViewHolder.tvName.setText(businessAreaList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
