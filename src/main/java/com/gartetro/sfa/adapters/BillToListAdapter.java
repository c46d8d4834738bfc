/*
 * Supplies spinner or list rows for bill-to entries, one spn_item per entry showing its name. Both
 * getItem and getView check the position against the list size before reading, so an out-of-range
 * position yields null or an unfilled row instead of an exception. getCount still reads the list
 * without a null check.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstBillTo;

import java.util.ArrayList;

public class BillToListAdapter extends BaseAdapter {
    private ArrayList<LstBillTo> docTypeList;
    private LayoutInflater inflater;

    public BillToListAdapter(Context context, ArrayList<LstBillTo> docTypeList) {
        this.docTypeList = docTypeList;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // Calls size() directly, so the list must be non-null even though other methods check for
        // null.
        return this.docTypeList.size();
    }

    public Object getItem(int position) {
        // For a position at or past the end, this returns null instead of throwing
        // IndexOutOfBoundsException; for example, position 3 on a list of three entries gives
        // null, so callers must handle null.
        if (docTypeList != null && docTypeList.size() > position) {
            return this.docTypeList.get(position);
        }
        return null;
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder mViewHolder;
        if (convertView == null) {
            // The row view is inflated only when there is no view to reuse.
            convertView = this.inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }
        // The size check runs before any get(position), so an out-of-range position leaves the
        // row's text untouched instead of throwing.
        if (this.docTypeList != null && this.docTypeList.size() > position && this.docTypeList.get(position) != null &&
                this.docTypeList.get(position).getName() != null &&
                !this.docTypeList.get(position).getName().equalsIgnoreCase("")) {
            mViewHolder.tvName.setText(this.docTypeList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
