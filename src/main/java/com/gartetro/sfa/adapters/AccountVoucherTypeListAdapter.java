/*
 * Supplies the rows for a list or spinner of voucher types. Each row inflates spn_item once and
 * keeps its name TextView in a holder stored as the view's tag. Later calls to getView reuse that
 * holder and fill it with the item's name. The adapter reads the caller's list directly, so
 * changes to that list show up on the next redraw.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.VoucherTypeData;

import java.util.ArrayList;

public class AccountVoucherTypeListAdapter extends BaseAdapter {
    /**
     * Holds the caller's list reference as given, without copying it; getCount, getItem and
     * getView all read from it.
     */
    private ArrayList<VoucherTypeData> mVoucherTypeData;
    private LayoutInflater inflater;

    public AccountVoucherTypeListAdapter(Context context, ArrayList<VoucherTypeData> mVoucherTypeData) {
        this.mVoucherTypeData = mVoucherTypeData;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.mVoucherTypeData.size();
    }

    @Override
    public Object getItem(int position) {
        return this.mVoucherTypeData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder mViewHolder;

        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.spn_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            // Storing the holder as the tag lets a recycled view skip findViewById on later calls.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }

        // Text is only set for a non-null entry whose name is neither null nor empty; in any other
        // case setText is not called.
        if (mVoucherTypeData != null && mVoucherTypeData.get(position) != null) {
            if (mVoucherTypeData.get(position).getName() != null && !mVoucherTypeData.get(position).getName().equalsIgnoreCase("")) {
                mViewHolder.tvName.setText(mVoucherTypeData.get(position).getName());
            }
        }
        return convertView;
    }

    private class MyViewHolder {
        TextView tvName;
    }
}
