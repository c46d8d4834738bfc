/*
 * Shows tax entries in a spinner by tax name. The closed spinner and its drop-down list both go
 * through getCustomView, so they share the spn_item layout and look alike. The list is also given
 * to ArrayAdapter, which supplies the count and the items.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstTAX;

import java.util.ArrayList;

public class TaxListAdapter extends ArrayAdapter<LstTAX> {

    private LayoutInflater inflater;
    private ArrayList<LstTAX> statutoryList;

    public TaxListAdapter(Context context, int resource, ArrayList<LstTAX> statutoryList) {
        super(context, resource, statutoryList);
        this.statutoryList = statutoryList;
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE );

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * A fresh row is inflated against the parent without being attached, and its TextView is
     * cached in a ViewHolder tag. Recycled rows reuse that holder instead of searching the view
     * again.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.spn_item, parent, false);

            viewHolder.label = convertView.findViewById(R.id.tvName);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind, so the label always matches the entry at this position.
        viewHolder.label.setText(statutoryList.get(position).getTaxName());
        return convertView;
    }
    private class ViewHolder{
        TextView label;
    }
}
