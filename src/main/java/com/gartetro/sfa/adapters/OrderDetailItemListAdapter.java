/*
 * Shows the line items of one order in a RecyclerView, reusing the online sales report row layout.
 * Each LstOrderTrans fills the name, the quantity line and the unit text, and every holder hides
 * the layout's rel2 section.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstOrderTrans;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailItemListAdapter extends RecyclerView.Adapter<OrderDetailItemListAdapter.MyViewHolder> {

    private ArrayList<LstOrderTrans> itemList;

    public OrderDetailItemListAdapter(List<LstOrderTrans> itemList) {
        // Casts rather than copies, so the list passed in must be an ArrayList at run time.
        this.itemList = (ArrayList<LstOrderTrans>) itemList;
    }

    public OrderDetailItemListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.list_item_online_sales_report, parent, false);
        MyViewHolder myViewHolder = new OrderDetailItemListAdapter.MyViewHolder(v);
        return myViewHolder;
    }

    public void onBindViewHolder(OrderDetailItemListAdapter.MyViewHolder holder, int position) {
        final LstOrderTrans itemList = this.itemList.get(position);
        if (itemList != null) {
            holder.tvName.setText(itemList.getItemName() + " - " + itemList.getItemCode());
            // Values are joined as they are, not computed, so qty 3, rate 10.5 and amount 31.5
            // show as "3 x 10.5 = 31.5".
            holder.tvDocDate.setText(itemList.getQty() + " x " + itemList.getRate() + " = " + itemList.getAmount());
            holder.tvDocNo.setText("Unit : " + itemList.getUOMName());
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDocNo, tvDocDate;
        LinearLayout rel2;

        MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvName.setVisibility(View.VISIBLE);
            tvDocNo = (TextView) view.findViewById(R.id.tvDocNo);
            tvDocDate = (TextView) view.findViewById(R.id.tvDocDate);
            rel2 = (LinearLayout) view.findViewById(R.id.rel2);
            // Hidden once per holder, and binding never shows it again.
            rel2.setVisibility(View.GONE);
        }
    }
}
