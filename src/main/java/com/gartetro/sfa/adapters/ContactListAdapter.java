/*
 * A plain list adapter that shows one contact name per row, using a single item layout and a
 * holder to reuse row views. Item ids are just positions, so a given id refers to a different
 * contact once the list changes.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtContact;

import java.util.List;

public class ContactListAdapter extends BaseAdapter {

    /**
     * The list is held by reference, so changes the caller makes show up once the list view is
     * told to refresh.
     */
    private List<DtContact> contactList;
    private LayoutInflater inflater;

    public ContactListAdapter(Context context, List<DtContact> itemInfoList) {
        this.contactList = itemInfoList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return contactList.size();
    }

    @Override
    public Object getItem(int position) {
        return contactList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so the layout's root layout parameters are not
            // resolved against the list.
            convertView = inflater.inflate(R.layout.spn_item, null);
            holder = new MyViewHolder();
            holder.tvName = convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // The label is set only for a non-empty name; otherwise its text is left as it was.
        if (contactList != null && contactList.get(position) != null && contactList.get(position).getcName() != null && !contactList.get(position).getcName().equalsIgnoreCase("")) {
            holder.tvName.setText(contactList.get(position).getcName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }



}
