/*
 * Feeds a spinner or list with inventory types, showing each LstLogInventoryType's name in the
 * spn_item layout. getView reuses a recycled row and its tagged holder, so the TextView lookup
 * happens only when a row is first inflated.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstLogInventoryType;

import java.util.ArrayList;

public class InventoryTypeListAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private ArrayList<LstLogInventoryType> docTypeList;

    public InventoryTypeListAdapter(Context context, ArrayList<LstLogInventoryType> docTypeList) {
        this.docTypeList=docTypeList;
        inflater = LayoutInflater.from(context);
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
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder holder;

        // A null view means there is no recycled row; the holder is stored as the view's tag so
        // later calls fetch it instead of calling findViewById again.
        if (view == null){
            view = inflater.inflate(R.layout.spn_item,null);
            holder = new MyViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.tvName);
            view.setTag(holder);
        }else{
            holder = (MyViewHolder) view.getTag();
        }

        if (docTypeList !=null){
            if (docTypeList.get(i) != null){
                // A null or empty name writes nothing, so a recycled row keeps whatever text it
                // already had.
                if (docTypeList.get(i).getName()!= null && !docTypeList.get(i).getName().equalsIgnoreCase("")){
                    holder.tvName.setText(docTypeList.get(i).getName());
                }
            }
        }
        return view;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
