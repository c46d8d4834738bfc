package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstBrand;

import java.util.List;

/**
 * Spinner adapter that shows each brand's name in an spn_item row.
 */
public class BrandListAdapter extends BaseAdapter {
    private List<LstBrand> brandList;
    private LayoutInflater inflater;

    public BrandListAdapter(Context context, List<LstBrand> brandList) {
        this.brandList = brandList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return brandList.size();
    }

    @Override
    public Object getItem(int position) {
        return brandList.get(position);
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
        if (brandList.get(position) != null && brandList.get(position).getName() != null) {
            myViewHolder.tvName.setText(brandList.get(position).getName());
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
