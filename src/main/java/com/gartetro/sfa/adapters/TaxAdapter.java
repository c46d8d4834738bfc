/*
 * Shows tax lines from a DataHolder as name and amount pairs in list_order_item rows, reading each
 * row as a map keyed by column name. getCount returns zero when the holder or its rows are
 * missing, and getItem hands back the row map itself. getView reuses recycled rows through a
 * ViewHolder tag and formats the amount to the session's number of decimal places.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.database.DataHolder;

public class TaxAdapter extends BaseAdapter {

    private LayoutInflater inflter;
    private DataHolder dataHolder;

    public TaxAdapter(Context context, DataHolder dataHolder) {
        this.dataHolder = dataHolder;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        // A null holder, a null row list and an empty list all count as zero rows, so the list
        // asks for no views in those cases.
        return (dataHolder != null && dataHolder.getmRow() != null && dataHolder.getmRow().size() > 0)
                ? dataHolder.getmRow().size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return dataHolder.getmRow().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder mViewHolder;

        // Both TextViews are looked up once when the row is first inflated, then reused from the
        // tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = inflter.inflate(R.layout.list_order_item, null);
            mViewHolder.tvItemName = convertView.findViewById(R.id.tvItemName);
            mViewHolder.tvItemAmount = convertView.findViewById(R.id.tvItemAmount);
            convertView.setTag(mViewHolder);
        } else
            mViewHolder = (ViewHolder) convertView.getTag();

        // "Name" and "Amount" are each filled only when the key exists with a non-empty value; a
        // missing value leaves the view's current text. The amount's format pattern is built at
        // run time: if SessionManager.getDecimal() returns 2 the pattern is "%.2f", so "12.5"
        // shows as "12.50". String.format uses the default locale, so the decimal separator
        // follows the device. The Amount string must parse as a double, or Double.parseDouble
        // throws NumberFormatException.
        if (dataHolder != null && dataHolder.getmRow() != null && dataHolder.getmRow().size() > 0) {

            // Name
            if (dataHolder.getmRow().get(position).containsKey("Name") &&
                    dataHolder.getmRow().get(position).get("Name") != null && !dataHolder.getmRow().get(position).get("Name").equalsIgnoreCase(""))
                mViewHolder.tvItemName.setText(dataHolder.getmRow().get(position).get("Name"));

            // Amount
            if (dataHolder.getmRow().get(position).containsKey("Amount") &&
                    dataHolder.getmRow().get(position).get("Amount") != null && !dataHolder.getmRow().get(position).get("Amount").equalsIgnoreCase(""))
                mViewHolder.tvItemAmount.setText(String.format("%." + SessionManager.getDecimal() + "f",
                        Double.parseDouble(dataHolder.getmRow().get(position).get("Amount"))));
        }
        return convertView;
    }

    private class ViewHolder {
        TextView tvItemAmount, tvItemName;
    }
}
