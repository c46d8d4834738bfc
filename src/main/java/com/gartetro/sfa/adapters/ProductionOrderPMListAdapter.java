/*
 * Displays production-order item rows in a RecyclerView using the shared
 * list_item_online_sales_report row layout. onCreateViewHolder inflates a row and wraps it in a
 * holder, which shows the name line and hides the rel2 block once per row. onBindViewHolder then
 * fills the name and code, quantity and unit views from the item at that position, and sets each
 * view only when its source fields are present. The constructor keeps the caller's list by
 * reference without copying it, so changes to that list appear after the adapter is notified.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.ProductionOrderPMTrans;

import java.util.ArrayList;
import java.util.List;

public class ProductionOrderPMListAdapter extends RecyclerView.Adapter<ProductionOrderPMListAdapter.MyViewHolder> {

    private ArrayList<ProductionOrderPMTrans> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDocNo, tvDocDate;
        LinearLayout rel2;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            // Visibility is set once when the holder is built, not on each bind, so every recycled
            // row keeps the name shown and rel2 hidden.
            tvName.setVisibility(View.VISIBLE);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvDocDate = view.findViewById(R.id.tvDocDate);
            rel2 = view.findViewById(R.id.rel2);
            rel2.setVisibility(View.GONE);
        }
    }

    public ProductionOrderPMListAdapter(List<ProductionOrderPMTrans> itemList) {
        // The cast means callers must pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        this.itemList = (ArrayList<ProductionOrderPMTrans>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the XML layout params, and
        // RecyclerView still attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ProductionOrderPMTrans item = itemList.get(position);
        if (item != null) {
            // The name must be non-null and non-blank, and the code only non-null; name "Bolt"
            // with code "B12" gives "Bolt - B12".
            if (item.getItemName() != null && !item.getItemName().equalsIgnoreCase("") && item.getItemCode() != null) {
                holder.tvName.setText(item.getItemName() + " - " + item.getItemCode());
            }

            if (item.getQty() != null) {
                // The quantity goes into the view named tvDocDate, for example "Qty : 5".
                holder.tvDocDate.setText("Qty : " + item.getQty());
            }

            if (item.getUOMName() != null && !item.getUOMName().equalsIgnoreCase("")) {
                // The unit uses the tvDocNo slot, for example "Unit : KG"; a null or empty UOM
                // name leaves the view untouched.
                holder.tvDocNo.setText("Unit : " + item.getUOMName());
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
