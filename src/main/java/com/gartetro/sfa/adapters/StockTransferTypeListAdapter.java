/*
 * Lists stock transfer request types in spn_item rows, each showing the type's name. getCount,
 * getItem and getItemId read directly from the list given to the constructor, with ids equal to
 * positions. getView reuses recycled rows through a MyViewHolder stored in each view's tag.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstStockTransferReqType;

import java.util.ArrayList;

public class StockTransferTypeListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<LstStockTransferReqType> docTypeList;

    public  StockTransferTypeListAdapter(Context context, ArrayList<LstStockTransferReqType> docTypeList) {
        this.docTypeList = docTypeList;
        inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return docTypeList.size();
    }

    @Override
    public Object getItem(int i) {
        return docTypeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyViewHolder mViewHolder;
        // A row is inflated and its TextView cached only when no recycled view is passed in.
        // Otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }
        // The name is applied only when it is non-null and non-empty; otherwise the row's existing
        // text is left as it was, which on a recycled row is the previous entry's name.
        if (docTypeList != null && docTypeList.get(position) != null && docTypeList.get(position).getName() != null && !docTypeList.get(position).getName().equalsIgnoreCase("")) {
            mViewHolder.tvName.setText(docTypeList.get(position).getName());
        }
        return convertView;

    }

    private class MyViewHolder {
        TextView tvName;
    }
}
