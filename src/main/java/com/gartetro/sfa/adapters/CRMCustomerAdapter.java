package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtMyCustomer;

import java.util.List;

/**
 * Spinner adapter that shows each CRM customer's name in an spn_item row.
 */
public class CRMCustomerAdapter extends BaseAdapter {
    private List<DtMyCustomer> customerList;
    private LayoutInflater inflater;

    public CRMCustomerAdapter(Context context, List<DtMyCustomer> customerList) {
        this.customerList = customerList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return customerList.size();
    }

    @Override
    public Object getItem(int position) {
        return customerList.get(position);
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
        if (customerList.get(position) != null && customerList.get(position).getCustomerName() != null) {
            myViewHolder.tvName.setText(customerList.get(position).getCustomerName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
